package com.evrovik.fitbit.screen.login

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextUtils
import androidx.browser.customtabs.CustomTabsIntent
import com.galvoro.logger.appLogger
import java.util.Locale

/**
 * Returns the browsers that handle http links and also expose a Custom Tabs service. The list is
 * empty when none do.
 */
fun getCustomTabsPackages(context: Context): ArrayList<ResolveInfo> {
    val pm = context.packageManager
    val activityIntent = Intent().setAction(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE).setData(
        Uri.fromParts("http", "", null),
    )
    val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
    val packagesSupportingCustomTabs = ArrayList<ResolveInfo>()
    for (info in resolvedActivityList) {
        val serviceIntent = Intent()
        serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
        serviceIntent.setPackage(info.activityInfo.packageName)
        if (pm.resolveService(serviceIntent, 0) != null) {
            packagesSupportingCustomTabs.add(info)
        }
    }
    return packagesSupportingCustomTabs
}

fun openFitbitLogin(context: Context) {
    try {
        val codeUrl = String.format(
            Locale.ENGLISH,
            "https://www.fitbit.com/oauth2/authorize?response_type=code&client_id=%s&redirect_uri=%s&scope=%s&expires_in=%d&prompt=login+consent",
            "YOUR_FITBIT_CLIENT_ID",
            "evrovik://patient/fitbit",
            TextUtils.join(
                "%20",
                setOf(Scope.ACTIVITY.value, Scope.WEIGHT.value, Scope.SETTINGS.value, Scope.PROFILE.value),
            ),
            31_536_000L,
        )
        val fitbitUrl = Uri.parse(codeUrl)

        val customTabsPackages = getCustomTabsPackages(context)
        // A Custom Tab is used only when Chrome is among the supporting packages. Otherwise the
        // URL goes to the default ACTION_VIEW handler.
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
        appLogger.error(e.message)
    }
}
