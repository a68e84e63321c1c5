/*
 * Models an attachment message as a sealed hierarchy: every variant carries an Int type and an
 * optional send time, plus its own nullable payload fields, so a when over AttachmentMsg can cover
 * each variant exhaustively.
 */
package com.galvoro.chat.v2.ui.media.model

import com.evrovik.entities.consult.Media
import com.galvoro.chatv2.util.FileType

/**
 * Subclasses override type and sentAt as constructor properties, so data-class equality, hashing
 * and copy include them.
 */
sealed class AttachmentMsg(open val type: Int, open val sentAt: Long?) {

    data class AttachmentDigiMcMsg(
        override val type: Int, override val sentAt: Long?,
        val title: String?, val digiMcUrl: String?
    ) : AttachmentMsg(type, sentAt)

    data class AttachmentEmcMsg(
        override val type: Int, override val sentAt: Long?,
        val title: String?, val certId: String?, val certStatus: Int?
    ) : AttachmentMsg(type, sentAt)

    data class AttachmentMemoMsg(
        override val type: Int, override val sentAt: Long?,
        val title: String?, val memoId: Int?
    ) : AttachmentMsg(type, sentAt)

    data class AttachmentPresMsg(
        override val type: Int, override val sentAt: Long?,
        val title: String?, val prescriptionId: String?
    ) : AttachmentMsg(type, sentAt)

    /**
     * Unlike the other variants' payload fields, fileType here is non-null.
     */
    data class AttachmentFileMsg(
        override val type: Int, override val sentAt: Long?,
        val title: String?, val fileType: FileType, val file: Media?
    ) : AttachmentMsg(type, sentAt)

}
