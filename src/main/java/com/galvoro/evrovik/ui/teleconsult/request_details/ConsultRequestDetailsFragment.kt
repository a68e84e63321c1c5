/*
 * Shows the details of one teleconsult request as a Compose screen, drawing its content only once
 * the view model's screenLoading reports SUCCESS. Each field comes from its own flow on
 * ConsultRequestDetailsVM. A pending request gets a toolbar menu that opens a one-option bottom
 * sheet, and choosing that option or dismissing from the content calls cancelRequest. The
 * consultAccepted and exitSF flows, collected from onViewCreated, then decide how the screen is
 * left. Requesting again rebuilds wizard input from the loaded consult, and attachments open in a
 * photo viewer.
 */
package com.galvoro.evrovik.ui.teleconsult.request_details

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.appt.ApptPatient
import com.evrovik.entities.consult.ConsultStatusEnum
import com.evrovik.entities.consult.Media
import com.evrovik.entities.consult.RequestConsultData
import com.galvoro.chat.v2.ui.ConsultMessageActivity
import com.galvoro.compose.DefaultSetup
import com.galvoro.compose.common.AppMainContentV2
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.DefaultEndIcon
import com.galvoro.compose.common.DefaultNavIcon
import com.galvoro.compose.common.FormDivider
import com.galvoro.compose.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.dialog.v2.BSDialogSelect
import com.galvoro.core.ui.dialog.v2.BSSelectInput
import com.galvoro.core.ui.dialog.v2.BSSelectOption
import com.galvoro.core.util.extensions.collectLatestIn
import com.galvoro.core.util.extensions.getCompatColor
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.feedback.ChatFeedbackFragment
import com.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardActivity
import com.galvoro.evrovik.utils.extension.toImageMedia
import com.galvoro.photo.view.PhotosFragment

class ConsultRequestDetailsFragment : BaseMVVMFragment<ConsultRequestDetailsVM>() {
    //region SetupContent

    @Composable
    override fun SetupContent() {
        val screenLoading by viewModel.screenLoading.collectAsStateWithLifecycle()
        // Every field flow is collected with an initial null, so the content must accept null for
        // each argument until the first emission arrives.
        val statusSF by viewModel.statusSF.collectAsStateWithLifecycle(null)
        val bookedForSF by viewModel.bookedForSF.collectAsStateWithLifecycle(null)
        val isMeSF by viewModel.isMeSF.collectAsStateWithLifecycle(null)
        val requestTimeSF by viewModel.requestTimeSF.collectAsStateWithLifecycle(null)
        val reasonSF by viewModel.reasonSF.collectAsStateWithLifecycle(null)
        val mediaSF by viewModel.mediaSF.collectAsStateWithLifecycle(null)
        val preExistMedicalConditionSF by viewModel.preExistMedicalConditionSF.collectAsStateWithLifecycle(null)
        val drugAllergiesSF by viewModel.drugAllergiesSF.collectAsStateWithLifecycle(null)

        // Content is only shown once the screen data has loaded
        if (screenLoading == Status.SUCCESS) {
            val backgroundColor = colorResource(id = R.color.white)
            AppMainContentV2(
                toolbar = {
                    AppToolBarTextV2(modifier = Modifier, title = {
                        Text(text = stringResource(id = R.string.consult_request))
                    }, navIcon = {
                        DefaultNavIcon { triggerBack() }
                    }, actions = {
                        if (statusSF == ConsultStatusEnum.PENDING) {
                            // The cancel menu exists only while the status is PENDING; any other
                            // status shows no toolbar actions.
                            DefaultEndIcon(icon = R.drawable.ic_social_more_hor, color = colorResource(
                                id = R.color.black_1), onClick = { showBsCancelRequest() })
                        }
                    })
                },
                backgroundContent = backgroundColor
            ) {
                FormDivider()
                ConsultRequestDetailsContent(
                    cse = statusSF,
                    bookedFor = bookedForSF,
                    isSelf = isMeSF == true,
                    requestedTime = requestTimeSF,
                    reason = reasonSF,
                    attachments = mediaSF,
                    preMedicalCondition = preExistMedicalConditionSF,
                    drugAllergies = drugAllergiesSF,
                    onRequestAgain = { openRequestConsult() },
                    onDismiss = { viewModel.cancelRequest() },
                    onAttachmentClick = ::showImage
                )
            }
        }
        // This call sits outside the SUCCESS branch, so it is composed while loading or after a
        // failure as well.
        DefaultSetup(viewModel)
    }
    //endregion

