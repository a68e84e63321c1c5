/*
 * Lets RateAppFragment receive its dependencies through the class-keyed map of injector factories,
 * by declaring a subcomponent for it and binding that subcomponent's factory as the map value.
 */
package com.galvoro.evrovik.injection.module.product;

import com.galvoro.chat.v2.ui.review.RateAppFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that includes this module, so
 * the fragment's fields resolve from that component.
 */
@dagger.Module(subcomponents = ProductFragmentBuildersModule_BindRateAppFragment$app_prodRelease.RateAppFragmentSubcomponent.class)
public abstract class ProductFragmentBuildersModule_BindRateAppFragment$app_prodRelease {

    @Binds
    @IntoMap
    @ClassKey(RateAppFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RateAppFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface RateAppFragmentSubcomponent extends AndroidInjector<RateAppFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RateAppFragment> {
        }
    }
}
