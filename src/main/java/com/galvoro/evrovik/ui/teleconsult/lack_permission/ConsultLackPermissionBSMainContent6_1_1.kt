/*
 * Renders the sheet's horizontal action row: a Skip button that is always shown, plus Allow and
 * Go-to-settings buttons chosen by two flags. Like the body content class, it is a
 * Function2<Composer, Int, Unit> whose invoke forwards to a stored composable lambda that calls
 * Compose. An instance can therefore be passed directly as composable content.
 */
package com.galvoro.evrovik.ui.teleconsult.lack_permission

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppButtonGrayV2
import com.galvoro.compose.common.bottomsheet.DefaultHorizontalActionBS
import com.galvoro.compose.common.customTag
import com.galvoro.evrovik.R

internal class ConsultLackPermissionBSMainContent6_1_1(
    private val onClickSkip: () -> Unit,
    private val showBtnAllow: Boolean,
    private val onClickAllow: () -> Unit,
    private val showBtnGoToSetting: Boolean,
    private val onClickGoToSetting: () -> Unit,
) : Function2<Composer, Int, Unit> {
    // A composable lambda is a Function2<Composer, Int, Unit> at runtime.
    private val content: @Composable () -> Unit = { Compose() }

    @Composable
    fun Compose() {
        DefaultHorizontalActionBS(
            modifier = Modifier.Companion.fillMaxWidth()
        ) {
            // Skip is always present. Equal weight(1f) on every visible button splits the row's
            // width evenly, so three buttons each take a third.
            AppButtonGrayV2(
                modifier = Modifier.Companion
                    .weight(1f)
                    .customTag("btn_skip"),
                text = stringResource(id = R.string.skip_1),
                onClick = onClickSkip
            )

            // Both flags may be true, which gives three buttons. If both are false, Skip fills the
            // row alone.
            if (showBtnAllow) {
                AppButtonBlue(
                    modifier = Modifier.Companion
                        .weight(1f),
                    text = stringResource(id = R.string.allow),
                    tag = "btn_allow",
                    onClick = onClickAllow
                )
            }

            // This button is tagged btn_go_setting, apart from btn_allow, so the two blue buttons
            // can be told apart.
            if (showBtnGoToSetting) {
                AppButtonBlue(
                    modifier = Modifier.Companion
                        .weight(1f),
                    text = stringResource(id = R.string.go_to_setting),
                    tag = "btn_go_setting",
                    onClick = onClickGoToSetting
                )
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
