/*
 * Drawer listener that logs a screen_view event for SocialFeed, with a null screen class, whenever
 * onDrawerClosed fires. Nothing is logged while analytics is uninitialized, and the other drawer
 * callbacks keep the empty base behavior.
 */
package com.galvoro.evrovik.ui.home.homenew;

import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.galvoro.firebase.analytics.AnalyticsKtKt;

public final class HomeNewActivitySetupDrawers11 extends DrawerLayout.SimpleDrawerListener {
    @Override
    public void onDrawerClosed(View drawerView) {
        if (AnalyticsKtKt.isAnalyticsInitialized()) {
            Bundle params = new Bundle();
            params.putString("screen_name", "SocialFeed");
            params.putString("screen_class", null);
            AnalyticsKtKt.getFirebaseAnalytics().logEvent("screen_view", params);
        }
    }
}
