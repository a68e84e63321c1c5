/*
 * Declares the per-activity subcomponent for MyProfileActivity and adds its factory to the
 * injector map, keyed by that activity's class.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.profile.MyProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuildersModule_BindMyProfileActivity$app_prodRelease.MyProfileActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_BindMyProfileActivity$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(MyProfileActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyProfileActivitySubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives the subcomponent an inject method taking the activity; it
   * lists no modules, so apart from the activity itself it relies on its parent's bindings.
   */
  @Subcomponent
  public interface MyProfileActivitySubcomponent extends AndroidInjector<MyProfileActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MyProfileActivity> {
    }
  }
}
