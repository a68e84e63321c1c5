// Stand-in for the Zoom Video SDK (not served): whether this device is sharing its screen.
package us.zoom.internal.share;

public class ScreenShareServer {
    private static final ScreenShareServer instance = new ScreenShareServer();
    private volatile boolean sharing;

    public static ScreenShareServer getInstance() {
        return instance;
    }

    public boolean isSharing() {
        return sharing;
    }

    public void setSharing(boolean sharing) {
        this.sharing = sharing;
    }
}
