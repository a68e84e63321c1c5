/*
 * Checks that MeasurementQuestionnaire refuses demographic values outside its accepted ranges
 * while keeping the last accepted value.
 */
package ai.dordevik.anurasdk.core.entity

import ai.dordevik.anurasdk.error.AnuraError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MeasurementQuestionnaireTest {
    @Test
    fun demographicsOutsideTheirRangesAreRefused() {
        val questionnaire = MeasurementQuestionnaire()
        assertEquals(AnuraError.Core.OK, questionnaire.setAge(40))
        assertEquals(AnuraError.Core.INVALID_INPUT, questionnaire.setAge(12))
        // The refused age of 12 leaves the earlier accepted 40 in place.
        assertEquals(40, questionnaire.getAge())
        assertEquals(AnuraError.Core.INVALID_INPUT, questionnaire.setSexAssignedAtBirth("other"))
        assertEquals(AnuraError.Core.OK, questionnaire.setHeightInCm(150))
        // Height and weight each pass alone, but together they give a BMI of 160 / 1.5² ≈ 71.1,
        // which isBMIValid is expected to reject.
        assertEquals(AnuraError.Core.OK, questionnaire.setWeightInKg(160))
        assertFalse(questionnaire.isBMIValid())
    }
}
