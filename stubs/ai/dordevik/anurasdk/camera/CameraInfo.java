// Stand-in for the Anura SDK: one camera of the device, as CameraCapability lists them.
package ai.dordevik.anurasdk.camera;

public class CameraInfo {
    public static final int CAMERA_CHECK_MIN_PIXEL_FLAG = 1;

    public enum CameraFacing { FACING_FRONT, FACING_BACK, FACING_EXTERNAL }

    private final String cameraId;
    private final CameraFacing cameraFacing;

    public CameraInfo(String cameraId, CameraFacing cameraFacing) {
        this.cameraId = cameraId;
        this.cameraFacing = cameraFacing;
    }

    public String getCameraId() {
        return cameraId;
    }

    public CameraFacing getCameraFacing() {
        return cameraFacing;
    }
}
