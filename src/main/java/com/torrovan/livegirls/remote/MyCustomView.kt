package com.torrovan.livegirls.remote

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the url given in the "data" extra in a WebView.
 */
class MyCustomView : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // Without a WebViewClient, a followed link would leave the app for a browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // Throws NullPointerException when the "data" extra is missing.
        webView.loadUrl(intent.getStringExtra("data")!!)
    }
}
