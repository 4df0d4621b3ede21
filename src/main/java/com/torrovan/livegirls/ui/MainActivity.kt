package com.torrovan.livegirls.ui

import android.os.Bundle
import androidx.navigation.NavController
import com.torrovan.livegirls.R
import androidx.appcompat.app.AppCompatActivity as k0
import unnamed.n0
import androidx.core.app.ActivityCompat as q6

class MainActivity : k0() {

    lateinit var navController : NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        navController = n0.j.J(q6.requireViewById(this, R.id.nav_host_fragment))
            ?: throw IllegalStateException("Activity $this does not have a NavController set on 2131296489")
    }

    override fun onNavigateUp() = navController.navigateUp()
}
