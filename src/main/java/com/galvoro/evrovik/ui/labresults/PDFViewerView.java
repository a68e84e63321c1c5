/*
 * Contract for a screen that shows a PDF from a local File.
 */
package com.galvoro.evrovik.ui.labresults;

import com.galvoro.core.mvp.BaseTiView;

import java.io.File;

public interface PDFViewerView extends BaseTiView {
    void displayPdfFile(File pdfFile);
}
