/*
 * Wraps a list of InlinePatientInfo entries in a single object so the list can be passed as one
 * event.
 */
package com.galvoro.evrovik.eventbus;

import com.galvoro.evrovik.data.model.appointment.InlinePatientInfo;

import java.util.List;

public class InlinePatientInfoEvent {

    /**
     * Holds the caller's list itself, not a copy, so changes made to that list show through.
     */
    public List<InlinePatientInfo> inlinePatientInfos;

    public InlinePatientInfoEvent(List<InlinePatientInfo> inlinePatientInfos) {
        this.inlinePatientInfos = inlinePatientInfos;
    }

    public List<InlinePatientInfo> getInlinePatientInfos() {
        return inlinePatientInfos;
    }

    public void setInlinePatientInfos(List<InlinePatientInfo> inlinePatientInfos) {
        this.inlinePatientInfos = inlinePatientInfos;
    }
}
