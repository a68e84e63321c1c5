// Stand-in for androidx.compose.ui:ui-viewbinding (AndroidViewBinding; no version served).
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

/**
 * Shows the root of a view binding made by [factory]; [update] runs on the binding at each
 * recomposition, [onReset] when the view is reused and [onRelease] when it leaves.
 */
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    onReset: ((T) -> Unit)? = null,
    onRelease: (T) -> Unit = {},
    update: T.() -> Unit = {},
) {
    val bindings = remember { HashMap<View, T>() }
    AndroidView(
        factory = { context ->
            factory(LayoutInflater.from(context), FrameLayout(context), false).also { bindings[it.root] = it }.root
        },
        modifier = modifier,
        onReset = onReset?.let { reset -> { view: View -> reset(bindings.getValue(view)) } },
        onRelease = { view -> bindings.remove(view)?.let(onRelease) },
        update = { view -> bindings.getValue(view).update() }
    )
}
