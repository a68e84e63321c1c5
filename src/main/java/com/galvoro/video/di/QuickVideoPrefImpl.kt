/*
 * Stores two lists in the named preference as JSON strings, one key per list. Each save overwrites
 * the whole list under its key, and each read decodes it back. Both lists use the same
 * `jsonFormat` instance to encode and decode.
 */
package com.galvoro.video.di

import com.evrovik.pref.CustomPreference
import com.galvoro.json.jsonFormat
import com.galvoro.video.ui_model.EvrovikZoomSdkImage
import javax.inject.Inject
import javax.inject.Named
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class QuickVideoPrefImpl @Inject constructor(
    @Named("quick_video_pref") val pref: CustomPreference
): QuickVideoPref {

    override fun saveEvrovikVirtualBg(list: List<String>) {
        pref.putString(EVROVIK_BG, jsonFormat.encodeToString(ListSerializer(String.serializer()), list))
    }

    override fun getEvrovikVirtualBg(): List<String> {
        // An empty string here means nothing was ever saved under the key. It gives an empty list
        // instead of being passed to the decoder. A stored value that is not valid JSON for the
        // list type makes the decode call throw.
        val jsonString = pref.getString(EVROVIK_BG, "")
        return if (jsonString.isEmpty())
            emptyList()
        else
            jsonFormat.decodeFromString(ListSerializer(String.serializer()), jsonString)
    }

    override fun saveEvrovikZoomSdkImage(list: List<EvrovikZoomSdkImage>) {
        pref.putString(IMAGE_MAPPING, jsonFormat.encodeToString(ListSerializer(EvrovikZoomSdkImage.serializer()), list))
    }

    override fun getEvrovikZoomSdkPath(): List<EvrovikZoomSdkImage> {
        // Same empty-means-absent rule as the background list, but this key holds serialized image
        // entries rather than plain strings.
        val jsonString = pref.getString(IMAGE_MAPPING, "")
        return if (jsonString.isEmpty())
            emptyList()
        else
            jsonFormat.decodeFromString(ListSerializer(EvrovikZoomSdkImage.serializer()), jsonString)
    }
}
