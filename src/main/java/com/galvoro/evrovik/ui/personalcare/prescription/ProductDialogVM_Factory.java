/*
 * Builds ProductDialogVM instances for Dagger from three providers: a schedulers facade, the
 * Application and an EvroVikPreference. The constructor and create() only store the providers, so
 * nothing is resolved until get() runs. get() then pulls one value from each provider and hands
 * them to newInstance, which calls the view-model constructor.
 */
package com.galvoro.evrovik.ui.personalcare.prescription;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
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
    "rawtypes"
})
public final class ProductDialogVM_Factory implements Factory<ProductDialogVM> {
  // Providers are held instead of their values, so each get() call asks them afresh.
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public ProductDialogVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public ProductDialogVM get() {
    // Providers are read in constructor-parameter order, and each call builds a new
    // ProductDialogVM from whatever the providers return at that moment.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), evroVikPreferenceProvider.get());
  }

  public static ProductDialogVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    return new ProductDialogVM_Factory(schedulersFacadeProvider, applicationProvider, evroVikPreferenceProvider);
  }

  // Lets callers build the view model from values already in hand, without going through
  // providers.
  public static ProductDialogVM newInstance(SchedulersFacade schedulersFacade,
      Application application, EvroVikPreference evroVikPreference) {
    return new ProductDialogVM(schedulersFacade, application, evroVikPreference);
  }
}
