/*
 * Function object that does nothing when invoked, usable as an empty callback.
 */
package com.evrovik.manasocial.views

class ItemCommentNoOpAction3 : () -> Unit {
    override fun invoke() {}
}
