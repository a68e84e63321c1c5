// Stand-in for the Zoom Video SDK annotation module (not served): the annotation toolbar's selected tool.
package com.zipow.annotate;

public class AnnoUIControllerMgr {
    private int annoTool;

    public void setAnnoTool(int tool) {
        annoTool = tool;
    }
}
