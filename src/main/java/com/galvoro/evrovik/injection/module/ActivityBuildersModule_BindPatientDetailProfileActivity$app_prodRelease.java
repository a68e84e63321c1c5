/*
 * Supplies Dagger Android with an injector for PatientDetailProfileActivity: the module declares a
 * child subcomponent and contributes its factory to the parent's map of activity injectors.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.familyfriend.PatientDetailProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuildersModule_BindPatientDetailProfileActivity$app_prodRelease.PatientDetailProfileActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_BindPatientDetailProfileActivity$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(PatientDetailProfileActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PatientDetailProfileActivitySubcomponent.Factory builder);

  /**
   * The subcomponent exists only to run inject on one activity; it declares no modules or scope of
   * its own.
   */
  @Subcomponent
  public interface PatientDetailProfileActivitySubcomponent extends AndroidInjector<PatientDetailProfileActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PatientDetailProfileActivity> {
    }
  }
}
