package com.galvoro.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

/**
 * Modifier factory that makes the target clickable. A click clears both tempState and the caller's
 * text, but repeat clicks within delay ms are ignored.
 */
class AppEditTextDebouncedClick(
    private val delay: Long,
    private val onValueChange: ((String) -> Unit)?,
    private val tempState: MutableState<String>
) : (Modifier, Composer, Int) -> Modifier {
    override operator fun invoke(
        clickWithDebounce: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        // Every startReplaceGroup here must be closed by a matching endReplaceGroup before
        // returning, or the composer's group structure breaks.
        composer.startReplaceGroup(-778881911)
        if (isTraceInProgress()) {
            traceEventStart(
                -778881911,
                changed,
                -1,
                "com.galvoro.compose.common.clickWithDeDay.<anonymous> (ModifierCompose.kt:66)"
            )
        }
        // The holder is remembered, so it survives when the modifier is built again.
        composer.startReplaceGroup(1817169968)
        var remembered = composer.rememberedValue()
        // On first composition the remembered holder starts at 0L. For any realistic delay, the
        // first click therefore always clears.
        if (remembered === Composer.Empty) {
            remembered = Ref.LongRef()
            composer.updateRememberedValue(remembered)
        }
        val timeClick = remembered as Ref.LongRef
        composer.endReplaceGroup()
        // The click handler shares timeClick, so each click sees the time of the previous one.
        val clickable = clickWithDebounce.clickable(
            onClick = AppEditTextClearClick(timeClick, delay, onValueChange, tempState)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return clickable
    }
}

/**
 * Click action that clears the text unless the previous click was within delay ms.
 */
class AppEditTextClearClick(
    private val timeClick: Ref.LongRef,
    private val delay: Long,
    private val onValueChange: ((String) -> Unit)?,
    private val tempState: MutableState<String>
) : () -> Unit {
    override operator fun invoke() {
        val currentTimeMillis = System.currentTimeMillis()
        // Clears the text only if the previous click was more than [delay] ms ago.
        if (currentTimeMillis - timeClick.element > delay) {
            // tempState is cleared even when onValueChange is null.
            tempState.value = ""
            onValueChange?.invoke("")
        }
        // Updated on every click, ignored ones included. With delay 500, clicks at 0, 300 and 600
        // ms clear only on the first, because each gap is 300.
        timeClick.element = currentTimeMillis
    }
}
