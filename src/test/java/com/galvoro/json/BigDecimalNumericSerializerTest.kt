/*
 * Checks that BigDecimalNumericSerializer reads a JSON number of 19 significant digits into an
 * exact BigDecimal and writes the same text back. A Double would keep only about 16 of those
 * digits.
 */
package com.galvoro.json

import java.math.BigDecimal
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class BigDecimalNumericSerializerTest {
    @Test
    fun amountsKeepEveryDigit() {
        val text = "12345678901234567.89"
        val value = Json.decodeFromString(BigDecimalNumericSerializer, text)
        assertEquals(BigDecimal(text), value)
        assertEquals(text, Json.encodeToString(BigDecimalNumericSerializer, value))
    }
}
