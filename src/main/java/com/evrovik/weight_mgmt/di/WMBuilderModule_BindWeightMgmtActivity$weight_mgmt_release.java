/*
 * Registers WeightMgmtActivity with Dagger Android by binding a factory for its subcomponent into
 * the injector map, keyed by the activity's class.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.patient.wm_mgmt.WeightMgmtActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = WMBuilderModule_BindWeightMgmtActivity$weight_mgmt_release.WeightMgmtActivitySubcomponent.class
)
public abstract class WMBuilderModule_BindWeightMgmtActivity$weight_mgmt_release {
  /**
   * Without this entry, injecting a WeightMgmtActivity through the dispatching injector fails,
   * because no factory is found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(WeightMgmtActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WeightMgmtActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WeightMgmtActivitySubcomponent extends AndroidInjector<WeightMgmtActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WeightMgmtActivity> {}
  }
}
