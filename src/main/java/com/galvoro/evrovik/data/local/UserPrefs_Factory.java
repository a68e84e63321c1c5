/*
 * Creates UserPrefs for Dagger from a Context provider, which is resolved on each get() and passed
 * to the constructor through newInstance. The Singleton scope appears here only as metadata, so
 * repeated get() calls on this factory build separate UserPrefs objects.
 */
package com.galvoro.evrovik.data.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserPrefs_Factory implements Factory<UserPrefs> {
  public final Provider<Context> contextProvider;

  public UserPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPrefs get() {
    return newInstance(contextProvider.get());
  }

  public static UserPrefs_Factory create(Provider<Context> contextProvider) {
    return new UserPrefs_Factory(contextProvider);
  }

  public static UserPrefs newInstance(Context context) {
    return new UserPrefs(context);
  }
}
