package com.torrovan.livegirls.data

import unnamed.lc

class TextSource{
    private val textLive = lc<TextModel>()

    init {
        textLive.h(TextModel())
    }

    val text: lc<TextModel>
        get() = textLive

}
