/*
 * Forwards one attachment to a DocAttachMgrUIKt function and passes back whatever it returns.
 */
package com.galvoro.compose.common.attachment

class DocAttachMgrUIKtExternalSyntheticLambda9 : Function1<DocAttachment, Any?> {
    override fun invoke(doc: DocAttachment): Any? {
        return DocAttachMgrUIKt.`DocAttachMgrUI$lambda$5$lambda$4`(doc)
    }
}
