/*
 * Builds WeightMgmtProgramVM objects from six providers: the Application, HealthSummaryService,
 * TeleConsultService, WMActionProvider, WMDataProvider and FileService. The constructor and the
 * static create method take the providers in the same order and store them in final fields. On
 * each get, the six providers are resolved in parameter order. The results go to newInstance,
 * which passes them unchanged to the view model constructor.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt;

import android.app.Application;

import com.evrovik.api.service.FileService;
import com.evrovik.api.service.HealthSummaryService;
import com.evrovik.api.service.TeleConsultService;
import com.evrovik.weight_mgmt.provider.WMActionProvider;
import com.evrovik.weight_mgmt.provider.WMDataProvider;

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
public final class WeightMgmtProgramVM_Factory implements Factory<WeightMgmtProgramVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<HealthSummaryService> healthSummaryServiceProvider;

  // Holds the TeleConsultService provider, whose value is the third argument of newInstance and of
  // the view model constructor.
  public final Provider<TeleConsultService> consultServiceProvider;

  public final Provider<WMActionProvider> wmActionProvider;

  public final Provider<WMDataProvider> wmDataProvider;

  public final Provider<FileService> fileServiceProvider;

  public WeightMgmtProgramVM_Factory(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider,
      Provider<TeleConsultService> consultServiceProvider,
      Provider<WMActionProvider> wmActionProvider, Provider<WMDataProvider> wmDataProvider,
      Provider<FileService> fileServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.healthSummaryServiceProvider = healthSummaryServiceProvider;
    this.consultServiceProvider = consultServiceProvider;
    this.wmActionProvider = wmActionProvider;
    this.wmDataProvider = wmDataProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public WeightMgmtProgramVM get() {
    // Evaluation runs left to right from applicationProvider to fileServiceProvider, so a throw
    // from any provider skips the rest and no view model is created. Each call that succeeds
    // returns a new one.
    return newInstance(applicationProvider.get(), healthSummaryServiceProvider.get(), consultServiceProvider.get(), wmActionProvider.get(), wmDataProvider.get(), fileServiceProvider.get());
  }

  public static WeightMgmtProgramVM_Factory create(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider,
      Provider<TeleConsultService> consultServiceProvider,
      Provider<WMActionProvider> wmActionProvider, Provider<WMDataProvider> wmDataProvider,
      Provider<FileService> fileServiceProvider) {
    return new WeightMgmtProgramVM_Factory(applicationProvider, healthSummaryServiceProvider, consultServiceProvider, wmActionProvider, wmDataProvider, fileServiceProvider);
  }

  // Lets callers that hold all six resolved objects build the view model directly, without a
  // factory instance or any providers.
  public static WeightMgmtProgramVM newInstance(Application application,
      HealthSummaryService healthSummaryService, TeleConsultService consultService,
      WMActionProvider wmActionProvider, WMDataProvider wmDataProvider,
      FileService fileService) {
    return new WeightMgmtProgramVM(application, healthSummaryService, consultService, wmActionProvider, wmDataProvider, fileService);
  }
}
