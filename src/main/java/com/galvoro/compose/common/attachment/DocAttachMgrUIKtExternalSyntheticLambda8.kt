/*
 * Maps an attachment through a DocAttachMgrUIKt function, returning that function's result as
 * Any?.
 */
package com.galvoro.compose.common.attachment

class DocAttachMgrUIKtExternalSyntheticLambda8 : Function1<DocAttachment, Any?> {
    override fun invoke(doc: DocAttachment): Any? {
        return DocAttachMgrUIKt.`DocAttachMgrUI$lambda$3$lambda$2`(doc)
    }
}
