/*
 * Registers LogMealFragment for Dagger Android injection by putting its subcomponent factory into
 * a map keyed by the fragment's class, so that injecting a LogMealFragment creates that
 * subcomponent and fills the fragment's members.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.patient.meal.LogMealFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WMBuilderModule_BindLogMealFragment$weight_mgmt_release.LogMealFragmentSubcomponent.class)
public abstract class WMBuilderModule_BindLogMealFragment$weight_mgmt_release {
  @Binds
  @IntoMap
  @ClassKey(LogMealFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LogMealFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so every dependency it injects must come from the parent
   * component.
   */
  @Subcomponent
  public interface LogMealFragmentSubcomponent extends AndroidInjector<LogMealFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LogMealFragment> {}
  }
}
