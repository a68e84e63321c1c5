/*
 * Sets up member injection for DoctorProfileNewActivity: the module declares its subcomponent, and
 * the binding puts that subcomponent's Factory into a map of AndroidInjector factories keyed by
 * activity class.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.doctor.DoctorProfileNewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityBuildersModule_BindDoctorProfileNewActivity$app_prodRelease
                .DoctorProfileNewActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindDoctorProfileNewActivity$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(DoctorProfileNewActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DoctorProfileNewActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DoctorProfileNewActivitySubcomponent
      extends AndroidInjector<DoctorProfileNewActivity> {
    /**
     * Marked as the subcomponent's creator; its inherited create method takes the activity
     * instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DoctorProfileNewActivity> {}
  }
}
