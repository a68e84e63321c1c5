package com.galvoro.evrovik

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.galvoro.evrovik.fcm.EvroVikFcmListener
import com.galvoro.evrovik.ui.home.SplashScreenActivity
import com.galvoro.evrovik.ui.home.homenew.HomeNewActivity
import com.galvoro.evrovik.ui.onboarding.OnboardingActivity
import com.galvoro.evrovik.ui.onboarding.OnboardingFragment
import com.galvoro.evrovik.ui.registration.RegistrationActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowChoreographer
import androidx.startup.InitializationProvider
import standin.backend.StandInServer

/**
 * Android creates the manifest's providers (App Startup's, which runs PatientAppInitializer) before
 * Application.onCreate; Robolectric creates none (robolectric#8461). This does it when the
 * Application's onCreate reaches its base class, as the device would have done just before. A device
 * also has its ANDROID_ID (the app's device id), which Robolectric leaves unset, and a default handler
 * for uncaught exceptions, which Crashlytics's handler hands on to (with none it ends the JVM); here it
 * reports them as the JVM would.
 */
@Implements(Application::class)
class ManifestProvidersFirst : ShadowApplication() {
    @RealObject
    lateinit var app: Application

    @Implementation
    protected fun onCreate() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5ca1ab1e0000cafe")
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.print("Exception in thread \"${t.name}\" "); e.printStackTrace() }
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
    }
}

