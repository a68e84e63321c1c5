// Stand-in for the Anura SDK: the OpenGL ES 2.0 renderer. A plain renderer stand-in: it keeps the
// last frame, asks its view for a redraw and clears the surface on each draw.
package ai.dordevik.anurasdk.output.renderer;

import ai.dordevik.anurasdk.core.AnuraVideoFrame;
import ai.dordevik.anurasdk.core.VideoFormat;
import ai.dordevik.anurasdk.render.Render;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLRenderer2 implements Render, GLSurfaceView.Renderer {
    private final VideoFormat videoFormat;
    private final boolean mirror;
    private UpdateFrameListener listener;
    private AnuraVideoFrame lastFrame;

    public GLRenderer2(VideoFormat videoFormat, boolean mirror) {
        this.videoFormat = videoFormat;
        this.mirror = mirror;
    }

    @Override
    public void setUpdateFrameListener(UpdateFrameListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateFrame(AnuraVideoFrame frame) {
        lastFrame = frame;
        if (listener != null) listener.onUpdateFrame(frame);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
