/*
 * Hooks OmronActivity into Dagger Android injection: a subcomponent is declared for it and its
 * factory is mapped under the activity class.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.omron.OmronActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuildersModule_BindOmronActivity$app_prodRelease.OmronActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_BindOmronActivity$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(OmronActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OmronActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface OmronActivitySubcomponent extends AndroidInjector<OmronActivity> {
    /**
     * The inherited create method binds the activity instance, so the activity itself can be
     * injected inside this subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OmronActivity> {
    }
  }
}
