/*
 * Detail object that AbsDimension indexes by level through rangeMap.
 */
package com.evrovik.entities.healthsummary.anura

interface IDimensionLevelDetail {
    val level: DimensionLevel
}
