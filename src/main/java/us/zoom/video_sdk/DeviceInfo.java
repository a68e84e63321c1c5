/*
 * Caches device properties in static fields. The GPU and OpenGL version strings arrive through the
 * setters, which also persist them with ZMAppPropDataHelper. The getters can therefore recover
 * them from that store while the in-memory field is still null. Memory size, CPU ABI and core
 * count are read lazily from ZmDeviceUtils on the first request and reused afterwards.
 */
package us.zoom.video_sdk;

import androidx.annotation.Nullable;

import com.zipow.videobox.util.ZMAppPropDataHelper;

import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.ZmStringUtils;

public class DeviceInfo {
    private static final String TAG = "ZmDeviceInfo";

    @Nullable
    private static String gpuVersion;
    @Nullable
    private static String openGlVersion;

    @Nullable
    private static String cpuAbi;

    /**
     * -1 marks a value not yet read, here and for totalMemoryKb; if ZmDeviceUtils itself returns
     * -1, the lookup is repeated on the next call.
     */
    private static int cpuCoreCount = -1;

    private static int totalMemoryKb = -1;

    public static void setGpuVersion(@Nullable String GPUVersion) {
        // Null or empty input is ignored, so these setters never clear a version that was stored
        // earlier.
        if (ZmStringUtils.isEmptyOrNull(GPUVersion)) {
            return;
        }
        DeviceInfo.gpuVersion = GPUVersion;
        ZMAppPropDataHelper.getInstance().setString("android.prop.key.device.gpu.version", GPUVersion);
    }

    public static void setOpenGlVersion(@Nullable String openGLVersion) {
        if (ZmStringUtils.isEmptyOrNull(openGLVersion)) {
            return;
        }
        DeviceInfo.openGlVersion = openGLVersion;
        ZMAppPropDataHelper.getInstance().setString("android.prop.key.device.opengl.version", openGLVersion);
    }

    @Nullable
    public static String getGpuVersion() {
        if (gpuVersion != null) {
            return gpuVersion;
        }
        // Falls back to the persisted value. A failed query or an empty stored string leaves the
        // field null, so null is returned and the store is queried again on the next call.
        ZMAppPropDataHelper.StringQueryResult result =
                ZMAppPropDataHelper.getInstance().getString("android.prop.key.device.gpu.version");
        if (result.isSuccess()) {
            String res = result.getResult();
            if (!ZmStringUtils.isEmptyOrNull(res)) {
                gpuVersion = res;
            }
        }
        return gpuVersion;
    }

    @Nullable
    public static String getOpenGlVersion() {
        if (openGlVersion != null) {
            return openGlVersion;
        }
        ZMAppPropDataHelper.StringQueryResult result =
                ZMAppPropDataHelper.getInstance().getString("android.prop.key.device.opengl.version");
        if (result.isSuccess()) {
            String res = result.getResult();
            if (!ZmStringUtils.isEmptyOrNull(res)) {
                openGlVersion = res;
            }
        }
        return openGlVersion;
    }

    public static int getTotalMemoryKb() {
        if (totalMemoryKb != -1) {
            return totalMemoryKb;
        }
        totalMemoryKb = ZmDeviceUtils.getTotalMemorySizeInKB();
        return totalMemoryKb;
    }

    @Nullable
    public static String getCpuAbi() {
        // An empty ABI string is treated like null and triggers a fresh lookup.
        if (cpuAbi != null && !cpuAbi.isEmpty()) {
            return cpuAbi;
        }
        cpuAbi = ZmDeviceUtils.getPreferredCpuABI();
        return cpuAbi;
    }


    public static int getCpuCoreCount() {
        if (cpuCoreCount != -1) {
            return cpuCoreCount;
        }
        cpuCoreCount = ZmDeviceUtils.getCPUKernalNumbers();
        return cpuCoreCount;
    }
}
