/*
 * Shows a bottom sheet telling the user that a consult request was accepted, with a countdown
 * animation, doctor and clinic details, and a button to ask for a different provider. SetupContent
 * reads the view model's state flows and passes plain values into MainContent, which lays them
 * out, while Preview feeds MainContent fixed sample values. onViewCreated starts loading and the
 * cooldown, then collects navigation flows that dismiss the sheet and open either a chat screen or
 * a teleconsult deep link. Dismissing the sheet finishes the host activity unless a configuration
 * change is under way, so the sheet stands in for the whole screen.
 */
package com.galvoro.evrovik.ui.teleconsult.consult_accepted

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.logEvent
import com.galvoro.chat.v2.ui.ConsultMessageActivity
import com.galvoro.compose.common.AppButtonGrayV2
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal13
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.compose.common.FormDivider
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.compose.common.bottomsheet.DefaultLayoutTemplateBS
import com.galvoro.compose.common.bottomsheet.DefaultToolbarBS
import com.galvoro.compose.common.bottomsheet.DefaultVerticalActionBS
import com.galvoro.compose.dialog.v2.BaseMVVMBSDialog
import com.galvoro.core.mvvm.Status
import com.galvoro.core.util.extensions.collectLatestIn
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.deeplink.buildAppDeeplinkUri
import com.galvoro.evrovik.deeplink.buildToIntent
import com.evrovik.ai.chat.R as CR

import kotlinx.coroutines.flow.asSharedFlow

/**
 * Bottom sheet dialog backed by ConsultAcceptedVM, reached through the inherited viewModel
 * property.
 */
