/*
 * Holds two market-id lists parsed by Gson and decides from them whether a market is supported.
 * Each branch is chosen by whether each list is null, empty or filled, so branch order matters.
 */
package com.evrovik.entities.firebase

import com.google.gson.annotations.SerializedName

data class AppFeatureVisibilityConfig(
    @SerializedName("disabled")
    val disabled: List<String>? = null,
    @SerializedName("enabled")
    val enabled: List<String>? = null
)

/**
 * Checks [idMarket] against the disabled and enabled lists (case-insensitive).
 * A null config, or a market found in neither list when both lists are given, is not supported.
 */
fun AppFeatureVisibilityConfig?.isSupport(idMarket: String?): Boolean {
    return when {
        // A null receiver skips this branch, because the enabled check needs a config.
        this?.disabled == null && this?.enabled?.isEmpty() == true -> {
            false
        }
        this?.disabled?.isEmpty() == true && this?.enabled == null -> {
            true
        }
        // When both lists are filled, the disabled list wins: with disabled [a] and enabled [A,
        // b], the result is false for a, true for b and false for c.
        this?.enabled?.isNullOrEmpty() == false && this?.disabled?.isNullOrEmpty() == false -> {
            for (item in this.disabled) {
                if (item.equals(other = idMarket, ignoreCase = true)) {
                    return false
                }
            }
            for (item in this.enabled) {
                if (item.equals(other = idMarket, ignoreCase = true)) {
                    return true
                }
            }
            false
        }
        // Only the enabled list applies here, so a null idMarket never matches and gives false.
        this?.disabled.isNullOrEmpty() && this?.enabled != null -> {
            for (item in this.enabled) {
                if (item.equals(other = idMarket, ignoreCase = true)) {
                    return true
                }
            }
            false
        }
        // A market that is not listed, including a null idMarket, is supported.
        this?.disabled != null && this.disabled.isNotEmpty() && this.enabled == null -> {
            for (item in this.disabled) {
                if (item.equals(other = idMarket, ignoreCase = true)) {
                    return false
                }
            }
            true
        }
        else -> {
            false
        }
    }
}
