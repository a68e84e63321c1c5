/*
 * Appends live caption lines to a per-session text file, named after the session ID, in a
 * clinicapp folder under public Downloads. init writes a header line, and each caption becomes a
 * timestamped line with the speaker name. Every write goes through a 500 ms debounce on the given
 * scope and is also sent to the debug log, and any failure is caught and logged.
 */
package com.galvoro.video.transcription

import android.os.Environment

import co.velvezo.coroutines.debounce

import com.galvoro.date_converter.formatAs
import com.galvoro.logger.appLogger

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope

import us.zoom.sdk.ZoomVideoSDKUser

internal class LiveCaptionLogger(private val scope: CoroutineScope, private val sessionId: String) {

    companion object {
        val FOLDER_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/clinicapp"
    }

    val filePath = "$FOLDER_PATH/$sessionId.txt"

    private val writeLog = debounce<String>(500L, scope) {
        try {
            appLogger.debug(it)

            File(FOLDER_PATH).mkdir()
            val file = File(filePath)
            // Append mode reopens the file for each line without truncating earlier lines, and use
            // closes the writer.
            OutputStreamWriter(FileOutputStream(file, true)).use { osw ->
                osw.append(it)
                osw.append("\r\n")
            }
        } catch (e: Exception) {
            appLogger.error("write log error", e)
        }
    }

    fun init() {
        writeLog("Begin conversation session=$sessionId")
    }

    fun onUpdateLiveCaption(user: ZoomVideoSDKUser, text: String?) {
        val txt = buildString {
            append(Calendar.getInstance().formatAs("dd MMM yyyy, HH:mm"))
            append(" - ")
            append(user.userName)
            append(": ")
            // A null text is written as the word null.
            append(text)
        }
        writeLog(txt)
    }
}
