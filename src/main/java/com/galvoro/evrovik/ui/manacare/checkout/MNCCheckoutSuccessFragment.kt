/*
 * Shows a payment-success screen in Compose: a check icon, a title, the bill's creation time, a
 * two-column bill summary and a Close button at the bottom. The bill arrives as a Parcelable in
 * the fragment's argument Bundle. newArgs writes it and extractData reads it back under the same
 * BILL_DATA key, so the two must agree. extractData has to run before the content reads dataBill,
 * or the screen draws without a bill. Close ends the hosting activity with RESULT_OK.
 */
package com.galvoro.evrovik.ui.manacare.checkout

import android.app.Activity
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import co.velvezo.extensions.appFormatToString
import co.velvezo.extensions.avoidNull
import com.evrovik.entities.manacare.MNCCheckoutRp
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.common.AppButtonGray
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.getAppLocale
import com.galvoro.compose.getCurrencySymbol
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTDate
import com.galvoro.evrovik.R

class MNCCheckoutSuccessFragment : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory>() {
    /**
     * Stays null until extractData runs, or if the arguments carry no bill; each read below uses a
     * safe call or a null check.
     */
    private var dataBill: MNCCheckoutRp? = null
    override fun logScreenFirebase() {
        logOnlyScreenName("MNCCheckoutSuccess")
    }

    // Back is taken here: the screen leaves through its Close button.
    override fun onBackHandled(): Boolean = true

    @Composable
    override fun SetupContent() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .navigationBarsPadding()
                .padding(start = 16.dp, end = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        )
        {
            Spacer(modifier = Modifier.height(100.dp))
            AppImage(
                modifier = Modifier.size(64.dp), resId = R.drawable.ic_checked_64
            )
            Spacer(modifier = Modifier.height(32.dp))
            AppTextBold16(text = stringResource(id = R.string.payment_successfull))
            Spacer(modifier = Modifier.height(8.dp))
            // createdAt is parsed as a GMT time in the form yyyy-MM-dd'T'HH:mm:ss and shown as
            // abbreviated month, day, year and 24-hour time in the app locale; a missing bill or
            // createdAt hands null to formatAs.
            AppTextNormal12(
                color = R.color.black_2,
                text = dataBill?.createdAt?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss")
                    .formatAs("MMM dd, yyyy HH:mm", getAppLocale())
            )
            Spacer(modifier = Modifier.height(40.dp))
            HorizontalDivider(
                thickness = 1.dp,
                modifier = Modifier.fillMaxWidth(),
                color = Gray_EFF2F5,
            )
            Spacer(modifier = Modifier.height(40.dp))
            // Draws nothing when dataBill is null, leaving only the header, divider and button.
            DetailBillSuccess(
                modifier = Modifier.fillMaxWidth(),
                dataBill = dataBill
            )
            // The weighted spacer takes all leftover height, which pushes the Close button to the
            // bottom of the column.
            Spacer(modifier = Modifier.weight(1f))
            AppButtonGray(
                text = stringResource(R.string.close), modifier = Modifier
                    .padding(top = 16.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .height(44.dp)
            ) {
                // The result is set before finish so the caller that started this activity
                // receives RESULT_OK; both calls are skipped if the fragment has no activity.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // Uses the same key as newArgs; a bundle without that key leaves dataBill null.
        dataBill = bundle.getParcelable(BILL_DATA)
    }

    companion object {
        const val BILL_DATA = "bill_data"
        /**
         * Null data is accepted, and the screen then shows no bill summary.
         */
        fun newArgs(data: MNCCheckoutRp?): Bundle {
            return Bundle().apply {
                putParcelable(BILL_DATA, data)
            }
        }
    }
}

@Composable
fun DetailBillSuccess(modifier: Modifier = Modifier, dataBill: MNCCheckoutRp? = null) {
    // An early return inside a composable simply emits no layout for the summary.
    if (dataBill == null) return
    ConstraintLayout(
        modifier = modifier
    ) {
        // Labels are pinned to the left edge and values to the right; each second row sits 16dp
        // below the first row of its own column.
        val (billAmount, vpPaidBy) = createRefs()
        val (valueAmount, valuePaidBy) = createRefs()

        AppTextNormal14(
            modifier = Modifier.constrainAs(billAmount) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            text = stringResource(id = R.string.bill_amount),
            color = R.color.black_2
        )
        AppTextNormal14(
            modifier = Modifier.constrainAs(vpPaidBy) {
                top.linkTo(billAmount.bottom, 16.dp)
                start.linkTo(parent.start)
            },
            text = stringResource(id = R.string.paid_by),
            color = R.color.black_2
        )

        AppTextNormal14(
            modifier = Modifier.constrainAs(valueAmount) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }, text = "${getCurrencySymbol(dataBill.employee?.currency)} ${
                dataBill.billingAmount.avoidNull().appFormatToString()
            }"
        )

        // The paid-by value is always the wallet label string and is not read from the bill.
        AppTextNormal14(
            modifier = Modifier.constrainAs(valuePaidBy) {
                top.linkTo(valueAmount.bottom, 16.dp)
                end.linkTo(parent.end)
            }, text = stringResource(id = R.string.manacare_wallet)
        )
    }
}
