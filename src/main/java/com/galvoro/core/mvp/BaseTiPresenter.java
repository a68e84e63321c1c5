/*
 * Gives presenters helpers that run a Single's work on the io scheduler and deliver its result on
 * the Android main thread, with or without the view's loading indicator. The resulting Disposable
 * is registered with rxHelper so it follows the presenter's lifecycle. shortCallAPI and
 * shortSilent chain the steps in order: configure threads, subscribe, then hand the subscription
 * to manageSubscription.
 */
package com.galvoro.core.mvp;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import net.grandcentrix.thirtyinch.TiPresenter;
import net.grandcentrix.thirtyinch.rx2.RxTiPresenterDisposableHandler;

import timber.log.Timber;

public class BaseTiPresenter<V extends BaseTiView> extends TiPresenter<V> {

    /**
     * Bound to this presenter at construction, so every disposable handed to it is tied to this
     * presenter's lifecycle.
     */
    public final RxTiPresenterDisposableHandler rxHelper = new RxTiPresenterDisposableHandler(this);

    public <T> Single<T> configOnlyThread(Single<T> rx) {
        return rx.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public <T> Single<T> configWithLoading(Single<T> rx) {
        return rx.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> sendToView(BaseTiView::showLoading))
                .doAfterTerminate(() -> sendToView(BaseTiView::hideLoading));
    }

    public void manageSubscription(Disposable disposable) {
        try {
            rxHelper.manageDisposable(disposable);
        } catch (Exception e) {
            // Exceptions from the handler are logged and swallowed, so a subscription that cannot
            // be managed never fails the caller.
            Timber.e(e);
        }
    }

    public void manageViewSubscription(Disposable disposable) {
        try {
            rxHelper.manageViewDisposable(disposable);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public <T> void shortCallAPI(Single<T> single, OnSuccessListener<T> listener) {
        // A null listener is allowed: the request and its loading indicator still run, and the
        // result is discarded.
        manageSubscription(configWithLoading(single)
                .subscribe(next -> {
                    if (listener != null) listener.onSuccess(next);
                }, throwable -> {
                    // The failure reaches the view through showError, and doAfterTerminate still
                    // hides the loading indicator afterwards.
                    sendToView(view -> view.showError(throwable));
                }));
    }

    public <T> void shortSilent(Single<T> single, OnSuccessListener<T> listener) {
        // There is no loading indicator here, and errors are dropped by the empty handler, so only
        // a successful result has any visible effect.
        manageSubscription(configOnlyThread(single)
                .subscribe(next -> {
                    if (listener != null) listener.onSuccess(next);
                }, throwable -> {
                }));
    }

}
