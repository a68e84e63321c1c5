/*
 * Copies an OkHttp ResponseBody into a file of the given name in the app's internal files
 * directory. It returns that File, or null when reading, writing or closing fails.
 */
package com.galvoro.core.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class FileUtils {
    /**
     * Copies in 4096-byte chunks until read returns -1, overwriting any existing file of that
     * name. Both streams are closed in finally, and the outer catch turns an IOException from
     * close into null. A failure partway leaves the bytes written so far in the file.
     */
    public static File writeResponseBodyToDisk(Context ctx, ResponseBody body, String fileName) {
        try {
            File futureStudioIconFile = new File(ctx.getFilesDir(), fileName);
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                }

                outputStream.flush();

                return futureStudioIconFile;
            } catch (IOException e) {
                return null;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return null;
        }
    }
}
