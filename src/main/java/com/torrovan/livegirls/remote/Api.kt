package com.torrovan.livegirls.remote

import com.torrovan.livegirls.data.RetrofitResponseModel
import java.util.HashMap
import unnamed.li1
import unnamed.mi1
import unnamed.ui1
import unnamed.x30

interface Api {
    @ui1("/web/site/getapps")
    @mi1
    fun checkUpdates(@li1 params: HashMap<String, Any>?): x30<RetrofitResponseModel>
}
