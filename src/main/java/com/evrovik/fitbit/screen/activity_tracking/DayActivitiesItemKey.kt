/*
 * Turns a list index into a key by reading items[index] and applying key to it.
 */
package com.evrovik.fitbit.screen.activity_tracking

class DayActivitiesItemKey(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
