/*
 * Supplies FilterSpecialtyBSVM instances for Dagger from providers of an Application and a
 * SocialDataProvider. Unlike FilterLanguageBSVM_Factory, it takes no SocialService.
 */
package com.evrovik.manasocial.our_networks.filters;

import android.app.Application;

import com.evrovik.manasocial.di.SocialDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterSpecialtyBSVM_Factory implements Factory<FilterSpecialtyBSVM> {
  public final Provider<Application> applicationProvider;

  /**
   * Provider whose get() returns the SocialDataProvider that the view model receives as its second
   * argument.
   */
  public final Provider<SocialDataProvider> dataProvider;

  public FilterSpecialtyBSVM_Factory(Provider<Application> applicationProvider,
      Provider<SocialDataProvider> dataProvider) {
    this.applicationProvider = applicationProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public FilterSpecialtyBSVM get() {
    // Resolves the application, then the data provider, and returns a new view model on every
    // call.
    return newInstance(applicationProvider.get(), dataProvider.get());
  }

  /**
   * Static alternative to the constructor with the same behaviour: it only wraps the two providers
   * in a new factory.
   */
  public static FilterSpecialtyBSVM_Factory create(Provider<Application> applicationProvider,
      Provider<SocialDataProvider> dataProvider) {
    return new FilterSpecialtyBSVM_Factory(applicationProvider, dataProvider);
  }

  public static FilterSpecialtyBSVM newInstance(Application application,
      SocialDataProvider dataProvider) {
    return new FilterSpecialtyBSVM(application, dataProvider);
  }
}
