/*
 * Wires member injection for DAPeopleHealthDataActivity by declaring a subcomponent and binding
 * its factory into the multibound map of AndroidInjector factories keyed by the activity's class.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.doctor.DAPeopleHealthDataActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WMBuilderModule_BindDAPeopleHealthDataActivity$weight_mgmt_release.DAPeopleHealthDataActivitySubcomponent.class
)
public abstract class WMBuilderModule_BindDAPeopleHealthDataActivity$weight_mgmt_release {
  @Binds
  @IntoMap
  @ClassKey(DAPeopleHealthDataActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DAPeopleHealthDataActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DAPeopleHealthDataActivitySubcomponent extends AndroidInjector<DAPeopleHealthDataActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DAPeopleHealthDataActivity> {}
  }
}
