/*
 * Renders an onboarding welcome screen as one column: a square illustration, a fixed title, a
 * caller-supplied description, an optional line of legal text with two tappable links, and a
 * full-width continue button pushed toward the bottom. Each link is a clickable annotated span
 * whose tap opens an external page through IntentUtils. The button only forwards taps to the
 * onContinue callback. A preview composable shows the screen with a sample description and the
 * links turned on.
 */
package com.evrovik.manasocial.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrovik.manasocial.R
import com.galvoro.compose.AnnotateSpanFormatter
import com.galvoro.compose.common.AppButton
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.blue
import com.galvoro.compose.common.semiBold
import com.galvoro.core.util.IntentUtils

/**
 * The preview passes no onContinue, so the button does nothing here.
 */
@Preview(showBackground = true)
@Composable
fun PreviewWelcomeView() {
    WelcomeView(description = stringResource(R.string.welcome_manasocial_des_dr),
        showTerms = true)
}

/**
 * The description defaults to empty, which still lays out an empty text slot with its 12dp
 * vertical padding. showTerms defaults to false, so the legal line appears only when a caller asks
 * for it.
 */
@Composable
fun WelcomeView(
    modifier: Modifier = Modifier,
    description: String = "",
    showTerms: Boolean = false,
    onContinue: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .padding(vertical = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // widthIn caps the width before fillMaxWidth takes the rest. On a narrow screen the image
        // fills the width, and on a wide one it stops at 300dp. aspectRatio(1f) then makes the
        // height equal the width, e.g. 300x300dp.
        AppImage(
            modifier = Modifier
                .widthIn(max = 300.dp)
                .fillMaxWidth()
                .aspectRatio(1f),
            resId = R.drawable.ic_social_onb_welcome
        )
        Spacer(Modifier.height(24.dp))
        // Title
        AppText(
            text = stringResource(R.string.welcome_manasocial),
            textAlign = TextAlign.Center,
            style = TextStyles.Text17.semiBold.copy(fontSize = 24.sp)
        )
        AppText(
            modifier = Modifier.padding(vertical = 12.dp),
            text = description,
            textAlign = TextAlign.Center,
            style = TextStyles.Text15
        )
        // The weighted spacer takes all leftover height, so the terms and button sit at the bottom
        // and the content above sits at the top.
        Spacer(Modifier.weight(1f))
        // Terms and conditions / privacy policy links
        if (showTerms) {
            val context = LocalContext.current
            // remember has no keys, so the span is built once and kept across recompositions,
            // using the context read when it was first built.
            AppText(
                text = remember {
                    // The terms span is passed first and the privacy span second.
                    AnnotateSpanFormatter.buildSpan(
                        context,
                        R.string.social_welcome_dr_onb,
                        buildAnnotatedString {
                            // A Clickable annotation with a listener, rather than a URL
                            // annotation, lets the tap go through IntentUtils.openLink with the
                            // current context. The tag names which link this is.
                            withLink(LinkAnnotation.Clickable(tag = "term",
                                styles = TextLinkStyles(style = TextStyles.Text13.blue.toSpanStyle()),
                                linkInteractionListener = {
                                    IntentUtils.openLink(
                                        context,
                                        "https://clinic.example/terms"
                                    )
                                })) {
                                append(context.getString(R.string.social_term_and_condition))
                            }
                        },
                        buildAnnotatedString {
                            withLink(LinkAnnotation.Clickable(tag = "policy",
                                styles = TextLinkStyles(style = TextStyles.Text13.blue.toSpanStyle()),
                                linkInteractionListener = {
                                    IntentUtils.openLink(
                                        context, "https://clinic.example/privacy"
                                    )
                                })) {
                                append(context.getString(R.string.social_privacy_policy))
                            }
                        })
                },
                textAlign = TextAlign.Center,
                style = TextStyles.Text13,
            )
        }
        // The 12dp top padding separates the button from the terms line, or from the spacer when
        // the terms are hidden.
        AppButton(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(), onClick = onContinue, text = stringResource(R.string.social_continue)
        )
    }
}
