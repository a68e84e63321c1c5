/*
 * Holds the Singapore international dialing prefix as a compile-time string constant.
 */
package com.evrovik.validation.obj

object PhoneCodes {
    const val SG_PHONE_CODE = "+65"
}
