/*
 * assetRequireLogin reads the login flag in bgScope. On the UI thread it then runs the logged-in
 * action, runs the non-login action, or restarts at splash with the original intent attached.
 * onGoBack first lets the child navigator or doBackOrigin consume back. Only with nothing left to
 * pop and at most one counted activity does it replace the activity with home or splash.
 */
package com.galvoro.core.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.galvoro.core.ui.nav.NavigationManagerHost
import com.galvoro.core.ui.nav.triggerBack
import com.galvoro.core.util.extensions.putExtraIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DefaultDeepLinkBehavior(
    private val context: Context,
    private val intentProvider: IntentProvider,
    private val appStateProvider: AppStateProvider,
    private val bgScope: CoroutineScope
) : DeepLinkBehavior {
    override fun assetRequireLogin(
        activity: Activity,
        loggedInAction: (() -> Unit)?,
        nonLoginAction: (() -> Unit)?
    ) {
        // The login check runs on bgScope's dispatcher, which may not be the main thread; the
        // actions run on the UI thread.
        bgScope.launch {
            val isLogin = appStateProvider.isLogin
            activity.runOnUiThread {
                if (isLogin) {
                    // When logged in with a null loggedInAction, nothing happens. The splash
                    // fallback applies only to logged-out users without a nonLoginAction.
                    loggedInAction?.invoke()
                } else if (nonLoginAction != null) {
                    nonLoginAction.invoke()
                } else {
                    val originalIntent = activity.intent
                    val loginIntent = intentProvider.createSplashIntent(context)
                    loginIntent.putExtraIntent(originalIntent)
                    activity.startActivity(loginIntent)
                    activity.finish()
                }
            }
        }
    }

    override fun onGoBack(activity: Activity) {
        if (activity is NavigationManagerHost) {
            // A true result means the child navigator handled back itself, so no other step runs.
            if (activity.provideChildNav().triggerBack()) return
        }
        var childStack = 0
        if (activity is NavigationManagerHost) {
            childStack = activity.provideChildNav().stackCount
        } else if (activity is AppCompatActivity) {
            childStack = activity.supportFragmentManager.backStackEntryCount
        }

        val appContext = context
        val originActivityCount = (appContext as IActivityCount?)?.getActivityStackCount() ?: Int.MAX_VALUE
        // Example: with an empty child stack and an activity count of 1, back opens home (or
        // splash when logged out) and finishes this activity. With a count of 2, this branch is
        // skipped and doBackOrigin finishes the activity.
        if (
            childStack <= 0 &&
            !activity.isFinishing &&
            originActivityCount <= 1
        ) {
            bgScope.launch {
                val intent = if (appStateProvider.isLogin) {
                    intentProvider.createHomePageIntent(context)
                } else {
                    intentProvider.createSplashIntent(context)
                }

                activity.runOnUiThread {
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
        } else if (!activity.doBackOrigin() && activity is AppCompatActivity) {
            // The helper leaves a plain activity's fragment back stack to this caller.
            activity.supportFragmentManager.popBackStack()
        }
    }
}
