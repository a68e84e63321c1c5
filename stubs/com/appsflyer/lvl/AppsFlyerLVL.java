package com.appsflyer.lvl;

import android.content.Context;

/**
 * Stand-in for AppsFlyer's licence-verification companion (com.appsflyer:lvl, not served), which the
 * AppsFlyer SDK calls when it starts. There is no licence server here, so every check is refused.
 */
public final class AppsFlyerLVL {

    /** How the SDK hears the check's outcome. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licence server"));
    }
}
