/*
 * Produces PatientHealthDataFragmentVM instances from five stored providers: the Application, a
 * HealthSummaryService, a FileService, a WMActionProvider and a WMDataProvider. get() resolves all
 * five in that order and hands them to newInstance, which calls the view model constructor.
 * Nothing is cached, so each call yields a new view model. The constructor, create(), get() and
 * newInstance all use this same order.
 */
package com.evrovik.weight_mgmt.patient;

import android.app.Application;

import com.evrovik.api.service.FileService;
import com.evrovik.api.service.HealthSummaryService;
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
public final class PatientHealthDataFragmentVM_Factory implements Factory<PatientHealthDataFragmentVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<HealthSummaryService> healthSummaryServiceProvider;

  public final Provider<FileService> fileServiceProvider;

  public final Provider<WMActionProvider> wmActionProvider;

  public final Provider<WMDataProvider> wmDataProvider;

  public PatientHealthDataFragmentVM_Factory(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider,
      Provider<FileService> fileServiceProvider, Provider<WMActionProvider> wmActionProvider,
      Provider<WMDataProvider> wmDataProvider) {
    this.applicationProvider = applicationProvider;
    this.healthSummaryServiceProvider = healthSummaryServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.wmActionProvider = wmActionProvider;
    this.wmDataProvider = wmDataProvider;
  }

  @Override
  public PatientHealthDataFragmentVM get() {
    // Each provider is queried once per call, left to right. If any of them throws, the later
    // providers are not reached and no view model is built.
    return newInstance(applicationProvider.get(), healthSummaryServiceProvider.get(), fileServiceProvider.get(), wmActionProvider.get(), wmDataProvider.get());
  }

  public static PatientHealthDataFragmentVM_Factory create(
      Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider,
      Provider<FileService> fileServiceProvider, Provider<WMActionProvider> wmActionProvider,
      Provider<WMDataProvider> wmDataProvider) {
    return new PatientHealthDataFragmentVM_Factory(applicationProvider, healthSummaryServiceProvider, fileServiceProvider, wmActionProvider, wmDataProvider);
  }

  /**
   * The five parameter types are all distinct, so a change in the order of the view model
   * constructor's parameters fails to compile here instead of passing values to the wrong slot.
   */
  public static PatientHealthDataFragmentVM newInstance(Application application,
      HealthSummaryService healthSummaryService, FileService fileService,
      WMActionProvider wmAction, WMDataProvider wmData) {
    return new PatientHealthDataFragmentVM(application, healthSummaryService, fileService, wmAction, wmData);
  }
}
