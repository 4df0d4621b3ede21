package com.torrovan.livegirls.ui

import android.os.Bundle
import androidx.navigation.NavController
import com.torrovan.livegirls.R
import androidx.appcompat.app.AppCompatActivity
import unnamed.AppHelper
import androidx.core.app.ActivityCompat

class MainActivity : AppCompatActivity() {

    lateinit var navController : NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        navController = AppHelper.INSTANCE.findNavController(ActivityCompat.requireViewById(this, R.id.nav_host_fragment))
            ?: throw IllegalStateException("Activity $this does not have a NavController set on ${R.id.nav_host_fragment}")
    }

    override fun onNavigateUp() = navController.navigateUp()
}
