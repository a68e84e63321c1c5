/*
 * Stores two weight-management flags in a private SharedPreferences file. The lifestyle diary
 * onboarding flag reads true until saveShowOnboardLifestyleDiary writes false. The welcome flag
 * reads false until saveShowWelcomeWeightManagement writes true.
 */
package com.evrovik.weight_mgmt.pref

import android.content.Context
import android.content.SharedPreferences

class WMPref(context: Context) {
    companion object {
        const val WM_PREF = "wm_pref"
        const val WEIGHT_MANAGEMENT_WELCOME = "weight_management_welcome"
        const val ONBOARD_LIFESTYLE_DIARY = "onboard_lifestyle_diary"
    }

    val mSharePreferences: SharedPreferences = context.getSharedPreferences(
        WM_PREF, Context
            .MODE_PRIVATE
    )
    /**
     * Each instance creates one editor and reuses it. Each save commits with apply, so later reads
     * see the value at once while the disk write finishes asynchronously.
     */
    val mEditor: SharedPreferences.Editor = mSharePreferences.edit()

    fun isShowOnboardLifestyleDiary() : Boolean {
        return mSharePreferences.getBoolean(ONBOARD_LIFESTYLE_DIARY, true)
    }

    fun isShowWelcomeWeightManagement() : Boolean {
        return mSharePreferences.getBoolean(WEIGHT_MANAGEMENT_WELCOME, false)
    }

    fun saveShowOnboardLifestyleDiary() {
        mEditor.putBoolean(ONBOARD_LIFESTYLE_DIARY, false).apply()
    }

    fun saveShowWelcomeWeightManagement() {
        mEditor.putBoolean(WEIGHT_MANAGEMENT_WELCOME, true).apply()
    }
}
