/*
 * Shows the call duration in two labels, the main view and the picture-in-picture view, once the
 * session's initial charging period nears its end. init hides both labels and has them observe one
 * LiveData string. start reads the session from the view model and parses its GMT start time. It
 * then uses calculateTimerInfo to pick how long to wait and which second to count from, and runs a
 * coroutine that posts the text every second. stop hides the labels and cancels that coroutine.
 * The labels only get text once init has registered the observer.
 */
package com.galvoro.video.ui_status_handler

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toCalendar
import com.galvoro.logger.appLogger
import com.galvoro.video.BaseZoomCallVM
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.apache.commons.lang3.ObjectUtils

class TimeCountHandler(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: CoroutineScope,
    private val viewModel: BaseZoomCallVM,
    private val tvDuration: TextView,
    private val tvPipDuration: TextView
) {
    /**
     * The coroutine writes here with postValue, which hands the value to observers on the main
     * thread, so the loop does not touch the views itself.
     */
    private val callDuration: MutableLiveData<String> = MutableLiveData()

    /**
     * Kept so that start and stop can cancel the running loop, which keeps at most one timer
     * posting at a time.
     */
    private var timerJob: Job? = null

    fun init() {
        tvDuration.gone()
        tvPipDuration.gone()

        callDuration.observe(lifecycleOwner) { newDurationText ->
            tvDuration.text = newDurationText
            tvPipDuration.text = newDurationText
        }
    }

    fun start() {
        // Without this cancel, a second start would leave two loops posting values.
        timerJob?.cancel()
        tvDuration.visible()
        tvPipDuration.visible()

        timerJob = scope.launch {
            // If any session field is missing, or the start time fails to parse, the coroutine
            // ends with the labels visible and before any text is posted.
            val joinSession = viewModel.joinSessionSL.value ?: return@launch
            val initialChargingDurationSeconds =
                joinSession.initialChargingDuration ?: return@launch
            val sessionStartTimeText =
                joinSession.sessionStartTime ?: return@launch
            val sessionStartTime =
                sessionStartTimeText.toCalendar(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    DateTimeUtils.getGMTTimeZone()
                ) ?: return@launch
            val currentTime = DateTimeUtils.getCurrentGMTCalendar()
            appLogger.debug(
                "sessionStartTime=${sessionStartTime.formatAs("EEE, dd MMM yyyy HH:mm:ss")}. now=${
                    currentTime.formatAs(
                        "EEE, dd MMM yyyy HH:mm:ss"
                    )
                }. initialChargingDuration=${initialChargingDurationSeconds}."
            )
            val (startAfter, timerCountFrom) = calculateTimerInfo(
                initialChargingDurationSeconds, sessionStartTime, currentTime
            )

            appLogger.debug(
                "startTimer after=$startAfter seconds. timerCountFrom=$timerCountFrom."
            )
            var timerUpdate = timerCountFrom
            // This text stays until the counter reaches 60, when the first "1+ min" replaces it.
            callDuration.postValue("<1 min")
            // A negative startAfter, which happens when fewer than 60 seconds of free time remain,
            // makes delay return at once.
            delay(startAfter * 1000)
            // Runs until the job is cancelled. Example: a count of 60 to 119 posts "1+ min", and
            // 150 posts "2+ mins".
            while (true) {
                val mins = timerUpdate / 60
                if (mins > 0) {
                    val minText = if (mins > 1) "mins" else "min"
                    callDuration.postValue(String.format("%d+ %s", mins, minText))
                }
                delay(1000)
                timerUpdate += 1
            }
        }
    }

    fun stop() {
        tvDuration.gone()
        tvPipDuration.gone()
        timerJob?.cancel()
    }


    companion object {
        /**
         * The free period ends at sessionStartTime plus initialChargingDurationSeconds. The
         * Calendar is cloned so the caller's instance is not changed. Example: start 10:00:00,
         * duration 600, now 10:05:00 gives an end of 10:10:00 and 300 s left, so startAfter is 240
         * and the count is 0. The loop then reaches 60 at exactly 10:10:00. If now is 10:12:30,
         * startAfter is 0 and the count is 150.
         */
        fun calculateTimerInfo(
            initialChargingDurationSeconds: Long,
            sessionStartTime: Calendar,
            currentTime: Calendar
        ): TimerInfo {
            var timerCountDownFrom = 0L
            var startAfter = 0L
            val endTimeForFree =
                ObjectUtils.clone(sessionStartTime)
            endTimeForFree.add(
                Calendar.SECOND,
                initialChargingDurationSeconds.toInt()
            )
            // When now equals the end time, the else branch runs and yields a count of 0.
            if (currentTime.timeInMillis < endTimeForFree.timeInMillis) {
                // initial period not over yet, start the timer one minute before it ends
                startAfter =
                    ((endTimeForFree.timeInMillis - currentTime.timeInMillis) / 1000) - 60
            } else {
                // free time ended, start count up
                // currentTime = 140, endTimeForFree = 120, then timerCountFrom = 20;
                timerCountDownFrom =
                    (currentTime.timeInMillis - endTimeForFree.timeInMillis) / 1000
            }
            // start destructures this by position into startAfter and timerCountFrom.
            return TimerInfo(startAfter, timerCountDownFrom)
        }
    }
}
