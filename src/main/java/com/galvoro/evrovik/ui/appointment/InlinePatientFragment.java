/*
 * Shows one in-line appointment card: the appointment time, the doctor, how many patients are
 * ahead, and either an estimated wait or a late notice. getInstance packs the InlinePatientInfo as
 * JSON into the arguments, and providePresenter unpacks it into an InlinePatientPresenter. After
 * the view is inflated, initUI and updateUIWithData read that data back through getPresenter.
 * Tapping the at-clinic row asks the presenter to mark arrival, and its doneMarkAtClinic callback
 * restyles that row. The host can push fresh data with updateInlinePatientInfo and sync the
 * default checkbox with updateMarkSign, while arrow taps post SwipeInlineEvent on the default
 * EventBus.
 */
package com.galvoro.evrovik.ui.appointment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.google.gson.Gson;
import com.evrovik.entities.appt.ConfirmedAppt;
import com.galvoro.core.mvp.BaseTiFragment;
import com.galvoro.date_converter.DateTimeUtils;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.data.model.appointment.InlinePatientInfo;
import com.galvoro.evrovik.data.model.others.CallbackListener;
import com.galvoro.evrovik.databinding.FragmentInlinePatientBinding;
import com.galvoro.evrovik.deeplink.AppDeepLink;
import com.galvoro.evrovik.eventbus.SwipeInlineEvent;
import com.galvoro.evrovik.ui.doctor.DoctorProfileNewActivity;
import com.galvoro.evrovik.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import mhealth.system.ContextSystemKt;

import org.greenrobot.eventbus.EventBus;

public class InlinePatientFragment extends BaseTiFragment<InlinePatientPresenter, InlinePatientView> implements InlinePatientView {
    /**
     * Argument key holding the InlinePatientInfo serialized with Gson; getInstance writes it and
     * providePresenter reads it.
     */
    public static final String KEY_INLINE_PATIENT = "inline_patient";
    /**
     * Argument key that tells initUI whether the arrows and the mark-as-default row stay shown; a
     * missing value counts as false.
     */
    public static final String KEY_IS_MULTIPLE = "is_multiple";

    /**
     * Set in onCreateView; every UI method dereferences it, and only updateMarkSign checks it for
     * null first.
     */
    public FragmentInlinePatientBinding mBinding;
    /**
     * Receives this card's appointment id when its checkbox becomes checked; it is set only
     * through getInstance, and the listener skips the call when it is null.
     */
    public CallbackListener<Integer> markAsDefaultCallback;

    public InlinePatientFragment() {
    }

    /**
     * Builds a fragment for one appointment; the info goes into the arguments as JSON, while the
     * callback is stored directly on the instance.
     */
    public static InlinePatientFragment getInstance(InlinePatientInfo inlinePatientInfo, boolean isMultiple, CallbackListener<Integer> markAsDefaultCallback) {
        InlinePatientFragment fragment = new InlinePatientFragment();
        fragment.markAsDefaultCallback = markAsDefaultCallback;
        Bundle args = new Bundle();
        args.putString(KEY_INLINE_PATIENT, new Gson().toJson(inlinePatientInfo));
        args.putBoolean(KEY_IS_MULTIPLE, isMultiple);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching, because the fragment framework attaches the returned root
        // view itself.
        mBinding = FragmentInlinePatientBinding.inflate(inflater, container, false);
        return mBinding.rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
        // Static text and listeners are set up before the time-dependent wait text is filled in.
        updateUIWithData();
    }

