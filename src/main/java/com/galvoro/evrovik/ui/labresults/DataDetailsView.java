/*
 * View contract that a presenter calls to show a reading history for one type, and the newest
 * pulse, systolic and diastolic readings.
 */
package com.galvoro.evrovik.ui.labresults;

import com.galvoro.core.mvp.BaseTiView;
import com.galvoro.evrovik.data.model.labresult.Reading;

import java.util.List;

public interface DataDetailsView extends BaseTiView {
    void displayReadingHistory(String type, List<Reading> items);
    void displayLatestResult(Reading pulse, Reading systolic, Reading diastolic);
}
