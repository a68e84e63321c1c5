/*
 * Registers DeepLinkActivity so injection can find it by class: the DeepLinkActivitySubcomponent
 * named on the module supplies a Factory, and that Factory is bound into the map under this key.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.deeplink.DeepLinkActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityBuildersModule_BindDeepLinkActivity$app_prodRelease.DeepLinkActivitySubcomponent
            .class)
public abstract class ActivityBuildersModule_BindDeepLinkActivity$app_prodRelease {
  /**
   * One entry per key: binding a second Factory under DeepLinkActivity.class would clash with this
   * one.
   */
  @Binds
  @IntoMap
  @ClassKey(DeepLinkActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeepLinkActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DeepLinkActivitySubcomponent extends AndroidInjector<DeepLinkActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeepLinkActivity> {}
  }
}
