/*
 * Enables member injection of LoginActivityFitbit via dagger.android. The subcomponent injects a
 * given instance, and @Binds with @IntoMap and @ClassKey places its factory in the
 * injector-factory map under LoginActivityFitbit's class.
 */
package com.evrovik.fitbit.di;

import com.evrovik.fitbit.screen.login.LoginActivityFitbit;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module binds the Android injector factory for LoginActivityFitbit.
 */
@dagger.Module(
  subcomponents = FitbitBuilderModule_BindLoginActivityFitbit.LoginActivityFitbitSubcomponent.class
)
public abstract class FitbitBuilderModule_BindLoginActivityFitbit {
  @Binds
  @IntoMap
  @ClassKey(LoginActivityFitbit.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivityFitbitSubcomponent.Factory builder);

  /**
   * Lists no modules, so its bindings come from the enclosing component.
   */
  @Subcomponent
  public interface LoginActivityFitbitSubcomponent
      extends AndroidInjector<LoginActivityFitbit> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivityFitbit> {
    }
  }
}
