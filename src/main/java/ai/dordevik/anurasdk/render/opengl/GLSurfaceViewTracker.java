/*
 * A GLSurfaceView that draws only when told a new video frame exists: setRenderer links a Render
 * renderer back to this view, and its onUpdateFrame asks for one redraw per frame.
 */
package ai.dordevik.anurasdk.render.opengl;

import ai.dordevik.anurasdk.core.AnuraVideoFrame;
import ai.dordevik.anurasdk.output.renderer.GLRenderer2;
import ai.dordevik.anurasdk.render.Render;
import ai.dordevik.anurasdk.utils.AnuLogUtil;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * A view which can be used to render video frames.
 */
public class GLSurfaceViewTracker extends GLSurfaceView implements Render.UpdateFrameListener {

    private static final String TAG = GLSurfaceViewTracker.class.getSimpleName();

    public GLSurfaceViewTracker(Context context) {
        super(context);
        init();
    }

    public GLSurfaceViewTracker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Keeps the screen awake while shown, and keeps the EGL context across pause so GL
        // resources need not be rebuilt on resume.
        setKeepScreenOn(true);
        setPreserveEGLContextOnPause(true);
    }

    @Override
    public void onUpdateFrame(AnuraVideoFrame frame) {
        requestRender();
    }

    @Override
    public void setRenderer(Renderer renderer) {
        if (renderer instanceof GLRenderer2) {
            setEGLContextClientVersion(2);
            AnuLogUtil.d(TAG, "Render is using GL 2.0");
        }

        if (renderer instanceof Render) {
            ((Render) renderer).setUpdateFrameListener(this);
        }

        // Eight bits each for red, green, blue and alpha, with no depth or stencil buffer; like
        // the client version, this must be set before super.setRenderer.
        setEGLConfigChooser(8,8,8,8,0,0);

        super.setRenderer(renderer);
        this.setRenderMode(RENDERMODE_WHEN_DIRTY);
    }
}
