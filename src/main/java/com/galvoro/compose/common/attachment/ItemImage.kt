/*
 * Shows an attachment's thumbnail through the shared loading image, passing on the error drawable
 * and loading flags.
 */
package com.galvoro.compose.common.attachment

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.jetpack_compose_common.R

@Composable
fun ItemImage(modifier: Modifier = Modifier, attachment: DocAttachment? = null, @DrawableRes errorResId: Int = R.drawable.default_error_image, enableCoilRemember: Boolean = true, isImgPublic: Boolean = true) {
    // Nothing is drawn without an attachment, but a null thumbPath is still passed on.
    if (attachment == null) return
    // Only thumbPath is loaded, not localUri or original; isImgPublic is passed as withoutJwt.
    AppImageWithLoading(modifier = modifier, model = attachment.thumbPath, errorImage = errorResId, enableCoilRemember = enableCoilRemember, withoutJwt = isImgPublic)
}
