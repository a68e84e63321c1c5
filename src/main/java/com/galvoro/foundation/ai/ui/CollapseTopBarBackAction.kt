/*
 * Top-bar back action that calls the fragment's triggerBack.
 */
package com.galvoro.foundation.ai.ui

class CollapseTopBarBackAction(private val fragment: AIChatFragment) : () -> Unit{
    override fun invoke() = fragment.triggerBack()
}
