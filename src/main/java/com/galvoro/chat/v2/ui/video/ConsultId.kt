/*
 * Builds consult and support video-call tag strings from a nullable id; a null id puts the text
 * null into the tag.
 */
package com.galvoro.chat.v2.ui.video

fun Int?.toConsultVideoCallTag(): String {
    return "consult-$this-video-calling"
}

fun Int?.toSupportVideoCallTag(): String {
    return "support-$this-video-calling"
}
