/*
 * Adds UploadConsultMediaActivity to the activity injector map by declaring a subcomponent for it
 * and binding the subcomponent's factory under the activity class.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.upload.UploadConsultMediaActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuildersModule_BindUploadConsultMediaActivity$app_prodRelease.UploadConsultMediaActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_BindUploadConsultMediaActivity$app_prodRelease {
  /**
   * The bound type is the subcomponent's Factory, so Dagger must learn of that subcomponent
   * through the module annotation above or the binding has no source.
   */
  @Binds
  @IntoMap
  @ClassKey(UploadConsultMediaActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UploadConsultMediaActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface UploadConsultMediaActivitySubcomponent extends AndroidInjector<UploadConsultMediaActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UploadConsultMediaActivity> {
    }
  }
}
