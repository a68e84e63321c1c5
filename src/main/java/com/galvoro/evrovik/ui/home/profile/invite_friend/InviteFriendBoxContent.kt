/*
 * Renders ContentInviteFriend so it fills the enclosing box, using a fixed UserPromotion and a
 * true flag.
 */
package com.galvoro.evrovik.ui.home.profile.invite_friend

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.evrovik.entities.promotion.UserPromotion

import java.math.BigDecimal

@Composable
internal fun BoxScope.InviteFriendBoxContent(){
    // ContentInviteFriend returns a function, which is invoked with this BoxScope so its content
    // is placed in the caller's Box.
    ContentInviteFriend(
        modifier = Modifier.fillMaxSize(),
        UserPromotion(
            0,
            "123ABCDES",
            10,
            BigDecimal(30)
        ),
        true
    ){

    }.invoke(this)
}
