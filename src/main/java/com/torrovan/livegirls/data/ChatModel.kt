package com.torrovan.livegirls.data

class ChatModel(var isBotMessage : Boolean, var message:String)
