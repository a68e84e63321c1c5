package com.galvoro.evrovik.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class AppDeepLinkModuleRegistry extends BaseRegistry {

    public AppDeepLinkModuleRegistry() {
        super(Utils.readMatchIndexFromStrings(new String[]{""}),
                new String[0]);
    }

    public static String matchIndex0() {
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }
}
