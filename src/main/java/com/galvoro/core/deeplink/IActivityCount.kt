/*
 * Supplies the activity stack count that back handling compares against one.
 */
package com.galvoro.core.deeplink

interface IActivityCount {
    fun getActivityStackCount(): Int
}
