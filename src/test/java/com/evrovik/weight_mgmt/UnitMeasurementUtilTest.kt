/*
 * Checks conversion of patient vitals and vital goals between metric and imperial units.
 */
package com.evrovik.weight_mgmt

import com.evrovik.entities.vital.ItemPropertiesVitalGoal
import com.evrovik.entities.vital.ItemVitalGoalData
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.entities.vital.VitalType
import com.galvoro.units_of_measurement.UnitMeasurement
import org.junit.Assert.assertEquals
import org.junit.Test

class UnitMeasurementUtilTest {
    @Test
    fun metricPatientShownImperialIsConverted() {
        // updateDataByUnitMeasurement returns the data shown in the target unit plus whether
        // anything changed. 80 kg gives about 176.4 lbs, and 177.8 cm gives 70 in.
        val (shown, changed) = VitalPatientData(weight = 80.0, height = 177.8, unitMeasurement = "metric")
            .updateDataByUnitMeasurement(UnitMeasurement.IMPERIAL)!!
        assertEquals(true, changed)
        assertEquals("imperial", shown.unitMeasurement)
        assertEquals(176.4, shown.weight!!, 0.01)
        assertEquals(70.0, shown.height!!, 0.01)
    }

    @Test
    fun goalStoredMetricIsShownInPounds() {
        // A 70 kg weight goal stored as metric and shown as imperial becomes 70 × 2.205 = 154.35,
        // with its unit renamed to lbs.
        val goal = ItemVitalGoalData(items = listOf(ItemPropertiesVitalGoal(VitalType.WEIGHT.value, "kg", 70.0)))
            .transformByUnitMeasurement(UnitMeasurement.METRIC, UnitMeasurement.IMPERIAL)
        assertEquals("lbs", goal.items!![0].unit)
        assertEquals(154.35, goal.items!![0].value!!, 0.01)
    }
}
