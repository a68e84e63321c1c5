/*
 * A trampoline activity that asks the AppsFlyer SDK to resolve the deep link carried by its launch
 * intent. It then opens the resolved value as an app link and closes.
 */
package com.galvoro.evrovik.deeplink

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMActivity

class AppsFlyerActivity :
    BaseMVVMActivity<BaseViewModel, ViewModelProvider.Factory, ViewBinding>(),
    DeepLinkListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appsflyer = AppsFlyerLib.getInstance()
        // Registers this activity as the listener, giving the SDK's lookup a 2000 ms timeout.
        appsflyer.subscribeForDeepLink(this, 2000)
        appsflyer.performOnDeepLinking(intent, this)
    }

    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        val deepLinkValue = deepLinkResult.deepLink?.deepLinkValue
        val intent = deepLinkValue?.smartCastToDeepLink()?.buildToIntent()
        // Finishes whether or not an intent was started; unlike AppLinkActivity, no from_deep_link
        // extra is set.
        intent?.run { startActivity(this) }
        finish()
    }
}
