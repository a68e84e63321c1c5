/*
 * Creates UserPrefs from a Context through ApplicationModule.providesUserPrefs. get() resolves the
 * Context and passes it on through the static helper.
 */
package com.galvoro.evrovik.injection.module;

import android.content.Context;

import com.galvoro.evrovik.data.local.UserPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton metadata alone does not make UserPrefs single, because this factory calls the
 * module method afresh on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesUserPrefsFactory implements Factory<UserPrefs> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesUserPrefsFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPrefs get() {
    return providesUserPrefs(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesUserPrefsFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesUserPrefsFactory(module, contextProvider);
  }

  /**
   * A null from the module is passed through unchanged.
   */
  public static UserPrefs providesUserPrefs(ApplicationModule instance, Context context) {
    return instance.providesUserPrefs(context);
  }
}
