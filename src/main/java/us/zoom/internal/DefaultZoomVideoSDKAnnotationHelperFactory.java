/*
 * A do-nothing IZoomVideoSDKAnnotationHelperFactory: it creates no annotation helper, reports
 * annotation as off and unbound, and ignores every view, canvas and lifecycle call.
 */
package us.zoom.internal;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

import us.zoom.internal.video.SDKVideoRender;
import us.zoom.sdk.ZoomVideoSDKAnnotationHelper;
import us.zoom.sdk.ZoomVideoSDKVideoView;

public class DefaultZoomVideoSDKAnnotationHelperFactory implements IZoomVideoSDKAnnotationHelperFactory {
    @Override
    public ZoomVideoSDKAnnotationHelper getNewInstance(ZoomVideoSDKVideoView zoomVideoSDKVideoView) {
        // Returns null for every view, so callers never receive an annotation helper from this
        // factory.
        return null;
    }

    @Override
    public int disableViewerAnnotation(boolean disable) {
        // The flag is ignored: true and false both return the fixed code 2001, and
        // isViewerAnnotationDisabled stays false either way.
        return 2001;
    }

    @Override
    public void setIsHDPI(boolean isUHD) {

    }

    @Override
    public boolean isViewerAnnotationDisabled() {
        return false;
    }

    @Override
    public boolean isAnnotationEnabled() {
        return false;
    }

    @Override
    public boolean isBindingInstance(ZoomVideoSDKAnnotationHelper helper,  long renderInfo) {
        return false;
    }

    @Override
    public boolean isBindingInstance(ZoomVideoSDKAnnotationHelper helper,  ZoomVideoSDKVideoView zoomVideoSDKVideoView) {
        return false;
    }

    @Override
    public void updateVideoViewInfo(@NonNull ZoomVideoSDKVideoView view, long v, SDKVideoRender sdkRender) {

    }

    @Override
    public void drawAnnotationToCanvas(Canvas canvas) {

    }

    @Override
    public void destroyAnnotationView() {

    }

    @Override
    public void init() {

    }

    @Override
    public void resetAnnotationWhenStopShare() {

    }
}
