/*
 * Function object that does nothing when invoked, usable as an empty callback.
 */
package com.evrovik.manasocial.views

class ItemCommentNoOpAction7 : () -> Unit {
    override fun invoke() {}
}
