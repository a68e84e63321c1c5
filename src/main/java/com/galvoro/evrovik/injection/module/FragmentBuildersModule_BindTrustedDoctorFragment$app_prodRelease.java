/*
 * Registers TrustedDoctorFragment for dagger-android injection. The framework looks up this
 * module's factory by the fragment's class and uses it to build a subcomponent that injects the
 * fragment.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.home.TrustedDoctorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_BindTrustedDoctorFragment$app_prodRelease.TrustedDoctorFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindTrustedDoctorFragment$app_prodRelease {

  @Binds
  @IntoMap
  @ClassKey(TrustedDoctorFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TrustedDoctorFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TrustedDoctorFragmentSubcomponent
      extends AndroidInjector<TrustedDoctorFragment> {
    /**
     * Dagger generates the implementation of this factory, and its create call takes the fragment
     * instance to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDoctorFragment> {}
  }
}
