// Stand-in for the Zoom Video SDK (not served): the kinds of virtual background.
package us.zoom.sdk;

public enum ZoomVideoSDKVirtualBackgroundDataType { ZoomVideoSDKVirtualBackgroundDataType_None, ZoomVideoSDKVirtualBackgroundDataType_Blur, ZoomVideoSDKVirtualBackgroundDataType_Image }
