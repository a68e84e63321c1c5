/*
 * Carries a validation result as a status code plus a message; only VALID counts as valid, so
 * EMPTY and ERROR both fail isValid.
 */
package com.evrovik.validation

data class Validation(val valid: Int = VALID, val msg: String = "") {
    val isValid: Boolean
        inline get() = valid == VALID

    /** The isValid property, for callers that call it as a function. */
    @JvmName("isValidResult")
    fun isValid(): Boolean = isValid

    companion object {
        const val ERROR = -2
        const val EMPTY = -1
        const val VALID = 0
        val JUST_VALID = Validation(valid = VALID)

        /**
         * Returns true at the first invalid entry it meets; an empty collection gives false.
         */
        fun failOnce(validations: Collection<Validation>): Boolean {
            validations.forEach {
                if (!it.isValid) {
                    return true
                }
            }
            return false
        }
    }
}
