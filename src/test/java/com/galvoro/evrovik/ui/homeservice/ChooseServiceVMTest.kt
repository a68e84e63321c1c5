/*
 * Checks that ChooseServiceVM lists the home services from Remote Config. A default FirebaseApp is
 * registered when missing, the view model is built over FirebaseConfigUseCase, and StandInSession
 * waits for listHomeServiceLD.
 */
package com.galvoro.evrovik.ui.homeservice

import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.StandInSession
import com.galvoro.firebase.remoteconfig.FirebaseConfigUseCase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChooseServiceVMTest {
    /**
     * The session starts without signing in a patient.
     */
    private val session = StandInSession(signIn = false)

    @After
    fun stop() = session.stop()

    /** The home-services catalogue is Remote Config's `home_care_config`, fetched from the config host. */
    @Test
    fun listsTheHomeServicesOfTheRemoteConfig() {
        // FirebaseApp.initializeApp throws IllegalStateException when a default app already
        // exists, so it runs only if none is registered. The options are minimal values the
        // builder accepts.
        if (FirebaseApp.getApps(session.app).isEmpty()) FirebaseApp.initializeApp(
            session.app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local").build()
        )
        val vm = ChooseServiceVM(SchedulersFacade(), session.app, FirebaseConfigUseCase())
        // The !! fails the test with NullPointerException if await yields null.
        val rows = session.await { vm.listHomeServiceLD.value }!!
        assertEquals(listOf("Home nursing", "Physiotherapy at home", "Home blood test"), rows.map { (it.displayObject as HomeService).name })
    }
}
