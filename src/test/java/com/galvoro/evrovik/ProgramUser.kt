package com.galvoro.evrovik

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.RenderNode
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galvoro.chatv2.pubsub.OnStatusListener
import com.galvoro.evrovik.deeplink.DeepLinkActivity
import com.galvoro.evrovik.fcm.EvroVikFcmListener
import com.galvoro.evrovik.ui.home.homenew.HomeNewActivity
import com.galvoro.evrovik.ui.registration.RegistrationActivity
import com.galvoro.evrovik.utils.OnClickPreventedListener
import com.pubnub.api.enums.PNStatusCategory
import java.time.Duration
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInServer

/**
 * A user of the program as it starts: the manifest's EvroVikApplication with its Dagger graph, against the backend
 * stand-in. [signIn] goes through the app's own phone sign-in screens (the seeded patient's phone unless told
 * otherwise), [open] follows an `evrovik://patient/...` link through DeepLinkActivity to the screen that it starts,
 * and [screen] reads a screen's texts, views and Compose alike. Test classes that use it run under
 * `@Config(shadows = [ManifestProvidersFirst::class, NoCrashReports::class], instrumentedPackages = ["com.google.firebase.crashlytics"])`
 * and call [stop] in their @After.
 */
class ProgramUser {
    val app = RuntimeEnvironment.getApplication() as EvroVikApplication
    val server = StandInServer().start()
    private val started = ArrayList<org.robolectric.android.controller.ActivityController<out Activity>>()
    @Volatile private var pubNubConnected = false

    init {
        // The app's PubNub tells its status listeners when its subscribe has connected.
        synchronized(app.pubsubClient.listenerManager.statusSet) {
            app.pubsubClient.listenerManager.statusSet += OnStatusListener { _, status -> if (status.category == PNStatusCategory.PNConnectedCategory) pubNubConnected = true }
        }
    }

    /** The backend's answer to a call of its own at [path] (a record, or what PubNub holds on a channel), sent as [method] with [json]. */
    fun backend(path: String, method: String = "GET", json: String? = null): String = OkHttpClient().newCall(Request.Builder().url(server.baseUrl + path)
        .method(method, json?.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }

    /** Waits until the app's PubNub has connected its subscribe to the user's channel group: a subscribe gets only what is published after it. */
    fun awaitPubNub() = assertNotNull("the app's PubNub connected", waitFor { pubNubConnected.takeIf { it } })

    /** Signs [phone] in as a user does: registration, the phone screen, the stand-in's fixed OTP; answers the intent to home. */
    fun signIn(phone: String = "91234567"): Intent {
        val registration = enterPhone(phone)
        val next = waitFor { shadowOf(registration).nextStartedActivity }!!
        assertEquals(HomeNewActivity::class.java.name, next.component?.className)
        return next
    }

    /** Signs up [phone], which no patient has, as [signIn] does, then past the welcome page and the terms (ticked); answers registration on the new-account form. */
    fun signUp(phone: String): Activity {
        val registration = enterPhone(phone)
        tap(registration, registration.getString(R.string.btn_create))
        // The tick box beside the terms' text, an image described by its drawable.
        tap(registration, R.drawable.ic_checkbox_uncheck.toString())
        tap(registration, registration.getString(R.string.continue_label))
        waitFor { registration.findViewById<View>(R.id.edt_first_name) }
        return registration
    }

    /** Fills the new-account form with a name, an email and an invite code, and sends it. */
    fun createAccount(registration: Activity, firstName: String, lastName: String, email: String, inviteCode: String) {
        mapOf(R.id.edt_first_name to firstName, R.id.edt_last_name to lastName, R.id.edt_email to email, R.id.edt_ref_code to inviteCode)
            .forEach { (id, text) -> registration.findViewById<EditText>(id)!!.setText(text) }
        tap(registration, registration.getString(R.string.btn_continue))
    }

    /** Registration, the phone screen and the fixed OTP: answers registration once the OTP is in. */
    private fun enterPhone(phone: String): Activity {
        // As Play services does on a device, the app's FCM service is handed its token first.
        Robolectric.setupService(EvroVikFcmListener::class.java).onNewToken("fcm-token-1")
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        tap(registration, registration.getString(R.string.fragment_sso_login_group_phone))
        waitFor { registration.findViewById<TextView>(R.id.tv_country_phone_code)?.text?.takeIf { it.isNotEmpty() } }
        registration.findViewById<EditText>(R.id.edt_phone_number)!!.setText(phone)
        tap(registration, registration.getString(R.string.btn_continue))
        waitFor { registration.findViewById<EditText>(R.id.edt_codes) }!!.setText(StandInServer.FIXED_OTP)
        return registration
    }

    /** Opens [link] as the system does (DeepLinkActivity) and starts the screen that the app sends it to. */
    fun open(link: String): Activity {
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        return start(waitFor { shadowOf(deepLink).nextStartedActivity }!!)
    }

    /** Starts the activity that [intent] names, as Android would on startActivity. */
    fun start(intent: Intent): Activity {
        // Robolectric keeps every start of the test among the starts for a result (the last first): those made before this screen are taken
        // off, so that a wait for what a tap on it starts for a result waits for that one, not an older one that a late start leaves on top.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val screen = Robolectric.buildActivity(type, intent)
        generateSequence { shadowOf(screen.get()).nextStartedActivityForResult }.count()
        return screen.setup().also(started::add).get()
    }

    /** The next activity that [from] starts, started. Robolectric lists the system's asks for a permission among the starts: no screen of the app's, they are passed over. */
    fun next(from: Activity): Activity =
        start(waitFor { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.action != PERMISSION_ASK } }!!)

