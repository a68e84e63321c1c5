/*
 * Holds the injected dependencies of ConsultAcceptedVM and combines them with a ViewModelArgs
 * value that only the caller can supply at creation time. It does not implement Factory, because
 * get needs that extra argument. ConsultAcceptedVM_Factory_Impl wraps it to expose the
 * create(args) form.
 */
package com.galvoro.evrovik.ui.teleconsult.consult_accepted;

import android.app.Application;

import com.evrovik.api.service.IamService;
import com.galvoro.chatv2.pubsub.IPubsubClient;
import com.galvoro.evrovik.data.remote.NewTeleConsultService;
import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsultAcceptedVM_Factory {
  public final Provider<Application> applicationProvider;

  public final Provider<NewTeleConsultService> consultServiceProvider;

  public final Provider<IamService> iamServiceProvider;

  public final Provider<IPubsubClient> pubsubClientProvider;

  public ConsultAcceptedVM_Factory(Provider<Application> applicationProvider,
      Provider<NewTeleConsultService> consultServiceProvider,
      Provider<IamService> iamServiceProvider, Provider<IPubsubClient> pubsubClientProvider) {
    this.applicationProvider = applicationProvider;
    this.consultServiceProvider = consultServiceProvider;
    this.iamServiceProvider = iamServiceProvider;
    this.pubsubClientProvider = pubsubClientProvider;
  }

  /**
   * Resolves the four providers on each call and passes args last. Every call therefore builds a
   * new view model with that caller's arguments.
   */
  public ConsultAcceptedVM get(ViewModelArgs args) {
    return newInstance(applicationProvider.get(), consultServiceProvider.get(), iamServiceProvider.get(), pubsubClientProvider.get(), args);
  }

  public static ConsultAcceptedVM_Factory create(Provider<Application> applicationProvider,
      Provider<NewTeleConsultService> consultServiceProvider,
      Provider<IamService> iamServiceProvider, Provider<IPubsubClient> pubsubClientProvider) {
    return new ConsultAcceptedVM_Factory(applicationProvider, consultServiceProvider, iamServiceProvider, pubsubClientProvider);
  }

  /**
   * Constructs the view model directly and passes args through as given, with no null check here.
   */
  public static ConsultAcceptedVM newInstance(Application application,
      NewTeleConsultService consultService, IamService iamService, IPubsubClient pubsubClient,
      ViewModelArgs args) {
    return new ConsultAcceptedVM(application, consultService, iamService, pubsubClient, args);
  }
}
