package com.galvoro.evrovik

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.evrovik.fitbit.screen.login.LoginActivityFitbit
import com.galvoro.core.requestpermission.BSDialogRequestAPermission
import com.galvoro.core.ui.dialog.AppV2DialogFragment
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.ui.home.homenew.HomeNewActivity
import com.galvoro.evrovik.ui.home.homenew.MainTab
import com.galvoro.evrovik.ui.registration.RegistrationActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** Account and social jobs from the program's start: the seeded patient signs in through the app and works from home's tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersFirst::class, NoCrashReports::class], instrumentedPackages = ["com.google.firebase.crashlytics"])
class AccountAndSocialJobsTest {
    private val user = ProgramUser()

    @After
    fun stop() = user.stop()

    /** Home after sign-in, on [tab]: notifications allowed, location answered "Later" (as ProgramStartTest). */
    private fun home(tab: MainTab): HomeNewActivity {
        val toHome = user.signIn()
        shadowOf(user.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowChoreographer.setPaused(true)
        val home = user.start(toHome) as HomeNewActivity
        ProgramUser.waitFor { shadowOf(home).lastRequestedPermission }?.let {
            home.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        }
        ProgramUser.waitFor { home.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? BSDialogRequestAPermission }?.view?.findViewById<View>(R.id.tv_later) }!!.performClick()
        home.selectTab(tab)
        while (shadowOf(home).nextStartedActivity != null) Unit
        return home
    }

    /** A GET to the stand-in as the signed-in user: status and body. */
    private fun get(path: String, token: String = UserPrefs(user.app).accessToken): Pair<Int, String> =
        (URL(user.server.baseUrl + path).openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer $token")
            responseCode to ((if (responseCode < 400) inputStream else errorStream)?.readBytes()?.toString(Charsets.UTF_8) ?: "")
        }

    /** Taps the Compose element that shows [text] (or the nearest clickable around it), as a finger does. */
    private fun tap(activity: Activity, text: String) {
        fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        fun find(n: SemanticsNode): SemanticsNode? = n.takeIf { n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } == text } ?: n.children.firstNotNullOfOrNull(::find)
        var node = ProgramUser.waitFor { roots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } }!!
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** J9: the profile tab's Log out, confirmed, revokes the session on the server and opens registration. */
    @Test
    fun logOutRevokesTheSessionAndOpensRegistration() {
        val home = home(MainTab.MY_PROFILE)
        val token = UserPrefs(home).accessToken
        assertEquals(200, get("iam/users/settings", token).first)
        ProgramUser.waitFor { home.findViewById<View>(R.id.btn_logout) }!!.performClick()
        val dialog = ProgramUser.waitFor { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstNotNullOfOrNull { it as? AppV2DialogFragment }?.view }!!
        dialog.findViewById<View>(com.galvoro.core.R.id.btn_yes)!!.performClick()
        val next = ProgramUser.waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.component != null } }
        assertEquals(RegistrationActivity::class.java.name, next?.component?.className)
        assertEquals(401, get("iam/users/settings", token).first)
    }

    /** J8: Settings, Language, Chinese, Confirm: the app saves it, tells the server and restarts home; an unchosen row stays unsaved. */
    @Test
    fun languageChosenInSettingsIsSavedHereAndOnTheServer() {
        val home = home(MainTab.MY_PROFILE)
        ProgramUser.waitFor { home.findViewById<View>(R.id.menu_settings) }!!.performClick()
        val settings = user.next(home)
        ProgramUser.waitFor { settings.findViewById<View>(R.id.menu_language) }!!.performClick()
        val language = user.next(settings)
        ProgramUser.waitFor { language.findViewById<View>(R.id.layout_chn) }!!.performClick()
        language.findViewById<View>(R.id.btn_confirm)!!.performClick()
        assertEquals(HomeNewActivity::class.java.name, ProgramUser.waitFor { shadowOf(language).nextStartedActivity }?.component?.className)
        assertEquals("zh-CN", EvroVikPreference(language).getLanguage())
        assertTrue(get("iam/users/me/preferences").second.contains("{\"name\":\"locale\",\"value\":\"zh-CN\"}"))
    }

    /** J49: Fitbit's sign-in page is asked to send the user back to a link that the app opens at its Fitbit sign-in, code and all. */
    @Test
    fun fitbitReturnsToALinkTheAppHandles() {
        user.signIn()
        val login = user.start(Intent(user.app, LoginActivityFitbit::class.java))
        val authorize = ProgramUser.waitFor { shadowOf(login).nextStartedActivity?.data?.takeIf { it.host == "www.fitbit.com" } }!!
        val back = user.open(authorize.getQueryParameter("redirect_uri") + "?code=c0de")
        assertEquals(LoginActivityFitbit::class.java, back.javaClass)
        assertEquals("c0de", back.intent.getStringExtra("code"))
    }

    /** S1: the social tab lists the home feed; a like and a follow reach the server. */
    @Test
    fun socialFeedListsPostsAndSendsALikeAndAFollow() {
        val home = home(MainTab.SOCIAL)
        user.shows(home, "Dr Alice Tan", "Ten minutes of brisk walking a day lowers blood pressure.", "Dr Minh Nguyen", "Half a plate of vegetables at every meal is a good start.")
        tap(home, "Social follow")
        tap(home, "3")
        assertEquals("1 like", ProgramUser.waitFor { get("mana-social/posts/21/reactions").second.takeIf { it.contains("\"total\":1") }?.let { "1 like" } })
        assertEquals("1 follow", ProgramUser.waitFor { get("mana-social/profiles/2/follow").second.takeIf { it.contains("\"total\":1") }?.let { "1 follow" } })
    }
}
