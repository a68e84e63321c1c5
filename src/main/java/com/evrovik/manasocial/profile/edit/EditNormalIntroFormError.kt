/*
 * Shows a required-field error message through FormErrorView, called within an
 * AnimatedVisibilityScope so a parent can animate it in and out.
 */
package com.evrovik.manasocial.profile.edit

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evrovik.manasocial.R
import com.galvoro.compose.common.FormErrorView

@Composable
fun AnimatedVisibilityScope.EditNormalIntroFormError() {
  FormErrorView(stringResource(R.string.social_required))
}
