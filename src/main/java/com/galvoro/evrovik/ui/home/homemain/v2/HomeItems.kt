/*
 * Draws the home screen sections from TabHomeData. Every public entry point calls HomeItemsSection
 * and differs only in image size, whether text shows and what a tap sends out. HomeItemsSection
 * picks a lazy row, a column or a fixed row from layoutType and draws each item with HomeItemCell.
 * HomeItemCell chooses its text lines from the type of the item's origin. Test tags are built from
 * the row and item ids.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.clickWithDelay
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Gray_8596A3
import com.evrovik.entities.manasocial.SocialPost
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.home.homemain.InlinePart

/*
 * The home rows that HomeItemView renders, one per ItemModelType. Every row shows its title (when
 * the config gives one) and its items: a horizontal list when the layout scrolls sideways, a column
 * for a vertical layout, else one row. A tap opens the item's deep link (banners go to onClickBanner; an
 * upcoming visit opens the row's list). An upcoming visit shows its doctor, clinic and time, a post its
 * author and text (the view model hands them over in origin).
 */

@Composable
fun TrustedDrLayout(data: TabHomeData, onClickUri: (uri: Uri) -> Unit) =
    HomeItemsSection(data, imageSize = 40.dp) { item -> item.uri?.let(onClickUri) }

/**
 * A tap on an item whose uri is null does nothing.
 */
@Composable
fun ItemMainFeature(data: TabHomeData, onClickUri: (uri: Uri) -> Unit) =
    HomeItemsSection(data, imageSize = 56.dp) { item -> item.uri?.let(onClickUri) }

@Composable
fun ItemHotFeature(data: TabHomeData, onClickUri: (uri: Uri) -> Unit) =
    HomeItemsSection(data, imageSize = 48.dp) { item -> item.uri?.let(onClickUri) }

@Composable
fun ItemService(data: TabHomeData, onClickUri: (uri: Uri) -> Unit) =
    HomeItemsSection(data, imageSize = 40.dp) { item -> item.uri?.let(onClickUri) }

/**
 * With showText false, each cell shows only an image twice as wide as it is tall, and the whole
 * item goes to the callback.
 */
@Composable
fun ItemBanner(data: TabHomeData, onClickBanner: (profile: ItemTabHomeData) -> Unit) =
    HomeItemsSection(data, imageSize = 120.dp, showText = false, onClick = onClickBanner)

@Composable
fun ItemSocialTrendingPost(data: TabHomeData, onClickUri: (uri: Uri) -> Unit) =
    HomeItemsSection(data, imageSize = 64.dp) { item -> item.uri?.let(onClickUri) }

@Composable
fun ItemClinic(data: TabHomeData, onClickUri: (uri: Uri) -> Unit) =
    HomeItemsSection(data, imageSize = 48.dp) { item -> item.uri?.let(onClickUri) }

@Composable
fun ItemMyCard(data: TabHomeData, onClickUri: (uri: Uri) -> Unit) =
    HomeItemsSection(data, imageSize = 48.dp) { item -> item.uri?.let(onClickUri) }

@Composable
fun ItemArticle(data: TabHomeData, onClickUri: (uri: Uri) -> Unit) =
    HomeItemsSection(data, imageSize = 64.dp) { item -> item.uri?.let(onClickUri) }

@Composable
fun ItemEvrovikSpecial(data: TabHomeData, onClickUri: (uri: Uri) -> Unit) =
    HomeItemsSection(data, imageSize = 64.dp) { item -> item.uri?.let(onClickUri) }

/**
 * The tapped item is ignored. Every cell opens the section's own data.uri, and does nothing when
 * that is null.
 */
@Composable
fun ItemUpComingAppointment(data: TabHomeData, onClickUri: (uri: Uri) -> Unit) =
    HomeItemsSection(data, imageSize = 40.dp) { data.uri?.let(onClickUri) }

@Composable
private fun HomeItemsSection(
    data: TabHomeData,
    imageSize: Dp,
    showText: Boolean = true,
    onClick: (ItemTabHomeData) -> Unit,
) {
    val context = LocalContext.current
    // The same margin pads the title and the item layout, so the title lines up with the first
    // item.
    val margin = with(data.margin) { PaddingValues(start = start, end = end, top = top, bottom = bottom) }
    Column(Modifier.fillMaxWidth().customTag("home_row_${data.id}")) {
        // A null or empty title is skipped, and the items start at the top of the section.
        data.titleDisplay(context)?.takeIf { it.isNotEmpty() }?.let { title ->
            AppText(Modifier.padding(margin), title, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
        when {
            // Scrollable is checked before VerticalLayout, so it wins when both hold.
            // contentPadding lets items scroll through the margin area.
            data.layoutType.scrollable -> LazyRow(contentPadding = margin, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(data.item) { item -> HomeItemCell(item, imageSize, showText, onClick) }
            }
            data.layoutType is LayoutType.VerticalLayout -> Column(Modifier.padding(margin), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                data.item.forEach { item -> HomeItemCell(item, imageSize, showText, onClick, Modifier.fillMaxWidth()) }
            }
            else -> Row(Modifier.fillMaxWidth().padding(margin), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Weight 1f splits the width evenly. For example, four items each get a quarter of
                // the width left after three 8dp gaps.
                data.item.forEach { item -> HomeItemCell(item, imageSize, showText, onClick, Modifier.weight(1f)) }
            }
        }
    }
}

/**
 * The default width applies only where the caller passes no modifier, as in the lazy row: 96dp
 * with text, or imageSize*2 without it, so a banner cell is 240dp wide.
 */
@Composable
private fun HomeItemCell(
    item: ItemTabHomeData,
    imageSize: Dp,
    showText: Boolean,
    onClick: (ItemTabHomeData) -> Unit,
    modifier: Modifier = Modifier.width(if (showText) 96.dp else imageSize * 2),
) {
    val context = LocalContext.current
    val origin = item.origin
    // Upcoming visits give doctor, clinic and "time date"; posts give nickname and text. Any other
    // origin falls back to the item's name and sub-name.
    val texts = when (origin) {
        is InlinePart -> listOf(origin.userName, origin.clinicName, "${origin.timeText} ${origin.dateText}")
        is SocialPost -> listOf(origin.creator?.nickname.orEmpty(), origin.text.orEmpty())
        else -> listOf(item.nameDisplay(context), item.subNameDisplay(context))
    }
    Column(
        modifier.customTag("home_item_${item.id}").clickWithDelay { onClick(item) },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Without text the image is imageSize*2 by imageSize, so a banner is 240 by 120. A visit's
        // avatar is used in place of item.image when it is not null.
        AppImage(
            Modifier.size(if (showText) imageSize else imageSize * 2, imageSize).clip(RoundedCornerShape(8.dp)),
            resId = R.drawable.ic_avatar_place_holder,
            url = (origin as? InlinePart)?.avatar?.toString() ?: item.image
        )
        if (showText) {
            // The first line always shows, even when blank. Later lines are dropped when blank.
            AppText(text = texts.first(), fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            texts.drop(1).filter { it.isNotBlank() }.forEach {
                // Post text gets up to 4 lines, visit details 2 and other sub-names 1.
                AppText(text = it, color = Gray_8596A3, fontSize = 11.sp, maxLines = when (origin) { is SocialPost -> 4; is InlinePart -> 2; else -> 1 }, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
