/*
 * Supplies a LinkPreview by fetching AppDB from its provider and passing it to
 * ApplicationModule.providesLinkPreview. get holds no result, so each call fetches the database
 * again and asks the module for a new value.
 */
package com.galvoro.evrovik.injection.module;

import co.evrovik.linkpreview.LinkPreview;

import com.galvoro.evrovik.data.local.room.AppDB;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesLinkPreviewFactory implements Factory<LinkPreview> {
  public final ApplicationModule module;

  public final Provider<AppDB> appDBProvider;

  public ApplicationModule_ProvidesLinkPreviewFactory(ApplicationModule module,
      Provider<AppDB> appDBProvider) {
    this.module = module;
    this.appDBProvider = appDBProvider;
  }

  @Override
  public LinkPreview get() {
    return providesLinkPreview(module, appDBProvider.get());
  }

  public static ApplicationModule_ProvidesLinkPreviewFactory create(ApplicationModule module,
      Provider<AppDB> appDBProvider) {
    return new ApplicationModule_ProvidesLinkPreviewFactory(module, appDBProvider);
  }

  /**
   * No null check guards this value, so a null from the module reaches the caller as is.
   */
  public static LinkPreview providesLinkPreview(ApplicationModule instance, AppDB appDB) {
    return instance.providesLinkPreview(appDB);
  }
}
