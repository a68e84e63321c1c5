// Stand-in for the Zoom Video SDK (not served): hears a raw video pipe's status.
package us.zoom.sdk;

public interface ZoomVideoSDKRawDataPipeDelegate {
    enum RawDataStatus { RawData_On, RawData_Off }

    void onRawDataStatusChanged(RawDataStatus status);
}
