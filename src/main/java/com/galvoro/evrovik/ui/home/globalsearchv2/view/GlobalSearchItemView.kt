/*
 * Renders each kind of global search result as a Compose item, tagging every renderer with an
 * integer code from the companion object through @ItemType. The class holds only click callbacks.
 * Each item function passes its callback to a row view or wires it directly, so the host screen
 * decides what a tap does. Most renderers are extensions on LazyItemScope so they can use
 * animateItemPlacement or fillParentMaxWidth. The marketplace tab renderer uses LazyGridItemScope,
 * and the loading renderer has no receiver. Some callbacks are shared: the three clinic renderers
 * all use onClickClinic, and both marketplace renderers use onClickProduct.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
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
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.compose.lazy.ItemType
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.AISuggestionObjGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.DividerObjGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.HeaderObjGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.PopularSearchObjGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.SuggestWordInTabObjGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.SuggestWordObjGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.ViewAllObjGS

/**
 * Every callback defaults to an empty lambda, so any handler left out makes that kind of tap do
 * nothing instead of failing.
 */
class GlobalSearchItemView(
    val onClickPopularSearch: (word: String) -> Unit = {},
    val onClickDoctor: (doctor: DoctorGS) -> Unit = {},
    val onClickSuggestWord: (word: String) -> Unit = {},
    val onClickSuggestWordInTab: (item: SuggestWordInTabObjGS) -> Unit = {},
    val onClickClinic: (clinic: ClinicGS) -> Unit = {},
    val onClickViewAll: (item: ViewAllObjGS) -> Unit = {},
    val onClickService: (service: ServiceGS) -> Unit = {},
    val onClickSpeciality: (speciality: HealthCard) -> Unit = {},
    val onClickProduct: (product: ShopProduct) -> Unit = {},
    val onClickAiSuggestion: (data: AISuggestionObjGS) -> Unit = {},
) {

    @ItemType(TYPE_AI_SUGGESTION)
    @Composable
    fun LazyItemScope.ItemAISuggestion(item: AISuggestionObjGS) {
        // The modifier order matters here. The background comes before clickable, and clickable
        // comes before padding, so the white fill and the tap area both cover the whole row,
        // padding included. For example, a tap 10dp from the left edge still lands inside the 16dp
        // padding and still fires onClickAiSuggestion.
        Row(modifier = Modifier
            .fillMaxWidth()
            .animateItemPlacement()
            .background(Color.White)
            .clickable(onClick = {
                onClickAiSuggestion(item)
            })
            .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically){
            // The icon is fixed at 20dp. Arrangement.spacedBy(12dp) on the row puts a 12dp gap
            // between it and the text.
            AppImage(
                modifier = Modifier.size(20.dp),
                resId = R.drawable.ic_ai_chat_logo)
            // The suggestion text is limited to one line and ends in an ellipsis when too long, so
            // the row height stays constant.
            AppText(
                text = item.text,
                style = TextStyles.Text15.semiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }

    @ItemType(TYPE_CLINIC_ALL)
    @Composable
    fun LazyItemScope.ItemClinic(item: ClinicGS) {
        // The "all" clinic layout animates when its position in the list changes, as the list
        // variant below does.
        ItemClinicView(item, Modifier.animateItemPlacement(), onClickClinic)
    }

    @ItemType(TYPE_CLINIC_LIST)
    @Composable
    fun LazyItemScope.ItemClinicList(item: ClinicGS) {
        ItemClinicListView(item, Modifier.animateItemPlacement(), onClickClinic)
    }

    @ItemType(TYPE_CLINIC_MAP)
    @Composable
    fun LazyItemScope.ItemClinicMap(item: ClinicGS) {
        // The map variant uses fillParentMaxWidth instead of animateItemPlacement. It spans the
        // full width of the lazy list's viewport and does not animate when reordered.
        ItemClinicMapView(item, Modifier.fillParentMaxWidth(), onClickClinic)
    }

    @ItemType(TYPE_DIVIDER)
    @Composable
    fun LazyItemScope.ItemDivider(item: DividerObjGS) {
        // Both thickness and side insets come from the item in dp. Because background is applied
        // before padding, the white fill spans the full width while the gray line sits inside the
        // insets. For example, marginStart 16 with height 1 gives 16dp of white, then a 1dp gray
        // line.
        HorizontalDivider(
            color = Gray_EFF2F5,
            thickness = item.height.dp,
            modifier = Modifier.background(Color.White)
                .padding(
                    start = item.marginStart.dp,
                    end = item.marginEnd.dp
                )
        )
    }

    @ItemType(TYPE_DOCTOR)
    @Composable
    fun LazyItemScope.ItemDoctor(item: DoctorGS) {
        ItemDoctorView(item, Modifier.animateItemPlacement(), onClickDoctor)
    }

    @ItemType(TYPE_HEADER)
    @Composable
    fun LazyItemScope.ItemHeader(item: HeaderObjGS) {
        // Headers take only the text, with no click handler and no placement animation.
        ItemTitleView(item.text)
    }

    @ItemType(LOADING)
    @Composable
    fun ItemLoading(item: Any?) {
        Box(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                color = Main_blue,
                modifier = Modifier.size(24.dp),
                strokeWidth = 3.dp,
            )
        }
    }

    @ItemType(TYPE_MARKET_PLACE_ALL)
    @Composable
    fun LazyItemScope.ItemMarketPlace(item: ShopProduct) {
        ItemMarketPlaceView(item, Modifier.animateItemPlacement(), onClickProduct)
    }

    @ItemType(TYPE_MARKET_PLACE_TAB)
    @Composable
    fun LazyGridItemScope.ItemMarketPlaceTab(item: ShopProduct) {
        // This is the grid counterpart of ItemMarketPlace: same view family and same product
        // callback, but animated within a LazyGridItemScope.
        ItemMarketPlaceTabView(item, Modifier.animateItemPlacement(), onClickProduct)
    }

    @ItemType(TYPE_POPULAR_SEARCH)
    @Composable
    fun LazyItemScope.ItemPopular(item: PopularSearchObjGS) {
        // The popular, speciality and in-tab suggestion renderers pass no modifier, so they get no
        // placement animation.
        ItemPopularView(item, onClickPopularSearch)
    }

    @ItemType(TYPE_SERVICE)
    @Composable
    fun LazyItemScope.ItemService(item: ServiceGS) {
        ItemServiceView(item, Modifier.animateItemPlacement(), onClickService)
    }

    @ItemType(TYPE_SPECIALITY)
    @Composable
    fun LazyItemScope.ItemSpeciality(item: HealthCard) {
        ItemSpecialityView(item, onClickSpeciality)
    }

    @ItemType(TYPE_SUGGEST_WORD)
    @Composable
    fun LazyItemScope.ItemSuggestion(
        item: SuggestWordObjGS, ) {
        ItemSuggestionView(item, Modifier.animateItemPlacement(),
            onClickSuggestWord
        )
    }

    @ItemType(TYPE_SUGGEST_WORD_IN_TAB)
    @Composable
    fun LazyItemScope.ItemSuggestionInTab(item: SuggestWordInTabObjGS) {
        ItemSuggestionInTabView(item, onClickSuggestWordInTab)
    }

    @ItemType(TYPE_VIEW_ALL)
    @Composable
    fun LazyItemScope.ItemViewAll(item: ViewAllObjGS) {
        // The focus manager is read during composition so the click lambda can use it later.
        val manager = LocalFocusManager.current
        ItemButtonViewAllView {
            // Focus is cleared before the handler runs, so whatever element held focus, such as a
            // text field, loses it before navigation to the full list.
            manager.clearFocus()
            onClickViewAll(item)
        }
    }

    // These are the codes used by @ItemType. Every constant here has a distinct value, and LOADING
    // is the only negative one. Reusing a value would give two renderers the same tag.
    companion object {
        const val LOADING = -1

        const val TYPE_AI_SUGGESTION = 16
        const val TYPE_CLINIC_ALL = 2
        const val TYPE_CLINIC_LIST = 12
        const val TYPE_CLINIC_MAP = 11
        const val TYPE_DIVIDER = 10
        const val TYPE_DOCTOR = 1
        const val TYPE_HEADER = 3
        const val TYPE_MARKET_PLACE_ALL = 13
        const val TYPE_MARKET_PLACE_TAB = 14
        const val TYPE_POPULAR_SEARCH = 6
        const val TYPE_SERVICE = 15
        const val TYPE_SPECIALITY = 5
        const val TYPE_SUGGEST_WORD = 7
        const val TYPE_SUGGEST_WORD_IN_TAB = 8
        const val TYPE_VIEW_ALL = 4
    }
}
