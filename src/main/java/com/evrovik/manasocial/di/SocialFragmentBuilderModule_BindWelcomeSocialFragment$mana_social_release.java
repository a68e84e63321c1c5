/*
 * Adds WelcomeSocialFragment's injector factory to a map keyed by that class. The subcomponent
 * named in the module annotation is what injects each WelcomeSocialFragment instance.
 */
package com.evrovik.manasocial.di;

import com.evrovik.manasocial.onboarding.WelcomeSocialFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SocialFragmentBuilderModule_BindWelcomeSocialFragment$mana_social_release.WelcomeSocialFragmentSubcomponent.class
)
public abstract class SocialFragmentBuilderModule_BindWelcomeSocialFragment$mana_social_release {
  @Binds
  @IntoMap
  @ClassKey(WelcomeSocialFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelcomeSocialFragmentSubcomponent.Factory builder);

  /**
   * Because it is listed in the module's subcomponents, only a component that includes this module
   * can create it.
   */
  @Subcomponent
  public interface WelcomeSocialFragmentSubcomponent extends AndroidInjector<WelcomeSocialFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeSocialFragment> {}
  }
}
