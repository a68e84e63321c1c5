/*
 * Makes RequestConsultActivity from the chat package injectable: its subcomponent is declared in
 * the module annotation and its factory is bound into the class-keyed activity injector map.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.chat.v2.ui.request.RequestConsultActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuildersModule_BindRequestConsultActivity$app_prodRelease.RequestConsultActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_BindRequestConsultActivity$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(RequestConsultActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestConsultActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RequestConsultActivitySubcomponent extends AndroidInjector<RequestConsultActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RequestConsultActivity> {
    }
  }
}
