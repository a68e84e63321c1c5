/*
 * Opens one lab result by the id passed in its intent, either from getIntent or from the deep-link
 * route. It asks the view model to load that result and then shows either the full details page or
 * an opinion popup, depending on the loaded data.
 */
package com.galvoro.evrovik.ui.labresults

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.galvoro.core.databinding.ActivityOpenBinding
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFactory

@AppDeepLink("/lab-results/{id}")
class LabResultDetailsActivity : BaseMVVMActivity<LabResultDetailsVM, AppVMPFactory, ActivityOpenBinding>() {

    override fun doObserver(): LabResultDetailsVM.() -> Unit = {
        observeLV(labLV) {
            // Details are shown only when professional advice is paid and either the patient has
            // viewed the result or providerCategory is not 2. Otherwise the popup receives the
            // whole result as JSON.
            if (it.professionalAdvice?.paid ?: false && (it.patientViewed!! || it.providerCategory != 2)) {
                childNav.showPage(LabResultDetailsFragment.getInstance(it.labReportId), false, false)
            } else {
                val fg = OpinionPopupFragment().apply {
                    arguments = Bundle().apply {
                        putString("lab_result", Gson().toJson(it))
                    }
                }
                childNav.showPage(fg, false, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id: String? = intent.extras?.getString(KEY_LAB_ID)
        // Without a usable id there is nothing to load, so the activity closes.
        if (id.isNullOrEmpty()) {
            finish()
            return
        }
        // If a page is already showing, for example after recreation, the result is not fetched
        // again.
        if (childNav.activePage != null) return
        viewModel.getLabResult(id)
    }

    companion object {
        /**
         * The same key is written by getIntent and read in onCreate.
         */
        const val KEY_LAB_ID = "id"

        @JvmStatic
        fun getIntent(context: Context, labId: String) = Intent(context, LabResultDetailsActivity::class.java).apply {
            val bundle = Bundle().apply {
                putString(KEY_LAB_ID, labId)
            }
            putExtras(bundle)
        }
    }
}
