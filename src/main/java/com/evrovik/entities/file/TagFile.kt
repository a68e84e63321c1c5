/*
 * Gives each file tag a dotted code string and turns codes back into tags through a lazily built
 * map.
 */
package com.evrovik.entities.file

enum class TagFile(val code: String) {

    QUEST_LAB("marketplace.quest_lab"),
    MEMO("teleconsult.memo"),
    REFERRAL_MEMO("teleconsult.referral_memo"),
    MC("emc.cert");

    companion object {

        private val valueMap by lazy { buildValueMap() }

        /**
         * Matching is exact and case-sensitive; a null or unknown code gives null.
         */
        fun findByCode(code: String?): TagFile? = valueMap[code]

        private fun buildValueMap(): Map<String, TagFile> {
            return values().associateBy { it.code }
        }

    }
}
