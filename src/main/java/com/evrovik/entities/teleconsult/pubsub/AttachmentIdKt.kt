@file:JvmName("AttachmentIdKt")

package com.evrovik.entities.teleconsult.pubsub

/**
 * Returns a "No." prefix if the attachment is an EMC doctor create, and a "DigiMC no." prefix
 * if it is a DigiEMC doctor create. Returns an empty string for all else.
 *
 * @return The prefix to be added to the attachment.
 */
fun AttachmentId.mcPrefix(): String {
    // Only the two doctor-create ids get a prefix. Every other id gets an empty string, so callers
    // can prepend the result unconditionally.
    return when (this) {
        AttachmentId.EMC_DOCTOR_CREATE -> "No."
        AttachmentId.DIGI_EMC_DOCTOR_CREATE -> "DigiMC no."
        else -> ""
    }
}
