/*
 * Routes every leveled call through one private log step, which formats tag and message as
 * "[tag][msg]". It prints W and E levels to logcat under one SDK tag when showing is on. It
 * appends every level to a file through FileUtil once a non-blank save path is set. Both switches
 * live in a lazily built Config that starts with showing off and no path, so nothing is output
 * until setShowLog or setSaveLogToFile is called.
 */
package ai.dordevik.anurasdk.utils

import android.content.Context
import android.util.Log

object AnuLogUtil {
    private const val SDK_TAG = "AnuraCoreSDK"
    private val config by lazy { Config() }

    enum class LEVEL(val value: String) {
        V("V"),
        D("D"),
        I("I"),
        W("W"),
        E("E"),
    }

    @JvmStatic
    fun d(msg: String) {
        log(LEVEL.D, "", msg)
    }

    @JvmStatic
    fun e(
        tag: String? = "",
        msg: String = "",
        tr: Throwable? = null,
    ) {
        // Log.getStackTraceString returns an empty string for a null throwable, so a message with
        // no error ends in a bare newline.
        log(LEVEL.E, tag, msg + "\n" + Log.getStackTraceString(tr))
    }

    @JvmStatic
    fun e(
        tag: String? = "",
        tr: Throwable? = null,
    ) {
        log(LEVEL.E, tag, "\n" + Log.getStackTraceString(tr))
    }

    @JvmStatic
    fun e(tr: Throwable? = null) {
        log(LEVEL.E, "", "\n" + Log.getStackTraceString(tr))
    }

    @JvmStatic
    fun e(msg: String? = "") {
        log(LEVEL.E, "", msg)
    }

    @JvmStatic
    fun e(
        tag: String? = "",
        msg: String? = "",
    ) {
        log(LEVEL.E, tag, msg)
    }

    @JvmStatic
    fun i(msg: String) {
        log(LEVEL.I, "", msg)
    }

    @JvmStatic
    fun i(
        tag: String? = "",
        msg: String,
    ) {
        log(LEVEL.I, tag, msg)
    }

    private fun log(
        logLevel: LEVEL,
        tag: String?,
        msg: String?,
    ) {
        // A null tag prints as "[null]" here, while the file copy gets an empty tag.
        val finalLog = "[$tag][$msg]"
        if (config.isShowLog()) {
            when (logLevel) {
                LEVEL.W -> Log.w(SDK_TAG, finalLog)
                LEVEL.E -> Log.e(SDK_TAG, finalLog)
                else -> {}
            }
        }

        // A blank path, as set when no external directory exists, keeps file output off.
        config.getOutputFilePath()
            ?.let { path ->
                if (path.isNotBlank()) FileUtil.saveLogToSDCard(logLevel.value, tag ?: "", msg ?: "") else {
                }
            }
    }

    @JvmStatic
    fun setSaveLogToFile(context: Context) {
        // getExternalFilesDir may return null, and the empty fallback then leaves file logging
        // disabled.
        setSaveLogToFile(context.getExternalFilesDir(null)?.absolutePath ?: "")
    }

    @JvmStatic
    fun setSaveLogToFile(outputFileDirPath: String) {
        // FileUtil is prepared before the path is stored, since storing a path enables writes.
        FileUtil.initializeLogSavePath(outputFileDirPath)
        config.setLogSavePath(outputFileDirPath)
    }

    @JvmStatic
    fun setShowLog(shouldShowLog: Boolean) {
        config.setShowLog(shouldShowLog)
    }

    @JvmStatic
    fun v(msg: String) {
        log(LEVEL.V, "", msg)
    }

    @JvmStatic
    fun v(
        tag: String? = "",
        msg: String,
    ) {
        log(LEVEL.V, tag, msg)
    }

    @JvmStatic
    fun w(msg: String) {
        log(LEVEL.W, "", msg)
    }

    @JvmStatic
    fun w(
        tag: String? = "",
        msg: String,
    ) {
        log(LEVEL.W, tag, msg)
    }

    @JvmStatic
    fun d(
        tag: String? = "",
        msg: String,
    ) {
        log(LEVEL.D, tag, msg)
    }

    @JvmStatic
    fun d(
        tag: String? = "",
        msg: String,
        tr: Throwable?,
    ) {
        log(LEVEL.D, tag, msg)
    }

    class Config {
        private var isShowLog: Boolean = false
        private var outputFilePath: String? = null

        fun getOutputFilePath(): String? {
            return outputFilePath
        }

        fun isShowLog(): Boolean {
            return isShowLog
        }

        fun setLogSavePath(outputFilePath: String): Config {
            this.outputFilePath = outputFilePath
            return this
        }

        fun setShowLog(isShowLog: Boolean): Config {
            this.isShowLog = isShowLog
            return this
        }
    }
}
