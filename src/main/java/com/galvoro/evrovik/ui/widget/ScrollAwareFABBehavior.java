/*
 * CoordinatorLayout behavior that hides a floating action button while content scrolls one way and
 * shows it again when it scrolls back. It joins only vertical nested scrolls, and onNestedScroll
 * then uses the sign of the consumed vertical distance to pick an animation. Hiding scales and
 * fades the button to zero and sets it GONE at the end, while mIsAnimatingOut stops a second hide
 * from starting mid-animation. Showing makes the button visible first, then animates scale and
 * alpha back to one.
 */
package com.galvoro.evrovik.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior{
    public static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    public boolean mIsAnimatingOut = false;

    /**
     * The context and attrs are unused; this two-argument constructor lets CoordinatorLayout
     * create the behavior when it is named in layout XML.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout,
                                       final FloatingActionButton child, final View directTargetChild, final View target,
                                       final int nestedScrollAxes) {
        // The check uses ==, so a scroll that reports both axes at once is not accepted.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout,
                                           final FloatingActionButton child, final View target, final int dxConsumed,
                                           final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed) {
        // A positive dyConsumed starts a hide only if none is running and the button is VISIBLE. A
        // negative one starts a show whenever the button is not VISIBLE, INVISIBLE included. A
        // zero dyConsumed does nothing.
        if (dyConsumed > 0 && !this.mIsAnimatingOut && child.getVisibility() == View.VISIBLE) {
            animateOut(child);
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            animateIn(child);
        }
    }

    public final void animateOut(final FloatingActionButton button) {
        ViewPropertyAnimatorCompat anim = ViewCompat.animate(button);

        anim.scaleX(0)
                .scaleY(0)
                .alpha(0)
                .setInterpolator(INTERPOLATOR)
                .withLayer();
        // On cancel the flag is cleared but visibility is left unchanged, so the button may remain
        // partly scaled; only a completed hide sets it GONE.
        anim.setListener(new ViewPropertyAnimatorListener() {
            public void onAnimationStart(View view) {
                ScrollAwareFABBehavior.this.mIsAnimatingOut = true;
            }

            public void onAnimationCancel(View view) {
                ScrollAwareFABBehavior.this.mIsAnimatingOut = false;
            }

            public void onAnimationEnd(View view) {
                ScrollAwareFABBehavior.this.mIsAnimatingOut = false;
                view.setVisibility(View.GONE);
            }
        });

        anim.start();
    }

    public final void animateIn(FloatingActionButton button) {
        // Visibility is set first so the button is drawn while it grows; setting the listener to
        // null stops the hide listener from animateOut from firing on this animation and setting
        // the button GONE.
        button.setVisibility(View.VISIBLE);
        ViewPropertyAnimatorCompat anim = ViewCompat.animate(button);

        anim.scaleX(1)
                .scaleY(1)
                .alpha(1)
                .setInterpolator(INTERPOLATOR)
                .withLayer()
                .setListener(null)
                .start();
    }
}
