/*
 * Connects HealthScreenOrderDetailFragment to class-based member injection. A child subcomponent
 * is declared for the fragment, and its factory is placed in the map of injector factories, keyed
 * by the fragment's class, that the dispatching injector reads.
 */
package com.galvoro.evrovik.injection.module.product;

import com.galvoro.evrovik.ui.personalcare.healthscreen.HealthScreenOrderDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * {@link HealthScreenOrderDetailFragment} 's "component" class
 */
@dagger.Module(subcomponents = ProductFragmentBuildersModule_BindHealthScreenOrderDetailFragment$app_prodRelease.HealthScreenOrderDetailFragmentSubcomponent.class)
public abstract class ProductFragmentBuildersModule_BindHealthScreenOrderDetailFragment$app_prodRelease {

    @Binds
    @IntoMap
    @ClassKey(HealthScreenOrderDetailFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HealthScreenOrderDetailFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface HealthScreenOrderDetailFragmentSubcomponent extends AndroidInjector<HealthScreenOrderDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HealthScreenOrderDetailFragment> {
        }
    }
}
