/*
 * Lets TrustedDoctorsActivity be injected through Dagger Android: the module names a child
 * subcomponent and maps that subcomponent's factory under the activity's class.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.home.TrustedDoctorsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuildersModule_BindTrustedDoctorsActivity$app_prodRelease.TrustedDoctorsActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_BindTrustedDoctorsActivity$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(TrustedDoctorsActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrustedDoctorsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TrustedDoctorsActivitySubcomponent extends AndroidInjector<TrustedDoctorsActivity> {
    /**
     * Dagger supplies the implementation of this factory; each create call makes a new
     * subcomponent bound to the given activity.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TrustedDoctorsActivity> {
    }
  }
}
