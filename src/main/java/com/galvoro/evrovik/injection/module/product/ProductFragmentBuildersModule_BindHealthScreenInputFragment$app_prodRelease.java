/*
 * Makes HealthScreenInputFragment injectable through the class-keyed map of injector factories.
 * The module declares the fragment's subcomponent as a child of the installing component and binds
 * that subcomponent's factory as the map value for the fragment's class.
 */
package com.galvoro.evrovik.injection.module.product;

import com.galvoro.evrovik.ui.personalcare.healthscreen.HealthScreenInputFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * {@link HealthScreenInputFragment} 's "component" class
 */
@dagger.Module(subcomponents = ProductFragmentBuildersModule_BindHealthScreenInputFragment$app_prodRelease.HealthScreenInputFragmentSubcomponent.class)
public abstract class ProductFragmentBuildersModule_BindHealthScreenInputFragment$app_prodRelease {

    /**
     * Only the exact class HealthScreenInputFragment matches this key; instances of a subclass are
     * looked up under their own class.
     */
    @Binds
    @IntoMap
    @ClassKey(HealthScreenInputFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HealthScreenInputFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface HealthScreenInputFragmentSubcomponent extends AndroidInjector<HealthScreenInputFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HealthScreenInputFragment> {
        }
    }
}
