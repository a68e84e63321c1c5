/*
 * Parcelable value holding a text label, with an id that defaults to a new random UUID.
 */
package com.evrovik.manasocial.our_networks.filters

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
data class Specialty(
    val id: String = UUID.randomUUID().toString(),
    val text: String
): Parcelable
