/*
 * Builds a labeled form text field in Compose: a label row with an optional "optional" suffix and
 * an error message sits above a BasicTextField whose decoration draws the hint, a trailing icon
 * and a validity-colored underline. The field is controlled: it shows `value` and reports edits
 * through `onValueChange` without holding text state of its own. Passing `onClickItemView` turns
 * the field into a disabled, clickable item. PasswordVisualIcon pairs with `visualTransformation`
 * so a caller-held flag can toggle password masking, and the previews show these combinations.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvoro.compose.common.font_custom.interFont
import com.galvoro.jetpack_compose_common.R

/**
 * The `errorMsg` default is read with stringResource when the function is called, so it follows
 * the current locale; an explicit null is passed on to FormErrorView as is.
 */
@Composable
fun FormInput(
    modifier: Modifier = Modifier.fillMaxWidth(),
    label: String,
    value: String? = null,
    hint: String? = null,
    labelStyle: TextStyle = TextStyles.Text15.semiBold,
    onValueChange: ((value: String) -> Unit) = {},
    singleLine: Boolean = true,
    required: Boolean = false,
    minLines: Int = 1,
    maxLines: Int = 1,
    errorMsg: String? = stringResource(R.string.required),
    isValid: Boolean = true,
    onClickItemView: (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailIcon: (@Composable () -> Unit)? = null,
    onFocusChange: ((focus: Boolean) -> Unit)? = null,
    customTag: String? = null
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // Only the field gets a real constraint (its top linked to the label row's bottom); the
        // label row's empty block leaves it at the parent's default position.
        val (labelRef, fieldRef) = createRefs()

        // SpaceBetween puts the label group at the start and any error message at the end, with
        // both bottom-aligned.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(labelRef) {},
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
        ) {
            Row(
                modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                AppText(
                    text = label,
                    style = labelStyle
                )
                // The lowercase "optional" suffix appears only for non-required fields; required
                // fields get an empty Box and no marker of their own.
                if (!required) {
                    AppTextNormal15(
                        text = stringResource(R.string.optional).lowercase(),
                        color = colorResource(id = R.color.gray_8596A3)
                    )
                } else Box(
                    modifier = Modifier
                )
            }
            // The error view and its 2dp spacer are composed only while `isValid` is false, so a
            // valid field never shows `errorMsg` whatever its value.
            if (!isValid) {
                Spacer(modifier = Modifier.size(2.dp))
                FormErrorView(errorMsg, Modifier)
            }
        }

        // Kept as a var so `clickable` can be appended afterwards; the constraint, focus listener
        // and custom tag are always applied, in that order.
        var tfModifier: Modifier = Modifier
            .constrainAs(fieldRef) {
                top.linkTo(labelRef.bottom)
            }
            .onFocusChanged {
                // Reports the focus state on every focus change, including the initial one.
                onFocusChange?.invoke(it.isFocused)
            }
            .customTag(customTag)
        // With a click handler the field is also built with `enabled = false`, so the text can't
        // be edited and acts as a tappable item, for example one that opens a picker.
        onClickItemView?.also {
            tfModifier = tfModifier.clickable {
                onClickItemView.invoke()
            }
        }

        // A null value shows as an empty string. `singleLine` takes effect only when `maxLines` is
        // 1: singleLine = true with maxLines = 4 still gives a four-line area. The cursor gradient
        // uses the same color twice, so it draws a solid colorBlueDark cursor.
        BasicTextField(
            value = value ?: "",
            onValueChange = onValueChange,
            modifier = tfModifier,
            enabled = onClickItemView == null,
            textStyle = TextStyle(
                color = colorResource(id = R.color.black_1),
                fontSize = 17.sp,
                fontFamily = interFont
            ),
            keyboardOptions = keyboardOptions,
            singleLine = singleLine && maxLines == 1,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            cursorBrush = Brush.verticalGradient(
                listOf(
                    colorResource(id = R.color.colorBlueDark),
                    colorResource(id = R.color.colorBlueDark)
                )
            ),
            decorationBox = { innerTextField ->
                // Hint over the empty field, optional trailing icon, underline marking validity
                Column {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier.weight(1f)
                        ) {
                            // The hint is checked against the `value` parameter. It is drawn under
                            // `innerTextField` in the same Box, so the two overlap, and the hint
                            // disappears once the caller passes non-empty text.
                            if (value.isNullOrEmpty() && hint != null) {
                                AppTextNormal15(
                                    text = hint,
                                    color = colorResource(id = R.color.gray_8596A3)
                                )
                            }
                            innerTextField()
                        }
                        // Placed outside the weighted Box, so the icon keeps its own width at the
                        // end of the row while the text area takes the rest.
                        trailIcon?.invoke()
                    }
                    // The underline is gray while valid and turns red when `isValid` is false,
                    // matching the error text in the label row.
                    HorizontalDivider(
                        color = if (isValid) colorResource(id = R.color.gray_8596A3) else Color.Red
                    )
                }
            }
        )
    }
}

