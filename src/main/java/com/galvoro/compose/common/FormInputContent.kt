package com.galvoro.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.galvoro.compose.common.font_custom.interFont
import com.galvoro.jetpack_compose_common.R

import kotlinx.coroutines.channels.Channel

internal class FormInputContent(private val `$contentTracker`: MutableState<Unit>, private val `$compositionSource`: Ref<CompositionSource>, private val `$scope`: ConstraintLayoutScope, private val `$channel`: Channel<RawConstraintSet>, private val `$start`: MutableState<RawConstraintSet?>, private val `$end`: MutableState<RawConstraintSet?>, private val onFocusChange: (FocusState) -> Unit, private val customTag: String, private val onClickItemView: (() -> Unit)?, private val value: String?, private val singleLine: Boolean, private val maxLines: Int, private val onValueChange: (String) -> Unit, private val keyboardOptions: KeyboardOptions, private val minLines: Int, private val visualTransformation: VisualTransformation, private val isValid: Boolean, private val errorMsg: String, private val label: String, private val labelStyle: TextStyle, private val required: Boolean, private val hint: String, private val trailIcon: @Composable() (() -> Unit)?) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        `$contentTracker`.value = Unit
        // Only the first source is recorded: Unknown becomes Content, and any other value is kept.
        if (`$compositionSource`.value === CompositionSource.Unknown)
        {
            `$compositionSource`.value = CompositionSource.Content
        }
        // The scope is cleared before refs are created, so constraints from an earlier pass do not
        // carry over.
        `$scope`.reset()
        // labelId places the header row; inputId places the text field below it.
        val (labelId, inputId) = `$scope`.createRefs()
        Row((with(`$scope`) {
            Modifier.fillMaxWidth().constrainAs(labelId) {
                // The header sits 16 dp below the container top and stretches between its start
                // and end.
                top.linkTo(parent.top, 16.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        }), Arrangement.SpaceBetween, Alignment.Bottom) {
            Row(Modifier.wrapContentSize()) {
                AppText(text = label, style = labelStyle)
                // Optional fields get the lowercased "optional" text, while required ones get an
                // empty Box in its place.
                if (!required) {
                    AppTextNormal15(text = stringResource(R.string.optional).lowercase(), color = colorResource(R.color.gray_8596A3))
                } else {
                    Box(Modifier)
                }
            }
            // The error message and its 2 dp spacer appear only while isValid is false.
            if (!isValid) {
                Spacer(Modifier.size(2.dp))
                FormErrorView(errorMsg, Modifier)
            }
        }
        val modifier4 = with(`$scope`) { Modifier.constrainAs(inputId, FormInputFieldConstraint(labelId)) }
        val modifier0 = modifier4.onFocusChanged(FormInputFocus(onFocusChange))
        val modifier1 = modifier0.customTag(customTag)
        val clickAction = onClickItemView
        // A click handler is attached only when onClickItemView is given; otherwise the plain
        // Modifier adds nothing.
        val modifier2 = if (clickAction != null)
            Modifier.clickable(onClick = FormInputClick(clickAction))
        else
            Modifier
        // The click modifier is applied after the constraint, focus and tag modifiers.
        val modifier3 = modifier1.then(modifier2)
        // Both gradient stops use the same color, so the cursor is a solid colorBlueDark.
        val brush1 = Brush.verticalGradient(listOf(colorResource(R.color.colorBlueDark), colorResource(R.color.colorBlueDark)))
        val brush0 = brush1
        val textColor0 = colorResource(R.color.black_1)
        val style0 = TextStyle(color = textColor0, fontSize = 17.sp, fontFamily = interFont)
        val style = style0
        // The field is only editable when it does not act as a click target
        val enabled = onClickItemView == null
        val rawValue = value
        val valueOrNull = rawValue
        // A null value is shown as an empty field.
        val text0: String = valueOrNull ?: ""
        val text1 = text0
        val onValueChange0 = onValueChange
        // singleLine applies only when maxLines is exactly 1. For example, singleLine true with
        // maxLines 3 still gives a multi-line field.
        val singleLineOnly = if (singleLine) {
            val lineCount = maxLines
            lineCount == 1
        }
        else
        false
        BasicTextField(
            value = text1,
            onValueChange = onValueChange0,
            modifier = modifier3,
            enabled = enabled,
            textStyle = style,
            keyboardOptions = keyboardOptions,
            singleLine = singleLineOnly,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            cursorBrush = brush0,
            decorationBox = FormInputDecoration(isValid, value, hint, trailIcon)
        )
        // Runs after each successful composition, once both refs above are constrained.
        SideEffect(FormConstraintUpdate(scope = `$scope`, start = `$start`, end = `$end`, channel = `$channel`))
    }
}
