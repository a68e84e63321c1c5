package com.galvoro.evrovik.ui.teleconsult

import com.evrovik.entities.consult.Media

/**
 * A consult attachment: the [local] media the patient picked and the [remote] media it was
 * uploaded as (both the same for media that is already on the server).
 */
data class MediaWrapper(
    val local: Media?,
    val remote: Media?
)
