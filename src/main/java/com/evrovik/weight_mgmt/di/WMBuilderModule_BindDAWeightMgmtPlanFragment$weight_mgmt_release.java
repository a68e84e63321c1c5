/*
 * Sets up member injection for DAWeightMgmtPlanFragment: the nested subcomponent's factory is
 * bound into the multibound map of AndroidInjector factories keyed by the fragment class.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.doctor.DAWeightMgmtPlanFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WMBuilderModule_BindDAWeightMgmtPlanFragment$weight_mgmt_release.DAWeightMgmtPlanFragmentSubcomponent.class
)
public abstract class WMBuilderModule_BindDAWeightMgmtPlanFragment$weight_mgmt_release {
  @Binds
  @IntoMap
  @ClassKey(DAWeightMgmtPlanFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DAWeightMgmtPlanFragmentSubcomponent.Factory builder);

  /**
   * The nested Factory is the only way this subcomponent is created; it is invoked with the
   * fragment instance that is being injected.
   */
  @Subcomponent
  public interface DAWeightMgmtPlanFragmentSubcomponent extends AndroidInjector<DAWeightMgmtPlanFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DAWeightMgmtPlanFragment> {}
  }
}
