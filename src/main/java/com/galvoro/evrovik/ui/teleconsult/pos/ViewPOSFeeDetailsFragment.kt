/*
 * Shows the fee breakdown for one POS transaction. The fragment puts a POS id from a bundle into
 * the view model in extractData, starts a load once the view exists, and draws whatever fee
 * details the view model emits. The screen appears only after details arrive, with a loading
 * overlay on top while the status is LOADING. The composable that draws the screen takes
 * preformatted strings and no view model, so the preview can pass sample values straight in.
 */
package com.galvoro.evrovik.ui.teleconsult.pos

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppMainContentV2
import com.galvoro.compose.common.AppTextNormal17
import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.DefaultNavIcon
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.core.util.extensions.appFormatToString
import com.galvoro.core.util.extensions.showValueCoupon
import com.galvoro.evrovik.R
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.common.DefaultSectionTotal
import com.galvoro.evrovik.ui.common.FeeBreakDownUI
import com.galvoro.evrovik.ui.common.LayoutTotalGSPUI
import java.math.BigDecimal

class ViewPOSFeeDetailsFragment : BaseMVVMFragment<ViewPOSFeeDetailsVM, AppVMPFP2>() {

    companion object {
        const val EXTRA_POS_ID = "pos_id"
        /**
         * Builds the bundle that extractData reads. Both use EXTRA_POS_ID, so the key must stay
         * the same in both places.
         */
        fun newArgs(posId: Int): Bundle = Bundle().apply {
            putInt(EXTRA_POS_ID, posId)
        }
    }

    @Composable
    override fun SetupContent() {
        // With an initial value of null, the content block below is skipped until the view model
        // emits its first details.
        val posFeeDetails = viewModel.posFeeDetailsSF.collectAsStateWithLifecycle(initialValue = null)
        val loading = viewModel.loadingState.collectAsStateWithLifecycle()

        posFeeDetails.value?.let {
            // goBack finishes the whole hosting activity, not just this fragment.
            ViewPOSFeeDetailsFragmentContent(
                goBack = { requireActivity().finish() },
                transactionFor = it.transactionFor,
                subTotal = it.subTotal,
                pointAmount = it.pointAmount,
                total = it.total
            )
        }

        // The overlay is composed after the content, so it draws on top of it for as long as the
        // status is LOADING.
        if (loading.value == Status.LOADING) {
            LoadingNormal(Modifier.fillMaxSize())
        }
    }

    override fun extractData(bundle: Bundle) {
        bundle.apply {
            // getInt returns 0 when the key is absent, so a bundle without an id passes 0 to the
            // view model.
            viewModel.posId = getInt(EXTRA_POS_ID)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null posId is saved as 0, the same value getInt gives for a missing key. Written under
        // EXTRA_POS_ID, the same key extractData reads.
        outState.putInt(EXTRA_POS_ID, viewModel.posId ?: 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including after the fragment is recreated, so the details
        // are fetched again each time.
        viewModel.load()
    }
}

@Preview
@Composable
fun PreviewContent() {
    ViewPOSFeeDetailsFragmentContent(
        transactionFor = "Consultation with Dr. John Doe",
        subTotal = BigDecimal(25).appFormatToString(),
        total = "S$ 25.00",
        pointAmount = BigDecimal(5).showValueCoupon(),
    )
}

@Composable
fun ViewPOSFeeDetailsFragmentContent(
    goBack: () -> Unit = {},
    transactionFor: String?,
    subTotal: String?,
    total: String?,
    pointAmount: String?,
) {
    AppMainContentV2(
        toolbar = {
            AppToolBarTextV2(
                modifier = Modifier,
                title = { AppTextSemiBold15(text = stringResource(id = R.string.fee)) },
                navIcon = { DefaultNavIcon(onClick = { goBack() }) },
            )
        },
        backgroundContent = Color.White
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppTextSemiBold15(text = stringResource(id = R.string.transaction_for))
            Spacer(modifier = Modifier.height(16.dp))
            // A null transactionFor shows as empty text.
            AppTextNormal17(text = transactionFor ?: "")
            Spacer(modifier = Modifier.height(24.dp))
            AppTextSemiBold15(text = stringResource(id = R.string.fee))
            Spacer(modifier = Modifier.height(16.dp))
            // FeeBreakDownUI is constructed here and invoked at once to emit its UI in this
            // Column.
            FeeBreakDownUI(
               subTotal = subTotal,
                pointAmount = pointAmount
            ).invoke()
        }
        // A sibling of the Column, aligned to the bottom end of the content area, so the total
        // sits at the bottom while the breakdown stays at the top.
        LayoutTotalGSPUI(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomEnd),
            sectionLabelTotal = { AppTextSemiBold15(text = stringResource(id = R.string.total)) },
            sectionTotal = {
                DefaultSectionTotal(
                    text = total
                )
            }
        )
    }
}
