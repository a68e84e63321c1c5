package us.zoom.core.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ILogger {
    /**
     * Levels rise with severity from VERBOSE (0) to FATAL (5). OFF (6) sits above them all, so a
     * logger set to OFF passes no message.
     */
    int LEVEL_VERBOSE = 0;
    int LEVEL_DEBUG = 1;
    int LEVEL_INFO = 2;
    int LEVEL_WARN = 3;
    int LEVEL_ERROR = 4;
    int LEVEL_FATAL = 5;
    int LEVEL_OFF = 6;
    
	boolean isEnabled();
    
    int getLevel();
    
    /**
     * The level is one of the LEVEL_ constants above.
     */
    void log(int level, @NonNull String tag, @NonNull String message, @Nullable Throwable tr);

    /**
     * Whether the logger needs the thread id in its log output.
     *
     * @return true if the thread id should be logged, otherwise false
     */
    boolean needLogThreadId();

    /**
     * TS log with tags and PII data.
     * @param level the log level
     * @param tag the logging tag
     * @param msg the log message
     * @param piiData the PII data
     */
    void tsPiiLog(int level, @NonNull String tag, @NonNull String msg, @NonNull String piiData);

    /**
     * TS log with tags and without PII data.
     * @param level the log level
     * @param tag the logging tag
     * @param msg the log message
     */
    void TSLog(int level, @NonNull String tag, @NonNull String msg);
}
