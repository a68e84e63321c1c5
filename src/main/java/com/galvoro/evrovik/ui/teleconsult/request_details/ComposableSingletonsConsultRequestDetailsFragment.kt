/*
 * Holds a composable lambda that shows the default toolbar title, filled with the localized
 * consult request string.
 */
package com.galvoro.evrovik.ui.teleconsult.request_details

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvoro.compose.common.DefaultToolbarTitle
import com.galvoro.evrovik.R

val toolbarTitle: @Composable (() -> Unit) = {
    DefaultToolbarTitle(title = stringResource(R.string.consult_request))
}
