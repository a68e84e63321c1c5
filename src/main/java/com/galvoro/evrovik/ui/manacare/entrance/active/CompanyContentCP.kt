/*
 * Renders one tappable row with a company's circular avatar, its name in white and a white
 * right-arrow icon. The data class holds only the values to show and a click callback. Its Compose
 * override lays these out in a Row, and a tap anywhere inside the row's padded area runs the
 * callback.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galvoro.compose.BaseCPDataUI
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.evrovik.R

/**
 * Either text field may be null and is passed straight to the image and text helpers. Without an
 * onClickCompany argument, a tap does nothing.
 */
data class CompanyContentCP(
    val avatar: String?,
    val name: String?,
    val onClickCompany: () -> Unit = {}
) : BaseCPDataUI() {
    @Composable
    override fun Compose() {
        // Padding comes before noRippleClickable in the chain, so the 16dp side margins lie
        // outside the tap area.
        Row(
            modifier = Modifier.customTag("group_your_company")
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .noRippleClickable {
                    this.onClickCompany.invoke()
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The avatar is clipped to a 24dp circle, and errorImage supplies the fallback
            // drawable.
            AppImageWithLoading(
                model = avatar,
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape),
                errorImage = R.drawable.ic_error_image,
            )

            Spacer(modifier = Modifier.width(12.dp))
            // Weight 1f gives the name all the width left after the fixed-size avatar, spacers and
            // arrow, which pushes the arrow to the right edge.
            AppTextNormal15(
                modifier = Modifier.weight(1f),
                text = name,
                color = Color.White
            )
            Spacer(modifier = Modifier.width(12.dp))
            // The 4dp start padding is applied inside the 16dp size, so the arrow draws in a 12dp
            // by 16dp area.
            AppImage(
                modifier = Modifier
                    .size(16.dp)
                    .padding(start = 4.dp)
                    ,
                resId = R.drawable.ic_arrow_right_black_16,
                color = Color.White
            )

        }
    }
}
