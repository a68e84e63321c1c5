/*
 * Dagger factory that builds an IntentProviderImpl from a single EvroVikPreference dependency:
 * get() resolves the preference through the stored provider and passes it to newInstance, which
 * calls the constructor.
 */
package com.galvoro.evrovik.intent;

import com.galvoro.evrovik.data.local.EvroVikPreference;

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
    "KotlinInternalInJava"
})
public final class IntentProviderImpl_Factory implements Factory<IntentProviderImpl> {
  public final Provider<EvroVikPreference> evroVikPrefProvider;

  public IntentProviderImpl_Factory(Provider<EvroVikPreference> evroVikPrefProvider) {
    this.evroVikPrefProvider = evroVikPrefProvider;
  }

  @Override
  public IntentProviderImpl get() {
    // Each call resolves the provider again and constructs a new object, because this factory
    // keeps no instance.
    return newInstance(evroVikPrefProvider.get());
  }

  public static IntentProviderImpl_Factory create(
      Provider<EvroVikPreference> evroVikPrefProvider) {
    return new IntentProviderImpl_Factory(evroVikPrefProvider);
  }

  // Builds directly from an already resolved preference and skips any provider lookup.
  public static IntentProviderImpl newInstance(EvroVikPreference evroVikPref) {
    return new IntentProviderImpl(evroVikPref);
  }
}
