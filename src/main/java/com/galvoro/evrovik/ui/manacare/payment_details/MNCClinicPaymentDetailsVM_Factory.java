/*
 * Produces MNCClinicPaymentDetailsVM for Dagger from three dependencies: the Application,
 * UserPrefs and a ManaCareService. The factory holds one provider per dependency. get() resolves
 * all three on each call and forwards them to newInstance, which constructs a new view model every
 * time. The values are passed in constructor order (application, userPrefs, then manaCareService),
 * which differs from TransHistoryVM_Factory, where UserPrefs comes last.
 */
package com.galvoro.evrovik.ui.manacare.payment_details;

import android.app.Application;

import com.evrovik.api.service.ManaCareService;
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
    "rawtypes"
})
public final class MNCClinicPaymentDetailsVM_Factory implements Factory<MNCClinicPaymentDetailsVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<ManaCareService> manaCareServiceProvider;

  public MNCClinicPaymentDetailsVM_Factory(Provider<Application> applicationProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<ManaCareService> manaCareServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.manaCareServiceProvider = manaCareServiceProvider;
  }

  @Override
  public MNCClinicPaymentDetailsVM get() {
    // No provider value is cached here, so a provider that returns new objects yields a view model
    // with its own UserPrefs and service each time.
    return newInstance(applicationProvider.get(), userPrefsProvider.get(), manaCareServiceProvider.get());
  }

  public static MNCClinicPaymentDetailsVM_Factory create(Provider<Application> applicationProvider,
      Provider<UserPrefs> userPrefsProvider, Provider<ManaCareService> manaCareServiceProvider) {
    return new MNCClinicPaymentDetailsVM_Factory(applicationProvider, userPrefsProvider, manaCareServiceProvider);
  }

  public static MNCClinicPaymentDetailsVM newInstance(Application application,
      UserPrefs userPrefs, ManaCareService manaCareService) {
    return new MNCClinicPaymentDetailsVM(application, userPrefs, manaCareService);
  }
}
