// Stand-in for the Zoom Video SDK (not served): makes the annotation helpers of video views.
package us.zoom.internal;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

import us.zoom.internal.video.SDKVideoRender;
import us.zoom.sdk.ZoomVideoSDKAnnotationHelper;
import us.zoom.sdk.ZoomVideoSDKVideoView;

public interface IZoomVideoSDKAnnotationHelperFactory {
    ZoomVideoSDKAnnotationHelper getNewInstance(ZoomVideoSDKVideoView view);

    int disableViewerAnnotation(boolean disable);

    void setIsHDPI(boolean isUHD);

    boolean isViewerAnnotationDisabled();

    boolean isAnnotationEnabled();

    boolean isBindingInstance(ZoomVideoSDKAnnotationHelper helper, long renderInfo);

    boolean isBindingInstance(ZoomVideoSDKAnnotationHelper helper, ZoomVideoSDKVideoView view);

    void updateVideoViewInfo(@NonNull ZoomVideoSDKVideoView view, long renderInfo, SDKVideoRender render);

    void drawAnnotationToCanvas(Canvas canvas);

    void destroyAnnotationView();

    void init();

    void resetAnnotationWhenStopShare();
}
