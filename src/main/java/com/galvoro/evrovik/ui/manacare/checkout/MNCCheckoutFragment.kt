package com.galvoro.evrovik.ui.manacare.checkout

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evrovik.entities.consult.Media
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.customTag
import com.galvoro.evrovik.R

/**
 * Emits a heading, a spacer and a row straight into the caller's layout with no container of its
 * own, so the caller decides how they stack.
 */
@Composable
fun AttachmentBillDetailContent(
    list: List<Media>? = null,
    isImgPublic: Boolean = true,
    onClickAddImage: () -> Unit,
    onDeleteImage: (Media) -> Unit,
) {
    AppTextBold14(text = stringResource(id = R.string.attachments_label), modifier = Modifier.fillMaxWidth())
    Spacer(modifier = Modifier.height(8.dp))
    LazyRow(modifier = Modifier.fillMaxWidth()) {
        // The index is part of the key because LazyRow throws on duplicate keys, and two
        // attachments may share an id.
        itemsIndexed(
            list ?: listOf(),
            key = { index, item -> "${item.id}_${index}" }) { index, it ->
            AppImageWithLoading(
                modifier =
                Modifier
                    .customTag("btn_delete_img")
                    .size(64.dp)
                    .clickable { onDeleteImage(it) }
                    .clip(RoundedCornerShape(4.dp)),
                urlFile = it.originalPath,
                isImgPublic = isImgPublic
            )
            // This gap belongs to each image item, so it also separates the last image from the
            // add tile.
            Spacer(modifier = Modifier.width(8.dp))
        }
        // The add-image tile is only offered while fewer than three attachments exist
        if ((list?.size ?: 0) < 3) {
            item {
                Box(
                    modifier = Modifier
                        .size(64.dp)
                        .clickable {
                            onClickAddImage.invoke()
                        }
                        .clip(RoundedCornerShape(4.dp))
                        .customTag("iv_pick_image"),
                    contentAlignment = Alignment.Center,
                ) {
                    // Stroke width and dash lengths are in pixels, not dp: 10 px dashes with 10 px
                    // gaps, 2 px thick.
                    Canvas(modifier = Modifier.fillMaxSize()) {
                        drawRoundRect(
                            color = Color(0xFFC3CED6),
                            style = Stroke(
                                width = 2f,
                                pathEffect = PathEffect.dashPathEffect(
                                    intervals = floatArrayOf(10f, 10f),
                                    phase = 0f
                                )
                            )
                        )
                    }
                    // The icon is drawn after the Canvas, so it sits above the dashed border.
                    AppImage(resId = R.drawable.ic_camera_2)
                }
            }
        }
    }
}
