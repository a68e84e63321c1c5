// Stand-in for the Zoom Video SDK (not served): a video's fit in its view.
package us.zoom.sdk;

public enum ZoomVideoSDKVideoAspect { ZoomVideoSDKVideoAspect_Original, ZoomVideoSDKVideoAspect_Full_Filled, ZoomVideoSDKVideoAspect_LetterBox, ZoomVideoSDKVideoAspect_PanAndScan }
