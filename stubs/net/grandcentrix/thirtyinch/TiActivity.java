// Stand-in for ThirtyInch (net.grandcentrix.thirtyinch, not served): an activity that creates its presenter,
// attaches itself as the view while started and destroys the presenter with itself.
package net.grandcentrix.thirtyinch;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

public abstract class TiActivity<P extends TiPresenter<V>, V extends TiView> extends AppCompatActivity {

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = providePresenter();
        presenter.create();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onStart() {
        super.onStart();
        presenter.attachView((V) this);
    }

    @Override
    protected void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }
}
