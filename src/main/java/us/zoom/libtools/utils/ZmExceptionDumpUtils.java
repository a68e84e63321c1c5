/*
 * Logs error conditions without ever throwing, because shouldThrow returns false, so every throw
 * branch below is skipped and callers simply continue. dump also remembers each key in a static
 * set, which isDumped queries, so code can check whether a given problem was already reported. The
 * other methods log under a fixed tag that names the exception type, then return normally.
 */
package us.zoom.libtools.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;

import us.zoom.core.helper.ZMLog;

/**
 * 异常工具类，记录异常日志
 */
public class ZmExceptionDumpUtils {
    /**
     * 渲染在错误线程时的异常标识key
     */
    public static final String wrongThreadKey = "videorenderer.glrun.called.on.wrong.thread";

    /**
     * Grows by one entry per distinct key passed to dump and is never cleared in this class;
     * repeated keys are stored once.
     */
    private static final HashSet<String> dumpedKeys = new HashSet<>();

    // 当前始终不抛出异常，只记录日志
    private static final boolean shouldThrow() {
        // Every throw branch in this class depends on this value alone, so changing it turns all
        // the logging calls into real throws.
        return false;
    }

    /**
     * dump 异常
     * @param key 异常标识
     * @param msg 异常信息
     */
    public static void dump(@NonNull String key, @Nullable String msg) {
        ZMLog.e("dump", msg);
        // The key is recorded before the throw check, so isDumped reports true for it even if
        // throwing were enabled.
        dumpedKeys.add(key);
        if (shouldThrow()) {
            throw new RuntimeException(msg);
        }
    }

    public static boolean isDumped(@NonNull String key) {
        return dumpedKeys.contains(key);
    }

    public static void throwIllegalThreadStateException(@NonNull String msg) {
        ZMLog.e("IllegalThreadStateException", msg);
        if (shouldThrow()) {
            throw new IllegalThreadStateException(msg);
        }
    }

    public static void throwNullPointException(@NonNull String msg) {
        ZMLog.e("NullPointException", msg);
        if (shouldThrow()) {
            throw new NullPointerException(msg);
        }
    }

    public static void throwRuntimeException(@NonNull RuntimeException e) {
        ZMLog.e("RuntimeException", e.toString());
        if (shouldThrow()) {
            throw e;
        }
    }

    public static void throwThrowable(@NonNull Throwable e) {
        // getStatusBarHeight routes its failures here, and with shouldThrow false this only logs,
        // so its fallback value is still returned.
        ZMLog.e("throwThrowable", e.toString());
        if (shouldThrow()) {
            throw new RuntimeException(e);
        }
    }
}
