package com.torrovan.livegirls.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.torrovan.livegirls.R
import unnamed.ViewIds
import androidx.appcompat.app.AppCompatActivity

class InternetErrorActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_internet_error)

        findViewById<Button>(ViewIds.tryAgainBtn).setOnClickListener {
            startActivity(Intent(this, LoadingActivity::class.java))
            overridePendingTransition(0,0)
            finish()
        }
    }
}
