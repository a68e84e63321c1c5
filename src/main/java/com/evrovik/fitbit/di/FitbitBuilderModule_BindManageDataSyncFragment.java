/*
 * Supplies dagger.android with the injector for ManageDataSyncFragment. The @Binds map entry,
 * keyed by the fragment's class, points at the subcomponent's Factory. A dispatching injector
 * finds it by class and creates the subcomponent with that instance to inject its members.
 */
package com.evrovik.fitbit.di;

import com.evrovik.fitbit.screen.profile.ManageDataSyncFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module binds the Android injector factory for ManageDataSyncFragment.
 */
@dagger.Module(
  subcomponents = FitbitBuilderModule_BindManageDataSyncFragment.ManageDataSyncFragmentSubcomponent.class
)
public abstract class FitbitBuilderModule_BindManageDataSyncFragment {
  @Binds
  @IntoMap
  @ClassKey(ManageDataSyncFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManageDataSyncFragmentSubcomponent.Factory builder);

  /**
   * Bindings come from the parent component, since no modules are declared.
   */
  @Subcomponent
  public interface ManageDataSyncFragmentSubcomponent
      extends AndroidInjector<ManageDataSyncFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManageDataSyncFragment> {
    }
  }
}
