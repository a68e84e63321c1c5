/*
 * Exposes soft-keyboard visibility as Compose state, recomputed on every global layout pass of the
 * current view. The listener lives in a DisposableEffect keyed on the view, so it is registered
 * again when the view changes and removed on dispose.
 */
package com.galvoro.compose.common.utils

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

@Composable
fun keyboardAsState(): State<Keyboard> {
    val keyboardState = remember { mutableStateOf(Keyboard.Closed) }

    val view = LocalView.current
    DisposableEffect(view) {
        val onGlobalListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()

            view.getWindowVisibleDisplayFrame(rect)

            val screenHeight = view.rootView.height

            // Decide whether keyboard is visible from changing screen height.
            val keypadHeight = screenHeight - rect.bottom
            keyboardState.value =
                when {
                    // Opened once the strip below the visible frame exceeds 15% of the root
                    // height; for example, root 2000 with bottom 1300 gives 700 > 300.
                    keypadHeight > screenHeight * 0.15 -> Keyboard.Opened
                    else -> Keyboard.Closed
                }
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalListener)

        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalListener) }
    }
    return keyboardState
}
