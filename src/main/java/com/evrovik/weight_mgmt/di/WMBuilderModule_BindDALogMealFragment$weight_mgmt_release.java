/*
 * Registers the injection subcomponent for DALogMealFragment: its factory is bound into the
 * class-keyed AndroidInjector factory map that member injection looks up.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.doctor.DALogMealFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WMBuilderModule_BindDALogMealFragment$weight_mgmt_release.DALogMealFragmentSubcomponent.class
)
public abstract class WMBuilderModule_BindDALogMealFragment$weight_mgmt_release {
  @Binds
  @IntoMap
  @ClassKey(DALogMealFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DALogMealFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent exists to call the members-injection for DALogMealFragment; its Factory
   * creates it per injected instance.
   */
  @Subcomponent
  public interface DALogMealFragmentSubcomponent extends AndroidInjector<DALogMealFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DALogMealFragment> {}
  }
}
