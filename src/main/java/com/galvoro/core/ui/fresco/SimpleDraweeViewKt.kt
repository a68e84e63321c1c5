/*
 * Loads the resource id that follows "res:/" with setImageResource, passes any other string to
 * setImageURI, and ignores null.
 */
package com.galvoro.core.ui.fresco

import com.facebook.drawee.view.SimpleDraweeView

fun SimpleDraweeView.trickyLoad(uri: String?) {
    if (uri == null)
        return

    if (uri.contains("res:/")) {
        val resId = uri.substring(uri.indexOf("res:/") + 5, uri.length).toInt()
        setImageResource(resId)
    } else {
        setImageURI(uri)
    }
}
