/*
 * Maps a lazy list index to its entry in items and returns the contentType lambda's value for that
 * entry.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import kotlin.jvm.internal.Lambda

internal class ItemArticleItemsContentType(
    val contentType: (ItemTabHomeData) -> Any?,
    val items: List<ItemTabHomeData>
) : Lambda<Any?>(1), kotlin.jvm.functions.Function1<kotlin.Int,kotlin.Any?> {
    override operator fun invoke(index: kotlin.Int): kotlin.Any? {
        return contentType(items[index]);
    }
}
