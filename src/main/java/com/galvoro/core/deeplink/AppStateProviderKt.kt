/*
 * Reads the AppStateProvider from the application context. takeIntentIfLogin uses it to choose
 * between the given intent and a splash intent that carries it.
 */
package com.galvoro.core.deeplink

import android.content.Context
import android.content.Intent
import com.galvoro.core.util.extensions.putExtraIntent

fun Context.asAppStateProvider(): AppStateProvider? {
    return (applicationContext as? AppStateProviderHost)?.provideAppStateProvider()
}

// When the user is not logged in, routes through the splash screen carrying the original intent.
fun Context.takeIntentIfLogin(loggedInIntent: Intent): Intent {
    val appContext = applicationContext
    // If the application context lacks either host interface, the intent is returned unchanged and
    // no login gate applies.
    if (appContext !is AppStateProviderHost) return loggedInIntent
    if (appContext.provideAppStateProvider().isLogin) return loggedInIntent

    if (appContext is IntentProviderHost) {
        val splashIntent = appContext.provideIntentProvider().createSplashIntent(this)
        splashIntent.putExtraIntent(loggedInIntent)
        // CLEAR_TASK together with NEW_TASK clears the existing task before splash starts.
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        return splashIntent
    }

    return loggedInIntent
}
