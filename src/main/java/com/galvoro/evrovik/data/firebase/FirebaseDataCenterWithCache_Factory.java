/*
 * Builds FirebaseDataCenterWithCache for Dagger by resolving another IFirebaseDataCenter and a
 * Context at get() time and passing both to the constructor. The qualifier metadata records that a
 * javax.inject.Named qualifier is used on one of these dependencies. The bound implementation is
 * therefore chosen by name in the graph, not by type alone.
 */
package com.galvoro.evrovik.data.firebase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseDataCenterWithCache_Factory implements Factory<FirebaseDataCenterWithCache> {
  public final Provider<IFirebaseDataCenter> implProvider;

  public final Provider<Context> contextProvider;

  public FirebaseDataCenterWithCache_Factory(Provider<IFirebaseDataCenter> implProvider,
      Provider<Context> contextProvider) {
    this.implProvider = implProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseDataCenterWithCache get() {
    return newInstance(implProvider.get(), contextProvider.get());
  }

  public static FirebaseDataCenterWithCache_Factory create(
      Provider<IFirebaseDataCenter> implProvider, Provider<Context> contextProvider) {
    return new FirebaseDataCenterWithCache_Factory(implProvider, contextProvider);
  }

  // Takes the inner implementation first, then the Context.
  public static FirebaseDataCenterWithCache newInstance(IFirebaseDataCenter impl, Context context) {
    return new FirebaseDataCenterWithCache(impl, context);
  }
}
