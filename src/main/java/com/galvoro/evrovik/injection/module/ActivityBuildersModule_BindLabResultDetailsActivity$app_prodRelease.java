/*
 * Lets the Dagger Android injector supply LabResultDetailsActivity's dependencies: the listed
 * subcomponent is created for each activity instance, and its factory is put into the class-keyed
 * injector map.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.labresults.LabResultDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuildersModule_BindLabResultDetailsActivity$app_prodRelease.LabResultDetailsActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_BindLabResultDetailsActivity$app_prodRelease {
  /**
   * The factory is looked up by the activity's class; two bindings with the same key in one
   * component stop the build.
   */
  @Binds
  @IntoMap
  @ClassKey(LabResultDetailsActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LabResultDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LabResultDetailsActivitySubcomponent extends AndroidInjector<LabResultDetailsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LabResultDetailsActivity> {
    }
  }
}
