// Stand-in for MediaPipe solution facemesh (not served): the landmarks found in one image, built by the
// project's AutoBuilder_FaceMeshResult_Builder.
package com.google.mediapipe.solutions.facemesh;

import com.google.common.collect.ImmutableList;
import com.google.mediapipe.formats.proto.LandmarkProto.NormalizedLandmarkList;
import com.google.mediapipe.framework.Packet;
import com.google.mediapipe.solutioncore.ImageSolutionResult;
import java.util.List;

public class FaceMeshResult extends ImageSolutionResult {
  private final ImmutableList<NormalizedLandmarkList> multiFaceLandmarks;

  FaceMeshResult(ImmutableList<NormalizedLandmarkList> multiFaceLandmarks, Packet imagePacket, long timestamp) {
    this.multiFaceLandmarks = multiFaceLandmarks;
    this.imagePacket = imagePacket;
    this.timestamp = timestamp;
  }

  public ImmutableList<NormalizedLandmarkList> multiFaceLandmarks() {
    return multiFaceLandmarks;
  }

  public static Builder builder() {
    return new AutoBuilder_FaceMeshResult_Builder();
  }

  public abstract static class Builder {
    public abstract Builder setMultiFaceLandmarks(List<NormalizedLandmarkList> value);

    public abstract Builder setImagePacket(Packet value);

    public abstract Builder setTimestamp(long value);

    public abstract FaceMeshResult build();
  }
}
