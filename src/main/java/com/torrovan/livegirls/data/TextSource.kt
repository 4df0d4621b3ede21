package com.torrovan.livegirls.data

import androidx.lifecycle.MutableLiveData as lc

class TextSource{
    private val textLive = lc<TextModel>()

    init {
        textLive.setValue(TextModel())
    }

    val text: lc<TextModel>
        get() = textLive

}
