// Stand-in for the Zoom Video SDK (not served): live transcription. No speech service runs, so no message comes.
package us.zoom.sdk;

public class ZoomVideoSDKLiveTranscriptionHelper {
    public enum ZoomVideoSDKLiveTranscriptionStatus { ZoomVideoSDKLiveTranscription_Status_Stop, ZoomVideoSDKLiveTranscription_Status_Start }

    public enum ZoomVideoSDKLiveTranscriptionOperationType { ZoomVideoSDKLiveTranscription_OperationType_None }

    public interface ILiveTranscriptionMessageInfo {
        String getMessageID();

        String getSpeakerID();

        String getSpeakerName();

        String getMessageContent();

        long getTimeStamp();

        ZoomVideoSDKLiveTranscriptionOperationType getMessageType();
    }

    public interface ILiveTranscriptionLanguage {
        int getLTTLanguageID();
    }

    private final ZoomVideoSDK sdk;
    private boolean receiveSpokenLanguageContent;

    ZoomVideoSDKLiveTranscriptionHelper(ZoomVideoSDK sdk) {
        this.sdk = sdk;
    }

    public boolean canStartLiveTranscription() {
        return sdk.isInSession();
    }

    public int enableReceiveSpokenLanguageContent(boolean enable) {
        receiveSpokenLanguageContent = enable;
        return ZoomVideoSDKErrors.Errors_Success;
    }

    public int startLiveTranscription() {
        if (!sdk.isInSession()) return ZoomVideoSDKErrors.Errors_Wrong_Usage;
        // The Start status is dispatched at once on any in-session call, whereas in the SDK it
        // follows the transcription service actually starting.
        sdk.dispatch(l -> l.onLiveTranscriptionStatus(ZoomVideoSDKLiveTranscriptionStatus.ZoomVideoSDKLiveTranscription_Status_Start));
        return ZoomVideoSDKErrors.Errors_Success;
    }
}