    private void initUI() {
        // A single card shows no navigation arrows and no mark-as-default row, since there is
        // nothing to swipe to or choose between.
        if (!getArguments().getBoolean(KEY_IS_MULTIPLE, false)) {
            mBinding.imgArrowLeft.setVisibility(View.GONE);
            mBinding.imgArrowRight.setVisibility(View.GONE);
            mBinding.layoutMarkDefault.setVisibility(View.GONE);
        }

        InlinePatientInfo inlinePatientInfo = getPresenter().getInlinePatientInfo();
        Locale appLocale = ContextSystemKt.getAppLocale(requireContext());
        // The start time is formatted as h:mma in the clinic's time-zone offset and the app
        // locale, for example 9:30AM, and then placed into the appointment_at template.
        mBinding.tvAppointmentAt.setText(String.format(getString(R.string.appointment_at), DateTimeUtils.formatDate(inlinePatientInfo.getAppointment().getTimetable().getStartAtDate(), "h:mma", inlinePatientInfo.getAppointment().getTimetable().getClinicTzOffset(), appLocale)));
        mBinding.tvDoctorName.setText(inlinePatientInfo.getDoctorName());
        // Opens the doctor profile through AppDeepLink, passing the doctor id as a string under
        // the key data.
        mBinding.layoutDoctorInfo.setOnClickListener(view -> {
            Context context = getContext();
            AppDeepLink.Builder intentBuilder = new AppDeepLink.Builder(DoctorProfileNewActivity.class);
            intentBuilder.data("data", Integer.toString(inlinePatientInfo.getDoctorId()));
            context.startActivity(intentBuilder.build());
        });
        // The row style follows the arrival flag received in the arguments.
        setLayoutAtClinic(inlinePatientInfo.getHasPatientArrived());

        // img

        Uri uriTop = new Uri.Builder()
                .scheme(UriUtil.LOCAL_RESOURCE_SCHEME) // "res"
                .path(String.valueOf(R.drawable.bg_inline_111))
                .build();
        // Each background drawable is loaded by Fresco from a res scheme URI built from its
        // resource id; auto-play starts the image animating as soon as it loads.
        PipelineDraweeControllerBuilder controllerBuilderTop = Fresco.newDraweeControllerBuilder();
        controllerBuilderTop.setUri(uriTop);
        controllerBuilderTop.setAutoPlayAnimations(true);
        DraweeController controllerTop = controllerBuilderTop.build();
        mBinding.imgTop.setController(controllerTop);

        Uri uriMid = new Uri.Builder()
                .scheme(UriUtil.LOCAL_RESOURCE_SCHEME) // "res"
                .path(String.valueOf(R.drawable.bg_inline_222))
                .build();
        PipelineDraweeControllerBuilder controllerBuilderMid = Fresco.newDraweeControllerBuilder();
        controllerBuilderMid.setUri(uriMid);
        controllerBuilderMid.setAutoPlayAnimations(true);
        DraweeController controllerMid = controllerBuilderMid.build();
        mBinding.imgMid.setController(controllerMid);

        Uri uriBot = new Uri.Builder()
                .scheme(UriUtil.LOCAL_RESOURCE_SCHEME) // "res"
                .path(String.valueOf(R.drawable.bg_inline_333))
                .build();
        PipelineDraweeControllerBuilder controllerBuilderBot = Fresco.newDraweeControllerBuilder();
        controllerBuilderBot.setUri(uriBot);
        controllerBuilderBot.setAutoPlayAnimations(true);
        DraweeController controllerBot = controllerBuilderBot.build();
        mBinding.imgBot.setController(controllerBot);

        // Only a change to checked reports this appointment id; unchecking sends nothing, so the
        // host learns only which card became the default.
        mBinding.cbMarkAsDefault.setOnCheckedChangeListener((compoundButton, b) -> {
            if (markAsDefaultCallback != null) {
                if (mBinding.cbMarkAsDefault.isChecked()) {
                    markAsDefaultCallback.onCallback(getPresenter().getInlinePatientInfo().getAppointmentId());
                }
            }
        });
        mBinding.layoutAtClinic.setOnClickListener(v -> getPresenter().markAtClinic());
        // The whole row toggles the checkbox, which in turn fires the listener above.
        mBinding.layoutMarkDefault.setOnClickListener(v -> mBinding.cbMarkAsDefault.setChecked(!mBinding.cbMarkAsDefault.isChecked()));
        // Left posts false and right posts true; whoever subscribes to SwipeInlineEvent moves
        // between cards.
        mBinding.imgArrowLeft.setOnClickListener(v -> {
            EventBus.getDefault().post(new SwipeInlineEvent(false));
        });
        mBinding.imgArrowRight.setOnClickListener(v -> {
            EventBus.getDefault().post(new SwipeInlineEvent(true));
        });
    }

    public InlinePatientInfo getInlinePatientInfo() {
        return getPresenter().getInlinePatientInfo();
    }

    @NonNull
    @Override
    public InlinePatientPresenter providePresenter() {
        // Reverses the Gson encoding done in getInstance, so the presenter holds a freshly built
        // InlinePatientInfo.
        InlinePatientInfo info = new Gson().fromJson(getArguments().getString(KEY_INLINE_PATIENT), InlinePatientInfo.class);
        InlinePatientPresenter presenter = new InlinePatientPresenter();
        presenter.inlinePatientInfo = info;
        return presenter;
    }

