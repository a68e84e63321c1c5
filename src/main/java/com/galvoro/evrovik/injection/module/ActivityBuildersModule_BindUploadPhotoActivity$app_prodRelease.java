/*
 * Registers UploadPhotoActivity, from the appointment package, with Dagger Android by mapping its
 * subcomponent factory under the activity class.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.appointment.UploadPhotoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuildersModule_BindUploadPhotoActivity$app_prodRelease.UploadPhotoActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_BindUploadPhotoActivity$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(UploadPhotoActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UploadPhotoActivitySubcomponent.Factory builder);

  /**
   * A new instance of this subcomponent is built each time an UploadPhotoActivity is injected and
   * is used only for that call.
   */
  @Subcomponent
  public interface UploadPhotoActivitySubcomponent extends AndroidInjector<UploadPhotoActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UploadPhotoActivity> {
    }
  }
}
