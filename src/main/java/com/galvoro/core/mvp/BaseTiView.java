/*
 * Defines the view contract that BaseTiPresenter drives, covering loading indicators, alerts,
 * retry prompts, error display and dialogs. It also takes on the dialog action callbacks of
 * OnActionInDialogListener.
 */
package com.galvoro.core.mvp;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.galvoro.core.ui.dialog.OnActionInDialogListener;

import net.grandcentrix.thirtyinch.TiView;
import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface BaseTiView extends TiView, OnActionInDialogListener {

    /**
     * The CallOnMainThread annotation lets presenters invoke these methods from background
     * threads.
     */
    @CallOnMainThread
    void showLoading();

    @CallOnMainThread
    void showLoading(boolean canCancel);

    @CallOnMainThread
    void hideLoading();

    @CallOnMainThread
    void showAlert(String title, String content, View.OnClickListener clickListener);

    @CallOnMainThread
    void showAlert(String content, View.OnClickListener clickListener);

    @CallOnMainThread
    void showAlert(String content);

    @CallOnMainThread
    void showAlertRetry(String content, View.OnClickListener clickRetry);

    @CallOnMainThread
    void showError(Throwable e);

    @CallOnMainThread
    void showDialog(int containerId, DialogFragment dialog);

    @CallOnMainThread
    void showDialog(DialogFragment dialog);

    /**
     * This method has no CallOnMainThread annotation, so it runs on whichever thread calls it.
     */
    boolean isNetworkAvailable();

}
