// Stand-in for the Zoom Video SDK (not served): the result and error codes the project names.
package us.zoom.sdk;

public class ZoomVideoSDKErrors {
    public static final int Errors_Success = 0;
    public static final int Errors_Wrong_Usage = 1;
    public static final int Errors_Invalid_Parameter = 7;
    public static final int Errors_Session_Join_Failed = 2003;
    public static final int Errors_Session_Reconncting = 2007;
    public static final int Errors_Session_Audio_Error = 3000;
    public static final int Errors_Session_Audio_No_Microphone = 3001;
    public static final int Errors_Session_Video_Error = 4000;
    public static final int Errors_Session_Video_Device_Error = 4001;
}
