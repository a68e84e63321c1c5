/*
 * Two-argument function returning whatever ItemPostKt.lambda7 produces for the given index and
 * topic.
 */
package com.evrovik.manasocial.views

import com.evrovik.entities.manasocial.SocialTopic

class ItemPostKtLambda7: Function2<Int, SocialTopic, Any> {
    operator override fun invoke(index: Int, item: SocialTopic): Any { return ItemPostKt.lambda7(index, item) }
}
