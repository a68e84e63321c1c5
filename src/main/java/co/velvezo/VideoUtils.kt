/*
 * Reads a video's duration either from MediaStore through a content URI or by preparing a
 * MediaPlayer on a path, and maps a content URI to a file path through its data column, falling
 * back to 0 or null.
 */
package co.velvezo

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.provider.MediaStore

object VideoUtils {

    fun getDuration(context: Context, uri: Uri): Long {
        return MediaStore.Video.query(
            context.contentResolver,
            uri,
            arrayOf(MediaStore.Video.VideoColumns.DURATION)
        )?.use { cursor ->
            val index = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)
            // Returns 0 when the cursor is empty or lacks the duration column, and a null cursor
            // also gives 0 through the elvis below.
            if (cursor.moveToFirst() && index >= 0) cursor.getLong(index) else 0L
        } ?: 0
    }

    @SuppressLint("Recycle")
    fun getRealPathFromURI(contentResolver: ContentResolver, contentURI: Uri): String? {
        val result: String?
        val cursor = contentResolver.query(contentURI, null, null, null, null)
        // Without a cursor, the URI's own path is returned as it is.
        if (cursor == null) {
            result = contentURI.path
        } else {
            cursor.moveToFirst()
            val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            // If the row or the DATA column is missing, getString throws and the result becomes
            // null.
            result = try {
                cursor.getString(index)
            } catch (e: Exception) {
                null
            }
            cursor.close()
        }
        return result
    }

    fun getDuration(context: Context, path: String): Long {
        val player: MediaPlayer = try {
            MediaPlayer()
        } catch (e: Exception) {
            e.printStackTrace()
            // A construction failure returns 0 before any player exists to release.
            return 0
        }

        // The player is always reset and released, whatever the outcome
        return try {
            player.setDataSource(context, Uri.parse(path))
            player.prepare()
            player.duration.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        } finally {
            player.reset()
            player.release()
        }
    }
}
