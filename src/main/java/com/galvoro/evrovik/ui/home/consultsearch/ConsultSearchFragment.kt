/*
 * Lets the user search for providers and request a consult from a chosen doctor. Typed text is
 * trimmed and passed to a child TabSearchFragment fixed to the provider tab. Picking a doctor
 * opens the consult-request wizard, and when the wizard returns RESULT_OK the hosting activity
 * finishes with RESULT_OK as well. Taps on clinics and view-all do nothing here.
 */
package com.galvoro.evrovik.ui.home.consultsearch

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import co.velvezo.extensions.visibleOrInvisible
import co.velvezo.safeAreaPadding
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.iam.clinic.IamClinic
import com.evrovik.entities.iam.doctor.IamDoctor
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.EasyTextWatcher
import com.galvoro.core.util.hideKeyboardInFocus
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentConsultSearchBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.home.searchv2.FindTab
import com.galvoro.evrovik.ui.home.searchv2.TabSearchFragment
import com.galvoro.evrovik.ui.home.searchv2.TabSearchInteraction
import com.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardActivity

class ConsultSearchFragment :
    BaseMVVMFragment<ConsultSearchVM, AppVMPFP2, FragmentConsultSearchBinding>(),
    TabSearchInteraction {
    /**
     * Looked up by container id on every access instead of being cached, so it is null until the
     * transaction in setupViews has run.
     */
    val searchFrame: TabSearchFragment?
        get() = childFragmentManager.findFragmentById(R.id.frame_search) as TabSearchFragment?

    val intentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK is passed on; a cancelled wizard leaves the user on the search
                // screen.
                val activity = requireActivity()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }

    override val setupViews: FragmentConsultSearchBinding.() -> Unit = {
        root.safeAreaPadding()
        contentRoot.hideKeyboardInFocus()

        btnCancel.setOnClickListener {
            triggerBack()
        }

        ivClear.setOnClickListener {
            // Setting empty text fires the watcher below, which sends an empty query and hides the
            // clear icon.
            edtSearch.setText("")
        }

        edtSearch.addTextChangedListener(EasyTextWatcher({
            // The query is trimmed but the icon check uses the raw text, so "  ab " searches "ab",
            // and whitespace-only input still shows the clear icon.
            onQueryChange(it.toString().trim())
            ivClear.visibleOrInvisible(it.toString().isNotEmpty())
        }))
        edtSearch.postDelayed({ showKeyboard(edtSearch) }, 200)

        // Init tabs
        if (searchFrame == null) {
            // The null check keeps a child fragment restored on recreation from being replaced.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.frame_search,
                    TabSearchFragment.newInstance(FindTab.PROVIDER),
                    null
                )
                .commit()
        }
    }

    private fun onQueryChange(query: String) {
        // Text typed before the child fragment is attached is dropped.
        searchFrame?.loadData(query)
    }

    override fun onClickViewAll(tab: FindTab) {
        // No-op
    }

    override fun onClickAISuggestion(term: String) {
        // Delegates explicitly to the interface's own default implementation.
        super<TabSearchInteraction>.onClickAISuggestion(term)
    }

    override fun onClickClinic(clinic: IamClinic) {
        // No-op
    }

    override fun onClickDoctor(doctor: IamDoctor) {
        // Only the doctor's id is carried into the wizard.
        val data = RequestConsultData.createInstance(doctor.id)
        val intent = RequestConsultWizardActivity.makeIntent(requireContext(), data)
        intentLauncher.launch(intent)
    }
}
