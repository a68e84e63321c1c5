/*
 * Hooks ChangeLocationFragment into class-keyed member injection by declaring its subcomponent and
 * binding that subcomponent's factory into the injector map.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.home.globalsearchv2.ChangeLocationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_BindChangeLocationFragment$app_prodRelease.ChangeLocationFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindChangeLocationFragment$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(ChangeLocationFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeLocationFragmentSubcomponent.Factory builder);

  /**
   * Each create() call with a ChangeLocationFragment yields a subcomponent built for that one
   * instance, whose inject() sets the fragment's injected members.
   */
  @Subcomponent
  public interface ChangeLocationFragmentSubcomponent extends AndroidInjector<ChangeLocationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeLocationFragment> {}
  }
}
