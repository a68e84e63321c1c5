/*
 * Hosts a multi-step weight-management intro screen whose current step lives in a Compose
 * MutableState shared with WeighManagementIntro. Back presses walk that step back until STEP_0.
 * Finishing either leaves the screen or opens the first page of the home flow, depending on the
 * showForHelp flag read in extractData.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.evrovik.weight_mgmt.di.WMVMFactory
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.core.ui.nav.NavigationManager

class IntroWMFragment : BaseMVVMFragment<IntroWMVM, WMVMFactory>() {
    private var showForHelp = false

    override fun extractData(bundle: Bundle) {
        showForHelp = bundle.getBoolean(EXTRA_SHOW_FOR_HELP, false)
    }

    private val currentStep: MutableState<EIntroStep> = mutableStateOf(EIntroStep.STEP_0)

    /**
     * Returns true to consume the back press while there is an earlier step to return to, and
     * false at STEP_0 so the press is not handled here.
     */
    override fun onBackHandled(): Boolean {
        if (currentStep.value != EIntroStep.STEP_0) {
            currentStep.value = currentStep.value.preStep()
            return true
        }
        return false
    }
    @Composable
    override fun SetupContent() {
        WeighManagementIntro(::trulyBack, onFinish = {
            if (showForHelp) {
                trulyBack()
            } else {
                hostNav?.showFirstPageOfFlow(WeightManagementHomeFragment::class)
            }
        }, currentStep = currentStep).Compose()
    }

    override fun logScreenFirebase() {
    }

    fun trulyBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        const val EXTRA_SHOW_FOR_HELP = "EXTRA_SHOW_FOR_HELP"

        fun newArgs(showForHelp: Boolean = false) = Bundle().also {
            it.putBoolean(EXTRA_SHOW_FOR_HELP, showForHelp)
        }
    }
}
