/*
 * One level's numeric span, with start inclusive and end exclusive per withinRange.
 */
package com.evrovik.entities.healthsummary.anura

data class DimensionRange(val level: DimensionLevel, val start: Double, val end: Double)
