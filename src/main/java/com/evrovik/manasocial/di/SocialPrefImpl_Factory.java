/*
 * Builds SocialPrefImpl objects from a CustomPreference supplied by a provider; get() fetches the
 * preference and hands it to newInstance.
 */
package com.evrovik.manasocial.di;

import com.evrovik.pref.CustomPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SocialPrefImpl_Factory implements Factory<SocialPrefImpl> {
  public final Provider<CustomPreference> prefProvider;

  public SocialPrefImpl_Factory(Provider<CustomPreference> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public SocialPrefImpl get() {
    // Nothing is cached here: each call asks the provider again and returns a new SocialPrefImpl,
    // so any sharing must come from a scope applied outside this class.
    return newInstance(prefProvider.get());
  }

  public static SocialPrefImpl_Factory create(Provider<CustomPreference> prefProvider) {
    return new SocialPrefImpl_Factory(prefProvider);
  }

  public static SocialPrefImpl newInstance(CustomPreference pref) {
    return new SocialPrefImpl(pref);
  }
}
