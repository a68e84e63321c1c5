/*
 * Reads color_avatar.json from the assets, parses it with Gson into AvatarColor entries and turns
 * each entry's two color strings into packed color ints.
 */
package com.galvoro.avatar

import android.content.Context
import android.graphics.Color
import com.galvoro.core.util.Utils
import com.google.gson.reflect.TypeToken
import com.galvoro.json.GsonUtils

object AvatarUtils {

    fun getListColor(context: Context): List<Pair<Int, Int>> {
        val json = Utils.readAssetFile(context, "color_avatar.json")
        val tokenType = object : TypeToken<List<AvatarColor>>() {}.type
        // A null parse result becomes an empty list.
        val avatarColors = GsonUtils.parse<List<AvatarColor>>(json, tokenType).orEmpty()
        return avatarColors.map {
            Color.parseColor(it.mainColor) to Color.parseColor(it.backgroundColor)
        }
    }
}
