/*
 * Configures the DFX pipe with runtime-only settings: a box position and size, frame rate,
 * brightness and backlight thresholds, face rotation, distance and movement limits, chunk count
 * and duration, check switches and the mode. The constructor seeds the defaults through the base
 * class, parses the given JSON under the id DfxPipe, and overlays it with initInternal. Nothing is
 * loaded from or saved to storage, so without a JSON string the defaults stand. Every default is
 * stored as text, and the base class's typed getters parse it on each read.
 */
package ai.dordevik.anurasdk.config;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/** Configuration for the DFX pipe
 * */
public class DfxPipeConfiguration extends Configuration<DfxPipeConfiguration.StartupKey, DfxPipeConfiguration.RuntimeKey> {
    /**
     * Values for the MODE runtime key; getDefaultRuntimeConfig sets discrete as the default.
     */
    public static String MODE_STREAMING_CONSTANT = "streaming";
    public static String MODE_DISCRETE_CONSTANT = "discrete";

    /**
     * Has no constants, so the startup defaults are empty and startupValueOf throws for every
     * name, which nullableStartupValueOf turns into null.
     */
    public enum StartupKey {

    }

    /**
     * Constant names serve as both the map keys and the JSON field names. MAX_INTER_PUPIL_DIST_PX
     * is the only key without a default, so unless the JSON sets it, reads give null or the
     * caller's default.
     */
    public enum RuntimeKey {
        BOX_CENTER_X_PCT,
        BOX_CENTER_Y_PCT,
        BOX_WIDTH_PCT,
        BOX_HEIGHT_PCT,
        MINIMUM_FRAME_RATE,
        DARK_THRESHOLD,
        BRIGHT_THRESHOLD, // 255
        BACK_LIGHT_THRESHOLD,
        BACK_LIGHT_SEARCH_FACTOR, // 1.5
        BACK_LIGHT_MAX_PIXELS_PCT,
        MAX_FACE_ROTATE_LR_DEG,// head yaw. Rotate right/left
        MAX_FACE_ROTATE_UD_DEG, // head pitch. Rotate up/down
        MIN_INTER_PUPIL_DIST_PX,
        MAX_INTER_PUPIL_DIST_PX,
        MAX_FACE_MOVEMENT_MM,
        FACE_MOVEMENT_WINDOW_MS,
        MAX_EYEBROW_MOVEMENT_MM,
        CAMERA_ROTATE_CHUNK_THRESHOLD,
        CAMERA_ROTATE_WINDOW_THRESHOLD,
        TOTAL_NUMBER_CHUNKS,
        DURATION_PER_CHUNK,
        CHECK_MINIMUM_FRAME_RATE,
        CHECK_FACE_CENTERED,
        CHECK_FACE_DISTANCE,
        CHECK_MAX_FACE_DISTANCE,
        CHECK_FACE_DIRECTION,
        CHECK_LIGHTING,
        CHECK_FACE_MOVEMENT,

        CHECK_BACK_LIGHT,
        CHECK_CAMERA_MOVEMENT,
        CHECK_EYEBROW_MOVEMENT,
        MODE
    }

    /**
     * Order matters: the base constructor seeds the defaults, and createConfigJSONObject reduces
     * the input to its DfxPipe entry. That entry is an empty object when the string is null, since
     * loadConfig gives null. initInternal then overwrites the defaults, and malformed JSON throws
     * AnuraRuntimeError from here.
     */
    public DfxPipeConfiguration(@NonNull Context androidContext, @Nullable String jsonConfig){
        super(androidContext, jsonConfig);
        createConfigJSONObject(jsonConfig);
        initInternal(this.jsonConfig);
    }

