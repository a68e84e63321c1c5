/*
 * Lets PeopleHealthDataActivity receive its dependencies through Dagger Android by binding a
 * factory for its own subcomponent into the injector map, under the activity's class as key.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.patient.wm_mgmt.PeopleHealthDataActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = WMBuilderModule_BindPeopleHealthDataActivity$weight_mgmt_release.PeopleHealthDataActivitySubcomponent.class
)
public abstract class WMBuilderModule_BindPeopleHealthDataActivity$weight_mgmt_release {
  @Binds
  @IntoMap
  @ClassKey(PeopleHealthDataActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PeopleHealthDataActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PeopleHealthDataActivitySubcomponent extends AndroidInjector<PeopleHealthDataActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PeopleHealthDataActivity> {}
  }
}
