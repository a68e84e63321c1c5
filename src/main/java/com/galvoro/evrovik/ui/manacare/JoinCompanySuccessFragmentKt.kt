/*
 * Builds the confirmation screen shown after the user joins a company: a toolbar with a close
 * icon, an illustration, a heading, a centered sentence that names the company, and one button.
 * The caller passes the company name and two callbacks. The close icon calls onClickBack and the
 * button calls onClickExplore. The screen keeps no state of its own beyond the scroll position.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvoro.compose.AnnotateSpanFormatter
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.values.Black_2727
import com.galvoro.evrovik.R

@Composable
fun JoinCompanySuccessFragmentContent(
    companyName: String,
    onClickBack: () -> Unit,
    onClickExplore: () -> Unit
) {
    // The Context is read here because AnnotateSpanFormatter.buildSpan takes it along with the
    // string id and the styled span when it builds the sentence further down.
    val context = LocalContext.current
    // The title is empty and the default back icon is swapped for the close drawable, so the only
    // toolbar action is the nav icon, which calls onClickBack.
    AppMainContent(
        isShowBackIcon = true,
        onNavIconPressed = onClickBack,
        title = "",
        toolbarBgColor = Color.White,
        backIcon = R.drawable.ic_close_popup,
    ) {
        // verticalScroll lets the content scroll when it is taller than the space below the
        // toolbar. CenterHorizontally centers the image, texts and button, which do not fill the
        // width.
        Column(modifier = Modifier.wrapContentSize().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            AppImage(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 27.dp), resId = R.drawable.ic_congrat)
            // These spacers (40, 16, 40 dp) set the vertical rhythm between image, heading,
            // sentence and button.
            Spacer(modifier = Modifier.height(40.dp))
            AppText(text = stringResource(id = R.string.congratulations), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            Spacer(modifier = Modifier.height(16.dp))
            // Only the company name goes into this span, so only the name is styled with
            // Black_2727 and SemiBold while the surrounding sentence keeps the AppText style.
            val nameSpan = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = Black_2727,
                        fontWeight = FontWeight.SemiBold
                    )
                ) {
                    append(companyName)
                }
            }
            // The sentence is centered and has a fixed height of 44.dp. Its text is the
            // AnnotatedString that buildSpan returns from the you_are_now_member_of_manacare
            // resource and nameSpan.
            AppText(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(44.dp), fontSize = 15.sp, textAlign = TextAlign.Center,
                text =
                AnnotateSpanFormatter.buildSpan(
                    context,
                    R.string.you_are_now_member_of_manacare,
                    nameSpan
                )
            )
            Spacer(modifier = Modifier.height(40.dp))
            // The button's height of 44.dp and its 56/12 dp content padding are fixed. Each click
            // forwards to onClickExplore.
            AppButtonBlue(
                modifier = Modifier.height(44.dp),
                text = stringResource(id = R.string.explore_manacare),
                contentPadding = PaddingValues(horizontal = 56.dp, vertical = 12.dp),
                onClick = { onClickExplore() }
            )
        }
    }
}

@Preview
@Composable
fun PreviewJoinCompanySuccess() {
    // The preview uses a sample name and no-op callbacks, so it can render without navigation.
    JoinCompanySuccessFragmentContent(companyName = "Example Health Co", onClickBack = {}, onClickExplore = {})
}
