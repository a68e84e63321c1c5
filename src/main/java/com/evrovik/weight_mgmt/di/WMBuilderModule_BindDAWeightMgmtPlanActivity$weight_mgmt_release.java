/*
 * Gives DAWeightMgmtPlanActivity its own injection subcomponent and registers that subcomponent's
 * factory in the AndroidInjector factory map under the activity's class.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.doctor.DAWeightMgmtPlanActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WMBuilderModule_BindDAWeightMgmtPlanActivity$weight_mgmt_release.DAWeightMgmtPlanActivitySubcomponent.class
)
public abstract class WMBuilderModule_BindDAWeightMgmtPlanActivity$weight_mgmt_release {
  /**
   * When the activity is injected, this map entry is looked up by its runtime class; without it,
   * no injector factory would be found for the activity.
   */
  @Binds
  @IntoMap
  @ClassKey(DAWeightMgmtPlanActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DAWeightMgmtPlanActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DAWeightMgmtPlanActivitySubcomponent extends AndroidInjector<DAWeightMgmtPlanActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DAWeightMgmtPlanActivity> {}
  }
}
