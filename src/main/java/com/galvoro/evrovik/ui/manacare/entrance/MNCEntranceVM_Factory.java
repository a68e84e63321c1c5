/*
 * Supplies MNCEntranceVM instances to Dagger, the widest factory in this group: the constructor
 * and create only store providers, while get() resolves each of them in declaration order and
 * passes the values to newInstance, which forwards them to the view model constructor unchanged.
 * No dependency is fetched until a view model is requested.
 */
package com.galvoro.evrovik.ui.manacare.entrance;

import android.app.Application;

import com.evrovik.api.service.ManaCareService;
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.remote.ReportService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for MNCEntranceVM, built from five dependencies: Application, ManaCareService,
 * ReportService, DataManager and EvroVikSharedPrefs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MNCEntranceVM_Factory implements Factory<MNCEntranceVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<ManaCareService> manaCareServiceProvider;

  public final Provider<ReportService> reportServiceProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<EvroVikSharedPrefs> evroVikSharedPrefsProvider;

  /**
   * The five providers are stored in parameter order, and create, get() and newInstance all repeat
   * that same order.
   */
  public MNCEntranceVM_Factory(Provider<Application> applicationProvider,
      Provider<ManaCareService> manaCareServiceProvider,
      Provider<ReportService> reportServiceProvider, Provider<DataManager> dataManagerProvider,
      Provider<EvroVikSharedPrefs> evroVikSharedPrefsProvider) {
    this.applicationProvider = applicationProvider;
    this.manaCareServiceProvider = manaCareServiceProvider;
    this.reportServiceProvider = reportServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.evroVikSharedPrefsProvider = evroVikSharedPrefsProvider;
  }

  @Override
  public MNCEntranceVM get() {
    // Fetches all five dependencies left to right and builds a new view model per call; if any
    // provider throws, the later ones are not queried and no view model is created.
    return newInstance(applicationProvider.get(), manaCareServiceProvider.get(), reportServiceProvider.get(), dataManagerProvider.get(), evroVikSharedPrefsProvider.get());
  }

  public static MNCEntranceVM_Factory create(Provider<Application> applicationProvider,
      Provider<ManaCareService> manaCareServiceProvider,
      Provider<ReportService> reportServiceProvider, Provider<DataManager> dataManagerProvider,
      Provider<EvroVikSharedPrefs> evroVikSharedPrefsProvider) {
    return new MNCEntranceVM_Factory(applicationProvider, manaCareServiceProvider, reportServiceProvider, dataManagerProvider, evroVikSharedPrefsProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, with no provider lookup.
   */
  public static MNCEntranceVM newInstance(Application application,
      ManaCareService manaCareService, ReportService reportService, DataManager dataManager,
      EvroVikSharedPrefs evroVikSharedPrefs) {
    return new MNCEntranceVM(application, manaCareService, reportService, dataManager, evroVikSharedPrefs);
  }
}
