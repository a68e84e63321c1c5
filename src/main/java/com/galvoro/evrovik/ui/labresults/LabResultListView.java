/*
 * View contract for a lab results list that receives the results to show together with a separate
 * total count.
 */
package com.galvoro.evrovik.ui.labresults;

import com.galvoro.core.mvp.BaseTiView;
import com.galvoro.evrovik.data.model.labresult.LabResult;

import java.util.List;

public interface LabResultListView extends BaseTiView {
  void displayLabResults(List<LabResult> labResults, int total);
}
