/*
 * Supplies DataMapper instances to Dagger by combining a SocialDataProvider and a
 * ProfileUseCaseImpl drawn from two stored Providers. get() resolves both Providers, data first
 * and then the use case, and passes them to newInstance, which runs the DataMapper constructor.
 * create is the static route to the factory itself.
 */
package com.evrovik.manasocial.ui_model;

import com.evrovik.manasocial.di.SocialDataProvider;
import com.evrovik.manasocial.usecase.impl.ProfileUseCaseImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataMapper_Factory implements Factory<DataMapper> {
  public final Provider<SocialDataProvider> dataProvider;

  public final Provider<ProfileUseCaseImpl> profileUseCaseProvider;

  public DataMapper_Factory(Provider<SocialDataProvider> dataProvider,
      Provider<ProfileUseCaseImpl> profileUseCaseProvider) {
    this.dataProvider = dataProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public DataMapper get() {
    // Both Providers are resolved afresh on every call. So the use case a DataMapper receives is
    // shared with other objects only if its Provider hands out a shared one.
    return newInstance(dataProvider.get(), profileUseCaseProvider.get());
  }

  public static DataMapper_Factory create(Provider<SocialDataProvider> dataProvider,
      Provider<ProfileUseCaseImpl> profileUseCaseProvider) {
    return new DataMapper_Factory(dataProvider, profileUseCaseProvider);
  }

  public static DataMapper newInstance(SocialDataProvider dataProvider,
      ProfileUseCaseImpl profileUseCase) {
    return new DataMapper(dataProvider, profileUseCase);
  }
}
