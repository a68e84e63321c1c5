/*
 * Extension helpers for Android views, text fields, pickers, lists and search boxes, nearly all of
 * them stateless wrappers around platform calls. The only shared state is the SPECIAL_TAG slot of
 * a view's tags: saveSpecialState, setSpecialTag, restoreSpecialState and getSpecialTag all read
 * or write that one slot, so a later save replaces an earlier value. Several helpers detach a
 * listener, change state and reattach it, so that the change does not reach that listener.
 * addKeyboardShownListener ties a layout listener to a lifecycle so that it is removed on destroy.
 */
package com.galvoro.core.util

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.InputType
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import co.velvezo.ViewUtil
import co.velvezo.extensions.setColorText

import com.galvoro.core.R
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.view.HelperCompoundButton

import java.util.Calendar

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

// Tag key under which views keep their special state
val SPECIAL_TAG by lazy { "special_tag".hashCode() }

val IMG_DEFAULT_EMPTY = R.drawable.img_default_empty
val IMG_DEFAULT_ERROR = R.drawable.img_default_error

/**
 * lastClickTime is captured once per call and shared by every click on this listener, so calling
 * this again installs a fresh listener with its own timer.
 */
inline fun View.onClickWithDelay(delay: Long = 500, crossinline onClick: () -> Unit) {
    var lastClickTime: Long = 0
    setOnClickListener {
        val nowTime = System.currentTimeMillis()
        if (nowTime - lastClickTime > delay) {
            onClick.invoke()
        }
        // The time is recorded even when the click is dropped, so steady tapping keeps extending
        // the lockout. With delay 500, taps at t, t+300 and t+700 run onClick only once: 300 and
        // then 400 ms since the previous tap are both within the delay.
        lastClickTime = nowTime
    }
}

/**
 * Writes into the shared SPECIAL_TAG slot, replacing any earlier value, before handing the value
 * to action.
 */
inline fun <T : Any> View.saveSpecialState(any: T, action: (View, T) -> Unit) {
    setTag(SPECIAL_TAG, any)

    action(this, any)
}

inline fun <T : Any> View.restoreSpecialState(action: (View, T) -> Unit) {
    // If nothing was stored, action is not called. T is erased here, so the cast is not checked
    // against the stored type.
    val any = getSpecialTag<T>() ?: return

    action(this, any)
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> View.getSpecialTag() = getTag(SPECIAL_TAG) as T?

fun <T> View.setSpecialTag(any: T) {
    setTag(SPECIAL_TAG, any)
}

/**
 * newInputType takes effect only together with focusability, which disableEdit removes.
 */
fun EditText.enableEdit(newInputType: Int) {
    isFocusable = true
    isFocusableInTouchMode = true
    inputType = newInputType
}

fun EditText.disableEdit() {
    isFocusable = false
    isFocusableInTouchMode = false
    // TYPE_NULL keeps a soft keyboard from opening for this field.
    inputType = InputType.TYPE_NULL
}

/**
 * Only the given watcher is skipped during setText; any other attached watchers are still
 * notified.
 */
fun EditText.setTextWithoutTrigger(value: String?, textWatcher: TextWatcher) {
    removeTextChangedListener(textWatcher)

    setText(value)

    addTextChangedListener(textWatcher)
}

inline val View.isVisibleOnScreen: Boolean
    get() {
        // getLocalVisibleRect fills in the part of the view that is not clipped, so the result is
        // true only when that part matches the full width and height, meaning the view is wholly
        // visible.
        val actualPosition = Rect()
        val isVisible = getLocalVisibleRect(actualPosition)
        return isVisible && actualPosition.width() == width && actualPosition.height() == height
    }

fun Activity.makeStatusBarTransparent() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // Content is laid out under the status bar, and the light-status-bar flag requests dark status
    // bar icons.
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

    window.statusBarColor = Color.TRANSPARENT
}

fun Activity.setVisibleStatusBar(show: Boolean) {
    // On API levels below R this call does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        if (show) window.insetsController?.show(WindowInsets.Type.systemBars())
        else window.insetsController?.hide(WindowInsets.Type.systemBars())
    }
}

@Suppress("UNCHECKED_CAST") fun <T : CompoundButton> T.internalCheck(
    checked: Boolean, checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null
) {
    // Clearing the listener first keeps the isChecked change from firing a callback. Afterwards
    // the given listener replaces whatever was set before, and the default null leaves none.
    setOnCheckedChangeListener(null)
    isChecked = checked
    setOnCheckedChangeListener(checkedChangeListener)
}

