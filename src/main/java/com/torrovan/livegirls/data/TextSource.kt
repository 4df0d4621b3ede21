package com.torrovan.livegirls.data

import androidx.lifecycle.MutableLiveData

class TextSource{
    private val textLive = MutableLiveData<TextModel>()

    init {
        textLive.setValue(TextModel())
    }

    val text: MutableLiveData<TextModel>
        get() = textLive

}
