/*
 * Base type for attachment views: setup prepares the list, doObserve binds data.
 */
package com.galvoro.chat.v2.ui.media

abstract class AttachmentView {
    abstract fun doObserve()
    abstract fun setup()
}
