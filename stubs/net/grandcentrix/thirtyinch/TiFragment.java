// Stand-in for ThirtyInch (net.grandcentrix.thirtyinch, not served): a fragment that creates its presenter,
// attaches itself as the view while started and destroys the presenter with itself.
package net.grandcentrix.thirtyinch;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public abstract class TiFragment<P extends TiPresenter<V>, V extends TiView> extends Fragment {

    private P presenter;

    /** Callers reach the presenter through the delegate, as mDelegate.getPresenter(). */
    protected final Delegate mDelegate = new Delegate();

    public class Delegate {
        public P getPresenter() {
            return presenter;
        }
    }

    @NonNull
    public abstract P providePresenter();

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = providePresenter();
        presenter.create();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView((V) this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }
}
