/*
 * Stores two composables for ManaCare onboarding: a blue "done" label, and a Box-scoped block that
 * draws the employee-benefit content.
 */
package com.galvoro.evrovik.ui.manacare.onboard

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.evrovik.R

/** Composable lambdas shared by the ManaCare onboarding fragment. */
object OnBoardingManaCareFragmentSingletons {
    /**
     * The label is resolved through stringResource at composition, so it follows the current
     * locale.
     */
    internal var lambda1: @Composable () -> Unit = {
        AppTextNormal15(text = stringResource(R.string.done), color = Blue_0984E3)
    }

    /**
     * The BoxScope receiver means it runs only inside a Box; its body ignores the scope.
     */
    internal var lambda2: @Composable (BoxScope.() -> Unit) = {
        SimplifyEmployeeBenefitContent(
            Modifier.fillMaxSize(),
            {},
        )
    }
}
