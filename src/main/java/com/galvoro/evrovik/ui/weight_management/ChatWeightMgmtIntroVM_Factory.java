/*
 * Dagger factory that produces ChatWeightMgmtIntroVM view models from an Application provider and
 * a TeleConsultService provider. Each get() asks both providers for a value and hands them to
 * newInstance, which calls the view model constructor. Nothing is cached between calls, so every
 * get() returns a separate instance.
 */
package com.galvoro.evrovik.ui.weight_management;

import android.app.Application;

import com.evrovik.api.service.TeleConsultService;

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
public final class ChatWeightMgmtIntroVM_Factory implements Factory<ChatWeightMgmtIntroVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<TeleConsultService> teleConsultServiceProvider;

  public ChatWeightMgmtIntroVM_Factory(Provider<Application> applicationProvider,
      Provider<TeleConsultService> teleConsultServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.teleConsultServiceProvider = teleConsultServiceProvider;
  }

  @Override
  public ChatWeightMgmtIntroVM get() {
    return newInstance(applicationProvider.get(), teleConsultServiceProvider.get());
  }

  // Static entry point that does the same as calling the public constructor with these two
  // providers.
  public static ChatWeightMgmtIntroVM_Factory create(
      Provider<Application> applicationProvider,
      Provider<TeleConsultService> teleConsultServiceProvider) {
    return new ChatWeightMgmtIntroVM_Factory(applicationProvider, teleConsultServiceProvider);
  }

  // Lets code that already holds both dependencies build the view model without providers.
  public static ChatWeightMgmtIntroVM newInstance(Application application,
      TeleConsultService teleConsultService) {
    return new ChatWeightMgmtIntroVM(application, teleConsultService);
  }
}
