// Stand-in for MediaPipe solution-core (not served): a solution's result for one input image.
package com.google.mediapipe.solutioncore;

import com.google.mediapipe.framework.Packet;

public class ImageSolutionResult {
  protected Packet imagePacket;
  protected long timestamp;

  public long timestamp() {
    return timestamp;
  }
}
