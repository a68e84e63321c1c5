/*
 * Gives CreateSupportFragment a subcomponent that injects its members, and makes that subcomponent
 * reachable by binding its factory into the injector-factory map under the fragment's class.
 */
package com.galvoro.evrovik.injection.module.product;

import com.galvoro.evrovik.ui.personalcare.support.CreateSupportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of any component that includes this module, so it
 * can use that component's bindings.
 */
@dagger.Module(subcomponents = ProductFragmentBuildersModule_BindCreateSupportFragment$app_prodRelease.CreateSupportFragmentSubcomponent.class)
public abstract class ProductFragmentBuildersModule_BindCreateSupportFragment$app_prodRelease {

    /**
     * A duplicate key for CreateSupportFragment in the same map would stop the graph from
     * building.
     */
    @Binds
    @IntoMap
    @ClassKey(CreateSupportFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateSupportFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface CreateSupportFragmentSubcomponent extends AndroidInjector<CreateSupportFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateSupportFragment> {
        }
    }
}
