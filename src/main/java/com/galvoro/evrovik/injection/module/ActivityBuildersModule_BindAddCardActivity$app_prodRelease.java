/*
 * Registers AddCardActivity for injection by key: the bound Factory of AddCardActivitySubcomponent
 * goes into a map whose key is the AddCardActivity class.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.manapay.AddCardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityBuildersModule_BindAddCardActivity$app_prodRelease.AddCardActivitySubcomponent
            .class)
public abstract class ActivityBuildersModule_BindAddCardActivity$app_prodRelease {
  /**
   * Typed as AndroidInjector.Factory<?> so every activity module can add to one map; the ClassKey,
   * not the return type, tells entries apart.
   */
  @Binds
  @IntoMap
  @ClassKey(AddCardActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddCardActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddCardActivitySubcomponent extends AndroidInjector<AddCardActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddCardActivity> {}
  }
}
