/*
 * Update callback that copies the second row's data into the first row and leaves the first row's
 * other fields as they were.
 */
package com.galvoro.evrovik.ui.personalcare

import com.galvoro.core.ui.adapter.RowContainer

private class RowContainerUpdateLambda : Function2<RowContainer<Any, Any>, RowContainer<Any, Any>, Any> {
    override fun invoke(p1: RowContainer<Any, Any>, p2: RowContainer<Any, Any>): Any {
        p1.data = p2.data
        return ""
    }
}
