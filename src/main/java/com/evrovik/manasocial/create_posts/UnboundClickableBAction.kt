/*
 * Zero-argument action that forwards each call to the wrapped callback.
 */
package com.evrovik.manasocial.create_posts

internal class UnboundClickableBAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke(): Unit = onClick.invoke()
}
