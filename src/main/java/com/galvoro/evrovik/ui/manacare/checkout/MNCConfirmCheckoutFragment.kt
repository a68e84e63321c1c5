/*
 * Shows a confirmation screen for a clinic bill before checkout. The fragment puts the bill,
 * clinic and check-in id from its argument bundle into the view model, draws them with Compose,
 * and calls the view model's checkout when the button is pressed. Results come back through two
 * observed values: a success value opens the success page with that data, and an error value shows
 * a dialog whose close button finishes the activity. The same three keys are written back when
 * instance state is saved. DetailBillManaCare draws labels in a left column and the matching
 * values in a right column.
 */
package com.galvoro.evrovik.ui.manacare.checkout

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evrovik.entities.manacare.MNCClinic
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.evrovik.R
import com.galvoro.evrovik.injection.module.AppVMPFP2
import kotlinx.coroutines.flow.update
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.constraintlayout.compose.ConstraintLayout
import co.velvezo.extensions.appFormatToString
import co.velvezo.extensions.avoidNull
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.compose.common.AppTextNormal14

class MNCConfirmCheckoutFragment : BaseMVVMFragment<MNCConfirmCheckoutVM, AppVMPFP2>() {

    companion object {
        const val DATA_BILL = "data_bill"

        const val CLINIC_INFO = "clinic_info"

        const val EXTRA_CHECKIN_ID = "extra_checkin_id"

        /**
         * Builds the bundle that extractData reads back, so the key constants must stay the same
         * on both sides. The clinic and check-in id may be null. A null check-in id is read back
         * as an empty string because extractData passes "" as the default.
         */
        fun newArgs(
            checkInId: String?,
            dataBillDetails: DataBillDetails,
            clinicDetails: MNCClinic?
        ): Bundle {
            val arg = Bundle()
            arg.putParcelable(DATA_BILL, dataBillDetails)
            arg.putParcelable(CLINIC_INFO, clinicDetails)
            arg.putString(EXTRA_CHECKIN_ID, checkInId)
            return arg
        }
    }

    @Composable
    override fun SetupContent() {
        // Both flows are collected as Compose state, so a new bill value or status change
        // recomposes the screen. loadingState only controls the loading overlay below.
        val dataBillDetails by viewModel.dataBillDetails.collectAsState()
        val loadingState by viewModel.loadingState.collectAsState()
        AppMainContent(
            title = stringResource(R.string.confirmation),
            onNavIconPressed = remember {
                {
                    sendToNav {
                        it.goBack()
                    }
                }
            },
            isShowBackIcon = true
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.Companion
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(start = 16.dp, end = 16.dp)
                    .verticalScroll(rememberScrollState())

            ) {
                Spacer(modifier = Modifier.height(24.dp))
                AppImageWithLoading(
                    modifier = Modifier.size(80.dp).clip(RoundedCornerShape(4.dp)),
                    model = viewModel.clinicInfo?.avatar?.originalPath,
                    errorImage = R.drawable.ic_clinic_default
                )
                Spacer(modifier = Modifier.height(16.dp))
                AppTextBold16(
                    text = viewModel.clinicInfo?.name,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(24.dp))
                HorizontalDivider(
                    modifier = Modifier.Companion.fillMaxWidth(),
                    thickness = 1.dp,
                    color = Gray_EFF2F5
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The positional false is isImgPublic, so attachment images here are loaded with
                // withoutJwt = false.
                DetailBillManaCare(
                    modifier = Modifier.fillMaxWidth(),
                    details = dataBillDetails,
                    currency = viewModel.clinicInfo?.currency,
                    false,
                )
                Spacer(modifier = Modifier.Companion.weight(1f))

                AppButtonBlue(
                    modifier = Modifier.Companion
                        .padding(top = 16.dp, bottom = 16.dp)
                        .fillMaxWidth()
                        .height(44.dp)
                        .customTag("btn_continue"),
                    text = stringResource(R.string.continue_label),
                    enabled = true,
                    onClick = remember {
                        {
                            // Starts the checkout. The outcome is not returned here but arrives
                            // through checkoutSuccess or checkoutError in doObserver.
                            viewModel.checkout()
                        }
                    }
                )

                Spacer(modifier = Modifier.Companion.height(16.dp))
            }
            // The overlay is composed after the column and only while the status equals
            // Status.LOADING. Any other status removes it.
            if (loadingState == Status.LOADING) {
                LoadingNormal(modifier = Modifier.Companion.fillMaxSize())
            }
        }
    }

