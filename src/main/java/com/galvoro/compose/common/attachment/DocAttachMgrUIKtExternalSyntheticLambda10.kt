/*
 * Passes a list of attachments and an index to a DocAttachMgrUIKt function, returning its result
 * unchanged.
 */
package com.galvoro.compose.common.attachment

class DocAttachMgrUIKtExternalSyntheticLambda10 : Function2<List<DocAttachment>, Int, Any?> {
    override fun invoke(list: List<DocAttachment>, index: Int): Any? {
        return DocAttachMgrUIKt.`DocAttachMgrUI$lambda$7$lambda$6`(list, index)
    }
}
