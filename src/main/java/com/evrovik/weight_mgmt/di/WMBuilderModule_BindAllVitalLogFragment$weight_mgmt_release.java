/*
 * Places the factory of a subcomponent that injects AllVitalLogFragment into the class-keyed map
 * of AndroidInjector factories, so injection of that fragment resolves to this subcomponent.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.patient.AllVitalLogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WMBuilderModule_BindAllVitalLogFragment$weight_mgmt_release.AllVitalLogFragmentSubcomponent.class
)
public abstract class WMBuilderModule_BindAllVitalLogFragment$weight_mgmt_release {
  @Binds
  @IntoMap
  @ClassKey(AllVitalLogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AllVitalLogFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent instance is created through the nested Factory each time an
   * AllVitalLogFragment instance is injected.
   */
  @Subcomponent
  public interface AllVitalLogFragmentSubcomponent extends AndroidInjector<AllVitalLogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllVitalLogFragment> {}
  }
}
