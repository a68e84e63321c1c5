/*
 * Wraps AppTextNormal14_8IEgxz4_lambda_19_lambda_18 as a TextLayoutResult callback, handing each
 * layout result to it unchanged.
 */
package com.galvoro.compose.common

import androidx.compose.ui.text.TextLayoutResult

class TextComposeLambda24 : Function1<TextLayoutResult, Unit> {
  override operator fun invoke(layoutResult: TextLayoutResult) {
    AppTextNormal14_8IEgxz4_lambda_19_lambda_18(layoutResult)
  }
}
