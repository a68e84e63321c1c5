/*
 * Holds the injected UserPrefs in a singleton-scoped helper and returns it unchanged from
 * getUserPrefs.
 */
package com.galvoro.evrovik.data.local;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreferenceHelper {

    public final UserPrefs mUserPrefs;

    @Inject
    public PreferenceHelper(UserPrefs userPrefs) {
        mUserPrefs = userPrefs;
    }

    public UserPrefs getUserPrefs() {
        return mUserPrefs;
    }
}
