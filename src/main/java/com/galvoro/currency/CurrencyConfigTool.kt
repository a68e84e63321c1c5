package com.galvoro.currency

import android.content.Context

import com.galvoro.core.util.Utils

import com.galvoro.json.toObject

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CurrencyConfigTool @Inject constructor(val context: Context) {

    var mConfigMap: Map<String, CurrencyConfig>? = null

    fun getCurrencyConfig(currency: String?): CurrencyConfig {
        if (mConfigMap == null) {
            initLocal()
        }
        val cur = if (currency.isNullOrEmpty()) "SGD" else currency
        // Keys are lowercase. Unknown codes fall back to SGD. If the asset cannot be read, the map
        // stays null and this throws.
        return mConfigMap!![cur.lowercase(Locale.ROOT)] ?: mConfigMap!!["SGD".lowercase(Locale.ROOT)]!!
    }

    fun initConfig(configList: List<CurrencyConfig>) {
        // Replaces any earlier config; a later duplicate currency code wins.
        mConfigMap = configList.associateBy { it.currency.lowercase(Locale.ROOT) }.toMutableMap()
    }

    fun initLocal() {
        // Keeps a config set through initConfig from being replaced by the asset.
        if (mConfigMap != null) {
            return
        }
        val localConfigStr = Utils.readAssetFile(context, "currency/manapay_currency_config.json") ?: return

        val localConfig = localConfigStr.toObject(SampleCurrency::class)!!
        initConfig(localConfig.currencies)
    }

}
