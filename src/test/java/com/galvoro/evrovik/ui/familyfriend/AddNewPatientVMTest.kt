/*
 * Drives AddNewPatientVM against a DataManager built from the session's patient and IAM services
 * on its IAM domain, with absent() for every other dependency, then reads the family back through
 * a FamilyAndFriendsVM sharing that DataManager. The steps run in a fixed order: the relationship
 * list loads, Child is chosen, the NRIC is set, a first createPatient is refused for the missing
 * date, and only after the date is set does a second createPatient succeed.
 */
package com.galvoro.evrovik.ui.familyfriend

import com.evrovik.entities.iam.patient.ProfileFields
import com.evrovik.validation.typechecker.TypeCheckerFactory
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.R
import com.evrovik.api.service.IamService
import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.StandInSession.Companion.absent
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.ui.others.DataListable
import com.galvoro.evrovik.usecase.BusinessUseCase
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A dependant added with a relationship and a date of birth is saved and listed among the patient's family; none is sent without the date. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddNewPatientVMTest {
    private val s = StandInSession()

    @After
    fun stop() = s.stop()

    @Test
    fun aDependantIsAddedOnlyWithADateOfBirthAndThenListed() {
        val dataManager = DataManager(s.service<PatientIamService>(s.pref.iamDomain), EvroVikSharedPrefs(s.app), absent(), absent(), absent(),
            s.userPrefs, absent(), s.service<IamService>(s.pref.iamDomain), absent(), s.pref, absent(), absent())
        val vm = AddNewPatientVM(SchedulersFacade(), s.app, dataManager, BusinessUseCase(dataManager, s.userPrefs), TypeCheckerFactory(), s.userPrefs)
        // An empty observer keeps fieldValidationLD observed; its value is read directly after
        // each createPatient.
        vm.fieldValidationLD.observeForever { }
        s.waitFor { vm.listRelationship.value != null }
        vm.findRelationship(DataListable("Child", null, false, 1))
        s.waitFor { vm.relationshipSelected.value != null }
        vm.updateNric("T1812345A")

        vm.createPatient("Mia", "Lim", "T1812345A")
        // Without a date of birth, the validation value names the DATE_OF_BIRTH field, with the
        // required-label string as its message.
        assertEquals(ProfileFields.DATE_OF_BIRTH to s.app.getString(R.string.required_label), vm.fieldValidationLD.value?.let { it.first to it.second.msg })

        // Calendar months count from zero, so the MAY constant is used rather than a number; the
        // day set is 2 May 2018.
        vm.updateDateOfBirth(Calendar.getInstance().apply { set(2018, Calendar.MAY, 2) })
        vm.createPatient("Mia", "Lim", "T1812345A")
        s.waitFor { vm.addNewPatientSuccess.value != null }
        // The server keeps the sent day as its midnight, in the form the app reads dates of birth.
        assertEquals("2018-05-02T00:00:00Z", vm.addNewPatientSuccess.value!!.dateOfBirth)

        val family = FamilyAndFriendsVM(dataManager, SchedulersFacade(), s.app)
        family.getPatients(isLoading = false)
        s.waitFor { family.patientsLD.value != null }
        // Mia comes last, after the two patients already listed, and carries the Child
        // relationship chosen earlier.
        assertEquals(listOf("Ken", "Mei", "Mia"), family.patientsLD.value!!.map { it.firstName })
        assertEquals("Child", family.patientsLD.value!!.last().relationship?.name)
    }
}
