/*
 * Animation listener that keeps the owning ScrollAwareFABBehavior's mIsAnimatingOut flag true
 * while a hide animation runs, and hides the button when that animation ends.
 */
package com.galvoro.evrovik.ui.widget;

import android.view.View;
import android.view.animation.Animation;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabAnimationListener implements Animation.AnimationListener {
    public final FloatingActionButton button;
    public final ScrollAwareFABBehavior owner;

    public FabAnimationListener(final ScrollAwareFABBehavior owner, final FloatingActionButton button) {
        this.owner = owner;
        this.button = button;
    }

    public void onAnimationStart(final Animation animation) {
        this.owner.mIsAnimatingOut = true;
    }

    /**
     * Clearing the flag lets the behavior start another hide; GONE also removes the button from
     * layout.
     */
    public void onAnimationEnd(final Animation animation) {
        this.owner.mIsAnimatingOut = false;
        this.button.setVisibility(View.GONE);
    }

    public void onAnimationRepeat(final Animation animation) {
    }
}
