/*
 * Maps the integer codes of an OAuth sign-in outcome to statuses, and findByCode returns null for
 * null or unmatched codes such as 4.
 */
package com.evrovik.entities.iam.oauth

enum class OauthSignInStatus(val code: Int) {
    EXISTED(1),

    HAS_SIMILAR(2),

    TOTAL_NEW(3)
    ;

    companion object {
        fun findByCode(code: Int?): OauthSignInStatus? = valueMap[code]

        val valueMap by lazy { OauthSignInStatus.entries.associateBy { it.code } }
    }
}
