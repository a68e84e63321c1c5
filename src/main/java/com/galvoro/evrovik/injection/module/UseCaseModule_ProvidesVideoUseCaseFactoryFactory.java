/*
 * Adapts UseCaseModule.providesVideoUseCaseFactory to Dagger's Factory interface. get() pulls a
 * VideoUseCaseFactoryImpl from factoryProvider and hands it, with the module, to the static
 * helper, which rejects a null result. get() itself caches nothing, so each call asks the provider
 * again; the Singleton scope appears here only as metadata.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.teleconsult.IVideoUseCaseFactory;
import com.galvoro.evrovik.ui.teleconsult.VideoUseCaseFactoryImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class UseCaseModule_ProvidesVideoUseCaseFactoryFactory implements Factory<IVideoUseCaseFactory> {
  public final UseCaseModule module;

  public final Provider<VideoUseCaseFactoryImpl> factoryProvider;

  public UseCaseModule_ProvidesVideoUseCaseFactoryFactory(UseCaseModule module,
      Provider<VideoUseCaseFactoryImpl> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public IVideoUseCaseFactory get() {
    return providesVideoUseCaseFactory(module, factoryProvider.get());
  }

  public static UseCaseModule_ProvidesVideoUseCaseFactoryFactory create(UseCaseModule module,
      Provider<VideoUseCaseFactoryImpl> factoryProvider) {
    return new UseCaseModule_ProvidesVideoUseCaseFactoryFactory(module, factoryProvider);
  }

  public static IVideoUseCaseFactory providesVideoUseCaseFactory(UseCaseModule instance,
      VideoUseCaseFactoryImpl factory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoUseCaseFactory(factory));
  }
}
