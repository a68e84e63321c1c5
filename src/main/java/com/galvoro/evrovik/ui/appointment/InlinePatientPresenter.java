/*
 * Keeps the InlinePatientInfo for one card and sends the patient-arrived request for it. The
 * fragment sets the info right after construction, and the constructor pulls apptService from the
 * application's Dagger component, so both are in place before markAtClinic runs.
 */
package com.galvoro.evrovik.ui.appointment;

import com.galvoro.core.mvp.BaseTiPresenter;
import com.galvoro.evrovik.EvroVikApplication;
import com.galvoro.evrovik.data.model.appointment.InlinePatientInfo;
import com.galvoro.evrovik.data.remote.ApptService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class InlinePatientPresenter extends BaseTiPresenter<InlinePatientView> {
    @Inject
    public ApptService apptService;

    public InlinePatientInfo inlinePatientInfo;

    public InlinePatientPresenter() {
        EvroVikApplication.getInstance().getComponent().inject(this);
    }

    public InlinePatientInfo getInlinePatientInfo() {
        return inlinePatientInfo;
    }

    public void setInlinePatientInfo(InlinePatientInfo inlinePatientInfo) {
        this.inlinePatientInfo = inlinePatientInfo;
    }

    /**
     * The request runs on the io scheduler and delivers results on the main thread; loading shows
     * on subscribe and hides after success or error. Success sets the arrival flag on the held
     * info and calls doneMarkAtClinic, while failures are only printed.
     */
    public void markAtClinic() {
        manageSubscription(apptService.markPatientArrived(inlinePatientInfo.getAppointmentId())
                .doOnSubscribe(disposable -> sendToView(InlinePatientView::showLoading))
                .doAfterTerminate(() -> sendToView(InlinePatientView::hideLoading))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> sendToView(view -> {
                    getInlinePatientInfo().setHasPatientArrived(true);
                    view.doneMarkAtClinic();
                }), throwable -> {
                    throwable.printStackTrace();
                }));
    }
}
