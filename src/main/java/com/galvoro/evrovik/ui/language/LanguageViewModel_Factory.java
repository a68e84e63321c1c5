/*
 * Builds LanguageViewModel instances from five providers: schedulers, the Application, a
 * preference store, a DataManager and a ContextSystem. The constructor, or create, stores the
 * providers. Each get() call pulls one value from every provider and passes them to newInstance,
 * which calls the view-model constructor. newInstance can also be called directly with ready
 * values, skipping the providers.
 */
package com.galvoro.evrovik.ui.language;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.remote.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mhealth.system.ContextSystem;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<EvroVikPreference> prefProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<ContextSystem> contextSystemProvider;

  public LanguageViewModel_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<EvroVikPreference> prefProvider,
      Provider<DataManager> dataManagerProvider, Provider<ContextSystem> contextSystemProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.prefProvider = prefProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.contextSystemProvider = contextSystemProvider;
  }

  @Override
  public LanguageViewModel get() {
    // Providers are read left to right in constructor-argument order. A fresh LanguageViewModel is
    // built on every call, and the factory itself keeps no instance.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), prefProvider.get(), dataManagerProvider.get(), contextSystemProvider.get());
  }

  public static LanguageViewModel_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<EvroVikPreference> prefProvider,
      Provider<DataManager> dataManagerProvider, Provider<ContextSystem> contextSystemProvider) {
    return new LanguageViewModel_Factory(schedulersFacadeProvider, applicationProvider, prefProvider, dataManagerProvider, contextSystemProvider);
  }

  // Passes the values through by position with no null checks. Any validation is left to the
  // LanguageViewModel constructor.
  public static LanguageViewModel newInstance(SchedulersFacade schedulersFacade,
      Application application, EvroVikPreference pref, DataManager dataManager,
      ContextSystem contextSystem) {
    return new LanguageViewModel(schedulersFacade, application, pref, dataManager, contextSystem);
  }
}
