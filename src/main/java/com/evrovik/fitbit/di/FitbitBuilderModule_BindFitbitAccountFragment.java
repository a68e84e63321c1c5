/*
 * Makes FitbitAccountFragment injectable through dagger.android. A subcomponent extending
 * AndroidInjector performs member injection on a given fragment. Its Factory is bound into the
 * class-keyed injector-factory map, so a dispatching injector can find it by the fragment's class.
 */
package com.evrovik.fitbit.di;

import com.evrovik.fitbit.screen.profile.FitbitAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module binds the Android injector factory for FitbitAccountFragment.
 */
@dagger.Module(
  subcomponents = FitbitBuilderModule_BindFitbitAccountFragment.FitbitAccountFragmentSubcomponent.class
)
public abstract class FitbitBuilderModule_BindFitbitAccountFragment {
  @Binds
  @IntoMap
  @ClassKey(FitbitAccountFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FitbitAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FitbitAccountFragmentSubcomponent
      extends AndroidInjector<FitbitAccountFragment> {
    /**
     * Creates the subcomponent from the instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FitbitAccountFragment> {
    }
  }
}
