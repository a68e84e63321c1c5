/*
 * Holds a callback and its document; each invoke passes that same document to onClick.
 */
package com.galvoro.compose.common.attachment

class DocAttachMgrUIKtDocAttachMgrUI61ExternalSyntheticLambda1(
    val onClick: Function1<DocAttachment, Unit>,
    val doc: DocAttachment
) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke(doc)
    }
}