fun CompoundButton.buildListenerHelper(listener: CompoundButton.OnCheckedChangeListener): HelperCompoundButton {
    return HelperCompoundButton(this, listener)
}

/**
 * Turning focusability off drops the current focus. Turning it back on leaves the view able to
 * take focus again later.
 */
@Suppress("UNCHECKED_CAST") fun <T : View> T.realClearFocus() {
    isFocusableInTouchMode = false
    isFocusable = false
    isFocusableInTouchMode = true
    isFocusable = true
}

@ExperimentalCoroutinesApi
fun SearchView.textQuery(): Flow<String> = callbackFlow<String> {
    val listener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(text: String): Boolean {
            trySend(text)
            clearFocus()
            return true
        }

        override fun onQueryTextChange(text: String): Boolean {
            trySend(text)
            return true
        }
    }

    setOnQueryTextListener(listener)
    // When the collector stops, the query listener is detached from the view.
    awaitClose { setOnQueryTextListener(null) }
}.onStart { emit(query.toString()) }

fun ViewGroup.hideKeyboardInFocus() {
    // The focused view's context must be an Activity, or the cast throws.
    setOnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            val activity = view.context as Activity
            CoreViewUtil.hideKeyboard(activity)
        }
    }
}

fun View.clearOnClick() {
    setOnClickListener(null)
    isClickable = false
}

fun TextView.setHighLightedText(textToHighlight: String, @ColorRes colorId: Int) {
    val color = context.getColor(colorId)
    val highlight = textToHighlight.lowercase()
    // Matching ignores case because both strings are lowercased, while the spans are placed on the
    // original text at the same indexes.
    val tvt = text.toString().lowercase()
    var ofe = tvt.indexOf(highlight, 0)
    val wordToSpan: Spannable = SpannableString(text)
    var ofs = 0
    while (ofs < tvt.length && ofe != -1) {
        ofe = tvt.indexOf(highlight, ofs)
        if (ofe == -1) break
        else {
            wordToSpan.setSpan(
                ForegroundColorSpan(color),
                ofe,
                ofe + highlight.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setText(
                wordToSpan, TextView.BufferType.SPANNABLE
            )
        }
        // The search resumes one character after the previous match, so overlapping matches are
        // also colored. Text "Abab" with "ab" gets spans at 0..2 and 2..4, then indexOf returns -1
        // at offset 3 and the loop stops.
        ofs = ofe + 1
    }
}

fun TextView.handySetText(textRes: Int) {
    // A resource id of 0 leaves the current text untouched.
    if (textRes == 0) return
    setText(textRes)
}

fun RecyclerView.removeAllDecorations() {
    val count = itemDecorationCount
    if (count < 1) return
    // Removing from the last index down keeps the remaining indexes valid while the list shrinks.
    for (index in count - 1 downTo 0) {
        removeItemDecorationAt(index)
    }
}

fun RecyclerView.justSetup(
    layoutManager: RecyclerView.LayoutManager?,
    adapter: RecyclerView.Adapter<*>?,
    itemDecoration: RecyclerView.ItemDecoration? = null
) {
    this.layoutManager = layoutManager
    this.adapter = adapter
    // Decorations are added on top of any that are already present; removeAllDecorations clears
    // them.
    itemDecoration?.let {
        addItemDecoration(it)
    }
}

/**
 * Passing 0 for a side leaves that side without a drawable.
 */
fun TextView.quickDrawable(
    @DrawableRes start: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes end: Int = 0,
    @DrawableRes bottom: Int = 0,
) = setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)

fun Fragment.buildDatePickerDialog(
    listener: DatePickerDialog.OnDateSetListener?,
    calendar: Calendar?
): DatePickerDialog {
    // A null calendar falls back to today. Calendar.MONTH is zero-based, which matches what
    // DatePickerDialog expects.
    val cal = calendar ?: Calendar.getInstance()

    return DatePickerDialog(
        requireContext(), listener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)
    )
}

// Picks a date first, then a time, and hands the combined result to calSelect
fun Fragment.buildDateTimePickerDialog(
    calDefault: Calendar?,
    calSelect: (Calendar) -> Unit
): DatePickerDialog {
    val cal = calDefault ?: Calendar.getInstance()
    val year = cal.get(Calendar.YEAR)
    val month = cal.get(Calendar.MONTH)
    val day = cal.get(Calendar.DAY_OF_MONTH)
    val hour = cal.get(Calendar.HOUR_OF_DAY)
    val minute = cal.get(Calendar.MINUTE)

    // The time dialog opens only after a date is chosen, starting at calDefault's hour and minute
    // in 12-hour mode. Cancelling the date dialog never calls calSelect.
    return DatePickerDialog(
        requireContext(), { _, selectedYear, selectedMonth, selectedDay ->
            TimePickerDialog(
                requireContext(), { _, selectedHour, selectedMinute ->
                    val selected = Calendar.getInstance()
                    // set() replaces only the fields it is given, so seconds and milliseconds
                    // still carry the current time from getInstance.
                    selected.set(selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute)
                    calSelect(selected)
                }, hour, minute, false
            ).show()
        }, year, month, day
    )
}

