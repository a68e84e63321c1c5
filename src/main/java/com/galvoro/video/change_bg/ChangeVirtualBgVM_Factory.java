/*
 * Builds ChangeVirtualBgVM instances by combining three dependencies held as providers with a
 * ViewModelArgs value given at creation time. create wraps the providers in a factory, and each
 * get call reads every provider afresh and passes the results, with args, to newInstance, which
 * calls the view model constructor.
 */
package com.galvoro.video.change_bg;

import android.app.Application;

import com.evrovik.api.service.TeleConsultService;
import com.galvoro.video.di.QuickVideoPref;
import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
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
public final class ChangeVirtualBgVM_Factory {
  public final Provider<Application> applicationProvider;

  public final Provider<TeleConsultService> teleConsultServiceProvider;

  public final Provider<QuickVideoPref> prefProvider;

  public ChangeVirtualBgVM_Factory(Provider<Application> applicationProvider,
      Provider<TeleConsultService> teleConsultServiceProvider, Provider<QuickVideoPref> prefProvider) {
    this.applicationProvider = applicationProvider;
    this.teleConsultServiceProvider = teleConsultServiceProvider;
    this.prefProvider = prefProvider;
  }

  // Providers are read on each call rather than at construction, so a view model receives whatever
  // each provider yields at the moment it is made.
  public ChangeVirtualBgVM get(ViewModelArgs args) {
    return newInstance(applicationProvider.get(), teleConsultServiceProvider.get(), prefProvider.get(), args);
  }

  public static ChangeVirtualBgVM_Factory create(Provider<Application> applicationProvider,
      Provider<TeleConsultService> teleConsultServiceProvider, Provider<QuickVideoPref> prefProvider) {
    return new ChangeVirtualBgVM_Factory(applicationProvider, teleConsultServiceProvider, prefProvider);
  }

  // Bypasses the providers, letting callers supply every constructor argument directly.
  public static ChangeVirtualBgVM newInstance(Application app, TeleConsultService teleConsultService,
      QuickVideoPref pref, ViewModelArgs args) {
    return new ChangeVirtualBgVM(app, teleConsultService, pref, args);
  }
}
