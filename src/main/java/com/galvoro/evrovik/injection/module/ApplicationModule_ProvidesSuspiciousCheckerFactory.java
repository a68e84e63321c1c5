/*
 * Obtains a SuspiciousChecker from ApplicationModule.providesSuspiciousChecker, which takes no
 * arguments. get() calls the static helper, which calls the module method each time.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.home.homenew.SuspiciousChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesSuspiciousCheckerFactory implements Factory<SuspiciousChecker> {
  /**
   * This is the factory's only state. It is final and set once, so every get() uses the same
   * module instance.
   */
  public final ApplicationModule module;

  public ApplicationModule_ProvidesSuspiciousCheckerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SuspiciousChecker get() {
    return providesSuspiciousChecker(module);
  }

  public static ApplicationModule_ProvidesSuspiciousCheckerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesSuspiciousCheckerFactory(module);
  }

  public static SuspiciousChecker providesSuspiciousChecker(ApplicationModule instance) {
    // The result is not null-checked, unlike the factories here that pass their result through
    // checkNotNullFromProvides.
    return instance.providesSuspiciousChecker();
  }
}
