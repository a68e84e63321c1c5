/*
 * Adapts the stored onClick into a Function0 whose invoke simply runs it.
 */
package com.galvoro.compose.common

internal class ButtonComposeClick1(val onClick: () -> Unit): Function0<Unit> {
    override fun invoke() = invokeClick()

    private fun invokeClick() = onClick()
}
