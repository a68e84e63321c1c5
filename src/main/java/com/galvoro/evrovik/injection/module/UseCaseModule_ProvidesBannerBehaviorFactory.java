/*
 * Dagger factory for BannerBehavior. Its get method calls the static providesBannerBehavior, which
 * returns a new BannerBehaviorImpl built with the constant 0.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.banner.BannerBehavior;
import com.galvoro.evrovik.ui.banner.impl.BannerBehaviorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata names no scope, so the binding is unscoped and every injection point receives
 * its own BannerBehaviorImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesBannerBehaviorFactory implements Factory<BannerBehavior> {
  public final UseCaseModule module;

  public UseCaseModule_ProvidesBannerBehaviorFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public BannerBehavior get() {
    return providesBannerBehavior(module);
  }

  /**
   * The component builds the factory once through create and then calls get for each request.
   */
  public static UseCaseModule_ProvidesBannerBehaviorFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvidesBannerBehaviorFactory(module);
  }

  public static BannerBehavior providesBannerBehavior(UseCaseModule instance) {
    return new BannerBehaviorImpl(0);
  }
}
