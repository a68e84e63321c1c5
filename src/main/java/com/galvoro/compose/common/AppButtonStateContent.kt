package com.galvoro.compose.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class AppButtonStateContent(val text: String, val enabled: Boolean): Function3<RowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        // White text when enabled, Gray_8596A3 otherwise; buttonScope and the incoming changed
        // value are not used, and 0 is always passed.
        AppTextBold16_bp5Sh0c(null, text, if (enabled) android.R.color.white else com.galvoro.jetpack_compose_common.R.color.gray_8596A3, 0, 0, null, composer, 0, 57)
    }
}
