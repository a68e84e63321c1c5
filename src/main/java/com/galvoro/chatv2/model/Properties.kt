/*
 * Shared string key constants; each const val is inlined wherever it is used.
 */
package com.galvoro.chatv2.model

object Properties {
    const val CERT_STATUS = "cert_status"
    const val MC_NO = "no"
    const val STATUS = "status"
    const val CURRENCY = "currency"
    const val TOTAL = "total"
    const val PAID = "paid"
}
