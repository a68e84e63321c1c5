/*
 * Opens a patient's health data screen from an intent that carries the patient id as a string
 * extra. Inside the block handed to deepLinkBehavior.assetRequireLogin, the id is parsed and the
 * health data fragment is shown as the first page of the child flow, together with the view
 * model's unit measurement. If the id is missing or not numeric, the activity closes. Back presses
 * are routed through deepLinkBehavior.
 */
package com.evrovik.weight_mgmt.doctor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.patient.wm_mgmt.PeopleHealthDataVM
import com.galvoro.core.databinding.ActivityOpenBinding
import com.galvoro.core.deeplink.deepLinkBehavior
import com.galvoro.core.mvvm.v2.BaseMVVMActivity

class DAPeopleHealthDataActivity :
    BaseMVVMActivity<PeopleHealthDataVM, WMVMFactory, ActivityOpenBinding>() {

    override fun onBackPressed() {
        deepLinkBehavior.onGoBack(this)
    }

    override fun setupViews(): ActivityOpenBinding.() -> Unit {
        return {
            deepLinkBehavior.assetRequireLogin(this@DAPeopleHealthDataActivity, {
                // getString returns null when the extra is absent, so "42" gives 42, while "abc"
                // or a missing extra gives null.
                val patientId = intent.extras?.getString(PATIENT_ID)?.toIntOrNull()
                if (patientId != null) {
                    childNav.showFirstPageOfFlow(
                        DAPeopleHealthDataFragment::class,
                        DAPeopleHealthDataFragment.newArgs(
                            patientId,
                            true,
                            viewModel.unitMeasurement
                        )
                    )
                } else {
                    finish()
                }
            })
        }
    }

    companion object {
        const val PATIENT_ID = "patient_id"
        /**
         * Store PATIENT_ID in the bundle as a String, because setupViews reads it only with
         * getString.
         */
        fun newIntent(context: Context, bundle: Bundle): Intent {
            return Intent(context, DAPeopleHealthDataActivity::class.java).apply {
                putExtras(bundle)
            }
        }
    }
}
