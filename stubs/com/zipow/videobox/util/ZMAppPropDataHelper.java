// Stand-in for the Zoom Video SDK (not served): the SDK's property store, kept in memory.
package com.zipow.videobox.util;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ZMAppPropDataHelper {
    private static final ZMAppPropDataHelper instance = new ZMAppPropDataHelper();
    private final Map<String, String> props = new ConcurrentHashMap<>();

    public static ZMAppPropDataHelper getInstance() {
        return instance;
    }

    public boolean setString(String key, @Nullable String value) {
        if (value == null) {
            props.remove(key);
        } else {
            props.put(key, value);
        }
        return true;
    }

    public StringQueryResult getString(String key) {
        String value = props.get(key);
        return new StringQueryResult(value != null, value);
    }

    public static class StringQueryResult {
        private final boolean success;
        @Nullable
        private final String result;

        StringQueryResult(boolean success, @Nullable String result) {
            this.success = success;
            this.result = result;
        }

        public boolean isSuccess() {
            return success;
        }

        @Nullable
        public String getResult() {
            return result;
        }
    }
}
