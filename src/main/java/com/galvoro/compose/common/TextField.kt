/*
 * Wraps Compose BasicTextField into several app text inputs that share one layout idea: an
 * optional leading icon, a hint drawn under the inner field while the text is empty, and an
 * optional trailing clear icon or support text. AppEditText can keep its own remembered text or
 * follow a caller's text, while the other inputs display only what the caller passes in and report
 * edits back through onValueChange. The String and TextFieldValue overloads differ in whether the
 * caller also holds the selection. Length limits apply only where a maxLength parameter exists,
 * and there whole edits are rejected rather than cut short.
 */
package com.galvoro.compose.common

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.values.Colors
import androidx.compose.ui.unit.sp
import com.galvoro.compose.common.font_custom.interFont
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Gray_c2c
import com.galvoro.jetpack_compose_common.R

/**
 * Text input that runs in two modes, chosen by whether onValueChange is null. With no callback it
 * shows its own remembered state. With a callback it shows the text parameter, so the field
 * changes only when the caller passes the new text back.
 */
@Composable
fun AppEditText(
    modifier: Modifier = Modifier,
    text: String = "",
    @DrawableRes icon: Int? = null,
    onValueChange: ((String) -> Unit)? = null,
    textStyle: TextStyle = TextStyle.Default,
    hintTextStyle: TextStyle = TextStyle.Default,
    singleLine: Boolean = false,
    padding: Dp = 12.dp,
    drawablePadding: Dp = 8.dp,
    hint: String = "",
    maxLength: Int = Int.MAX_VALUE,
    readOnly: Boolean = false,
    @DrawableRes clearIcon: Int? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    minLines: Int = 1
) {
    // Seeded once from text on first composition; later changes to text do not reset it, so the
    // uncontrolled mode keeps whatever the user typed.
    val state = remember {
        mutableStateOf(text)
    }
    // Re-created only when the callback or the limit changes, so BasicTextField keeps a stable
    // lambda across recompositions.
    val action: ((String) -> Unit) = remember(onValueChange, maxLength) {
        {
            // An edit longer than maxLength is dropped whole, not truncated. With maxLength 5 and
            // "abcde" shown, pasting "fg" gives "abcdefg" (7 > 5), so neither state nor the
            // callback sees it.
            if (it.length <= maxLength) {
                state.value = it
                onValueChange?.invoke(it)
            }
        }
    }
    // The value uses the same null check on onValueChange as the hint and clear-icon conditions
    // below, so all three follow the same text.
    BasicTextField(
        value = if (onValueChange == null) state.value else text,
        onValueChange = action,
        modifier = modifier,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        minLines = minLines,
        decorationBox = {
            Row(
                modifier = Modifier
                    .background(Color.Transparent)
                    .padding(padding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (icon != null) {
                    AppImage(resId = icon)
                }
                // Weight 1f gives the text area all width left between the leading icon and the
                // clear icon. The start gap is added only when a leading icon is present.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(start = if (icon != null) drawablePadding else 0.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The hint is composed before the inner field, so it sits underneath the
                    // cursor and typed text and disappears once the shown text is non-empty.
                    if (if (onValueChange == null) state.value.isEmpty() else text.isEmpty()) {
                        Text(text = hint, style = hintTextStyle)
                    }
                    it()
                }
                // The clear icon appears only when there is text to clear and a clearIcon resource
                // was given.
                if ((if (onValueChange == null) state.value.isNotEmpty() else text.isNotEmpty()) && clearIcon != null) {
                    AppImage(
                        modifier = Modifier
                            .size(32.dp)
                            .padding(8.dp)
                            .clickWithDeDay {
                                // Clearing writes the internal state and notifies the caller. In
                                // controlled mode the field empties only if the caller then passes
                                // an empty text back.
                                state.value = ""
                                onValueChange?.invoke("")
                            }, resId = clearIcon
                    )
                }
            }
        }
    )
}

/**
 * Fully controlled String field with no length limit: it always shows text and forwards every edit
 * unchanged.
 */
