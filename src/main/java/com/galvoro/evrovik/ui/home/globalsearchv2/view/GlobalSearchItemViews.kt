/*
 * Draws the global search list rows: result rows for doctors, clinics, products, services and
 * specialities, plus section titles, popular words, suggestions, a view-all button and a loading
 * placeholder. Most result rows go through the private ItemRow, which takes a drawable resource,
 * an optional image URL, a title and detail lines, and drops any line that is null or blank. Some
 * public variants only forward to another one, so a clinic map row looks like a list row and a
 * marketplace tab row looks like a marketplace row. Suggestion and popular rows hand text back to
 * their callbacks; the result rows hand back the item itself.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evrovik.entities.global_search.ClinicGS
import com.evrovik.entities.global_search.DoctorGS
import com.evrovik.entities.global_search.ServiceGS
import com.evrovik.entities.marketplace.ShopProduct
import com.evrovik.entities.others.HealthCard
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.blue
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.semiBold
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.PopularSearchObjGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.SuggestWordInTabObjGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.SuggestWordObjGS

// The row views of GlobalSearchItemView: each shows its item's name and details and hands a tap to
// the given callback.

@Composable
private fun ItemRow(
    modifier: Modifier,
    imageRes: Int,
    imageUrl: String?,
    title: String?,
    lines: List<String?>,
    onClick: () -> Unit,
) {
    // Background comes before clickable, so the click feedback is drawn over the white. Padding
    // comes after clickable, so the whole padded row takes taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both the drawable resource and the URL go to AppImage; the image is 48dp, clipped to 4dp
        // corners.
        AppImage(Modifier.size(48.dp).clip(RoundedCornerShape(4.dp)), resId = imageRes, url = imageUrl)
        // Weight 1f gives the text all the width left after the image and the 12dp gap, so long
        // text wraps or ellipsizes instead of pushing the row wider.
        Column(Modifier.weight(1f)) {
            AppText(text = title, style = TextStyles.Text15.semiBold, maxLines = 2, overflow = TextOverflow.Ellipsis)
            // Null and blank lines are dropped. For example, a clinic with a null address shows
            // only its specialities line, and an empty list leaves only the title.
            lines.filterNot { it.isNullOrBlank() }.forEach {
                AppText(text = it, style = TextStyles.Text13.gray, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

@Composable
fun ItemDoctorView(item: DoctorGS, modifier: Modifier = Modifier, onClick: (DoctorGS) -> Unit) =
    ItemRow(modifier, R.drawable.ic_avatar_doctor_default, item.avatarUrl, item.name, listOf(item.titleAndSpecialty)) {
        onClick(item)
    }

@Composable
fun ItemClinicView(item: ClinicGS, modifier: Modifier = Modifier, onClick: (ClinicGS) -> Unit) =
    ItemRow(
        modifier, R.drawable.ic_avatar_clinic_default, item.getAvatarUrl(), item.getName(),
        listOf(item.getSpecialitiesAndTag(), item.getAddress())
    ) { onClick(item) }

/**
 * The distance gets one decimal, so 2.345 shows as "2.3 km". String.format uses the default
 * locale, so the separator may be a comma. A null distance gives a null line, which ItemRow drops.
 */
@Composable
fun ItemClinicListView(item: ClinicGS, modifier: Modifier = Modifier, onClick: (ClinicGS) -> Unit) =
    ItemRow(
        modifier, R.drawable.ic_avatar_clinic_default, item.getAvatarUrl(), item.getName(),
        listOf(item.getSpecialitiesAndTag(), item.getAddress(), item.getDistanceKm()?.let { "%.1f km".format(it) })
    ) { onClick(item) }

@Composable
fun ItemClinicMapView(item: ClinicGS, modifier: Modifier = Modifier, onClick: (ClinicGS) -> Unit) =
    ItemClinicListView(item, modifier, onClick)

/**
 * The price text is shown with no currency or grouping added here. A null price gives a null line,
 * which is dropped.
 */
