// Stand-in for MediaPipe framework (not served): a packet of the native graph. The graph itself does not run
// here, so a packet carries nothing.
package com.google.mediapipe.framework;

public class Packet {
}
