/*
 * Declares the subcomponent that performs member injection on FindDrShareDataFragment, and adds
 * its factory to the class-keyed map of AndroidInjector factories that injection looks up.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.patient.data_settings.FindDrShareDataFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WMBuilderModule_BindFindDrShareDataFragment$weight_mgmt_release.FindDrShareDataFragmentSubcomponent.class
)
public abstract class WMBuilderModule_BindFindDrShareDataFragment$weight_mgmt_release {
  /**
   * The class key must equal the runtime class being injected; with no entry for
   * FindDrShareDataFragment, its injection would fail to find a factory.
   */
  @Binds
  @IntoMap
  @ClassKey(FindDrShareDataFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FindDrShareDataFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FindDrShareDataFragmentSubcomponent extends AndroidInjector<FindDrShareDataFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FindDrShareDataFragment> {}
  }
}
