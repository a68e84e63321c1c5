/*
 * Loads per-currency payment settings once from a bundled JSON asset when the singleton is built,
 * and serves them by currency code. Each JSON entry becomes a ConfigInfo, which is repacked into a
 * MaNaPayConfig keyed by its currency.
 */
package com.galvoro.evrovik.ui.ewallet

import android.content.Context
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.galvoro.core.util.Utils
import com.galvoro.evrovik.ui.ewallet.model.MaNaPayConfig
import java.lang.reflect.Type
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MaNaPayConfigTool @Inject constructor(context: Context) {

    private val maNaPayMap: MutableMap<String, MaNaPayConfig> = mutableMapOf()

    init {
        // The !! throws during injection if the asset cannot be read, so a missing file fails at
        // construction rather than at lookup.
        val data: String = Utils.readAssetFile(context, "data/ewallet/manapay_config.json")!!
        val gson = Gson()
        val listType: Type = object : TypeToken<List<ConfigInfo>>() {}.type
        val list: List<ConfigInfo> = gson.fromJson(data, listType)
        list.forEach {
            val key = it.currency
            // Entries without a currency are dropped, and if two entries share one, for example
            // two "EUR" rows, the later one replaces the earlier.
            if (key != null) {
                maNaPayMap[key] = MaNaPayConfig(it.value, it.minRequired, key)
            }
        }
    }

    /**
     * Returns null for a currency that has no entry in the asset.
     */
    fun getMaNaPayConfig(currency: String): MaNaPayConfig? = maNaPayMap[currency]

    class ConfigInfo constructor(
        @SerializedName("value")
        val value: List<BigDecimal>?,
        @SerializedName("min_required")
        val minRequired: BigDecimal?,
        @SerializedName("currency")
        val currency: String?
    )

}
