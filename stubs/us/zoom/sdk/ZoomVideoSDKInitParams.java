// Stand-in for the Zoom Video SDK (not served): the settings given to initialize.
package us.zoom.sdk;

public class ZoomVideoSDKInitParams {
    public String domain;
    public String logFilePrefix;
    public boolean enableLog;
}
