/*
 * Short-lived activity that resolves a Firebase dynamic link given as an intent extra and opens
 * the page it points to. onCreate finishes at once if the extra is missing. Otherwise, once
 * resolution succeeds, is cancelled or fails, it passes the resolved link, or the original one as
 * a fallback, to handleFullLink and then finishes. handleFullLink turns the text into a view
 * intent through the deep-link helper and starts it only if one results.
 */
package com.galvoro.alert.fcm

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.evrovik.deeplink.extensions.asDeepAction
import com.evrovik.deeplink.handleDomainLink
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v3.BaseMVVMActivity
import com.galvoro.core.util.toViewIntent

class FirebaseLinkActivity : BaseMVVMActivity<BaseViewModel, ViewBinding>() {
    companion object {
        const val EXTRA_LINK = "extra_link"
        @JvmStatic
        fun createIntent(context: Context, link: String?): Intent {
            val intent = Intent(context, FirebaseLinkActivity::class.java)
            intent.putExtra(EXTRA_LINK, link)
            return intent
        }
    }

    fun handleFullLink(linkText: String?) {
        linkText ?: return
        val pageIntent = this.handleDomainLink(linkText)?.toViewIntent()
        pageIntent?.asDeepAction()
        if (pageIntent != null) {
            startActivity(pageIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val link = intent?.getStringExtra(EXTRA_LINK)
        if (link == null) {
            finish()
            return
        }


        val getDynamicLinkTask = FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(link))
        getDynamicLinkTask.addOnSuccessListener {
            // App deep link retrieved after clicking the dynamic link.
            val fullLinkText: String? = it?.link?.toString()
            handleFullLink(fullLinkText ?: link)
            finish()
        }

        // Only this listener names the main-thread executor; the other two use the Task default,
        // which is also the main thread.
        getDynamicLinkTask.addOnCanceledListener(TaskExecutors.MAIN_THREAD) {
            handleFullLink(link)
            finish()
        }

        getDynamicLinkTask.addOnFailureListener {
            handleFullLink(link)
            finish()
        }
    }
}
