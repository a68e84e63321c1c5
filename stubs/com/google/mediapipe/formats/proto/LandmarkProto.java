// Stand-in for MediaPipe's landmark protos (not served): the type of one face's landmark list.
package com.google.mediapipe.formats.proto;

public final class LandmarkProto {
  private LandmarkProto() {}

  public static final class NormalizedLandmarkList {
  }
}
