/*
 * Wires member injection for ListDrConnectedFragment by declaring a subcomponent and placing its
 * factory in the class-keyed AndroidInjector factory map.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.patient.ListDrConnectedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WMBuilderModule_BindListDrConnectedFragment$weight_mgmt_release.ListDrConnectedFragmentSubcomponent.class
)
public abstract class WMBuilderModule_BindListDrConnectedFragment$weight_mgmt_release {
  @Binds
  @IntoMap
  @ClassKey(ListDrConnectedFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListDrConnectedFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector binds this subcomponent to one type; its Factory creates a fresh
   * instance per injected fragment, so nothing is shared between fragments here.
   */
  @Subcomponent
  public interface ListDrConnectedFragmentSubcomponent extends AndroidInjector<ListDrConnectedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListDrConnectedFragment> {}
  }
}
