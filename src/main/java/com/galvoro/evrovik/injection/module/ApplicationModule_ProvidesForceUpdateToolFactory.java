/*
 * Creates the ForceUpdateTool binding from a Context and an IFirebaseDataCenter, both fetched from
 * providers and handed to ApplicationModule.providesForceUpdateTool. create wires the module and
 * the two providers once. get repeats the provider lookups and the module call on every request
 * without caching the tool.
 */
package com.galvoro.evrovik.injection.module;

import android.content.Context;

import com.galvoro.core.util.firebase.ForceUpdateTool;
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesForceUpdateToolFactory implements Factory<ForceUpdateTool> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<IFirebaseDataCenter> firebaseDataCenterProvider;

  public ApplicationModule_ProvidesForceUpdateToolFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<IFirebaseDataCenter> firebaseDataCenterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.firebaseDataCenterProvider = firebaseDataCenterProvider;
  }

  @Override
  public ForceUpdateTool get() {
    // Argument order fixes the resolution order: the context provider is asked before the Firebase
    // data center provider. If the second provider throws, the first has already been resolved.
    return providesForceUpdateTool(module, contextProvider.get(), firebaseDataCenterProvider.get());
  }

  public static ApplicationModule_ProvidesForceUpdateToolFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<IFirebaseDataCenter> firebaseDataCenterProvider) {
    return new ApplicationModule_ProvidesForceUpdateToolFactory(module, contextProvider, firebaseDataCenterProvider);
  }

  /**
   * This is a direct entry point that takes ready values, and it adds no null check on the
   * module's result.
   */
  public static ForceUpdateTool providesForceUpdateTool(ApplicationModule instance, Context context,
      IFirebaseDataCenter firebaseDataCenter) {
    return instance.providesForceUpdateTool(context, firebaseDataCenter);
  }
}
