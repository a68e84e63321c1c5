/*
 * Supplies PubnubPref to Dagger by wrapping one CustomPreference provider, and get() hands the
 * fetched preference to newInstance. The scope metadata names javax.inject.Singleton, so any
 * caching of the single shared instance happens around this factory. The factory itself builds a
 * new PubnubPref on every get().
 */
package com.galvoro.chatv2.pubsub;

import com.evrovik.pref.CustomPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PubnubPref_Factory implements Factory<PubnubPref> {
  public final Provider<CustomPreference> prefProvider;

  public PubnubPref_Factory(Provider<CustomPreference> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public PubnubPref get() {
    return newInstance(prefProvider.get());
  }

  public static PubnubPref_Factory create(Provider<CustomPreference> prefProvider) {
    return new PubnubPref_Factory(prefProvider);
  }

  public static PubnubPref newInstance(CustomPreference pref) {
    return new PubnubPref(pref);
  }
}
