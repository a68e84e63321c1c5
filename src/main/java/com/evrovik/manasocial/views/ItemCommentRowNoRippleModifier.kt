/*
 * Extends a Modifier so that a click on it opens the comment creator's profile. Each click builds
 * an ItemCommentRowProfileClick from the stored handler and comment and runs it.
 */
package com.evrovik.manasocial.views

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.manasocial.ui_model.SocialCommentUI

class ItemCommentRowNoRippleModifier(
    private val onClickProfile: (SocialProfile) -> Unit,
    private val comment: SocialCommentUI,
) {
    /**
     * Needs a composition context for remember, which keeps the interaction source stable across
     * recompositions; with no indication there is no ripple, and a null creator makes the click
     * throw.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    operator fun invoke(modifier: Modifier) = modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    ItemCommentRowProfileClick(onClickProfile, comment).performClick()
                },
            )
}
