/*
 * Checks that AiPatientInfoVM refuses a date of birth that makes the patient under age and does
 * not send the profile to patchProfile. The data source records any patched patient, and the view
 * model is asked only for the date-of-birth field.
 */
package co.galvoro.anura.screens.patientinfo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import co.galvoro.anura.data.local.AnuraUserInfoDS
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.iam.patient.ProfileFields
import com.evrovik.validation.Validation
import com.evrovik.validation.typechecker.TypeCheckerFactory
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.viewmodel.di.ViewModelArgs
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AiPatientInfoVMTest {
    @Test
    fun underAgeBirthDateIsRefusedAndNotSaved() {
        var patched: IamPatient? = null
        val ds = object : AnuraUserInfoDS {
            // Only patchProfile matters here, and it keeps the patient it receives so the test can
            // see whether a save was attempted.
            override val iamPatient: IamPatient? = null
            override suspend fun getMissingFields(patient: IamPatient): Set<ProfileFields>? = null
            override suspend fun patchProfile(patient: IamPatient): IamPatient? = patient.also { patched = it }
        }
        val vm = AiPatientInfoVM(SchedulersFacade(), RuntimeEnvironment.getApplication(), ds, TypeCheckerFactory(),
            ViewModelArgs(SavedStateHandle(), Bundle()))
        vm.fields = setOf(ProfileFields.DATE_OF_BIRTH)
        // Today's date gives an age of zero, which is expected to fail validation.
        vm.dobLD.value = Calendar.getInstance()
        vm.onClickContinue()
        assertEquals(UpdateRequiredField.Dob, vm.fieldValidationLD.value!!.first)
        assertEquals(Validation.ERROR, vm.fieldValidationLD.value!!.second.valid)
        // A refused field stops onClickContinue before the profile is patched.
        assertNull(patched)
    }
}
