/*
 * Registers OrderHistoryFragment for member injection. The fragment's subcomponent hangs under the
 * component that installs this module, and its factory is bound into the class-keyed map of
 * injector factories.
 */
package com.galvoro.evrovik.injection.module.product;

import com.galvoro.evrovik.ui.personalcare.OrderHistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * {@link OrderHistoryFragment} 's "component" class
 */
@dagger.Module(subcomponents = ProductFragmentBuildersModule_BindOrderHistoryFragment$app_prodRelease.OrderHistoryFragmentSubcomponent.class)
public abstract class ProductFragmentBuildersModule_BindOrderHistoryFragment$app_prodRelease {

    /**
     * A second entry keyed by OrderHistoryFragment in the same map would make the graph fail to
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(OrderHistoryFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderHistoryFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface OrderHistoryFragmentSubcomponent extends AndroidInjector<OrderHistoryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderHistoryFragment> {
        }
    }
}
