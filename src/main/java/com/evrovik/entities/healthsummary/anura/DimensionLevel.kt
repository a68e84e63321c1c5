package com.evrovik.entities.healthsummary.anura

/**
 * The five bands of a scan dimension, from LEVEL_1 (lowest) to LEVEL_5 (highest).
 */
enum class DimensionLevel {
    LEVEL_1,
    LEVEL_2,
    LEVEL_3,
    LEVEL_4,
    LEVEL_5
}
