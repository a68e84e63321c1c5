/*
 * Renders the search screen shown when nothing matches: a centered decorative image, a bold
 * heading and a sentence with an embedded tappable support link, all on a full-size gray column.
 * The link text is styled and tagged with a string annotation, then passed with a format resource
 * to AnnotateSpanFormatter.buildSpan to form the whole sentence. ClickableText looks up
 * annotations at the tapped character offset, so only taps on annotated text start the external
 * link intent.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galvoro.compose.AnnotateSpanFormatter
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.blue
import com.galvoro.compose.common.bold
import com.galvoro.compose.common.spanStyle
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.core.util.IntentUtils
import com.galvoro.core.util.startIntentSafely
import com.galvoro.evrovik.R

/**
 * Design-time preview only, shown on a white Surface.
 */
@Composable
@Preview
fun PreviewViewEmptySearch() {
    Surface(color = Color.White) {
        ViewEmptySearch()
    }
}

/**
 * The caller's modifier comes first, and fillMaxSize and the background are chained after it.
 */
@Composable
fun ViewEmptySearch(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Gray_EFF2F5),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.ic_no_result_gs),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(32.dp))
        AppText(
            text = stringResource(R.string.no_results_found),
            style = TextStyles.Text17.bold
        )
        // This is resolved outside buildAnnotatedString because stringResource is composable and
        // the builder lambda is not.
        val contactSupportText = stringResource(R.string.contact_support_gs)
        val supportLink = buildAnnotatedString {
            val styleText = TextStyles.Text15.blue
            withStyle(style = styleText.spanStyle) {
                // The tag and value are both "contact", but the click handler does not check them
                // and reacts to any annotation.
                pushStringAnnotation(tag = "contact", annotation = "contact")
                append(contactSupportText)
            }
        }
        // The click lookup works only if buildSpan keeps the link's annotation in the resulting
        // string.
        val spanString = AnnotateSpanFormatter.buildSpan(R.string.pls_try_another_keyword_or, supportLink)
        Spacer(modifier = Modifier.height(8.dp))
        // The context is read during composition because the onClick lambda cannot read a
        // CompositionLocal.
        val context = LocalContext.current
        ClickableText(
            text = spanString,
            style = TextStyles.Text15.copy(textAlign = TextAlign.Center),
            onClick = { offset ->
                // Any annotation at the tapped offset belongs to the support link
                spanString.getStringAnnotations(offset, offset).firstOrNull()
                    ?.let {
                        context.startIntentSafely(
                            IntentUtils.getOpenLink("https://wa.me/6500000000")
                        )
                    }
            }
        )
    }
}