    /**
     * Redraws the fields that can change while the card is shown: the patients ahead and the wait
     * estimate, choosing one of three states from the current time and the arrival flag.
     */
    public final void updateUIWithData() {
        InlinePatientInfo inlinePatientInfo = getPresenter().getInlinePatientInfo();
        mBinding.tvWaitingPatient.setText("" + inlinePatientInfo.getNumOfPatients());
        // Only counts above 1 take the plural text, so 0 and 1 both read as singular.
        if (inlinePatientInfo.getNumOfPatients() > 1) {
            mBinding.tvWaitingPatientText.setText(R.string.patients_before_you);
        } else {
            mBinding.tvWaitingPatientText.setText(R.string.patient_before_you);
        }

        ConfirmedAppt appointment = inlinePatientInfo.getAppointment();
        Locale appLocale = ContextSystemKt.getAppLocale(requireContext());
        // Before the start time, for example a 10:00 start with a delay of 900 s, the card shows
        // the 900 s delay as the wait and 10:15AM as the time to see the doctor.
        if (Calendar.getInstance().getTime().getTime() < appointment.getTimetable().getStartAtDate().getTime()) {
            mBinding.tvEstimateTitle.setText(R.string.estimated_time);
            mBinding.tvWaitingTime.setText(TimeUtils.convertToHoursAndMinutes2(inlinePatientInfo.getDelayInSeconds()));
            // The delay is in seconds and the date is in milliseconds, hence the factor of 1000.
            Date seeAtDate = new Date(appointment.getTimetable().getStartAtDate().getTime() + inlinePatientInfo.getDelayInSeconds() * 1000);
            String seeDoctorAt = getString(R.string.see_doctor_at, DateTimeUtils.formatDate(seeAtDate, "h:mma", inlinePatientInfo.getAppointment().getTimetable().getClinicTzOffset(), appLocale));
            mBinding.tvSeeDoctorAt.setText(seeDoctorAt);
        } else {
            // Past the start time the card says the patient is late, and it shows the delay only
            // if arrival was already marked.
            if (inlinePatientInfo.getHasPatientArrived()) {
                // đã ấn vào tôi đang ở phòng khám
                mBinding.tvEstimateTitle.setText(R.string.see_doctor_in);
                mBinding.tvWaitingTime.setVisibility(View.VISIBLE);
                mBinding.tvSeeDoctorAt.setVisibility(View.VISIBLE);
                mBinding.tvWaitingTime.setText(TimeUtils.convertToHoursAndMinutes2(inlinePatientInfo.getDelayInSeconds()));
                mBinding.tvSeeDoctorAt.setText(R.string.this_is_late);
            } else {
                // chưa ấn vào tôi đang ở phòng khám
                mBinding.tvEstimateTitle.setText(R.string.you_are_late);
                // The arrived branch sets these two views back to VISIBLE.
                mBinding.tvWaitingTime.setVisibility(View.GONE);
                mBinding.tvSeeDoctorAt.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void doneMarkAtClinic() {
        // The presenter has already set hasPatientArrived on the shared info, so only the row
        // style needs changing.
        setLayoutAtClinic(true);
    }

    /**
     * Replaces the presenter's info and redraws only the changing fields; the appointment time,
     * doctor and arrival row set in initUI stay as they were.
     */
    public void updateInlinePatientInfo(InlinePatientInfo newInlinePatientInfo) {
        getPresenter().setInlinePatientInfo(newInlinePatientInfo);
        updateUIWithData();
    }

    /**
     * Does nothing until the view and the presenter data exist; checking this card's box fires the
     * listener, which reports the id back through the callback.
     */
    public void updateMarkSign(int markAsDefaultId) {
        if (mBinding != null && getPresenter() != null && getPresenter().getInlinePatientInfo() != null) {
            if (getPresenter().getInlinePatientInfo().getAppointmentId() == markAsDefaultId) {
                mBinding.cbMarkAsDefault.setChecked(true);
            } else {
                mBinding.cbMarkAsDefault.setChecked(false);
            }
        }
    }

    /**
     * An arrived row is disabled, see-through and shows a check icon; the other branch restores
     * the background and clears the icon but leaves the enabled state as it was.
     */
    public final void setLayoutAtClinic(boolean hasPatientArrived) {
        if (hasPatientArrived) {
            mBinding.layoutAtClinic.setEnabled(false);
            mBinding.layoutAtClinic.setBackground(new ColorDrawable(Color.TRANSPARENT));
            mBinding.tvAtClinic.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_check_inline_patient, 0, 0, 0);
        } else {
            mBinding.layoutAtClinic.setBackgroundResource(R.drawable.bg_at_clinic);
            mBinding.tvAtClinic.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
