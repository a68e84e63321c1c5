/*
 * Supplies MNCConfirmCheckoutVM instances to Dagger through the same path of storing providers and
 * then constructing: building the factory only keeps the two providers, and dependency lookup
 * waits until get() is called.
 */
package com.galvoro.evrovik.ui.manacare.checkout;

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
public final class MNCConfirmCheckoutVM_Factory implements Factory<MNCConfirmCheckoutVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<ManaCareService> manaCareServiceProvider;

  public MNCConfirmCheckoutVM_Factory(Provider<Application> applicationProvider,
      Provider<ManaCareService> manaCareServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.manaCareServiceProvider = manaCareServiceProvider;
  }

  @Override
  public MNCConfirmCheckoutVM get() {
    // Each call fetches one value from each provider and returns a new MNCConfirmCheckoutVM, so
    // two calls yield two distinct view model objects.
    return newInstance(applicationProvider.get(), manaCareServiceProvider.get());
  }

  public static MNCConfirmCheckoutVM_Factory create(Provider<Application> applicationProvider,
      Provider<ManaCareService> manaCareServiceProvider) {
    return new MNCConfirmCheckoutVM_Factory(applicationProvider, manaCareServiceProvider);
  }

  /**
   * Lets the view model be built directly from dependencies that are already resolved, without
   * going through the providers.
   */
  public static MNCConfirmCheckoutVM newInstance(Application application,
      ManaCareService manaCareService) {
    return new MNCConfirmCheckoutVM(application, manaCareService);
  }
}
