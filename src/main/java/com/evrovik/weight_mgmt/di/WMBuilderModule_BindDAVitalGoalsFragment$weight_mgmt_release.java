/*
 * Binds a subcomponent factory for DAVitalGoalsFragment into the class-keyed AndroidInjector
 * factory map, so that injecting this fragment goes through its own subcomponent.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.doctor.DAVitalGoalsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WMBuilderModule_BindDAVitalGoalsFragment$weight_mgmt_release.DAVitalGoalsFragmentSubcomponent.class
)
public abstract class WMBuilderModule_BindDAVitalGoalsFragment$weight_mgmt_release {
  /**
   * The ClassKey must name the exact fragment class that gets injected, and only one binding per
   * key may exist in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(DAVitalGoalsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DAVitalGoalsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DAVitalGoalsFragmentSubcomponent extends AndroidInjector<DAVitalGoalsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DAVitalGoalsFragment> {}
  }
}
