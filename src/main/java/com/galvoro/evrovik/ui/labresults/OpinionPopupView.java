/*
 * View contract with a single callback, donePayment, that the presenter uses to signal that a
 * payment is done.
 */
package com.galvoro.evrovik.ui.labresults;

import com.galvoro.core.mvp.BaseTiView;

public interface OpinionPopupView extends BaseTiView {
  void donePayment();
}
