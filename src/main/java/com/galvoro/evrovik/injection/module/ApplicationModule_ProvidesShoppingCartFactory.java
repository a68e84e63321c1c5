/*
 * Supplies a ShoppingCart from ApplicationModule.providesShoppingCart, which needs no other
 * dependencies. get() simply forwards to the static helper.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.personalcare.cart.ShoppingCart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is metadata only. This factory keeps no instance, so an app-wide shared cart depends
 * on the caller caching the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesShoppingCartFactory implements Factory<ShoppingCart> {
  public final ApplicationModule module;

  public ApplicationModule_ProvidesShoppingCartFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ShoppingCart get() {
    return providesShoppingCart(module);
  }

  public static ApplicationModule_ProvidesShoppingCartFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesShoppingCartFactory(module);
  }

  public static ShoppingCart providesShoppingCart(ApplicationModule instance) {
    // The cart is returned as it is, with no null check.
    return instance.providesShoppingCart();
  }
}
