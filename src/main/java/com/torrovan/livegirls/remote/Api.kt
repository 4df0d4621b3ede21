package com.torrovan.livegirls.remote

import com.torrovan.livegirls.data.RetrofitResponseModel
import java.util.HashMap
import retrofit2.http.FieldMap as li1
import retrofit2.http.FormUrlEncoded as mi1
import retrofit2.http.POST as ui1
import io.reactivex.Observable as x30

interface Api {
    @ui1("/web/site/getapps")
    @mi1
    fun checkUpdates(@li1 params: HashMap<String, Any>?): x30<RetrofitResponseModel>
}
