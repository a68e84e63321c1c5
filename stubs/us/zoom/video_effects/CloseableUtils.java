// Stand-in for the Zoom Video SDK (not served): closes a stream, ignoring null and close errors.
package us.zoom.video_effects;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;

public class CloseableUtils {
    public static void close(@Nullable Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
