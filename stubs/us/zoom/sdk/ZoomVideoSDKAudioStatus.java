// Stand-in for the Zoom Video SDK (not served): a user's audio connection and mute state.
package us.zoom.sdk;

public class ZoomVideoSDKAudioStatus {
    public enum ZoomVideoSDKAudioType { ZoomVideoSDKAudioType_VOIP, ZoomVideoSDKAudioType_None }

    ZoomVideoSDKAudioType audioType = ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_None;
    boolean muted = true;

    public ZoomVideoSDKAudioType getAudioType() {
        return audioType;
    }

    public boolean isMuted() {
        return muted;
    }

    /** No audio engine measures the voice, so nobody is heard talking. */
    public boolean isTalking() {
        return false;
    }
}
