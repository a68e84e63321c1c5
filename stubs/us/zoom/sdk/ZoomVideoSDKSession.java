// Stand-in for the Zoom Video SDK (not served): a session; no server, so once joined the local user is its only user
// (before a join the SDK answers one with no users at all).
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.List;

public class ZoomVideoSDKSession {
    private final String sessionName;
    private final String sessionID;
    final ZoomVideoSDKUser mySelf;
    final List<ZoomVideoSDKUser> remoteUsers = new ArrayList<>();

    ZoomVideoSDKSession(String sessionName, String sessionID, ZoomVideoSDKUser mySelf) {
        this.sessionName = sessionName;
        this.sessionID = sessionID;
        this.mySelf = mySelf;
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getSessionID() {
        return sessionID;
    }

    public ZoomVideoSDKUser getMySelf() {
        return mySelf;
    }

    public List<ZoomVideoSDKUser> getRemoteUsers() {
        return new ArrayList<>(remoteUsers);
    }
}
