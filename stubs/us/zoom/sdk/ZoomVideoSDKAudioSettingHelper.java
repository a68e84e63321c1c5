// Stand-in for the Zoom Video SDK (not served): the audio settings of a session; it keeps the
// original-sound choice that the call screen sets.
package us.zoom.sdk;

public class ZoomVideoSDKAudioSettingHelper {
    private boolean micOriginalInput;

    public int enableMicOriginalInput(boolean enable) {
        micOriginalInput = enable;
        return ZoomVideoSDKErrors.Errors_Success;
    }

    public boolean isMicOriginalInputEnable() {
        return micOriginalInput;
    }
}
