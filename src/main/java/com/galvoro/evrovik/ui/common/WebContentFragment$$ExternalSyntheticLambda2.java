/*
 * Click listener that holds a WebContentFragment and forwards every click to its onClickRetry, the
 * same action as the retry button listener set in initUI.
 */
package com.galvoro.evrovik.ui.common;

import android.view.View;

public final /* synthetic */ class WebContentFragment$$ExternalSyntheticLambda2 implements View.OnClickListener
{
    public final /* synthetic */ WebContentFragment fragment;
    
    public /* synthetic */ WebContentFragment$$ExternalSyntheticLambda2(final WebContentFragment webContentFragment) {
        this.fragment = webContentFragment;
    }
    
    @Override
    public final void onClick(final View view) {
        this.fragment.onClickRetry();
    }
}
