/*
 * Shows a remote or local image through Coil, building an ImageRequest with crossfade and, when
 * asked, an Authorization header. SubcomposeAsyncImage then shows a small progress box while
 * loading and a drawable resource if loading fails.
 */
@file:JvmName("ImageComposeKt")

package com.galvoro.compose.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import co.velvezo.jwt.JwtContext

import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest

import com.galvoro.compose.common.BoxCircularProgressIndicator
import com.galvoro.compose.common.values.Gray_c2c
import com.galvoro.jetpack_compose_base.R

/**
 * 加载图片
 */
@Composable
fun AppImgLoading(
    modifier: Modifier = Modifier,
    model: Any? = null,
    scale: ContentScale = ContentScale.Crop,
    loadingModifier: Modifier? = null,
    @DrawableRes errorImage: Int = R.drawable.img_load_error,
    authHeader: Boolean = false
) {
    val context = LocalContext.current
    val request = ImageRequest.Builder(context)
        .data(model)
        .crossfade(true)
        .apply {
            // When the application context is a JwtContext, its jwt value becomes the
            // Authorization header; otherwise the header is still added, with an empty value.
            if (authHeader) {
                addHeader(
                    "Authorization",
                    if (context.applicationContext is JwtContext) {
                        (context.applicationContext as JwtContext).jwt
                    } else {
                        ""
                    }
                )
            }
        }
        .build()
    // The content description is the model's hash code as text, so a null model gives "0". With no
    // loadingModifier, the spinner sits in a 16 dp box with a 1 dp gray rounded border. The error
    // image reuses the caller's modifier and always crops, whatever scale is.
    SubcomposeAsyncImage(
        model = request,
        contentDescription = model.hashCode().toString(),
        modifier = modifier,
        loading = {
            BoxCircularProgressIndicator(
                modifier = loadingModifier
                    ?: Modifier
                        .size(16.dp)
                        .border(
                            1.dp, Gray_c2c,
                            RoundedCornerShape(4.dp)
                        )
            )
        },
        error = {
            Image(
                painter = painterResource(errorImage),
                contentDescription = errorImage.toString(),
                modifier = modifier,
                contentScale = ContentScale.Crop
            )
        },
        contentScale = scale
    )
}
