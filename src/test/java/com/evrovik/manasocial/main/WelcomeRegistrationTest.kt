/*
 * Checks that registering a doctor account through the welcome view model moves the main social
 * view model on to onboarding. A proxy SocialService answers registerMyProfile with profile prof-1
 * and records its argument; every other call gets null. The main view model's events are collected
 * on an unconfined scope, and onCreate starts the tab listening to the welcome view model. The
 * test waits until that listener is subscribed before registering. It then waits for both the
 * onboarding status and an event.
 */
package com.evrovik.manasocial.main

import android.app.Application
import android.os.Looper
import com.evrovik.entities.common.kxserial.ObjItem
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.enums.OnboardingStatusEnum
import com.evrovik.manasocial.SocialInitializer
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.onboarding.WelcomeSocialVM
import com.evrovik.manasocial.ui_model.DataMapper
import com.evrovik.manasocial.usecase.impl.ProfileUseCaseImpl
import com.evrovik.manasocial.utils.action_center.SocialActionCenter
import com.galvoro.evrovik.StandInSession.Companion.absent
import com.galvoro.logger.LoggerInitializer
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A doctor registers a social account on the social tab's welcome screen, and the tab goes on to onboarding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelcomeRegistrationTest {
    @Test
    fun registeringOnTheWelcomeScreenStartsTheOnboardingOfTheSocialTab() {
        val app = RuntimeEnvironment.getApplication()
        LoggerInitializer().create(app)
        SocialInitializer().create(app)
        // Holds the argument of every registerMyProfile call, so the test can count how many
        // registrations were sent.
        val registered = mutableListOf<Any?>()
        val service = Proxy.newProxyInstance(SocialService::class.java.classLoader, arrayOf(SocialService::class.java)) { _, m, args ->
            if (m.name == "registerMyProfile") ObjItem(SocialProfile(id = "prof-1"), null).also { synchronized(registered) { registered += args[0] } } else null
        } as SocialService
        val vm = SocialMainVM(app, service, DataMapper(absent(), ProfileUseCaseImpl(absent(), service)), absent(), SocialActionCenter())
        vm.welcomeVM = WelcomeSocialVM(app, service, absent(), absent(), absent())
        val events = mutableListOf<MainEvent>()
        // Unconfined starts collecting at once on this thread, so an event emitted later is not
        // missed. The list is locked because it is read from the test thread.
        CoroutineScope(Dispatchers.Unconfined).launch { vm.event.collect { synchronized(events) { events += it } } }

        vm.onCreate(null)
        // The tab listens to the welcome screen on a worker thread; the screen's events reach only a listener already there.
        val welcomeEvents = WelcomeSocialVM::class.java.getDeclaredField("_event").apply { isAccessible = true }.get(vm.welcomeVM)
        // _event is read by reflection because its subscriber count is the only way to tell that
        // the tab's collector is attached. Up to 150 rounds of 20 ms are allowed.
        idle(150) { (welcomeEvents as MutableSharedFlow<*>).subscriptionCount.value > 0 }
        vm.welcomeVM.registerDrAcc()
        // Waits for both the onboarding status and at least one event, so the three checks below
        // see settled values.
        idle(150) { vm.onbStatus.value != null && events.isNotEmpty() }

        // Exactly one registration request must reach the service.
        assertEquals(1, registered.size)
        // After registering, onbStatus must be the pair true and NOT_STARTED, and
        // RegisterDrAccSuccess must be the only event.
        assertEquals(true to OnboardingStatusEnum.NOT_STARTED, vm.onbStatus.value)
        assertEquals(listOf<MainEvent>(MainEvent.RegisterDrAccSuccess), events)
    }

    /**
     * Same polling as the other tests, but with the round limit passed in. With times = 150 there
     * are at most 150 looper idles with 20 ms sleeps, about three seconds. On timeout it returns
     * without failing.
     */
    private fun idle(times: Int, done: () -> Boolean) {
        var waits = 0
        while (!done() && waits++ < times) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
