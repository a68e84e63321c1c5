/*
 * Wires MNCCheckInClinicActivity into Dagger Android injection by declaring a child subcomponent
 * whose factory is contributed, keyed by the activity class, to the map a dispatching injector
 * reads.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.manacare.checkin.MNCCheckInClinicActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuildersModule_BindMNCCheckInClinicActivity$app_prodRelease.MNCCheckInClinicActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_BindMNCCheckInClinicActivity$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(MNCCheckInClinicActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MNCCheckInClinicActivitySubcomponent.Factory builder);

  /**
   * The subcomponent is a child of whichever component installs this module, so it sees that
   * component's bindings when injecting the activity's fields.
   */
  @Subcomponent
  public interface MNCCheckInClinicActivitySubcomponent extends AndroidInjector<MNCCheckInClinicActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MNCCheckInClinicActivity> {
    }
  }
}
