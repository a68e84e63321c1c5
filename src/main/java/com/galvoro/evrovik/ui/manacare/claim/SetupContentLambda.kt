/*
 * Draws the claim create-or-edit form into a caller's Box as one scrollable column of sections,
 * followed by a loading overlay. Each section reads its value from a Compose State passed into the
 * constructor, so a change in that state recomposes the form. Edits flow the other way: handlers
 * write into fields of the activity's viewModel and, for the clinic and bill fields, then rerun
 * its validation, whose outcome returns through validData to enable the action button. Opening the
 * date and benefit pickers, the photo picker and attachment deletion all go through the activity.
 */
package com.galvoro.evrovik.ui.manacare.claim

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evrovik.entities.consult.Media
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.date_converter.formatAs
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.manacare.claim.CreateAndEditClaimActivity.ClaimMode
import com.galvoro.evrovik.ui.teleconsult.MediaAction
import com.galvoro.evrovik.ui.upload.UploadConsultMediaActivity

import java.util.Date

/**
 * Holds only State handles and the activity; reading each .value inside invoke is what subscribes
 * the composition to that state.
 */
class SetupContentLambda(
    private val loading: State<Status>,
    private val dateClaim: State<Date>,
    private val activity: CreateAndEditClaimActivity,
    private val benefitSelect: State<BenefitData>,
    private val benefitData: State<List<BenefitData>>,
    private val clinicName: State<String>,
    private val billNumber: State<String>,
    private val billAmount: State<String>,
    private val attachments: State<List<Media>>,
    private val note: State<String>,
    private val validData: State<Boolean>
) {
    /**
     * Called like a function with the scope of the enclosing Box; the scope itself is not used,
     * but both children are emitted into that Box.
     */
    @Composable
    operator fun invoke(scope: BoxScope) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Shows the visit date as an abbreviated month, two-digit day and four-digit year;
            // tapping it hands control to the activity's date picker.
            ItemClaimVisitDateContent(dateClaim.value.formatAs("MMM dd, yyyy"), activity::openSelectDate)
            // The second argument is true when at least one benefit is available, so an empty list
            // passes false.
            ItemClaimBenefitContent(
                benefitSelect.value, benefitData.value.size >= 1,
                showBenefitScheme = activity.viewModel.isShowBenefitScheme(),
                onBenefitClick = activity::openSelectBenefitScheme
            )
            ItemClaimClinicContent(clinicName.value) {
                activity.viewModel.clinicName.value = it
                // After storing the new clinic name, calls the function returned by validateData()
                // with 1, so validity reflects the edit.
                activity.viewModel.validateData().invoke(1)
            }
            ItemClaimBillContent(
                billNumber.value,
                {
                    activity.viewModel.billNumber.value = it
                    activity.viewModel.validateData().invoke(1)
                },
                billAmount.value, {
                    activity.viewModel.billAmount.value = it
                    activity.viewModel.validateData().invoke(1)
                }, activity.viewModel.currencySymbol()
            )
            // Adding goes to the activity's photo picker; removing opens the upload screen in
            // delete mode for the tapped media; the final argument is passed as false.
            ItemClaimAttachmentContent(attachments.value,
                {
                    activity.showPhotoPicker()
                }, {
                    // Request code 12: result of deleting an attachment
                    activity.startActivityForResult(
                        UploadConsultMediaActivity.getIntent(
                            activity,
                            it,
                            MediaAction.DELETE
                        ), 12
                    )
                }, false)
            ItemClaimNoteContent(note = note.value) {
                activity.viewModel.noteContent.value = it
            }
            // The test tag includes the mode's string form, which gives the create and edit
            // screens distinct tags; validData decides whether the button is enabled.
            ItemClaimButtonAction(
                "btn_action_${activity.viewModel.mode}",
                if (activity.viewModel.mode == ClaimMode.CREATE)
                    stringResource(R.string.submit_no_cap)
                else
                    stringResource(R.string.save),
                validData.value,
                {
                    // Create mode submits a new claim through claimData(); any other mode saves
                    // the changes with updateClaim().
                    if (activity.viewModel.mode == ClaimMode.CREATE) {
                        activity.viewModel.claimData()
                    } else {
                        activity.viewModel.updateClaim()
                    }
                }
            )
        }

        // Placed after the column so that, inside the Box, the overlay draws over the form while
        // the status is LOADING.
        if (loading.value == Status.LOADING) {
            LoadingNormal(
                modifier = Modifier
                    .fillMaxSize()
            )
        }
    }
}
