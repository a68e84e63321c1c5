/*
 * Extension helpers for Android activities, views and text fields: finding the activity behind a
 * context, switching EditText editability, reading the display width and styling the system bars
 * and window flags. Most of the code installs window-insets listeners through ViewCompat. These
 * take the larger of the cutout and status-bar top insets, and the navigation-bar bottom inset (or
 * the keyboard's, where it is larger). They then apply these as padding or margin, or pass them to
 * a callback. A view holds only one such listener, so calling two of these helpers on the same
 * view leaves only the last one active.
 */
package co.velvezo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Build
import android.text.InputType
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.galvoro.logger.appLogger

/**
 * Walks down the wrapper chain through baseContext until it reaches an Activity, and returns null
 * once it hits a context that is not a wrapper, such as the application context.
 */
fun Context.activity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

/**
 * Makes the field read-only and keeps the soft keyboard from opening; the old input type is not
 * saved, so enableEdit needs it passed back in.
 */
fun EditText.disableEdit() {
    isFocusable = false
    isFocusableInTouchMode = false
    inputType = InputType.TYPE_NULL
}

/**
 * Gives the window bounds width in pixels on API 30 and up, and the default display width on older
 * releases.
 */
fun Context.displayWidth(): Int =
    (this.getSystemService(Context.WINDOW_SERVICE) as WindowManager).let { windowManager ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.width()
        } else {
            windowManager.defaultDisplay.width
        }
    }

/**
 * Make the activity display behind a transparent status bar with dark status bar icons
 */
@Deprecated("")
@Suppress("DEPRECATION")
fun Activity.makeStatusBarTransparent() {
    // Clearing the translucent flag and setting FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both needed
    // for statusBarColor to take effect.
    window.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        statusBarColor = Color.TRANSPARENT
    }
}

@Deprecated("Use safeTopPadding")
@Suppress("DEPRECATION")
fun Activity.setWindowBelowStatusBar(): Activity {
    //Make display below status bar
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setWindowFlag(
            this,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            false
        )
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.setDecorFitsSystemWindows(false)
    }
    return this
}

/**
 * Sets or clears the bits, then reassigns attributes so the window applies the change; for
 * example, flags 0b0110 with bits 0b0010 and on false gives 0b0100.
 */
fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
    with(activity.window) {
        attributes = attributes.apply {
            flags = if (on) flags or bits else flags and bits.inv()
        }
    }
}

/**
 * Return the root view of the activity's window
 */
fun Activity.findRootView(): ViewGroup {
    // The cast throws if the decor root is not a ViewGroup.
    return this.window.decorView.rootView as ViewGroup
}

fun setVisibility(visibility: Int, vararg views: View) {
    views.forEach { it.visibility = visibility }
}

inline fun Context.takeHeightPx(marginInDp: Int): Int {
    // Can be negative when the converted margin is larger than the screen height in pixels.
    return resources.displayMetrics.heightPixels - ViewUtil.dpToPx(marginInDp)
}

@Deprecated("")
@Suppress("DEPRECATION")
fun Activity.setStatusBarTransparent(): Activity {
    with(window) {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        statusBarColor = Color.TRANSPARENT
    }
    return this
}

/***
 @param isLight true gives dark status bar icons for a light background; false gives light icons
 @param navLight true makes the navigation bar appearance follow isLight, false makes it the opposite
 */
fun Activity.setAppearanceLightStatusBars(isLight: Boolean, navLight: Boolean? = null): Activity {
    val view = with(window) {
        val windowController = WindowInsetsControllerCompat(this, decorView)
        windowController.isAppearanceLightStatusBars = isLight
        if (navLight != null) {
            // With navLight true the navigation bar matches isLight, and with false it is the
            // opposite; for example, isLight true and navLight false gives light navigation icons.
            // A null navLight leaves the navigation bar unchanged.
            windowController.isAppearanceLightNavigationBars = if (navLight) {
                if (isLight) true else isLight
            } else {
                if (!isLight) true else false
            }
        }
        decorView
    }
    // Runs on every call, whatever the arguments.
    view.fitsSystemWindows = true
    return this

}

fun EditText.enableEdit(newInputType: Int) {
    isFocusable = true
    isFocusableInTouchMode = true
    inputType = newInputType
}

fun EditText.getTrimText(): String = this.text.toString().trim()

@JvmName("trimTextOf")
fun getTrimText(editText: EditText): String = editText.getTrimText()

val EditText.trimText: String
    @JvmName("trimTextValue") get() = getTrimText()

/**
 * Searches direct children only and removes just the first match; the return value tells whether
 * anything was removed.
 */
fun ViewGroup.removeChild(childID: Int): Boolean {
    val child = children.firstOrNull { child -> child.id == childID }
    if (child != null) this.removeView(child)
    return child != null
}

fun View.setDesc(any: Any?) {
    // A null value clears the description; Kotlin's lowercase() uses the root locale.
    contentDescription = any?.toString()?.lowercase()
}

fun ViewGroup.hasChildId(childID: Int): Boolean {
    return children.any { child -> child.id == childID }
}

