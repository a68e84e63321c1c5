/*
 * Builds Intents for screens reachable from weight management, each bound to the stored context.
 * The methods only construct and return Intents; starting them is left to the caller. Each call
 * produces a new Intent.
 */
package com.evrovik.weight_mgmt.provider

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evrovik.fitbit.screen.login.LoginActivityFitbit
import com.evrovik.weight_mgmt.doctor.DAPeopleHealthDataActivity
import com.evrovik.weight_mgmt.patient.LifestyleDiaryActivity
import com.evrovik.weight_mgmt.patient.meal.LogMealActivity
import com.evrovik.weight_mgmt.patient.wm_mgmt.PeopleHealthDataActivity
import com.evrovik.weight_mgmt.patient.wm_mgmt.WeightMgmtActivity

class WMIntentProvider(val context: Context, val extrasBundle: Bundle){

    /**
     * Most methods hand the shared extrasBundle to the target activity's newIntent factory, so
     * every such screen receives the same extras.
     */
    fun openFitbitActivityLogin() : Intent {
        return LoginActivityFitbit.newIntent(context, extrasBundle)
    }

    fun openWMLifestyleDiary() : Intent {
        return LifestyleDiaryActivity.newIntent(context, extrasBundle)
    }

    /**
     * This method builds a plain explicit Intent, so the main activity receives none of
     * extrasBundle from this provider.
     */
    fun openWMMainActivity() : Intent = Intent(context, WeightMgmtActivity::class.java)

    fun openLogMealHistory() : Intent {
        return LogMealActivity.newIntent(context, extrasBundle)
    }

    fun openDAPeopleHealthData(): Intent {
        return DAPeopleHealthDataActivity.newIntent(context, extrasBundle)
    }

    fun openPeopleHealthData(): Intent {
        return PeopleHealthDataActivity.newIntent(context, extrasBundle)
    }
}
