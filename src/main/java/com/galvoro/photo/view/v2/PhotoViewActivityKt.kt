/*
 * Shows one photo full screen on black: a close icon that calls goBack, an image area the user can
 * pinch to zoom and twist to rotate, and a column of description texts under it. The gesture
 * handler writes zoom and rotation into two remembered state values, and the image's graphics
 * layer reads them on each recomposition. The image model is the builder's url, or its uri when
 * url is null.
 */
package com.galvoro.photo.view.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.photo.view.R
import kotlin.math.max
import kotlin.math.min

/**
 * A null list shows no description rows, and a null builder gives the image a null model.
 */
@Composable
fun PhotosViewActivityContent(
    modifier : Modifier = Modifier,
    list: List<PhotoViewActivity.DescriptionBuilder>?=null,
    builder : PhotoViewActivity.ImageBuilder?=null,
    goBack :  () -> Unit  = {},
) {

    // Remembered so zoom and angle survive recomposition; they start at 1x and 0 degrees and are
    // not saved when the composable leaves composition.
    val scale = remember { mutableStateOf(1f) }
    val rotationState = remember { mutableStateOf(0f) }

    // The scaffold's content padding goes on the column so the close icon and image stay inside
    // the scaffold's insets.
    Scaffold(modifier = modifier) {
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(it).background(Color.Black),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.height(32.dp))

          // Tapping the close icon runs goBack; the composable does nothing else on close.
          AppImage(modifier = Modifier
              .padding(start = 16.dp)
              .clickWithDeDay {
                  goBack()
              }
              , resId = R.drawable.ic_close_4)

            Spacer(modifier = Modifier.height(32.dp))

            // weight(1f) gives the image box whatever height the icon, spacers and descriptions
            // leave. clip stops a zoomed or rotated image from drawing over them.
            Box(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .clip(shape = RectangleShape)
                .pointerInput(Unit) {
                    // zoom is a factor for each gesture event, so it is multiplied: events of 1.1
                    // and 1.2 give 1.32. Rotation deltas in degrees are summed, and pan and
                    // centroid are ignored.
                    detectTransformGestures { _, _, zoom, rotation ->
                        scale.value *= zoom
                        rotationState.value += rotation
                    }
                },
                contentAlignment = Alignment.Center
            ) {
              // Displayed scale is clamped to 0.5x..3x
              AppImageWithLoading(modifier = Modifier
                  .fillMaxSize().graphicsLayer(
                      scaleX = max(0.5f, min(3f, scale.value)),
                      scaleY = max(0.5f, min(3f, scale.value)),
                      rotationZ = rotationState.value
                  )
                  , model = builder?.url ?: builder?.uri , contentScale = ContentScale.Fit , errorImage = R.drawable.ic_error_image,
                  enableLoading = false)
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp) ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // Each entry uses its spaceTop as dp of top padding (default 0), its text (default
                // empty), its color resource (default white) and its size in sp (default 16).
                list?.forEach {s ->
                    AppText(modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = s.spaceTop?.toFloat()?.dp?:0.dp)
              , text = s.text?:"",
                        color = s.textColor?:android.R.color.white,
                        fontSize = s.textSize?.sp?:16.sp,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewPhotosViewActivityContent() {
}
