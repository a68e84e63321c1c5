/*
 * Shows images in Compose either from a local painter or drawable resource or from a URL or any
 * model loaded through Coil. The two AppImage overloads fall back to the local image when the URL
 * is null or blank. Otherwise they load the URL and use the local image as placeholder and error
 * image. AppImageBorderGrayRound4 wraps the resource overload in a thin rounded gray border.
 * AppImageWithLoading builds its own request, adding an Authorization header when allowed, and
 * shows BoxCircularProgressIndicator or a fallback drawable while loading.
 */
package com.galvoro.compose.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import co.velvezo.jwt.JwtContext

import coil.compose.AsyncImage
import coil.compose.SubcomposeAsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.galvoro.compose.common.values.BLUE_3
import com.galvoro.compose.common.values.Gray_c2c
import com.galvoro.compose.common.values.Gray_db

@Composable
fun AppImage(
    modifier: Modifier = Modifier,
    painter: Painter,
    url: String? = null,
    scale: ContentScale = ContentScale.Crop
) {
    // url?.isBlank() yields null for a null url and true for a blank one such as " ", so both take
    // the local branch; only a non-blank url reaches the Coil branch.
    when (url?.isBlank()) {
        null, true -> Image(
            painter = painter,
            contentDescription = painter.hashCode().toString(),
            modifier = modifier,
            contentScale = scale
        )

        else -> {
            // With crossfade on, the loaded image fades in over the placeholder instead of
            // replacing it abruptly.
            val imageRequest = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .crossfade(true)
                .build()
            // The same painter serves as placeholder while loading and as error image on failure,
            // so the local image stays visible whenever the remote one is not.
            AsyncImage(
                model = imageRequest,
                contentDescription = painter.hashCode().toString(),
                placeholder = painter,
                error = painter,
                modifier = modifier,
                contentScale = scale
            )
        }
    }
}

@Composable
fun AppImage(
    modifier: Modifier = Modifier,
    @DrawableRes resId: Int,
    url: String? = null,
    blurRadius: Int? = null,
    scale: ContentScale = ContentScale.Crop,
    color: Color? = null
) {
    when (url?.isBlank()) {
        // The optional color tints only this local branch; the remote image on the other branch is
        // never tinted.
        null, true -> Image(
            painter = painterResource(id = resId), contentDescription = resId.toString(),
            modifier = modifier, contentScale = scale,
            colorFilter = color?.let { ColorFilter.tint(color) }
        )

        else -> {
            val imageRequest = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .apply {
                    // BlurTransformation is added only when blurRadius is non-null, and only to
                    // the remote image, never to the local fallback.
                    if (blurRadius != null)
                        transformations(BlurTransformation(blurRadius))
                }
                .crossfade(true)
                .build()
            AsyncImage(
                model = imageRequest,
                contentDescription = resId.toString(),
                placeholder = painterResource(resId),
                error = painterResource(resId),
                modifier = modifier,
                contentScale = scale
            )
        }
    }
}

@Composable
fun AppImageBorderGrayRound4(
    modifier: Modifier = Modifier,
    @DrawableRes resId: Int,
    url: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
) {
    // The border is drawn on the outer Box at 0.5 dp with 4 dp corners, and the image is inset by
    // 1 dp of padding so it sits inside the border line instead of over it.
    Box(
        modifier.border(0.5.dp, Gray_db, RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        AppImage(
            Modifier
                .fillMaxSize()
                .padding(1.dp),
            resId = resId, url = url, scale = contentScale
        )
    }
}

@Composable
fun AppImageWithLoading(
    modifier: Modifier = Modifier,
    model: Any? = null,
    contentScale: ContentScale = ContentScale.Crop,
    errorContentScale: ContentScale = ContentScale.Crop,
    loadingModifier: Modifier? = null,
    @DrawableRes errorImage: Int? = null,
    crossfade: Boolean = true,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    enableLoading: Boolean = true,
    withoutJwt: Boolean = true,
    enableCoilRemember: Boolean = true
) {
    val context = LocalContext.current
    val builder = ImageRequest.Builder(context).data(model).crossfade(crossfade)
    // The header is added only when withoutJwt is false and the application context implements
    // JwtContext; otherwise jwt stays empty and the blank check skips it. The jwt value is sent
    // unchanged, with no prefix added here.
    context.applicationContext.let {
        val jwt = if (withoutJwt || it !is JwtContext) "" else it.jwt
        if (jwt.isNotBlank()) {
            builder.addHeader("Authorization", jwt)
        }
    }
    // Without coil's memory cache the image is read again each time it is shown.
    if (!enableCoilRemember) builder.memoryCachePolicy(CachePolicy.DISABLED)
    val request = builder.build()
    // When model is null the content description falls back to "0".
    SubcomposeAsyncImage(
        request, contentDescription = (model?.hashCode() ?: 0).toString(),
        loading = {
            if (enableLoading) {
                // A given loadingModifier replaces the default 16 dp bordered box entirely rather
                // than adding to it.
                BoxCircularProgressIndicator(
                    loadingModifier ?: Modifier.size(16.dp)
                        .border(1.dp, Gray_c2c, shape = RoundedCornerShape(4.dp))
                )
            } else {
                // With loading disabled, errorImage stands in during loading; with no errorImage
                // the loading slot stays empty.
                errorImage?.let {
                    Image(
                        painter = painterResource(errorImage),
                        contentDescription = errorImage.toString(),
                        modifier = loadingModifier ?: Modifier, contentScale = errorContentScale
                    )
                }
            }
        },
        error = {
            errorImage?.let {
                // Unlike the loading fallback, the error image ignores loadingModifier and uses a
                // plain Modifier.
                Image(
                    painter = painterResource(errorImage), contentDescription = errorImage.toString(),
                    modifier = Modifier, contentScale = errorContentScale
                )
            }
        }, modifier = modifier, contentScale = contentScale, filterQuality = filterQuality
    )
}

@Composable
fun BoxCircularProgressIndicator(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // sizeIn keeps the spinner between 16 and 32 dp on each side, so inside the default 16 dp
        // loading box it is drawn at 16 dp.
        CircularProgressIndicator(
            modifier = Modifier.sizeIn(16.dp, 16.dp, 32.dp, 32.dp),
            color = BLUE_3,
            strokeWidth = 2.dp
        )
    }
}
