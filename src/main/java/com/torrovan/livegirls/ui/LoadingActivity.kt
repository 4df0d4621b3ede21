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
import unnamed.AppHelper
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableObserveOn
import org.kodein.di.TypeReference
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.observable.ObservableSubscribeOn
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.schedulers.Schedulers
import io.reactivex.Flowable
import org.kodein.di.android.closestKodein
import io.reactivex.internal.observers.LambdaObserver
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.Observable

class LoadingActivity : AppCompatActivity() {

    private val injector by closestKodein(this)

    private val apiService: Lazy<Api> = lazy {
        injector.direct.Instance(
            TT(ApiTypeToken()),
            null
        )
    }
    private var subscription : Disposable? = null
    private var params : HashMap<String, Any>? = null

    class ApiTypeToken : TypeReference<Api>() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading)
        if (AppHelper.INSTANCE.preferences.getString("infodata", null) != null) {
            if (AppHelper.INSTANCE.isNetworkConnected()) {
                val data = AppHelper.INSTANCE.preferences.getString("infodata", null)
                openCustomView(data!!)
            } else {
                startActivity(Intent(this, InternetErrorActivity::class.java))
                overridePendingTransition(0, 0)
                finish()
            }
        }else {
        params = HashMap()
            if (AppHelper.INSTANCE.isNetworkConnected()) {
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
            val request: Observable<RetrofitResponseModel> = apiService.value.checkUpdates(params)
            val requestScheduler: Scheduler = Schedulers.io()
            ObjectHelper.requireNonNull(requestScheduler, "scheduler is null")
            val subscribed = ObservableSubscribeOn(request, requestScheduler)
            val resultScheduler: Scheduler = AndroidSchedulers.mainThread() ?: throw NullPointerException("scheduler == null")
            val bufferSize = Flowable.bufferSize()
            ObjectHelper.requireNonNull(resultScheduler, "scheduler is null")
            ObjectHelper.verifyPositive(bufferSize, "bufferSize")
            val observed: Observable<RetrofitResponseModel> = ObservableObserveOn(subscribed, resultScheduler, false, bufferSize)
            val onNext = Consumer<RetrofitResponseModel> { r ->
                    if(r.result!! && r.data!=null){
                        AppHelper.INSTANCE.preferences.edit().putString("infodata", r.data.toString()).apply()
                        navigateToMainWithData(r.data.toString())
                    }else navigateToMain()
                }
            val onError = Consumer<Throwable> { navigateToMain()
                }
            val onComplete: Action = Functions.EMPTY_ACTION
            val onSubscribe = Functions.emptyConsumer<Disposable>()
            ObjectHelper.requireNonNull(onNext, "onNext is null")
            ObjectHelper.requireNonNull(onError, "onError is null")
            ObjectHelper.requireNonNull(onComplete, "onComplete is null")
            ObjectHelper.requireNonNull(onSubscribe, "onSubscribe is null")
            val observer = LambdaObserver(onNext, onError, onComplete, onSubscribe)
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
