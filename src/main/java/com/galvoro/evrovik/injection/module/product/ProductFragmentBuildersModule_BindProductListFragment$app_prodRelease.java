/*
 * Registers TrendingProductsFragment, the fragment keyed here despite the module's name, for
 * member injection. The fragment's subcomponent is attached under the installing component, and
 * its factory goes into the class-keyed map of injector factories.
 */
package com.galvoro.evrovik.injection.module.product;

import com.galvoro.evrovik.ui.personalcare.viewlist.TrendingProductsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * {@link TrendingProductsFragment} 's "component" class
 */
@dagger.Module(subcomponents = ProductFragmentBuildersModule_BindProductListFragment$app_prodRelease.TrendingProductsFragmentSubcomponent.class)
public abstract class ProductFragmentBuildersModule_BindProductListFragment$app_prodRelease {

    /**
     * Only instances whose runtime class is exactly TrendingProductsFragment are matched by this
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(TrendingProductsFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrendingProductsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface TrendingProductsFragmentSubcomponent extends AndroidInjector<TrendingProductsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrendingProductsFragment> {
        }
    }
}
