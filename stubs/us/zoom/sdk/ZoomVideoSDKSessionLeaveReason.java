// Stand-in for the Zoom Video SDK (not served): why a session was left.
package us.zoom.sdk;

public enum ZoomVideoSDKSessionLeaveReason { ZoomVideoSDKSessionLeaveReason_BySelf }
