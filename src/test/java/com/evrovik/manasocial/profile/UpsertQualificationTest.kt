/*
 * Tests UpsertQualificationVMImpl editing the first of two stored qualifications. The preferences
 * hold a current profile with BSc and PhD, and the use case records each updateMyProfile
 * parameter. A blank name must fail validation. Saving the name MD with an issuer must send the
 * whole list with entry 0 replaced and PhD kept as it was.
 */
package com.evrovik.manasocial.profile

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.evrovik.api.service.IamService
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.SocialQualification
import com.evrovik.entities.manasocial.requests.UpdateProfileParam
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.di.SocialPref
import com.evrovik.manasocial.profile.edit.UpsertFieldInput
import com.evrovik.manasocial.profile.edit.UpsertQualificationVMImpl
import com.evrovik.manasocial.usecase.ProfileUseCase
import com.galvoro.logger.LoggerInitializer
import com.galvoro.viewmodel.di.ViewModelArgs
import java.lang.reflect.Proxy
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Editing a qualification sends the profile's whole list with that entry replaced; a blank name sends nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpsertQualificationTest {
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args ?: arrayOf()) } as T

    @Test
    fun savingAnEditedQualificationReplacesItAndABlankNameIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        LoggerInitializer().create(app)
        val sent = mutableListOf<UpdateProfileParam>()
        val useCase = fake<ProfileUseCase> { name, args ->
            if (name == "updateMyProfile") synchronized(sent) { sent += args[0] as UpdateProfileParam }
            null
        }
        // Index 0 of this list is the BSc entry that the edit input below points at.
        val stored = SocialProfile(qualifications = listOf(SocialQualification(name = "BSc"), SocialQualification(name = "PhD")))
        val pref = fake<SocialPref> { name, _ -> if (name == "currentProfile") stored else null }
        val vm = UpsertQualificationVMImpl(app, fake<SocialDataProvider>(), pref, useCase, fake<IamService>(), ViewModelArgs(SavedStateHandle(), Bundle()))
        // EditInput(0) selects the first qualification for editing.
        vm.setInput(UpsertFieldInput.EditInput(0))
        vm.updateIssuedBy("University")
        vm.updateIssuedDate(Calendar.getInstance())

        // A name made only of spaces must count as blank.
        vm.updateName("  ")
        // onClickSave returns a job. Waiting for it to complete settles the refusal before
        // validations is read.
        val refused = vm.onClickSave()
        await { refused.isCompleted }
        assertTrue(vm.validations.value.isFail)

        vm.updateName("MD")
        vm.onClickSave()
        // sent.single() below also proves the blank save sent nothing, since only one request may
        // exist in total.
        await { synchronized(sent) { sent.isNotEmpty() } }
        // Entry 0 becomes MD from University. PhD stays second with no issuer, because only the
        // edited entry gets the new fields.
        assertEquals(listOf("MD" to "University", "PhD" to null), sent.single().qualifications?.map { it.name to it.issuedBy })
    }

    /**
     * Polls for up to 100 rounds of looper idle and 20 ms sleep. On timeout it returns without
     * failing.
     */
    private fun await(done: () -> Boolean) {
        var waits = 0
        while (!done() && waits++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
