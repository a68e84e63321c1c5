package co.velvezo

import android.content.Context
import java.io.File

/**
 * <pre>
 * 在 filesDir 下的指定目录中确定目标文件
 * 如果该文件已存在，则在文件名前加序号 "(i) " 以得到不重复的文件
 * @param dir filesDir 下的子目录
 * @param fileName 文件名
 * @return 目标文件
 * </pre>
 */
fun Context.createAppFile(dir: String, fileName: String): File {
    val root = File(filesDir, dir)
    if (!root.exists()) root.mkdirs()
    //文件名去掉扩展名的部分及扩展名
    val temp = File(fileName)
    val prefix = temp.nameWithoutExtension
    val ext = temp.extension
    //目标文件
    var target = File(root, fileName)
    var i = 0
    // For "a.txt", this tries "(1) a.txt", then "(2) a.txt", until one is free. A name without an
    // extension gets a trailing dot.
    while (target.exists()) {
        i++
        val backupFileName = String.format("($i) %s.%s", prefix, ext)
        target = File(root, backupFileName)
    }
    return target
}
