/*
 * Empty no-argument callback: invoking it has no effect and returns Unit.
 */
package com.evrovik.manasocial.views

class ItemCommentNoOpAction6 : () -> Unit {
    override fun invoke() {}
}
