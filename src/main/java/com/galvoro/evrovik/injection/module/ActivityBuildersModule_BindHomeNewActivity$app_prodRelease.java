/*
 * Binds the Factory of HomeNewActivitySubcomponent into the class-keyed map of injector factories,
 * so a lookup by HomeNewActivity finds a way to inject it.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.home.homenew.HomeNewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityBuildersModule_BindHomeNewActivity$app_prodRelease.HomeNewActivitySubcomponent
            .class)
public abstract class ActivityBuildersModule_BindHomeNewActivity$app_prodRelease {
  /**
   * The graph supplies the builder parameter from the subcomponent declared in the Module
   * annotation above.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeNewActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeNewActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HomeNewActivitySubcomponent extends AndroidInjector<HomeNewActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomeNewActivity> {}
  }
}
