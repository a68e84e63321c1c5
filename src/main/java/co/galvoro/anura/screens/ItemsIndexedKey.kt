/*
 * Turns an index-and-item key function into an index-only lookup over the list.
 */
package co.galvoro.anura.screens

internal object ItemsIndexedKey {
    operator fun invoke(
        key: (index: Int, item: Any?) -> Any,
        items: List<Any?>
    ): (Int) -> Any = { index -> key(index, items[index]) }
}