fun Activity.buildDatePickerDialog(
    listener: DatePickerDialog.OnDateSetListener?,
    calendar: Calendar?
): DatePickerDialog {
    val cal = calendar ?: Calendar.getInstance()

    return DatePickerDialog(
        this, listener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)
    )
}

fun TextView.setSmartText(input: String?) {
    if (input == null) {
        // A null input clears the text.
        text = input
        return
    }

    // Input counts as HTML only if it contains one of these exact tags. "<p>Hi</p>" is parsed and
    // its links become clickable, while "<b>Hi</b>" is shown as literal text.
    val st = setOf(
        "<div>", "<li>", "<br/>", "<p>"
    ).firstOrNull {
        input.contains(it)
    }

    if (st != null) {
        text = Html.fromHtml(input)
        movementMethod = LinkMovementMethod.getInstance()

    } else {
        text = input
    }
}

@Suppress("SpellCheckingInspection") fun TextView.makeLinks(
    isUnderLine: Boolean = false, vararg links: Pair<String, View.OnClickListener>
) {
    val spannableString = SpannableString(text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {

                textPaint.color = textPaint.linkColor
                textPaint.isUnderlineText = isUnderLine
            }

            override fun onClick(view: View) {
                // Moving the selection to 0 clears the highlight that LinkMovementMethod leaves on
                // a tapped link before the caller's listener runs.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // Each search is case-sensitive and starts just after the previous match, so links must be
        // passed in the order they appear. In "Terms and Privacy", passing "Privacy" before
        // "Terms" links only "Privacy", because the search for "Terms" starts at index 11.
        val indexOfLink = text.toString().indexOf(link.first, startIndexOfLink + 1, false)
        if (indexOfLink == -1) continue
        startIndexOfLink = indexOfLink

        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun Activity.addKeyboardShownListener(lifecycleOwner: LifecycleOwner, listener: (Boolean) -> Unit) {
    val content = this.findViewById<View>(android.R.id.content)!!
    val screenHeight = resources.displayMetrics.heightPixels
    val listener1 = object : CustomGlobalLayoutListener() {
        override fun onGlobalLayout() {

            // The keyboard counts as shown when the content view is more than 200dp shorter than
            // the screen height. The listener is called only when this state differs from the last
            // value kept on the layout listener.
            val keyboardShown = screenHeight - content.height > ViewUtil.dpToPx(200)
            if (keyboardShown != lastKeyboardShown) {
                lastKeyboardShown = keyboardShown
                listener(keyboardShown)
            }
        }
    }

    // The lifecycle delivers onCreate at once if the owner is already created, and onDestroy
    // removes the layout listener so that it no longer fires.
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            content.viewTreeObserver.addOnGlobalLayoutListener(listener1)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            content.viewTreeObserver.removeOnGlobalLayoutListener(listener1)
        }
    })
}

fun SwipeRefreshLayout.runLoading(status: Status?) {
    // Any status other than LOADING, including null, stops the refresh indicator.
    val isLoading = status == Status.LOADING
    isRefreshing = isLoading
}

inline fun Rect.setTopBottomSpace(
    res: Resources,
    @DimenRes startSpace: Int,
    @DimenRes endSpace: Int
) = set(0, res.getDimenSizeOrZero(startSpace), 0, res.getDimenSizeOrZero(endSpace))

inline fun Resources.getDimenSizeOrZero(@DimenRes dimen: Int) : Int {
    return if (dimen == 0) 0 else getDimensionPixelSize(dimen)
}

/**
 * Throws if the font resource cannot be loaded.
 */
fun getInterFont(context: Context): Typeface = ResourcesCompat.getFont(context, R.font.inter_regular)!!

fun getInterSemiBold(context: Context): Typeface = ResourcesCompat.getFont(context, R.font.inter_semibold)!!

fun SearchView.fastSetup(
    textSize: Float = 16f,
    colorId: Int = R.color.black_1,
    colorHint: Int = R.color.color_gray_4
) {
    (findViewById<View>(R.id.search_src_text) as TextView).apply {
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        setColorText(colorId)
        setHintTextColor(this@fastSetup.context.getColor(colorHint))
    }
}
