package com.galvoro.evrovik.ui.teleconsult.pos

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.evrovik.injection.module.AppVMPFP2

class ViewPOSFeeDetailsFragment : BaseMVVMFragment<ViewPOSFeeDetailsVM, AppVMPFP2>() {

    companion object {
        const val EXTRA_POS_ID = "pos_id"
        fun newArgs(posId: Int): Bundle = Bundle().apply {
            putInt(EXTRA_POS_ID, posId)
        }
    }

    @Composable
    override fun SetupContent() {
        val posFeeDetails = viewModel.posFeeDetailsSF.collectAsStateWithLifecycle(initialValue = null)
        val loading = viewModel.loadingState.collectAsStateWithLifecycle()

        // Nothing is shown until details arrive.
        posFeeDetails.value?.let {
            ViewPOSFeeDetailsFragmentContent(
                backPressed = { requireActivity().finish() },
                transactionTo = it.transactionFor,
                subtotal = it.subTotal,
                posFeePtsAmt = it.pointAmount,
                total = it.total
            )
        }

        // Drawn after the content so the loader overlays it.
        if (loading.value == Status.LOADING) {
            LoadingNormal(Modifier.fillMaxSize())
        }
    }

    override fun extractData(bundle: Bundle) {
        bundle.apply {
            // getInt yields 0 when the key is absent.
            viewModel.posId = getInt(EXTRA_POS_ID)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null posId is saved as 0, which matches what getInt returns for a missing key.
        outState.putInt(EXTRA_POS_ID, viewModel.posId ?: 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so details are fetched again after the view is
        // recreated.
        viewModel.load()
    }
}
