/*
 * Checks weight and height conversion and formatting between metric and imperial units, and that
 * find chooses a unit by name.
 */
package com.galvoro.units_of_measurement

import org.junit.Assert.assertEquals
import org.junit.Test

class UnitConversionTest {
    @Test
    fun weightConvertsBetweenKilogramsAndPounds() {
        // 80 kg is 176.4 lbs, a factor of 2.205, and the reverse conversion returns 80.
        assertEquals(176.4, 80.0.toLbs()!!, 1e-9)
        assertEquals(80.0, 176.4.toKg()!!, 1e-9)
        assertEquals("72 lbs", UnitMeasurement.IMPERIAL.formatWeight("72"))
    }

    @Test
    fun heightInCentimetresIsShownInFeetAndInches() {
        // 180 cm is about 70.87 in, that is 5 ft 10.87 in, shown as 11 in.
        assertEquals("5 ft 11 in", "180 cm".toFtIn())
        assertEquals(70.0, 177.8.cmToInches()!!, 1e-9)
        // 170.3 is shown as 170.5, the nearest half centimetre.
        assertEquals("170.5 cm", UnitMeasurement.METRIC.formatHeight(170.3))
    }

    @Test
    fun heightWhoseInchesRoundUpToTwelveCarriesIntoTheNextFoot() {
        // 182 cm is about 71.65 in. The 11.65 inches round up to 12, which carries into 6 ft 0 in.
        assertEquals("6 ft 0 in", "182 cm".toFtIn())
        assertEquals("6 ft 0 in", 71.6.toFtIn())
    }

    @Test
    fun feetAndInchesTextIsReadAsInches() {
        assertEquals(71.0, "5 ft 11".ftIntoInches()!!, 0.0)
        // 5 ft 11 1/2 in is 71.5 in and is expected as 72, so the fraction is rounded.
        assertEquals(72.0, "5' 11 1/2\"".ftIntoInches()!!, 0.0)
    }

    @Test
    fun unknownUnitFallsBackToMetric() {
        assertEquals(UnitMeasurement.IMPERIAL, UnitMeasurement.find("Imperial"))
        // Any other name, such as feet, gives METRIC.
        assertEquals(UnitMeasurement.METRIC, UnitMeasurement.find("feet"))
    }
}
