// Stand-in for the Anura SDK: the renderer that draws camera frames into a GLSurfaceViewTracker.
package ai.dordevik.anurasdk.render;

import ai.dordevik.anurasdk.core.AnuraVideoFrame;
import ai.dordevik.anurasdk.core.VideoFormat;
import ai.dordevik.anurasdk.output.renderer.GLRenderer2;

public interface Render {
    interface UpdateFrameListener {
        void onUpdateFrame(AnuraVideoFrame frame);
    }

    static Render createGL20Render(VideoFormat videoFormat, boolean mirror) {
        return new GLRenderer2(videoFormat, mirror);
    }

    void setUpdateFrameListener(UpdateFrameListener listener);

    /** Takes a frame to draw and asks the view for a redraw. */
    void updateFrame(AnuraVideoFrame frame);
}
