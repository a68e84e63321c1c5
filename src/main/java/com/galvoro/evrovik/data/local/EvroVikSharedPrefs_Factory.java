package com.galvoro.evrovik.data.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata. This factory still builds a new
 * EvroVikSharedPrefs on every get(), so a single instance depends on the component caching it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvroVikSharedPrefs_Factory implements Factory<EvroVikSharedPrefs> {
  public final Provider<Context> contextProvider;

  public EvroVikSharedPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EvroVikSharedPrefs get() {
    return newInstance(contextProvider.get());
  }

  public static EvroVikSharedPrefs_Factory create(Provider<Context> contextProvider) {
    return new EvroVikSharedPrefs_Factory(contextProvider);
  }

  public static EvroVikSharedPrefs newInstance(Context context) {
    return new EvroVikSharedPrefs(context);
  }
}
