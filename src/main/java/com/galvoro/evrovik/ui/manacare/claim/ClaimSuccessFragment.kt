/*
 * Shows a confirmation screen after a claim is submitted, built from claim details passed in the
 * fragment's arguments. A caller builds the arguments with newArgs, extractData reads them back
 * into details, and SetupContent draws the submission date, the claim number and a button that
 * opens the claim's detail flow. Back handling sets an OK result on the host activity before
 * navigating back.
 */
package com.galvoro.evrovik.ui.manacare.claim

import android.app.Activity
import android.os.Bundle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider

import com.evrovik.entities.manacare.MNCClaimDetails
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.common.AppButtonGray
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTDate
import com.galvoro.evrovik.R

class ClaimSuccessFragment : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory>() {

    companion object {
        const val DATA = "DATA"
        /**
         * Stores the details under the DATA key even when they are null, so the fragment then gets
         * null details.
         */
        fun newArgs(value: MNCClaimDetails?): Bundle {
            return Bundle().apply {
                putParcelable(DATA, value)
            }
        }
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // If the bundle holds nothing under DATA, details stays null and the screen is drawn
        // without claim data.
        details = bundle.getParcelable(DATA)
    }

    var details: MNCClaimDetails? = null

    override fun logScreenFirebase() {
        logOnlyScreenName("MNCClaimSubmitted")
    }

    /**
     * Sets RESULT_OK on the host activity before going back, and returns true to mark the back
     * event as handled.
     */
    override fun onBackHandled(): Boolean {
        activity?.setResult(Activity.RESULT_OK)
        sendToNav { it.goBack() }
        return true
    }

    @Composable
    override fun SetupContent() {
        // remember keeps the value details had at first composition, so a later change to details
        // does not redraw the screen.
        val data = remember { details }
        AppMainContent(
            endIcon = R.drawable.ic_close_black,
            toolbarBgColor = colorResource(R.color.white),
            endIconClick = { triggerBack() },
            title = "",
            shadowElevation = 0.dp,
        ) {
            val strDate = data?.createdAt?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss")
                ?.formatAs("MMM dd, yyyy · HH:mm")
            val strNo = "${stringResource(R.string.claim_no)} ${data?.no}"
            Column(
                Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally

            ) {
                Spacer(modifier = Modifier.height(150.dp))
                AppImage(resId = R.drawable.ic_checked_64)
                Spacer(modifier = Modifier.height(32.dp))
                AppTextBold16(text = getString(R.string.claim_submited))
                Spacer(modifier = Modifier.height(8.dp))
                AppTextNormal12(text = strDate.orEmpty(), color = R.color.black_2)
                Spacer(modifier = Modifier.height(8.dp))
                AppTextNormal12(text = strNo, color = R.color.black_2)
                // The weighted spacer takes the column's leftover height, pushing the button down
                // to sit just above the final 16 dp gap.
                Spacer(modifier = Modifier.weight(1F))
                AppButtonGray(
                    text = stringResource(R.string.view_details),
                    fontSize = 15.sp,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        sendToNav {
                            // Opens the detail flow with the claim id, which is null when no
                            // details were passed in.
                            it.showFirstPageOfFlow(
                                DetailClaimFragment::class,
                                DetailClaimFragment.newArgs(claimId = data?.id)
                            )
                        }
                    }
                )
                Spacer(modifier = Modifier.height(16.dp))

            }
        }
    }
}
