package com.evrovik.weight_mgmt.doctor

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Centers vertically in the parent and aligns to its end.
 */
object ItemSummaryBoundsConstraints: (ConstrainScope) -> Unit{
    /**
     * No width is set, so the item keeps its own content width.
     */
    override fun invoke(reference: ConstrainScope): Unit = with(reference){
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end)
    }
}
