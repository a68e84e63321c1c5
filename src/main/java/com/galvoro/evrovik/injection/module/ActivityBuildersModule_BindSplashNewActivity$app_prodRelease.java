/*
 * Registers SplashScreenActivity with Dagger Android by binding its subcomponent factory into the
 * class-keyed injector map.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.home.SplashScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuildersModule_BindSplashNewActivity$app_prodRelease.SplashScreenActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_BindSplashNewActivity$app_prodRelease {
  /**
   * Lookup is by SplashScreenActivity's class, so only activities of exactly that class get this
   * injector; a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashScreenActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashScreenActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {
    }
  }
}
