/*
 * Contributes the factory of a subcomponent that injects LogMealActivity to the class-keyed
 * AndroidInjector factory map, so injecting that activity resolves here.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.patient.meal.LogMealActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WMBuilderModule_BindLogMealActivity$weight_mgmt_release.LogMealActivitySubcomponent.class
)
public abstract class WMBuilderModule_BindLogMealActivity$weight_mgmt_release {
  @Binds
  @IntoMap
  @ClassKey(LogMealActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LogMealActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LogMealActivitySubcomponent extends AndroidInjector<LogMealActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LogMealActivity> {}
  }
}
