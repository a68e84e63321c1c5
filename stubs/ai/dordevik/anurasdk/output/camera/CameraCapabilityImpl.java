// Stand-in for the Anura SDK: lists the device's cameras through Android's CameraManager.
package ai.dordevik.anurasdk.output.camera;

import ai.dordevik.anurasdk.camera.CameraCapability;
import ai.dordevik.anurasdk.camera.CameraInfo;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import java.util.ArrayList;
import java.util.List;

public class CameraCapabilityImpl implements CameraCapability {
    private final CameraManager cameraManager;

    public CameraCapabilityImpl(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    @Override
    public boolean checkAnuraSupportedCamera(String cameraId, int streamMode) {
        for (CameraInfo info : getCameraInfos()) {
            if (info.getCameraId().equals(cameraId)) return true;
        }
        return false;
    }

    @Override
    public List<CameraInfo> getAnuraSupportedCameras(int streamMode) {
        return getCameraInfos();
    }

    @Override
    public List<CameraInfo> getCameraInfos() {
        List<CameraInfo> result = new ArrayList<>();
        try {
            for (String id : cameraManager.getCameraIdList()) {
                Integer facing = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                CameraInfo.CameraFacing cameraFacing = facing == null || facing == CameraCharacteristics.LENS_FACING_EXTERNAL
                        ? CameraInfo.CameraFacing.FACING_EXTERNAL
                        : facing == CameraCharacteristics.LENS_FACING_FRONT ? CameraInfo.CameraFacing.FACING_FRONT : CameraInfo.CameraFacing.FACING_BACK;
                result.add(new CameraInfo(id, cameraFacing));
            }
        } catch (CameraAccessException e) {
            return result;
        }
        return result;
    }
}
