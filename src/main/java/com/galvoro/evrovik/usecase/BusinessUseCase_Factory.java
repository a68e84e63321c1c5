/*
 * Supplies BusinessUseCase instances for Dagger injection. The constructor (or create) stores
 * providers for DataManager and UserPrefs; get() pulls one value from each and passes them to
 * newInstance, which calls the BusinessUseCase constructor. The scope metadata marks the binding
 * as singleton, so keeping one shared instance is up to the component that holds this factory.
 */
package com.galvoro.evrovik.usecase;

import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BusinessUseCase_Factory implements Factory<BusinessUseCase> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public BusinessUseCase_Factory(Provider<DataManager> dataManagerProvider,
      Provider<UserPrefs> userPrefsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public BusinessUseCase get() {
    // Both providers are queried on every call, so each dependency comes from whatever scope its
    // own provider has.
    return newInstance(dataManagerProvider.get(), userPrefsProvider.get());
  }

  public static BusinessUseCase_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<UserPrefs> userPrefsProvider) {
    return new BusinessUseCase_Factory(dataManagerProvider, userPrefsProvider);
  }

  public static BusinessUseCase newInstance(DataManager dataManager, UserPrefs userPrefs) {
    return new BusinessUseCase(dataManager, userPrefs);
  }
}
