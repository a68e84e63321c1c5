// Stand-in for the Zoom Video SDK sample app (not served): the view a user's raw video frames are drawn into. No
// frames come from the stand-in SDK; the raw data status is passed on to the delegate with the user.
package us.zoom.sdksample.rawdata;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import us.zoom.sdk.ZoomVideoSDKRawDataPipeDelegate;
import us.zoom.sdk.ZoomVideoSDKUser;

public class RawDataRenderer extends FrameLayout implements ZoomVideoSDKRawDataPipeDelegate {
    public interface RawDataStatusChangedDelegate {
        void onRawDataStatusChanged(RawDataStatus status, ZoomVideoSDKUser user);
    }

    private RawDataStatusChangedDelegate delegate;
    private ZoomVideoSDKUser user;
    private int videoAspectModel;

    public RawDataRenderer(Context context) {
        super(context);
    }

    public RawDataRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(RawDataStatusChangedDelegate delegate) {
        this.delegate = delegate;
    }

    public void setUser(ZoomVideoSDKUser user) {
        this.user = user;
    }

    public void setVideoAspectModel(int videoAspectModel) {
        this.videoAspectModel = videoAspectModel;
    }

    @Override
    public void onRawDataStatusChanged(RawDataStatus status) {
        if (delegate != null && user != null) delegate.onRawDataStatusChanged(status, user);
    }
}
