/*
 * Registers OnlineSupportFragment, the class actually keyed here, for member injection. A
 * subcomponent for it is attached under the installing component, and its factory is bound into
 * the class-keyed injector-factory map.
 */
package com.galvoro.evrovik.injection.module.product;

import com.galvoro.evrovik.ui.personalcare.support.OnlineSupportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * {@link OnlineSupportFragment} 's "component" class
 */
@dagger.Module(subcomponents = ProductFragmentBuildersModule_BindOnlineSupportFragmentPersonal$app_prodRelease.OnlineSupportFragmentSubcomponent.class)
public abstract class ProductFragmentBuildersModule_BindOnlineSupportFragmentPersonal$app_prodRelease {

    @Binds
    @IntoMap
    @ClassKey(OnlineSupportFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnlineSupportFragmentSubcomponent.Factory builder);

    /**
     * Each call to the factory's create builds a new subcomponent for the given fragment instance,
     * and its inject method fills that fragment's injected members.
     */
    @Subcomponent
    public interface OnlineSupportFragmentSubcomponent extends AndroidInjector<OnlineSupportFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnlineSupportFragment> {
        }
    }
}
