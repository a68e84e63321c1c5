/*
 * Base ThirtyInch activity that supplies the shared view behaviour: alert and retry dialogs built
 * with DialogAction, DialogFragment display, a ProgressDialog loading indicator, network checks
 * and error display. attachBaseContext applies the locale, font inflation and split install
 * support to the context before the activity is created. onCreate builds the loading dialog, so
 * the show and hide methods do nothing before it runs. A shake detector set by a subclass follows
 * the resume and pause cycle, and a shake schedules a screenshot followed by a feedback prompt.
 */
package com.galvoro.core.mvp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.play.core.splitcompat.SplitCompat;
import com.evrovik.app_font.InflationXCalligraphy;
import com.galvoro.core.R;
import com.galvoro.core.mvvm.MsgUtils;
import com.galvoro.core.ui.dialog.BaseDialogFragment;
import com.galvoro.core.ui.dialog.DialogAction;
import com.galvoro.core.util.AndroidUtils;
import com.galvoro.core.util.ShakeDetector;

import github.nisrulz.easydeviceinfo.base.EasyNetworkMod;

import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import mhealth.localization.LocaleHelper;

import net.grandcentrix.thirtyinch.TiActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public abstract class BaseTiActivity<P extends BaseTiPresenter<V>, V extends BaseTiView> extends TiActivity<P, V> implements BaseTiView {

    /**
     * One tag shared by every dialog shown through showDialog.
     */
    public static final String DIALOG_TAG = "dialog_tag";

    /**
     * Built in onCreate through initBase; null before that.
     */
    public ProgressDialog mLoading;
    /**
     * Never assigned here; when a subclass sets it, onResume starts it, onPause stops it and
     * onDestroy destroys it.
     */
    public ShakeDetector shakeDetector;


    @Override
    public void attachBaseContext(Context base) {
        // Order matters: the locale-adjusted context is wrapped by ViewPump before super receives
        // it, and SplitCompat.installActivity runs after super so the activity already has its
        // base context.
        base = LocaleHelper.INSTANCE.onAttach(base);
        // Initialises the global ViewPump again on every attach, each time with the instance
        // InflationXCalligraphy builds.
        ViewPump.init(InflationXCalligraphy.Companion.makeViewPump());
        super.attachBaseContext(ViewPumpContextWrapper.Companion.wrap(base));
        SplitCompat.installActivity(this);
    }

    @Override
    public void showAlert(String s) {
        Timber.i(getClass().getName() + ".showAlert(s)");
        showDialogAlert(s, null, null);
    }

    @Override
    public void showAlert(String s, View.OnClickListener c) {
        Timber.i(getClass().getName() + ".showAlert(s,c)");
        showDialogAlert(s, null, c);
    }

    @Override
    public void showAlert(String title, String s, View.OnClickListener c) {
        Timber.i(getClass().getName() + ".showAlert(s,s,c)");
        // showDialogAlert takes the message first, so title and message swap places here.
        showDialogAlert(s, title, c);
    }

    @Override
    public void showAlertRetry(String s, View.OnClickListener c) {
        Timber.i(getClass().getName() + ".showAlertRetry");
        DialogAction.Builder builder = new DialogAction.Builder(this);
        builder.message(s);
        builder.retry(true, c);
        DialogAction action = builder.build();
        // The dialog is built either way but only shown while the activity is not finishing.
        if (!isFinishing()) {
            action.show();
        }
    }

    @Override
    public void showDialog(DialogFragment f) {
        f.show(getSupportFragmentManager(), DIALOG_TAG);
    }

    @Override
    public void showDialog(int requestCode, DialogFragment dialogFragment) {
        Bundle args = dialogFragment.getArguments();
        if (args == null)
            args = new Bundle();

        // The request code is added to the dialog's existing arguments, or to a new Bundle when it
        // has none.
        BaseDialogFragment.Companion.putRequestCode(args, requestCode);

        dialogFragment.setArguments(args);

        dialogFragment.show(getSupportFragmentManager(), DIALOG_TAG);
    }

    @Override
    public void onDialogResult(@NotNull DialogFragment dialogFragment, int requestCode, int resultCode, @Nullable Intent data) {

    }

    @Override
    public void hideLoading() {
        Timber.i(getClass().getName() + ".hideLoading");
        if (mLoading != null)
            mLoading.dismiss();

    }

    @Override
    public boolean isNetworkAvailable() {
        boolean isNetAvailable = new EasyNetworkMod(getApplicationContext()).isNetworkAvailable();
        Timber.i("isNetworkAvailable " + isNetAvailable);
        return isNetAvailable;
    }

    /**
     * Without a listener the plain positive button is used; as in showAlertRetry, nothing is shown
     * once the activity is finishing.
     */
    public final void showDialogAlert(String msg, @Nullable String title, @Nullable View.OnClickListener positiveClick) {

        DialogAction.Builder builder = new DialogAction.Builder(this);
        builder.message(msg);

        if (title != null) {
            builder.title(title);
        }

        if (positiveClick != null) {
            builder.positive(true, positiveClick);
        } else {
            builder.positive();
        }

        if (!isFinishing()) {
            builder.build().show();
        }

    }

    @Override
    public void showError(Throwable throwable) {
        Timber.i(getClass().getName() + ".showError");
        // Hides any loading indicator first, then shows the text MsgUtils derives from the
        // throwable.
        hideLoading();
        showAlert(MsgUtils.getErrMessage(this, throwable));
    }

    @Override
    public void showLoading() {
        Timber.i(getClass().getName() + ".showLoading(");
        if (mLoading != null)
            mLoading.show();
    }


    @Override
    public void showLoading(boolean isCancelable) {
        Timber.i(getClass().getName() + ".showLoading(cancelable=" + isCancelable + ")");
        if (mLoading != null) {
            mLoading.setCancelable(isCancelable);
            mLoading.show();
        }
    }

    public final void initBase() {
        mLoading = new ProgressDialog(this, R.style.AppCompatDialogCustomStyle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.i(getClass().getName() + ".onCreate");
        // The loading dialog exists only from here on; earlier showLoading or hideLoading calls
        // find it null and do nothing.
        initBase();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.i(getClass().getName() + ".onDestroy");
        if (shakeDetector != null)
            shakeDetector.destroy();
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }

        // to prevent screen shot
        handlerFeedback.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.i(getClass().getName() + ".onPause");
        if (shakeDetector != null)
            shakeDetector.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.i(getClass().getName() + ".onResume");
        if (shakeDetector != null)
            shakeDetector.start();
    }


    /**
     * Returns false here; subclasses can override it.
     */
    public boolean isEnableFeedback() {
        return false;
    }

    /**
     * Created during construction with the no-argument Handler constructor, so it posts to the
     * looper of the constructing thread; onShake and onDestroy both clear it.
     */
    public Handler handlerFeedback = new Handler();

    public void onShake() {
        Timber.i(getClass().getName() + ".onShake");

        // Only the synchronous steps sit inside this try; the delayed screenshot and alert run
        // later, outside it.
        try {
            // to make sure device has supported
            AndroidUtils.DeviceInfo defaultDevice = AndroidUtils.getDeviceInfo(getApplicationContext());
            // take screen shot
            handlerFeedback.removeCallbacksAndMessages(null);

            // Shakes within 400 ms collapse into one, because the pending callback was dropped
            // just above. After the delay, takeScreenShot runs, and its callback shows an alert
            // with title_shake as the title and inform_shake as the message.
            handlerFeedback.postDelayed(() -> AndroidUtils.takeScreenShot(this, () -> {
                String strInform = getString(R.string.inform_shake);
                String strShowDialog = getString(R.string.title_shake);

                // action to be proceeded if click ok
                View.OnClickListener actionOk = view -> {
                    // For a package "com.example.app", the action is
                    // "com.example.app.ACTION_SEND_FEEDBACK_EVROVIK".
                    Intent intent = new Intent(defaultDevice.getPackageName() + ".ACTION_SEND_FEEDBACK_EVROVIK");
                    startActivity(intent);
                };
                showAlert(strShowDialog, strInform, actionOk);
            }), 400);
        } catch (Exception ex) {
            Timber.e(ex);
        }

    }

}
