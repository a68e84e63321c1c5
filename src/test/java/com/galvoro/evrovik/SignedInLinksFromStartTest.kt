package com.galvoro.evrovik

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import co.galvoro.anura.screens.AiFaceScanOnboardingFragment
import co.galvoro.anura.screens.AnuraScanningActivity
import co.galvoro.anura.screens.waiting.AiFacescanWaitingFragment
import com.evrovik.weight_mgmt.doctor.DAPeopleHealthDataActivity
import com.evrovik.weight_mgmt.doctor.DAWeightMgmtPlanActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** Screens behind the sign-in gate build their page for a signed-in user (they stayed blank while the gate ran their page as the signed-out action),
 *  and go on as the user does there: one logs and edits a meal, another goes from the onboarding to the face scan's licence step. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersFirst::class, NoCrashReports::class], instrumentedPackages = ["com.google.firebase.crashlytics"])
class SignedInLinksFromStartTest {
    private val user = ProgramUser()

    @After
    fun stop() = user.stop()

    /** The system's photo picker, opened from [screen], answers with a photo. */
    private fun pickPhoto(screen: Activity) {
        user.tap(screen, screen.getString(R.string.take_photo_from_gallery))
        val photo = File(user.app.cacheDir, "dinner.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picker = ProgramUser.waitFor { shadowOf(screen).nextStartedActivityForResult }!!
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    @Test
    fun theMealDiaryAndTheDoctorsViewOfAPatientOpenForASignedInUser() {
        user.start(user.signIn())
        // The patient's meal history from the server; a meal logged with its photo joins it, and is edited.
        val diary = user.open("evrovik://patient/health_data/1/meal_logging")
        val meals = user.shows(diary, "Meal history", "Chicken rice", "600 kcal")
        assertTrue(meals, "Chicken rice" in meals)
        user.tap(diary, R.drawable.ic_white_plus.toString())
        pickPhoto(diary)
        // Saved with no meal type and nothing eaten: both are asked for.
        user.tap(diary, "Save")
        assertEquals(2, Regex("\"Required\"").findAll(user.screen(diary)).count())
        user.tap(diary, diary.getString(R.string.dialog_log_meal_data_tv_meal_type))
        user.tap(diary, "Dinner")
        assertEquals("Dinner", ProgramUser.waitFor { user.shown<TextView>(diary, R.id.tv_meal_type).text.toString().takeIf { it == "Dinner" } })
        user.shown<EditText>(diary, R.id.edt_note).setText("Fish soup")
        user.shown<EditText>(diary, R.id.edt_calories).setText("450")
        // Save takes a second tap only after its half second.
        user.tapAfterDelay(user.shown(diary, R.id.btn_save))
        val logged = user.shows(diary, "Fish soup", "450 kcal", "Chicken rice")
        assertTrue(logged, "Fish soup" in logged && "Chicken rice" in logged)
        // Saved for the patient, with its photo uploaded.
        val saved = ProgramUser.waitFor { user.backend("health-summary/meal-histories").takeIf { "Fish soup" in it } }!!
        assertTrue(saved, listOf("\"meal\":\"dinner\"", "\"patient_id\":1", "\"images\":[{").all { it in saved })
        user.tap(diary, "Fish soup")
        assertTrue(user.shows(diary, "Edit meal data").let { "Edit meal data" in it })
        user.shown<EditText>(diary, R.id.edt_note).setText("Fish soup with rice")
        user.tap(diary, diary.getString(R.string.dialog_log_meal_data_btn_change_photo))
        pickPhoto(diary)
        user.tap(diary, "Save")
        assertTrue(user.shows(diary, "Fish soup with rice", "Chicken rice").let { "Fish soup with rice" in it && "Chicken rice" in it })
        assertTrue(ProgramUser.waitFor { user.backend("health-summary/meal-histories").takeIf { "\"note\":\"Fish soup with rice\"" in it } } != null)
        // Edited again with no new photo: the meal's own photo (its upload's original_path) counts, and the edit is saved.
        user.tap(diary, "Fish soup with rice")
        user.shows(diary, "Edit meal data")
        user.shown<EditText>(diary, R.id.edt_note).setText("Fish soup, less salt")
        user.tapAfterDelay(user.shown(diary, R.id.btn_save))
        assertTrue(user.shows(diary, "Fish soup, less salt", "Chicken rice").let { "Fish soup, less salt" in it })
        // The doctor-side health data of patient 1.
        // Its start posts frames without end (the whole suite hung in its setup): frames are held to the clock, so that it comes to rest.
        ShadowChoreographer.setPaused(true)
        val data = user.start(Intent(user.app, DAPeopleHealthDataActivity::class.java).putExtra(DAPeopleHealthDataActivity.PATIENT_ID, "1"))
        assertTrue(user.shows(data, "Body Measurements", "Current Weight").let { "Current Weight" in it })
        // Her plan, found by the patient (weight-management-plan), with its goals.
        val plan = user.shows(user.start(DAWeightMgmtPlanActivity.newIntent(user.app, null, 1, 1, null)), "Starting from Sep 01, 2026", "Goal: 72.0 kg")
        assertTrue(plan, "Goal: 72.0 kg" in plan)
    }

    @Test
    fun aSpecialistsPageListsItsDoctorsOnly() {
        user.start(user.signIn())
        // The specialist's name and the doctors the server files under it (Dr Sarah Lee is a paediatrician).
        val page = user.shows(user.open("evrovik://patient/specialists/1"), "General Practice", "Dr Alice Tan", "Dr Minh Nguyen")
        assertTrue(page, "Dr Minh Nguyen" in page && "Dr Sarah Lee" !in page)
        // Each doctor's card names him first, its Clinic visit and Consult below.
        assertTrue(page, page.indexOf("Dr Alice Tan") < page.indexOf("\"Clinic visit\""))
    }

    /** The health data centre's stress tile -> Measure (WMActionProvider.openAiFaceScan) opens the face scan's onboarding; its
     *  patient-info step asks for what the profile lacks and saves it; with the camera allowed the scan waits on its DeepAffex licence,
     *  which no key can register (NativeKeyHelper's library is absent), so it goes no further. */
    @Test
    fun theFaceScanAsksForTheMissingProfileAndStopsAtItsLicence() {
        user.start(user.signIn())
        ShadowChoreographer.setPaused(true)
        val health = user.open("evrovik://patient/health_data/1")
        // The tile is below the screen: scrolled to as a finger does, a step at a time.
        ProgramUser.waitFor { "Stress Level".takeIf { it in user.screen(health) } ?: null.also { user.scrollDown(health); ProgramUser.waitFor(1000) { null } } }
        user.tap(health, "Stress Level")
        user.tap(health, health.getString(R.string.measure_title))
        val scan = user.next(health) as FragmentActivity
        assertTrue(ProgramUser.waitFor { scan.supportFragmentManager.fragments.lastOrNull() as? AiFaceScanOnboardingFragment } != null)
        user.tap(scan, scan.getString(R.string.btn_next))
        // The seeded profile has no gender at birth: continuing without it is refused. Its birth date is read, so it isn't asked for.
        user.tap(scan, scan.getString(R.string.btn_continue))
        assertEquals("Required", user.shown<TextView>(scan, R.id.tv_gender_error).text.toString())
        assertFalse(scan.findViewById<View>(R.id.group_dob)!!.isShown)
        user.tap(scan, scan.getString(R.string.gender_female))
        // The pick is taken once its error clears; Continue takes a second tap only after its half second.
        ProgramUser.waitFor { scan.findViewById<TextView>(R.id.tv_gender_error)!!.takeIf { !it.isShown || it.text.toString() != "Required" } }!!
        // The picked gender is drawn in another colour than the other.
        fun colour(id: Int) = (scan.findViewById<View>(id)!!.background?.current as? GradientDrawable)?.color?.defaultColor
        assertTrue(colour(R.id.group_female) != colour(R.id.group_male))
        user.tapAfterDelay(user.shown(scan, R.id.btn_continue))
        // Saved with the birth date it has, sent as yyyy-MM-dd and kept as the app reads it.
        assertTrue(ProgramUser.waitFor { user.backend("iam/patients/1").takeIf { "\"gender_at_birth\":\"female\"" in it && "\"date_of_birth\":\"1990-04-01T00:00:00Z\"" in it } } != null)
        val asked = ProgramUser.waitFor { shadowOf(scan).lastRequestedPermission }!!
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(user.app).grantPermissions(Manifest.permission.CAMERA)
        scan.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The waiting page stays: no licence, so no scan screen and no measurement.
        ProgramUser.waitFor(3000) { null }
        assertTrue(scan.supportFragmentManager.fragments.lastOrNull() is AiFacescanWaitingFragment)
        assertTrue(generateSequence { shadowOf(scan).nextStartedActivity }.none { it.component?.className == AnuraScanningActivity::class.java.name })
    }
}