    @Override
    public Map<RuntimeKey, Object> getDefaultRuntimeConfig(){
        Map<RuntimeKey, Object> runtimeConfig = new HashMap<>();
        runtimeConfig.put(RuntimeKey.BOX_CENTER_X_PCT, String.valueOf(DEFAULT_BOX_CENTER_X_PCT));
        runtimeConfig.put(RuntimeKey.BOX_CENTER_Y_PCT, String.valueOf(DEFAULT_BOX_CENTER_Y_PCT));
        runtimeConfig.put(RuntimeKey.BOX_WIDTH_PCT, String.valueOf(DEFAULT_BOX_WIDTH_PCT));
        runtimeConfig.put(RuntimeKey.BOX_HEIGHT_PCT, String.valueOf(DEFAULT_BOX_HEIGHT_PCT));

        runtimeConfig.put(RuntimeKey.MINIMUM_FRAME_RATE, String.valueOf(DEFAULT_MINIMUM_FRAME_RATE));
        runtimeConfig.put(RuntimeKey.DARK_THRESHOLD, String.valueOf(DEFAULT_DARK_THRESHOLD));
        runtimeConfig.put(RuntimeKey.BRIGHT_THRESHOLD, String.valueOf(DEFAULT_BRIGHT_THRESHOLD));
        runtimeConfig.put(RuntimeKey.BACK_LIGHT_THRESHOLD, String.valueOf(DEFAULT_BACK_LIGHT_THRESHOLD));
        runtimeConfig.put(RuntimeKey.BACK_LIGHT_SEARCH_FACTOR, String.valueOf(DEFAULT_BACK_LIGHT_SEARCH_FACTOR));
        runtimeConfig.put(RuntimeKey.BACK_LIGHT_MAX_PIXELS_PCT, String.valueOf(DEFAULT_BACK_LIGHT_MAX_PIXELS_PCT));
        runtimeConfig.put(RuntimeKey.MAX_FACE_ROTATE_LR_DEG, String.valueOf(DEFAULT_MAX_FACE_ROTATE_LR_DEG));
        runtimeConfig.put(RuntimeKey.MAX_FACE_ROTATE_UD_DEG, String.valueOf(DEFAULT_MAX_FACE_ROTATE_UD_DEG));
        runtimeConfig.put(RuntimeKey.MIN_INTER_PUPIL_DIST_PX, String.valueOf(DEFAULT_MIN_INTER_PUPIL_DIST_PX));
        // Seeded from the pre-measurement constant, so the default limit is "30.0".
        runtimeConfig.put(RuntimeKey.MAX_FACE_MOVEMENT_MM, String.valueOf(DEFAULT_PRE_MEASUREMENT_MAX_FACE_MOVEMENT_MM));
        runtimeConfig.put(RuntimeKey.FACE_MOVEMENT_WINDOW_MS, String.valueOf(DEFAULT_FACE_MOVEMENT_WINDOW_MS));
        runtimeConfig.put(RuntimeKey.MAX_EYEBROW_MOVEMENT_MM, String.valueOf(DEFAULT_MAX_EYEBROW_MOVEMENT_MM));
        runtimeConfig.put(RuntimeKey.CAMERA_ROTATE_CHUNK_THRESHOLD, String.valueOf(DEFAULT_CAMERA_ROTATE_CHUNK_THRESHOLD));
        runtimeConfig.put(RuntimeKey.CAMERA_ROTATE_WINDOW_THRESHOLD, String.valueOf(DEFAULT_CAMERA_ROTATE_WINDOW_THRESHOLD));
        // A long default, so "6" parses with both the int and the long getters.
        runtimeConfig.put(RuntimeKey.TOTAL_NUMBER_CHUNKS, String.valueOf(DEFAULT_TOTAL_NUMBER_CHUNKS));
        runtimeConfig.put(RuntimeKey.DURATION_PER_CHUNK, String.valueOf(DEFAULT_DURATION_PER_CHUNK));

        // only the minimum frame rate check is enabled by default
        runtimeConfig.put(RuntimeKey.CHECK_MINIMUM_FRAME_RATE, Boolean.TRUE.toString());
        runtimeConfig.put(RuntimeKey.CHECK_LIGHTING, Boolean.FALSE.toString());
        runtimeConfig.put(RuntimeKey.CHECK_BACK_LIGHT, Boolean.FALSE.toString());
        runtimeConfig.put(RuntimeKey.CHECK_EYEBROW_MOVEMENT, Boolean.FALSE.toString());
        runtimeConfig.put(RuntimeKey.CHECK_CAMERA_MOVEMENT, Boolean.FALSE.toString());
        runtimeConfig.put(RuntimeKey.CHECK_FACE_CENTERED, Boolean.FALSE.toString());
        runtimeConfig.put(RuntimeKey.CHECK_FACE_DIRECTION, Boolean.FALSE.toString());
        runtimeConfig.put(RuntimeKey.CHECK_FACE_MOVEMENT, Boolean.FALSE.toString());
        runtimeConfig.put(RuntimeKey.CHECK_FACE_DISTANCE, Boolean.FALSE.toString());
        runtimeConfig.put(RuntimeKey.CHECK_MAX_FACE_DISTANCE, Boolean.FALSE.toString());

        // MODE defaults to "discrete"; a JSON value such as "streaming" replaces it.
        runtimeConfig.put(RuntimeKey.MODE, MODE_DISCRETE_CONSTANT);

        return runtimeConfig;
    }

