/*
 * Zero-argument action whose invoke does nothing and returns Unit.
 */
package com.evrovik.manasocial.create_posts

internal class NoOpAction16 : () -> Unit {
    override fun invoke(): Unit = Unit
}
