/*
 * Picks one delivery-time notice from the supplied list and returns its description in the user's
 * language. getDeliveryTime chooses the notice, and the lazily resolved language then selects
 * which localized field to read.
 */
package com.galvoro.evrovik.ui.personalcare.delivery

import android.content.Context
import com.galvoro.core.data.model.UserLanguageModel
import com.galvoro.evrovik.data.local.EvroVikPreference
import mhealth.localization.LocaleHelper

class DeliveryTimeTools(
    private val context: Context,
    private val deliveryTimeNotis: List<DeliveryTimeNoti>,
    private val evroVikPreference: EvroVikPreference
) {


    // Falls back to the device locale when no language is stored in preferences
    private val currentLanguage: String by lazy {
        val tmp = evroVikPreference.getLanguage()
        if (tmp.isEmpty()) {
            val defaultLocale = LocaleHelper.getDefaultLocale(context = context)
            UserLanguageModel.getLanguageFromLocale(defaultLocale)
        } else {
            tmp
        }
    }

    /**
     * Cold-chain requests take the first notice flagged cold chain; others take the first notice
     * whose window contains the current time. Either way, with no match it falls back to the first
     * element, so the list must be non-empty or first() throws.
     */
    fun getDeliveryTime(isColdChain: Boolean): String? {

        val currentTime = System.currentTimeMillis()

        val currentDelivery = if (isColdChain) {
            deliveryTimeNotis.firstOrNull {
                it.isColdChain == true
            }
        } else {
            deliveryTimeNotis.firstOrNull {
                it.isInTime(currentTime)
            }
        } ?: deliveryTimeNotis.first()

        // Only "zh-HK" and "zh-CN" get Chinese text; any other code, such as "fr", gets English.
        // The result is null when the description or that field is missing.
        return when (currentLanguage) {
            "zh-HK" -> {
                currentDelivery.description?.zh_hk
            }
            "zh-CN" -> {
                currentDelivery.description?.zh_cn
            }
            else -> {
                currentDelivery.description?.en
            }
        }
    }
}
