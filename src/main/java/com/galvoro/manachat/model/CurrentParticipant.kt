/*
 * Parcelable participant state: notification flag, join date and role, all nullable, with an
 * all-null no-argument constructor for Parceler.
 */
package com.galvoro.manachat.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

import java.util.Date

@Parcel(Parcel.Serialization.BEAN)
data class CurrentParticipant @ParcelConstructor constructor(
    val enableNoti: Boolean?,
    val joinedAt: Date?,
    val role: RoleType?
) {
    constructor() : this(null, null, null)

}
