/*
 * Checks that FirebaseConfigUseCase.fetch resumes with the same object that
 * FirebaseRemoteConfig.getInstance() returns. A default FirebaseApp is created first. fetch then
 * runs in an Unconfined coroutine while the main looper is idled for up to ten seconds until a
 * result arrives.
 */
package com.galvoro.firebase.remoteconfig

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FirebaseConfigUseCaseTest {
    @Test
    fun fetchResumesWithTheActivatedConfig() {
        val app = RuntimeEnvironment.getApplication()
        // initializeApp fails if a default app already exists in the process, hence the getApps
        // check.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(
            app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local").build()
        )
        var fetched: FirebaseRemoteConfig? = null
        CoroutineScope(Dispatchers.Unconfined).launch { fetched = FirebaseConfigUseCase().fetch() }
        val end = System.currentTimeMillis() + 10000
        // Idles the main looper so callbacks posted there run, and sleeps between passes for work
        // on background threads.
        while (fetched == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // assertSame demands the very shared instance, not an equal one.
        assertSame(FirebaseRemoteConfig.getInstance(), fetched)
    }
}
