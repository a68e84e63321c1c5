/*
 * Lets dagger.android inject DaTrackingActivityPatient. The factory for a subcomponent that
 * injects that class is entered in the injector-factory map, keyed by its Class.
 */
package com.evrovik.fitbit.di;

import com.evrovik.fitbit.screen.activity_tracking.doctor_view.DaTrackingActivityPatient;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FitbitBuilderModule_BindDaTrackingActivityPatient$fitbit_release.DaTrackingActivityPatientSubcomponent.class
)
public abstract class FitbitBuilderModule_BindDaTrackingActivityPatient$fitbit_release {
  @Binds
  @IntoMap
  @ClassKey(DaTrackingActivityPatient.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DaTrackingActivityPatientSubcomponent.Factory builder);

  /**
   * Declares no modules, so it only injects what its parent graph provides.
   */
  @Subcomponent
  public interface DaTrackingActivityPatientSubcomponent
      extends AndroidInjector<DaTrackingActivityPatient> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DaTrackingActivityPatient> {
    }
  }
}
