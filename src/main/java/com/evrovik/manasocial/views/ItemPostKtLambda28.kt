/*
 * Callback that passes each SocialTopic it receives to ItemPostKt.lambda28.
 */
package com.evrovik.manasocial.views

import com.evrovik.entities.manasocial.SocialTopic

class ItemPostKtLambda28: Function1<SocialTopic, Unit> {
    operator override fun invoke(it: SocialTopic) { ItemPostKt.lambda28(it) }
}
