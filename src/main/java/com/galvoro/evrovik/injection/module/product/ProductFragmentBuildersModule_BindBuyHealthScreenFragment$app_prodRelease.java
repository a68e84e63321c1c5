/*
 * Wires BuyHealthScreenFragment into class-based injection. The fragment's subcomponent becomes a
 * child of the component that includes this module, and its factory goes into the map of injector
 * factories under the fragment's class.
 */
package com.galvoro.evrovik.injection.module.product;

import com.galvoro.evrovik.ui.personalcare.healthscreen.BuyHealthScreenFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * {@link BuyHealthScreenFragment} 's "component" class
 */
@dagger.Module(subcomponents = ProductFragmentBuildersModule_BindBuyHealthScreenFragment$app_prodRelease.BuyHealthScreenFragmentSubcomponent.class)
public abstract class ProductFragmentBuildersModule_BindBuyHealthScreenFragment$app_prodRelease {

    /**
     * When the fragment calls into the dispatching injector, the lookup by class returns this
     * factory, and its create call receives the fragment instance itself.
     */
    @Binds
    @IntoMap
    @ClassKey(BuyHealthScreenFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuyHealthScreenFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface BuyHealthScreenFragmentSubcomponent extends AndroidInjector<BuyHealthScreenFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BuyHealthScreenFragment> {
        }
    }
}
