// Stand-in for ThirtyInch (net.grandcentrix.thirtyinch, not served): a presenter that outlives its view;
// actions sent while no view is attached run once one attaches.
package net.grandcentrix.thirtyinch;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class TiPresenter<V extends TiView> {

    public enum State { INITIALIZED, CREATED_WITH_DETACHED_VIEW, VIEW_ATTACHED, DESTROYED }

    public interface ViewAction<V> {
        void call(V view);
    }

    /** Told of every state change, once before and once after the presenter's callback. */
    public interface LifecycleObserver {
        void onChange(State state, boolean beforeLifecycleEvent);
    }

    private final List<ViewAction<V>> pending = new ArrayList<>();
    private final List<LifecycleObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;
    private V view;

    public void addLifecycleObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    public final void create() {
        if (state != State.INITIALIZED) return;
        moveTo(State.CREATED_WITH_DETACHED_VIEW, this::onCreate);
    }

    public final void attachView(V view) {
        if (state != State.CREATED_WITH_DETACHED_VIEW) return;
        this.view = view;
        moveTo(State.VIEW_ATTACHED, () -> onAttachView(view));
        List<ViewAction<V>> actions = new ArrayList<>(pending);
        pending.clear();
        for (ViewAction<V> action : actions) action.call(view);
    }

    public final void detachView() {
        if (state != State.VIEW_ATTACHED) return;
        moveTo(State.CREATED_WITH_DETACHED_VIEW, this::onDetachView);
        view = null;
    }

    public final void destroy() {
        if (state == State.DESTROYED) return;
        detachView();
        pending.clear();
        moveTo(State.DESTROYED, this::onDestroy);
    }

    public State getState() {
        return state;
    }

    /** The attached view, or null while none is attached. */
    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /** Runs the action on the view now, or as soon as a view attaches; on the main thread (posted there when sent from another). */
    public void sendToView(ViewAction<V> action) {
        if (Looper.myLooper() != Looper.getMainLooper()) new Handler(Looper.getMainLooper()).post(() -> sendToView(action));
        else if (view != null) action.call(view);
        else if (state != State.DESTROYED) pending.add(action);
    }

    protected void onCreate() {
    }

    protected void onAttachView(V view) {
    }

    protected void onDetachView() {
    }

    protected void onDestroy() {
    }

    private void moveTo(State newState, Runnable callback) {
        state = newState;
        for (LifecycleObserver o : new ArrayList<>(observers)) o.onChange(newState, true);
        callback.run();
        for (LifecycleObserver o : new ArrayList<>(observers)) o.onChange(newState, false);
    }
}
