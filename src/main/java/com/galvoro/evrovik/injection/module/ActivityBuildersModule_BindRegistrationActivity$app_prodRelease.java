/*
 * Wires RegistrationActivity into Dagger Android by declaring its subcomponent and contributing
 * that subcomponent's factory to the injector map keyed by activity class.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.registration.RegistrationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuildersModule_BindRegistrationActivity$app_prodRelease.RegistrationActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_BindRegistrationActivity$app_prodRelease {
  /**
   * The multibinding merges this entry with those from the other activity modules into one map in
   * the installing component.
   */
  @Binds
  @IntoMap
  @ClassKey(RegistrationActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RegistrationActivitySubcomponent extends AndroidInjector<RegistrationActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RegistrationActivity> {
    }
  }
}
