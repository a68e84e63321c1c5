/*
 * Creates TransHistoryVM for Dagger from the Application, a ReportService and UserPrefs. The
 * factory holds one provider per dependency, and get() reads each provider once per call. It
 * passes the values to newInstance, which calls the view model constructor, so every get() returns
 * a separate instance. create does nothing beyond calling the constructor with the three
 * providers.
 */
package com.galvoro.evrovik.ui.manacare.transaction;

import android.app.Application;

import com.galvoro.evrovik.data.local.UserPrefs;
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
public final class TransHistoryVM_Factory implements Factory<TransHistoryVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<ReportService> reportServiceProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public TransHistoryVM_Factory(Provider<Application> applicationProvider,
      Provider<ReportService> reportServiceProvider, Provider<UserPrefs> userPrefsProvider) {
    this.applicationProvider = applicationProvider;
    this.reportServiceProvider = reportServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public TransHistoryVM get() {
    return newInstance(applicationProvider.get(), reportServiceProvider.get(), userPrefsProvider.get());
  }

  public static TransHistoryVM_Factory create(Provider<Application> applicationProvider,
      Provider<ReportService> reportServiceProvider, Provider<UserPrefs> userPrefsProvider) {
    return new TransHistoryVM_Factory(applicationProvider, reportServiceProvider, userPrefsProvider);
  }

  // The parameter order application, reportService, userPrefs must match the TransHistoryVM
  // constructor; get() passes its provider values in this same order.
  public static TransHistoryVM newInstance(Application application, ReportService reportService,
      UserPrefs userPrefs) {
    return new TransHistoryVM(application, reportService, userPrefs);
  }
}
