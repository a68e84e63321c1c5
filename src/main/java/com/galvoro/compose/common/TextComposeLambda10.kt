/*
 * Holds a full set of text arguments for an annotated string, with a font size, and on each invoke
 * hands all of them, plus the Composer and Int it receives, to AppText_8suLqGs_lambda_11. Every
 * field is a read-only val set at construction, so repeated invokes always forward the same
 * captured values.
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
 * The three backtick-named Int fields are captured once here and passed on as they stand, apart
 * from the changed value that arrives with each invoke.
 */
class TextComposeLambda10(
  val modifier: Modifier,
  val text: AnnotatedString,
  val color: Color,
  val fontSize: TextUnit,
  val fontFamily: FontFamily?,
  val fontWeight: FontWeight?,
  val overflow: TextOverflow,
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
) : Function2<Composer?, Int, Unit> {
  override operator fun invoke(composer: Composer?, changed: Int) {
    // Arguments go in constructor order; maxLines, minLines and the backtick-named Ints share a
    // type, so a swap here would still compile.
    AppText_8suLqGs_lambda_11(modifier, text, color, fontSize, fontFamily, fontWeight, overflow,
        maxLines, minLines, textAlign, fontStyle, letterSpacing, onTextLayout, inlineContent,
        softWrap, textStyle, `$changed`, `$changed1`, `$default`, composer, changed)
  }
}
