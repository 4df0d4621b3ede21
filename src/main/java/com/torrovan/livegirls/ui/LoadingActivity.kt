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
import org.kodein.di.TT
import org.kodein.di.direct
import unnamed.n0
import io.reactivex.Scheduler as a40
import io.reactivex.android.schedulers.AndroidSchedulers as c40
import io.reactivex.internal.operators.observable.ObservableObserveOn as c50
import org.kodein.di.TypeReference as ct
import io.reactivex.disposables.Disposable as f40
import io.reactivex.internal.operators.observable.ObservableSubscribeOn as f50
import io.reactivex.functions.Action as l40
import io.reactivex.functions.Consumer as m40
import io.reactivex.internal.functions.Functions as r40
import io.reactivex.internal.functions.ObjectHelper as s40
import io.reactivex.schedulers.Schedulers as u50
import io.reactivex.Flowable as v30
import org.kodein.di.android.closestKodein as vt
import io.reactivex.internal.observers.LambdaObserver as w40
import androidx.appcompat.app.AppCompatActivity as wt
import io.reactivex.Observable as x30

class LoadingActivity : wt() {

    private val injector by vt(this)

    private val apiService: Lazy<Api> = lazy {
        injector.direct.Instance(
            TT(ApiTypeToken()),
            null
        )
    }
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
            if (subscription != null) subscription!!.dispose()
            val request: x30<RetrofitResponseModel> = apiService.value.checkUpdates(params)
            val requestScheduler: a40 = u50.io()
            s40.requireNonNull(requestScheduler, "scheduler is null")
            val subscribed = f50(request, requestScheduler)
            val resultScheduler: a40 = c40.mainThread() ?: throw NullPointerException("scheduler == null")
            val bufferSize = v30.bufferSize()
            s40.requireNonNull(resultScheduler, "scheduler is null")
            s40.verifyPositive(bufferSize, "bufferSize")
            val observed: x30<RetrofitResponseModel> = c50(subscribed, resultScheduler, false, bufferSize)
            val onNext = m40<RetrofitResponseModel> { r ->
                    if(r.result!! && r.data!=null){
                        n0.j.j0().edit().putString("infodata", r.data.toString()).apply()
                        navigateToMainWithData(r.data.toString())
                    }else navigateToMain()
                }
            val onError = m40<Throwable> { navigateToMain()
                }
            val onComplete: l40 = r40.EMPTY_ACTION
            val onSubscribe = r40.emptyConsumer<f40>()
            s40.requireNonNull(onNext, "onNext is null")
            s40.requireNonNull(onError, "onError is null")
            s40.requireNonNull(onComplete, "onComplete is null")
            s40.requireNonNull(onSubscribe, "onSubscribe is null")
            val observer = w40(onNext, onError, onComplete, onSubscribe)
            observed.subscribe(observer)
            subscription = observer
            }
        else {
            startActivity(Intent(this, InternetErrorActivity::class.java))
            overridePendingTransition(0, 0)
            finish()
        }
    }
    }

    override fun onDestroy() {
        subscription?.dispose()
        super.onDestroy()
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
