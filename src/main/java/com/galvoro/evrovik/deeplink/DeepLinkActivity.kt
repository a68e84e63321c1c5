/*
 * The DeepLinkDispatch entry activity. It routes the incoming intent through the generated
 * registry to the activity registered for its URI. When nothing matches and this activity is the
 * task root, it opens the splash screen; otherwise it just closes.
 */
package com.galvoro.evrovik.deeplink

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.velvezo.context.attachBaseContextAsMiddleware
import com.airbnb.deeplinkdispatch.DeepLinkHandler
import com.google.android.play.core.splitcompat.SplitCompat
import com.galvoro.core.deeplink.IntentProvider
import dagger.android.AndroidInjection
import javax.inject.Inject

@DeepLinkHandler(AppDeepLinkModule::class)
class DeepLinkActivity : AppCompatActivity() {
    @Inject
    lateinit var intentProvider: IntentProvider

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped before SplitCompat installs, so split code and resources
        // load against the wrapped context.
        super.attachBaseContext(newBase.attachBaseContextAsMiddleware(newBase, this))
        SplitCompat.installActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to happen before the fallback below, which reads intentProvider.
        AndroidInjection.inject(this)

        val deepLinkDelegate = DeepLinkDelegate(AppDeepLinkModuleRegistry())
        // Delegate the deep link handling to the DeepLinkDelegate
        val subIntent = intent.putExtra("from_deep_link", true)
        val success = deepLinkDelegate.dispatchFrom(this, subIntent).isSuccessful
        // When dispatching is not successful and this is the task root, open the splash screen
        if (!success && isTaskRoot) {
            startActivity(intentProvider.createSplashIntent(this))
        }
        finish()
    }
}
