// Part of the backend stand-in: reads a multipart/form-data upload (the app's file uploads, e.g. FileService.uploadFileSync)
// into the record that the stand-in stores for it: each text part as a field, the file part as its file name,
// extension, mime type (by its name, as the file service tells it), size in bytes and the address that serves it (original_path;
// an image's preview_path too).
package standin.backend

import com.google.gson.JsonObject
import java.net.URLConnection

object MultipartForm {
    /** The upload's record, or null when the body is not multipart; [keep] keeps a file's contents and gives the address that serves them. */
    fun read(contentType: String?, body: ByteArray, keep: (name: String, content: ByteArray) -> String): JsonObject? {
        val boundary = contentType?.takeIf { it.startsWith("multipart/", ignoreCase = true) }
            ?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return null
        // ISO-8859-1 keeps one char per byte, so a file part's length is its size.
        val text = String(body, Charsets.ISO_8859_1)
        return JsonObject().apply {
            text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.forEach { part ->
                val head = part.substringBefore("\r\n\r\n")
                val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
                val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                if (fileName == null) {
                    addProperty(name, String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8))
                } else {
                    addProperty("name", fileName)
                    addProperty("extension", fileName.substringAfterLast('.', ""))
                    addProperty("mime", URLConnection.guessContentTypeFromName(fileName)
                        ?: Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1))
                    addProperty("size", content.length)
                    addProperty("original_path", keep(fileName, content.toByteArray(Charsets.ISO_8859_1)))
                    if (str("mime")?.startsWith("image/") == true) addProperty("preview_path", str("original_path"))
                }
            }
        }
    }
}