    /** The screen's view tree with its texts, then the dialogs shown over it; Compose views give the texts of their semantics. */
    fun screen(activity: Activity): String = screenOf(activity)

    /** Goes back from [screen] by its Back, as a user does: finished, it ends as Android ends it (its views torn down). */
    fun back(screen: Activity) {
        tap(screen, screen.getString(R.string.back))
        waitFor { screen.isFinishing.takeIf { it } }
        started.single { it.get() === screen }.pause().stop().destroy()
    }

    /** Waits until the screen shows every one of [texts], then answers it. */
    fun shows(activity: Activity, vararg texts: String): String =
        waitFor { screen(activity).takeIf { shown -> texts.all { it in shown } } } ?: screen(activity)

    /** Home's ask for the location, denied, and its sheet that offers it again, answered "Later". */
    fun declineLocation(home: FragmentActivity) {
        val asked = waitFor { shadowOf(home).lastRequestedPermission }!!
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The ask's own screen, answered here, is no screen that a later tap starts.
        shadowOf(home).peekNextStartedActivity()?.takeIf { it.action == PERMISSION_ASK }?.let { shadowOf(home).nextStartedActivity }
        tap(home, home.getString(R.string.tv_later))
    }

    /** Taps what shows [text] as a finger does: see the companion's [ProgramUser.Companion.tap]. */
    fun tap(activity: Activity, text: String, within: View? = null) = ProgramUser.tap(activity, text, within)

