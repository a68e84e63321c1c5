/*
 * Renders the onboarding step where the user types a company invite code and taps Join.
 * JoinCompanyContent reads the view model's code flow, passes only its plain text down, and writes
 * each edit back into that flow, so MainContent holds no copy of the code itself. MainContent
 * stacks a scrollable column (image, headings, input) and a white footer with a divider and the
 * Join button inside one Box, with the footer pinned to the bottom. Focus goes to the field
 * shortly after first composition, and the content scrolls when the keyboard opens.
 */
package com.galvoro.evrovik.ui.manacare.onboard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.compose.common.FormDivider
import com.galvoro.compose.common.utils.Keyboard
import com.galvoro.compose.common.utils.keyboardAsState
import com.galvoro.compose.common.values.Black_2727
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.evrovik.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

@Composable
fun JoinCompanyContent(modifier: Modifier, viewModel: OnBoardingManaCareVM, onClick:()->Unit) {
    // Reading .value inside composition makes this function recompose on every emission of the
    // code flow.
    val code = viewModel.code.collectAsState().value
    // Each edit replaces the stored value with a new TextFieldValue built from the string, so any
    // selection held in the flow is reset. The field below uses the String overload and tracks its
    // own cursor.
    MainContent(text = code.text, modifier, onValueChange = { newValue ->
        viewModel.code.update { TextFieldValue(newValue) }
    }, onClick)
}

@Composable
fun MainContent(
    text: String,
    modifier: Modifier = Modifier,
    onValueChange: (String)->Unit= {},
    onClick:()->Unit = {}
) {
    // Remembered so the same requester survives recomposition and stays attached to the field's
    // focusRequester modifier.
    val focusRequester = remember {
        FocusRequester()
    }

    // Keyed on Unit, so it runs once each time this content enters composition. It waits 700 ms,
    // then focuses the field.
    LaunchedEffect(key1 = Unit) {
        delay(700)
        focusRequester.requestFocus()
    }
    val scrollState = rememberScrollState()
    val keyboardState by keyboardAsState()
    val view = LocalView.current
    // Scroll the content up so the input stays visible above the keyboard
    LaunchedEffect(keyboardState) {
        // Keyed on keyboardState, so it reruns on every open or close, but it scrolls only on
        // open. view.height is just a large pixel target. ScrollState keeps its value within
        // 0..maxValue, so a 2000 px view with a 300 px scroll range ends at 300, the bottom.
        if (keyboardState == Keyboard.Opened)
            scrollState.animateScrollTo(view.height)
    }
    Box(
        modifier = modifier
    ) {
        // This column scrolls underneath the footer declared later in the Box. The 90 dp spacer at
        // its end lets the input scroll clear of the footer.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AppImage(resId = R.drawable.ic_join_manacare)
            Spacer(modifier = Modifier.height(32.dp))
            AppText(
                text = stringResource(id = R.string.join_your_company),
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.W600,
                fontSize = 24.sp
            )
            Spacer(modifier = Modifier.height(8.dp))
            AppText(
                text = stringResource(id = R.string.manacare_onboarding_title_enter_code),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 15.sp
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Both gradient stops are the same color, so the cursor is drawn solid Main_blue.
            val brush = Brush.verticalGradient(
                listOf(
                    Main_blue,
                    Main_blue,
                )
            )
            BasicTextField(
                value = text,
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                textStyle = TextStyle(
                    fontSize = 16.sp, color = Black_2727
                ), singleLine = true, maxLines = 1, cursorBrush = brush,
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier
                            .border(
                                BorderStroke(1.dp, colorResource(id = R.color.gray_C3CED6)),
                                RoundedCornerShape(4.dp)
                            )
                            .background(Color.White, RoundedCornerShape(4.dp))
                            .padding(12.dp)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The placeholder shows whenever the text is blank, including
                        // whitespace-only input such as "  ". It sits in the same start-aligned
                        // Box as innerTextField, so the two overlap instead of stacking.
                        if (text.isBlank())
                            AppTextNormal16(
                                text = stringResource(id = R.string.enter_company_invite_code),
                                color = R.color.gray_C3CED6
                            )
                        innerTextField()
                    }
                }
            )
            Spacer(modifier = Modifier.height(90.dp))
        }

        // Declared after the scrolling column, so it draws on top of it. Its white background
        // hides whatever scrolls beneath.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(Color.White)
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            FormDivider()

            // The enabled state uses the same blank check as the placeholder, so input like "  "
            // still shows the hint and keeps Join disabled. onClick receives no text and must read
            // the code from elsewhere.
            AppButtonBlue(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .fillMaxWidth()
                    .height(44.dp),
                text = stringResource(id = R.string.join), enabled = text.isNotBlank(), onClick = onClick
            )
        }
    }
}

@Preview
@Composable
fun Preview_JoinCompanyContent() {
    Surface {
        // The preview gets its view model from hiltViewModel and passes an empty click handler.
        JoinCompanyContent(
            modifier = Modifier.fillMaxSize(),
            viewModel = hiltViewModel()
        ){}
    }
}
