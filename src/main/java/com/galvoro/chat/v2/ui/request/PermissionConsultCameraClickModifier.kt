/*
 * Builds a clickable modifier inside a composed block that throttles checkCamera. Each click goes
 * to a PermissionConsultCameraClickAction that shares one remembered last-click holder, and that
 * action runs checkCamera only when more than delay ms have passed. Two replace groups are closed
 * before the modifier is returned.
 */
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

class PermissionConsultCameraClickModifier(
    @JvmField val delay: Long,
    @JvmField val checkCamera: Function0<Unit>
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // The trace section opens only when this helper returns true, but it is closed below
        // whenever isTraceInProgress is true.
        if (RecordDetailsUnboundClickHelper.startComposedGroup(modifier, "\$this\$composed", composer, -778881911)) {
            traceEventStart(-778881911, changed, -1,
                "com.galvoro.compose.common.clickWithDeDay.<anonymous> (ModifierCompose.kt:66)")
        }
        val timeClick: Ref.LongRef = ActivityTrackingClickHelper.startTimeClickGroup(composer, 1817169968)
        // Remembers the holder, at 0, on first composition, so the first click passes the delay
        // check and later click times outlive recompositions.
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = timeClick
            composer.updateRememberedValue(remembered)
        }
        val lastClick = remembered as Ref.LongRef
        composer.endReplaceGroup()
        // Skipped clicks still reset the stored time: with delay 500, clicks at 1000, 1300 and
        // 1700 run only the first, since the later gaps are 300 and 400.
        val clickableModifier = modifier.clickable(
            onClick = PermissionConsultCameraClickAction(lastClick, delay, checkCamera)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the outer group after tracing ends; it pairs with the close above, and dropping
        // either unbalances the composer.
        composer.endReplaceGroup()
        return clickableModifier
    }
}
