/*
 * Contributes the WeightMgmtSettingFragment injector factory to Dagger's class-keyed map. The
 * subcomponent listed in the annotation is what gets created to inject the fragment's fields.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.patient.wm_mgmt.WeightMgmtSettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = WMBuilderModule_BindWeightMgmtSettingFragment$weight_mgmt_release.WeightMgmtSettingFragmentSubcomponent.class
)
public abstract class WMBuilderModule_BindWeightMgmtSettingFragment$weight_mgmt_release {
  @Binds
  @IntoMap
  @ClassKey(WeightMgmtSettingFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WeightMgmtSettingFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so all of the fragment's dependencies must be bound in the parent
   * component.
   */
  @Subcomponent
  public interface WeightMgmtSettingFragmentSubcomponent extends AndroidInjector<WeightMgmtSettingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WeightMgmtSettingFragment> {}
  }
}
