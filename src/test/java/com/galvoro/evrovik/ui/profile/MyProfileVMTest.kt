/*
 * Runs profile view models against a StandInSession, which supplies the application, the
 * preferences and HTTP services built for given domains; absent() fills the DataManager slots the
 * tests do not wire. The first test loads the profile, edits the email and finds the change in
 * three places: the view model, the UserPrefs copy of the patient and the session's data for
 * patient 1. The second opens UpdateCountryVM for the residence country and checks that ticking
 * one country in the unfiltered list keeps all five rows. s.stop runs after each test.
 */
package com.galvoro.evrovik.ui.profile

import com.evrovik.api.service.IamService
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.StandInSession.Companion.absent
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.ui.registration.selectcountry.CountrySelected
import com.galvoro.evrovik.ui.registration.selectcountry.v2.UpdateCountryVM
import com.galvoro.evrovik.usecase.BusinessUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My profile shows the signed-in patient, and a field she edits is saved on the server and in the app's copy of her. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyProfileVMTest {
    private val s = StandInSession()

    @After
    fun stop() = s.stop()

    @Test
    fun theProfileLoadsAndAnEditedEmailIsSaved() {
        // PatientIamService and IamService are both built on the IAM domain; MyProfileVM gets
        // patientIam both directly and through DataManager.
        val patientIam = s.service<PatientIamService>(s.pref.iamDomain)
        val iam = s.service<IamService>(s.pref.iamDomain)
        val dataManager = DataManager(patientIam, EvroVikSharedPrefs(s.app), absent(), absent(), absent(), s.userPrefs, absent(), iam,
            absent(), s.pref, absent(), absent())
        val vm = MyProfileVM(dataManager, patientIam, BusinessUseCase(dataManager, s.userPrefs), SchedulersFacade(), s.app, iam, s.userPrefs)

        vm.getUserProfile()
        s.waitFor { vm.profileLD.value != null }
        assertEquals("Pat Lim", vm.profileLD.value!!.fullName_)

        vm.updateSomeFields(IamPatient(email = "pat.new@example.com"))
        // The wait is on the new email rather than on any value, since profileLD already holds the
        // loaded profile.
        s.waitFor { vm.profileLD.value?.email == "pat.new@example.com" }
        assertEquals("pat.new@example.com", vm.profileLD.value!!.email)
        assertEquals("pat.new@example.com", s.userPrefs.iamPatient?.email)
        // s.data reads the session's record of patient 1 as JSON, so the edit must have reached it
        // as well as the app's copies.
        assertEquals("pat.new@example.com", s.data("iam/patients/1").asJsonObject["email"].asString)
    }

    /** A country she taps in the residence list before searching stays listed, ticked, with the others. */
    @Test
    fun aCountryTappedBeforeAnySearchIsTickedAndTheListStays() {
        val dataManager = DataManager(absent(), EvroVikSharedPrefs(s.app), absent(), absent(), absent(), s.userPrefs, absent(),
            s.service<IamService>(s.pref.iamDomain), absent(), s.pref, absent(), absent())
        // The residence flag is set right after construction, before the first rows are awaited.
        val vm = UpdateCountryVM(SchedulersFacade(), s.app, dataManager).apply { isResidenceCountry = true }
        s.waitFor { vm.rows.value != null }
        // Collects the ids of rows whose CountrySelected has selected set to true; rows of other
        // display types are ignored.
        fun ticked() = vm.rows.value.orEmpty().mapNotNull { (it.displayObject as? CountrySelected)?.takeIf { c -> c.selected == true }?.country?.id }

        // Picks country 3 from the rows as first loaded, with no search applied.
        vm.updateData(vm.rows.value!!.mapNotNull { (it.displayObject as? CountrySelected)?.country }.first { it.id == 3 })
        s.waitFor { ticked().isNotEmpty() }
        assertEquals(listOf(3), ticked())
        // Five CountrySelected rows are expected after the tick, so picking a country must not
        // narrow the list.
        assertEquals(5, vm.rows.value.orEmpty().count { it.displayObject is CountrySelected })
    }
}
