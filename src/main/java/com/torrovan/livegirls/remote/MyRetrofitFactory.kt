package com.torrovan.livegirls.remote

import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import unnamed.dh1
import unnamed.gg1
import unnamed.ib1
import unnamed.ig1
import unnamed.ih1
import unnamed.ii1
import unnamed.kg1
import unnamed.lg1
import unnamed.mb1
import unnamed.mg1
import unnamed.oa1
import unnamed.t00
import unnamed.uh1
import unnamed.vh1
import unnamed.zb1
import unnamed.zg1

class MyRetrofitFactory{

    private fun getHttpClientBuilder(): mb1.a {
        val builder = mb1.a()
        builder.r = zb1.d("timeout", 45, TimeUnit.SECONDS)
        builder.t = zb1.d("timeout", 30, TimeUnit.SECONDS)
        builder.s = zb1.d("timeout", 30, TimeUnit.SECONDS)
        return builder
    }

    fun getBuilder(baseUrl : String): ih1 {
        val c = dh1.c

        val converterFactories = ArrayList<lg1.a>()
        val adapterFactories = ArrayList<ig1.a>()
        val httpClient = getHttpClientBuilder()

        val client: oa1.a? = Objects.requireNonNull(
            Objects.requireNonNull<oa1.a>(mb1(httpClient), "client == null"),
            "factory == null"
        )

        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val urlBuilder = ib1.a()
        urlBuilder.d(null, baseUrl)
        val baseUrl2 = urlBuilder.a()
        Objects.requireNonNull(baseUrl2, "baseUrl == null")
        // the last path segment must be empty, i.e. the url ends with a slash
        require("" == baseUrl2.g[baseUrl2.g.size - 1]) { "baseUrl must end in /: $baseUrl2" }

        val gson = t00()
        converterFactories.add(Objects.requireNonNull<lg1.a>(vh1(gson), "factory == null"))
        converterFactories.add(Objects.requireNonNull<lg1.a>(ii1(), "factory == null"))
        adapterFactories.add(Objects.requireNonNull<ig1.a>(uh1(null, false), "factory == null"))

        val callFactory: oa1.a = client ?: mb1(mb1.a())
        val callbackExecutor: Executor = c.a()

        val allAdapterFactories = ArrayList<ig1.a>(adapterFactories)
        val defaultAdapterFactory = mg1(callbackExecutor)
        allAdapterFactories.addAll(
            if (c.a) Arrays.asList<ig1.a>(kg1.a, defaultAdapterFactory)
            else Collections.singletonList<ig1.a>(defaultAdapterFactory)
        )

        val allConverterFactories = ArrayList<lg1.a>(converterFactories.size + 1 + (if (c.a) 1 else 0))
        allConverterFactories.add(gg1())
        allConverterFactories.addAll(converterFactories)
        allConverterFactories.addAll(
            if (c.a) Collections.singletonList<lg1.a>(zg1.a) else Collections.emptyList<lg1.a>()
        )

        return ih1(
            callFactory,
            baseUrl2,
            Collections.unmodifiableList(allConverterFactories),
            Collections.unmodifiableList(allAdapterFactories),
            callbackExecutor,
            false
        )
    }


}
