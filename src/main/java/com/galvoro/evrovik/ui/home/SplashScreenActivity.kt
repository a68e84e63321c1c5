/*
 * Shows the system splash screen and asks SplashVM to choose the next screen from the launch
 * intent. When intentLD emits a destination, the launch intent is merged in through appendExtra,
 * the destination starts with the splash animations and this activity finishes. An ifRootedLD
 * emission finishes the activity without starting anything.
 */
package com.galvoro.evrovik.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.viewbinding.ViewBinding
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.core.util.extensions.appendExtra
import com.galvoro.evrovik.R
import com.galvoro.evrovik.injection.module.AppVMPFP2

@SuppressLint("CustomSplashScreen")
class SplashScreenActivity : BaseMVVMActivity<SplashVM,AppVMPFP2,ViewBinding>(){

    override fun doObserver(): SplashVM.() -> Unit = {
        observeLV(intentLD,::moveToAnyActivity)
        observeLV(ifRootedLD){
            ifRootedDevice()
        }
    }

    fun ifRootedDevice() {
        finish()
    }

    fun initFlow() = viewModel.initFlow(intent)


    fun moveToAnyActivity(it: Intent?) {
        // A null destination starts nothing, so the splash stays up because its keep condition
        // never turns false.
        if (it == null) return
        it.appendExtra(intent)
        startNewActivity(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The androidx splash screen must be installed before super.onCreate.
        val splash = installSplashScreen()
        super.onCreate(savedInstanceState)
        // The splash stays until the next activity replaces this one
        splash.setKeepOnScreenCondition { true }
        initFlow()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps the intent that moveToAnyActivity later merges in up to date when the activity is
        // relaunched.
        this.intent = intent
    }

    fun startNewActivity(intent: Intent) {
        startActivity(intent)
        // The transition override takes effect only after startActivity has been called.
        overridePendingTransition(R.anim.splash_in, R.anim.splash_out)
        finish()
    }
}
