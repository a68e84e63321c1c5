/*
 * Turns a list index into a key by passing the index and items[index] to key.
 */
package com.evrovik.fitbit.screen.activity_tracking

class WeekActivitiesItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
