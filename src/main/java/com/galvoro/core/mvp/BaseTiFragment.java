/*
 * Base ThirtyInch fragment that mirrors the activity's view helpers, builds its dialogs on the
 * host activity, and adds navigation and result passing between fragments. showFragmentForResult
 * makes this fragment the new one's target. It then hands the new fragment to a host
 * NavigationManager or replaces the activity content. The new fragment later calls
 * setFragmentResult to deliver its result to the target's onFragmentResult. The root view takes
 * focus and turns a released back key into onBackPressed.
 */
package com.galvoro.core.mvp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.galvoro.core.R;
import com.galvoro.core.mvvm.MsgUtils;
import com.galvoro.core.ui.IFragmentResult;
import com.galvoro.core.ui.dialog.BaseDialogFragment;
import com.galvoro.core.ui.dialog.DialogAction;
import com.galvoro.core.ui.nav.NavClosure;
import com.galvoro.core.ui.nav.NavUtils;
import com.galvoro.core.ui.nav.NavigationManager;
import com.galvoro.core.ui.nav.NavigationManagerHost;

import github.nisrulz.easydeviceinfo.base.EasyNetworkMod;

import net.grandcentrix.thirtyinch.TiFragment;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public abstract class BaseTiFragment<P extends BaseTiPresenter<V>, V extends BaseTiView> extends TiFragment<P, V> implements BaseTiView, IFragmentResult {

    public static final String DIALOG_TAG = "dialog_tag";

    public ProgressDialog mLoading;

    @Override
    public void showAlert(String s) {
        Timber.i(getClass().getName() + ".showAlert(s)");
        // The builder receives getActivity(), so the fragment must be attached when any alert is
        // shown.
        DialogAction.Builder builder = new DialogAction.Builder(getActivity());
        builder.message(s);
        builder.positive();
        DialogAction action = builder.build();
        action.show();

    }

    @Override
    public void showAlert(String s, View.OnClickListener c) {
        Timber.i(getClass().getName() + ".showAlert(s,c)");
        DialogAction.Builder builder = new DialogAction.Builder(getActivity());
        builder.message(s);
        builder.positive(true, c);

        DialogAction action = builder.build();
        action.show();
    }

    @Override
    public void showAlert(String s, String s1, View.OnClickListener c) {
        Timber.i(getClass().getName() + ".showAlert(s,s,c)");
        DialogAction.Builder builder = new DialogAction.Builder(getActivity());
        // The first argument is the title and the second the message, matching the activity's
        // three-argument form.
        builder.title(s);
        builder.message(s1);
        builder.positive(true, c);

        builder.build().show();
    }

    @Override
    public boolean isNetworkAvailable() {
        boolean isNetAvailable = new EasyNetworkMod(getContext()).isNetworkAvailable();
        Timber.i("isNetworkAvailable " + isNetAvailable);
        return isNetAvailable;
    }


    @Override
    public void showError(Throwable throwable) {
        Timber.i(getClass().getName() + ".showError");
        hideLoading();
        showAlert(MsgUtils.getErrMessage(getContext(), throwable));
    }

    @Override
    public void showAlertRetry(String messageShown, View.OnClickListener onRetry) {
        Timber.i(getClass().getName() + ".showAlertRetry");
        DialogAction.Builder builder = new DialogAction.Builder(getActivity());
        builder.message(messageShown);
        builder.retry(true, onRetry);
        DialogAction action = builder.build();
        action.show();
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


    @Override
    public void showDialog(DialogFragment f) {
        // Uses the child fragment manager, so the dialog belongs to this fragment, not the
        // activity.
        f.show(getChildFragmentManager(), DIALOG_TAG);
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

        dialogFragment.show(getChildFragmentManager(), DIALOG_TAG);
    }

    /**
     * Empty hook; subclasses override it to react to dialog results.
     */
    @Override
    public void onDialogResult(@NotNull DialogFragment dialogFragment, int requestCode, int resultCode, @Nullable Intent data) {

    }

    @Override
    public void hideLoading() {
        Timber.i(getClass().getName() + ".hideLoading");
        if (mLoading != null)
            mLoading.dismiss();
    }

    private void initBase() {
        // getActivity() is available here because onCreate runs after the fragment is attached.
        mLoading = new ProgressDialog(getActivity(), R.style.AppCompatDialogCustomStyle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Timber.i(getClass().getName() + ".onCreate");

        initBase();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // mLoading is cleared only when it was showing; a hidden dialog keeps its reference.
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
            mLoading = null;
        }

        Timber.i(getClass().getName() + ".onDestroy");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view must be focusable and focused to receive key events. The listener consumes only
        // ACTION_UP of the back key, so one press triggers onBackPressed once. Every other key and
        // action passes on.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                BaseTiFragment.this.onBackPressed();
                return true;
            } else {
                return false;
            }
        });
    }

    /**
     * The default forwards to the activity; subclasses override it to handle back themselves.
     */
    public void onBackPressed() {
        getActivity().onBackPressed();
    }

    private void handleBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getActivity().onBackPressed();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, @Nullable Intent data) {

    }

    public void sendToNav(NavClosure closure) {
        NavUtils.callNavWith(getActivity(), closure);
    }

    public FragmentTransaction getFragmentTransaction() {
        // Transaction on the activity's fragment manager, preset with slide animations for enter,
        // exit, pop enter and pop exit.
        return getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    public void showFragmentForResult(int code, @NotNull Fragment newFrag) {
        // The request code is stored with the target, so getTargetRequestCode in the new fragment
        // returns it.
        newFrag.setTargetFragment(this, code);
        NavigationManager nav = getHostNav();

        // without a host navigation, replace the activity content
        if (nav == null) {
            // addToBackStack lets back pop the new fragment and show this one again.
            getFragmentTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                            R.anim.enter_from_left, R.anim.exit_to_right)
                    .replace(android.R.id.content, newFrag)
                    .addToBackStack(null)
                    .commit();
        } else {
            // else show page
            nav.showPage(newFrag);
        }
    }

    /**
     * Looks for a host in order, the parent fragment first and then the activity. It returns null
     * when neither provides a NavigationManager.
     */
    private NavigationManager getHostNav() {

        NavigationManager nav = null;

        Fragment target = getParentFragment();

        if (target instanceof NavigationManagerHost) {
            nav = ((NavigationManagerHost) target).provideChildNav();
        }

        if (nav == null) {
            FragmentActivity act = getActivity();
            if (act instanceof NavigationManagerHost) {
                nav = (((NavigationManagerHost) act).provideChildNav());
            }
        }

        return nav;
    }

    @Override
    public void setFragmentResult(int resultCode, @Nullable Intent data) {
        // Example: showFragmentForResult(7, child) followed by child.setFragmentResult(1, data)
        // calls onFragmentResult(7, 1, data) on the opener. Nothing happens when there is no
        // target or it does not implement IFragmentResult.
        int requestCode = getTargetRequestCode();
        Fragment target = getTargetFragment();
        if (target instanceof IFragmentResult) {
            ((IFragmentResult) target).onFragmentResult(requestCode, resultCode, data);
        }
    }

    public void setDisplayHomeAsUpEnabled(boolean flag) {
        // Assumes the host is an AppCompatActivity; any other activity fails the cast. A missing
        // action bar is ignored.
        ActionBar bar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(flag);
        }
    }

    public void setSupportActionBar(Toolbar toolbar) {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    }

}
