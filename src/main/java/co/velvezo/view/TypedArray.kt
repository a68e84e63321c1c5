/*
 * Reads a string attribute: a resource reference is resolved through resources, otherwise the
 * literal value or null is returned.
 */
package co.velvezo.view

import android.content.res.TypedArray
import androidx.annotation.StyleableRes

fun TypedArray.takeString(@StyleableRes attributeIndex: Int): String? {
    val resId = getResourceId(attributeIndex, 0)

    return if (resId == 0) {
        getString(attributeIndex)
    } else {
        resources.getString(resId)
    }
}
