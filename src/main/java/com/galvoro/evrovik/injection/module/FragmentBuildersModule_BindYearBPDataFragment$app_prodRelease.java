/*
 * Makes YearBPDataFragment injectable by dagger-android, keying its subcomponent factory in the
 * injector map by the fragment's class.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.omron.YearBPDataFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_BindYearBPDataFragment$app_prodRelease.YearBPDataFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindYearBPDataFragment$app_prodRelease {

  /**
   * The map value is typed loosely as AndroidInjector.Factory<?>, so the class key is what ties
   * this entry to YearBPDataFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(YearBPDataFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YearBPDataFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface YearBPDataFragmentSubcomponent extends AndroidInjector<YearBPDataFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YearBPDataFragment> {}
  }
}
