// Stand-in for MediaPipe solution facemesh (not served): a connection between two landmarks, made by the
// project's AutoValue_FaceMeshConnections_Connection.
package com.google.mediapipe.solutions.facemesh;

public final class FaceMeshConnections {
  private FaceMeshConnections() {}

  public abstract static class Connection {
    public abstract int start();

    public abstract int end();

    static Connection create(int start, int end) {
      return new AutoValue_FaceMeshConnections_Connection(start, end);
    }
  }
}
