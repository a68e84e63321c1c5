/*
 * Supplies a WMDataProvider by calling ApplicationModule.provideWMDataProviderDelegate with a
 * UserPrefs and an IFirebaseDataCenter, each resolved from its Provider when get() runs. The
 * constructor and create() only keep the module and the providers. Both get() and the static proxy
 * call the module directly, with no null check on the result.
 */
package com.galvoro.evrovik.injection.module;

import com.evrovik.weight_mgmt.provider.WMDataProvider;
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter;
import com.galvoro.evrovik.data.local.UserPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApplicationModule_ProvideWMDataProviderDelegateFactory
    implements Factory<WMDataProvider> {
  public final ApplicationModule module;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<IFirebaseDataCenter> firebaseDataCenterProvider;

  public ApplicationModule_ProvideWMDataProviderDelegateFactory(
      ApplicationModule module,
      Provider<UserPrefs> userPrefsProvider,
      Provider<IFirebaseDataCenter> firebaseDataCenterProvider) {
    this.module = module;
    this.userPrefsProvider = userPrefsProvider;
    this.firebaseDataCenterProvider = firebaseDataCenterProvider;
  }

  @Override
  public WMDataProvider get() {
    // UserPrefs is resolved before IFirebaseDataCenter, and both are fetched again on every call,
    // so the factory keeps no instance of its own.
    return module.provideWMDataProviderDelegate(
        userPrefsProvider.get(), firebaseDataCenterProvider.get());
  }

  public static ApplicationModule_ProvideWMDataProviderDelegateFactory create(
      ApplicationModule module,
      Provider<UserPrefs> userPrefsProvider,
      Provider<IFirebaseDataCenter> firebaseDataCenterProvider) {
    return new ApplicationModule_ProvideWMDataProviderDelegateFactory(
        module, userPrefsProvider, firebaseDataCenterProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideWMDataProviderDelegate(UserPrefs,
   * IFirebaseDataCenter)}.
   */
  public static WMDataProvider provideWMDataProviderDelegate(
      ApplicationModule instance, UserPrefs userPrefs, IFirebaseDataCenter firebaseDataCenter) {
    // Lets callers that already hold both dependencies reach the module method without a factory
    // instance.
    return instance.provideWMDataProviderDelegate(userPrefs, firebaseDataCenter);
  }
}
