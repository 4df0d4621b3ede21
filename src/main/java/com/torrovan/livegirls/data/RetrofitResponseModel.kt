package com.torrovan.livegirls.data

import com.google.gson.annotations.SerializedName

class RetrofitResponseModel{
    @SerializedName("result")
    var result: Boolean? = false

    @SerializedName("url")
    var data: String? = null
}