@Composable
fun ItemMarketPlaceView(item: ShopProduct, modifier: Modifier = Modifier, onClick: (ShopProduct) -> Unit) =
    ItemRow(
        modifier, R.drawable.ic_product_default, item.imageInfo?.thumbPath, item.name,
        listOf(item.priceIncludedTax?.toPlainString())
    ) { onClick(item) }

@Composable
fun ItemMarketPlaceTabView(item: ShopProduct, modifier: Modifier = Modifier, onClick: (ShopProduct) -> Unit) =
    ItemMarketPlaceView(item, modifier, onClick)

/**
 * The description is used only when tagline is null. A blank but non-null tagline is chosen and
 * then filtered out, so the row shows no detail line.
 */
@Composable
fun ItemServiceView(item: ServiceGS, modifier: Modifier = Modifier, onClick: (ServiceGS) -> Unit) =
    ItemRow(modifier, R.drawable.ic_service_clinic_visit, item.icon, item.name, listOf(item.tagline ?: item.description)) {
        onClick(item)
    }

/**
 * This row has no URL and no detail lines, and always uses a plain Modifier because it takes none.
 */
@Composable
fun ItemSpecialityView(item: HealthCard, onClick: (HealthCard) -> Unit) =
    ItemRow(Modifier, R.drawable.ic_service_clinic_visit, null, item.name, emptyList()) { onClick(item) }

@Composable
fun ItemTitleView(text: String) {
    // The bottom padding is half the top padding, so the header sits closer to the rows below it.
    AppText(
        Modifier.fillMaxWidth().background(Color.White).padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
        text = text, style = TextStyles.Text17.semiBold
    )
}

@Composable
fun ItemPopularView(item: PopularSearchObjGS, onClick: (String) -> Unit) {
    Column(Modifier.fillMaxWidth().background(Color.White)) {
        // Each word is its own clickable row. An empty items list leaves an empty white column.
        item.items.forEach { word ->
            AppText(
                Modifier.fillMaxWidth().clickable { onClick(word) }.padding(horizontal = 16.dp, vertical = 10.dp),
                text = word, style = TextStyles.Text15
            )
        }
    }
}

@Composable
fun ItemSuggestionView(item: SuggestWordObjGS, modifier: Modifier = Modifier, onClick: (String) -> Unit) {
    // The row shows item.text but reports item.fullText to the callback.
    AppText(
        modifier.fillMaxWidth().background(Color.White).clickable { onClick(item.fullText) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        text = item.text, style = TextStyles.Text15, maxLines = 1, overflow = TextOverflow.Ellipsis
    )
}

@Composable
fun ItemSuggestionInTabView(item: SuggestWordInTabObjGS, onClick: (SuggestWordInTabObjGS) -> Unit) {
    AppText(
        Modifier.fillMaxWidth().background(Color.White).clickable { onClick(item) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        text = item.text, style = TextStyles.Text15, maxLines = 1, overflow = TextOverflow.Ellipsis
    )
}

@Composable
fun ItemButtonViewAllView(onClick: () -> Unit) {
    // Padding follows clickable, so the 12dp margin around the label also takes taps.
    Box(Modifier.fillMaxWidth().background(Color.White).clickable(onClick = onClick).padding(12.dp), Alignment.Center) {
        AppText(text = stringResource(R.string.view_all), style = TextStyles.Text15.blue)
    }
}

/** Loading placeholder of a product card: an image block and two text bars. */
@Composable
fun ItemShimmerProductList(modifier: Modifier = Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The bars are full width, then 90% and 50% of the width, and get shorter in height too.
        Box(Modifier.fillMaxWidth().height(100.dp).clip(RoundedCornerShape(4.dp)).background(Color.LightGray))
        Box(Modifier.fillMaxWidth(0.9f).height(16.dp).clip(RoundedCornerShape(4.dp)).background(Color.LightGray))
        Box(Modifier.fillMaxWidth(0.5f).height(12.dp).clip(RoundedCornerShape(4.dp)).background(Color.LightGray))
    }
}
