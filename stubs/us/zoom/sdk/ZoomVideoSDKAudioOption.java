// Stand-in for the Zoom Video SDK (not served): the audio settings of a join.
package us.zoom.sdk;

public class ZoomVideoSDKAudioOption {
    public boolean connect;
    public boolean mute;
    public boolean isMyVoiceInMix;
}
