/*
 * Creates MyPendingPostVM instances for Dagger from providers of an Application, a SocialService,
 * a DataMapper and a SocialPref. Building the factory through create or the constructor only
 * stores the four providers. Later, get() pulls one value from each, in the declared order, and
 * passes them to newInstance.
 */
package com.evrovik.manasocial.my_pending_post;

import android.app.Application;

import com.evrovik.manasocial.api.SocialService;
import com.evrovik.manasocial.di.SocialPref;
import com.evrovik.manasocial.ui_model.DataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyPendingPostVM_Factory implements Factory<MyPendingPostVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<SocialService> socialServiceProvider;

  public final Provider<DataMapper> dataMapperProvider;

  public final Provider<SocialPref> socialPrefProvider;

  /**
   * No provider is resolved or null-checked here, so building the factory is cheap and any failure
   * in a dependency appears at the first get().
   */
  public MyPendingPostVM_Factory(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider, Provider<DataMapper> dataMapperProvider,
      Provider<SocialPref> socialPrefProvider) {
    this.applicationProvider = applicationProvider;
    this.socialServiceProvider = socialServiceProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.socialPrefProvider = socialPrefProvider;
  }

  @Override
  public MyPendingPostVM get() {
    // Returns a new view model each time. Whether the four dependencies are shared between calls
    // depends on the providers passed in, not on this class.
    return newInstance(applicationProvider.get(), socialServiceProvider.get(), dataMapperProvider.get(), socialPrefProvider.get());
  }

  public static MyPendingPostVM_Factory create(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider, Provider<DataMapper> dataMapperProvider,
      Provider<SocialPref> socialPrefProvider) {
    return new MyPendingPostVM_Factory(applicationProvider, socialServiceProvider, dataMapperProvider, socialPrefProvider);
  }

  public static MyPendingPostVM newInstance(Application application,
      SocialService socialService, DataMapper dataMapper, SocialPref socialPref) {
    return new MyPendingPostVM(application, socialService, dataMapper, socialPref);
  }
}
