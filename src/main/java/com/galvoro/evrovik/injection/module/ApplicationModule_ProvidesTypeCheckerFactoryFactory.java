/*
 * Supplies a TypeCheckerFactory from ApplicationModule.providesTypeCheckerFactory. get() forwards
 * to that no-argument module method through the static helper.
 */
package com.galvoro.evrovik.injection.module;

import com.evrovik.validation.typechecker.TypeCheckerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesTypeCheckerFactoryFactory implements Factory<TypeCheckerFactory> {
  public final ApplicationModule module;

  public ApplicationModule_ProvidesTypeCheckerFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Returns whatever the module gives, including null, and caches nothing. If the module builds a
   * new TypeCheckerFactory on each call, repeated calls yield different objects.
   */
  @Override
  public TypeCheckerFactory get() {
    return providesTypeCheckerFactory(module);
  }

  public static ApplicationModule_ProvidesTypeCheckerFactoryFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesTypeCheckerFactoryFactory(module);
  }

  public static TypeCheckerFactory providesTypeCheckerFactory(ApplicationModule instance) {
    return instance.providesTypeCheckerFactory();
  }
}
