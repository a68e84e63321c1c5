/*
 * Declares a measurement pipeline with prepare and unprepare, start and stop calls, and close,
 * since it is AutoCloseable and fits try-with-resources. All four factories construct
 * MeasurementPipelineImpl and differ only in how settings arrive. The deprecated ones take a
 * camera ID or a single CameraConfiguration. The current ones take a map of Configuration objects
 * plus either a measurement pool ID string or a binary face tracker ID. Render, listener, screen
 * area, configuration and a video file path can also be changed on an existing pipeline.
 */
package ai.dordevik.anurasdk.core;

import ai.dordevik.anurasdk.config.CameraConfiguration;
import ai.dordevik.anurasdk.config.Configuration;
import ai.dordevik.anurasdk.core.entity.MeasurementQuestionnaire;
import ai.dordevik.anurasdk.core.internal.MeasurementPipelineImpl;
import ai.dordevik.anurasdk.error.AnuraError;
import ai.dordevik.anurasdk.face.FaceTrackerAdapter;
import ai.dordevik.anurasdk.render.Render;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public interface MeasurementPipeline extends AutoCloseable {

  @Deprecated(forRemoval = true, since = "2.4.3")
  static CameraConfiguration buildCameraConfig(Core core, String cameraId) {
    // Nests the camera ID under CameraAdapter and CAMERA_ID; for example cameraId "1" yields an
    // object whose CameraAdapter entry holds CAMERA_ID "1". A null ID gives null text, so the
    // CameraConfiguration is built with no configuration string.
    String cameraConfig =
        cameraId != null
            ? StringConcatUtil.concatStrings(
                "{\n" + "   \"CameraAdapter\": {\n" + "    \"CAMERA_ID\": \"", cameraId, "\"\n" + "    } \n" + "} \n")
            : null;
    return new CameraConfiguration(core.getContext(), cameraConfig);
  }

  @Deprecated(forRemoval = true, since = "2.4.3")
  static MeasurementPipeline createMeasurementPipeline(
      @NonNull Core core,
      int deviceID,
      @NonNull VideoFormat videoFormat,
      @NonNull String measurementPoolID,
      @NonNull Render render,
      @Nullable String cameraId,
      @NonNull FaceTrackerAdapter faceTrackerAdapter,
      @Nullable MeasurementPipelineListener listener) {
    // Routes the optional cameraId through buildCameraConfig, so even a null ID reaches the
    // implementation as a CameraConfiguration object, never as null.
    return new MeasurementPipelineImpl(
        core,
        deviceID,
        videoFormat,
        measurementPoolID,
        render,
        buildCameraConfig(core, cameraId),
        faceTrackerAdapter,
        listener);
  }

  @Deprecated(forRemoval = true, since = "2.4.3")
  static MeasurementPipeline createMeasurementPipeline(
      @NonNull Core core,
      int deviceID,
      @NonNull VideoFormat videoFormat,
      @NonNull String measurementPoolID,
      @NonNull Render render,
      @Nullable CameraConfiguration cameraConfiguration,
      @NonNull FaceTrackerAdapter faceTrackerAdapter,
      @Nullable MeasurementPipelineListener listener) {
    // Unlike the overload above, a null cameraConfiguration is passed on to the implementation as
    // is.
    return new MeasurementPipelineImpl(
        core,
        deviceID,
        videoFormat,
        measurementPoolID,
        render,
        cameraConfiguration,
        faceTrackerAdapter,
        listener);
  }

  static MeasurementPipeline createMeasurementPipeline(
      @NonNull Core core,
      int deviceID,
      @NonNull VideoFormat videoFormat,
      @NonNull String measurementPoolID,
      @NonNull Render render,
      @NonNull Map<String, Configuration> configurations,
      @NonNull FaceTrackerAdapter faceTrackerAdapter,
      @Nullable MeasurementPipelineListener listener) {
    return new MeasurementPipelineImpl(
        core,
        deviceID,
        videoFormat,
        measurementPoolID,
        render,
        configurations,
        faceTrackerAdapter,
        listener);
  }

  static MeasurementPipeline createMeasurementPipeline(
      @NonNull Core core,
      int deviceID,
      @NonNull VideoFormat videoFormat,
      @NonNull byte[] binaryFaceTrackerId,
      @NonNull Render render,
      @NonNull Map<String, Configuration> configurations,
      @NonNull FaceTrackerAdapter faceTrackerAdapter,
      @Nullable MeasurementPipelineListener listener) {
    // Same as the map-based factory above, but the face tracker is identified by a byte array
    // instead of the pool ID string.
    return new MeasurementPipelineImpl(
        core,
        deviceID,
        videoFormat,
        binaryFaceTrackerId,
        render,
        configurations,
        faceTrackerAdapter,
        listener);
  }

  void updateRender(@NonNull Render render);

  @Deprecated(forRemoval = true, since = "2.4.3")
  AnuraError startMeasurement(Map<String, String> factorSelection, String customData, String durationMilliseconds);

  @Deprecated(forRemoval = true, since = "2.4.3")
  AnuraError startMeasurement(Map<String, String> factorSelection, String customData, String durationMilliseconds, String metaData);

  /**
   * Current start calls take a MeasurementQuestionnaire in place of the deprecated
   * factor-selection map; the duration is passed as a string of milliseconds.
   */
  AnuraError startMeasurement(MeasurementQuestionnaire deepAffexQuestionnaire, String customData, String durationMilliseconds);

  AnuraError startMeasurement(MeasurementQuestionnaire deepAffexQuestionnaire, String customData, String durationMilliseconds, String metaData);

  AnuraError stopMeasurement();

  AnuraError prepare();

  AnuraError prepare(boolean prepareOrchestrator);

  boolean shouldCancelMeasurement(double cancelPercent, int warnSeconds);

  AnuraError unprepare();

  void setListener(@NonNull MeasurementPipelineListener listener);

  /**
   * Arguments run offset first, then size: offsetX, offsetY, width, height.
   */
  void setScreenSize(int offsetX, int offsetY, int width, int height);

  void setConfiguration(Configuration configuration);

  void setVideoFilePath(Uri videoFilePath);
}
