/*
 * Holds a transaction id extra key and a transactions path prefix.
 */
package com.galvoro.evrovik.ui.manapay

object MaNaPayConstant {
    internal const val EXTRA_TRANSACTION_ID = "extra_transaction_id"

    internal const val HREF_MANAPAY = "/manapay/transactions/"
}
