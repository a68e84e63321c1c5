package com.evrovik.weight_mgmt.model

import com.evrovik.entities.healthsummary.anura.DimensionLevel
import com.evrovik.weight_mgmt.R
import org.junit.Assert.assertEquals
import org.junit.Test

class WMDimensionTest {
    @Test
    fun bmiScoreFindsLevelByRange() {
        assertEquals(DimensionLevel.LEVEL_2, BMIScore.findLevelDetail(18.5).level)
        assertEquals(DimensionLevel.LEVEL_3, BMIScore.findLevelDetail(25.0).level)
        assertEquals(R.string.very_high, BMIScore.findLevelDetail(99.0).textRes)
    }

    @Test
    fun mealTypeLooksUpByValue() {
        assertEquals(MealTypeEnum.AFTERNOON_SNACK, MealTypeEnum.fromValue("afternoon_snack"))
        assertEquals(null, MealTypeEnum.fromValue("Lunch"))
        assertEquals(listOf(MealTypeEnum.BREAKFAST, MealTypeEnum.DINNER),
            listOf(MealTypeEnum.DINNER, MealTypeEnum.BREAKFAST).sortedBy { it.getPriority() })
    }
}
