/*
 * Activity that hosts the meal-logging flow. Its start-up block goes to
 * deepLinkBehavior.assetRequireLogin. The block reads a patient id from the extras and opens
 * LogMealFragment as the first page. Back presses also go through deepLinkBehavior.
 */
package com.evrovik.weight_mgmt.patient.meal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.galvoro.core.databinding.ActivityOpenBinding
import com.galvoro.core.deeplink.deepLinkBehavior
import com.galvoro.core.mvvm.v2.BaseMVVMActivity

class LogMealActivity : BaseMVVMActivity<LogMealActivityVM, WMVMFactory, ActivityOpenBinding>() {

    companion object {
        const val PATIENT_ID = "patient_id"

        /**
         * Callers must store PATIENT_ID in the bundle as a String, because onCreate reads it with
         * getString.
         */
        fun newIntent(context: Context, bundle: Bundle) =
            Intent(context, LogMealActivity::class.java).apply {
                putExtras(bundle)
            }
    }

    override fun onBackPressed() {
        deepLinkBehavior.onGoBack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deepLinkBehavior.assetRequireLogin(this, {
            // A missing key, a non-String value or non-numeric text such as "12a" each give null
            // here.
            val patientId = intent.extras?.getString(PATIENT_ID)?.toIntOrNull()
            if (patientId != null) {
                val args = LogMealFragment.newArgs(patientId)
                childNav.showFirstPageOfFlow(LogMealFragment::class, args)
            } else {
                // Without a usable id, the activity closes rather than opening the flow.
                finish()
            }
        })
    }
}