class ConsultAcceptedBS : BaseMVVMBSDialog<ConsultAcceptedVM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it runs here in
        // onCreate rather than in onCreateDialog.
        setStyle(
            DialogFragment.STYLE_NO_TITLE, CR.style.BottomSheetTransparentTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).apply {
            // With skipCollapsed set, dragging the sheet down hides it instead of stopping at a
            // collapsed height, and the expanded state opens it at full height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A configuration change such as rotation tears the dialog down and rebuilds it, and this
        // check keeps that from closing the activity; any other dismissal ends the activity too.
        if (!requireActivity().isChangingConfigurations) requireActivity().finish()
    }

    @Composable
    @Preview(widthDp = 700)
    fun Preview() {
        // Sample data only; clinicAvatar is null so the preview shows the default clinic icon
        // branch.
        MainContent(
            startCooldown = false,
            enableBtn = true,
            cooldownDuration = 5,
            doctorAvatar = "https://www.w3schools.com/w3images/avatar2.png",
            doctorName = "Dr. John Doe",
            doctorTitle = "PBM, MBBS, Dip Derm, Dip Family Medicine",
            doctorLanguage = "English, Vietnamese",
            clinicAvatar = null,
            clinicName = "Riverside Health Centre",
            clinicAddress = "10 Example Road, Unit 2-3",
            clinicPhone = "+65 0000 0000",
        )
    }

    /**
     * Takes plain values instead of the view model so it can be previewed on its own; nullable
     * language, address and phone fall back to empty strings below, while name, title and clinic
     * name go to the text composables as they are.
     */
    @Composable
    fun MainContent(
        startCooldown: Boolean = false,
        enableBtn: Boolean = true,
        cooldownDuration: Int,
        doctorAvatar: String?,
        doctorName: String?,
        doctorTitle: String?,
        doctorLanguage: String?,
        clinicAvatar: String?,
        clinicName: String?,
        clinicAddress: String?,
        clinicPhone: String?,
    ) {
        DefaultLayoutTemplateBS(
            title = @Composable {
                DefaultToolbarBS(
                    title = stringResource(R.string.request_accepted),
                    showCloseBtn = true,
                    onClose = { dismiss() }
                )
            },
            content = @Composable {
                // Spacing constants are plain floats turned into dp at each use.
                val padding = 8f
                val margin = 20f
                val smallMargin = 12f
                AppTextSemiBold17(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.your_consult_is_starting_soon),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(height = padding.dp))
                // The countdown runs only when startCooldown is true, over cooldownDuration
                // seconds, for example 5 in the preview.
                CooldownAnimationWithCountdown(
                    modifier = Modifier.fillMaxWidth(),
                    isCoolingDown = startCooldown,
                    countdownSeconds = cooldownDuration
                )
                Column(
                    modifier = Modifier.padding(top = 40.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Doctor avatar is loaded from its URL into a 100dp circle, with the loading
                    // drawable passed as the painter alongside the URL.
                    AppImage(
                        modifier = Modifier
                            .size(100.dp)
                            .clip(CircleShape),
                        painter = painterResource(id = R.drawable.ic_loading),
                        url = doctorAvatar
                    )
                    Spacer(modifier = Modifier.height(height = margin.dp))
                    AppTextSemiBold17(text = doctorName)
                    Spacer(modifier = Modifier.height(height = padding.dp))
                    AppTextNormal15(text = doctorTitle)
                    Spacer(modifier = Modifier.height(height = smallMargin.dp))
                    AppTextNormal13(
                        text = doctorLanguage.orEmpty(),
                        color = CR.color.gray_6A7882
                    )
                    FormDivider(
                        modifier = Modifier.padding(
                            horizontal = 30.dp,
                            vertical = margin.dp
                        )
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(smallMargin.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // A null clinic avatar shows the bundled default clinic icon without
                        // clipping; otherwise the URL image is clipped to 4dp rounded corners at
                        // the same 60dp size.
                        if (clinicAvatar != null) {
                            AppImage(
                                modifier = Modifier
                                    .size(60.dp)
                                    .clip(RoundedCornerShape(4.dp)),
                                painter = painterResource(id = R.drawable.ic_loading),
                                url = clinicAvatar
                            )
                        } else {
                            AppImage(
                                modifier = Modifier.size(60.dp),
                                resId = com.evrovik.manasocial.R.drawable.ic_default_clinic
                            )
                        }
                        // Weight 1f gives the text column all the width left after the 60dp image
                        // and the 12dp gap; the address is capped at one line.
                        Column(
                            modifier = Modifier.weight(weight = 1f),
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            AppTextSemiBold15(text = clinicName)
                            AppTextNormal13(
                                text = clinicAddress.orEmpty(),
                                color = CR.color.gray_6A7882,
                                maxLines = 1,
                            )
                            AppTextNormal13(
                                text = clinicPhone.orEmpty(),
                                color = CR.color.gray_6A7882
                            )
                        }
                    }
                }
            },
            actions = {
                DefaultVerticalActionBS {
                    // The click handler checks enableBtn again on top of enabled, so clickReject
                    // is never called while the flag is false.
                    AppButtonGrayV2(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.i_want_a_different_provider),
                        enabled = enableBtn,
                        onClick = { if (enableBtn) viewModel.clickReject() },
                    )
                }
            }
        )
    }

    @Composable
    override fun SetupContent() {
        // Each collectAsState subscription recomposes this function whenever its flow emits a new
        // value.
        val cooldownDurationState = viewModel.cooldownDurationSF.collectAsState()
        val startCooldownState = viewModel.startCooldownSF.collectAsState()
        val enableBtnState = viewModel.enableBtnSF.collectAsState()
        val inlineLoadingState = viewModel.inlineLoading.collectAsState()
        val doctorDetailsState = viewModel.doctorSF.collectAsState()
        val clinicDetailsState = viewModel.clinicSF.collectAsState()
        val startCooldown = startCooldownState.value
        val cooldownDuration = cooldownDurationState.value
        val enableBtn = enableBtnState.value
        val doctorDetails = doctorDetailsState.value
        // Until doctorSF or clinicSF holds details, every derived field is null, so MainContent
        // shows empty text and the default clinic icon.
        val doctorAvatar = doctorDetails?.avatar?.previewPath
        val doctorName = doctorDetails?.name
        val doctorTitle = doctorDetails?.doctorTitle?.title
        val doctorLanguage = doctorDetails?.languageList()
        val clinicDetails = clinicDetailsState.value
        val clinicAvatar = clinicDetails?.avatar?.previewPath
        val clinicName = clinicDetails?.name
        val clinicAddress = clinicDetails?.address
        val clinicPhone = clinicDetails?.getPhone()

        // Arguments are positional and most share the type String?, so their order must match
        // MainContent's parameter list exactly or values land in the wrong slots silently.
        MainContent(
            startCooldown,
            enableBtn,
            cooldownDuration,
            doctorAvatar,
            doctorName,
            doctorTitle,
            doctorLanguage,
            clinicAvatar,
            clinicName,
            clinicAddress,
            clinicPhone,
        )
        // Drawn after MainContent so the full-size loading indicator sits on top of it, and only
        // while inlineLoading is Status.LOADING.
        if (inlineLoadingState.value == Status.LOADING)
            LoadingNormal(Modifier.fillMaxSize())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // Loading and the cooldown start before the collectors below are registered; all
            // collectors are tied to this fragment through collectLatestIn.
            load()
            startCooldown()
            // Dismissing first runs onDismiss, which finishes the host activity, so the chat
            // screen started next takes its place.
            openChatConsultDetailsSF.collectLatestIn(this@ConsultAcceptedBS) {
                appLogger.debug("")
                dismiss()
                startActivity(ConsultMessageActivity.getNewIntent(requireContext(), it))
            }
            // Same pattern as the chat path, but opens the teleconsult tab through the app deep
            // link built from the "/teleconsult" path.
            openTabConsultSF.collectLatestIn(this@ConsultAcceptedBS) {
                appLogger.debug("")
                dismiss()
                buildAppDeeplinkUri("/teleconsult").buildToIntent().also { startActivity(it) }
            }
            // Each loading status emitted by the view model is forwarded to showLoading.
            loadingState.asSharedFlow().collectLatestIn(this@ConsultAcceptedBS) { status ->
                showLoading(status)
            }

            // The screen_view event is sent only once analytics is initialized; otherwise nothing
            // is logged.
            if (isAnalyticsInitialized) {
                getFirebaseAnalytics().logEvent("screen_view") {
                    param("screen_name", "TCAcceptProvider")
                    // screen class is sent without a value
                    bundle.putString("screen_class", null)
                    // If eventData is null every one of these ids and names is null, and they are
                    // passed through paramNullable rather than param.
                    paramNullable("service_id", eventData?.serviceId)
                    paramNullable("service_name", eventData?.serviceName)
                    paramNullable("doctor_id", eventData?.doctorId)
                    paramNullable("teleconsult_id", eventData?.consultId)
                }
            }
        }
    }
}
