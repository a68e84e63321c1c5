/*
 * Reads a JSON asset through Utils.readAssetFile and parses it with Gson into a map from string
 * keys to UserLanguageModel entries; the anonymous TypeToken gives Gson the full generic map type.
 */
package com.galvoro.core.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galvoro.core.data.model.UserLanguageModel
import android.content.Context

object AppLocaleUtil {
    fun getSupportedLanguages(context: Context, assetFilePath: String): Map<String, UserLanguageModel> {
        val languageJson = Utils.readAssetFile(context, assetFilePath)
        val type = object : TypeToken<Map<String, UserLanguageModel>>() {}.type
        return Gson().fromJson(languageJson, type)
    }
}
