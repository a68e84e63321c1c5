/*
 * Holds a post's display arguments and callbacks and forwards them to ItemPostKt.lambda36,
 * together with the composer and int supplied at call time.
 */
package com.evrovik.manasocial.views

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.utils.playing_state.PlayingStateCenter

/**
 * Arguments are passed in constructor order, so adding or reordering a field requires matching the
 * lambda36 parameter list.
 */
class ItemPostKtLambda36(val ui: SocialPostUI, val modifier: Modifier, val enableActions: Boolean, val detectMeaningfulLinks: Boolean, val playingStateCenter: PlayingStateCenter, val onLike: Function0<Unit>, val onComment: Function0<Unit>, val onContentClick: Function0<Unit>, val onCollapseToggle: Function1<Boolean, Unit>, val maxLines: Int, val labelSensitive: Int): Function2<Composer?, Int, Unit> {
    operator override fun invoke(p0: Composer?, p1: Int) { ItemPostKt.lambda36(this.ui, this.modifier, this.enableActions, this.detectMeaningfulLinks, this.playingStateCenter, this.onLike, this.onComment, this.onContentClick, this.onCollapseToggle, this.maxLines, this.labelSensitive, p0, p1) }
}
