/*
 * Checks how RecordDetailsVM builds rows from a scan record and how it toggles expanded rows.
 */
package co.galvoro.anura.screens

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import co.galvoro.anura.dimensions.AnuraDimenCategory
import co.galvoro.anura.obj.AnuraScanRecordNew
import com.evrovik.entities.healthsummary.anura.DimensionLevel
import com.galvoro.viewmodel.di.ViewModelArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordDetailsVMTest {
    @Test
    fun categoriesTakeTheirLevelFromTheirScoreSignal() {
        val vm = RecordDetailsVM(RuntimeEnvironment.getApplication(), ViewModelArgs(SavedStateHandle(), Bundle()))
        // The record holds only VITAL_SCORE 4.6 and a systolic pressure of 135.0.
        val record = AnuraScanRecordNew(1, null, "male", null, null, mapOf("VITAL_SCORE" to 4.6, "BP_SYSTOLIC" to 135.0))
        val rows = vm.buildDataRow(record)
        // One row per AnuraDimenCategory is expected, in declaration order.
        assertEquals(AnuraDimenCategory.entries, rows.map { it.category })
        assertEquals("Great", rows[0].levelText)
        // The second row is expected to read Critical when the record holds no other score.
        assertEquals("Critical", rows[1].levelText)
        // The 135.0 item gets LEVEL_4, the same level SystolicBpScore gives in FaceScanResultTest.
        assertEquals(DimensionLevel.LEVEL_4, rows[0].items.first { it.value == 135.0 }.levelDetail!!.level)
    }

    @Test
    fun tappingARowTwiceExpandsThenCollapsesItAlone() {
        val vm = RecordDetailsVM(RuntimeEnvironment.getApplication(), ViewModelArgs(SavedStateHandle(), Bundle()))
        vm.onItemClick("a")
        vm.onItemClick("b")
        vm.onItemClick("a")
        // Each click flips one id: a opens, b opens, then a closes again, leaving only b.
        assertEquals(setOf("b"), vm.expandedSet.value)
    }
}
