/*
 * Builds a click modifier that clears a text field through onValueChange and ignores clicks that
 * come too close together. invoke runs during composition and remembers one Ref.LongRef per call
 * site. It hands that Ref.LongRef to an AppTextFieldClearClick, which reads and rewrites the
 * timestamp on every click.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

class AppTextFieldDebouncedClick(
    private val delay: Long,
    private val onValueChange: (String) -> Unit
) : (Modifier, Composer, Int) -> Modifier {
    override operator fun invoke(
        clickWithDebounce: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        composer.startReplaceGroup(-778881911)
        if (isTraceInProgress()) {
            traceEventStart(
                -778881911,
                changed,
                -1,
                "com.galvoro.compose.common.clickWithDeDay.<anonymous> (ModifierCompose.kt:66)"
            )
        }
        val timeClick: Ref.LongRef
        // This start must stay paired with the endReplaceGroup below. The timestamp holder lives
        // in this group's slot, so recomposition reuses it rather than resetting it.
        composer.startReplaceGroup(1817169968)
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = Ref.LongRef().apply { element = 0L }
            composer.updateRememberedValue(remembered)
        }
        val lastClick = remembered as Ref.LongRef
        composer.endReplaceGroup()
        timeClick = lastClick
        val clickable = clickWithDebounce.clickable(
            onClick = AppTextFieldClearClick(timeClick, delay, onValueChange)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return clickable
    }
}

class AppTextFieldClearClick(
    private val timeClick: Ref.LongRef,
    private val delay: Long,
    private val onValueChange: (String) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        val currentTimeMillis = System.currentTimeMillis()
        // Clears the text only if the previous click was more than [delay] ms ago.
        if (currentTimeMillis - timeClick.element > delay) {
            onValueChange.invoke("")
        }
        // The stamp moves on every click, including ignored ones. With a delay of 500, clicks at
        // 1400 and 1800 after one at 1000 each have a gap of 400, so neither clears. A gap of
        // exactly 500 also fails the strict check.
        timeClick.element = currentTimeMillis
    }
}
