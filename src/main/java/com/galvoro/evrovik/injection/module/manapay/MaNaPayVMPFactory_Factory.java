/*
 * Builds MaNaPayVMPFactory objects for the dependency graph by holding one Provider for each
 * constructor argument and resolving all nine when an instance is requested. The component obtains
 * this class through create() and then calls get(). get() pulls each dependency in argument order
 * and passes them to newInstance(), the only place that calls the constructor.
 */
package com.galvoro.evrovik.injection.module.manapay;

import android.app.Application;

import com.evrovik.api.service.IamService;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.currency.CurrencyConverter;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.remote.InvoiceService;
import com.galvoro.evrovik.ui.ewallet.MaNaPayConfigTool;
import com.galvoro.evrovik.usecase.BusinessUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope recorded here is enforced by the component that wraps this factory; the
 * class itself keeps no instance between calls.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaNaPayVMPFactory_Factory implements Factory<MaNaPayVMPFactory> {
  // Each provider is stored unresolved, so its dependency is fetched only when get() runs, and
  // fetched again on every call.
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<InvoiceService> invoiceServiceProvider;

  public final Provider<CurrencyConverter> currencyConverterProvider;

  public final Provider<MaNaPayConfigTool> manapayConfigToolProvider;

  public final Provider<IamService> iamServiceProvider;

  public final Provider<BusinessUseCase> businessUseCaseProvider;

  // Stores the providers as given, without checking them; a null provider fails with a
  // NullPointerException only when get() reaches it.
  public MaNaPayVMPFactory_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<DataManager> dataManagerProvider, Provider<InvoiceService> invoiceServiceProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<MaNaPayConfigTool> manapayConfigToolProvider,
      Provider<IamService> iamServiceProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.invoiceServiceProvider = invoiceServiceProvider;
    this.currencyConverterProvider = currencyConverterProvider;
    this.manapayConfigToolProvider = manapayConfigToolProvider;
    this.iamServiceProvider = iamServiceProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
  }

  // Resolves the providers left to right in constructor order; if one throws, the later ones are
  // not called and nothing is built. Each successful call returns a new MaNaPayVMPFactory.
  @Override
  public MaNaPayVMPFactory get() {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), userPrefsProvider.get(), dataManagerProvider.get(), invoiceServiceProvider.get(), currencyConverterProvider.get(), manapayConfigToolProvider.get(), iamServiceProvider.get(), businessUseCaseProvider.get());
  }

  // Entry point used when wiring the graph; it only wraps the providers and resolves none of them.
  public static MaNaPayVMPFactory_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<DataManager> dataManagerProvider, Provider<InvoiceService> invoiceServiceProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<MaNaPayConfigTool> manapayConfigToolProvider,
      Provider<IamService> iamServiceProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    return new MaNaPayVMPFactory_Factory(schedulersFacadeProvider, applicationProvider, userPrefsProvider, dataManagerProvider, invoiceServiceProvider, currencyConverterProvider, manapayConfigToolProvider, iamServiceProvider, businessUseCaseProvider);
  }

  // Builds directly from values that are already resolved, so code outside the graph can create
  // one by passing the arguments in the constructor's order.
  public static MaNaPayVMPFactory newInstance(SchedulersFacade schedulersFacade,
      Application application, UserPrefs userPrefs, DataManager dataManager,
      InvoiceService invoiceService, CurrencyConverter currencyConverter,
      MaNaPayConfigTool manapayConfigTool, IamService iamService,
      BusinessUseCase businessUseCase) {
    return new MaNaPayVMPFactory(schedulersFacade, application, userPrefs, dataManager, invoiceService, currencyConverter, manapayConfigTool, iamService, businessUseCase);
  }
}