    //region Handle Actions & Events

    private fun openRequestConsult() {
        // If the consult has not loaded yet, the tap does nothing.
        val consult = viewModel.consultLD.value ?: return
        val context = requireContext()
        // Starts from a default RequestConsultData and fills only what the wizard needs. The
        // patient is a default ApptPatient with the consult patient's id as its first constructor
        // argument. toMutableList gives the wizard a new list rather than the consult's own.
        val data = RequestConsultData().copy(
            reason = consult.reason,
            patientFor = ApptPatient().copy(consult.forPatient?.id),
            photos = consult.files?.toMutableList(),
            medicalConditions = consult.medicalConditions,
            drugAllergies = consult.drugAllergies,
            serviceId = consult.service?.id,
            flow = consult.service?.flowEnum
        )
        startActivity(RequestConsultWizardActivity.makeIntent(context, data))
    }

    private fun cancelSuccess() {
        sendToNav {
            // The feedback page is opened for the same consultId that this screen shows.
            showPage(ChatFeedbackFragment::class, ChatFeedbackFragment.newArgs(viewModel.consultId))
        }
    }

    private fun showImage(attachments: List<Media>, pos: Int) {
        // map keeps order and size, so pos still points at the tapped attachment in the converted
        // list.
        val photos = attachments.map { it.toImageMedia(false) }
        val args = PhotosFragment.createArgs(pos, photos.toMutableList())
        startActivity(OpenActivity2.getIntent(requireContext(), PhotosFragment::class.java, args))
    }

    private fun observeEvent() {
        viewModel.consultAccepted.collectLatestIn(viewLifecycleOwner) {
            (accepted, consultId) ->
            if (consultId == null) return@collectLatestIn
            if (accepted) {
                startActivity(ConsultMessageActivity.getNewIntent(requireActivity(), consultId))
                // Finishing after the start replaces this screen with the chat, so Back does not
                // return to the request.
                requireActivity().finish()
            } else {
                // A consult that was not accepted leads to the feedback page, added on the back
                // stack above this page.
                viewModel.onNotAcceptedHandled()
                cancelSuccess()
            }
        }
        viewModel.exitSF.collectLatestIn(viewLifecycleOwner) {
            // Any emission closes the activity; the emitted value is not read.
            requireActivity().finish()
        }
    }

    private fun showBsCancelRequest() {
        val options = listOf(
            BSSelectOption(
                text = getString(R.string.cancel_consult_request),
                iconRes = R.drawable.ic_close_line,
                iconTint = getCompatColor(R.color.black_1)
            )
        )
        val args = BSDialogSelect.newArgs(
            BSSelectInput(options, "", null, false)
        )
        // The sheet's result comes back under RK_CANCEL_REQUEST to the listener registered in
        // onViewCreated.
        showDialogForResult(RK_CANCEL_REQUEST, BSDialogSelect::class, args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvent()


        // The current dialog is dismissed for every result, including a declined one, before the
        // result is inspected.
        registerDialogResultListener(RK_CANCEL_REQUEST) { _, result ->
            currentDialog.dismiss()
            onDialogResult(result)
        }

    }

    private fun onDialogResult(result: Bundle) {
        // Any code other than RESULT_OK leaves the request as it is.
        if (result.getActionCode() != Activity.RESULT_OK) return
        // The sheet lists a single option, so any selected position means "cancel request".
        if (BSDialogSelect.run { result.getSelectedPos() } != null) {
            viewModel.cancelRequest()
        }
    }
    //endregion

    override fun logScreenFirebase() {
        // Only the screen name is logged, with no consult details.
        logOnlyScreenName("ConsultRequest")
    }

    //region ComponentCompanion
    companion object {
        const val EXTRA_CONSULT_ID = "extra_consult_id"
        const val RK_CANCEL_REQUEST = "rk_cancel_request"
        fun newArgs(consultId: Int?) = Bundle().apply {
            // A null id is stored as 0, so the reader cannot tell a missing id from an id of 0.
            putInt(EXTRA_CONSULT_ID, consultId ?: 0)
        }
    }
    //endregion
}
