/*
 * Top-bar info action that calls the fragment's showInfo.
 */
package com.galvoro.foundation.ai.ui

class CollapseTopBarInfoAction(private val fragment: AIChatFragment) : () -> Unit{
    override fun invoke() = fragment.showInfo()
}
