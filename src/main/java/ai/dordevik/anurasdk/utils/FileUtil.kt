/*
 * Appends log lines to one file per initialization, in a dedicated directory under a given path.
 * initializeLogSavePath must run first to fix the directory and a time-stamped file name.
 * saveLogToSDCard then stamps each line on the caller's thread and writes it on a single
 * background thread, so lines keep call order.
 */
package ai.dordevik.anurasdk.utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

internal object FileUtil {
    private var logDirPath = ""
    private var logFileName = ""
    private val threadExecutor by lazy {
        Executors.newSingleThreadExecutor()
    }

    private val logTimeFormat by lazy {
        val df = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault())
        df
    }

    private const val LOG_DIR_NAME = "AnuraCoreSDKLogs"

    fun initializeLogSavePath(outputFileDirPath: String) {
        val dir = File(outputFileDirPath, LOG_DIR_NAME)
        if (dir.exists().not()) {
            dir.mkdirs()
        }
        logDirPath = dir.absolutePath

        // The name is anura- followed by 17 digits from year to millisecond, then .log.
        logFileName =
            "anura-${SimpleDateFormat(
                "yyyyMMddHHmmssSSS",
                Locale.getDefault()
            ).format(
                Date()
            )}.log"
    }

    fun saveLogToSDCard(level: String, tag: String, msg: String) {
        // SimpleDateFormat is not thread-safe, so the shared formatter is locked.
        val dateStr = synchronized(logTimeFormat) { logTimeFormat.format(Date()) }
        threadExecutor.execute {
            val logContent = "[$dateStr][$level][$tag]: [$msg]\n"
            // I/O failures are swallowed, and that line is lost.
            try {
                val saveFile = File(logDirPath, logFileName)
                if (saveFile.exists().not()) {
                    saveFile.createNewFile()
                }
                FileOutputStream(saveFile, true).use {
                    it.write(logContent.toByteArray())
                    it.flush()
                }
            } catch (e: IOException) {
            }
        }
    }
}
