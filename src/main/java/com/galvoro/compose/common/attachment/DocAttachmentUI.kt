/*
 * Shows attachments as a horizontal, 8dp-spaced row of tiles, sending image taps and document taps
 * to separate callbacks. DocAttachmentUI renders each entry with ItemImage when its fileType is
 * IMAGE and with ItemDocument otherwise, applying the shared itemModifier to both. The previews
 * show a row with one attachment of each file type, an empty TwoColumnField, and a single document
 * tile.
 */
package com.galvoro.compose.common.attachment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.TwoColumnField
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.noRippleClickable

/**
 * The default itemModifier sets a 55dp size and 4dp rounded clipping, so a caller passing its own
 * itemModifier replaces both and must add them back if wanted.
 */
@Composable
fun DocAttachmentUI(
    modifier: Modifier = Modifier,
    itemModifier: Modifier = Modifier
        .size(55.dp)
        .clip(RoundedCornerShape(4.dp)),
    docs: List<DocAttachment>,
    onImageClick: (List<DocAttachment>, Int) -> Unit = { _, _ -> },
    onDocClick: (DocAttachment) -> Unit = {},
    isImgPublic: Boolean = true
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each attachment becomes one lazily composed tile in list order, so docs keeps its order
        // on screen.
        items(docs) { doc ->
            if (doc.fileType == FileType.IMAGE) {
                ItemImage(
                    modifier = itemModifier
                        .noRippleClickable {
                            // The index passed on is the position among the image attachments only
                            val images = docs.filter {
                                it.fileType == FileType.IMAGE
                            }
                            // The lookup is by id, so with docs [image a, doc b, image c] tapping
                            // c gives images [a, c] and index 1; if two images share an id, the
                            // first one's index is reported for both.
                            val index = images.indexOfFirst { it.id == doc.id }
                            // Skips the callback when no image with this id is found.
                            if (index != -1) {
                                onImageClick(images, index)
                            }
                        }
                        .customTag("img_attachment"),
                    attachment = doc,
                    isImgPublic = isImgPublic
                )
            } else {
                // Every non-image type, including DOC, XLS, PDF and OTHERS, falls here; the tile
                // is chosen from fileType alone and a tap returns just this attachment.
                ItemDocument(
                    modifier = itemModifier
                        .customTag("item_doc")
                        .noRippleClickable {
                            onDocClick(doc)
                        },
                    fileType = doc.fileType
                )
            }
        }
    }
}

@Composable
@Preview
fun PreviewDocAttachmentUI() {
    Box(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // One attachment per file type, so both the image branch and every document tile appear in
        // a single preview.
        DocAttachmentUI(
            docs = listOf(
                DocAttachment(
                    id = "1",
                    thumbPath = "http://files.example/api/v1/files/sample-file-id/thumbnail",
                    fileType = FileType.IMAGE,
                    null
                ),
                DocAttachment(
                    id = "2",
                    thumbPath = null,
                    fileType = FileType.DOC,
                    null
                ),
                DocAttachment(
                    id = "3",
                    thumbPath = null,
                    fileType = FileType.XLS,
                    null
                ),
                DocAttachment(
                    id = "4",
                    thumbPath = null,
                    fileType = FileType.PDF,
                    null
                ),
                DocAttachment(
                    id = "5",
                    thumbPath = null,
                    fileType = FileType.OTHERS,
                    null
                ),
            )
        )
    }
}

@Composable
@Preview
fun PreviewDocAttachmentUI_InTwoColumnField() {
    Box(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Label and body are both empty, so this preview shows only the field's layout with these
        // weights.
        TwoColumnField(
            labelWeight = 0.75f,
            textWeight = 1.25f,
            label = {},
        ) {}
    }
}

@Composable
@Preview
fun PreviewItemDocument() {
    Surface {
        // The 55dp size matches the default tile size used in the row.
        ItemDocument(
            modifier = Modifier.size(55.dp),
            fileType = FileType.DOC
        )
    }
}
