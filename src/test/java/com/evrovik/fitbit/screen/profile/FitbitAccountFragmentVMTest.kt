/*
 * Checks that FitbitAccountFragmentVM loads the connected Fitbit user from the health summary
 * service. It also checks that disconnecting leaves the health-summary/fitbit-connect data as an
 * empty array. JUnit builds a new session object for each test, and it is stopped after each one.
 */
package com.evrovik.fitbit.screen.profile

import com.evrovik.api.service.HealthSummaryService
import com.galvoro.evrovik.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Fitbit account page shows the connected Fitbit user, and disconnecting removes the link on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FitbitAccountFragmentVMTest {
    private val s = StandInSession()

    @After
    fun stop() = s.stop()

    @Test
    fun theConnectedAccountShowsAndDisconnectsOnTheServer() {
        val vm = FitbitAccountFragmentVM(s.app, s.service<HealthSummaryService>(s.pref.healthSummaryDomain))
        vm.fetchDataUser()
        s.waitFor { vm.fitbitUser.value != null }
        assertEquals("Pat Lim" to "9XYZ12", vm.fitbitUser.value!!.let { it.fullName to it.fitbitUserId })

        var disconnected: Boolean? = null
        // observeForever needs no lifecycle owner, so the result is seen without an active screen.
        vm.disconnectSuccess.observeForever { disconnected = it }
        vm.disconnectFitbit()
        s.waitFor { disconnected != null }
        assertEquals(true, disconnected)
        assertEquals(0, s.data("health-summary/fitbit-connect").asJsonArray.size())
    }
}
