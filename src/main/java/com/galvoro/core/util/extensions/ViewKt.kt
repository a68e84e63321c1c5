/*
 * Lifecycle-aware helpers for fragments and activities: flow collection and delayed actions that
 * run only while a lifecycle state is held, fragment creation with an arguments bundle, toasts, a
 * loading-row toggle, and translate-slide animations. Each coroutine helper launches in the
 * owner's lifecycleScope and restarts its block through repeatOnLifecycle.
 */
package com.galvoro.core.util.extensions

import android.os.Bundle
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.velvezo.extensions.visibleOrInvisible
import com.galvoro.core.databinding.LayoutSmallListLoadingBinding
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.view.EasyAnimationListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun <T> SharedFlow<T>.collectLatestIn(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
) {
    // The collection stops each time the owner drops below minState and starts again on re-entry;
    // collectLatest also cancels an action that is still running when a newer value arrives.
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
            collectLatest(action)
        }
    }
}

fun <T : Fragment> createFragmentInstance(
    clazz: Class<T>,
    initClosure: (Bundle.() -> Unit)? = null
): T = clazz.newInstance().apply {
    val bundle = Bundle()
    // The closure fills a fresh bundle, so arguments is never null here, unlike the overload
    // below, whose null default leaves arguments null.
    initClosure?.invoke(bundle)
    arguments = bundle
}

fun <T : Fragment> createFragmentInstance(clazz: Class<T>, bundle: Bundle? = null): T =
    clazz.newInstance().apply { arguments = bundle }

fun LayoutSmallListLoadingBinding.displayWithStatus(status: Status?) {
    // Only LOADING shows the row; any other status, including null, hides it but keeps its layout
    // space.
    root.visibleOrInvisible(status == Status.LOADING)
}

fun Fragment.launchOnLifecycle(
    state: Lifecycle.State,
    delayTime: Long = 0L,
    action: suspend () -> Unit
): Job = lifecycleScope.launch {
    // The delay runs again on every re-entry into state, for example on each onStart with STARTED,
    // not just once.
    lifecycle.repeatOnLifecycle(state) {
        delay(delayTime)
        action.invoke()
    }
}


fun Fragment.showToast(toast: String) {
    // The fragment must be attached, or activity!! throws.
    Toast.makeText(activity!!, toast, Toast.LENGTH_LONG).show()
}

fun Fragment.showToast(@StringRes textRes: Int) {
    Toast.makeText(activity!!, textRes, Toast.LENGTH_LONG).show()
}

fun View?.slide(
    fromX: Float,
    toX: Float,
    fromY: Float,
    toY: Float,
    duration: Long = 300,
    endListener: (() -> Unit)? = null
) {
    if (this == null) return

    val animate = TranslateAnimation(
        fromX,  // fromXDelta
        toX,  // toXDelta
        fromY,  // fromYDelta
        toY
    )
    animate.duration = duration
    // The view stays drawn at the end offset, but its layout position does not change.
    animate.fillAfter = true
    animate.setAnimationListener(EasyAnimationListener(endListener))
    this.startAnimation(animate)
}

fun View?.slideY(
    fromY: Float,
    toY: Float,
    duration: Long = 300,
    endListener: (() -> Unit)? = null
) {
    // Zero X deltas make this a purely vertical slide.
    this?.slide(0f, 0f, fromY, toY, duration, endListener)
}

fun ComponentActivity.launchOnLifecycle(
    state: Lifecycle.State,
    delayTime: Long = 0,
    action: suspend () -> Unit
)  {
    // Unlike the Fragment version, this returns no Job, so the loop ends only when the activity's
    // lifecycleScope is cancelled.
    lifecycleScope.launch {
        repeatOnLifecycle(state) {
            delay(delayTime)
            action()
        }
    }
}
