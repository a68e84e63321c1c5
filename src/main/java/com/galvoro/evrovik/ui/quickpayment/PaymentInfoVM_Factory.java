/*
 * Hands PaymentInfoVM objects to Dagger from three stored providers. get() resolves
 * SchedulersFacade, Application and DataManager in that order and forwards them through
 * newInstance to the view model constructor.
 */
package com.galvoro.evrovik.ui.quickpayment;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.remote.DataManager;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentInfoVM_Factory implements Factory<PaymentInfoVM> {
  // Held in a public final field, assigned once by the constructor and read on every get().
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<DataManager> dataManagerProvider;

  public PaymentInfoVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PaymentInfoVM get() {
    // Each call resolves all three providers again and returns a distinct PaymentInfoVM; nothing
    // here keeps the previous one.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), dataManagerProvider.get());
  }

  public static PaymentInfoVM_Factory create(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider) {
    return new PaymentInfoVM_Factory(schedulersFacadeProvider, applicationProvider, dataManagerProvider);
  }

  // Takes already resolved dependencies, so code outside the provider graph can build the view
  // model with the same argument order.
  public static PaymentInfoVM newInstance(SchedulersFacade schedulersFacade,
      Application application, DataManager dataManager) {
    return new PaymentInfoVM(schedulersFacade, application, dataManager);
  }
}
