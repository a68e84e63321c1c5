/*
 * Parcelable payload of a bot attachment, with consult details, bot content and an avatar; every
 * field is nullable and defaults to null.
 */
package com.galvoro.chatv2.model

import android.os.Parcelable
import com.evrovik.entities.consult.ConsultTypeEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class BotAttmContent(
	val consultId: Int? = null,
	val consultType: ConsultTypeEnum? = null,
	val createdAt: Long? = null,
	val consultReason: String? = null,
	val botContent: List<BotContent>? = null,
	val avatar: String? = null,
) : Parcelable
