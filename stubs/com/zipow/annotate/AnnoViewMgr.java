// Stand-in for the Zoom Video SDK annotation module (not served): the three layers of an annotation view, the selected tool and the edit mode.
package com.zipow.annotate;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.Nullable;

import com.zipow.annotate.listener.IDrawingViewListener;

public class AnnoViewMgr {
    private final AnnoInputView inputView;
    private final AnnoAnimationView animationView;
    private final AnnoContentView contentView;
    private AnnoToolType tool = AnnoToolType.ANNO_TOOL_TYPE_NONE;
    @Nullable
    private IDrawingViewListener listener;

    public AnnoViewMgr(AnnoInputView inputView, AnnoAnimationView animationView, AnnoContentView contentView) {
        this.inputView = inputView;
        this.animationView = animationView;
        this.contentView = contentView;
    }

    public void onToolChanged(AnnoToolType toolType) {
        tool = toolType;
    }

    /** In edit mode the input layer is shown and takes touches. */
    public void setEditModel(boolean isEdit, boolean isPresenter) {
        if (inputView != null) {
            inputView.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            inputView.setEnabled(isEdit);
        }
    }

    public void drawShareContent(Canvas canvas) {
        if (contentView != null) {
            contentView.draw(canvas);
        }
    }

    public void onAnnoStart(IDrawingViewListener listener) {
        this.listener = listener;
        if (animationView != null) {
            animationView.setVisibility(View.VISIBLE);
        }
    }

    public void updateAnnotateWndSize() {
        for (View v : new View[] {inputView, animationView, contentView}) {
            if (v != null) {
                v.requestLayout();
            }
        }
    }
}
