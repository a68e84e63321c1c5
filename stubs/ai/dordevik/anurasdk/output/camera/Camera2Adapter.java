// Stand-in for the Anura SDK: the Camera2 camera adapter. A plain device stand-in: it keeps the
// camera settings and lifecycle state that callers set and read; no frames are captured.
package ai.dordevik.anurasdk.output.camera;

import ai.dordevik.anurasdk.camera.CameraAdapter;
import ai.dordevik.anurasdk.camera.CameraAdapterEnhancement;
import ai.dordevik.anurasdk.camera.CameraAdapterListener;
import ai.dordevik.anurasdk.camera.OnYuvAvailableListener;
import ai.dordevik.anurasdk.config.CameraConfiguration;
import ai.dordevik.anurasdk.core.Core;
import ai.dordevik.anurasdk.core.VideoFormat;
import ai.dordevik.anurasdk.error.AnuraError;

import android.hardware.camera2.params.RggbChannelVector;
import android.media.Image;
import android.os.Handler;
import android.util.Range;
import android.view.Surface;

public class Camera2Adapter implements CameraAdapter {
    private final CameraConfiguration configuration;
    private int state = IDLE_STATE;
    private int aeCompensation;
    private int iso = CameraConfiguration.DEFAULT_MIN_ISO;
    private long exposureDuration;
    private RggbChannelVector gains = new RggbChannelVector(1f, 1f, 1f, 1f);

    public Camera2Adapter(String cameraId, Core core, Surface outputSurface, Handler handler) {
        this(buildConfiguration(core, cameraId), core, outputSurface);
    }

    public Camera2Adapter(CameraConfiguration configuration, Core core, Surface outputSurface) {
        this.configuration = configuration;
    }

    private static CameraConfiguration buildConfiguration(Core core, String cameraId) {
        CameraConfiguration configuration = new CameraConfiguration(core.getContext(), null);
        if (cameraId != null) configuration.setRuntimeParameter(CameraConfiguration.RuntimeKey.CAMERA_ID, cameraId);
        return configuration;
    }

    private AnuraError move(int from, int to) {
        if (state != from) return AnuraError.Core.ERROR;
        state = to;
        return AnuraError.Core.OK;
    }

    @Override public AnuraError open(VideoFormat videoFormat, CameraAdapterListener listener) { return move(IDLE_STATE, OPENED_STATE); }

    @Override public void setEnhancementInterface(CameraAdapterEnhancement cameraAdapterEnhancement) { }

    @Override public void setOnYuvAvailableListener(OnYuvAvailableListener listener) { }

    @Override public AnuraError start() { return move(OPENED_STATE, PREVIEWING_STATE); }

    @Override public AnuraError stop() { return move(PREVIEWING_STATE, OPENED_STATE); }

    @Override public AnuraError close() {
        state = CLOSED_STATE;
        return AnuraError.Core.OK;
    }

    @Override public Image getCurrentImage() { return null; }

    @Override public AnuraError lockExposure(boolean isLock) { return AnuraError.Core.OK; }

    @Override public AnuraError lockFocus(boolean isLock) { return AnuraError.Core.OK; }

    @Override public AnuraError lockWhiteBalance(boolean isLock) { return AnuraError.Core.OK; }

    @Override public CameraConfiguration getConfiguration() { return configuration; }

    @Override public AnuraError setAECompensation(int aeComp) {
        aeCompensation = aeComp;
        return AnuraError.Core.OK;
    }

    @Override public AnuraError setColorCorrectionGains(float red, float greenEven, float greenOdd, float blue) {
        gains = new RggbChannelVector(red, greenEven, greenOdd, blue);
        return AnuraError.Core.OK;
    }

    @Override public AnuraError setISOAndExposureDuration(int iso, long exposureTime) {
        this.iso = iso;
        this.exposureDuration = exposureTime;
        return AnuraError.Core.OK;
    }

    @Override public AnuraError resetISOAndExposureDuration() { return setISOAndExposureDuration(CameraConfiguration.DEFAULT_MIN_ISO, 0); }

    @Override public int getAECompensation() { return aeCompensation; }

    @Override public int getISO() { return iso; }

    @Override public Range<Integer> getISORange() { return new Range<>(CameraConfiguration.DEFAULT_MIN_ISO, CameraConfiguration.DEFAULT_MAX_ISO); }

    @Override public long getExposureDuration() { return exposureDuration; }

    @Override public RggbChannelVector getRGBGains() { return gains; }

    @Override public void adjustCameraFlip(int flip) { }

    @Override public void adjustCameraRotate(int rotation) { }
}
