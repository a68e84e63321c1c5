/*
 * Fills FAQPresenter's injected configService field. injectMembers takes a value from the provider
 * on each call. The static injectConfigService does the plain assignment, which
 * FAQPresenter_Factory also calls right after construction.
 */
package com.galvoro.evrovik.ui.common;

import com.galvoro.evrovik.data.remote.ConfigService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FAQPresenter_MembersInjector implements MembersInjector<FAQPresenter> {
  public final Provider<ConfigService> configServiceProvider;

  public FAQPresenter_MembersInjector(Provider<ConfigService> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<FAQPresenter> create(
      Provider<ConfigService> configServiceProvider) {
    return new FAQPresenter_MembersInjector(configServiceProvider);
  }

  @Override
  public void injectMembers(FAQPresenter instance) {
    injectConfigService(instance, configServiceProvider.get());
  }

  @InjectedFieldSignature("com.galvoro.evrovik.ui.common.FAQPresenter.configService")
  public static void injectConfigService(FAQPresenter instance, ConfigService configService) {
    // The field is assigned directly, so it must stay accessible from this package for this
    // assignment to compile.
    instance.configService = configService;
  }
}
