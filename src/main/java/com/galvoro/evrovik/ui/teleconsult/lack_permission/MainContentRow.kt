/*
 * Lays out the bottom action area of the permission sheet: a padded, fixed-height play-state area
 * whose idle view is a row of Skip, Allow and Go to setting buttons. The caller supplies the play
 * state, which optional buttons to show and their click handlers. PlayStateUI receives the buttons
 * as its idle content, together with the "you're all set" message for success.
 */
package com.galvoro.evrovik.ui.teleconsult.lack_permission

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppButtonGrayV2
import com.galvoro.compose.common.bottomsheet.DefaultHorizontalActionBS
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.PlayState
import com.galvoro.compose.common.PlayStateUI
import com.galvoro.evrovik.R

/**
 * Only forwards the visibility flags and click callbacks; it keeps no state of its own.
 */
@Composable
fun MainContentRow(
  playState: PlayState,
  onClickSkip: () -> Unit,
  showBtnAllow: Boolean,
  onClickAllow: () -> Unit,
  showBtnGoToSetting: Boolean,
  onClickGoToSetting: () -> Unit

) {
  Box(Modifier.padding(horizontal = 16.dp, vertical = 12.dp), contentAlignment = Alignment.TopStart) {
    //state response
    PlayStateUI(
      Modifier
        .fillMaxWidth()
        .height(44.dp), idleView = {
        //buttons
        MainContentButtons(
          onClickSkip = onClickSkip,
          showBtnAllow = showBtnAllow,
          onClickAllow = onClickAllow,
          showBtnGoToSetting = showBtnGoToSetting,
          onClickGoToSetting = onClickGoToSetting
        )
      }, msgSuccess = stringResource(id = R.string.you_re_all_set), state = playState
    )
  }
}

/** Skip always shows; Allow and Go to setting show only when their flags are set, all sharing the row equally. */
@Composable
private fun MainContentButtons(
  onClickSkip: () -> Unit,
  showBtnAllow: Boolean,
  onClickAllow: () -> Unit,
  showBtnGoToSetting: Boolean,
  onClickGoToSetting: () -> Unit
) {
  DefaultHorizontalActionBS(modifier = Modifier.fillMaxWidth()) {
    // Skip is tagged through the customTag modifier, whereas the blue buttons pass their tag as a
    // parameter.
    AppButtonGrayV2(
      modifier = Modifier.weight(1f).customTag("btn_skip"),
      text = stringResource(id = R.string.skip_1),
      onClick = onClickSkip
    )
    // Every shown button has weight 1f. With both flags false, Skip takes the full width; with one
    // flag set, each of the two buttons gets half; with both set, each of the three gets a third.
    if (showBtnAllow) {
      AppButtonBlue(
        modifier = Modifier.weight(1f),
        text = stringResource(id = R.string.allow),
        tag = "btn_allow",
        onClick = onClickAllow
      )
    }
    if (showBtnGoToSetting) {
      AppButtonBlue(
        modifier = Modifier.weight(1f),
        text = stringResource(id = R.string.go_to_setting),
        tag = "btn_go_setting",
        onClick = onClickGoToSetting
      )
    }
  }
}
