/*
 * Shows a PDF inside the activity. onCreate reads the title, lab result id and file id from the
 * intent extras, passes them to PDFViewerPresenter and asks it to fetch the file. The presenter
 * later calls displayPdfFile with the downloaded file, which loads it into the PDF view.
 */
package com.galvoro.evrovik.ui.labresults;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import co.velvezo.ViewsKtKt;

import com.galvoro.core.mvp.BaseTiActivity;
import com.galvoro.evrovik.databinding.ActivityPdfViewerBinding;

import java.io.File;

public class PDFViewerActivity extends BaseTiActivity<PDFViewerPresenter, PDFViewerView> implements PDFViewerView {

    public static final String KEY_LAB_RESULT_ID = "lab_result_id";
    public static final String KEY_TITLE         = "title";
    public static final String PDF_FILE_ID = "pdf_file_id";

    public ActivityPdfViewerBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityPdfViewerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Falls back to "evrovik" when no title extra is present. The presenter later uses this
        // title as the file name on disk.
        String title = getIntent().getStringExtra(KEY_TITLE) == null ? "evrovik" : getIntent().getStringExtra(KEY_TITLE);
        String labResultId = getIntent().getStringExtra(KEY_LAB_RESULT_ID);
        String pdf_file_id = getIntent().getStringExtra(PDF_FILE_ID);

        mBinding.toolBar.setNavigationOnClickListener(view -> finish());
        mBinding.tvTitle.setText(title);
        ViewsKtKt.safeAreaPadding(mBinding.getRoot(), (View) null);

        // The title must be set before getPdfFile, because the presenter writes the downloaded
        // file to disk under this title when the download finishes.
        mDelegate.getPresenter().setTitle(title);
        mDelegate.getPresenter().setLabResultId(labResultId);
        mDelegate.getPresenter().getPdfFile(pdf_file_id);
    }

    @Override
    public void displayPdfFile(File pdfFile) {
        mBinding.pdfView.fromFile(pdfFile).load();
    }

    @NonNull
    @Override
    public PDFViewerPresenter providePresenter() {
        // Creates a new presenter, whose constructor injects its services from the application
        // component.
        return new PDFViewerPresenter();
    }
}
