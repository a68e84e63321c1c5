/*
 * Wraps AppText_8suLqGs_lambda_4_lambda_3 as a TextLayoutResult callback, forwarding each layout
 * result unchanged.
 */
package com.galvoro.compose.common

import androidx.compose.ui.text.TextLayoutResult

class TextComposeLambda30 : Function1<TextLayoutResult, Unit> {
  override operator fun invoke(layoutResult: TextLayoutResult) {
    AppText_8suLqGs_lambda_4_lambda_3(layoutResult)
  }
}
