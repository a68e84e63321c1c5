/*
 * Supplies the elapsed gap that time-gap rules divide into units.
 */
package com.evrovik.manasocial.utils.time

interface ITimeInput {
    val gap: Long
}
