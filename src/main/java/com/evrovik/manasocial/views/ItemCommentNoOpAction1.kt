/*
 * Empty no-argument callback: invoking it has no effect and returns Unit.
 */
package com.evrovik.manasocial.views

class ItemCommentNoOpAction1 : () -> Unit {
    override fun invoke() {}
}
