/*
 * Wraps AppText_bDrYmKQ_lambda_1_lambda_0 as a TextLayoutResult callback, passing each layout
 * result straight through.
 */
package com.galvoro.compose.common

import androidx.compose.ui.text.TextLayoutResult

class TextComposeLambda42 : Function1<TextLayoutResult, Unit> {
  override operator fun invoke(layoutResult: TextLayoutResult) {
    AppText_bDrYmKQ_lambda_1_lambda_0(layoutResult)
  }
}
