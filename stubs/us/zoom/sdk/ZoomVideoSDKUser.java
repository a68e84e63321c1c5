// Stand-in for the Zoom Video SDK (not served): a session user with its audio and video state.
package us.zoom.sdk;

public class ZoomVideoSDKUser {
    private final String userID;
    private final String userName;
    private final String customIdentity;
    final ZoomVideoSDKAudioStatus audioStatus = new ZoomVideoSDKAudioStatus();
    final ZoomVideoSDKVideoStatus videoStatus = new ZoomVideoSDKVideoStatus();
    final ZoomVideoSDKVideoCanvas videoCanvas = new ZoomVideoSDKVideoCanvas(videoStatus);
    final ZoomVideoSDKRawDataPipe videoPipe = new ZoomVideoSDKRawDataPipe(videoStatus);
    private final ZoomVideoSDKVideoStatisticInfo videoStatisticInfo = new ZoomVideoSDKVideoStatisticInfo();

    ZoomVideoSDKUser(String userID, String userName, String customIdentity) {
        this.userID = userID;
        this.userName = userName;
        this.customIdentity = customIdentity;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getCustomIdentity() {
        return customIdentity;
    }

    public ZoomVideoSDKAudioStatus getAudioStatus() {
        return audioStatus;
    }

    public ZoomVideoSDKVideoCanvas getVideoCanvas() {
        return videoCanvas;
    }

    public ZoomVideoSDKRawDataPipe getVideoPipe() {
        return videoPipe;
    }

    /**
     * The SDK fills this object with the measured width, height and fps of the user's received
     * video, but this stub reports 0 for all three and never updates them.
     */
    public ZoomVideoSDKVideoStatisticInfo getVideoStatisticInfo() {
        return videoStatisticInfo;
    }
}
