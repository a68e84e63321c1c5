/*
 * Lets LifestyleDiaryActivity receive member injection through its own subcomponent, whose factory
 * is bound into the multibound AndroidInjector factory map under the activity's class.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.patient.LifestyleDiaryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WMBuilderModule_BindLifestyleDiaryActivity$weight_mgmt_release.LifestyleDiaryActivitySubcomponent.class
)
public abstract class WMBuilderModule_BindLifestyleDiaryActivity$weight_mgmt_release {
  /**
   * The map lookup uses the activity's runtime class, so this ClassKey must match exactly, and
   * only one entry per key may be contributed.
   */
  @Binds
  @IntoMap
  @ClassKey(LifestyleDiaryActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LifestyleDiaryActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LifestyleDiaryActivitySubcomponent extends AndroidInjector<LifestyleDiaryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LifestyleDiaryActivity> {}
  }
}
