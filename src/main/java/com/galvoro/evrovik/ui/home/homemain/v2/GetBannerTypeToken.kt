/*
 * Gson type token capturing ObjectList<PromotionBanner>, so the full generic type survives erasure
 * during deserialization.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import com.google.gson.reflect.TypeToken
import com.evrovik.entities.common.ObjectList
import com.galvoro.evrovik.data.model.promotion.PromotionBanner

class GetBannerTypeToken : TypeToken<ObjectList<PromotionBanner>>()
