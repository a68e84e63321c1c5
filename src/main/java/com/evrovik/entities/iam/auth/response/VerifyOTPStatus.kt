/*
 * Maps the integer codes of an OTP verification result to status constants.
 */
package com.evrovik.entities.iam.auth.response

enum class VerifyOTPStatus(val code: Int) {
    REGISTERED(1),

    UNREGISTERED(2),

    NEW_DEVICE(3),

    MULTI_DEVICE(4),
    ;

    companion object {
        /**
         * A null or unknown code, such as 0, yields null.
         */
        fun findByCode(code: Int?): VerifyOTPStatus? = valueMap[code]

        val valueMap: Map<Int, VerifyOTPStatus> by lazy { entries.associateBy { it.code } }
    }
}
