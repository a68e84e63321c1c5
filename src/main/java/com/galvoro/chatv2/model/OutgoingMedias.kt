/*
 * Groups several media items under one mutable status string; the list may be null.
 */
package com.galvoro.chatv2.model

import com.evrovik.entities.consult.Media

data class OutgoingMedias(val medias: List<Media>?, var status: String?)
