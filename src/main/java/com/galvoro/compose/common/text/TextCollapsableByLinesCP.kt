package com.galvoro.compose.common.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.compose.common.font_custom.interFont
import com.galvoro.compose.common.noRippleClickable

import com.galvoro.jetpack_compose_common.R

/**
 * - Để gọi onTextLayout => ẩn đi.
 *
 * * Uses:
 * - Dùng cho đoạn text expand/ close. có click view.
 */

@Composable
fun TextCollapsableByLinesCP(
  text: AnnotatedString?,
  expanded: Boolean,
  maxLines: Int = Int.MAX_VALUE,
  seeMore : String = "See more",
  seeLess : String = "See less",
  clickExpand: (lines: Int) -> Unit = {},
) {
  // A null text renders nothing at all, not even the hidden measuring copy.
  if (text == null) return
  
  var hasOverflow by remember(text) { mutableStateOf(false) }
  val lineCount = remember { mutableIntStateOf(0) }
  
  val sp = 18.sp
  // Both copies share this style, so the hidden copy breaks lines the same way as the visible one.
  val style = TextStyle(fontWeight = FontWeight.Normal, fontFamily = interFont, lineHeight = sp)
  
  // Invisible copy of the full text, used only to measure its line count
  Box(
    modifier = Modifier,
    contentAlignment = Alignment.TopStart,
  ) {
    // This copy has no line limit, so its layout reports every line of the text. Alpha 0 hides it,
    // but it is still laid out and takes 10dp of height.
    ClickableText(
      text = text!!,
      modifier = Modifier
          .alpha(0f)
          .height(10.dp),
      style = style,
      maxLines = Int.MAX_VALUE,
      // Gọi onTextLayout để lấy số dòng
      onTextLayout = { result -> lineCount.intValue = result.multiParagraph.lineCount },
      onClick = {}
    )
  }
  
  Column(
    modifier = Modifier
        .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    
    // maxLines only applies while collapsed. The overflow check below only fires then.
    ClickableText(
      text = text,
      style = style,
      overflow = TextOverflow.Ellipsis,
      maxLines = if (expanded) Int.MAX_VALUE else maxLines,
      onTextLayout = { result ->
        // Trả về true nếu có bất kỳ dòng text nào bị ẩn khỏi hiển thị
        // ... Không bao gồm các dòng chỉ bị cắt ngang ở phía dưới widget
        if (result.hasVisualOverflow) hasOverflow = true
      },
      onClick = {}
    )
    
    // hasOverflow is only set to true, and starts false again only when the text changes, so after one collapsed layout
    // overflows, the button stays shown once expanded, where it reads seeLess.
    if (hasOverflow) {
      //delivery space
      Spacer(Modifier.height(4.dp))
      AppTextSemiBold15(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable {
                // This passes the full line count from the hidden copy. It stays 0 until that copy
                // has been laid out.
                clickExpand(lineCount.intValue)
            },
        text = if (expanded) seeLess else seeMore,
        color = colorResource(R.color.blue_0984E3),
        textAlign = TextAlign.End,
      )
    }
  }
}

/**
 * The text fits in 6 lines, so no overflow happens and no button shows.
 */
@Composable
@Preview
private fun PreviewNotOverLimit() {
  //case chưa over limit. chỉ có status là expand đc
  Surface(modifier = Modifier
      .background(Color.White)
      .padding(16.dp)
      .width(260.dp)) {
    TextCollapsableByLinesCP(
      text = getTextTest(),
      expanded = true,
      maxLines = 6
    )
  }
}

fun getTextTest(): AnnotatedString {
  return buildAnnotatedString {
    append("Lorem ipsum dolor sit amet consectetur")
    appendLine()
    append("Adipiscing elit ullamcorper aliquet, nullam justo metus egestas laoreet scelerisque nunc a porttitor morbi, pharetra ultrices tristique congue nibh tellus hac phasellus")
  }
}

@Composable
@Preview
private fun PreviewOverMaxLines_Collapse() {
  //case over limit. status sẽ từ expanded -> collapsed
  
  var expanded by remember { mutableStateOf(false) }
  
  Surface(modifier = Modifier
      .background(Color.White)
      .padding(16.dp)
      .width(260.dp)
  ) {
    // The click toggles local state, so this preview switches between collapsed and expanded.
    TextCollapsableByLinesCP(
      text = getTextTest(),
      expanded = expanded,
      maxLines = 4,
      clickExpand = { expanded = !expanded }
    )
  }
}

@Composable
@Preview
private fun PreviewOverMaxLines_Expanded() {
  //case over limit. status sẽ từ collapsed -> expanded
  
  Surface(modifier = Modifier
      .background(Color.White)
      .padding(16.dp)
      .width(260.dp)) {
    // The default clickExpand does nothing, so tapping the button here changes nothing.
    TextCollapsableByLinesCP(
      text = getTextTest(),
      expanded = false,
      maxLines = 4
    )
  }
}
