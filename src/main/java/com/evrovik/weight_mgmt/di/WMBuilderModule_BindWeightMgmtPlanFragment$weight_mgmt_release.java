/*
 * Puts a factory for the WeightMgmtPlanFragment subcomponent into Dagger's class-keyed injector
 * map, so that requests to inject that fragment reach the subcomponent.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.patient.wm_mgmt.WeightMgmtPlanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = WMBuilderModule_BindWeightMgmtPlanFragment$weight_mgmt_release.WeightMgmtPlanFragmentSubcomponent.class
)
public abstract class WMBuilderModule_BindWeightMgmtPlanFragment$weight_mgmt_release {
  @Binds
  @IntoMap
  @ClassKey(WeightMgmtPlanFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WeightMgmtPlanFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WeightMgmtPlanFragmentSubcomponent extends AndroidInjector<WeightMgmtPlanFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WeightMgmtPlanFragment> {}
  }
}
