/*
 * Maps the mutable bmi value to one of five bands, then to a string resource and hex colour. Set
 * bmi first, because weightStatus reruns executeStatus on every read.
 */
package com.evrovik.weight_mgmt

class BmiTools {
    var bmi = 0.0

    /**
     * Bands include their lower bound: 22.9 gives MODERATE and 22.89 gives LOW. Only NaN fails
     * every test and reaches null.
     */
    fun executeStatus(): WeightStatusEnum? = when {
        bmi < 18.5 -> WeightStatusEnum.UNDERWEIGHT
        18.5 <= bmi && bmi < 22.9 -> WeightStatusEnum.LOW
        22.9 <= bmi && bmi < 27.4 -> WeightStatusEnum.MODERATE
        27.4 <= bmi && bmi < 32.4 -> WeightStatusEnum.HIGH
        bmi >= 32.4 -> WeightStatusEnum.VERY_HIGH
        else -> null
    }

    val weightStatus: WeightStatus?
        get() {
            val wse = executeStatus()
            return when (wse) {
                WeightStatusEnum.UNDERWEIGHT -> WeightStatus(R.string.underweight, "#1791B2")
                WeightStatusEnum.LOW -> WeightStatus(R.string.low, "#24D07A")
                WeightStatusEnum.MODERATE -> WeightStatus(R.string.moderate, "#FFAB00")
                WeightStatusEnum.HIGH -> WeightStatus(R.string.high, "#CB2027")
                WeightStatusEnum.VERY_HIGH -> WeightStatus(R.string.very_high, "#92161A")
                else -> null
            }
        }

}
