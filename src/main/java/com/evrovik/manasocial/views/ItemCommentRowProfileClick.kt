/*
 * Click callback that hands comment.creator to onClickProfile; because of the non-null assertion,
 * performClick throws NullPointerException if creator is null.
 */
package com.evrovik.manasocial.views

import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.manasocial.ui_model.SocialCommentUI

class ItemCommentRowProfileClick(
    private val onClickProfile: (SocialProfile) -> Unit,
    private val comment: SocialCommentUI,
) : () -> Unit {
    override fun invoke() = performClick()

    fun performClick() = onClickProfile(comment.creator!!)

}
