/*
 * Adds PersonDataSettingFragment to the Dagger Android injector map. A factory for a dedicated
 * subcomponent is stored under the fragment's class and is used to inject that fragment's fields.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.patient.data_settings.PersonDataSettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = WMBuilderModule_BindPersonDataSettingFragment$weight_mgmt_release.PersonDataSettingFragmentSubcomponent.class
)
public abstract class WMBuilderModule_BindPersonDataSettingFragment$weight_mgmt_release {
  /**
   * If another module in the same component also adds PersonDataSettingFragment.class to this map,
   * Dagger rejects the graph at build time as a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(PersonDataSettingFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonDataSettingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PersonDataSettingFragmentSubcomponent extends AndroidInjector<PersonDataSettingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersonDataSettingFragment> {}
  }
}
