/*
 * Registers ConfirmBuyProductsFragment for member injection. A subcomponent for the fragment is
 * attached under the component that installs this module, and @Binds places its factory in the
 * class-keyed map of injector factories.
 */
package com.galvoro.evrovik.injection.module.product;

import com.galvoro.evrovik.ui.personalcare.ConfirmBuyProductsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * {@link ConfirmBuyProductsFragment} 's "component" class
 */
@dagger.Module(subcomponents = ProductFragmentBuildersModule_BindConfirmBuyProductsFragment$app_prodRelease.ConfirmBuyProductsFragmentSubcomponent.class)
public abstract class ProductFragmentBuildersModule_BindConfirmBuyProductsFragment$app_prodRelease {

    @Binds
    @IntoMap
    @ClassKey(ConfirmBuyProductsFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmBuyProductsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ConfirmBuyProductsFragmentSubcomponent extends AndroidInjector<ConfirmBuyProductsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConfirmBuyProductsFragment> {
        }
    }
}
