/*
 * Static helpers for Android views, sharing no state between them. They apply one fixed setup to a
 * WebView and load HTML strings into it, load the bundled Inter fonts, and read the status bar
 * height. They show and hide the soft keyboard and recolor the pull-to-refresh spinner and the
 * NumberPicker divider. Three getItem overloads find the fragment a pager adapter holds by reading
 * the adapter's private fields through reflection; any exception is logged through Timber and
 * answered with null.
 */
package com.galvoro.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.annotation.ColorInt;
import androidx.collection.LongSparseArray;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galvoro.core.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

import timber.log.Timber;

@SuppressWarnings("unused")
public final class CoreViewUtil {

    /**
     * A long-press listener that returns true consumes the event, so a long press on the page has
     * no effect. Scrollbars are hidden and the initial scale is 50 percent. JavaScript and DOM
     * storage are enabled, and pinch zoom works without the on-screen buttons. Wide viewport with
     * overview mode makes pages open zoomed out to their full width.
     */
    public static void configureWebViewDefault(WebView web) {
        web.setLongClickable(false);
        web.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        web.setVerticalScrollBarEnabled(false);
        web.setHorizontalScrollBarEnabled(false);
        web.setInitialScale(50);
        web.setWebChromeClient(new WebChromeClient());

        WebSettings webSettings = web.getSettings();

        webSettings.setDefaultFixedFontSize(16);
        webSettings.setDefaultTextEncodingName("utf-8");

        webSettings.setLoadsImagesAutomatically(true);//自动加载图片
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);//支持变焦缩放
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);//表示加载网页的时候默认是缩小的
        webSettings.setUseWideViewPort(true);//表示webview推荐使用的窗口
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    /**
     * Both font getters resolve font resources bundled in this module through ResourcesCompat.
     */
    public static Typeface getInterFont(Context context) {
        return ResourcesCompat.getFont(context, R.font.inter_regular);
    }

    public static Typeface getInterSemiBold(Context context) {
        return ResourcesCompat.getFont(context, R.font.inter_semibold);
    }

    /**
     * Reads the adapter's private mFragments list and returns the entry at position. A null
     * adapter returns null; an out-of-range position or a renamed field throws, and the exception
     * is logged, so the result is also null.
     */
    public static Fragment getItem(FragmentStatePagerAdapter adapter, int position) {
        if (adapter == null) return null;
        try {
            Field field = FragmentStatePagerAdapter.class.getDeclaredField("mFragments");
            field.setAccessible(true);
            ArrayList<Fragment> list = (ArrayList<Fragment>) field.get(adapter);
            return list.get(position);
        } catch (Exception e) {
            Timber.e(e);
        }
        return null;
    }


    /**
     * Looks the fragment up in the adapter's FragmentManager by the tag FragmentPagerAdapter uses,
     * built here as "android:switcher:" + index + ":" + id. It matches only when index equals the
     * container view id the adapter used and id equals that page's item id. For example, index
     * 2131 and id 0 give "android:switcher:2131:0".
     */
    public static Fragment getItem(FragmentPagerAdapter adapter, int index, long id) {
        if (adapter == null) return null;
        try {
            Field field = FragmentPagerAdapter.class.getDeclaredField("mFragmentManager");
            field.setAccessible(true);
            FragmentManager list = (FragmentManager) field.get(adapter);
            return list.findFragmentByTag("android:switcher:" + index + ":" + id);
        } catch (Exception e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * getIdentifier returns 0 when the platform has no "status_bar_height" dimension; the method
     * then returns 0 instead of a pixel size.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Uses the decor view's window token, so the keyboard is hidden whichever view inside the
     * window has focus. A null activity is ignored.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Hides the soft input; a keyboard that is already hidden stays hidden.
     */
    public static void hideKeyboard2(Activity activity) {
        hideKeyboard(activity);
    }

    /**
     * Reads the private LongSparseArray of fragments, keyed by item id. It returns the first
     * fragment whose arguments hold a "fragment_id" long equal to getItemId(index). Without a
     * match it returns the value at slot index in key order, not adapter order. A fragment with
     * null arguments throws inside the loop; the exception is logged and the result is null.
     */
    public static Fragment getItem(FragmentStateAdapter adapter, int index) {
        if (adapter == null) return null;
        try {
            Field field = FragmentStateAdapter.class.getDeclaredField("mFragments");
            field.setAccessible(true);
            final long itemId = adapter.getItemId(index);
            final LongSparseArray<Fragment> fragments = (LongSparseArray<Fragment>) field.get(adapter);
            for (int i = 0; i < fragments.size(); i++) {
                 Fragment fragment = fragments.valueAt(i);
                 if (fragment.getArguments().getLong("fragment_id") == itemId) {
                     return fragment;
                 }
            }
            return fragments.valueAt(index);
        } catch (Exception e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * Renders the string as HTML decoded as UTF-8. Call configureWebViewDefault first if the page
     * needs JavaScript or the zoom setup.
     */
    public static void loadWebViewText(WebView web, String text) {
        web.loadDataWithBaseURL("", text, "text/html; charset=utf-8", "utf-8", "");
    }

    public static void setColorSwipeLayout(SwipeRefreshLayout swipeRefreshLayout) {
        // Only one color is passed, so the spinner does not cycle through colors.
        swipeRefreshLayout.setColorSchemeColors(swipeRefreshLayout.getResources().getColor(R.color.text_blue1));
    }

    /**
     * Scans NumberPicker's declared fields for mSelectionDivider and replaces that drawable with a
     * ColorDrawable of the given ARGB color. The loop stops at the first match; if no field has
     * that name, the picker is left unchanged. Reflection errors are printed, not thrown.
     */
    public static void setNPDividerColor(NumberPicker picker, @ColorInt int color) {
        java.lang.reflect.Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (java.lang.reflect.Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(color);
                    pf.set(picker, colorDrawable);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * Applies one visibility constant to each view in order; a null element throws a
     * NullPointerException.
     */
    public static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    /**
     * SHOW_FORCED toggling hides the keyboard when it is already showing. A null activity is
     * ignored.
     */
    public static void showKeyboard(Activity activity) {
        if (activity == null) return;
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void showKeyboard(Activity activity , EditText editText) {
        if (activity == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first because showSoftInput acts on the view that is the current
        // input target.
        editText.requestFocus();
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
