// Stand-in for the Zoom Video SDK (not served): the local user's audio. Changes are told to the listeners.
package us.zoom.sdk;

import android.content.Context;
import android.media.AudioManager;

import java.util.Collections;

import us.zoom.libtools.utils.ZMContextUtil;

/**
 * Keeps the local user's audio as plain status fields with no device behind them: start, stop and
 * mute calls set them and post onUserAudioStatusChanged; subscribe only sets a flag nothing reads,
 * so no raw audio callbacks come, unlike the SDK, whose subscribe delivers raw audio data.
 */
public class ZoomVideoSDKAudioHelper {
    private final ZoomVideoSDK sdk;
    private boolean subscribed = true;

    ZoomVideoSDKAudioHelper(ZoomVideoSDK sdk) {
        this.sdk = sdk;
    }

    public int startAudio() {
        ZoomVideoSDKUser me = mySelf();
        if (me == null) return ZoomVideoSDKErrors.Errors_Wrong_Usage;
        me.audioStatus.audioType = ZoomVideoSDKAudioStatus.ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_VOIP;
        me.audioStatus.muted = false;
        return changed(me);
    }

    public int stopAudio() {
        ZoomVideoSDKUser me = mySelf();
        if (me == null) return ZoomVideoSDKErrors.Errors_Wrong_Usage;
        me.audioStatus.audioType = ZoomVideoSDKAudioStatus.ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_None;
        me.audioStatus.muted = true;
        return changed(me);
    }

    /** Only the local user's audio can be muted: there is no host to mute others. */
    public int muteAudio(ZoomVideoSDKUser user) {
        return setMuted(user, true);
    }

    public int unMuteAudio(ZoomVideoSDKUser user) {
        return setMuted(user, false);
    }

    public int subscribe() {
        if (!sdk.isInSession()) return ZoomVideoSDKErrors.Errors_Wrong_Usage;
        subscribed = true;
        return ZoomVideoSDKErrors.Errors_Success;
    }

    public int unSubscribe() {
        if (!sdk.isInSession()) return ZoomVideoSDKErrors.Errors_Wrong_Usage;
        subscribed = false;
        return ZoomVideoSDKErrors.Errors_Success;
    }

    public void setSpeaker(boolean on) {
        AudioManager am = audioManager();
        if (am != null) am.setSpeakerphoneOn(on);
    }

    public boolean getSpeakerStatus() {
        AudioManager am = audioManager();
        return am != null && am.isSpeakerphoneOn();
    }

    private int setMuted(ZoomVideoSDKUser user, boolean muted) {
        ZoomVideoSDKUser me = mySelf();
        if (me == null || user != me
                || me.audioStatus.audioType == ZoomVideoSDKAudioStatus.ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_None) {
            return ZoomVideoSDKErrors.Errors_Wrong_Usage;
        }
        me.audioStatus.muted = muted;
        return changed(me);
    }

    private int changed(ZoomVideoSDKUser me) {
        sdk.dispatch(l -> l.onUserAudioStatusChanged(this, Collections.singletonList(me)));
        return ZoomVideoSDKErrors.Errors_Success;
    }

    private ZoomVideoSDKUser mySelf() {
        ZoomVideoSDKSession session = sdk.getSession();
        return session == null ? null : session.mySelf;
    }

    private static AudioManager audioManager() {
        Context context = ZMContextUtil.getContext();
        return context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
