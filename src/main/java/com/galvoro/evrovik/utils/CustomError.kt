/*
 * Holds the dialog texts for an error plus an optional extra payload.
 */
package com.galvoro.evrovik.utils

data class CustomError(
    val title: String? = null,
    val errorMsg: String?,
    val positiveBtn: String? = null,
    val negativeBtn: String? = null,
    val extra: Any? = null
)
