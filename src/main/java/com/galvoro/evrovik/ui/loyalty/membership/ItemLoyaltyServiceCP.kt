/*
 * Defines one row of a loyalty list as a data object that draws itself in Compose: an icon loaded
 * from a URL, a title with an optional description, and a trailing control picked by the row's
 * type. Taps reach the caller through the mutable onItemClick callback, which is handed the row
 * itself. The callback defaults to a no-op, so it must be assigned before taps do anything.
 * SERVICE rows act only through a "Go!" button, while FAQ rows act on a tap anywhere in the row.
 * Two previews render one row of each type on a white background.
 */
package com.galvoro.evrovik.ui.loyalty.membership

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galvoro.compose.BaseCPDataUI
import com.galvoro.compose.common.AppButtonLine
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal13
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.evrovik.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

data class ItemLoyaltyServiceCP(
    val iconUrl: String?,
    val title: String?,
    val description: String? = null,
    val link: String?,
    val type: ItemType = ItemType.SERVICE
) : BaseCPDataUI(0) {

    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * copy and toString. Two rows with equal data compare equal whatever handlers they hold, and
     * copy() starts with the no-op handler.
     */
    var onItemClick: (ItemLoyaltyServiceCP) -> Unit = {}

    @Composable
    override fun Compose() {
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .noRippleClickable {
                    // Only FAQ rows react to taps on the whole row; services use their button
                    if (type == ItemType.FAQ)
                        onItemClick(this)
                },
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppImage(
                modifier = Modifier.size(32.dp),
                painter = painterResource(id = R.drawable.ic_loader_white_24px),
                url = iconUrl
            )
            // weight(1f) gives the text column whatever width is left after the 32dp icon, the
            // 12dp gaps and the trailing control, so long text wraps instead of pushing the
            // control off the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AppTextNormal15(text = title)
                // A null description draws nothing, leaving only the title.
                description?.let {
                    AppTextNormal13(text = description, color = R.color.gray_6A7882)
                }
            }
            // SERVICE gets a button wired to onItemClick. FAQ gets only a static chevron, since
            // its taps are already handled by the row modifier.
            when(type) {
                ItemType.SERVICE -> AppButtonLine(
                    modifier = Modifier.wrapContentHeight(),
                    text = "Go!",
                    color = colorResource(id = R.color.blue_3D7CFF),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    onItemClick(this@ItemLoyaltyServiceCP)
                }
                ItemType.FAQ -> {
                    AppImage(
                        resId = R.drawable.ic_chevron_right,
                        color = colorResource(id = R.color.gray_A8B7C2)
                    )
                }
            }
        }
    }
}


@Preview
@Composable
fun PreviewItemLoyaltyFAQCP() {
    Box(
        modifier = Modifier.background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // Renders the first FAQ entry from MockData and fails with an index error if that list is
        // empty.
        MockData.faqs[0].invoke()
    }
}


@Preview
@Composable
fun PreviewItemLoyaltyServiceCP() {
    Box(
        modifier = Modifier.background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // No onItemClick is assigned here, so the default no-op handler leaves the button inert in
        // the preview.
        ItemLoyaltyServiceCP(
            iconUrl = "https://loyalty-assets.example/loyalty_services/loyalty_teleconsult.png",
            title = "Teleconsult",
            description = "After each completed teleconsult this can be very very long text",
            link = "",
            type = ItemType.SERVICE,
        )()
    }
}
