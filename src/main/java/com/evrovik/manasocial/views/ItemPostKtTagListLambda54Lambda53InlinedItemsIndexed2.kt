package com.evrovik.manasocial.views

import com.evrovik.entities.manasocial.SocialTopic

/**
 * Returns the constant string "tag" for every index, although the list lookup still throws for an
 * out-of-range index.
 */
class ItemPostKtTagListLambda54Lambda53InlinedItemsIndexed2(val items: List<SocialTopic>): Function1<Int, Any?> {
    operator override fun invoke(index: Int): Any? { 
        val it = this.items.get(index)
        return "tag"
    }
}
