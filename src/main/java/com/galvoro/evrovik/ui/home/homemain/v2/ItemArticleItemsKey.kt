/*
 * Maps a lazy list index to its entry in items and returns the key lambda's value for it.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import kotlin.jvm.internal.Lambda

internal class ItemArticleItemsKey(
    val key: (ItemTabHomeData) -> Any,
    val items: List<ItemTabHomeData>
) : Lambda<Any>(1), kotlin.jvm.functions.Function1<kotlin.Int,kotlin.Any> {
    override operator fun invoke(index: kotlin.Int): kotlin.Any {
        return key(items[index]);
    }
}
