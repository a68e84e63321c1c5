/*
 * Runs the view model loader that matches one home-screen section type, passing along the home
 * data and the type. It is invoked as a suspending function, so the chosen loader runs within the
 * caller's coroutine.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import com.evrovik.entities.home.HomeMainData
import com.evrovik.entities.home.ItemModelType

class GenTaskByItemModelType(private val type: ItemModelType?, private val vm: FragmentTabHomeVM, private val data: HomeMainData) {
    suspend operator fun invoke() {
        // A null type falls through to the empty else branch, as does any unlisted type, so no
        // loader runs and nothing is thrown.
        when (type) {
            ItemModelType.TRUSTED_DOCTOR -> vm.getTrustedDr(data, type)
            ItemModelType.CLINIC -> vm.getTrustedClinics(data, type)
            ItemModelType.MY_CARD -> vm.getMyCard(data, type)
            ItemModelType.MAIN_FEATURE -> vm.getMainFeature(data, type)
            ItemModelType.HOT_FEATURE -> vm.getHotFeature(data, type)
            ItemModelType.SOCIAL_TRENDING_POST -> vm.getSocialTrendingPost(data, type)
            ItemModelType.ARTICLE -> vm.getArticle(data, type)
            ItemModelType.SERVICE -> vm.getAllServices(data, type)
            ItemModelType.BANNER -> vm.getBanner(data, type)
            ItemModelType.EVROVIK_SPECIALS -> vm.getEvroVikSpecials(data, type)
            ItemModelType.UPCOMING_APPOINTMENT -> vm.getUpcomingAppointment(data, type)
            else -> {}
        }
    }
}
