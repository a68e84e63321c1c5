/*
 * Parcelable chat group model, serialized by Parceler as a bean; every field is nullable, and the
 * no-argument constructor builds an all-null instance.
 */
package com.galvoro.manachat.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

import java.util.Date

@Parcel(Parcel.Serialization.BEAN)
data class ConvGroup @ParcelConstructor constructor(
    val channelId: String?,
    val id: Int?,
    val name: String?,
    val avatar: String?,
    val latestMes: String?,
    val latestTime: Date?,
    val description: String?,
    val currentParticipant: CurrentParticipant?,
    val totalMembers: Int?,
    val latestSenderName: String?,
    val groupType: GroupType?
) {
    /**
     * A group counts as joined exactly when a current participant is present, whatever its
     * contents.
     */
    fun checkJoined(): Boolean {
        return currentParticipant != null
    }

    constructor() : this(null, null, null, null, null, null, null, null, null, null, null)
}