    override fun doObserver(): (MNCConfirmCheckoutVM) -> Unit = { vm ->
        observeLV(vm.checkoutSuccess) {
            // A null value carries no result and is ignored, so no page is opened for it.
            if (it == null) return@observeLV
            // The success object is handed on unchanged as the arguments of the success page.
            val arg = MNCCheckoutSuccessFragment.newArgs(
                data = it
            )
            sendToNav { nav ->
                nav.showPage(
                    fragmentClazz = MNCCheckoutSuccessFragment::class,
                    args = arg
                )
            }
        }

        observeLV(vm.checkoutError) {
            // Same null guard as for success: only a non-null error opens the dialog.
            if (it == null) return@observeLV

            requireContext().let { ctx ->
                val dialog = DialogAction.Builder(ctx).apply {
                    title(vm.getString(R.string.cannot_check_out))
                    // Shows the error message from the emitted error object as it is, under a
                    // fixed title.
                    message(it.errorMsg)

                    positive(vm.getString(R.string.close), false) {
                        // Closing the dialog finishes the whole hosting activity, not just this
                        // page, so the user cannot retry from here.
                        activity?.finish()
                    }
                }

                dialog.build().show()
            }
        }
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // update replaces the flow's value with whatever the bundle holds. A missing key yields
        // null, which the bill view tolerates through its null-safe reads.
        viewModel.dataBillDetails.update { bundle.getParcelable(DATA_BILL) }
        viewModel.clinicInfo = bundle.getParcelable(CLINIC_INFO)
        // Falls back to "" when no check-in id was supplied.
        viewModel.checkinId = bundle.getString(EXTRA_CHECKIN_ID, "")
    }

    override fun logScreenFirebase() {
        logOnlyScreenName(
            "MNCCheckoutConfirm"
        )
    }

    /**
     * Passes back handling to the activity and returns true to report the event as consumed.
     */
    override fun onBackHandled(): Boolean {
        activity?.onBackPressed()
        return true
    }

    /**
     * Writes the same three keys used by newArgs, holding the view model's current values, so a
     * later read of this bundle sees the latest bill rather than the original argument.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(CLINIC_INFO, viewModel.clinicInfo)
        outState.putString(EXTRA_CHECKIN_ID, viewModel.checkinId)
        outState.putParcelable(DATA_BILL, viewModel.dataBillDetails.value)
    }
}

/**
 * Arranges four labels down the left edge and four values down the right edge with
 * ConstraintLayout. Each value is linked to the value above it, not to its label. A row only lines
 * up with its label while both texts take the same height, so a value that wraps pushes every row
 * below it down.
 */
@Composable
fun DetailBillManaCare(
    modifier: Modifier = Modifier, details: DataBillDetails?, currency: String?,
    isImgPublic: Boolean = true
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // Destructuring createRefs gives four references per call, so two calls are needed for the
        // eight items.
        val (typeService, billAmount, billNumber, textAttachments) = createRefs()
        val (valueService, valueAmount, valueNumber, visibleAttachments) = createRefs()
        AppTextNormal14(
            Modifier
                .constrainAs(typeService) {
                    // The first label and the first value both start at the parent's top. Each
                    // later item is 16dp below the one above it in its own column.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            stringResource(id = R.string.type_of_service), R.color.black_2
        )
        AppTextNormal14(
            Modifier
                .constrainAs(billAmount) {
                    top.linkTo(typeService.bottom, margin = 16.dp)
                    start.linkTo(parent.start)
                },
            stringResource(id = R.string.bill_amount), R.color.black_2
        )
        AppTextNormal14(
            Modifier
                .constrainAs(billNumber) {
                    top.linkTo(billAmount.bottom, margin = 16.dp)
                    start.linkTo(parent.start)
                },
            stringResource(id = R.string.bill_number), R.color.black_2
        )
        AppTextNormal14(
            Modifier
                .constrainAs(textAttachments) {
                    top.linkTo(billNumber.bottom, margin = 16.dp)
                    start.linkTo(parent.start)
                },
            stringResource(id = R.string.attachments_label), R.color.black_2
        )
        AppTextNormal14(
            Modifier
                .constrainAs(valueService) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
            details?.typeOfService?.name
        )
        AppTextNormal14(
            Modifier.constrainAs(valueAmount) {
                top.linkTo(valueService.bottom, margin = 16.dp)
                end.linkTo(parent.end)
            },
            "${
                CurrencyEnum.fromCode(currency)?.displaySymbol ?: "S$"
            } ${details?.billAmount.avoidNull().appFormatToString()}"
        )
        AppTextNormal14(
            Modifier
                .constrainAs(valueNumber) {
                    top.linkTo(valueAmount.bottom, margin = 16.dp)
                    end.linkTo(parent.end)
                },
            details?.billNumber
        )
        Row(
            modifier = Modifier
                .constrainAs(visibleAttachments) {
                    top.linkTo(valueNumber.bottom, margin = 16.dp)
                    end.linkTo(parent.end)
                },
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            // Each attachment is preceded by an 8dp spacer, so the first image is also indented. A
            // null or empty list leaves the Row empty, with only the label beside it.
            details?.attachments?.forEach { media ->
                Spacer(Modifier.width(8.dp))
                AppImageWithLoading(
                    Modifier.size(64.dp),
                    media.originalPath,
                    withoutJwt = isImgPublic
                )
            }
        }
    }
}