@Deprecated("Use safeBottomMargin", ReplaceWith("safeBottomMargin"))
@SuppressLint("WrongConstant")
fun Activity.setViewAboveSysNavBar(view: View): Activity {
    // Pads the view by the navigation bar height, then passes the insets on with that bottom
    // amount taken off, so descendants do not pad again.
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        v.updatePadding(bottom = insets.bottom)
        // Return CONSUMED if you don't want the window insets to keep being
        // passed down to descendant views.
        windowInsets.inset(0, 0, 0, insets.bottom)
    }

    return this
}

/**
 * Apply the top safe inset as padding of this view, or as the height of [viewConsumeTopPadding] when given
 */
fun View.safeAreaPadding(viewConsumeTopPadding: View? = null) {
    // The bottom inset is still applied to this view by the callback overload; only the top
    // handling changes here.
    safeAreaPadding { topPadding ->
        if (viewConsumeTopPadding == null) {
            updatePadding(top = topPadding)
        } else {
            viewConsumeTopPadding.updateLayoutParams { height = topPadding }
        }
    }
}

//Reports the top safe inset and applies the bottom one as margin or padding
fun View.safeAreaPadding(topPaddingConsumer: (Int) -> Unit): View {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, windowInsets ->
        //cutout slit , waterdrop, punchoutcamera
        val cutout = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout())
        val statusBar = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
        appLogger.debug("cutout={}, statusBar={}", cutout, statusBar)
        // The cutout can be taller than the status bar; for example, a cutout top of 80 and a
        // status-bar top of 63 gives 80.
        topPaddingConsumer.invoke(cutout.top.coerceAtLeast(statusBar.top))

        val ime = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        val navigationBar = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        // While the keyboard is open its inset usually wins; for example, an IME bottom of 900
        // against a navigation bar of 48 gives 900, which lifts the view above the keyboard.
        val bottomPadding = ime.bottom.coerceAtLeast(navigationBar.bottom)
        appLogger.debug("navigationBars {}, ime {}", navigationBar, ime)
        // Uses a margin when the layout params support one, and padding otherwise; reassigning the
        // same params object makes the view request a new layout.
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            (v.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = bottomPadding
            v.layoutParams = v.layoutParams
        } else {
            v.updatePadding(bottom = bottomPadding)
        }
        // The insets pass on unchanged, so children still receive the full values.
        windowInsets
    }
    return this
}

fun View.safeTopPadding(func: (Int) -> Unit): View {
    // Only reports the top inset; nothing is applied to the view itself.
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
        //cutout slit , waterdrop, punchoutcamera
        val cutout = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout())
        val statusBar = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
        appLogger.debug("cutout={}, statusBar={}", cutout, statusBar)
        func.invoke(cutout.top.coerceAtLeast(statusBar.top))

        windowInsets
    }
    return this
}

fun View.safeTopPadding(): View {
    return safeTopPadding { topPadding -> updatePadding(top = topPadding) }
}

fun Activity.safeTopPadding(view: View, func: (Int) -> Unit): Activity {
    ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
        //cutout slit , waterdrop, punchoutcamera
        val cutout = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout())
        val statusBar = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
        appLogger.debug("cutout={}, statusBar={}", cutout, statusBar)
        val topPadding = cutout.top.coerceAtLeast(statusBar.top)
        func.invoke(topPadding)
        // Consume the top inset so descendants don't apply it again
        windowInsets.inset(0, topPadding, 0, 0)
    }
    return this
}

/**
 * Ignoring visibility keeps the margin the same when the navigation bar is hidden or shown, so the
 * content does not jump.
 */
fun View.safeBottomMarginIgnoreVisibility(): View {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, windowInsets ->
        val navigationBar =
            windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            (v.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = navigationBar.bottom
            v.layoutParams = v.layoutParams
        } else {
            v.updatePadding(bottom = navigationBar.bottom)
        }
        windowInsets
    }
    return this
}

fun View.safeBottomMargin(consumePadding: Boolean = false): View {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, windowInsets ->
        val navigationBar = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        appLogger.debug("navigationBars {}", navigationBar)
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            (v.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = navigationBar.bottom
            v.layoutParams = v.layoutParams
        } else {
            v.updatePadding(bottom = navigationBar.bottom)
        }
        // Return CONSUMED if you don't want the window insets to keep being
        // passed down to descendant views.
        windowInsets.inset(0, 0, 0, if (consumePadding) navigationBar.bottom else 0)
    }
    return this
}

@Suppress("DEPRECATION", "RedundantSuppression")
fun ComponentActivity.enableEdgeToEdgeByTheme() {
    val value = TypedValue()
    theme.resolveAttribute(
        android.R.attr.windowLightStatusBar,
        value,
        true
    )
    // If the theme lacks the attribute, data stays 0 and the dark status-bar style is chosen.
    val isLight = value.data != 0
    // Both bars are transparent, and the navigation bar always uses the light style, whatever the
    // theme says.
    enableEdgeToEdge(
        statusBarStyle = if (isLight) SystemBarStyle.light(
            Color.TRANSPARENT, Color.TRANSPARENT
        ) else SystemBarStyle.dark(Color.TRANSPARENT),
        navigationBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
    )
}
