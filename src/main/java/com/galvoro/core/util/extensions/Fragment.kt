/*
 * Fragment, dialog and activity helpers: bottom-sheet setup, colour and price text lookup,
 * lifecycle-bound LiveData observation, one-time fragment insertion, dialog margins, and routing
 * of a start intent. handleExtraIntent forwards an intent nested in the activity's intent, returns
 * the received intent to a caller that expects a result, or falls back to the default action.
 * Before forwarding, prepareForwarding checks exported activities.
 */
package com.galvoro.core.util.extensions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.galvoro.core.util.IntentUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.core.R
import com.galvoro.core.mvvm.v2.putRequestKey
import com.galvoro.core.util.getCompatColor
import com.galvoro.logger.appLogger

fun BottomSheetDialog.fixExpandedDrag(draggable: Boolean = false) {
  this.setOnShowListener {
    // The non-null assertion throws if the dialog has no view with the bottom sheet id when it is
    // shown.
    val bottomSheet = this.findViewById<View>(R.id.design_bottom_sheet)!!
    val behaviour = BottomSheetBehavior.from(bottomSheet)
    behaviour.isDraggable = draggable
    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
  }
}

 fun Fragment.getCompatColor(@ColorRes colorRes: Int): Int {
  return requireContext().getCompatColor(colorRes)
}

 fun Fragment.getPriceText(currencySymbol: String?, price: Number?) =
  getString(
    R.string.format_currency_price,
    currencySymbol,
    price?.appFormatToString()
  )

 fun Fragment.handleExtraIntent(defaultCase: () -> Unit) {
  val activity = requireActivity()
  val extraIntent = activity.intent?.getIntentInExtra()
  val caller = activity.callingActivity
  when {
    extraIntent != null -> {
      // The default case runs when no activity can handle the nested intent or prepareForwarding
      // refuses it, and the unhandled intent's data is logged as an error.
      if (IntentUtils.isIntentAvailable(requireContext(), extraIntent) && activity.prepareForwarding(extraIntent)) {
        startActivity(extraIntent)
      } else {
        defaultCase.invoke()
        appLogger.error("", IllegalArgumentException("Unhandled intent ${extraIntent.data}"))
      }
    }
    caller != null       -> {
      activity.setResult(Activity.RESULT_OK, activity.intent)
    }
    else                 -> {
      defaultCase.invoke()
    }
  }
}

private fun Activity.prepareForwarding(intent: Intent): Boolean {
  // An activity that is not exported forwards the nested intent unchanged.
  if (!packageManager.getActivityInfo(componentName, 0).exported) return true
  // For an exported activity, the URI grant flags are removed before the target is resolved.
  intent.removeFlags(
    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
      Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
  )
  val target = intent.resolveActivityInfo(packageManager, 0) ?: return false
  // The forward is allowed only when the target is in another package or is itself exported; an
  // unresolvable intent returns false.
  return target.packageName != packageName || target.exported
}

 fun <T> Fragment.observeWithView(liveData: LiveData<T>, observer: (T?) -> Unit) {
  // viewLifecycleOwner is only available while the fragment has a view, so call this after the
  // view is created.
  liveData.observe(this.viewLifecycleOwner) {
    observer.invoke(it)
  }
}

inline fun <reified T : Fragment> FragmentManager.showFragmentWhenNeed(@IdRes containerId: Int, requestKey: String? = null, args: () -> Bundle?) {
  // When the container already holds a fragment, for example after recreation, nothing is added,
  // so the fragment is not duplicated.
  if (findFragmentById(containerId) != null) {
    return
  }

  // T needs a no-argument constructor.
  val fragment: Fragment = T::class.java.getDeclaredConstructor().newInstance()
  fragment.arguments = args.invoke()
  requestKey?.run {
    fragment.putRequestKey(requestKey = this)
  }
  beginTransaction().replace(containerId, fragment).commit()
}

 fun Activity.setColorStatusBar(@ColorRes colorRes: Int) {
  window.statusBarColor = getColor(colorRes)
}

fun DialogFragment.setMarginTop(marginTopPx: Int) {
  val dialogView = ((view?.parent) as? View) ?: return
  // The cast throws unless the dialog view's parent uses CoordinatorLayout layout params.
  val params = dialogView.layoutParams as CoordinatorLayout.LayoutParams
  params.setMargins(0, marginTopPx, 0, 0)
  dialogView.layoutParams = params
}
