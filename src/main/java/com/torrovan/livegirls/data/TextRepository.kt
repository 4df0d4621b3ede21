package com.torrovan.livegirls.data

import androidx.lifecycle.MutableLiveData as lc

class TextRepository(private val source: TextSource){

    val textModel: lc<TextModel>
        get() = source.text

    companion object{
        private var instance : TextRepository?= null

        fun getInstance(mySource: TextSource): TextRepository {
            val newInstance = TextRepository(mySource)
            instance = newInstance
            return newInstance
        }
    }
}
