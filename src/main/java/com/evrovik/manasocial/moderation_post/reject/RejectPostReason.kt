/*
 * Models the reasons offered when rejecting a post, each with a random UUID unless one is passed
 * in. reasonForBE returns the label for SimpleReason but the typed text for OtherReason.
 */
package com.evrovik.manasocial.moderation_post.reject

import java.util.UUID

sealed class RejectPostReason(
    val reason: String,
    val description: String? = null,
    val uuid: String = UUID.randomUUID().toString()
){

    open val reasonForBE: String
        get() = reason

    class SimpleReason(reason: String, description: String? = null, uuid: String = UUID.randomUUID().toString()): RejectPostReason(reason, description, uuid)
    /**
     * textValue is mutable and starts empty, so reasonForBE stays empty until text is set.
     */
    class OtherReason(reason: String, var textValue: String = "", description: String? = null, uuid: String = UUID.randomUUID().toString()): RejectPostReason(reason = reason, description = description, uuid = uuid) {
        override val reasonForBE: String
            get() = textValue
    }
}
