/*
 * Key for the home AI chat hints. Its JSON is read as a list of strings, and a null parse yields
 * an empty list instead.
 */
package com.galvoro.evrovik.data.firebase

import com.google.gson.reflect.TypeToken
import com.galvoro.json.toType

data object HomeAiChatHint : FirebaseKey<List<String>>(
    FBConst.HOME_AI_CHAT_HINT.value
) {
    override fun convert2Object(json: String): List<String> {
        val type = object : TypeToken<List<String>>() {}.type
        return (json.toType<List<String>>(type)) ?: listOf()
    }

}
