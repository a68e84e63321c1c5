/*
 * Adds ShoppingCartFragment's injector factory to Dagger's class-keyed multibinding map, which
 * dagger.android consults to inject that fragment through the nested subcomponent declared here.
 */
package com.galvoro.evrovik.injection.module.product;

import com.galvoro.evrovik.ui.personalcare.ShoppingCartFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProductFragmentBuildersModule_BindShoppingCartFragment$app_prodRelease.ShoppingCartFragmentSubcomponent.class)
public abstract class ProductFragmentBuildersModule_BindShoppingCartFragment$app_prodRelease {
  /**
   * Binds lets Dagger use the subcomponent factory directly as the map value, with no method body,
   * and ClassKey decides which class's injection reaches this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ShoppingCartFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShoppingCartFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ShoppingCartFragmentSubcomponent extends AndroidInjector<ShoppingCartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShoppingCartFragment> {}
  }
}
