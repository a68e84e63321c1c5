/*
 * Shows an onboarding flow inside a bottom sheet dialog that opens fully expanded and logs an
 * analytics event when it closes. The composable content keeps the current step in remembered
 * state, starting at STEP_0. It passes OnboardingSocial callbacks that step back or forward, jump
 * to a given page, or dismiss the dialog. OnboardingSocial then renders that step.
 */
package com.evrovik.manasocial.onboarding

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.logEvent
import com.evrovik.manasocial.R
import com.evrovik.manasocial.di.SocialVMPF
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.dialog.BaseMVVMBSDialog
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized

class OnboardingBSFragment : BaseMVVMBSDialog<BaseViewModel, SocialVMPF>() {

    @Composable
    override fun SetupContent() {
        val step = remember { mutableStateOf(EOnboardingStep.STEP_0) }

        // Each callback is remembered, so recompositions reuse the same lambda instances; the back
        // and next callbacks replace the step with whatever preStep or nextStep returns.
        val onBack = remember { { step.value = step.value.preStep() } }
        val onNext = remember { { step.value = step.value.nextStep() } }
        // Lets the pager report a page it reached directly, for example by swiping, so the stored
        // step stays in sync.
        val onPageChange = remember { { curStep: EOnboardingStep -> step.value = curStep } }
        // Keyed on the fragment so the lambda is rebuilt if a different fragment instance hosts
        // this content.
        val onFinish = remember(this@OnboardingBSFragment) { { this@OnboardingBSFragment.dismiss() } }

        Box(modifier = Modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(Color.White),
            contentAlignment = Alignment.TopStart) {
            OnboardingSocial(
                onBack = onBack,
                onNext = onNext,
                onPageChange = onPageChange,
                onFinish = onFinish,
            ).OnboardingContentView(currentStep = step.value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, for the transparent
        // bottom sheet theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast relies on the base class creating a BottomSheetDialog; any other dialog type
        // throws ClassCastException here.
        val behavior = (dialog as BottomSheetDialog).behavior
        behavior.apply {
            // Skipping the collapsed state means a downward drag hides the sheet instead of
            // stopping at peek height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs on every dismissal, including back press or an outside tap, and only calls
        // analytics once it has been initialized.
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent("social_onboard_complete") {}
        }
    }
}
