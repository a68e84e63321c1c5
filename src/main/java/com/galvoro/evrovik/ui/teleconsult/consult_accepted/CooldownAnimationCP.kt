/*
 * Shows a seconds countdown that drops by one each second while isCoolingDown is true, then swaps
 * to a looping clock Lottie animation once the count falls below zero. The count lives in a
 * remembered timeLeft. A LaunchedEffect keyed on timeLeft and isCoolingDown restarts after every
 * decrement, and that restart forms the tick loop. The previews render it at 5, 12 and 90 seconds.
 */
package com.galvoro.evrovik.ui.teleconsult.consult_accepted

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppTextSemiBold24
import com.galvoro.date_converter.formatDuration
import com.galvoro.evrovik.R
import com.galvoro.evrovik.utils.compose.LottieView
import kotlinx.coroutines.delay

@Composable
fun CooldownAnimationWithCountdown(
    modifier: Modifier = Modifier,
    isCoolingDown: Boolean,
    countdownSeconds: Int
) {
    // remember has no key, so the start value is taken once and later changes to countdownSeconds
    // are ignored while this stays in composition.
    var timeLeft by remember { mutableIntStateOf(countdownSeconds) }

    // Re-launched on every tick, so each run waits one second and decrements once
    LaunchedEffect(timeLeft, isCoolingDown) {
        // Letting 0 pass means the count reaches -1, which ends the loop and switches to the
        // animation. For example, 2 shows 2, 1, 0, then the clock appears after three seconds.
        // When isCoolingDown is false, the count stays frozen.
        if (isCoolingDown && timeLeft >= 0) {
            delay(1000)
            timeLeft--
        }
    }

    Box(modifier, contentAlignment = Alignment.Center) {
        if (timeLeft >= 0) {
            AppTextSemiBold24(text = timeLeft.formatDuration(), color = colorResource(R.color.orange_d56509))
        } else {
            // With iterations set to Int.MAX_VALUE, the clock animation keeps looping for as long
            // as it is shown.
            LottieView(
                Modifier.size(30.dp),
                R.raw.clock_waiting,
                speed = 1.5f,
                iterations = Int.MAX_VALUE
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_05() {
    CooldownAnimationWithCountdown(
        isCoolingDown = true,
        countdownSeconds = 5
    )
}

@Preview(showBackground = true)
@Composable
fun Preview_12() {
    CooldownAnimationWithCountdown(
        isCoolingDown = true,
        countdownSeconds = 12
    )
}

@Preview(showBackground = true)
@Composable
fun Preview_minute() {
    // 90 seconds previews a count longer than one minute.
    CooldownAnimationWithCountdown(
        isCoolingDown = true,
        countdownSeconds = 90
    )
}
