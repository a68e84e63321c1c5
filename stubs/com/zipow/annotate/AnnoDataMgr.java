// Stand-in for the Zoom Video SDK annotation module (not served): the state of one annotation: edit mode and screen rectangle.
package com.zipow.annotate;

import android.graphics.Rect;

import androidx.annotation.Nullable;

public class AnnoDataMgr {
    private boolean editMode;
    @Nullable
    private Rect screenRect;

    /** The options of the native annotation engine; this stand-in keeps none of them. */
    public AnnoDataMgr(boolean isWhiteboard, boolean isSharing, boolean isReadOnly, String dataPath, @Nullable Object extra) {
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public boolean isScreenInitialized() {
        return screenRect != null;
    }

    public void setScreenRect(int left, int top, int right, int bottom) {
        screenRect = new Rect(left, top, right, bottom);
    }
}
