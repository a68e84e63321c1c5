package com.galvoro.evrovik.ui.manacare.claim

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import com.evrovik.entities.consult.Media
import com.evrovik.entities.manacare.MNCClaimStatus
import com.galvoro.chat.ui.RemotePhotosFragment
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.compose.common.attachment.DocAttachment
import com.galvoro.compose.common.values.Gray_F0F2F5
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.R
import com.galvoro.evrovik.injection.module.AppVMPFP2

/**
 * Shows one claim, loaded by the ID passed through newArgs, and lets a pending claim be opened for
 * editing.
 */
class DetailClaimFragment : BaseMVVMFragment<DetailClaimVM, AppVMPFP2>() {
    // Reloads the claim after it was edited successfully
    private val launcherEditClaim =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.getClaimDetails()
            }
        }

    override fun logScreenFirebase() {
        logOnlyScreenName("MNCClaimDetail")
    }

    override fun onBackHandled(): Boolean {
        // Always reports RESULT_OK to the host activity on back, whether or not an edit happened.
        // Returning true marks back as handled here.
        activity?.setResult(Activity.RESULT_OK)
        sendToNav { it.goBack() }
        return true
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // A missing key or an explicitly null ID, which newArgs allows, both yield an empty
        // string.
        viewModel.claimID = bundle.getString(CLAIM_ID, "")
        viewModel.getClaimDetails()
    }

    @Composable
    override fun SetupContent() {

        val claimDetails = viewModel.claimDetails.collectAsState()
        val loadingState = viewModel.loadingState.collectAsState()

        val titleDetails = stringResource(id = R.string.claim_details)

        AppMainContent(
            title = titleDetails, onBack = {
                triggerBack()
            },
            showBack = true,
            backgroundColor = Gray_F0F2F5
        ) {

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                ClaimStatusContent(claimDetails.value)
                ClaimHeaderContent(claimDetails.value)

                ClaimDetailContent(claimDetails.value)

                ClaimAttachmentContent(claimDetails.value?.attachments, ::onImageClick, false)

                // Only pending claims offer the edit action. On a successful edit,
                // launcherEditClaim reloads the claim.
                if (claimDetails.value?.status == MNCClaimStatus.PENDING) {
                    Spacer(modifier = Modifier.weight(1f))
                    ClaimDetailActionContent {
                        val intent = CreateAndEditClaimActivity.mode(
                            requireContext(),
                            CreateAndEditClaimActivity.ClaimMode.EDIT,
                            claimDetails.value
                        )
                        launcherEditClaim.launch(intent)
                    }
                }
            }

            // Drawn after the Column so the loading indicator covers the content while a request
            // is in flight.
            if (loadingState.value == Status.LOADING) {
                LoadingNormal(modifier = Modifier.fillMaxSize())
            }

        }
    }

    /**
     * Every attachment's original must be a Media, or the cast throws ClassCastException. pos
     * indexes into docImages and picks the photo shown first.
     */
    private fun onImageClick(docImages: List<DocAttachment>, pos: Int) {
        val args = RemotePhotosFragment.createArgs(
            pos,
            docImages.map { attachment ->
                attachment.original as Media
            }.toMutableList()
        )
        startActivity(OpenActivity2.getIntent(requireContext(), RemotePhotosFragment::class.java, args))
    }

    companion object {

        const val CLAIM_ID = "claim_id"

        fun newArgs(
            claimId: String?
        ) = bundleOf(
            CLAIM_ID to claimId
        )
    }

}
