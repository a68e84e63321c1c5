/*
 * Tests SocialProfileVMImpl with proxy services and no-op action providers. The first test sets
 * the shown profile directly, follows then unfollows, and checks both server calls in order and
 * the final follow state; its data provider reports a patient flow. The second test opens a
 * provider profile by social id. Its data provider returns doctor 7, and the patient actions
 * report chat available for id 7. After initScreen finishes, it checks that the doctor info and
 * the chat flag are set.
 */
package com.evrovik.manasocial.profile

import android.app.Application
import android.os.Looper
import com.evrovik.api.service.FileService
import com.evrovik.entities.common.kxserial.ObjItem
import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.SocialViewer
import com.evrovik.entities.teleconsult.ServiceStatus
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.di.SocialPref
import com.evrovik.manasocial.profile.action.NoOpDoctorActionProvider
import com.evrovik.manasocial.profile.action.NoOpPatientActionProvider
import com.evrovik.manasocial.profile.action.PatientActionProvider
import com.evrovik.manasocial.ui_model.DataMapper
import com.evrovik.manasocial.usecase.impl.ProfileUseCaseImpl
import com.evrovik.manasocial.utils.action_center.SocialActionCenter
import com.galvoro.logger.LoggerInitializer
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Following and unfollowing from a social profile calls the server and turns the shown profile's follow state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialProfileFollowTest {
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args ?: arrayOf()) } as T

    @Test
    fun followThenUnfollowCallsTheServerAndUpdatesTheProfile() {
        val app = RuntimeEnvironment.getApplication()
        LoggerInitializer().create(app)
        val calls = mutableListOf<String>()
        val service = fake<SocialService> { name, args ->
            if (name == "followProfile" || name == "unfollowProfile") synchronized(calls) { calls += "$name:${args[0]}" }
            null
        }
        val pref = fake<SocialPref>()
        // isPatientFlow answers true, and every other data-provider call gets null.
        val provider = fake<SocialDataProvider> { name, _ -> if (name == "isPatientFlow") true else null }
        val vm = SocialProfileVMImpl(
            app, service, provider, pref, DataMapper(provider, ProfileUseCaseImpl(pref, service)), fake<FileService>(),
            ProfileUseCaseImpl(pref, service), SocialActionCenter(), NoOpPatientActionProvider(), NoOpDoctorActionProvider()
        )
        // The profile is placed straight into _profileSF, so no getProfile call is needed. It
        // starts not followed.
        vm._profileSF.value = SocialProfile(id = "doc", viewer = SocialViewer(isFollowing = false))

        // Each toggle is awaited before the next one, so the recorded calls come in a fixed order.
        vm.doFollowProfile(true)
        await { vm.profile?.isFollowing == true }
        vm.doFollowProfile(false)
        await { vm.profile?.isFollowing == false }

        // Both calls must name doc, the id of the profile set above.
        assertEquals(listOf("followProfile:doc", "unfollowProfile:doc"), calls)
        assertEquals(false, vm.profile?.isFollowing)
    }

    @Test
    fun aProviderProfileOpenedBySocialIdEnablesChatWithTheDoctor() {
        val app = RuntimeEnvironment.getApplication()
        LoggerInitializer().create(app)
        // getProfile returns provider-type profile s7, whose accountId 7 matches the IamDoctor id
        // 7 and the status map key 7 below.
        val service = fake<SocialService> { name, _ ->
            if (name == "getProfile") ObjItem(SocialProfile(id = "s7", accountId = 7, memberType = "provider"), null) else null
        }
        val pref = fake<SocialPref>()
        val provider = fake<SocialDataProvider> { name, _ ->
            when (name) {
                "isPatientFlow" -> true
                "fetchDoctorInfo" -> IamDoctor(id = 7)
                else -> null
            }
        }
        // isSgMarket is false, and fetchDoctorStatus gives availableChat true for id 7. Other
        // calls get null.
        val patientActions = fake<PatientActionProvider> { name, _ ->
            when (name) {
                "isSgMarket" -> false
                "fetchDoctorStatus" -> mapOf(7 to ServiceStatus(availableChat = true))
                else -> null
            }
        }
        val vm = SocialProfileVMImpl(
            app, service, provider, pref, DataMapper(provider, ProfileUseCaseImpl(pref, service)), fake<FileService>(),
            ProfileUseCaseImpl(pref, service), SocialActionCenter(), patientActions, NoOpDoctorActionProvider()
        )
        vm.input = ProfileInput(socialId = "s7")

        // initScreen returns a job, and its isCompleted is polled because the work can go on after
        // the call returns.
        val start = vm.initScreen()
        await { start.isCompleted }

        // doctorInfo must carry id 7, and _drEnableChat must be true, following the availableChat
        // status for id 7.
        assertEquals(7 to true, vm.doctorInfo.value?.id to vm._drEnableChat.value)
    }

    /**
     * Polls for up to 100 rounds of looper idle and 20 ms sleep. On timeout it returns silently,
     * so the assertions report the failure.
     */
    private fun await(done: () -> Boolean) {
        var waits = 0
        while (!done() && waits++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
