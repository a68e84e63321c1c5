/*
 * Creates PreferenceHelper for Dagger from a UserPrefs provider, which is resolved only when get()
 * runs. Singleton is recorded in the scope metadata, yet get() constructs a new helper on each
 * call. A single shared instance exists only if the generated component caches this factory.
 */
package com.galvoro.evrovik.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferenceHelper_Factory implements Factory<PreferenceHelper> {
  public final Provider<UserPrefs> userPrefsProvider;

  public PreferenceHelper_Factory(Provider<UserPrefs> userPrefsProvider) {
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public PreferenceHelper get() {
    return newInstance(userPrefsProvider.get());
  }

  public static PreferenceHelper_Factory create(Provider<UserPrefs> userPrefsProvider) {
    return new PreferenceHelper_Factory(userPrefsProvider);
  }

  public static PreferenceHelper newInstance(UserPrefs userPrefs) {
    return new PreferenceHelper(userPrefs);
  }
}
