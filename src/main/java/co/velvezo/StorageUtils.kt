/*
 * Creates time-named temp files in the app's external "caches" folder when external storage is
 * mounted, else in the internal cache folder, and deletes files or whole directory trees.
 */
package co.velvezo

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.IOException

class StorageUtils {

    companion object {
        /**
         * 是否存在外部SD卡存储设备
         */
        fun hasExternalStorage(): Boolean {
            return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        }

        /**
         * 在 context 的缓存目录中创建缓存文件
         */
        @Throws(IOException::class)
        fun createTempFile(context: Context): File {
            return if (!hasExternalStorage()) createTempFile(
                context,
                context.cacheDir
            ) else createTempFile(
                context,
                context.getExternalFilesDir("caches")!!
            )
        }

        /**
         * 从 context 及指定的目录 创建缓存文件
         */
        @Throws(IOException::class)
        fun createTempFile(context: Context, folder: File): File {
            val name = System.currentTimeMillis().toString()
            // A null suffix gives ".tmp"; the library inserts random characters after the
            // timestamp, so same-millisecond calls still differ.
            return File.createTempFile(name, null, folder)
        }
    }

    fun delete(file: File?) {
        val file_ = file ?: return
        if (file_.isFile) {
            file_.delete()
            return
        }
        // Null when the path is missing or unreadable; then nothing is deleted.
        val files = file_.listFiles() ?: return
        for (child in files) {
            delete(child)
        }
        // Runs after the children, since only an empty directory can be deleted.
        file_.delete()
    }
}
