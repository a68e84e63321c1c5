/*
 * Binds the factory of a subcomponent that injects EnrollWMFragment into the multibound
 * AndroidInjector factory map, keyed by that fragment's class.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.patient.wm_mgmt.v2.EnrollWMFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WMBuilderModule_BindEnrollWMFragment$weight_mgmt_release.EnrollWMFragmentSubcomponent.class
)
public abstract class WMBuilderModule_BindEnrollWMFragment$weight_mgmt_release {
  @Binds
  @IntoMap
  @ClassKey(EnrollWMFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnrollWMFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent covers only EnrollWMFragment; its Factory builds a new instance for each
   * fragment that is injected.
   */
  @Subcomponent
  public interface EnrollWMFragmentSubcomponent extends AndroidInjector<EnrollWMFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnrollWMFragment> {}
  }
}
