/*
 * Maps deep-link path patterns to Intent builders: each function registers one or more paths
 * through AppDeepLink. When called with a context and the link's extras, it builds a
 * WMIntentProvider and returns the Intent from one of the provider's open methods. The WITH_SLASH
 * constants register the same path with a trailing slash, so both forms are listed.
 */
package com.galvoro.evrovik.ui.weight_management

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evrovik.weight_mgmt.provider.WMIntentProvider
import com.galvoro.evrovik.deeplink.AppDeepLink

import kotlin.jvm.JvmStatic

/**
 * Object class of deepLink for Weight Management module
 *
 * @see AppDeepLink Annotation to register deepLink
 */
object WMDeepLinkIntent {
    const val FITBIT = "/fitbit"
    const val FITBIT_WITH_SLASH = "$FITBIT/"

    const val WM_HOME = "/weight_management/home"

    const val WM_PLAN = "/weight_management/plans"
    const val WM_PLAN_WITH_SLASH = "$WM_PLAN/"

    /**
     * Expands to /weight_management/plans/{wmp_id}, with the plan id as a braced segment.
     */
    const val WM_PLAN_ID = "$WM_PLAN/{wmp_id}"
    const val WM_PLAN_ID_WITH_SLASH = "$WM_PLAN_ID/"

    const val PATIENT_HEAL_DATA = "/health_data/{patient_id}"
    /**
     * Expands to /health_data/{patient_id}/meal_logging, so it sits under PATIENT_HEAL_DATA.
     */
    const val LOG_MEAL_HISTORY = "$PATIENT_HEAL_DATA/meal_logging"

    @JvmStatic
    @AppDeepLink(WM_HOME)
    fun openWMHome(context: Context, extras: Bundle) = withProvider(context, extras) { openWMMainActivity() }

    @JvmStatic
    @AppDeepLink(WM_PLAN, WM_PLAN_WITH_SLASH, WM_PLAN_ID, WM_PLAN_ID_WITH_SLASH)
    fun openLifeStyleDiary(context: Context, extras: Bundle) = withProvider(context, extras) { openWMLifestyleDiary() }

    @JvmStatic
    @AppDeepLink(FITBIT, FITBIT_WITH_SLASH)
    fun openFitbitLogin(context: Context, extras: Bundle) = withProvider(context, extras) { openFitbitActivityLogin() }

    @JvmStatic
    @AppDeepLink(PATIENT_HEAL_DATA)
    fun openPatientHealthData(context: Context, extras: Bundle) = withProvider(context, extras) { openPeopleHealthData() }

    @JvmStatic
    @AppDeepLink(LOG_MEAL_HISTORY)
    fun openLogMealHistory(context: Context, extras: Bundle) = withProvider(context, extras) { openLogMealHistory() }

    /**
     * Builds the provider from the context and extras, then runs the lambda with the provider as
     * receiver and returns the lambda's Intent.
     */
    inline fun withProvider(context: Context, extras: Bundle, clojure: WMIntentProvider.() -> Intent) = WMIntentProvider(context, extras).clojure()
}
