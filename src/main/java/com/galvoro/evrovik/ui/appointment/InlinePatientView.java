/*
 * Lets the presenter report a successful arrival mark to the fragment.
 */
package com.galvoro.evrovik.ui.appointment;

import com.galvoro.core.mvp.BaseTiView;

public interface InlinePatientView extends BaseTiView {
    void doneMarkAtClinic();
}
