/*
 * Wraps AppText_8suLqGs_lambda_10_lambda_9 as a TextLayoutResult callback, handing each layout
 * result over unchanged.
 */
package com.galvoro.compose.common

import androidx.compose.ui.text.TextLayoutResult

class TextComposeLambda9 : Function1<TextLayoutResult, Unit> {
  override operator fun invoke(layoutResult: TextLayoutResult) {
    AppText_8suLqGs_lambda_10_lambda_9(layoutResult)
  }
}
