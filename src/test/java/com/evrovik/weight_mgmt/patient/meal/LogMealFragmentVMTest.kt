package com.evrovik.weight_mgmt.patient.meal

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import com.evrovik.api.service.FileService
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.vital.LogMealData
import com.evrovik.weight_mgmt.dialog.DialogLogMealData
import com.evrovik.weight_mgmt.model.ItemLogMealData
import com.galvoro.evrovik.StandInSession
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J48: a meal logged with its photo is uploaded and saved for the patient, and the diary lists it above the earlier day's meal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LogMealFragmentVMTest {
    private val s = StandInSession()

    @After
    fun stop() = s.stop()

    @Test
    fun aLoggedMealWithItsPhotoIsSavedAndListedFirst() {
        val vm = LogMealFragmentVM(s.app, s.service<HealthSummaryService>(s.pref.healthSummaryDomain), s.service<FileService>(s.pref.fileDomain))
            .apply { patientId = 1 }
        fun notes() = vm.logMealsSF.value.orEmpty().filterIsInstance<ItemLogMealData>().map { it.note }
        vm.fetchStartLogMeal()
        s.waitFor { vm.logMealsSF.value != null }
        assertEquals(listOf("Chicken rice"), notes())

        val photo = File(s.app.cacheDir, "oats.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        vm.addLogMeal(Bundle().apply {
            putParcelable(DialogLogMealData.RESULT_LOG_MEAL, LogMealData(date = "2026-12-01T07:30:00Z", meal = "breakfast", note = "Oats", calories = 350.0))
            putParcelable(DialogLogMealData.RESULT_IMAGE, Uri.fromFile(photo))
        })
        s.waitFor { notes().size == 2 }

        assertEquals(listOf("Oats", "Chicken rice"), notes())
        val saved = s.data("health-summary/meal-histories").asJsonArray.last().asJsonObject
        assertEquals(1, saved["patient_id"].asInt)
        assertEquals(1, saved["images"].asJsonArray.size())
    }
}
