/*
 * Debounced click that runs the given collapse callback only after a quiet period longer than
 * delay.
 */
package com.evrovik.weight_mgmt.doctor

import kotlin.jvm.internal.Ref

class WaistGoalsCollapseClick(private val timeClick: Ref.LongRef, private val delay: Long,private val onClickItemCollapseGoal: () -> Unit): () -> Unit{
    override fun invoke(){
        val currentTime = System.currentTimeMillis()
        if (currentTime - timeClick.element > delay) {
            onClickItemCollapseGoal()
        }
        // Stored in the passed Ref.LongRef, so every holder of the same ref shares one debounce
        // window.
        timeClick.element = currentTime
    }
}
