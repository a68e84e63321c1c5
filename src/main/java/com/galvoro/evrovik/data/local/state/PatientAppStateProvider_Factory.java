/*
 * Builds PatientAppStateProvider instances for Dagger from a provider of UserPrefs. create wraps
 * the UserPrefs provider in a factory. Each get() asks that provider for a UserPrefs and passes it
 * to newInstance, which constructs a fresh PatientAppStateProvider on every call.
 */
package com.galvoro.evrovik.data.local.state;

import com.galvoro.evrovik.data.local.UserPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PatientAppStateProvider_Factory implements Factory<PatientAppStateProvider> {
  public final Provider<UserPrefs> userPrefsProvider;

  public PatientAppStateProvider_Factory(Provider<UserPrefs> userPrefsProvider) {
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public PatientAppStateProvider get() {
    // UserPrefs is resolved when get() runs, not when the factory is built, because the
    // constructor only stores the provider.
    return newInstance(userPrefsProvider.get());
  }

  public static PatientAppStateProvider_Factory create(Provider<UserPrefs> userPrefsProvider) {
    return new PatientAppStateProvider_Factory(userPrefsProvider);
  }

  public static PatientAppStateProvider newInstance(UserPrefs userPrefs) {
    return new PatientAppStateProvider(userPrefs);
  }
}
