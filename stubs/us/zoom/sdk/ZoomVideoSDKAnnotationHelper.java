// Stand-in for the Zoom Video SDK (not served): the annotation helper of a shared view.
package us.zoom.sdk;

public interface ZoomVideoSDKAnnotationHelper {
}