@Composable
fun AppTextField(
    modifier: Modifier,
    text: String = "",
    fontSize: TextUnit = 16.sp,
    @DrawableRes icon: Int? = null,
    onValueChange: ((String) -> Unit),
    singleLine: Boolean = false,
    padding: Dp = 12.dp,
    drawablePadding: Dp = 8.dp,
    hint: String = "",
    textColor: Color = BLACK_1,
    hintTextColor: Color = Gray_c2c,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    @DrawableRes clearIcon: Int? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // A non-null textStyle replaces the style built from textColor and fontSize entirely, yet the
    // hint below still uses fontSize, hintTextColor and interFont.
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier,
        readOnly = readOnly,
        textStyle = textStyle ?: TextStyle(color = textColor, fontSize = fontSize),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        decorationBox = {
            Row(
                modifier = Modifier
                    .background(Color.Transparent)
                    .padding(padding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (icon != null) {
                    AppImage(resId = icon)
                }
                // Unlike AppEditText, drawablePadding is applied at the start whether or not a
                // leading icon is shown.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(start = drawablePadding),
                    contentAlignment = Alignment.TopStart
                ) {
                    if (text.isEmpty()) {
                        Text(
                            text = hint,
                            color = hintTextColor,
                            fontSize = fontSize,
                            fontWeight = FontWeight.Normal,
                            fontFamily = interFont
                        )
                    }
                    it()
                }
                // Clearing just reports an empty string, and the field empties once the caller
                // updates text.
                if (text.isNotEmpty() && clearIcon != null) {
                    AppImage(
                        modifier = Modifier
                            .size(32.dp)
                            .padding(8.dp)
                            .clickWithDeDay { onValueChange.invoke("") },
                        resId = clearIcon
                    )
                }
            }
        }
    )
}
/**
 * Row whose first child is a 44dp-high text field taking all free width. The optional icon and
 * support text follow it at the end instead of leading it. The field itself has no clear icon and
 * no keyboard actions.
 */
@Composable
fun AppTextFieldEndSymbol(
    modifier: Modifier,
    text: String = "",
    fontSize: TextUnit = 16.sp,
    @DrawableRes icon: Int? = null,
    onValueChange: ((String) -> Unit),
    singleLine: Boolean = false,
    startPadding: Dp = 12.dp,
    endPadding: Dp = 8.dp,
    hint: String = "",
    textColor: Color = BLACK_1,
    hintColor: Color = Gray_c2c,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    supportText: String? = null,
    @ColorRes color: Int = R.color.black_1,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    tag: String? = null
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tag is applied to the field through customTag, not to the whole row. The enabled
        // flag is forwarded here, which the other String variants do not expose.
        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier
                .weight(1f)
                .height(44.dp)
                .customTag(tag),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = TextStyle(color = textColor, fontSize = fontSize),
            keyboardOptions = keyboardOptions,
            singleLine = singleLine,
            decorationBox = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.Transparent)
                        .padding(start = startPadding),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // Hint is vertically centred (CenterStart) and medium weight, unlike the
                    // top-aligned normal-weight hints of AppTextField.
                    if (text.isEmpty()) {
                        Text(
                            text = hint,
                            color = hintColor,
                            fontSize = fontSize,
                            fontWeight = FontWeight.Medium,
                            fontFamily = interFont
                        )
                    }
                    it()
                }
            }
        )
        // The icon and support text each get endPadding on all sides.
        if (icon != null) {
            AppImage(Modifier.padding(endPadding), resId = icon)
        }
        // Blank or null support text is skipped, so "  " renders nothing. The color resource id is
        // handed to AppTextNormal14 for the label.
        if (!supportText.isNullOrBlank()) {
            AppTextNormal14(Modifier.padding(endPadding), supportText, color = color)
        }
    }

}
/**
 * Same layout as the String overload above but driven by a TextFieldValue, so the caller also owns
 * the selection and composition. It has no color parameter for the support text.
 */
@Composable
fun AppTextFieldEndSymbol(
    modifier: Modifier,
    value: TextFieldValue = TextFieldValue(""),
    fontSize: TextUnit = 16.sp,
    @DrawableRes icon: Int? = null,
    onValueChange: ((TextFieldValue) -> Unit),
    singleLine: Boolean = false,
    startPadding: Dp = 12.dp,
    endPadding: Dp = 8.dp,
    hint: String = "",
    textColor: Color = BLACK_1,
    hintColor: Color = Gray_c2c,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    supportText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    tag: String? = null
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .weight(1f)
                .height(44.dp)
                .customTag(tag),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = TextStyle(color = textColor, fontSize = fontSize),
            keyboardOptions = keyboardOptions,
            singleLine = singleLine,
            decorationBox = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.Transparent)
                        .padding(start = startPadding),
                    contentAlignment = Alignment.CenterStart
                ) {
                    if (value.text.isEmpty()) {
                        Text(
                            text = hint,
                            color = hintColor,
                            fontSize = fontSize,
                            fontWeight = FontWeight.Medium,
                            fontFamily = interFont
                        )
                    }
                    it()
                }
            }
        )
        if (icon != null) {
            AppImage(Modifier.padding(endPadding), resId = icon)
        }
        if (!supportText.isNullOrBlank()) {
            // No color is passed, so the support text uses AppTextNormal14's own default color.
            AppTextNormal14(Modifier.padding(endPadding), supportText)
        }
    }

}

