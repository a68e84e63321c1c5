/*
 * Click handler bound to one SocialTopic. Each invocation passes that stored item to the captured
 * onClick callback.
 */
package com.evrovik.manasocial.views

import com.evrovik.entities.manasocial.SocialTopic

class ItemPostKtTagList3_1_3_1_1(val onClick: Function1<SocialTopic, Unit>, val item: SocialTopic): Function0<Unit> {
    operator override fun invoke() { ItemPostKtTagList3_1_3_1_1.click(this.onClick, this.item) }
    companion object {
        fun click(onClick: Function1<SocialTopic, Unit>, item: SocialTopic) { 
            onClick(item)
        }
    }
}
