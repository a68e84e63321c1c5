/*
 * Holds a doctor's id, name, title and avatar, each of which may be null.
 */
package com.galvoro.evrovik.ui.appointment

data class SimpleDoctor(
    val id: Int?,
    val name: String?,
    val title: String?,
    val avatar: String?
)
