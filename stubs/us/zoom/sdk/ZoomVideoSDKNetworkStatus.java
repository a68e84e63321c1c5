// Stand-in for the Zoom Video SDK (not served): a user's network quality.
package us.zoom.sdk;

public enum ZoomVideoSDKNetworkStatus { ZoomVideoSDKNetwork_None, ZoomVideoSDKNetwork_Good, ZoomVideoSDKNetwork_Normal, ZoomVideoSDKNetwork_Bad }
