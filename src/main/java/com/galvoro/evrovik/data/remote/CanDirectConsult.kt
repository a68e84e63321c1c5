/*
 * Holds a yes/no request permission and an optional market country.
 */
package com.galvoro.evrovik.data.remote

data class CanDirectConsult(
    val canRequest: Boolean,
    val marketCountry: String?
)
