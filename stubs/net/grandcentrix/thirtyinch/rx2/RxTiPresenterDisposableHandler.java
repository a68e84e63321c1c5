// Stand-in for ThirtyInch's rx2 module (not served): disposes subscriptions when the presenter is destroyed
// or, for view subscriptions, when the view detaches.
package net.grandcentrix.thirtyinch.rx2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import net.grandcentrix.thirtyinch.TiPresenter;

public class RxTiPresenterDisposableHandler {

    private final CompositeDisposable presenterDisposables = new CompositeDisposable();
    private final CompositeDisposable viewDisposables = new CompositeDisposable();
    private final TiPresenter<?> presenter;

    public RxTiPresenterDisposableHandler(TiPresenter<?> presenter) {
        this.presenter = presenter;
        presenter.addLifecycleObserver((state, before) -> {
            if (before) return;
            if (state == TiPresenter.State.CREATED_WITH_DETACHED_VIEW) viewDisposables.clear();
            if (state == TiPresenter.State.DESTROYED) presenterDisposables.dispose();
        });
    }

    public Disposable manageDisposable(Disposable disposable) {
        if (presenter.getState() == TiPresenter.State.DESTROYED) throw new IllegalStateException("presenter is destroyed");
        presenterDisposables.add(disposable);
        return disposable;
    }

    public Disposable manageViewDisposable(Disposable disposable) {
        if (presenter.getState() != TiPresenter.State.VIEW_ATTACHED) throw new IllegalStateException("view is not attached");
        viewDisposables.add(disposable);
        return disposable;
    }
}
