/*
 * Builds ConsultFeeVM objects under Dagger's Factory contract. The four providers given to the
 * constructor or create are kept in final fields, and each get() pulls one value from every
 * provider and passes them to newInstance, which calls the ConsultFeeVM constructor. Each get()
 * therefore returns a distinct ConsultFeeVM object; whether the dependencies are shared across
 * calls depends on the providers.
 */
package com.galvoro.chat.v2.ui.consultfee;

import android.app.Application;

import com.evrovik.api.service.TeleConsultService;
import com.galvoro.core.util.SchedulersFacade;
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
public final class ConsultFeeVM_Factory implements Factory<ConsultFeeVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  // Supplies NewTeleConsultService, the third constructor argument; TeleConsultService below is a
  // different type, so the compiler rejects any mix-up of the two.
  public final Provider<NewTeleConsultService> newConsultServiceProvider;

  public final Provider<TeleConsultService> teleConsultServiceProvider;

  public ConsultFeeVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<NewTeleConsultService> newConsultServiceProvider,
      Provider<TeleConsultService> teleConsultServiceProvider) {
    // Nothing here checks for null, so a null provider only shows up when get() dereferences it
    // and throws NullPointerException.
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.newConsultServiceProvider = newConsultServiceProvider;
    this.teleConsultServiceProvider = teleConsultServiceProvider;
  }

  @Override
  public ConsultFeeVM get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order; if
    // the third throws, the first two have already been called and no view model is built.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), newConsultServiceProvider.get(), teleConsultServiceProvider.get());
  }

  public static ConsultFeeVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<NewTeleConsultService> newConsultServiceProvider,
      Provider<TeleConsultService> teleConsultServiceProvider) {
    return new ConsultFeeVM_Factory(schedulersFacadeProvider, applicationProvider, newConsultServiceProvider, teleConsultServiceProvider);
  }

  public static ConsultFeeVM newInstance(SchedulersFacade schedulersFacade, Application application,
      NewTeleConsultService newConsultService, TeleConsultService teleConsultService) {
    return new ConsultFeeVM(schedulersFacade, application, newConsultService, teleConsultService);
  }
}
