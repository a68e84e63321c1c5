/*
 * Registers StartMenuFragment's injector factory in a map keyed by class, so a lookup by that
 * fragment's class finds the subcomponent that fills the fragment's injected members.
 */
package com.evrovik.manasocial.di;

import com.evrovik.manasocial.main.StartMenuFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SocialFragmentBuilderModule_BindStartMenuFragment$mana_social_release.StartMenuFragmentSubcomponent.class
)
public abstract class SocialFragmentBuilderModule_BindStartMenuFragment$mana_social_release {
  /**
   * The map key is the fragment's class, so a second entry with the same key in one map would
   * clash when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(StartMenuFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StartMenuFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StartMenuFragmentSubcomponent extends AndroidInjector<StartMenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StartMenuFragment> {}
  }
}
