/*
 * Builds LogMealFragmentVM objects from providers of the Application, HealthSummaryService and
 * FileService. The providers are stored once, through the constructor or create, in final public
 * fields. On each call, get resolves all three and forwards them through newInstance to the view
 * model constructor, so every method here must keep the three arguments in the order that
 * constructor expects.
 */
package com.evrovik.weight_mgmt.patient.meal;

import android.app.Application;

import com.evrovik.api.service.FileService;
import com.evrovik.api.service.HealthSummaryService;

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
public final class LogMealFragmentVM_Factory implements Factory<LogMealFragmentVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<HealthSummaryService> healthSummaryServiceProvider;

  public final Provider<FileService> fileServiceProvider;

  public LogMealFragmentVM_Factory(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider,
      Provider<FileService> fileServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.healthSummaryServiceProvider = healthSummaryServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public LogMealFragmentVM get() {
    // Providers are asked left to right, Application first and FileService last, and a new view
    // model results from every call.
    return newInstance(applicationProvider.get(), healthSummaryServiceProvider.get(), fileServiceProvider.get());
  }

  public static LogMealFragmentVM_Factory create(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider,
      Provider<FileService> fileServiceProvider) {
    return new LogMealFragmentVM_Factory(applicationProvider, healthSummaryServiceProvider, fileServiceProvider);
  }

  public static LogMealFragmentVM newInstance(Application application,
      HealthSummaryService healthSummaryService, FileService fileService) {
    return new LogMealFragmentVM(application, healthSummaryService, fileService);
  }
}
