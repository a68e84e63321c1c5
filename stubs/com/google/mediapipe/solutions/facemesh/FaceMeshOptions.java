// Stand-in for MediaPipe solution facemesh (not served): the options of a face mesh, built by the project's
// AutoValue_FaceMeshOptions.Builder.
package com.google.mediapipe.solutions.facemesh;

public abstract class FaceMeshOptions {
  public abstract boolean staticImageMode();

  public abstract int maxNumFaces();

  public abstract float minDetectionConfidence();

  public abstract float minTrackingConfidence();

  public abstract boolean refineLandmarks();

  public abstract boolean runOnGpu();

  public static Builder builder() {
    return new AutoValue_FaceMeshOptions.Builder();
  }

  public abstract static class Builder {
    public abstract Builder setStaticImageMode(boolean value);

    public abstract Builder setMaxNumFaces(int value);

    public abstract Builder setMinDetectionConfidence(float value);

    public abstract Builder setMinTrackingConfidence(float value);

    public abstract Builder setRefineLandmarks(boolean value);

    public abstract Builder setRunOnGpu(boolean value);

    public abstract FaceMeshOptions build();
  }
}
