/*
 * Lets AddNewPatientActivity receive injected members: the module installs a subcomponent for it
 * and binds that subcomponent's Factory into a class-keyed map of injector factories.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.familyfriend.AddNewPatientActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityBuildersModule_BindAddNewPatient$app_prodRelease.AddNewPatientActivitySubcomponent
            .class)
public abstract class ActivityBuildersModule_BindAddNewPatient$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(AddNewPatientActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddNewPatientActivitySubcomponent.Factory builder);

  /**
   * Being a subcomponent, it can use the bindings of the graph that installs this module as well
   * as its own.
   */
  @Subcomponent
  public interface AddNewPatientActivitySubcomponent
      extends AndroidInjector<AddNewPatientActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddNewPatientActivity> {}
  }
}
