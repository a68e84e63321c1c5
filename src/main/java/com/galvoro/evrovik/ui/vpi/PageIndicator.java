/*
 * Contract for a view bound to a ViewPager; because it extends OnPageChangeListener, every
 * implementer also receives the pager's page-change callbacks.
 */
package com.galvoro.evrovik.ui.vpi;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
    void notifyDataSetChanged();

    void setCurrentItem(int i);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener);

    void setViewPager(ViewPager viewPager);

    void setViewPager(ViewPager viewPager, int i);
}
