/*
 * Renders the body of an intro bottom sheet for one service type: a title header with a close
 * icon, a divider, the intro content for that type, and a confirm button.
 * IntroServiceBottomSheetDialogContent is the entry point. It passes the same type to
 * BottomSheetHeader, which picks the title, and to IntroContent, which picks one of four content
 * composables through a when over MNCServiceType. Only the clinic payment content uses
 * openNestedIntro, to ask the caller to open the scan QR intro. The close icon calls onDismiss at
 * once, while the confirm button first hides the sheet state and only then calls onDismiss.
 */
package com.galvoro.evrovik.ui.manacare.intro_service

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieConstants
import com.evrovik.entities.manacare.MNCServiceType
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.compose.common.FormDivider
import com.galvoro.compose.common.IntroHeadline
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.compose.common.values.hexToColor
import com.galvoro.evrovik.R
import com.galvoro.evrovik.utils.compose.LottieView

import kotlinx.coroutines.launch

/**
 * Draws a 48dp header whose title depends on type; the close icon sits at the right inside the
 * same Box.
 */
@Composable
internal fun BottomSheetHeader(
    type: MNCServiceType,
    onDismiss: () -> Unit,
) {
    // Despite its name, this holds the title string for all four handled types; any other type
    // falls back to R.string.empty, so the title shows that resource.
    val howToScanQr = when(type) {
        MNCServiceType.SCAN_QR -> R.string.how_to_scan_qr
        MNCServiceType.CLINIC_PAYMENT -> R.string.clinic_payment
        MNCServiceType.CLAIM -> R.string.claim
        MNCServiceType.CLINICS -> R.string.clinics
        else -> R.string.empty
    }

    /**
     * Header title
     */
    Box(
        modifier = Modifier.height(48.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The title fills the full width and is centered, so the close icon, aligned CenterEnd in
        // the same Box, is drawn over its right edge instead of pushing the text aside, and the
        // title stays centered on the sheet.
        AppTextSemiBold17(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = howToScanQr),
            textAlign = TextAlign.Center,
        )
        /**
         * Close button
         */
        AppImage(
            Modifier
                .padding(end = 16.dp)
                .size(24.dp)
                .align(Alignment.CenterEnd)
                .noRippleClickable {
                    // Dismisses straight away with no ripple and without the hide step that the
                    // confirm button runs first.
                    onDismiss()
                },
            R.drawable.ic_circle_close_gray,
        )
    }
}

@Composable
fun IntroClaimContent() {
    // Children are spaced 24dp apart and aligned to the start; every content composable in this
    // file repeats this layout.
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        /**
         * Image
         */
        AppImage(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            resId = R.drawable.banner_intro_claim
        )
        // Lead sentence placed between the banner and the step headlines.
        AppTextSemiBold15(
            text = stringResource(id = R.string.utilize_your_manacare_balance_for_medical_bill),
        )
        /**
         * Description
         */
        IntroHeadline(
            imageRes = R.drawable.ic_note_filled,
            background = "#1DB5DF".hexToColor,
            text = stringResource(id = R.string.enter_your_bill_information_and_attach),
        )
        IntroHeadline(
            imageRes = R.drawable.ic_send_filled,
            background = "#F55156".hexToColor,
            text = stringResource(id = R.string.enter_all_required_informations_then_submit),
        )
        IntroHeadline(
            imageRes = R.drawable.ic_check_filled,
            background = "#FFAB00".hexToColor,
            text = stringResource(id = R.string.you_can_edit_your_claim_if_it_hasnt_been_approved_yet),
        )
    }
}

/**
 * openNestedIntro defaults to a no-op so callers and previews that do not support nested intros
 * can omit it.
 */
@Composable
fun IntroClinicPaymentContent(
    openNestedIntro: (type: MNCServiceType) -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        /**
         * Image
         */
        AppImage(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            resId = R.drawable.banner_intro_clinic_payment
        )
        AppTextSemiBold15(
            text = stringResource(id = R.string.enjoy_cashless_payment),
        )
        /**
         * Description
         */
        IntroHeadline(
            imageRes = R.drawable.ic_scan_filled,
            background = "#0984E3".hexToColor,
        ) {
            // Uses IntroHeadline's trailing content slot instead of its text parameter, so two
            // lines can be stacked with 2dp between them, the second acting as a link.
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                AppTextNormal15(
                    text = stringResource(id = R.string.scan_check_in_qr_when_you_enter_clinic),
                )
                // Plain clickable, so this link shows a ripple, unlike the header's close icon.
                AppTextNormal15(
                    modifier = Modifier.clickable {
                        // Only reports the request to the caller; this composable does not open
                        // anything itself.
                        openNestedIntro(MNCServiceType.SCAN_QR)
                    },
                    text = stringResource(id = R.string.how_to_scan_qr),
                    color = colorResource(id = R.color.blue_0984E3),
                )
            }
        }
        IntroHeadline(
            imageRes = R.drawable.ic_noti_blue,
            background = "#875EFA".hexToColor,
            text = stringResource(id = R.string.receive_notification_when_the_clinic_send_payment_request),
        )
        IntroHeadline(
            imageRes = R.drawable.ic_bill_filled,
            background = "#1DB5DF".hexToColor,
            text = stringResource(id = R.string.review_the_billing_details_and_confirm_payment),
        )
    }
}

