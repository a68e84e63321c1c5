/*
 * Shows string resource medicines through AppTextBold15, and can be called only where a
 * LazyItemScope is the receiver.
 */
package com.galvoro.chat.ui.prescription

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvoro.compose.common.AppTextBold15
import com.galvoro.evrovik.R

@Composable
fun LazyItemScope.ComposableSingletonsPrescriptionFragmentKt5() {
    AppTextBold15(text = stringResource(R.string.medicines))
}
