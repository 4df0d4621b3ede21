package com.torrovan.livegirls.remote

import com.torrovan.livegirls.data.RetrofitResponseModel
import java.util.HashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import io.reactivex.Observable

interface Api {
    @POST("/web/site/getapps")
    @FormUrlEncoded
    fun checkUpdates(@FieldMap params: HashMap<String, Any>?): Observable<RetrofitResponseModel>
}
