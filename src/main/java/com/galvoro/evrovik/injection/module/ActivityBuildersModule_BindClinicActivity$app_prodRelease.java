/*
 * Binds an injector Factory for ClinicActivity into a map keyed by that class, backed by the
 * ClinicActivitySubcomponent declared on this module.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.clinic.ClinicActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityBuildersModule_BindClinicActivity$app_prodRelease.ClinicActivitySubcomponent
            .class)
public abstract class ActivityBuildersModule_BindClinicActivity$app_prodRelease {
  /**
   * Binds makes the map value the given Factory itself, so no wrapper object is built when the map
   * is filled.
   */
  @Binds
  @IntoMap
  @ClassKey(ClinicActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClinicActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ClinicActivitySubcomponent extends AndroidInjector<ClinicActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ClinicActivity> {}
  }
}
