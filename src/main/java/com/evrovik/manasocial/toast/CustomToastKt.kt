package com.evrovik.manasocial.toast

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.view.children
import com.evrovik.manasocial.R
import kotlinx.coroutines.flow.collectLatest

@Composable
fun SetupCommonToast(viewmodel: CustomToastVM, modifier: Modifier = Modifier) {
	// Stays null until the view model emits, so nothing is drawn before the first toast.
	val toast: MutableState<CustomToast?> = remember{ mutableStateOf(null) } // latest toast emitted by the VM
	
	toast.value?.also {
		it.CustomToastView(
			modifier, bottomAlignment = Alignment.CenterHorizontally, maxWidth = 400.dp, padding = 8.dp,
			containerColor = null, lineColor = null, toastTextColor = null, shadowElevation = null,
			shape = RoundedCornerShape(8.dp)
		) {
			viewmodel.onClickToast(it)
		}
	}
	
	// The Unit key starts collecting once and keeps it across recompositions; collectLatest lets a
	// newer toast replace the one on screen.
	LaunchedEffect(Unit) {
		viewmodel.toastMessage.collectLatest {
			toast.value = it
		}
	}
}


/**
 * Sets [SetupCommonToast] as the content of this ComposeView and returns the view.
 * ```kotlin
 *    ComposeView(context).setupCommonToast( viewmodel = toastVM ) as View
 * ```
 */
fun ComposeView.setupCommonToast(viewmodel: CustomToastVM): ComposeView {
	setContent {
		SetupCommonToast(viewmodel = viewmodel)
	}
	return this
}


/**
 * Starts at the parent, not this view, and returns null once a parent is not a View.
 */
fun View.findFrameLayoutParent(): FrameLayout? {
	return when (val parent = this.parent) {
		is FrameLayout -> parent
		is View -> parent.findFrameLayoutParent()
		else -> null // not found
	}
}

/**
 * This function finds root FrameLayout and adds one time ComposeView with setContent Composable in it
 * This way functionality is brought up to the top of your app, wherever you call it
 * Please make sure, you do it in main thread, because [ViewGroup] can be potentially mutated
 * Usage:
 * ```kotlin
 *  override fun onResume() {
 *      super.onResume()
 *      setupCustomToast(commonToastVM)
 *  }
 * ```
 * Compose-alternative is [setupCommonToast] method
 */
@Deprecated("use CustomXMLToast.kt")
fun Activity.setupCustomToast(viewmodel: CustomToastVM) {
	val frameLayout = findViewById<View>(android.R.id.content)?.findFrameLayoutParent() ?: return
	
	// Repeated calls, for example from every onResume, add at most one toast view to this layout.
	frameLayout.children.forEach {
		if (it.id == R.id.evrovik_custom_toast)
			return // Already set up
	}
	
	val composeView = ComposeView(context = this).also {
		it.id = R.id.evrovik_custom_toast
		// Setting this to false stops this view from consuming window insets, so sibling views
		// still receive them.
		it.setTag(androidx.compose.ui.R.id.consume_window_insets_tag, false)
		it.setupCommonToast(viewmodel)
	}

	// Added as the last child, so it draws above the rest of the layout.
	frameLayout.addView(composeView)
}
