/*
 * Draws the frame around a text field: a white box with 4dp rounded corners whose border turns red
 * when the input is invalid, a grey hint while the value is blank, and an optional trailing icon
 * at the right edge. Its invoke takes the inner text composable and wraps it in these layers.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.galvoro.jetpack_compose_common.R

class FormInputDecorationBox(private val isValid: Boolean, private val value: String?, private val hint: String?, private val trailIcon: @Composable (() -> Unit)?) {
    @Composable
    @UiComposable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Box(
            modifier = Modifier
                .border(
                    BorderStroke(
                        1.dp,
                        colorResource(id = if (isValid) R.color.edt_border else R.color.red_CB2027)
                    ), RoundedCornerShape(4.dp)
                )
                .background(Color.White, shape = RoundedCornerShape(4.dp))
                .padding(12.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The hint and the inner field are both stacked at top-start in the same box, so the
            // hint sits under the field only while the value is null, empty or whitespace.
            if (value.isNullOrBlank())
                AppTextNormal17(
                    text = hint,
                    color = colorResource(id = R.color.edt_border)
                )
            // The 24dp end padding keeps typed text from running under the trailing icon; with no
            // icon, the field uses the full width.
            Box( modifier = Modifier.padding(end = if (trailIcon != null) 24.dp else 0.dp), contentAlignment = Alignment.TopStart) {
                innerTextField()
            }
            if (trailIcon != null) {
                // CenterEnd centres the icon vertically at the right edge, inside the outer 12dp
                // padding.
                Box(modifier = Modifier.align(Alignment.CenterEnd)) {
                    trailIcon()
                }
            }
        }
    }
}
