/*
 * Exposes a dagger-android injector for TrustedSearchFragment by placing its subcomponent factory
 * into the multibound map keyed by class.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.trustedmodel.TrustedSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_BindTrustedSearchFragment$app_prodRelease.TrustedSearchFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindTrustedSearchFragment$app_prodRelease {

  /**
   * The binding only aliases the factory to the map's value type and needs no method body; the
   * class key fixes which fragment class resolves to it.
   */
  @Binds
  @IntoMap
  @ClassKey(TrustedSearchFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TrustedSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TrustedSearchFragmentSubcomponent
      extends AndroidInjector<TrustedSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedSearchFragment> {}
  }
}
