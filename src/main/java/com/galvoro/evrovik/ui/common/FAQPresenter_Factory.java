/*
 * Dagger factory for FAQPresenter: get builds the presenter with its no-argument constructor and
 * then assigns configService from the provider. The constructor's own injection through the
 * application component runs first, so the provider's value is the one left in the field.
 */
package com.galvoro.evrovik.ui.common;

import com.galvoro.evrovik.data.remote.ConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FAQPresenter_Factory implements Factory<FAQPresenter> {
  public final Provider<ConfigService> configServiceProvider;

  public FAQPresenter_Factory(Provider<ConfigService> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public FAQPresenter get() {
    FAQPresenter instance = newInstance();
    FAQPresenter_MembersInjector.injectConfigService(instance, configServiceProvider.get());
    return instance;
  }

  public static FAQPresenter_Factory create(Provider<ConfigService> configServiceProvider) {
    return new FAQPresenter_Factory(configServiceProvider);
  }

  public static FAQPresenter newInstance() {
    return new FAQPresenter();
  }
}
