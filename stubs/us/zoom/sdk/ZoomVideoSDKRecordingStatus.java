// Stand-in for the Zoom Video SDK (not served): the cloud recording state.
package us.zoom.sdk;

public enum ZoomVideoSDKRecordingStatus { Recording_Start, Recording_Stop }
