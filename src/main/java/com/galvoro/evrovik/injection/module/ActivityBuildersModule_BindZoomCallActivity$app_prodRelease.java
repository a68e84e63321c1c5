/*
 * Wires ZoomCallActivity from the chat package into Dagger Android injection through a
 * per-activity subcomponent whose factory is keyed by the activity class.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.chat.v2.ui.zoom_call.ZoomCallActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuildersModule_BindZoomCallActivity$app_prodRelease.ZoomCallActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_BindZoomCallActivity$app_prodRelease {
  /**
   * Together with the other activity modules, this entry fills the class-keyed map, where every
   * key must be unique within one component.
   */
  @Binds
  @IntoMap
  @ClassKey(ZoomCallActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ZoomCallActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ZoomCallActivitySubcomponent extends AndroidInjector<ZoomCallActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ZoomCallActivity> {
    }
  }
}
