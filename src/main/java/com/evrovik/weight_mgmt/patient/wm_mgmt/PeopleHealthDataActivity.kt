/*
 * Opens the health data screen for one patient. The caller passes extras through newIntent. After
 * the login requirement is met, setup shows PAHealthDataFragment as the first page of the child
 * flow. Back presses go through the deep link behavior, not the default.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.patient.PAHealthDataFragment
import com.galvoro.core.databinding.ActivityOpenBinding
import com.galvoro.core.deeplink.deepLinkBehavior
import com.galvoro.core.mvvm.v2.BaseMVVMActivity

class PeopleHealthDataActivity : BaseMVVMActivity<PeopleHealthDataVM, WMVMFactory, ActivityOpenBinding>() {

    companion object {
        const val PATIENT_ID = "patient_id"

        fun newIntent(context: Context, bundle: Bundle): Intent {
            return Intent(context, PeopleHealthDataActivity::class.java).apply {
                putExtras(bundle)
            }
        }
    }

    override fun onBackPressed() {
        deepLinkBehavior.onGoBack(this)
    }

    override fun setupViews(): ActivityOpenBinding.() -> Unit =  {
        deepLinkBehavior.assetRequireLogin(this@PeopleHealthDataActivity, {
            // The id arrives as a string extra, so "42" becomes 42, while a missing extra or text
            // such as "abc" gives null and falls through to finish().
            intent.extras?.getString(PATIENT_ID)?.toIntOrNull()?.let {
                val bundle = PAHealthDataFragment.newArgs(it)
                childNav.showFirstPageOfFlow(PAHealthDataFragment::class, bundle)
            } ?: kotlin.run {
                finish()
            }
        })
    }

}
