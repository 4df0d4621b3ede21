package com.torrovan.livegirls.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import com.torrovan.livegirls.App
import com.torrovan.livegirls.R
import com.torrovan.livegirls.data.RetrofitResponseModel
import com.torrovan.livegirls.remote.Api
import com.torrovan.livegirls.remote.MyCustomView
import java.util.HashMap
import java.util.Locale
import unnamed.a40
import unnamed.c40
import unnamed.c50
import unnamed.ct
import unnamed.f40
import unnamed.f50
import unnamed.l40
import unnamed.m40
import unnamed.n0
import unnamed.r40
import unnamed.s40
import unnamed.u50
import unnamed.v30
import unnamed.vt
import unnamed.w40
import unnamed.wt
import unnamed.x30
import unnamed.xs
import unnamed.zs

class LoadingActivity : wt() {

    private val injector = xs(vt(this))

    private val apiService: Lazy<Api> = lazy(
        zs(
            injector,
            ApiTypeToken(),
            null
        )
    )
    private var subscription : f40? = null
    private var params : HashMap<String, Any>? = null

    class ApiTypeToken : ct<Api>() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading)
        if (n0.j.j0().getString("infodata", null) != null) {
            if (n0.j.r0()) {
                val data = n0.j.j0().getString("infodata", null)
                openCustomView(data!!)
            } else {
                startActivity(Intent(this, InternetErrorActivity::class.java))
                overridePendingTransition(0, 0)
                finish()
            }
        }else {
        params = HashMap()
            if (n0.j.r0()) {
            params?.put("name", getString(R.string.app_name))
            params?.put("packageName", packageName)
                val telephonyManager = App.context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
                params?.put("simcard", (if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) "1" else "0"))
                val android_id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                params?.put("install_uuid", android_id)
                params?.put("deviceName", "${Build.MANUFACTURER} ${Build.MODEL}")
                params?.put("deviseTime", System.currentTimeMillis())
                params?.put("lang", Locale.getDefault().language)

            // drop the previous request before starting a new one
            if (subscription != null) subscription!!.a()
            val request: x30<RetrofitResponseModel> = apiService.value.checkUpdates(params)
            val requestScheduler: a40 = u50.a_3
            s40.a(requestScheduler, "scheduler is null")
            val subscribed = f50(request, requestScheduler)
            val resultScheduler: a40 = c40.a_3 ?: throw NullPointerException("scheduler == null")
            val bufferSize = v30.a
            s40.a(resultScheduler, "scheduler is null")
            s40.b(bufferSize, "bufferSize")
            val observed: x30<RetrofitResponseModel> = c50(subscribed, resultScheduler, false, bufferSize)
            val onNext = m40<RetrofitResponseModel> { r ->
                    if(r.result!! && r.data!=null){
                        n0.j.j0().edit().putString("infodata", r.data.toString()).apply()
                        navigateToMainWithData(r.data.toString())
                    }else navigateToMain()
                }
            val onError = m40<Throwable> { navigateToMain()
                }
            val onComplete: l40 = r40.b
            val onSubscribe = r40.c
            s40.a(onNext, "onNext is null")
            s40.a(onError, "onError is null")
            s40.a(onComplete, "onComplete is null")
            s40.a(onSubscribe, "onSubscribe is null")
            val observer = w40(onNext, onError, onComplete, onSubscribe)
            observed.a(observer)
            subscription = observer
            }
        else {
            startActivity(Intent(this, InternetErrorActivity::class.java))
            overridePendingTransition(0, 0)
            finish()
        }
    }
    }

    private fun navigateToMain(){
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(0, 0)
        finish()
    }

    private fun navigateToMainWithData(data : String){
        openCustomView(data)
    }

    private fun openCustomView(data: String){
        startActivity(Intent(this, MyCustomView::class.java).putExtra("data", data))
        overridePendingTransition(0, 0)
        finish()
    }
}