/**
 * The program as a new user starts it: the manifest's Application builds its Dagger graph, the
 * launcher routes a signed-out user to onboarding, and that first screen is written out as text to
 * target/start-screen.txt (the README's start command).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersFirst::class, NoCrashReports::class], instrumentedPackages = ["com.google.firebase.crashlytics"])
class ProgramStartTest {
    private fun tree(view: View) = ProgramUser.tree(view)
    private fun <T> waitFor(found: () -> T?) = ProgramUser.waitFor(found = found)

    /** Scrolls the vertical Compose list that shows under [view] a step down, as a finger does. */
    private fun scrollDown(view: View) {
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)
        fun roots(v: View): List<ViewRootForTest> = if (!v.isShown) emptyList() else listOfNotNull(v as? ViewRootForTest) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        roots(view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { SemanticsProperties.VerticalScrollAxisRange in it.config && SemanticsActions.ScrollBy in it.config }
            ?.let { node ->
                // At the list's end it goes back to the top: a section whose answer came after it had been passed shows there.
                val range = node.config[SemanticsProperties.VerticalScrollAxisRange]
                node.config[SemanticsActions.ScrollBy].action?.invoke(0f, if (range.value() >= range.maxValue()) -range.value() else 200f)
            }
    }

    @Test
    fun launcherRoutesASignedOutUserToOnboarding() {
        assertTrue(RuntimeEnvironment.getApplication() is EvroVikApplication)
        // The splash cancels every draw until the next screen replaces it (its keep-on-screen condition), so each
        // frame asks for the next: frames wait for the clock.
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(OnboardingActivity::class.java.name, next?.component?.className)

        val first = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        File("target/start-screen.txt").writeText(tree(first.window.decorView))
        // The first page's title shows once, its description under it.
        val title = "\"${first.getString(R.string.consult_doctors_online)}\""
        val screen = waitFor { tree(first.window.decorView).takeIf { title in it } } ?: tree(first.window.decorView)
        assertEquals(screen, screen.indexOf(title), screen.lastIndexOf(title))
        assertTrue(screen, screen.indexOf(title) < screen.indexOf(first.getString(R.string.hint_consult_doctors_online)))
    }

    /** Turned on its side (the activity made again from its saved state), onboarding shows its pages once, not a second pager over the first. */
    @Test
    fun onboardingTurnedOnItsSideShowsOnePager() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        onboarding.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, onboarding.get().supportFragmentManager.fragments.count { it is OnboardingFragment })
    }

    /** Made again from its saved state, each onboarding page keeps its own words: the second page's title still shows beside the first. */
    @Test
    fun onboardingRecreatedKeepsEachPagesWords() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        onboarding.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = tree(onboarding.get().window.decorView)
        assertTrue(screen, onboarding.get().getString(R.string.book_appointment_1) in screen)
    }

    /**
     * Onboarding's Skip sends the user to registration, whose phone sign-in preselects the country
     * (+65) from the backend's list; the seeded patient's phone number and the OTP sign her in, and the
     * app opens home, whose screen, with the seeded doctors and clinics, goes to
     * target/home-screen.txt. As Play services does on a device, the app's FCM service is handed its
     * token first.
     */
    @Test
    fun newUserSignsInFromOnboardingAndReachesHome() {
        val server = StandInServer().start()
        var homeScreen: org.robolectric.android.controller.ActivityController<HomeNewActivity>? = null
        try {
            Robolectric.setupService(EvroVikFcmListener::class.java).onNewToken("fcm-token-1")
            val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
            ProgramUser.tap(onboarding, onboarding.getString(R.string.btn_skip))
            val toRegistration = shadowOf(onboarding).nextStartedActivity
            assertEquals(RegistrationActivity::class.java.name, toRegistration?.component?.className)

            val registration = Robolectric.buildActivity(RegistrationActivity::class.java, toRegistration).setup().get()
            ProgramUser.tap(registration, registration.getString(R.string.fragment_sso_login_group_phone))
            assertEquals("+65", waitFor { registration.findViewById<TextView>(R.id.tv_country_phone_code)?.text?.toString()?.takeIf { it.isNotEmpty() } })
            // The country list shows each code with its one "+", as the phone page does; Singapore is picked again.
            ProgramUser.tap(registration, "+65")
            val countries = waitFor { tree(registration.window.decorView).takeIf { "Australia" in it } } ?: tree(registration.window.decorView)
            assertTrue(countries, "\"+84\"" in countries && "\"+61\"" in countries)
            // Its search is as wide as the screen.
            assertEquals(registration.window.decorView.width, registration.findViewById<View>(R.id.tv_search)!!.width)
            // Its headings show with no spinner nor grey box in their rows: nothing there sets one going.
            listOf(R.string.frequently_sl_ct, R.string.others_sl_ct).map(registration::getString).forEach { heading ->
                val row = ArrayList<View>().also { registration.window.decorView.findViewsWithText(it, heading, View.FIND_VIEWS_WITH_TEXT) }.first().parent as ViewGroup
                assertTrue(countries, (0 until row.childCount).map(row::getChildAt).none { it.isShown && it.id in listOf(R.id.loading, R.id.progress_bar) })
            }
            ProgramUser.tap(registration, "Singapore")
            registration.findViewById<EditText>(R.id.edt_phone_number)!!.setText("91234567")
            ProgramUser.tap(registration, registration.getString(R.string.btn_continue))
            val codes = waitFor { registration.findViewById<EditText>(R.id.edt_codes) }!!
            // The code's six boxes show on opening, each its own width, apart from the next.
            val boxes = waitFor { registration.findViewById<ViewGroup>(R.id.group_codes)?.let { g -> (0 until g.childCount).map(g::getChildAt) }?.takeIf { it.size == 6 && it.all(View::isLaidOut) } }!!
            assertTrue(boxes.joinToString { "${it.left}..${it.right}" }, boxes.zipWithNext().all { (a, b) -> a.width > 0 && a.right < b.left })
            codes.setText(StandInServer.FIXED_OTP)
            val toHome = waitFor { shadowOf(registration).nextStartedActivity }
            assertEquals(HomeNewActivity::class.java.name, toHome?.component?.className)

            // Location is denied and the app's sheet answered "Later", so the market comes from the backend
            // (by IP). A new user's membership chip plays its gift box forever: frames wait for the clock.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            ShadowChoreographer.setPaused(true)
            val home = Robolectric.buildActivity(HomeNewActivity::class.java, toHome).setup().also { homeScreen = it }.get()
            val asked = waitFor { shadowOf(home).lastRequestedPermission }!!
            home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            ProgramUser.tap(home, home.getString(R.string.tv_later))
            val doctors = listOf("Dr Alice Tan", "Dr Minh Nguyen", "Dr Sarah Lee")
            val clinics = listOf("Riverside Family Clinic", "Harbour Medical Centre")
            // Home's list composes what fits the screen: the doctors, then the clinics below them, come as a user scrolls to them.
            val screen = waitFor { tree(home.window.decorView).takeIf { shown -> doctors.all { it in shown } } ?: null.also { scrollDown(home.window.decorView) } }
                ?: tree(home.window.decorView)
            val below = waitFor { tree(home.window.decorView).takeIf { shown -> clinics.all { it in shown } } ?: null.also { scrollDown(home.window.decorView) } }
                ?: tree(home.window.decorView)
            File("target/home-screen.txt").writeText(screen + below)
            doctors.forEach { assertTrue("$it on home", "Text \"$it\"" in screen) }
            clinics.forEach { assertTrue("$it on home", "Text \"$it\"" in below) }
        } finally {
            // Home left running keeps Compose asking for frames, which froze the next test class's Compose screens.
            homeScreen?.runCatching { pause().stop().destroy() }
            ProgramUser.waitFor(1000) { null }
            server.stop()
        }
    }
}
