/*
 * Makes WeightMgmtProgramFragment injectable through Dagger Android. The module declares the
 * fragment's subcomponent and binds its factory into the injector map, keyed by the fragment's
 * class.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.patient.wm_mgmt.WeightMgmtProgramFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = WMBuilderModule_BindWeightMgmtProgramFragment$weight_mgmt_release.WeightMgmtProgramFragmentSubcomponent.class
)
public abstract class WMBuilderModule_BindWeightMgmtProgramFragment$weight_mgmt_release {
  /**
   * The map entry's key is WeightMgmtProgramFragment.class, so a duplicate contribution of that
   * key anywhere in the same component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(WeightMgmtProgramFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WeightMgmtProgramFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WeightMgmtProgramFragmentSubcomponent extends AndroidInjector<WeightMgmtProgramFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WeightMgmtProgramFragment> {}
  }
}
