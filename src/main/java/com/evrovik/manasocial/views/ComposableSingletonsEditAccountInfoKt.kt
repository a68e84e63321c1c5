/*
 * Holds one composable lambda, run in an AnimatedVisibilityScope, that shows a FormErrorView with
 * the social_required string resource.
 */
package com.evrovik.manasocial.views

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evrovik.manasocial.R
import com.galvoro.compose.common.FormErrorView

object `ComposableSingletons$EditAccountInfoKt` {

    // "Required" error shown inside an AnimatedVisibility
    internal var lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        FormErrorView(stringResource(R.string.social_required))
    }
}
