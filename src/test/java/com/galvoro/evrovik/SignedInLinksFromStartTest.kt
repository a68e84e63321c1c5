package com.galvoro.evrovik

import android.content.Intent
import com.evrovik.weight_mgmt.doctor.DAPeopleHealthDataActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Screens behind the sign-in gate build their page for a signed-in user (they stayed blank while the gate ran their page as the signed-out action). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersFirst::class, NoCrashReports::class], instrumentedPackages = ["com.google.firebase.crashlytics"])
class SignedInLinksFromStartTest {
    private val user = ProgramUser()

    @After
    fun stop() = user.stop()

    @Test
    fun theMealDiaryAndTheDoctorsViewOfAPatientOpenForASignedInUser() {
        user.start(user.signIn())
        // J48: the patient's meal history from the server.
        val meals = user.shows(user.open("evrovik://patient/health_data/1/meal_logging"), "Meal history", "Chicken rice", "600 Kcal")
        assertTrue(meals, "Chicken rice" in meals)
        // J50: the doctor-side health data of patient 1.
        val data = user.start(Intent(user.app, DAPeopleHealthDataActivity::class.java).putExtra(DAPeopleHealthDataActivity.PATIENT_ID, "1"))
        assertTrue(user.shows(data, "Body Measurements", "Current Weight").let { "Current Weight" in it })
    }

    @Test
    fun aSpecialistsPageListsItsDoctorsOnly() {
        user.start(user.signIn())
        // J23: the specialist's name and the doctors the server files under it (Dr Sarah Lee is a paediatrician).
        val page = user.shows(user.open("evrovik://patient/specialists/1"), "General Practice", "Dr Alice Tan", "Dr Minh Nguyen")
        assertTrue(page, "Dr Minh Nguyen" in page && "Dr Sarah Lee" !in page)
    }
}
