/*
 * Holds four stored composable lambdas that nest IntroHeadline calls. lambda_4 passes lambda_3 as
 * its content, lambda_3 passes lambda_2, and lambda_2 passes lambda_1, which is an empty box.
 * Because each lambda is a val on an object, it is created once and the same instance is reused
 * wherever it is referenced.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvoro.jetpack_compose_common.R

object `ComposableSingletons$IntroHeadlineKt` {
  /**
   * The innermost content is a Box with no children. It is full width and 200dp tall, the same
   * size lambda_2 gives its own IntroHeadline.
   */
  internal val lambda_1: @Composable () -> Unit = @Composable {  
    Box(modifier = Modifier.
      fillMaxWidth().
      height(height = 200.dp))
  }

  internal val lambda_2: @Composable () -> Unit = @Composable {  
    // This call sets every styling argument explicitly. Bias 1.0 on both axes places the content
    // at the bottom-end corner. The headline is wrapped in mutableStateOf, so IntroHeadline gets a
    // MutableState instead of a plain String.
    IntroHeadline(headLine = mutableStateOf(value = "Lorem Cốm text cờm ting, paceNước uống và đồ ăn Cồn do uống bọn này đều k tốt đâu"), contentAlignment = BiasAlignment(horizontalBias = 1.0f, verticalBias = 1.0f), fontFamily = FontFamily.Default, headLineSize = 34.sp, fontWeight = FontWeight(weight = 400), textColorHeadline = Color(color = 0xFF2B3A3B), contentDes = ContentDes(icon = R.drawable.ic_copy, color = Color(color = 0xFF0984E3)), modifier = Modifier.
      fillMaxWidth().
      height(height = 200.dp), content = `ComposableSingletons$IntroHeadlineKt`.lambda_1)
  }

  internal val lambda_3: @Composable () -> Unit = @Composable {  
    // The description is passed inside ContentDes instead of an icon. The background is applied
    // before the padding, so the padding falls inside the painted rounded area.
    IntroHeadline(headLine = mutableStateOf(value = "Select Allow to Add Your Account"), contentDes = ContentDes(description = mutableStateOf(value = "Lorem Cốm text cờm ting, paceNước uống và đồ ăn Cồn do uống bọn này đều k tốt đâu"), color = Color(color = 0xFF0984E3)), modifier = Modifier.
      background(color = Color(color = 0xFFF1F2F2), shape = RoundedCornerShape(25.dp, 25.dp, 25.dp, 25.dp)).
      padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 8.dp), content = `ComposableSingletons$IntroHeadlineKt`.lambda_2)
  }

  internal val lambda_4: @Composable () -> Unit = @Composable {  
    // The outermost call sets only icDescription and a color. The color is read through
    // colorResource, which only works inside composition.
    IntroHeadline(icDescription = R.drawable.ic_copy, color = colorResource(id = R.color.blue_0984E3), content = `ComposableSingletons$IntroHeadlineKt`.lambda_3)
  }
}
