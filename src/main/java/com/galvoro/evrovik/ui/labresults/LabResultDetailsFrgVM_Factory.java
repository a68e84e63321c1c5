/*
 * Creates LabResultDetailsFrgVM instances for Dagger from eight providers: the data manager, the
 * lab result and teleconsult services, user preferences, the currency converter, the file service,
 * the scheduler facade and the Application. create stores the providers. get resolves each one on
 * every call and forwards the values to newInstance, which calls the eight-argument constructor.
 * The same argument order appears in the constructor, create, get and newInstance, and it must
 * stay aligned with the view model's constructor. No value is cached, so each get returns a new
 * view model.
 */
package com.galvoro.evrovik.ui.labresults;

import android.app.Application;

import com.evrovik.api.service.FileService;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.currency.CurrencyConverter;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.remote.LabResultService;
import com.galvoro.evrovik.data.remote.NewTeleConsultService;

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
public final class LabResultDetailsFrgVM_Factory implements Factory<LabResultDetailsFrgVM> {
  // Within this class the provider fields are set once in the constructor and read only by get.
  public final Provider<DataManager> mDataManagerProvider;

  public final Provider<LabResultService> labResultServiceProvider;

  public final Provider<UserPrefs> mPrefProvider;

  public final Provider<NewTeleConsultService> teleConsultServiceProvider;

  public final Provider<CurrencyConverter> currencyConverterProvider;

  public final Provider<FileService> fileServiceProvider;

  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  // Takes providers rather than values, so no dependency is resolved until get is called.
  public LabResultDetailsFrgVM_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<LabResultService> labResultServiceProvider, Provider<UserPrefs> mPrefProvider,
      Provider<NewTeleConsultService> teleConsultServiceProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<FileService> fileServiceProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.labResultServiceProvider = labResultServiceProvider;
    this.mPrefProvider = mPrefProvider;
    this.teleConsultServiceProvider = teleConsultServiceProvider;
    this.currencyConverterProvider = currencyConverterProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LabResultDetailsFrgVM get() {
    // Resolves all eight providers left to right on every call. A provider that throws aborts the
    // whole construction before newInstance runs.
    return newInstance(mDataManagerProvider.get(), labResultServiceProvider.get(), mPrefProvider.get(), teleConsultServiceProvider.get(), currencyConverterProvider.get(), fileServiceProvider.get(), schedulersFacadeProvider.get(), applicationProvider.get());
  }

  public static LabResultDetailsFrgVM_Factory create(Provider<DataManager> mDataManagerProvider,
      Provider<LabResultService> labResultServiceProvider, Provider<UserPrefs> mPrefProvider,
      Provider<NewTeleConsultService> teleConsultServiceProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<FileService> fileServiceProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    return new LabResultDetailsFrgVM_Factory(mDataManagerProvider, labResultServiceProvider, mPrefProvider, teleConsultServiceProvider, currencyConverterProvider, fileServiceProvider, schedulersFacadeProvider, applicationProvider);
  }

  // Lets callers build the view model from ready values without providers, using the same
  // parameter order as the constructor.
  public static LabResultDetailsFrgVM newInstance(DataManager mDataManager,
      LabResultService labResultService, UserPrefs mPref,
      NewTeleConsultService teleConsultService, CurrencyConverter currencyConverter,
      FileService fileService, SchedulersFacade schedulersFacade, Application application) {
    return new LabResultDetailsFrgVM(mDataManager, labResultService, mPref, teleConsultService, currencyConverter, fileService, schedulersFacade, application);
  }
}
