/*
 * Adapts AppText_bDrYmKQ_lambda_7_lambda_6 into a TextLayoutResult callback object, passing each
 * layout result straight through.
 */
package com.galvoro.compose.common

import androidx.compose.ui.text.TextLayoutResult

class TextComposeLambda17 : Function1<TextLayoutResult, Unit> {
  override operator fun invoke(layoutResult: TextLayoutResult) {
    AppText_bDrYmKQ_lambda_7_lambda_6(layoutResult)
  }
}
