/*
 * Supplies the configuration for the component identified as RenderingVideoSink. Its startup keys
 * pick the face and filter for regions and histograms. Its runtime keys are flags for updating the
 * image, regions, line and histogram. The overrides give the inherited Configuration base its id,
 * its default maps and the lookup from key names to enum constants, and nothing is saved or loaded
 * here.
 */
package ai.dordevik.anurasdk.config;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class RenderingVideoSinkConfig extends Configuration<RenderingVideoSinkConfig.StartupKey, RenderingVideoSinkConfig.RuntimeKey> {

	public static final String NO_FILTER = "*";
	public static final String DEFAULT_REGION_FILTER = "3#17#12#10";
	public static final String DEFAULT_REGION_FACE = "1";
	public static final String DEFAULT_HISTOGRAM_FILTER = "3#17#12#10";
	public static final String DEFAULT_HISTOGRAM_FACE = "1";

	/**
	 * Runs createConfigJSONObject on the raw text and only afterwards passes the inherited
	 * jsonConfig field to initInternal; keep that order, because initInternal receives whatever
	 * jsonConfig holds at the moment of the call.
	 */
	public RenderingVideoSinkConfig(@NonNull Context context, @Nullable String configuration) {
		super(context, configuration);
		createConfigJSONObject(configuration);
		initInternal(jsonConfig);
	}

	public enum StartupKey {
		REGION_FACE,
		REGION_FILTER,
		HISTOGRAM_FACE,
		HISTOGRAM_FILTER
	}

	public enum RuntimeKey {
		UPDATE_IMAGE,
		UPDATE_REGIONS,
		UPDATE_LINE,
		UPDATE_HISTOGRAM
	}

	@Override
	public String getId() {
		return "RenderingVideoSink";
	}

	@Override
	public Map<StartupKey, String> getDefaultStartupConfig() {
		HashMap<StartupKey, String> map = new HashMap<>();
		map.put(StartupKey.REGION_FACE, DEFAULT_REGION_FACE);
		map.put(StartupKey.REGION_FILTER, DEFAULT_REGION_FILTER);
		map.put(StartupKey.HISTOGRAM_FACE, DEFAULT_HISTOGRAM_FACE);
		map.put(StartupKey.HISTOGRAM_FILTER, DEFAULT_HISTOGRAM_FILTER);
		return map;
	}

	@Override
	public Map<RuntimeKey, Object> getDefaultRuntimeConfig() {

		// Every runtime flag defaults to the string "true" from Boolean.TRUE.toString(), not to a
		// Boolean object, even though the map holds Object values.
		HashMap<RuntimeKey, Object> map = new HashMap<>();
		map.put(RuntimeKey.UPDATE_IMAGE, Boolean.TRUE.toString());
		map.put(RuntimeKey.UPDATE_REGIONS, Boolean.TRUE.toString());
		map.put(RuntimeKey.UPDATE_HISTOGRAM, Boolean.TRUE.toString());
		map.put(RuntimeKey.UPDATE_LINE, Boolean.TRUE.toString());
		return map;
	}

	@Override
	public void saveConfig() {}

	@Override
	public String loadConfig() {
		return null;
	}

	@Override
	public StartupKey startupValueOf(String key) {
		return StartupKey.valueOf(key);
	}

	@Override
	public RuntimeKey runtimeValueOf(String key) {
		return RuntimeKey.valueOf(key);
	}
}
