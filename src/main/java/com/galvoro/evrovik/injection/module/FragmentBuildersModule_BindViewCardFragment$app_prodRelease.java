/*
 * Lets ViewCardFragment be injected through dagger-android by registering its subcomponent factory
 * in the class-keyed injector map.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.manapay.ViewCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_BindViewCardFragment$app_prodRelease.ViewCardFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindViewCardFragment$app_prodRelease {

  @Binds
  @IntoMap
  @ClassKey(ViewCardFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ViewCardFragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent built from this factory serves a single fragment instance and reads its
   * dependencies from the parent component.
   */
  @Subcomponent
  public interface ViewCardFragmentSubcomponent extends AndroidInjector<ViewCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ViewCardFragment> {}
  }
}
