/*
 * Parcelable record holding enter and exit transition names and a shared-element flag.
 */
package co.velvezo.view.transition

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class TransitionDetail(
    val transEnter: String?,
    val transExit: String?,
    val isSharedElm: Boolean,
) : Parcelable {
    public companion object {

        /**
         * Uses one name for both directions and never marks a shared element.
         */
        public fun newInOut(name: String): TransitionDetail =
            TransitionDetail(
                transEnter = name,
                transExit = name,
                isSharedElm = false,
            )
    }
}
