/*
 * Identity check for promotion rows: two rows match only when their original DetailPromotion
 * objects share both objectId and type.
 */
package com.galvoro.evrovik.ui.personalcare

import com.galvoro.core.ui.adapter.RowContainer

private class RowContainerCompareLambda : Function2<RowContainer<DetailPromotion, *>, RowContainer<DetailPromotion, *>, Boolean> {
    override fun invoke(p1: RowContainer<DetailPromotion, *>, p2: RowContainer<DetailPromotion, *>): Boolean {
        // Equal objectId with a different type counts as two distinct rows.
        return (p1.originalData.objectId == p2.originalData.objectId && p1.originalData.type == p2.originalData.type)
    }
}
