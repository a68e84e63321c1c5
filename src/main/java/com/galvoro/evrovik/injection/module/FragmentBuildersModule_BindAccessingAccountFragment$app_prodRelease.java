/*
 * Declares a subcomponent that injects AccessingAccountFragment and publishes its factory in the
 * injector map under that fragment's class.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.login.help.AccessingAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_BindAccessingAccountFragment$app_prodRelease.AccessingAccountFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindAccessingAccountFragment$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(AccessingAccountFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccessingAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AccessingAccountFragmentSubcomponent extends AndroidInjector<AccessingAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccessingAccountFragment> {}
  }
}
