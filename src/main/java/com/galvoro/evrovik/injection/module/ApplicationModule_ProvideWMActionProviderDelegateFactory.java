/*
 * Supplies a WMActionProvider by passing an ApptService and a PatientValidationCenter, each
 * resolved from its Provider, to ApplicationModule.provideWMActionProviderDelegate. Unlike the
 * factories that go through a null-checking proxy, get() calls the module directly and returns its
 * result unchanged. The constructor and create() only store the module and the providers, so
 * resolution waits for get().
 */
package com.galvoro.evrovik.injection.module;

import com.evrovik.weight_mgmt.provider.WMActionProvider;
import com.galvoro.evrovik.data.remote.ApptService;
import com.galvoro.evrovik.data.validation.PatientValidationCenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApplicationModule_ProvideWMActionProviderDelegateFactory
    implements Factory<WMActionProvider> {
  public final ApplicationModule module;

  public final Provider<ApptService> apptProvider;

  public final Provider<PatientValidationCenter> patientValidationCenterProvider;

  public ApplicationModule_ProvideWMActionProviderDelegateFactory(
      ApplicationModule module,
      Provider<ApptService> apptProvider,
      Provider<PatientValidationCenter> patientValidationCenterProvider) {
    this.module = module;
    this.apptProvider = apptProvider;
    this.patientValidationCenterProvider = patientValidationCenterProvider;
  }

  @Override
  public WMActionProvider get() {
    // The ApptService provider runs before the PatientValidationCenter provider; a new pair is
    // resolved on each call, and nothing is cached here.
    return module.provideWMActionProviderDelegate(
        apptProvider.get(), patientValidationCenterProvider.get());
  }

  public static ApplicationModule_ProvideWMActionProviderDelegateFactory create(
      ApplicationModule module,
      Provider<ApptService> apptProvider,
      Provider<PatientValidationCenter> patientValidationCenterProvider) {
    return new ApplicationModule_ProvideWMActionProviderDelegateFactory(
        module, apptProvider, patientValidationCenterProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideWMActionProviderDelegate(ApptService,
   * PatientValidationCenter)}.
   */
  public static WMActionProvider provideWMActionProviderDelegate(
      ApplicationModule instance, ApptService appt, PatientValidationCenter patientValidationCenter) {
    // Mirrors get() for callers that already hold both dependencies; no null check is applied, so
    // a null from the module is returned as it is.
    return instance.provideWMActionProviderDelegate(appt, patientValidationCenter);
  }
}
