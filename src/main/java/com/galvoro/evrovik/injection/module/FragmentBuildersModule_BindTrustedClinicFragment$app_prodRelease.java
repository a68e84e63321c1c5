/*
 * Makes TrustedClinicFragment injectable through dagger-android by binding its subcomponent
 * factory into the injector map keyed by the fragment's class.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.home.TrustedClinicFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_BindTrustedClinicFragment$app_prodRelease.TrustedClinicFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindTrustedClinicFragment$app_prodRelease {

  /**
   * The parent component must include this module; otherwise the map lacks this key and injecting
   * the fragment fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(TrustedClinicFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TrustedClinicFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TrustedClinicFragmentSubcomponent
      extends AndroidInjector<TrustedClinicFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedClinicFragment> {}
  }
}
