/*
 * Supplies SocialDataProviderImpl objects to Dagger from four javax.inject.Provider handles:
 * DataManager, UserPrefs, EvroVikPreference and PatientIamService, each set once in the
 * constructor. Each get() resolves all four and hands them to newInstance, which calls the
 * SocialDataProviderImpl constructor in that same order. Nothing is cached here, so each get()
 * returns a new object. Whether the dependencies themselves are shared depends only on the
 * providers passed in.
 */
package com.galvoro.evrovik.ui.social;

import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.remote.PatientIamService;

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
public final class SocialDataProviderImpl_Factory implements Factory<SocialDataProviderImpl> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public final Provider<PatientIamService> iamServiceProvider;

  public SocialDataProviderImpl_Factory(Provider<DataManager> dataManagerProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider,
      Provider<PatientIamService> iamServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
    this.iamServiceProvider = iamServiceProvider;
  }

  @Override
  public SocialDataProviderImpl get() {
    // Providers are queried in parameter order, DataManager first and PatientIamService last; a
    // failure in one stops the rest and nothing is built.
    return newInstance(dataManagerProvider.get(), userPrefsProvider.get(), evroVikPreferenceProvider.get(), iamServiceProvider.get());
  }

  // Static counterpart of the constructor, taking the providers in the same order; because the
  // four Provider types all differ, passing them in the wrong order fails to compile.
  public static SocialDataProviderImpl_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider,
      Provider<PatientIamService> iamServiceProvider) {
    return new SocialDataProviderImpl_Factory(dataManagerProvider, userPrefsProvider, evroVikPreferenceProvider, iamServiceProvider);
  }

  public static SocialDataProviderImpl newInstance(DataManager dataManager, UserPrefs userPrefs,
      EvroVikPreference evroVikPreference, PatientIamService iamService) {
    return new SocialDataProviderImpl(dataManager, userPrefs, evroVikPreference, iamService);
  }
}
