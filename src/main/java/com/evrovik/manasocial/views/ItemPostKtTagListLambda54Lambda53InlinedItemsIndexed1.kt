/*
 * Maps an index to key(index, items[index]). An index outside the list throws
 * IndexOutOfBoundsException from the lookup.
 */
package com.evrovik.manasocial.views

import com.evrovik.entities.manasocial.SocialTopic

class ItemPostKtTagListLambda54Lambda53InlinedItemsIndexed1(val key: Function2<Int, SocialTopic, Any>, val items: List<SocialTopic>): Function1<Int, Any> {
    operator override fun invoke(index: Int): Any { 
        return this.key(index, this.items.get(index))
    }
}
