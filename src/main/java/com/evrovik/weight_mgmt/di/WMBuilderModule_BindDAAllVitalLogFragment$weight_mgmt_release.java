/*
 * Lets Dagger inject DAAllVitalLogFragment through a dedicated subcomponent, whose factory is
 * bound into the AndroidInjector factory map with the fragment's class as key.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.doctor.DAAllVitalLogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WMBuilderModule_BindDAAllVitalLogFragment$weight_mgmt_release.DAAllVitalLogFragmentSubcomponent.class
)
public abstract class WMBuilderModule_BindDAAllVitalLogFragment$weight_mgmt_release {
  /**
   * The map lookup uses the exact runtime class, so the ClassKey must match the injected type; a
   * subclass would find no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(DAAllVitalLogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DAAllVitalLogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DAAllVitalLogFragmentSubcomponent extends AndroidInjector<DAAllVitalLogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DAAllVitalLogFragment> {}
  }
}
