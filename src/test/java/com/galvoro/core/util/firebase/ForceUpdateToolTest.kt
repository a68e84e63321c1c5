/*
 * Tests ForceUpdateTool.checkVersion against a remote VersionObject and the last skipped version
 * kept in ForceUpdatePref. Going by the cases, the second number is the latest version and the
 * third is the minimum. Below the minimum, an update is forced. Below the latest, it is optional
 * unless the flag forces it. At the latest, or with the latest skipped, the result is OK, until
 * the skipped version also becomes the minimum.
 */
package com.galvoro.core.util.firebase

import android.app.Application
import com.evrovik.pref.AppPreference
import com.galvoro.core.util.preference.ForceUpdatePref
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForceUpdateToolTest {

    private val pref by lazy { ForceUpdatePref(AppPreference(RuntimeEnvironment.getApplication(), "force_update_test")) }

    /**
     * Each check builds a new tool whose lambda returns the given remote object.
     */
    private fun check(current: Int, remote: VersionObject?) = runBlocking { ForceUpdateTool(current, pref) { remote }.checkVersion() }

    @Test
    fun belowMinimumForcesANewerVersionIsOptionalUnlessForcedAndASkippedOneIsOk() {
        // Current 10 is below the minimum of 11, so the update is forced.
        assertEquals(VersionCode.FORCE_UPDATE, check(10, VersionObject(false, 12, 11)))
        assertEquals(VersionCode.OPTIONAL_UPDATE, check(11, VersionObject(false, 12, 11)))
        // The flag set to true forces the update even though 11 meets the minimum.
        assertEquals(VersionCode.FORCE_UPDATE, check(11, VersionObject(true, 12, 11)))
        assertEquals(VersionCode.OK, check(12, VersionObject(true, 12, 11)))

        pref.saveLastSkipVersion(12)
        // With 12 skipped, the optional update to 12 is no longer offered.
        assertEquals(VersionCode.OK, check(11, VersionObject(false, 12, 11)))
    }

    @Test
    fun aSkippedUpdateIsForcedOnceItBecomesTheMinimum() {
        pref.saveLastSkipVersion(12)
        // The minimum is now 12, above current 11, so the earlier skip no longer helps.
        assertEquals(VersionCode.FORCE_UPDATE, check(11, VersionObject(false, 12, 12)))
    }
}
