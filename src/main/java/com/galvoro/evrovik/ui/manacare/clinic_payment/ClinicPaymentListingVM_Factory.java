/*
 * Supplies ClinicPaymentListingVM instances to Dagger by storing two providers and resolving them
 * whenever get() is called, then passing the values to the view model constructor through
 * newInstance.
 */
package com.galvoro.evrovik.ui.manacare.clinic_payment;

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
public final class ClinicPaymentListingVM_Factory implements Factory<ClinicPaymentListingVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<ManaCareService> manaCareServiceProvider;

  public ClinicPaymentListingVM_Factory(Provider<Application> applicationProvider,
      Provider<ManaCareService> manaCareServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.manaCareServiceProvider = manaCareServiceProvider;
  }

  @Override
  public ClinicPaymentListingVM get() {
    // Each call produces a distinct view model; both providers are queried once per call,
    // Application first.
    return newInstance(applicationProvider.get(), manaCareServiceProvider.get());
  }

  /**
   * Used to wrap existing providers; it has the same effect as calling the constructor and
   * resolves nothing.
   */
  public static ClinicPaymentListingVM_Factory create(Provider<Application> applicationProvider,
      Provider<ManaCareService> manaCareServiceProvider) {
    return new ClinicPaymentListingVM_Factory(applicationProvider, manaCareServiceProvider);
  }

  /**
   * Direct construction path that get() also goes through.
   */
  public static ClinicPaymentListingVM newInstance(Application application,
      ManaCareService manaCareService) {
    return new ClinicPaymentListingVM(application, manaCareService);
  }
}
