/*
 * Fills the available space with a loading view while the view model's loading state reports
 * loading, collecting that state only while the lifecycle is at least started.
 */
package com.galvoro.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvoro.compose.common.LoadingInView

@Composable
fun <T : BaseViewModel> SetupCommonLoading(model: T) {
    if (model.loadingState.collectAsStateWithLifecycle().value.isLoading()) {
        LoadingInView(modifier = Modifier.fillMaxSize())
    }
}
