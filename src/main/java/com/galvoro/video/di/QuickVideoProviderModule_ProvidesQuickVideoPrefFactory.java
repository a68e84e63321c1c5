/*
 * Adapts the module method providesQuickVideoPref into a Dagger Factory for CustomPreference.
 * get() fetches a Context from contextProvider and delegates to the module instance through the
 * static providesQuickVideoPref helper, which a caller can also use directly.
 */
package com.galvoro.video.di;

import android.content.Context;

import com.evrovik.pref.CustomPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records Singleton scope, but get() caches nothing and asks the module again on every call, so
 * keeping one shared preference is left to whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class QuickVideoProviderModule_ProvidesQuickVideoPrefFactory implements Factory<CustomPreference> {
  public final QuickVideoProviderModule module;

  public final Provider<Context> contextProvider;

  public QuickVideoProviderModule_ProvidesQuickVideoPrefFactory(QuickVideoProviderModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomPreference get() {
    return providesQuickVideoPref(module, contextProvider.get());
  }

  public static QuickVideoProviderModule_ProvidesQuickVideoPrefFactory create(
      QuickVideoProviderModule module, Provider<Context> contextProvider) {
    return new QuickVideoProviderModule_ProvidesQuickVideoPrefFactory(module, contextProvider);
  }

  public static CustomPreference providesQuickVideoPref(QuickVideoProviderModule instance,
      Context context) {
    return instance.providesQuickVideoPref(context);
  }
}
