// Stand-in for the Anura SDK: receives YUV images from the camera.
package ai.dordevik.anurasdk.camera;

import android.media.Image;

public interface OnYuvAvailableListener {
    void onYuvAvailable(Image image);
}
