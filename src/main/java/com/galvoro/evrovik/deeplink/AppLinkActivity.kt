/*
 * A trampoline activity with no screen of its own. It passes the incoming link text to
 * handleDomainLink, starts the resulting intent marked with from_deep_link, and finishes in every
 * case.
 */
package com.galvoro.evrovik.deeplink

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.evrovik.deeplink.handleDomainLink
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMActivity

class AppLinkActivity : BaseMVVMActivity<BaseViewModel, ViewModelProvider.Factory, ViewBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent?.data
        val datStr = data?.toString().orEmpty()
        val deepLinkUri = handleDomainLink(datStr)
        val intent: Intent? = deepLinkUri?.buildToIntent()
        // When the link does not resolve, nothing is started.
        if (intent == null) {
            finish()
            return
        }
        intent.putExtra("from_deep_link", true)
        startActivity(intent)
        finish()
    }
}