/**
 * Stateless eye toggle: the caller owns `visible` and flips it in `onClick`. It shows ic_eye_white
 * when visible and ic_eye_off_24 otherwise, both tinted black_1 at 16dp.
 */
@Composable
fun PasswordVisualIcon(
    visible: Boolean,
    onClick: (() -> Unit) = {}
) {
    AppImage(
        modifier = Modifier
            .size(16.dp)
            .clickable { onClick() },
        resId = if (visible) R.drawable.ic_eye_white else R.drawable.ic_eye_off_24,
        color = colorResource(id = R.color.black_1),
        scale = ContentScale.FillWidth
    )
}

/**
 * Default single-line, optional, valid field with a value, so the hint is hidden and the underline
 * is gray.
 */
@Preview
@Composable
fun PreviewFormInput() {
    Surface {
        FormInput(
            label = "Label",
            value = "Value",
            hint = "Hint",
            onValueChange = {},
            required = false,
            errorMsg = "Error message"
        )
    }
}

/**
 * Four-line text area: maxLines = 4 turns singleLine off, and the empty value lets the hint show.
 */
@Preview
@Composable
fun PreviewFormInputTextArea() {
    Surface {
        FormInput(
            label = "Label",
            value = "",
            hint = "Hint",
            onValueChange = {},
            required = false,
            singleLine = false,
            maxLines = 4,
            minLines = 4,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            errorMsg = "Error message"
        )
    }
}

/**
 * Passes a two-line error message string to check the layout with a long message.
 */
@Preview
@Composable
fun PreviewFormInput_ErrorLong() {
    Surface {
        FormInput(
            label = "Label",
            value = "Value",
            hint = "Hint",
            onValueChange = {},
            required = false,
            errorMsg = "Error message is too long.\nIt covers 2 lines."
        )
    }
}

/**
 * Uses the same arguments as PreviewFormInput.
 */
@Preview
@Composable
fun PreviewFormInput_Optional() {

    Surface {
        FormInput(
            label = "Label",
            value = "Value",
            hint = "Hint",
            onValueChange = {},
            required = false,
            errorMsg = "Error message"
        )
    }
}

/**
 * Invalid optional field: the "optional" suffix and the error message share the label row, and the
 * underline is red.
 */
@Preview
@Composable
fun PreviewFormInput_Optional_ErrorState() {
    Surface {
        FormInput(
            label = "Label",
            value = "Value",
            hint = "Hint",
            onValueChange = {},
            required = false,
            isValid = false,
            errorMsg = "Error message"
        )
    }
}

/**
 * Required, invalid password field whose eye icon toggles between plain text and
 * PasswordVisualTransformation masking.
 */
@Preview
@Composable
fun PreviewFormPassword() {
    Surface {
        // Remembered so the visibility flag survives recomposition; flipping it recomposes the
        // field with the other transformation.
        var visible by remember {
            mutableStateOf(false)
        }
        FormInput(
            value = "Password value",
            label = "Password",
            required = true,
            hint = "Please enter password",
            isValid = false,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
            ),
            onValueChange = {},
            trailIcon = {
                Row(
                    modifier = Modifier.wrapContentSize(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    PasswordVisualIcon(
                        visible = visible,
                        onClick = {
                            visible = !visible
                        }
                    )
                }
            },
            visualTransformation = if (visible) VisualTransformation.None
            else PasswordVisualTransformation(),
        )
    }
}

/**
 * Shows the icon alone, switching its drawable on each tap through the remembered flag.
 */
@Preview
@Composable
fun Preview_PasswordVisualIcon() {
    Surface {
        var visible by remember {
            mutableStateOf(false)
        }
        PasswordVisualIcon(
            visible = visible,
            onClick = {
                visible = !visible
            },
        )
    }
}
