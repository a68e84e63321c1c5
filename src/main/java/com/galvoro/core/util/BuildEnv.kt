/*
 * Resolves build-environment codes to entries; STAGING uses the code "sat", not its own name.
 */
package com.galvoro.core.util

import java.util.Locale

enum class BuildEnv(val code: String) {
    DEV("dev"),
    STAGING("sat"),
    PRODUCTION("prod")

    ;

    companion object {
        private val valueMap: Map<String, BuildEnv> by lazy {
             entries.associateBy { it.code.lowercase(Locale.getDefault()) }
        }

        /**
         * Null input short-circuits to null, and unknown codes also give null.
         */
        fun fromCode(code: String?): BuildEnv? = code?.lowercase()?.let { valueMap[it] }
    }
}
