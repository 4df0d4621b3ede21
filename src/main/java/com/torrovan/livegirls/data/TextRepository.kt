package com.torrovan.livegirls.data

import androidx.lifecycle.MutableLiveData

class TextRepository(private val source: TextSource){

    val textModel: MutableLiveData<TextModel>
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
