/*
 * Maps numeric home item types to composables: each member function is tagged with an @ItemType
 * constant and only forwards its TabHomeData, plus one of the two callbacks held by the class, to
 * a rendering composable. Every item gets onClickUri except the banner, which gets onClickBanner.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import android.net.Uri
import androidx.compose.runtime.Composable
import com.galvoro.compose.lazy.ItemType

/**
 * Both callbacks default to no-ops, so clicks are ignored unless the caller supplies handlers.
 */
class HomeItemView(
    private val onClickUri: (uri: Uri) -> Unit = {},
    private val onClickBanner: (profile: ItemTabHomeData) -> Unit = {}
) {
    @ItemType(TRUSTED_DOCTOR)
    @Composable
    fun ItemTrustedDoctor(
        data: TabHomeData
    ) {
        // Unlike the other items, this one forwards to a composable with a different name.
        TrustedDrLayout(data, onClickUri = onClickUri)
    }

    @ItemType(MAIN_FEATURE)
    @Composable
    fun ItemMainFeature(
        data: TabHomeData
    ) {
        // The named onClickUri argument keeps this call from resolving to the member itself, which
        // takes only data; the same holds for each same-named call below.
        ItemMainFeature(data, onClickUri = onClickUri)
    }

    @ItemType(HOT_FEATURE)
    @Composable
    fun ItemHotFeature(
        data: TabHomeData
    ) {
        ItemHotFeature(data, onClickUri = onClickUri)
    }

    @ItemType(SERVICE)
    @Composable
    fun ItemService(
        data: TabHomeData
    ) {
        ItemService(data, onClickUri = onClickUri)
    }

    @ItemType(BANNER)
    @Composable
    fun ItemBanner(
        data: TabHomeData
    ) {
        // The only item wired to onClickBanner rather than onClickUri.
        ItemBanner(data, onClickBanner = onClickBanner)
    }

    @ItemType(SOCIAL_TRENDING_POST)
    @Composable
    fun ItemSocialTrendingPost(
        data: TabHomeData
    ) {
        ItemSocialTrendingPost(data, onClickUri = onClickUri)
    }

    @ItemType(CLINIC)
    @Composable
    fun ItemClinic(
        data: TabHomeData
    ) {
        ItemClinic(data, onClickUri = onClickUri)
    }

    @ItemType(MY_CARD)
    @Composable
    fun ItemMyCard(
        data: TabHomeData
    ) {
        ItemMyCard(data, onClickUri = onClickUri)
    }

    @ItemType(ARTICLE)
    @Composable
    fun ItemArticle(
        data: TabHomeData
    ) {
        ItemArticle(data, onClickUri = onClickUri)
    }

    @ItemType(EVROVIK_SPECIALS)
    @Composable
    fun ItemEvrovikSpecial(
        data: TabHomeData
    ) {
        ItemEvrovikSpecial(data, onClickUri = onClickUri)
    }

    @ItemType(UPCOMING_APPOINTMENT)
    @Composable
    fun ItemUpComingAppointment(
        data: TabHomeData
    ) {
        ItemUpComingAppointment(data, onClickUri = onClickUri)
    }

    // Each value from 1 to 11 is distinct and tags exactly one member function.
    companion object {
        const val TRUSTED_DOCTOR = 1
        const val MAIN_FEATURE = 2
        const val HOT_FEATURE = 3
        const val SERVICE = 4
        const val BANNER = 5
        const val SOCIAL_TRENDING_POST = 6
        const val CLINIC = 7
        const val MY_CARD = 8
        const val ARTICLE = 9
        const val EVROVIK_SPECIALS = 10
        const val UPCOMING_APPOINTMENT = 11
    }

}