/**
 * Controlled TextFieldValue field with an optional length limit, visual transformation and line
 * bounds. maxLines defaults to 1 when singleLine and is otherwise unbounded.
 */
@Composable
fun AppTextField(
    value: TextFieldValue,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    onValueChange: ((TextFieldValue) -> Unit) = {},
    singleLine: Boolean = false,
    padding: Dp = 12.dp,
    drawablePadding: Dp = 8.dp,
    hint: String = "",
    hintTextColor: Color = Gray_c2c,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    maxLength: Int = Int.MAX_VALUE,
    cursorBrush: Brush = SolidColor(textStyle.color.takeOrElse { Color.Black }),
    @DrawableRes clearIcon: Int? = null,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    // Keyed on the callback and the limit so a new limit takes effect without rebuilding the
    // field.
    val action: ((TextFieldValue) -> Unit) = remember(onValueChange, maxLength) {
        {
            // The check runs on the plain text length of the incoming value. If that text exceeds
            // maxLength the whole update is dropped, including any cursor or selection movement it
            // carries.
            if (it.annotatedString.text.length <= maxLength) {
                onValueChange.invoke(it)
            }
        }
    }
    BasicTextField(
        value = value,
        onValueChange = action,
        modifier = modifier,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        cursorBrush = cursorBrush,
        decorationBox = {
            Row(
                modifier = Modifier
                    .background(Color.Transparent)
                    .padding(padding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (icon != null) {
                    // Here the icon itself carries drawablePadding on its end side, rather than
                    // the text box carrying start padding.
                    AppImage(Modifier.padding(end = drawablePadding), resId = icon)
                }
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The hint reuses the input style with only the color swapped, so size and
                    // font match the typed text. In single-line mode it is cut to one ellipsized
                    // line.
                    if (value.annotatedString.text.isEmpty()) {
                        Text(
                            text = hint,
                            style = textStyle.copy(color = hintTextColor),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = if (singleLine) 1 else Int.MAX_VALUE
                        )
                    }
                    it()
                }
                // Clearing calls onValueChange directly rather than through the length filter and
                // passes an empty TextFieldValue, which also resets the selection.
                if (value.annotatedString.text.isNotEmpty() && clearIcon != null) {
                    AppImage(
                        modifier = Modifier
                            .size(16.dp)
                            .unboundClickable { onValueChange.invoke(TextFieldValue()) },
                        resId = clearIcon
                    )
                }
            }
        }
    )
}

/**
 * Preview shows only an empty blue Surface; no text field is placed inside it.
 */
@Preview
@Composable
fun PreviewAppTextFieldEnterKeyword() {
    Surface(color = colorResource(id = R.color.blue_0984E3)) {

    }

}

/**
 * Also renders only an empty blue Surface.
 */
@Preview
@Composable
fun PreviewAppTextFieldNormal() {
    Surface(color = colorResource(id = R.color.blue_0984E3)) {

    }
}

@Preview
@Composable
fun PreviewAppTextFieldEndSymbol() {
    // Empty text makes the hint visible, and the system email drawable appears as the trailing
    // icon after the field.
    AppTextFieldEndSymbol(
        modifier = Modifier,
        text = "",
        icon = android.R.drawable.ic_dialog_email,
        onValueChange = {},
        hint = "Search the thing around"
    )
}

/**
 * AppTextField over a TextFieldValue, so the caller also holds the selection; the hint shows
 * while the text is empty.
 */
@Composable
fun AppTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    hint: String = "",
    hintColor: Color = Gray_c2c,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyles.Text15,
) {
    // The caller's modifier comes first, then full width and 12dp padding are appended. The cursor
    // is always Colors.Primary500 whatever the text style, and the decoration draws the hint
    // beneath the inner field with no row, icons or clear action.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth().padding(12.dp),
        readOnly = readOnly,
        textStyle = textStyle,
        cursorBrush = SolidColor(Colors.Primary500),
        decorationBox = { inner ->
            if (value.text.isEmpty()) AppText(text = hint, style = textStyle.copy(color = hintColor))
            inner()
        }
    )
}
