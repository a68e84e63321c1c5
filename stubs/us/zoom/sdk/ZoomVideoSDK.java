// Stand-in for the Zoom Video SDK (not served): the SDK's entry point. No media engine and no server: a joined
// session holds the local user alone (before a join, the session answered has no users), and listeners are called
// back on the main thread as the SDK does.
package us.zoom.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import us.zoom.internal.ZoomVideoSDKImpl;
import us.zoom.libtools.utils.ZMContextUtil;

public abstract class ZoomVideoSDK {
    private final List<ZoomVideoSDKDelegate> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ZoomVideoSDKAudioHelper audioHelper = new ZoomVideoSDKAudioHelper(this);
    private final ZoomVideoSDKAudioSettingHelper audioSettingHelper = new ZoomVideoSDKAudioSettingHelper();
    private final ZoomVideoSDKVideoHelper videoHelper = new ZoomVideoSDKVideoHelper(this);
    private final ZoomVideoSDKLiveTranscriptionHelper liveTranscriptionHelper = new ZoomVideoSDKLiveTranscriptionHelper(this);
    private ZoomVideoSDKVirtualBackgroundHelper virtualBackgroundHelper;
    private boolean initialized;
    private ZoomVideoSDKSession session;
    /** What getSession answers before a join, as the SDK's callers read it unguarded: no name, no local user, no remote users. */
    private final ZoomVideoSDKSession none = new ZoomVideoSDKSession(null, null, null);

    public static ZoomVideoSDK getInstance() {
        return ZoomVideoSDKImpl.getInstance();
    }

    public int initialize(Context context, ZoomVideoSDKInitParams params) {
        if (context == null || params == null) return ZoomVideoSDKErrors.Errors_Invalid_Parameter;
        if (initialized) return ZoomVideoSDKErrors.Errors_Wrong_Usage;
        ZMContextUtil.setAppContext(context.getApplicationContext());
        virtualBackgroundHelper = new ZoomVideoSDKVirtualBackgroundHelper(context.getApplicationContext());
        initialized = true;
        return ZoomVideoSDKErrors.Errors_Success;
    }

    public boolean isInitialize() {
        return initialized;
    }

    /** Joins at once as the only user; onSessionJoin follows on the main thread. Null when not initialised. */
    public ZoomVideoSDKSession joinSession(ZoomVideoSDKSessionContext ctx) {
        if (!initialized || ctx == null || ctx.sessionName == null || ctx.token == null) return null;
        if (session != null) return session;
        ZoomVideoSDKUser me = new ZoomVideoSDKUser(UUID.randomUUID().toString(), ctx.userName,
                userIdentityOf(ctx.token));
        ZoomVideoSDKAudioOption audio = ctx.audioOption;
        if (audio != null && audio.connect) {
            me.audioStatus.audioType = ZoomVideoSDKAudioStatus.ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_VOIP;
            me.audioStatus.muted = audio.mute;
        }
        Context app = ZMContextUtil.getContext();
        me.videoStatus.hasVideoDevice = app != null && app.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
        me.videoStatus.on = me.videoStatus.hasVideoDevice && ctx.videoOption != null && ctx.videoOption.localVideoOn;
        session = new ZoomVideoSDKSession(ctx.sessionName, UUID.randomUUID().toString(), me);
        List<ZoomVideoSDKUser> self = Collections.singletonList(me);
        dispatch(l -> {
            l.onSessionJoin();
            l.onUserVideoStatusChanged(videoHelper, self);
            l.onUserAudioStatusChanged(audioHelper, self);
        });
        return session;
    }

    /** Leaves as the SDK does, after the caller returns: the session is there until onSessionLeave. */
    public int leaveSession(boolean end) {
        ZoomVideoSDKSession leaving = session;
        if (leaving == null) return ZoomVideoSDKErrors.Errors_Wrong_Usage;
        leaving.mySelf.videoPipe.release();
        post(() -> {
            if (session != leaving) return;
            session = null;
            for (ZoomVideoSDKDelegate l : listeners) {
                l.onSessionLeave();
                l.onSessionLeave(ZoomVideoSDKSessionLeaveReason.ZoomVideoSDKSessionLeaveReason_BySelf);
            }
        });
        return ZoomVideoSDKErrors.Errors_Success;
    }

    public boolean isInSession() {
        return session != null;
    }

    public ZoomVideoSDKSession getSession() {
        return session != null ? session : none;
    }

    public void addListener(ZoomVideoSDKDelegate listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ZoomVideoSDKDelegate listener) {
        listeners.remove(listener);
    }

    public ZoomVideoSDKAudioHelper getAudioHelper() {
        return audioHelper;
    }

    public ZoomVideoSDKAudioSettingHelper getAudioSettingHelper() {
        return audioSettingHelper;
    }

    public ZoomVideoSDKVideoHelper getVideoHelper() {
        return videoHelper;
    }

    public ZoomVideoSDKLiveTranscriptionHelper getLiveTranscriptionHelper() {
        return liveTranscriptionHelper;
    }

    public ZoomVideoSDKVirtualBackgroundHelper getVirtualBackgroundHelper() {
        return virtualBackgroundHelper;
    }

    /** The user_identity claim of the session's JWT, as the SDK reports it for customIdentity. */
    private static String userIdentityOf(String token) {
        String[] parts = token.split("\\.");
        if (parts.length < 2) return null;
        try {
            String payload = new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8);
            return new JSONObject(payload).optString("user_identity", null);
        } catch (IllegalArgumentException | JSONException e) {
            return null;
        }
    }

    /** Calls every listener on the main thread, after the caller returns. */
    void dispatch(Consumer<ZoomVideoSDKDelegate> event) {
        post(() -> {
            for (ZoomVideoSDKDelegate l : listeners) event.accept(l);
        });
    }

    void post(Runnable r) {
        mainHandler.post(r);
    }
}