    @Override
    public Map<StartupKey, String> getDefaultStartupConfig(){
        Map<StartupKey, String> startupConfig = new HashMap<>();
        return startupConfig;
    }

    @Override
    public String getId(){
        return "DfxPipe";
    }

    @Override
    public String loadConfig() {
        // no settings to load
        return null;
    }

    @Override
    public void saveConfig() {
        // no settings to save
    }

    /**
     * Sets the five face checks (centered, direction, movement, distance, max distance) to "true"
     * or "false"; the lighting, backlight, camera, eyebrow and frame-rate checks keep their
     * values.
     */
    public void setDefaultConstraints(boolean b){
        setRuntimeParameter(RuntimeKey.CHECK_FACE_CENTERED, String.valueOf(b));
        setRuntimeParameter(RuntimeKey.CHECK_FACE_DIRECTION, String.valueOf(b));
        setRuntimeParameter(RuntimeKey.CHECK_FACE_MOVEMENT, String.valueOf(b));
        setRuntimeParameter(RuntimeKey.CHECK_FACE_DISTANCE, String.valueOf(b));
        setRuntimeParameter(RuntimeKey.CHECK_MAX_FACE_DISTANCE, String.valueOf(b));
    }

    @Override
    public StartupKey startupValueOf(String value) {
        return StartupKey.valueOf(value);
    }

    @Override
    public RuntimeKey runtimeValueOf(String value){
        return RuntimeKey.valueOf(value);
    }

    /**
     * Each default is converted with String.valueOf when seeded, so float constants gain a decimal
     * point: DEFAULT_BACK_LIGHT_THRESHOLD 255 becomes "255.0", while the int
     * DEFAULT_BRIGHT_THRESHOLD stays "255".
     */
    public static final float DEFAULT_PRE_MEASUREMENT_MAX_FACE_MOVEMENT_MM = 30.0f;
    public static final float DEFAULT_MAX_FACE_MOVEMENT_MM = 10.0f;
    public static final long   DEFAULT_FACE_MOVEMENT_WINDOW_MS = 2000L;
    public static final float DEFAULT_MAX_EYEBROW_MOVEMENT_MM = 6f;
    public static final float DEFAULT_DURATION_PER_CHUNK = 5.0f;
    public static final long DEFAULT_TOTAL_NUMBER_CHUNKS = 6L;
    public static final float DEFAULT_CAMERA_ROTATE_WINDOW_THRESHOLD = 0.05f;
    public static final float DEFAULT_CAMERA_ROTATE_CHUNK_THRESHOLD = 0.25f;
    public static final float DEFAULT_MIN_INTER_PUPIL_DIST_PX = 100.0f;
    public static final int  DEFAULT_BOX_CENTER_Y_PCT = 75;
    public static final int  DEFAULT_BOX_CENTER_X_PCT = 50;
    public static final int  DEFAULT_BOX_WIDTH_PCT = 100;
    public static final int  DEFAULT_BOX_HEIGHT_PCT = 100;
    public static final float DEFAULT_MINIMUM_FRAME_RATE = 20f;
    public static final int  DEFAULT_DARK_THRESHOLD = 16;
    public static final int  DEFAULT_BRIGHT_THRESHOLD = 255;
    public static final float  DEFAULT_BACK_LIGHT_THRESHOLD = 255;
    public static final float  DEFAULT_BACK_LIGHT_SEARCH_FACTOR = 1.5f;
    public static final float  DEFAULT_BACK_LIGHT_MAX_PIXELS_PCT = 85;
    public static final float DEFAULT_MAX_FACE_ROTATE_LR_DEG = 15f;
    public static final float DEFAULT_MAX_FACE_ROTATE_UD_DEG = 25f;
}
