package com.galvoro.compose.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml

/**
 * Text given as HTML (bold, italics, links ...). A tapped link goes to the handler first
 * (textStyle and onClick are the other names callers use for style and clickDeepLink); when the
 * handler is absent or returns false, the link opens as a URI.
 */
@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    textStyle: TextStyle = style,
    clickDeepLink: ((String) -> Boolean)? = null,
    onClick: ((String) -> Boolean)? = clickDeepLink,
) {
    val uriHandler = LocalUriHandler.current
    val annotated = remember(text, onClick) {
        AnnotatedString.fromHtml(text, linkInteractionListener = LinkInteractionListener { link ->
            val url = (link as? LinkAnnotation.Url)?.url ?: return@LinkInteractionListener
            if (onClick?.invoke(url) != true) uriHandler.openUri(url)
        })
    }
    Text(text = annotated, modifier = modifier, style = textStyle)
}
