/*
 * Carries a single mutable boolean flag, set by the constructor and read or changed through its
 * accessors.
 */
package com.galvoro.evrovik.eventbus;

public class SwipeInlineEvent {
    public boolean isSwipeRight;
    public SwipeInlineEvent(boolean isSwipe){
        this.isSwipeRight = isSwipe;
    }

    public boolean isSwipeRight() {
        return isSwipeRight;
    }

    public void setSwipeRight(boolean swipeRight) {
        isSwipeRight = swipeRight;
    }
}
