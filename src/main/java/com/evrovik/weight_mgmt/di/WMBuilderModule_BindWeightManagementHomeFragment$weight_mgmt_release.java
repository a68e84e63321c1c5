/*
 * Connects WeightManagementHomeFragment to Dagger Android injection. The module lists the
 * fragment's subcomponent so that the parent can create it, and it binds that subcomponent's
 * factory into the injector map under the fragment class.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.patient.wm_mgmt.v2.WeightManagementHomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = WMBuilderModule_BindWeightManagementHomeFragment$weight_mgmt_release.WeightManagementHomeFragmentSubcomponent.class
)
public abstract class WMBuilderModule_BindWeightManagementHomeFragment$weight_mgmt_release {
  @Binds
  @IntoMap
  @ClassKey(WeightManagementHomeFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WeightManagementHomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WeightManagementHomeFragmentSubcomponent extends AndroidInjector<WeightManagementHomeFragment> {
    /**
     * Its create method takes the fragment instance and returns a new subcomponent for it, so each
     * injection gets a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WeightManagementHomeFragment> {}
  }
}
