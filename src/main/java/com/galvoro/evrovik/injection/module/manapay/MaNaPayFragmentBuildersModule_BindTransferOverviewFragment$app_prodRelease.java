/*
 * Lets TransferOverviewFragment receive its dependencies by member injection. A subcomponent is
 * declared as a child of whichever component installs this module, and its factory is bound into
 * the class-keyed map of injector factories.
 */
package com.galvoro.evrovik.injection.module.manapay;

import com.galvoro.evrovik.ui.ewallet.transfer.TransferOverviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * {@link TransferOverviewFragment} 's "component" class
 */
@dagger.Module(subcomponents = MaNaPayFragmentBuildersModule_BindTransferOverviewFragment$app_prodRelease.TransferOverviewFragmentSubcomponent.class)
public abstract class MaNaPayFragmentBuildersModule_BindTransferOverviewFragment$app_prodRelease {

    @Binds
    @IntoMap
    @ClassKey(TransferOverviewFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransferOverviewFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface TransferOverviewFragmentSubcomponent extends AndroidInjector<TransferOverviewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TransferOverviewFragment> {
        }
    }
}
