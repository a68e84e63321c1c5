/*
 * Gives each consult pool a fixed id string and turns incoming id strings back into a constant
 * through a lazily built map whose keys are lower-cased. findByText and isWeightProgram both go
 * through fromValue, so they share its case-insensitive matching and its handling of the id that
 * four constants share.
 */
package com.evrovik.entities.consult

import java.util.Locale

enum class PoolIdEnum(val value: String) {
    EVROVIK_PROVIDERS("01F1CABX26DJ9C0GQ49NTJ5MHA"),
    EVROVIK_LITE("01F1CABX269SC5TW0BNN93DSHZ"),
    PG_MERDEKA("01F1CABX26MZRFMV9R9XYJ3Q15"),
    ASCOTT("01F1CABX26PX9AF1M99ZTMPF7T"),
    YIK_ZHUAN_ORCHID("01F1CABX26ESWE4S06FCVJXW88"),
    DBS_PARTNER("01F1CABX266P91SZMBN6EGQQX4"),
    ETIQA_POOL("01F1CABX2649NH04GJ3SST5XRP"),
    EVROVIK_WEBSITE("01F1CABX2649NH04GJ3SST5XRP"),
    MEDICINE_CONSULT("01F1CABX2649NH04GJ3SST5XRP"),
    DBS_SPECIALIST("01F1CABX2649NH04GJ3SST5XRP"),
    AUS("01F1CRWTDZ5W7X9D6C6R69KR2H"),
    ART("01FVXR2MJ88YVR5MJQ54Y6ZFRC"),
    WEIGHT_PROGRAM("01GM4X883F0Q3KA3VHWJTAE743"),
    REF_MEMO("01H1QZDQFPP4KE9A0QK300NYSE"),
    WITHOUT_MEDICINE_POOL_CONFIG("01G7VH66S1ARWD01SJC67CXKZ2"),
    TELE_PHARMACY("01H7CGGQR2YC4T0CZYG25F0WNF"),
    DIET_COACH("01GSYQ69E1XJB62YXWWE8BGPS9"),
    WM_REFILL_PRESCRIPTION("01HPNTNJKECM0161RK1S2J65PY"),
    CONSULT_FOR_2ND_OPINION("01HKBQV7MW9FKXQCDM8HGWMN7M");

    companion object {

        /**
         * Lazily built set of 15 of the 19 constants. It leaves out DBS_PARTNER, ETIQA_POOL,
         * REF_MEMO and CONSULT_FOR_2ND_OPINION. Membership is by constant, not by id, so
         * ETIQA_POOL stays out even though its id matches three members.
         */
        private val sameLiteConcept by lazy {
            setOf(
                EVROVIK_PROVIDERS,
                EVROVIK_LITE,
                PG_MERDEKA,
                ASCOTT,
                YIK_ZHUAN_ORCHID,

                EVROVIK_WEBSITE,
                MEDICINE_CONSULT,
                DBS_SPECIALIST,

                AUS,
                ART,
                WEIGHT_PROGRAM,
                WITHOUT_MEDICINE_POOL_CONFIG,
                TELE_PHARMACY,
                DIET_COACH,

                WM_REFILL_PRESCRIPTION,
            )
        }

        /**
         * Built once, on the first lookup; Kotlin's default lazy is synchronized, so concurrent
         * first calls still build a single map.
         */
        private val valueMap by lazy { buildValueMap() }

        // Case-insensitive lookup; null or unknown ids give null.
        fun fromValue(value: String?): PoolIdEnum? {
            // Lower-casing with Locale.ENGLISH, on both the keys and the query, keeps the match
            // from depending on the device locale, such as Turkish dotted and dotless i.
            return valueMap[value?.lowercase(Locale.ENGLISH)]
        }

        /** The name its callers use for [fromValue]. */
        fun findByText(text: String?): PoolIdEnum? = fromValue(text)

        /**
         * WEIGHT_PROGRAM has its own id, so this is true for that id in any letter case and false
         * for null or any other id.
         */
        fun isWeightProgram(value: String?): Boolean = fromValue(value) == WEIGHT_PROGRAM

        private fun buildValueMap(): Map<String, PoolIdEnum> {
            // Four constants share one id; associateBy keeps the last one, so fromValue returns
            // DBS_SPECIALIST for that id, never ETIQA_POOL, EVROVIK_WEBSITE or MEDICINE_CONSULT.
            return enumValues<PoolIdEnum>().associateBy { it.value.lowercase(Locale.ENGLISH) }
        }

    }

}
