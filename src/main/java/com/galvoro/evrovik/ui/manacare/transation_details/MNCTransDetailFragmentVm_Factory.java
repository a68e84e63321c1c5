/*
 * Builds MNCTransDetailFragmentVm for Dagger from the Application, a ReportService and a
 * ManaCareService. The ManaCareService arrives through the provider named mncServiceProvider and
 * reaches the view model as mncService. Each get() resolves the three providers in turn and
 * forwards the values to newInstance, which constructs a new view model. Nothing is reused between
 * calls except what the providers themselves share.
 */
package com.galvoro.evrovik.ui.manacare.transation_details;

import android.app.Application;

import com.evrovik.api.service.ManaCareService;
import com.galvoro.evrovik.data.remote.ReportService;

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
public final class MNCTransDetailFragmentVm_Factory implements Factory<MNCTransDetailFragmentVm> {
  public final Provider<Application> applicationProvider;

  public final Provider<ReportService> reportServiceProvider;

  public final Provider<ManaCareService> mncServiceProvider;

  public MNCTransDetailFragmentVm_Factory(Provider<Application> applicationProvider,
      Provider<ReportService> reportServiceProvider,
      Provider<ManaCareService> mncServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.reportServiceProvider = reportServiceProvider;
    this.mncServiceProvider = mncServiceProvider;
  }

  @Override
  public MNCTransDetailFragmentVm get() {
    // Provider values are fetched left to right on every call; if any provider throws, no view
    // model is built.
    return newInstance(applicationProvider.get(), reportServiceProvider.get(), mncServiceProvider.get());
  }

  public static MNCTransDetailFragmentVm_Factory create(
      Provider<Application> applicationProvider, Provider<ReportService> reportServiceProvider,
      Provider<ManaCareService> mncServiceProvider) {
    return new MNCTransDetailFragmentVm_Factory(applicationProvider, reportServiceProvider, mncServiceProvider);
  }

  public static MNCTransDetailFragmentVm newInstance(Application application,
      ReportService reportService, ManaCareService mncService) {
    return new MNCTransDetailFragmentVm(application, reportService, mncService);
  }
}
