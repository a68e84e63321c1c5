/*
 * Callback that stores a post, its modifier, handlers, permission flags and change masks. When
 * invoked, it passes all of them, with the supplied composer and int, into ItemPostKt.lambda16.
 */
package com.evrovik.manasocial.views

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.utils.playing_state.PlayingStateCenter

/**
 * Every constructor value is fixed at creation, so each invocation calls lambda16 with the same
 * arguments except the composer and int passed in.
 */
class ItemPostKtLambda16(val ui: SocialPostUI, val modifier: Modifier, val onInteraction: Function1<PostInteraction, Unit>, val playingStateCenter: PlayingStateCenter, val canInteract: Boolean, val canEdit: Boolean, val canDelete: Boolean, val canIgnore: Boolean, val canReport: Boolean, val canCheckIn: Boolean, val showAnalysis: Boolean, val displayTags: Boolean, val displayGoal: Boolean, val changed: Int, val changed1: Int, val defaults: Int): Function2<Composer?, Int, Unit> {
    operator override fun invoke(p0: Composer?, p1: Int) { ItemPostKt.lambda16(this.ui, this.modifier, this.onInteraction, this.playingStateCenter, this.canInteract, this.canEdit, this.canDelete, this.canIgnore, this.canReport, this.canCheckIn, this.showAnalysis, this.displayTags, this.displayGoal, this.changed, this.changed1, this.defaults, p0, p1) }
}
