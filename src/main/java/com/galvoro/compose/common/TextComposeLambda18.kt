/*
 * Captures text arguments for an annotated string, with no font size, and forwards them with the
 * Composer and Int given at invoke time to AppText_bDrYmKQ_lambda_8. Unlike the nullable-Composer
 * classes beside it, its invoke takes only a non-null Composer.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Here overflow sits third, right after text, and invoke passes every field in exactly this
 * constructor order.
 */
class TextComposeLambda18(
  val modifier: Modifier,
  val text: AnnotatedString,
  val overflow: TextOverflow,
  val color: Color,
  val fontFamily: FontFamily?,
  val fontWeight: FontWeight?,
  val maxLines: Int,
  val minLines: Int,
  val textAlign: TextAlign?,
  val fontStyle: FontStyle?,
  val letterSpacing: TextUnit,
  val onTextLayout: (TextLayoutResult) -> Unit,
  val inlineContent: Map<String, InlineTextContent>,
  val softWrap: Boolean,
  val textStyle: TextStyle?,
  val `$changed`: Int,
  val `$changed1`: Int,
  val `$default`: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    // maxLines, minLines, the three captured backtick-named values and changed are all Int, so
    // reordering them would compile but send values to the wrong parameters.
    AppText_bDrYmKQ_lambda_8(modifier, text, overflow, color, fontFamily, fontWeight, maxLines,
        minLines, textAlign, fontStyle, letterSpacing, onTextLayout, inlineContent, softWrap,
        textStyle, `$changed`, `$changed1`, `$default`, composer, changed)
  }
}
