/*
 * Makes ProductsMainFragment injectable, which is the class keyed here despite the module's name.
 * A subcomponent for the fragment is declared as a child, and its factory becomes the map value
 * for that class.
 */
package com.galvoro.evrovik.injection.module.product;

import com.galvoro.evrovik.ui.personalcare.main.ProductsMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * {@link ProductsMainFragment} 's "component" class
 */
@dagger.Module(subcomponents = ProductFragmentBuildersModule_BindPersonalCareProductsFragment$app_prodRelease.ProductsMainFragmentSubcomponent.class)
public abstract class ProductFragmentBuildersModule_BindPersonalCareProductsFragment$app_prodRelease {

    /**
     * The dispatching injector finds this entry from the fragment's exact runtime class and passes
     * the fragment instance to the factory's create call.
     */
    @Binds
    @IntoMap
    @ClassKey(ProductsMainFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductsMainFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ProductsMainFragmentSubcomponent extends AndroidInjector<ProductsMainFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProductsMainFragment> {
        }
    }
}
