/*
 * Draws a loyalty points banner: a shadowed, rounded blue card with an image on its right side, a
 * top-left column of label, point logo, point value and expiry line, and a bottom-left button. All
 * data comes from the constructor, and Compose(), overridden from BaseCPDataUI, reads it on each
 * composition.
 */
package com.galvoro.evrovik.ui.loyalty.membership

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galvoro.compose.BaseCPDataUI
import com.galvoro.compose.common.AppButtonIcon
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextBold32
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.cardShadow
import com.galvoro.evrovik.R

/**
 * strPointsExpire defaults to null and clickPointHistory to a no-op, so a banner built with only a
 * point value still shows a working button that does nothing when pressed.
 */
class BannerLoyaltyCP(val strPointValue: String?, val strPointsExpire: String? = null, var clickPointHistory: () -> Unit = {}) : BaseCPDataUI() {
    @Composable
    override fun Compose() {
        // CenterEnd places the one child without its own align, the banner image, at the right
        // edge and vertically centered; the column and the button set their own alignment.
        return Box(
            Modifier
                .cardShadow(Color.Black, RoundedCornerShape(12.dp), 12.dp)
                .fillMaxWidth()
                .background(colorResource(R.color.blue_0038B7)), contentAlignment = Alignment.CenterEnd
        ) {
            // The image takes 45% of the card width and FillWidth scales it to that width, so its
            // height follows the image's aspect ratio.
            AppImage(Modifier.fillMaxWidth(0.45f), painterResource(id = R.drawable.banner_loyalty), scale = ContentScale.FillWidth)
            // Box stacks its children, so this full-width column is drawn over the image and its
            // text can overlap it.
            Column(
                Modifier
                    .align(Alignment.TopStart)
                    .fillMaxWidth()
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AppTextNormal15(text = stringResource(R.string.manaclub_points), color = Color.White)
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    AppImage(Modifier.size(28.dp), R.drawable.ic_point_logo)
                    AppTextBold32(
                        text = strPointValue,
                        color = Color.White,
                    )
                }
                // A null expiry becomes an empty string, so this text is still composed instead of
                // being left out.
                AppText(text = strPointsExpire.orEmpty(), color = Color.White.copy(0.8f), fontSize = 13.sp, fontWeight = FontWeight.Medium)
            }
            // Reads the current callback at click time, since clickPointHistory can be reassigned
            AppButtonIcon(Modifier.padding(24.dp).align(Alignment.BottomStart), text = "Point History", color = colorResource(R.color.blue_3D7CFF), icon = R.drawable.ic_chevron_right, onClick = { clickPointHistory() })
        }
    }
}
