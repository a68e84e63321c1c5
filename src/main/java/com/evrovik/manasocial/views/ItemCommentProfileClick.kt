/*
 * Click callback that passes the comment's creator to the profile handler; performClick throws
 * NullPointerException when creator is null.
 */
package com.evrovik.manasocial.views

import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.manasocial.ui_model.SocialCommentUI

class ItemCommentProfileClick(
    private val onClickProfile: (SocialProfile) -> Unit,
    private val comment: SocialCommentUI,
) : () -> Unit {
    override fun invoke() = performClick()

    fun performClick() = onClickProfile(comment.creator!!)

}
