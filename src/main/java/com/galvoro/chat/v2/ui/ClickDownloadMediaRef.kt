/*
 * Adapts a fragment into a one-argument callable that hands a possibly null Media to
 * clickDownloadMedia.
 */
package com.galvoro.chat.v2.ui

import com.evrovik.entities.consult.Media

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClickDownloadMediaRef(receiver: Any?) : FunctionReferenceImpl(1, receiver, ConsultChatV2Fragment::class.java, "clickDownloadMedia", "clickDownloadMedia(Lcom/evrovik/entities/consult/Media;)V", 0),
    (Media?) -> Unit {
    /**
     * A null Media is passed through unchanged.
     */
    override fun invoke(p1: Media?) {
        (this.receiver as ConsultChatV2Fragment).clickDownloadMedia(p1)
    }
}
