// Stand-in for the Zoom Video SDK (not served): the native video renderer, which does not run here.
package us.zoom.internal.video;

public class SDKVideoRender {
}
