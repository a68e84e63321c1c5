/*
 * Checks which bundles the developer view model shows when a fake Docker service answers with
 * given JSON. The helper builds the view model around that fake service, waits for its fetch job
 * to finish, runs the main looper, and then reads the live data.
 */
package com.galvoro.developer.ui

import android.os.Looper
import com.evrovik.entities.common.ObjectList
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.developer.data.response.RemoteBundle
import com.galvoro.developer.service.DockerService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeveloperVMTest {

    private fun bundlesShown(json: String): List<RemoteBundle>? {
        val vm = DeveloperVM(SchedulersFacade(), RuntimeEnvironment.getApplication(), object : DockerService {
            override suspend fun getBundles(): ObjectList<RemoteBundle> =
                Gson().fromJson(json, object : TypeToken<ObjectList<RemoteBundle>>() {}.type)
        })
        // Joining waits for the fetch coroutine. Idling afterwards runs anything it queued on the
        // main looper, so the value read next has landed.
        runBlocking { vm.fetchEvroVikBundles().join() }
        shadowOf(Looper.getMainLooper()).idle()
        return vm.remoteBundlesLD.value
    }

    @Test
    fun theBundlesOfTheServerAreListedAndNoneGiveAnEmptyList() {
        assertEquals(listOf("dev", "qa"), bundlesShown("""{"data":[{"prefix":"dev"},{"prefix":"qa"}]}""")?.map { it.prefix })
        // A response whose data is null is shown as an empty list, not as null.
        assertEquals(emptyList<RemoteBundle>(), bundlesShown("""{"data":null}"""))
    }
}
