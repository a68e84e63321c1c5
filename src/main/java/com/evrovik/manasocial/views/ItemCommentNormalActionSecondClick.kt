/*
 * Function object whose invoke and performClick both run the wrapped callback.
 */
package com.evrovik.manasocial.views

class ItemCommentNormalActionSecondClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = performClick()

    fun performClick() = onClick()

}
