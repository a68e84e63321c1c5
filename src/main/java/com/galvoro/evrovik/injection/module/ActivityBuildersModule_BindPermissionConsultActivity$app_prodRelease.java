/*
 * Registers PermissionConsultActivity, a class from the chat package, with the Dagger Android
 * injector by mapping its subcomponent factory under the activity class.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.chat.v2.ui.request.PermissionConsultActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuildersModule_BindPermissionConsultActivity$app_prodRelease.PermissionConsultActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_BindPermissionConsultActivity$app_prodRelease {
  /**
   * The parameter type is what Dagger binds here; the map value is a wildcard factory so
   * activities of any type can share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(PermissionConsultActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PermissionConsultActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PermissionConsultActivitySubcomponent extends AndroidInjector<PermissionConsultActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PermissionConsultActivity> {
    }
  }
}
