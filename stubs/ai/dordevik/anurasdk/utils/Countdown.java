// Stand-in for the Anura SDK: the countdown that DefaultCountdown implements.
package ai.dordevik.anurasdk.utils;

public interface Countdown {
    interface Listener {
        void onCountdownTick(int secondsLeft);

        void onCountdownEnd();

        void onCountdownCancel();
    }

    void start();

    void stop();

    void cancel();
}
