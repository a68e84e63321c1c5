/*
 * Counts down whole seconds on a Timer thread, reporting each remaining value to the listener and
 * then the end. start restarts from the full duration, stop halts silently, and cancel halts and
 * reports cancellation.
 */
package ai.dordevik.anurasdk.utils;

import java.util.Timer;
import java.util.TimerTask;

public class DefaultCountdown implements Countdown {

    private int durationSecs;
    private int countdown;

    private Timer timer;

    private Listener listener;

    /**
     * Volatile so the timer thread sees stop at once; a run already queued when stop is called
     * returns early.
     */
    volatile boolean stopped;

    public DefaultCountdown(int durationSecs, Listener listener) {
        this.durationSecs = durationSecs;
        this.countdown = durationSecs;

        this.listener = listener;
        this.stopped = true;
    }

    @Override
    public void cancel() {
        stop();
        listener.onCountdownCancel();
    }

    @Override
    public void start() {
        stop();
        countdown = durationSecs;
        stopped = false;
        this.timer = new Timer();
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (stopped) {
                    return;
                }
                synchronized (this) {
                    if (listener != null) {
                        listener.onCountdownTick(countdown);
                    }
                }
                // Ticks report durationSecs down to 0. For example, 3 gives ticks 3, 2, 1, 0, then
                // the count reaches -1 and onCountdownEnd fires in that same run.
                countdown -= 1;
                if (countdown < 0) {
                    stop();
                    synchronized (this) {
                        if (listener != null) {
                            listener.onCountdownEnd();
                        }
                    }
                }
            }
        };
        timer.scheduleAtFixedRate(task, 0 /*delay*/, 1000 /*period*/);
    }

    @Override
    public void stop() {
        stopped = true;
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }
}
