/*
 * Makes PAAIScanAllDataFragment injectable through Dagger Android. The subcomponent declared below
 * is listed on the module so that the parent component can create it, and its factory is added to
 * the class-keyed injector map.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.patient.wm_mgmt.v2.PAAIScanAllDataFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = WMBuilderModule_BindPAAIScanAllDataFragment$weight_mgmt_release.PAAIScanAllDataFragmentSubcomponent.class
)
public abstract class WMBuilderModule_BindPAAIScanAllDataFragment$weight_mgmt_release {
  /**
   * Dagger implements this Factory interface, and the binding only exposes it under the map's
   * wildcard value type.
   */
  @Binds
  @IntoMap
  @ClassKey(PAAIScanAllDataFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PAAIScanAllDataFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PAAIScanAllDataFragmentSubcomponent extends AndroidInjector<PAAIScanAllDataFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PAAIScanAllDataFragment> {}
  }
}
