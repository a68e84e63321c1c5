/*
 * Builds the intents for the home and splash screens and decides where to go after login.
 * getIntentAfterLogin looks for a pending intent through getInjectIntent and stores it back into
 * the current activity's intent. It then clears the cached referrer deep link and reads the extra
 * again to choose an IntentBehavior. That behavior either forwards the intent if it passes the
 * availability check, or returns a result to a caller that started the activity for result, or
 * reports that nothing was handled.
 */
package com.galvoro.evrovik.intent

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.galvoro.core.util.IntentUtils
import com.galvoro.core.deeplink.IntentBehavior
import com.galvoro.core.deeplink.IntentProvider
import com.galvoro.core.util.extensions.getIntentInExtra
import com.galvoro.core.util.extensions.putExtraIntent
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.deeplink.buildToIntent
import com.galvoro.evrovik.deeplink.smartCastToDeepLink
import com.galvoro.evrovik.ui.home.SplashScreenActivity
import com.galvoro.evrovik.ui.home.homenew.HomeNewActivity
import javax.inject.Inject

/**
 * Entry point for new intent mechanism
 * */

class IntentProviderImpl @Inject constructor(
    private val evroVikPref: EvroVikPreference,
) : IntentProvider {

    override fun createHomePageIntent(context: Context): Intent {
        return Intent(context, HomeNewActivity::class.java)
    }

    override fun createSplashIntent(context: Context): Intent {
        return Intent(context, SplashScreenActivity::class.java)
    }

    /**
     * An intent already carried in the activity's extras takes precedence over the cached referrer
     * deep link. Returns null when neither source yields an intent, for example when the stored
     * URL does not build into one.
     */
    private fun getInjectIntent(activity: Activity): Intent? {
        // 1. Check the intent injected in the extras
        var injectedIntent = activity.intent.getIntentInExtra()
        if (injectedIntent != null) return injectedIntent

        // 2. Get cached referrer deeplink
        val referrerUrl = evroVikPref.getReferrerDeepLink()
        if (referrerUrl != null) {
            injectedIntent = referrerUrl.smartCastToDeepLink().buildToIntent()
            if (injectedIntent != null) return injectedIntent
        }

        return null
    }

    override fun getIntentAfterLogin(currentActivity: Activity): IntentBehavior {
        val injectedIntent = getInjectIntent(currentActivity)
        // The intent is written into the activity's own intent so that the read at the next step
        // and any later screen see the same value.
        currentActivity.intent?.putExtraIntent(injectedIntent)

        // Clear deep link right after fetching to make sure new entry use the new one, not get stuck with old
        evroVikPref.saveReferrerDeepLink(null)

        val intentInExtra = currentActivity.intent?.getIntentInExtra()
        if (intentInExtra != null) {
            if (IntentUtils.isIntentAvailable(currentActivity, intentInExtra)) {
                return IntentBehavior(
                    handled = false,
                    extraIntent = intentInExtra
                )
            } else {
                // An intent that fails the availability check is logged with its data URI and then
                // dropped, not forwarded.
                appLogger.error(
                    "",
                    IllegalArgumentException("Unhandled intent ${intentInExtra.data}")
                )
                return IntentBehavior(
                    handled = false,
                    extraIntent = null
                )
            }
        }

        // callingActivity is non-null only when this activity was started for a result, so the
        // login outcome goes back to that caller as RESULT_OK.
        if (currentActivity.callingActivity != null) {
            // Return the result to the calling activity
            currentActivity.setResult(Activity.RESULT_OK, currentActivity.intent)
            return IntentBehavior(handled = true, extraIntent = null)
        }

        return IntentBehavior(
            handled = false,
            extraIntent = null
        )
    }
}
