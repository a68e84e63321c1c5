/*
 * Makes TransferMainFragment injectable through the map of injector factories keyed by class. The
 * module declares a child subcomponent for the fragment and binds that subcomponent's factory into
 * the map, so a dispatching injector can find the factory from the fragment's class and run member
 * injection on the instance.
 */
package com.galvoro.evrovik.injection.module.manapay;

import com.galvoro.evrovik.ui.ewallet.transfer.TransferMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * {@link TransferMainFragment} 's "component" class
 */
@dagger.Module(subcomponents = MaNaPayFragmentBuildersModule_BindTransferMainFragment$app_prodRelease.TransferMainFragmentSubcomponent.class)
public abstract class MaNaPayFragmentBuildersModule_BindTransferMainFragment$app_prodRelease {

    /**
     * The lookup uses the fragment's exact runtime class, so a subclass of TransferMainFragment
     * would not reach this entry, and a second binding with the same key in one map makes the
     * graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(TransferMainFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransferMainFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface TransferMainFragmentSubcomponent extends AndroidInjector<TransferMainFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TransferMainFragment> {
        }
    }
}