@Composable
fun IntroClinicsContent() {
    // Same 24dp-spaced layout as the other intros, with two headlines instead of three.
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        /**
         * Image
         */
        AppImage(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            resId = R.drawable.banner_intro_clinics
        )
        AppTextSemiBold15(
            text = stringResource(id = R.string.visit_manacare_in_network_clinic),
        )
        /**
         * Description
         */
        IntroHeadline(
            imageRes = R.drawable.ic_search_filled,
            background = "#1F4788".hexToColor,
            text = stringResource(id = R.string.search_clinic_nearby_and_book_appointment),
        )
        IntroHeadline(
            imageRes = R.drawable.ic_bill_filled,
            background = "#1CA762".hexToColor,
            text = stringResource(id = R.string.visit_clinic_then_enjoy_cashless_payments),
        )
    }
}

/**
 * Chooses the content body from type; this must stay in step with the title mapping in
 * BottomSheetHeader.
 */
@Composable
internal fun IntroContent(
    type: MNCServiceType,
    openNestedIntro: (type: MNCServiceType) -> Unit = {}
) {
    when(type) {
        MNCServiceType.SCAN_QR -> IntroScanQRContent()
        MNCServiceType.CLINIC_PAYMENT -> IntroClinicPaymentContent(openNestedIntro)
        MNCServiceType.CLAIM -> IntroClaimContent()
        MNCServiceType.CLINICS -> IntroClinicsContent()
        else -> Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {

        }
    }
}

/**
 * Scan QR intro; it is the only content that uses an animation rather than a static banner.
 */
@Composable
fun IntroScanQRContent() {

    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        /**
         * Lottie icon
         */
        LottieView(
            modifier = Modifier.fillMaxWidth(),
            rawRes = R.raw.intro_scan_qr,
            speed = 1f,
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.FillWidth
        )
        AppTextSemiBold15(
            text = stringResource(id = R.string.point_your_device_camera),
        )
        /**
         * Titles
         */
        IntroHeadline(
            imageRes = R.drawable.ic_queue,
            background = "#875EFA".hexToColor,
            text = stringResource(id = R.string.track_your_current_visit_from_manacare_home),
        )
        IntroHeadline(
            imageRes = R.drawable.ic_reply,
            background = "#1DB5DF".hexToColor,
            text = stringResource(id = R.string.you_can_self_checkout_at_the_end_of_visit),
        )
    }
}

/**
 * Inner composable bottom container
 */
@Composable
fun IntroServiceBottomSheetDialogContent(
    type: MNCServiceType,
    onDismiss: () -> Unit,
    openNestedIntro: (type: MNCServiceType) -> Unit = {}
) {
    // Sheet state created and remembered here, skipping the partially expanded stop; the confirm
    // button hides this state before dismissing.
    val state = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // Scope tied to this composition, needed because hide() is a suspend function and cannot run
    // directly inside onClick.
    val scope = rememberCoroutineScope()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        /**
         * Header
         */
        BottomSheetHeader(type, onDismiss)
        /**
         * Divider
         */
        FormDivider()
        /**
         * Content
         */
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 24.dp,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            /** Intro content */
            IntroContent(type, openNestedIntro)
            // Fixed 32dp gap between the intro content and the button, on top of the column's 24dp
            // bottom padding.
            Spacer(Modifier.height(32.dp))
            /** Button */
            AppButtonBlue(
                Modifier.fillMaxWidth(),
                text = stringResource(R.string.understand),
                onClick = {
                    scope.launch {
                        // Suspends until the hide animation ends or the coroutine is cancelled.
                        state.hide()
                    }.invokeOnCompletion {
                        // invokeOnCompletion also runs when the job is cancelled, so checking
                        // isVisible makes onDismiss fire only once the sheet has really ended
                        // hidden.
                        if (!state.isVisible) {
                            onDismiss()
                        }
                    }
                }
            )
        }
    }
}

//region :Preview
@Preview
@Composable
fun Preview_IntroScanQRContent() {
    // background is applied before padding, so the 16dp and 24dp padding area is white too,
    // matching the dialog's inner content padding.
    Surface(modifier = Modifier
        .background(Color.White)
        .padding(horizontal = 16.dp, vertical = 24.dp))
    {
        IntroScanQRContent()
    }
}

@Preview
@Composable
fun Preview_IntroClinicPaymentContent() {
    Surface(modifier = Modifier
        .background(Color.White)
        .padding(horizontal = 16.dp, vertical = 24.dp))
    {
        // Uses the default no-op openNestedIntro, so tapping the scan QR link in the preview does
        // nothing.
        IntroClinicPaymentContent()
    }
}

@Preview
@Composable
fun Preview_IntroClaimContent() {
    Surface(modifier = Modifier
        .background(Color.White)
        .padding(horizontal = 16.dp, vertical = 24.dp))
    {
        // Preview of the claim intro with the same white padded Surface as the others.
        IntroClaimContent()
    }
}

@Preview
@Composable
fun Preview_IntroClinicsContent() {
    Surface(modifier = Modifier
        .background(Color.White)
        .padding(horizontal = 16.dp, vertical = 24.dp))
    {
        // Preview of the clinics intro with the same white padded Surface as the others.
        IntroClinicsContent()
    }
}
//endregion
