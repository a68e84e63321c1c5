package com.evrovik.weight_mgmt

/**
 * BMI bands of BmiTools.executeStatus, lowest first.
 */
enum class WeightStatusEnum {
    UNDERWEIGHT,
    LOW,
    MODERATE,
    HIGH,
    VERY_HIGH
}
