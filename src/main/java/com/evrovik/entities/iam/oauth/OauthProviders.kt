/*
 * Maps lowercase provider strings such as "google" to OAuth provider constants.
 */
package com.evrovik.entities.iam.oauth

enum class OauthProviders(val code: String) {
    GOOGLE("google"),
    APPLE("apple"),

    ;

    companion object {
        val valueMap: Map<String, OauthProviders> by lazy { entries.associateBy { it.code } }

        /**
         * The lookup is case-sensitive: "Google", null and unknown codes all return null.
         */
        fun fromCode(code: String?): OauthProviders? {
            return valueMap[code]
        }
    }
}
