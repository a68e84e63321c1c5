/*
 * Supplies MNCCheckoutVM instances to Dagger: the providers are kept from construction, and each
 * get() resolves them and hands the values to newInstance, which calls the view model constructor.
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
public final class MNCCheckoutVM_Factory implements Factory<MNCCheckoutVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<ManaCareService> manaCareServiceProvider;

  public MNCCheckoutVM_Factory(Provider<Application> applicationProvider,
      Provider<ManaCareService> manaCareServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.manaCareServiceProvider = manaCareServiceProvider;
  }

  @Override
  public MNCCheckoutVM get() {
    // Resolves Application then ManaCareService, since Java evaluates arguments left to right, and
    // builds a fresh view model on every call; whether the dependencies themselves are shared
    // depends on their own bindings.
    return newInstance(applicationProvider.get(), manaCareServiceProvider.get());
  }

  public static MNCCheckoutVM_Factory create(Provider<Application> applicationProvider,
      Provider<ManaCareService> manaCareServiceProvider) {
    return new MNCCheckoutVM_Factory(applicationProvider, manaCareServiceProvider);
  }

  public static MNCCheckoutVM newInstance(Application application,
      ManaCareService manaCareService) {
    return new MNCCheckoutVM(application, manaCareService);
  }
}
