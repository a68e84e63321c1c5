/*
 * Starts a Fitbit OAuth authorization-code login in a browser and later checks the state that the
 * redirect brings back. openFitbitLogin stores a fresh random state in private preferences and
 * builds the authorize URL with it. It opens that URL in a Custom Tab when the checked browser
 * package supports them, and otherwise through a plain view intent. getCustomTabsPackages supplies
 * the list of Custom Tabs capable browsers for that choice. isFitbitLoginState must run after the
 * redirect, and it only passes while the state written by the latest openFitbitLogin call is still
 * stored.
 */
package com.evrovik.fitbit.screen.login

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextUtils
import androidx.browser.customtabs.CustomTabsIntent
import com.galvoro.logger.appLogger
import java.util.Locale
import java.util.UUID

fun getCustomTabsPackages(context: Context): ArrayList<ResolveInfo> {
    val pm = context.packageManager
    // A bare http URI with an empty host makes the query list every app that can open ordinary web
    // links.
    val activityIntent = Intent().setAction(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE).setData(
        Uri.fromParts("http", "", null),
    )
    val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
    val packagesSupportingCustomTabs = ArrayList<ResolveInfo>()
    for (info in resolvedActivityList) {
        val serviceIntent = Intent()
        // A browser is kept only if its own package also resolves this service action, so browsers
        // that just display pages are dropped.
        serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
        serviceIntent.setPackage(info.activityInfo.packageName)
        if (pm.resolveService(serviceIntent, 0) != null) {
            packagesSupportingCustomTabs.add(info)
        }
    }
    return packagesSupportingCustomTabs
}

private const val FITBIT_LOGIN_PREFS = "fitbit_login"
private const val KEY_STATE = "state"

/**
 * Whether [state] is the one that the last Fitbit login page was opened with. A match is used up,
 * so one login links one code.
 */
fun isFitbitLoginState(context: Context, state: String?): Boolean {
    val prefs = context.getSharedPreferences(FITBIT_LOGIN_PREFS, Context.MODE_PRIVATE)
    // A null argument returns false before any lookup, and a missing stored key reads as null, so
    // a second call with the same state also fails.
    if (state == null || state != prefs.getString(KEY_STATE, null)) return false
    // apply writes to disk in the background, but the in-memory preferences drop the key at once,
    // so a repeated check right after still fails.
    prefs.edit().remove(KEY_STATE).apply()
    return true
}

fun openFitbitLogin(context: Context) {
    try {
        // A new random state for each login, kept until Fitbit's redirect brings it back with the code.
        val state = UUID.randomUUID().toString()
        // Overwrites any earlier state, so only the redirect from the most recent login can match.
        context.getSharedPreferences(FITBIT_LOGIN_PREFS, Context.MODE_PRIVATE).edit().putString(KEY_STATE, state).apply()
        val codeUrl = String.format(
            Locale.ENGLISH,
            "https://www.fitbit.com/oauth2/authorize?response_type=code&client_id=%s&redirect_uri=%s&scope=%s&expires_in=%d&prompt=login+consent&state=%s",
            "YOUR_FITBIT_CLIENT_ID",
            "evrovik://patient/fitbit",
            TextUtils.join(
                "%20",
                setOf(Scope.ACTIVITY.value, Scope.WEIGHT.value, Scope.SETTINGS.value, Scope.PROFILE.value),
            ),
            31_536_000L,
            state,
        )
        val fitbitUrl = Uri.parse(codeUrl)

        val customTabsPackages = getCustomTabsPackages(context)
        // If no browser supports Custom Tabs, or the checked package is not among them, control
        // falls through to the generic view intent and the system picks the handler.
        if (customTabsPackages.isNotEmpty()) {
            val hasChrome = customTabsPackages.any { it.activityInfo.packageName == "com.android.chrome" }
            if (hasChrome) {
                val customTabsIntent = CustomTabsIntent.Builder().apply {
                    setShowTitle(true)
                    setInstantAppsEnabled(true)
                }.build()
                customTabsIntent.launchUrl(context, fitbitUrl)
                return
            }
        }
        context.startActivity(Intent(Intent.ACTION_VIEW, fitbitUrl))
    } catch (e: Exception) {
        // Any failure, such as no app able to open the URL, is only logged, and the state saved
        // above stays stored.
        appLogger.error(e.message)
    }
}
