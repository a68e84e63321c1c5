/*
 * Declares the done and failed callbacks of an add-card view.
 */
package com.galvoro.evrovik.ui.manapay

import com.galvoro.core.mvp.BaseTiView

interface AddCardView : BaseTiView {
    fun done()
    fun failed()
}
