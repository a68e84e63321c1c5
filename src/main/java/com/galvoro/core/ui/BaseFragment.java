/*
 * Concrete fragment that acts as its own BaseTiView and is given a plain BaseTiPresenter, for
 * pages that need no custom presenter logic.
 */
package com.galvoro.core.ui;

import androidx.annotation.NonNull;

import com.galvoro.core.mvp.BaseTiFragment;
import com.galvoro.core.mvp.BaseTiPresenter;
import com.galvoro.core.mvp.BaseTiView;

public class BaseFragment extends BaseTiFragment<BaseTiPresenter<BaseTiView>, BaseTiView> implements BaseTiView {
    @NonNull
    @Override
    public BaseTiPresenter providePresenter() {
        return new BaseTiPresenter();
    }
}
