package com.galvoro.compose.common.icon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.jetpack_compose_common.R

/**
 * The copy icon beside a number: a tap hands the text to the caller, who copies it. value, onClick,
 * onCopy and onCopyClick are the names callers use; the last handler given wins.
 */
@Composable
fun CopyClipboardIcon(
    text: String? = null,
    modifier: Modifier = Modifier,
    value: String? = text,
    onClick: ((String) -> Unit)? = null,
    onCopy: ((String) -> Unit)? = onClick,
    onCopyClick: ((String) -> Unit)? = onCopy,
) {
    Image(
        painter = painterResource(R.drawable.ic_copy),
        contentDescription = "copy",
        modifier = modifier
            .size(20.dp)
            .noRippleClickable { onCopyClick?.invoke(value ?: "") }
    )
}
