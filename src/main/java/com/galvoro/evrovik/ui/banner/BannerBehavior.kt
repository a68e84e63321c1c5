/*
 * Banner actions shared by the ask dialog and the intro screen. Every banner argument is nullable,
 * so implementations must handle null.
 */
package com.galvoro.evrovik.ui.banner

import com.galvoro.core.mvvm.UiContext
import com.galvoro.evrovik.data.model.promotion.PromotionBanner

interface BannerBehavior {

    fun setUp(intentContext: UiContext)

    fun getIntroButton(banner: PromotionBanner?): String

    fun onClickBanner(banner: PromotionBanner?)

    fun onClickContinueIntro(banner: PromotionBanner?)
}
