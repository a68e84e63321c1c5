/*
 * Makes ShopProductDetailFragment injectable by class. The module declares the fragment's
 * subcomponent as a child of the installing component and binds its factory into the map of
 * injector factories under the fragment's class.
 */
package com.galvoro.evrovik.injection.module.product;

import com.galvoro.evrovik.ui.personalcare.ShopProductDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * {@link ShopProductDetailFragment} 's "component" class
 */
@dagger.Module(subcomponents = ProductFragmentBuildersModule_BindShopProductDetailFragment$app_prodRelease.ShopProductDetailFragmentSubcomponent.class)
public abstract class ProductFragmentBuildersModule_BindShopProductDetailFragment$app_prodRelease {

    @Binds
    @IntoMap
    @ClassKey(ShopProductDetailFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShopProductDetailFragmentSubcomponent.Factory builder);

    /**
     * Each create call on the factory gives a fresh subcomponent bound to that fragment instance;
     * inject then fills its injected members.
     */
    @Subcomponent
    public interface ShopProductDetailFragmentSubcomponent extends AndroidInjector<ShopProductDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShopProductDetailFragment> {
        }
    }
}
