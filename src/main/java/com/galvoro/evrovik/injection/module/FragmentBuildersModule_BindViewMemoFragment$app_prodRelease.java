/*
 * Registers ViewMemoFragment with dagger-android by binding its subcomponent factory into the
 * injector map under the fragment's class.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.memo.ViewMemoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_BindViewMemoFragment$app_prodRelease.ViewMemoFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindViewMemoFragment$app_prodRelease {

  @Binds
  @IntoMap
  @ClassKey(ViewMemoFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ViewMemoFragmentSubcomponent.Factory builder);

  /**
   * Injection through this subcomponent fills only the members the fragment marks for injection,
   * using bindings from the parent component.
   */
  @Subcomponent
  public interface ViewMemoFragmentSubcomponent extends AndroidInjector<ViewMemoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ViewMemoFragment> {}
  }
}
