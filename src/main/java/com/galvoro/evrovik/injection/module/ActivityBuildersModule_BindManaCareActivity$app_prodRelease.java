/*
 * Makes ManaCareActivity injectable through Dagger Android by binding its subcomponent factory
 * into the class-keyed injector map.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.manacare.ManaCareActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuildersModule_BindManaCareActivity$app_prodRelease.ManaCareActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_BindManaCareActivity$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(ManaCareActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManaCareActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ManaCareActivitySubcomponent extends AndroidInjector<ManaCareActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ManaCareActivity> {
    }
  }
}
