/*
 * Gives null for any item, whatever item it is given.
 */
package com.evrovik.fitbit.screen.activity_tracking

object DayActivityNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
