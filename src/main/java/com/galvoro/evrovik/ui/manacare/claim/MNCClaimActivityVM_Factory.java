/*
 * Supplies MNCClaimActivityVM instances to Dagger: two stored providers are resolved on each get()
 * and handed to newInstance, which calls the view model constructor.
 */
package com.galvoro.evrovik.ui.manacare.claim;

import android.app.Application;

import com.evrovik.api.service.ManaCareService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MNCClaimActivityVM_Factory implements Factory<MNCClaimActivityVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<ManaCareService> manaCareServiceProvider;

  /**
   * Keeps the providers as given; nothing is fetched until get(), so a binding that fails only
   * shows up at that point.
   */
  public MNCClaimActivityVM_Factory(Provider<Application> applicationProvider,
      Provider<ManaCareService> manaCareServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.manaCareServiceProvider = manaCareServiceProvider;
  }

  @Override
  public MNCClaimActivityVM get() {
    // Returns a new view model per call, fetching Application before ManaCareService.
    return newInstance(applicationProvider.get(), manaCareServiceProvider.get());
  }

  public static MNCClaimActivityVM_Factory create(Provider<Application> applicationProvider,
      Provider<ManaCareService> manaCareServiceProvider) {
    return new MNCClaimActivityVM_Factory(applicationProvider, manaCareServiceProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no provider lookup.
   */
  public static MNCClaimActivityVM newInstance(Application application,
      ManaCareService manaCareService) {
    return new MNCClaimActivityVM(application, manaCareService);
  }
}
