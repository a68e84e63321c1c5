/*
 * Lets TabSearchFragment receive its dependencies through dagger-android by putting this
 * subcomponent's factory into the injector map under the fragment's class.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.home.searchv2.TabSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_BindTabSearchFragment$app_prodRelease.TabSearchFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindTabSearchFragment$app_prodRelease {

  /**
   * Lookup uses the fragment's exact runtime class, so a subclass of TabSearchFragment would find
   * no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(TabSearchFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TabSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TabSearchFragmentSubcomponent extends AndroidInjector<TabSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabSearchFragment> {}
  }
}
