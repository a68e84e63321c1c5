/*
 * Maps the automation content-type strings "reward" and "message" to constants, using a lookup map
 * that is created on first use and reused after that.
 */
package com.evrovik.entities.promotion

import kotlin.Lazy
import kotlin.lazy

enum class ContentTypeAutomation(private val value: String) {
    REWARD("reward"),
    MESSAGE("message");
    
    companion object {
        fun fromString(value: String?): ContentTypeAutomation? {
            if (value == null) return null;
            // The lookup is case-sensitive, so "Reward" returns null, as does null.
            return valueMap.value.get(value)
        }
        fun createValueMap(): Map<String, ContentTypeAutomation> = values()
            .associateBy { it.value }

        val valueMap: Lazy<Map<String, ContentTypeAutomation>> = lazy {
            createValueMap()
        }
    }
}
