package com.evrovik.weight_mgmt.doctor

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.consult.Summary
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.provider.WMActionProvider
import com.galvoro.compose.BaseMVVMFragment
import javax.inject.Inject

class AllSummaryWMFragment: BaseMVVMFragment<AllSummaryWMVM, WMVMFactory>() {

    @Inject
    internal lateinit var wmAction: WMActionProvider

    companion object {

        const val EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID"

        fun newArgs(patientId: Int?): Bundle {
            return Bundle().apply {
                // A null patient id is written as 0, so a reader cannot tell it apart from a
                // missing extra.
                putInt(EXTRA_PATIENT_ID, patientId ?: 0)
            }
        }
    }

    @Composable
    override fun SetupContent() {
        val items = viewModel.items.collectAsStateWithLifecycle()
        val loadingState = viewModel.loadingState.collectAsStateWithLifecycle()
        AllSummaryDataContent(
            title = stringResource(R.string.wm_consult_history),
            loadingState = loadingState.value,
            items = items.value,
            onBack = this::triggerBack,
            onItemClick = this::goSummary,
            onRefresh = { viewModel.reloadData() },
            onLoadMore = { viewModel.loadMore() }
        )
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // The default of 0 matches what newArgs writes for a null id.
        viewModel.patientID = bundle.getInt(EXTRA_PATIENT_ID, 0)
        // patientID is assigned before reloadData is called, so the reload sees the new id.
        viewModel.reloadData()
    }

    private fun goSummary(summary: Summary) {
        wmAction.viewSummary(requireContext(), summary)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key extractData reads; a null id becomes 0, as in newArgs.
        outState.putInt(EXTRA_PATIENT_ID, viewModel.patientID ?: 0)
    }
}
