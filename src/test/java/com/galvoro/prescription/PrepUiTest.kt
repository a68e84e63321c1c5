/*
 * Checks Medicine.buildDosage in three cases. A gloco medicine gets a sentence built from amount,
 * unit, frequency and note. With useCustomInstruction set it gives only the note, and a medicine
 * built with just an amount and a note also gives only the note.
 */
package com.galvoro.prescription

import com.evrovik.entities.consult.Medicine
import com.galvoro.json.GsonUtils
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrepUiTest {
    @Test
    fun dosageFollowsTheMedicineSourceUnlessACustomInstructionIsSet() {
        val context = RuntimeEnvironment.getApplication()
        // GsonUtils maps the snake_case keys onto Medicine's fields.
        val gloco = GsonUtils.parse(
            """{"amount_per_time":2,"dose_unit":"tab","frequency":"daily","note":"after meal","med_source":"gloco"}""",
            Medicine::class.java
        )!!
        // Amount 2, unit tab and frequency daily, followed by the note in brackets.
        assertEquals("Take 2 tab daily (after meal)", gloco.buildDosage(context))
        assertEquals("after meal", gloco.copy(useCustomInstruction = true).buildDosage(context))
        assertEquals("note", Medicine(amountPerTime = BigDecimal.ONE, note = "note").buildDosage(context))
    }
}
