/*
 * Wires OrderDetailFragment into class-based injection. A child subcomponent is declared for it,
 * and its factory is bound into the map that the dispatching injector reads by fragment class.
 */
package com.galvoro.evrovik.injection.module.product;

import com.galvoro.evrovik.ui.personalcare.OrderDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * {@link OrderDetailFragment} 's "component" class
 */
@dagger.Module(subcomponents = ProductFragmentBuildersModule_BindOrderDetailFragment$app_prodRelease.OrderDetailFragmentSubcomponent.class)
public abstract class ProductFragmentBuildersModule_BindOrderDetailFragment$app_prodRelease {

    @Binds
    @IntoMap
    @ClassKey(OrderDetailFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderDetailFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface OrderDetailFragmentSubcomponent extends AndroidInjector<OrderDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderDetailFragment> {
        }
    }
}
