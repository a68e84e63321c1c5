/*
 * Builds AccessingAccountVM instances for the injection graph, using one provider for each
 * constructor dependency. The constructor or create() stores the four providers. get() asks each
 * one for a value and passes the results to newInstance(), which calls the AccessingAccountVM
 * constructor. No provider is touched until get() runs, so building this factory builds no
 * dependency.
 */
package com.galvoro.evrovik.ui.login.help;

import android.app.Application;

import com.evrovik.validation.typechecker.TypeCheckerFactory;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.remote.PatientIamService;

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
public final class AccessingAccountVM_Factory implements Factory<AccessingAccountVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<PatientIamService> evroVikServiceProvider;

  public final Provider<TypeCheckerFactory> typeCheckerFactoryProvider;

  public AccessingAccountVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<PatientIamService> evroVikServiceProvider,
      Provider<TypeCheckerFactory> typeCheckerFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.evroVikServiceProvider = evroVikServiceProvider;
    this.typeCheckerFactoryProvider = typeCheckerFactoryProvider;
  }

  // Every call resolves all four providers again and constructs a new AccessingAccountVM. Java
  // evaluates the arguments left to right, so the providers are queried in field order.
  @Override
  public AccessingAccountVM get() {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), evroVikServiceProvider.get(), typeCheckerFactoryProvider.get());
  }

  // This is the static form of the constructor and checks nothing, so a null provider only fails
  // later when get() dereferences it.
  public static AccessingAccountVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<PatientIamService> evroVikServiceProvider,
      Provider<TypeCheckerFactory> typeCheckerFactoryProvider) {
    return new AccessingAccountVM_Factory(schedulersFacadeProvider, applicationProvider, evroVikServiceProvider, typeCheckerFactoryProvider);
  }

  // Lets a caller that already holds resolved dependencies build the view model without providers,
  // passing them in the constructor's order.
  public static AccessingAccountVM newInstance(SchedulersFacade schedulersFacade,
      Application application, PatientIamService evroVikService,
      TypeCheckerFactory typeCheckerFactory) {
    return new AccessingAccountVM(schedulersFacade, application, evroVikService, typeCheckerFactory);
  }
}