    /** Taps [view] (by its words, as [tap] does) as soon as its listener takes a tap again: onClickWithDelay drops a tap within its delay of the last one (a dropped one
     *  too), OnClickPreventedListener one within its preventTime of the last one it took. Both read the wall clock, which the system's time sync may set back a
     *  little between the wait and the tap: a tap dropped so, she taps again. */
    fun tapAfterDelay(view: View) {
        val listener = shadowOf(view).onClickListener
        fun captured(name: String) = listener.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(listener)
        val prevented = listener is OnClickPreventedListener
        val last = { if (prevented) captured("clickTime") as Long else (captured("\$lastClickTime") as Ref.LongRef).element }
        val delay = captured(if (prevented) "preventTime" else "\$delay") as Long
        // A holder without words of its own (a button's frame) is named by the first words inside it.
        fun words(v: View): CharSequence? = ((v as? TextView)?.text ?: v.contentDescription)?.takeIf { it.isNotEmpty() } ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { words(g.getChildAt(it)) } }
        repeat(10) {
            val before = last()
            waitFor { Unit.takeIf { System.currentTimeMillis() - before > delay } }
            tap(owner(view.context)!!, words(view).toString())
            // Once the listener has heard it (the click can come a frame after the touch): taken, by the listener's own rule, OnClickPreventedListener keeping the time
            // of a tap it takes, onClickWithDelay that of every tap, taking one past its delay; a tap that onClickWithDelay never heard is not tapped again.
            waitFor(1000) { Unit.takeIf { last() != before } }
            if (if (prevented) last() != before else last() == before || last() - before > delay) return
        }
    }

    /** Scrolls every vertical Compose list shown on [activity] a step down, as a finger does, and lets them come to rest; only the [first] (the screen's own) if asked. */
    fun scrollDown(activity: Activity, first: Boolean = false) {
        fun roots(v: View): List<ViewRootForTest> = if (!v.isShown) emptyList() else listOfNotNull(v as? ViewRootForTest) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        roots(activity.window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { SemanticsProperties.VerticalScrollAxisRange in it.config && SemanticsActions.ScrollBy in it.config }
            .take(if (first) 1 else Int.MAX_VALUE).forEach { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, 200f) }
        // Until the lists have come to rest, as a finger waits: a touch on a list still moving only stops it.
        waitFor(1000) { null }
    }

    /** The fragments of [activity], each followed by its own. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    /** The Compose node that shows [text] (its text or a field's, or tagged or described as [text]) in the topmost dialog that has it, else on the screen, once it shows within [millis]. */
    private fun node(activity: Activity, text: String, millis: Long = 20000): SemanticsNode? = waitFor(millis) { allWindows(activity).firstNotNullOfOrNull { composeNode(it, text) } }

    /** Types [text] into the Compose field that shows [shown] (its text or hint), as the keyboard does. */
    fun type(activity: Activity, shown: String, text: String) {
        var node = node(activity, shown) ?: throw AssertionError("no \"$shown\" to type in\n" + screen(activity))
        while (node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent!!
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        // A frame, so that what the text changes (a button enabled) is recomposed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Whether the Compose control that shows [text] (its nearest clickable holder) is enabled. */
    fun enabled(activity: Activity, text: String): Boolean {
        val node = node(activity, text) ?: throw AssertionError("no \"$text\"\n" + screen(activity))
        return SemanticsProperties.Disabled !in generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config
    }

    /** The view of [id] that shows in the topmost dialog that has it, else on the screen (findViewById may answer a hidden one, e.g. in a list's row). */
    fun <T : View> shown(activity: Activity, id: Int): T = waitFor { allWindows(activity).firstNotNullOfOrNull { visible<T>(it, id) } }
        ?: throw AssertionError("no view ${activity.resources.getResourceEntryName(id)} shows")

    /** The shown dialogs' windows, topmost first, then the screen's. */
    private fun allWindows(activity: Activity): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.reversed() + activity.window.decorView

    /** Ends the started screens first: a Compose screen left running (home's search hint keeps typing) leaves work on
     *  the main looper that the next test's looper reset drops, and that test's Compose screens no longer recompose. */
    fun stop() {
        try {
            // The app's PubNub client outlives its Application: left running, it calls the next test's stand-in with this one's tokens.
            // It ends first, and what it and the last calls delivered lands while the screens still show it (a chat's list
            // update that lands after its screen ended throws).
            app.pubsubClient.destroy()
            waitFor(1000) { null }
            started.reversed().filter { !it.get().isDestroyed }.forEach { runCatching { it.pause().stop().destroy() } }
            waitFor(1000) { null }
        } finally {
            // Even when the looper throws a screen's failure here, so that the next test can start its own.
            server.stop()
        }
    }

    companion object {
        /** Taps what shows [text] (a view's text, or the hint that an empty one shows, or contentDescription, a Compose node's text, or a node tagged as the view id [text], or described as [text]: an icon's is
         *  its drawable id) as a finger does, in the topmost dialog that has it, else on the screen (only in the dialogs down to the first modal one, which takes every touch):
         *  a view is touched through its window at the centre of its part that shows (a scroller around it first brought to it), and the tap is done when the view that
         *  takes that touch is clickable and enabled: its nearest clickable holder, or a clickable view drawn under it there; a Compose node at the centre of its clickable
         *  holder's part that shows. A disabled one is not tapped, and it fails once none is enabled and taken there (covered by another, 0 x 0 or off the screen).
         *  Only what lies [within] a view (a list's row: its own Select among the rows') is aimed at, if one is given.
         *  A test that runs without a ProgramUser (the start) calls it here. */
        fun tap(activity: Activity, text: String, within: View? = null) {
            aimedAt.clear()
            // Each look follows a frame drawn, as the screen is drawn every frame: what moves as it is drawn (a pager's smooth scroll to the page it was set
            // to, a drawer sliding open) has moved, also while what shows [text] has not come into view yet.
            waitFor { windows(activity).onEach(::drawFrame).map { if (within == null) targets(it, text) else if (within.rootView === it) targets(within, text) else emptyList() }.firstOrNull { it.isNotEmpty() }?.firstNotNullOfOrNull { it() } } ?: throw AssertionError("no enabled \"$text\" that a touch reaches\n" + screenOf(activity))
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Draws [window] as a device's hardware-drawn frame does, on a canvas that records (where a Compose layer draws its own render node). */
        private fun drawFrame(window: View) {
            if (window.width == 0 || window.height == 0) return
            val frame = RenderNode("frame").apply { setPosition(0, 0, window.width, window.height) }
            window.draw(frame.beginRecording(window.width, window.height))
            frame.endRecording()
        }

        /** The screen's view tree with its texts, then the dialogs shown over it; Compose views give the texts of their semantics. */
        private fun screenOf(activity: Activity): String =
            tree(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.joinToString("") { tree(it.window!!.decorView) }

        /** The activity that [context] is, or wraps. */
        private fun owner(context: Context): Activity? = context as? Activity ?: (context as? ContextWrapper)?.baseContext?.let(::owner)

        /** The windows over [activity] that take a finger's touch, topmost first: its shown dialogs down to the first modal one (which takes every touch
         *  on the screen), else all of them and then the screen's. */
        private fun windows(activity: Activity): List<View> {
            val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it.context).let { a -> a == null || a === activity } }.map { it.window!! }.reversed()
            val modal = dialogs.indexOfFirst { (it.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0 }
            return if (modal >= 0) dialogs.take(modal + 1).map { it.decorView } else dialogs.map { it.decorView } + activity.window.decorView
        }

        /** The views under [view], itself first. */
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

        /** Where each Compose text [text] on [activity] is drawn in the window, in the order its views and semantics trees hold them. */
        fun drawn(activity: Activity, text: String): List<androidx.compose.ui.geometry.Rect> =
            views(activity.window.decorView).flatMap { (it as? ViewRootForTest)?.run { measureAndLayoutForTest(); nodes(semanticsOwner.unmergedRootSemanticsNode) } ?: emptyList() }
                .filter { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }.map { it.boundsInWindow }

        /** Where [v] stands in its window, as wide and high as it is. */
        fun box(v: View) = IntArray(2).also(v::getLocationInWindow).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

        /** A view tree, a line a view with its text; Compose views add the texts of their semantics. */
        fun tree(view: View, depth: Int = 0): String {
            if (view.visibility != View.VISIBLE) return ""
            val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
            val line = "  ".repeat(depth) + view.javaClass.simpleName + text + "\n"
            // As Compose's test rule does: Robolectric draws nothing, so a change that asks only for a redraw is laid out here.
            val composed = (view as? ViewRootForTest)?.also { it.measureAndLayoutForTest() }?.semanticsOwner?.unmergedRootSemanticsNode?.let { texts(it, depth + 1) } ?: ""
            return line + composed + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { tree(g.getChildAt(it), depth + 1) } } ?: "")
        }

        private fun <T : View> visible(view: View, id: Int): T? = if (view.visibility != View.VISIBLE) null
            else @Suppress("UNCHECKED_CAST") (view.takeIf { it.id == id } as T?
                ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { visible<T>(g.getChildAt(it), id) } })

        /** The action of the system's ask for a permission, which Robolectric lists among the starts. */
        private const val PERMISSION_ASK = "android.content.pm.action.REQUEST_PERMISSIONS"

        /** What [tap] answers for a text that shows where no user's tap acts on it: the window that has it holds the tap until it is enabled. */
        private val UNTAPPABLE: () -> Boolean? = { null }

        /** The touches on what shows [text] under [view], in the order of the tree: a view whose text or contentDescription it is (or hint, while it has no text), where a finger's touch at its
         *  centre is taken by its nearest clickable holder or by a clickable view drawn under it there (a touch goes through a view that isn't clickable); a Compose
         *  node, at its nearest clickable holder. [UNTAPPABLE] for a disabled holder view, or a disabled Compose control (a text field disabled for typing still
         *  takes the tap of the clickable it carries). */
        private fun targets(view: View, text: String): List<() -> Boolean?> {
            if (view.visibility != View.VISIBLE) return emptyList()
            // A link's words inside a text: touched where its span lies in the text's lines, where the text's link handling takes it.
            (view as? TextView)?.let { t -> (t.text as? Spanned)?.let { s -> s.getSpans(0, s.length, ClickableSpan::class.java).firstOrNull { s.subSequence(s.getSpanStart(it), s.getSpanEnd(it)).toString() == text }
                ?.let { span -> return listOf(touch(span, t, { took -> took === t && t.isEnabled }) { t.layout?.let { layout ->
                    val line = layout.getLineForOffset(s.getSpanStart(span))
                    val x = (layout.getPrimaryHorizontal(s.getSpanStart(span)) + layout.getPrimaryHorizontal(minOf(s.getSpanEnd(span), layout.getLineEnd(line)))) / 2 + t.totalPaddingLeft - t.scrollX
                    val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2 + t.totalPaddingTop - t.scrollY
                    val at = box(t)
                    Rect(at.left + x.toInt(), at.top + y, at.left + x.toInt() + 1, at.top + y + 1).takeIf { spot -> Rect().let { t.getGlobalVisibleRect(it) && it.contains(spot) } }
                } }) } } }
            // A text's words, or the hint that an empty one shows in their place.
            if ((view as? TextView)?.let { it.text.toString() == text || it.text.isEmpty() && it.hint?.toString() == text } == true || view.contentDescription?.toString() == text) {
                val holder = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }
                if (holder?.isEnabled == false) return listOf(UNTAPPABLE)
                if (holder != null || clickableUnder(view) != null) return listOf(touch(view, view, { took -> took.isClickable && took.isEnabled && (took === holder || drawnUnder(took, view)) }) {
                    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true); Rect().takeIf(view::getGlobalVisibleRect)
                })
            }
            (view as? ViewRootForTest)?.let { composeNode(view, text) }?.let { n ->
                // Words that nothing clickable holds: the toggle of their row (a switch beside them with no words of its own).
                val holder = generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } ?: toggleBeside(n)
                // Where its bounds show in the window, if no other control is drawn over it there (the last one that a walk down the semantics passes).
                if (holder != null) return listOf(if (taps(holder)) touch(view to holder.id, view, { it === view }) { holder.boundsInWindow.let { b -> Rect().takeIf { spot -> view.getGlobalVisibleRect(spot) &&
                    spot.intersect(b.left.toInt(), b.top.toInt(), b.right.toInt(), b.bottom.toInt()) &&
                    nodes(view.semanticsOwner.unmergedRootSemanticsNode).lastOrNull { taps(it) && Offset(spot.exactCenterX(), spot.exactCenterY()) in it.boundsInWindow }?.id == holder.id } } } else UNTAPPABLE)
            }
            return (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { targets(g.getChildAt(it), text) } } ?: emptyList()
        }

        /** A shown clickable view of [view]'s window, not one of its holders, that lies at its centre (in the window, wherever it is scrolled to). */
        private fun clickableUnder(view: View): View? {
            val centre = box(view)
            fun find(v: View): View? = if (!v.isShown) null else v.takeIf { it.isClickable && it !== view && box(it).contains(centre.centerX(), centre.centerY()) && !isHolder(it, view) }
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            return find(view.rootView)
        }

        private fun isHolder(holder: View, view: View) = generateSequence(view) { it.parent as? View }.any { it === holder }

        /** Whether [under] is drawn below [view], as a group offers a touch to its children: the higher Z first, then the later drawn. */
        private fun drawnUnder(under: View, view: View): Boolean {
            val holders = generateSequence(view) { it.parent as? View }.toList()
            val branch = generateSequence(under) { it.parent as? View }.zipWithNext().firstOrNull { (_, parent) -> parent in holders }?.first ?: return false
            val group = branch.parent as ViewGroup
            val own = holders.getOrNull(holders.indexOf(group) - 1) ?: return false
            return own.z > branch.z || own.z == branch.z && group.indexOfChild(own) > group.indexOfChild(branch)
        }

        /** Whether a Compose node takes a tap: a control that is enabled, or a text field (disabled for typing, it still takes the tap of the clickable it carries). */
        private fun taps(node: SemanticsNode) = SemanticsActions.OnClick in node.config && (SemanticsProperties.Disabled !in node.config || SemanticsProperties.EditableText in node.config)

        /** The toggle of the row that [node]'s words stand in: the nearest one, among what its nearest holders hold, level with the words. */
        private fun toggleBeside(node: SemanticsNode): SemanticsNode? = node.boundsInWindow.center.y.let { y ->
            generateSequence(node.parent) { it.parent }.firstNotNullOfOrNull { holder -> nodes(holder).firstOrNull { SemanticsProperties.ToggleableState in it.config && y in it.boundsInWindow.top..it.boundsInWindow.bottom } } }

        /** [node] and its descendants, each before its children, the children in the order they are drawn. */
        private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

        /** A finger's touch (down, then up) through [view]'s window (drawn by [tap]'s look) at the centre of the part of the target that [shows] there, once laid out: true once
         *  the view that takes it is one that [takes], null (the touch cancelled) while nothing of it shows, it still moves, or another view there takes the touch. */
        private fun touch(key: Any, view: View, takes: (View) -> Boolean, shows: () -> Rect?): () -> Boolean? = {
            val window = view.rootView
            shows()?.takeIf { !window.isLayoutRequested && it == aimedAt.put(key, it) }?.let { spot ->
                val down = SystemClock.uptimeMillis()
                fun send(action: Int) = window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, spot.exactCenterX(), spot.exactCenterY(), 0)
                    .apply { source = InputDevice.SOURCE_TOUCHSCREEN })
                send(MotionEvent.ACTION_DOWN)
                // The view that took the touch: the end of the chain of touch targets that each group keeps from the down until the up.
                val took = generateSequence(window) { (it as? ViewGroup)?.let(FIRST_TOUCH_TARGET::get)?.let { target -> TOUCH_TARGET_CHILD.get(target) as View } }.last()
                val taken = takes(took)
                send(if (taken) MotionEvent.ACTION_UP else MotionEvent.ACTION_CANCEL)
                true.takeIf { taken }
            }
        }

        /** Where the last look of [tap] found each target: a finger lands once it holds still (a list scrolling to it, a page sliding in), two looks alike. */
        private val aimedAt = HashMap<Any, Rect>()
        private val FIRST_TOUCH_TARGET = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
        private val TOUCH_TARGET_CHILD = Class.forName("android.view.ViewGroup\$TouchTarget").getDeclaredField("child").apply { isAccessible = true }

        /** The Compose node that shows [text] (its text or a field's, or is tagged as the view id [text], or described as [text]) under [view], if one shows. */
        private fun composeNode(view: View, text: String): SemanticsNode? {
            if (view.visibility != View.VISIBLE) return null
            (view as? ViewRootForTest)?.also { it.measureAndLayoutForTest() }?.semanticsOwner?.unmergedRootSemanticsNode?.let { root ->
                fun find(node: SemanticsNode): SemanticsNode? =
                    if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.config.getOrNull(SemanticsProperties.EditableText)?.text == text ||
                        node.config.getOrNull(SemanticsProperties.TestTag)?.endsWith(":id/$text") == true ||
                        node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true) node else node.children.firstNotNullOfOrNull(::find)
                find(root)?.let { return it }
            }
            return (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeNode(g.getChildAt(it), text) } }
        }

        /** A Compose screen's texts, as its semantics give them to accessibility and tests. */
        private fun texts(node: SemanticsNode, depth: Int): String =
            (node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { "  ".repeat(depth) + "Text \"${it.text}\"\n" } ?: "") +
                node.children.joinToString("") { texts(it, depth) }

        /** Runs the main looper (and its clock) until [found] gives a value or [millis] pass. */
        fun <T> waitFor(millis: Long = 20000, found: () -> T?): T? {
            val end = System.currentTimeMillis() + millis
            var value = found()
            while (value == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
                value = found()
            }
            return value
        }
    }
}
