/*
 * Describes the camera adapter's settings. The constructor builds a JSON config from the given
 * name and passes it to the base class's initInternal. Runtime defaults give colour-channel, ISO
 * and exposure-time bounds plus flip, rotation and minimum frame rate. There are no startup keys,
 * and loading and saving do nothing.
 */
package ai.dordevik.anurasdk.config;

import ai.dordevik.anurasdk.utils.AnuLogUtil;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class CameraConfiguration extends Configuration<CameraConfiguration.StartupKey, CameraConfiguration.RuntimeKey> {

    /**
     * The bounds are paired per channel: red 40–100, green and blue 105–135.
     */
    public static final int DEFAULT_MIN_RED = 40;
    public static final int DEFAULT_MAX_RED = 100;
    public static final int DEFAULT_MIN_GREEN = 105;
    public static final int DEFAULT_MAX_GREEN = 135;
    public static final int DEFAULT_MIN_BLUE = 105;
    public static final int DEFAULT_MAX_BLUE = 135;
    public static final int DEFAULT_MIN_ISO = 50;
    public static final int DEFAULT_MAX_ISO = 1000;
    public static final int DEFAULT_MIN_EXPOSURE_TIME = 50000; // 50 micro seconds.
    public static final int DEFAULT_MAX_EXPOSURE_TIME = 2000000000; // 2 seconds.
    /**
     * -1 equals CameraAdapter.ADJUST_CAMERA_FLIP_AUTO.
     */
    public static final int DEFAULT_CAMERA_FLIP = -1;
    public static final int DEFAULT_CAMERA_ROTATION = -1;
    public static final int DEFAULT_CAMERA_FRAME_RATE_MIN = 25;

    public CameraConfiguration(@NonNull Context context, @Nullable String configName) {
        super(context, configName);
        AnuLogUtil.d("CameraConfiguration", "cameraConfig: " + configName);
        // This must run before initInternal, which is handed this.jsonConfig built from
        // configName.
        createConfigJSONObject(configName);
        initInternal(this.jsonConfig);
    }

    @Override
    public String getId() {
        return "CameraAdapter";
    }

    @Override
    public Map<StartupKey, String> getDefaultStartupConfig() {
        return new HashMap<>();
    }

    @Override
    public StartupKey startupValueOf(String key) {
        // Enum.valueOf throws IllegalArgumentException for an unknown name and
        // NullPointerException for null. StartupKey has no constants, so any key passed here
        // throws.
        return StartupKey.valueOf(key);
    }

    @Override
    public RuntimeKey runtimeValueOf(String key) {
        return RuntimeKey.valueOf(key);
    }

    @Override
    public Map<RuntimeKey, Object> getDefaultRuntimeConfig() {
        // CAMERA_ID has no default and stays absent from this map, unlike the other twelve runtime
        // keys.
        Map<RuntimeKey, Object> result = new HashMap<>();
        result.put(RuntimeKey.MIN_RED, DEFAULT_MIN_RED);
        result.put(RuntimeKey.MAX_RED, DEFAULT_MAX_RED);
        result.put(RuntimeKey.MIN_GREEN, DEFAULT_MIN_GREEN);
        result.put(RuntimeKey.MAX_GREEN, DEFAULT_MAX_GREEN);
        result.put(RuntimeKey.MIN_BLUE, DEFAULT_MIN_BLUE);
        result.put(RuntimeKey.MAX_BLUE, DEFAULT_MAX_BLUE);
        result.put(RuntimeKey.MIN_EXPOSURE_TIME, DEFAULT_MIN_EXPOSURE_TIME);
        result.put(RuntimeKey.MAX_EXPOSURE_TIME, DEFAULT_MAX_EXPOSURE_TIME);
        result.put(RuntimeKey.MIN_ISO, DEFAULT_MIN_ISO);
        result.put(RuntimeKey.MAX_ISO, DEFAULT_MAX_ISO);
        result.put(RuntimeKey.CAMERA_FLIP, DEFAULT_CAMERA_FLIP);
        result.put(RuntimeKey.CAMERA_ROTATION, DEFAULT_CAMERA_ROTATION);
        result.put(RuntimeKey.CAMERA_FRAME_RATE_MIN, DEFAULT_CAMERA_FRAME_RATE_MIN);

        return result;
    }

    @Override
    public String loadConfig() {
        // Returns null rather than any stored text.
        return null;
    }

    @Override
    public void saveConfig() {
        // nothing to save
    }

    public enum StartupKey {

    }

    public enum RuntimeKey {
        CAMERA_ID,
        MIN_RED,
        MAX_RED,
        MIN_GREEN,
        MAX_GREEN,
        MIN_BLUE,
        MAX_BLUE,
        MIN_EXPOSURE_TIME,
        MAX_EXPOSURE_TIME,
        MIN_ISO,
        MAX_ISO,
        CAMERA_FLIP,
        CAMERA_ROTATION,
        CAMERA_FRAME_RATE_MIN
    }

}
