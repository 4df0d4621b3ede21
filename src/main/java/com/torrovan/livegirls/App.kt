package com.torrovan.livegirls

import android.app.Application
import android.content.Context
import android.text.TextUtils
import java.util.Collections
import unnamed.BindingTypeToken
import unnamed.SingletonCreator
import unnamed.SingletonTypeToken
import unnamed.at
import unnamed.eu
import unnamed.n0
import unnamed.ns
import unnamed.ps
import unnamed.t30
import unnamed.xs

class App : Application(),ps{

    companion object {
        lateinit var context : Context
    }

    object AppConfigBlock: (ns.b) -> Unit {
        override fun invoke(builder: ns.b) {
            builder.a(BindingTypeToken(),null,null).a(eu(SingletonTypeToken(), SingletonCreator.INSTANCE))
        }
    }

    override fun a(): ns = injector.value

    val injector= xs(lazy(at(ns.b, false, AppConfigBlock)))

    override fun onCreate() {
        super.onCreate()
        context  = applicationContext
        t30(Collections.emptyMap<String, String>(), Collections.emptyMap<String, Boolean>())
        var packageName: String? = getPackageName()
        if (TextUtils.isEmpty(packageName)) {
            packageName = getPackageName()
        }
        n0.j.s = getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)
    }
}
