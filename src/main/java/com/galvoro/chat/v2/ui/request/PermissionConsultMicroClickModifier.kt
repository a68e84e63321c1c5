package com.galvoro.chat.v2.ui.request

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import co.galvoro.anura.screens.RecordDetailsUnboundClickHelper

import com.evrovik.fitbit.screen.activity_tracking.ActivityTrackingClickHelper

import kotlin.jvm.internal.Ref

class PermissionConsultMicroClickModifier(
    @JvmField val delay: Long,
    @JvmField val checkMicro: Function0<Unit>
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        if (RecordDetailsUnboundClickHelper.startComposedGroup(modifier, "\$this\$composed", composer, -778881911)) {
            traceEventStart(-778881911, changed, -1,
                "com.galvoro.compose.common.clickWithDeDay.<anonymous> (ModifierCompose.kt:66)")
        }
        val timeClick: Ref.LongRef = ActivityTrackingClickHelper.startTimeClickGroup(composer, 1817169968)
        // Remembers 0L on first composition, so the first click passes the delay check.
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = 0L
            composer.updateRememberedValue(remembered)
        }
        val longValue = (remembered as Number).toLong()
        composer.endReplaceGroup()
        // timeClick is reset from the remembered slot on each composition, while the action writes
        // click times only into timeClick.
        timeClick.element = longValue
        // The action shares timeClick, so the debounce spans recompositions only while the same
        // Ref is returned.
        val clickableModifier = modifier.clickable(
            onClick = PermissionConsultMicroClickAction(timeClick, delay, checkMicro)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return clickableModifier
    }
}
