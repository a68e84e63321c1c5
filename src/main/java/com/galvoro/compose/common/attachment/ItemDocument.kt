/*
 * Draws a document attachment as an icon chosen by its file type, framed by a thin gray rounded
 * border.
 */
package com.galvoro.compose.common.attachment

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.galvoro.compose.common.AppImage
import com.galvoro.jetpack_compose_common.R

@Composable
fun ItemDocument(modifier: Modifier, fileType: FileType?) {
    // PDF, DOC and XLS each get their own icon; a null or any other file type falls back to the
    // generic attachment icon.
    val resId = when (fileType) {
        FileType.PDF -> R.drawable.ic_attachment_pdf
        FileType.DOC -> R.drawable.ic_attachment_doc
        FileType.XLS -> R.drawable.ic_attachment_xls
        else -> R.drawable.ic_attachment_others
    }
    // The border comes before the padding, so the 8dp gap sits inside the 1dp outline.
    AppImage(
        modifier = modifier
            .border(
                width = 1.dp, color = colorResource(R.color.gray_C3CED6), shape = RoundedCornerShape(4.dp)
            )
            .padding(8.dp),
        resId = resId)
}
