/*
 * Shows a full-screen, transparent-background dialog that pages through inline patients, one
 * InlinePatientFragment per entry. The list travels as JSON in the fragment arguments and is
 * decoded once the view exists. Between onCreate and onDestroy the dialog listens on the default
 * EventBus: update events reach pages by matching appointment id, and swipe events move the pager
 * one page. The default appointment id lives in default shared preferences; marking a page saves
 * it and refreshes the mark on every page.
 */
package com.galvoro.evrovik.ui.appointment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.model.appointment.InlinePatientInfo;
import com.galvoro.evrovik.databinding.DialogInlinePatientBinding;
import com.galvoro.evrovik.eventbus.InlinePatientInfoEvent;
import com.galvoro.evrovik.eventbus.SwipeInlineEvent;

import dagger.android.support.AndroidSupportInjection;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InlinePatientDialog extends DialogFragment {
    public static final String KEY_INLINE_PATIENTS = "inline_patients";
    public DialogInlinePatientBinding mBinding;
    public InlinePagerAdapter mAdapter;

    @Inject
    public UserPrefs userPrefs;

    /**
     * The list goes into the arguments as JSON, so it is kept with the fragment's arguments when
     * the system recreates the dialog.
     */
    public static InlinePatientDialog getInstance(List<InlinePatientInfo> inlinePatientInfos) {
        InlinePatientDialog dialog = new InlinePatientDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_INLINE_PATIENTS, new Gson().toJson(inlinePatientInfos));
        dialog.setArguments(bundle);
        return dialog;
    }

    private void initUI() {
        // Reads the JSON written by getInstance; the TypeToken keeps the element type so Gson
        // builds InlinePatientInfo objects.
        String inlineJson = getArguments().getString(KEY_INLINE_PATIENTS);
        Type type = new TypeToken<List<InlinePatientInfo>>() {
        }.getType();
        List<InlinePatientInfo> inlinePatientInfos = new Gson().fromJson(inlineJson, type);
        mBinding.vpInlinePatient.setOnClickListener(null);
        // Up to five pages on each side of the current one stay created instead of being destroyed
        // off screen.
        mBinding.vpInlinePatient.setOffscreenPageLimit(5);
        mAdapter = new InlinePagerAdapter(getChildFragmentManager(), inlinePatientInfos);
        mBinding.vpInlinePatient.setAdapter(mAdapter);

        mBinding.rootView.setOnClickListener(v -> dismiss());

        // The mark is refreshed 200 ms later, once the pager has had a chance to create its pages;
        // the cast holds because the adapter was set just above.
        new Handler().postDelayed(() -> {
            ((InlinePagerAdapter) mBinding.vpInlinePatient.getAdapter()).updateMarkSign();

        }, 200);

    }


    /**
     * 0 comes back both when the dialog is detached and when no default was ever saved.
     */
    public final int getDefaultInlineAppointment() {
        if (getContext() == null)
            return 0;
        return PreferenceManager.getDefaultSharedPreferences(getContext()).getInt("default_inline", 0);
    }

    public final void setDefaultInlineAppointment(int inlineId) {
        if (getContext() == null)
            return;
        // commit writes the value before returning; a detached dialog skips the save entirely.
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putInt("default_inline", inlineId).commit();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fills injected fields such as userPrefs as soon as a context is attached, before
        // onCreate runs.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events can arrive before the view
        // exists or after it is gone.
        EventBus.getDefault().register(InlinePatientDialog.this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        //remove the background of the dialog window
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The binding is kept so initUI and the event handlers can reach the pager.
        mBinding = DialogInlinePatientBinding.inflate(inflater, container, false);
        return mBinding.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(InlinePatientDialog.this);
    }

    @Subscribe
    public void onInlinePatientInfoUpdatedEvent(InlinePatientInfoEvent inlinePatientInfoEvent) {
        List<InlinePatientInfo> inlinePatientInfoEvents = inlinePatientInfoEvent.getInlinePatientInfos();
        // Updates that arrive before initUI has built the adapter are dropped.
        if (mAdapter == null)
            return;
        // Each incoming info is compared by appointment id with every page; a match replaces that
        // page's data, and infos with no matching page are ignored.
        for (InlinePatientInfo newInfo : inlinePatientInfoEvents) {
            for (InlinePatientFragment fragment : mAdapter.fragments) {
                InlinePatientInfo existInfo = fragment.getInlinePatientInfo();
                if (newInfo.getAppointmentId().equals(existInfo.getAppointmentId())) {
                    fragment.updateInlinePatientInfo(newInfo);
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Widening the window on each resume makes the dialog fill the screen whenever it returns.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Subscribe
    public void onSwipeInlineEvent(SwipeInlineEvent swipeInlineEvent) {
        // Right swipes move forward and stop at the last page; left swipes move back and stop at
        // the first. With three pages and the current item at 2, a right swipe tests 2 < 2 and
        // stays put.
        if (swipeInlineEvent.isSwipeRight()) {
            if (mBinding.vpInlinePatient.getCurrentItem() < mBinding.vpInlinePatient.getAdapter().getCount() - 1) {
                int position = mBinding.vpInlinePatient.getCurrentItem() + 1;
                mBinding.vpInlinePatient.setCurrentItem(position, true);
            }
        } else {
            if (mBinding.vpInlinePatient.getCurrentItem() > 0) {
                int position = mBinding.vpInlinePatient.getCurrentItem() - 1;
                mBinding.vpInlinePatient.setCurrentItem(position, true);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Building the UI here relies on onCreateView having already set mBinding.
        initUI();
    }

    /**
     * Builds every page up front and keeps them in fragments, so the dialog can reach each page
     * directly for updates and marks.
     */
    public class InlinePagerAdapter extends FragmentPagerAdapter {
        public List<InlinePatientInfo> infos;
        public ArrayList<InlinePatientFragment> fragments;

        public InlinePagerAdapter(@NonNull FragmentManager fm, List<InlinePatientInfo> infos) {
            super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
            this.infos = infos;
            // Swiping is offered only with two or more patients; a single entry gets canSwipe
            // false.
            boolean canSwipe = infos.size() > 1;
            fragments = new ArrayList<>();
            for (int i = 0; i < infos.size(); i++) {
                // Each page's callback saves the chosen appointment id as the default, then
                // refreshes every page against it.
                fragments.add(InlinePatientFragment.getInstance(infos.get(i), canSwipe, appointmentId -> {
                    setDefaultInlineAppointment(appointmentId);
                    updateMarkSign();
                }));
            }
        }

        @Override
        public int getCount() {
            return infos.size();
        }

        @Override
        public @NonNull
        Fragment getItem(int position) {
            // Hands back the prebuilt page for this position instead of creating a new one.
            return fragments.get(position);
        }

        @Override
        public @NonNull
        Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A recreated dialog gets back the page restored for this position instead of calling
            // getItem: that page takes the callback and the place of the one built here.
            InlinePatientFragment fragment = (InlinePatientFragment) super.instantiateItem(container, position);
            fragment.markAsDefaultCallback = fragments.get(position).markAsDefaultCallback;
            fragments.set(position, fragment);
            return fragment;
        }

        public final void updateMarkSign() {
            // Reads the stored default once and passes it to each page, which decides its own
            // mark.
            int defaultAppointmentId = getDefaultInlineAppointment();
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).updateMarkSign(defaultAppointmentId);
            }

        }
    }
}
