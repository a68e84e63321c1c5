/*
 * Builds a NotiHelper from a Context that is fetched from contextProvider and passed to
 * ApplicationModule.providesNotiHelper. create wires the module and the provider once. get repeats
 * the provider lookup and the module call on every request and keeps no instance.
 */
package com.galvoro.evrovik.injection.module;

import android.content.Context;

import com.galvoro.core.notification.NotiHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesNotiHelperFactory implements Factory<NotiHelper> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesNotiHelperFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotiHelper get() {
    return providesNotiHelper(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesNotiHelperFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesNotiHelperFactory(module, contextProvider);
  }

  /**
   * This static form serves callers that already hold a Context. The module's result is returned
   * without a null check.
   */
  public static NotiHelper providesNotiHelper(ApplicationModule instance, Context context) {
    return instance.providesNotiHelper(context);
  }
}
