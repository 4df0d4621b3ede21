package com.torrovan.livegirls

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.torrovan.livegirls.remote.Api
import com.torrovan.livegirls.remote.MyRetrofitFactory
import java.util.Collections
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton
import unnamed.AppHelper
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import unnamed.t30

class App : Application(),KodeinAware{

    companion object {
        lateinit var context : Context
    }

    object AppConfigBlock: (Kodein.MainBuilder) -> Unit {
        override fun invoke(builder: Kodein.MainBuilder) {
            builder.bind<Api>() with builder.singleton { MyRetrofitFactory().getBuilder(App.context.getString(R.string.base_url)).create(Api::class.java) }
        }
    }

    override val kodein: Kodein get() = injector.value

    val injector= lazy { Kodein(false, AppConfigBlock) }

    override fun onCreate() {
        super.onCreate()
        context  = applicationContext
        t30(Collections.emptyMap<String, String>(), Collections.emptyMap<String, Boolean>())
        var packageName: String? = getPackageName()
        if (TextUtils.isEmpty(packageName)) {
            packageName = getPackageName()
        }
        AppHelper.INSTANCE.preferences = getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)
    }
}
