package com.torrovan.livegirls.data

import com.google.gson.annotations.SerializedName as m10

class RetrofitResponseModel{
    @m10("result")
    var result: Boolean? = false

    @m10("url")
    var data: String? = null
}
