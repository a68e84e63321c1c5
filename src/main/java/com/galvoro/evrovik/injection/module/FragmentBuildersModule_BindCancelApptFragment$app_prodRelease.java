/*
 * Provides class-keyed member injection for CancelApptFragment through its own subcomponent, whose
 * factory is entered in the injector map.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.appointment.CancelApptFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_BindCancelApptFragment$app_prodRelease.CancelApptFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindCancelApptFragment$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(CancelApptFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancelApptFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CancelApptFragmentSubcomponent extends AndroidInjector<CancelApptFragment> {
    /**
     * create() receives the CancelApptFragment being injected and returns the subcomponent whose
     * inject() fills that fragment's dependencies.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CancelApptFragment> {}
  }
}
