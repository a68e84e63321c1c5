/*
 * Renders an attachments row: a gray label on the left, a flexible spacer, and on the right either
 * a gallery of document attachments or one clickable PDF icon. Clicks are not handled here; they
 * go to the caller's openImageFile or openPdfFile callbacks.
 */
package com.galvoro.evrovik.ui.manacare.transation_details

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evrovik.entities.file.ExtFileInfo
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.attachment.DocAttachment
import com.galvoro.compose.common.attachment.DocAttachmentUI
import com.galvoro.evrovik.R

import okhttp3.internal.toImmutableList

@Composable
fun AttachmentsSection(
    docAttachments: List<DocAttachment>,
    pdfFileName: String?,
    openImageFile: (docs: List<ExtFileInfo>, index: Int) -> Unit,
    openPdfFile: (fileName: String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        AppTextNormal15(
            text = stringResource(R.string.attachments_label),
            color = colorResource(id = R.color.gray_6A7882),
        )
        // The spacer takes all leftover width because of weight 1f, but never less than 8dp, so
        // the attachments sit at the right edge.
        Spacer(modifier = Modifier.widthIn(min = 8.dp).weight(1f))
        // Attachments take priority: if the list has any entry, pdfFileName is ignored. If the
        // list is empty and the name is null or empty, only the label shows.
        if (docAttachments.isNotEmpty()) {
            DocAttachmentUI(
                docs = docAttachments,
                onImageClick = { docs, index ->
                    openImageFile(
                        docs.map {
                            // Each attachment's original must be an ExtFileInfo, or this cast
                            // throws ClassCastException. The mapping keeps order, so index still
                            // points at the tapped item.
                            it.original as ExtFileInfo
                        }.toImmutableList(),
                        index
                    )
                }
            )
        } else if (!pdfFileName.isNullOrEmpty()) {
            IconFilePdf {
                // pdfFileName is smart-cast to a non-null String here because of the isNullOrEmpty
                // check above.
                openPdfFile(pdfFileName)
            }
        }
    }
}

@Composable
fun IconFilePdf(onClick: () -> Unit = {}) {
    val iconData = R.drawable.ic_pdf_outline
    val iconSize = 56.dp
    // The border is applied before the padding, so the 4dp inset sits inside the 56dp bordered
    // box. Clickable comes last, so only that inner 48dp area reacts to taps.
    val modifier = Modifier
        .size(iconSize)
        .border(
            width = 1.dp,
            color = colorResource(id = R.color.gray_C3CED6),
            shape = RoundedCornerShape(4.dp),
        )
        .padding(4.dp)
        .clickable(onClick = onClick)
    AppImage(
        modifier = modifier,
        resId = iconData
    )
}

@Preview
@Composable
fun PreviewIconPdf() {
    // Uses the default no-op onClick.
    IconFilePdf()
}
