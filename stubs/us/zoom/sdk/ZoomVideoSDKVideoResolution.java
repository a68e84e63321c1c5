// Stand-in for the Zoom Video SDK (not served): the resolutions a video is subscribed at.
package us.zoom.sdk;

public enum ZoomVideoSDKVideoResolution { VideoResolution_90P, VideoResolution_180P, VideoResolution_360P, VideoResolution_720P, VideoResolution_1080P, ZoomVideoSDKResolution_Auto }
