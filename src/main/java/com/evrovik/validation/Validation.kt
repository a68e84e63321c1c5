package com.evrovik.validation

data class Validation(val valid: Int, val msg: String = "") {
    val isValid: Boolean
        /**
         * Only VALID passes; both EMPTY and ERROR count as failures.
         */
        inline get() = valid == VALID

    companion object {
        const val ERROR = -2
        const val EMPTY = -1
        const val VALID = 0
        val JUST_VALID = Validation(valid = VALID)

        /**
         * Same rule as FieldChecker.failOnce: true on the first failure, false for an empty
         * collection.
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
