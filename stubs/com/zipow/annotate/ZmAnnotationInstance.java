// Stand-in for the Zoom Video SDK annotation module (not served): one annotation with its session, data, views and view model.
package com.zipow.annotate;

import androidx.annotation.Nullable;

import com.zipow.annotate.viewmodel.ZmAnnoViewModel;
import com.zipow.videobox.conference.jni.annotation.AnnotationSession;

public class ZmAnnotationInstance {
    private final AnnotationSession session;
    private final AnnoDataMgr annoDataMgr;
    @Nullable
    private AnnoViewMgr annoViewMgr;
    @Nullable
    private ZmAnnoViewModel annoViewModel;

    public ZmAnnotationInstance(AnnotationSession session, AnnoDataMgr annoDataMgr) {
        this.session = session;
        this.annoDataMgr = annoDataMgr;
    }

    public AnnoDataMgr getAnnoDataMgr() {
        return annoDataMgr;
    }

    public void setAnnoViewMgr(AnnoViewMgr annoViewMgr) {
        this.annoViewMgr = annoViewMgr;
    }

    public void setAnnoViewModel(ZmAnnoViewModel viewModel) {
        this.annoViewModel = viewModel;
    }
}
