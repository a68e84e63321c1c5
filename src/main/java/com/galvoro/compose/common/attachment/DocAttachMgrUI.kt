/*
 * Draws a wrapping grid of 64dp attachment tiles and, when asked, a red error row beneath it. An
 * add tile always comes first, followed by one tile per DocAttachment in list order. Each tile is
 * chosen by fileType (image or other) and then by status (ERROR, LOADING, SUCCESS), and every
 * non-loading tile gets a remove icon on top. The composable holds no state of its own: every tap
 * is passed back through the callbacks, so the caller must update items for the grid to change.
 * Three previews and sampleDocs supply fixed lists for showing the states.
 */
package com.galvoro.compose.common.attachment

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AnimatedLinearProgressIndicator
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.dashedBorder
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.jetpack_compose_common.R

/**
 * Stateless entry point. Tile appearance comes only from each item's fileType and status, and
 * isImgPublic is forwarded to the image loader as withoutJwt. The error row is controlled only by
 * showError, independent of any item's status.
 */
@Composable
fun DocAttachMgrUI(
    modifier: Modifier = Modifier,
    items: List<DocAttachment> = emptyList(),
    onAddClick: () -> Unit = {},
    onRemoveClick: (DocAttachment) -> Unit = {},
    onRetryClick: (DocAttachment) -> Unit = {},
    onImageClick: (List<DocAttachment>, Int) -> Unit = { _, _ -> },
    onDocClick: (DocAttachment) -> Unit = {},
    isImgPublic: Boolean = true,
    showError: Boolean = false,
    errorText: String? = "Upload failed. Please retry."
) {
    // The 12dp spacing separates the tile grid from the optional error row.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // FlowRow wraps tiles onto new lines as width runs out, with 16dp gaps both across and
        // down.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // One shared size and clip, so error, image, loading and document tiles all line up
            // with the 64dp add tile.
            val itemModifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(4.dp))
            // The add tile is emitted before the loop, so it always holds the first slot, even
            // when items is empty.
            ItemAddDocUI(onClick = onAddClick)

            items.forEach { doc ->
                val status = doc.status

                // The tile is drawn first and the remove icon after it, so the icon sits on top;
                // it aligns itself to TopEnd, overriding the box's TopStart default.
                Box(contentAlignment = Alignment.TopStart) {
                    when (doc.fileType) {
                        FileType.IMAGE -> {
                            when (status) {
                                DocAttachmentStatus.ERROR -> {
                                    // Keyed on both the callback and the item, the retry lambda is
                                    // rebuilt only when one of them changes, and each tile always
                                    // retries its own doc.
                                    val clickRetry = remember(onRetryClick, doc) {
                                        { onRetryClick(doc) }
                                    }
                                    ItemError(
                                        modifier = itemModifier,
                                        onClick = clickRetry,
                                    )
                                }
                                else -> {
                                    // The inner Box stacks the loading overlay on top of the image
                                    // at the same 64dp size.
                                    Box {
                                        AppImageWithLoading(
                                            modifier = itemModifier
                                                .noRippleClickable {
                                                    // Taps on images that are still loading do nothing;
                                                    // only SUCCESS images open the viewer.
                                                    if (status == DocAttachmentStatus.SUCCESS) {
                                                        // The index counts positions in the full items list,
                                                        // non-image entries included. For example, with
                                                        // [DOC, IMAGE] a tap on the image sends index 1.
                                                        // indexOf returns the first element equal to doc, so
                                                        // two equal entries both report the first one's
                                                        // position.
                                                        onImageClick(items, items.indexOf(doc))
                                                    }
                                                },
                                            model = doc.localUri ?: doc.thumbPath,
                                            withoutJwt = isImgPublic
                                        )


                                        // The overlay is drawn only while loading; it darkens the
                                        // image with 60% black and pins the bar to the bottom with
                                        // 8dp of padding.
                                        if (status == DocAttachmentStatus.LOADING) {
                                            Box(
                                                modifier = itemModifier
                                                    .background(Color.Black.copy(alpha = 0.6f))
                                                    .padding(start = 4.dp, end = 4.dp, bottom = 8.dp),
                                                contentAlignment = Alignment.BottomCenter
                                            ) {
                                                // The progress value is a fixed 0.8 and does not
                                                // follow the real upload, so the bar only signals
                                                // that work is underway.
                                                AnimatedLinearProgressIndicator(
                                                    progress = 0.8f,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            // Non-image types reuse the same error tile as images, but show a type
                            // icon on success and a spinner on a gray tile while loading.
                            when(status) {
                                DocAttachmentStatus.ERROR ->  {
                                    val clickRetry = remember(onRetryClick, doc) {
                                        { onRetryClick(doc) }
                                    }
                                    ItemError(
                                        modifier = itemModifier,
                                        onClick = clickRetry,
                                    )
                                }
                                // Each file type gets its own icon through ItemDocument; the tag
                                // "item_doc" lets tests find the tile.
                                DocAttachmentStatus.SUCCESS -> {
                                    ItemDocument(
                                        modifier = itemModifier
                                            .clickWithDeDay {
                                                onDocClick(doc)
                                            }
                                            .customTag("item_doc"),
                                        fileType = doc.fileType,
                                    )
                                }
                                // Unlike an image, a loading document has no preview to darken, so
                                // a centred 24dp spinner stands in for it.
                                DocAttachmentStatus.LOADING -> {
                                    Box(
                                        modifier = itemModifier
                                            .background(
                                                color = colorResource(R.color.gray_EFF2F5), shape = RoundedCornerShape(4.dp)
                                            ),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        CircularProgressIndicator(
                                            modifier = Modifier.size(24.dp),
                                            color = Main_blue,
                                            strokeWidth = 2.dp
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // Icon xóa
                    if (doc.status != DocAttachmentStatus.LOADING) {
                        // Hidden while loading, so an upload in progress cannot be removed from
                        // the grid. Removing only calls onRemoveClick; the tile stays until the
                        // caller drops the item from items.
                        AppImage(
                            modifier = Modifier
                                .padding(3.dp)
                                .size(16.dp)
                                .align(Alignment.TopEnd)
                                .customTag("item_doc_remove")
                                .clickWithDeDay {
                                    onRemoveClick(doc)
                                },
                            resId = R.drawable.ic_close_circle_black_alpha,
                        )
                    }
                }
            }
        }

        // The error row depends only on showError. A null errorText is still handed to
        // AppTextNormal15 as is.
        if (showError) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppImage(resId = R.drawable.ic_form_input_warning_red)
                AppTextNormal15(
                    text = errorText,
                    color = colorResource(R.color.red_CB2027)
                )

            }
        }
    }
}

/**
 * Dashed 64dp tile with a plus icon; its size matches the item tiles so the grid stays even.
 */
@Composable
private fun ItemAddDocUI(onClick: () -> Unit = {}) {
    // The dashed border is set with a 4f corner radius to match the 4dp rounding clipped onto the
    // item tiles.
    Box(
        modifier = Modifier
            .dashedBorder(
                strokeWidth = 1f,
                color = colorResource(R.color.edt_border),
                cornerRadiusDp = 4f
            )
            .size(64.dp)
            .customTag("item_add_doc")
            .clickWithDeDay(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        AppImage(
            modifier = Modifier.size(24.dp),
            resId = R.drawable.ic_line_plus,
        )
    }
}

/**
 * Retry tile: a red outline over a pale red fill with a retry icon, and the whole tile is
 * clickable.
 */
@Composable
private fun ItemError(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The border comes before the background in the chain, so the outline is drawn on top of the
    // fill rather than hidden by it.
    Box(
        modifier = modifier
            .border(
                width = 1.dp,
                color = colorResource(R.color.red_FAA8AB),
                shape = RoundedCornerShape(4.dp),
            )
            .background(
                color = colorResource(R.color.red_FDEDEE),
                shape = RoundedCornerShape(4.dp)
            )
            .clickWithDeDay { onClick() },
        contentAlignment = Alignment.Center
    ) {
        AppImage(resId = R.drawable.ic_retry)
    }
}

/**
 * Shows one image item followed by one item of each non-image type, all with the default status.
 */
@Preview
@Composable
fun PreviewDocAttachMgrUI__BasicState() {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
    ) {
        // The four constructor arguments are positional; only the image item gets a non-null
        // second argument.
        DocAttachMgrUI(
            items = listOf(
                DocAttachment(
                    "1",
                    "http://files.test.example/api/v1/files/imc551oadf8bzf1sawdamt46na/thumbnail",
                    FileType.IMAGE,
                    null,
                ),
                DocAttachment(
                    "2",
                    null,
                    FileType.DOC,
                    null,
                ),
                DocAttachment(
                    "3",
                    null,
                    FileType.XLS,
                    null
                ),
                DocAttachment(
                    "4",
                    null,
                    FileType.PDF,
                    null
                ),
                DocAttachment(
                    "5",
                    null,
                    FileType.OTHERS,
                    null
                )
            )
        )
    }
}

@Preview
@Composable
fun PreviewDocAttachMgrUI__ErrorState() {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
    ) {
        DocAttachMgrUI(
            items = listOf(
                DocAttachment(
                    "1",
                    "http://files.test.example/api/v1/files/imc551oadf8bzf1sawdamt46na/thumbnail",
                    FileType.IMAGE,
                    null,
                    status = DocAttachmentStatus.ERROR
                ),
                DocAttachment(
                    "2",
                    null,
                    FileType.IMAGE,
                    null,
                ),
            ),
        )
    }
}


@Preview
@Composable
fun PreviewDocAttachMgrUI__LoadingState() {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
    ) {
        DocAttachMgrUI(
            items = listOf(
                DocAttachment(
                    "1",
                    "http://files.test.example/api/v1/files/imc551oadf8bzf1sawdamt46na/thumbnail",
                    FileType.IMAGE,
                    null,
                    status = DocAttachmentStatus.LOADING,
                ),
            )
        )
    }
}

/**
 * Returns the same five items as the basic preview, built as a separate list.
 */
fun sampleDocs(): List<DocAttachment> {
    return listOf(
        DocAttachment(
            "1",
            "http://files.test.example/api/v1/files/imc551oadf8bzf1sawdamt46na/thumbnail",
            FileType.IMAGE,
            null,
        ),
        DocAttachment(
            "2",
            null,
            FileType.DOC,
            null,
        ),
        DocAttachment(
            "3",
            null,
            FileType.XLS,
            null
        ),
        DocAttachment(
            "4",
            null,
            FileType.PDF,
            null
        ),
        DocAttachment(
            "5",
            null,
            FileType.OTHERS,
            null
        )
    )
}
