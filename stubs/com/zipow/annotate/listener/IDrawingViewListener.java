// Stand-in for the Zoom Video SDK annotation module (not served): events of the annotation drawing view.
package com.zipow.annotate.listener;

public interface IDrawingViewListener {
    void onAnnoTapDetected();

    void onNewPageClicked();

    void onPageManagementClicked();

    void onRepaint();
}
