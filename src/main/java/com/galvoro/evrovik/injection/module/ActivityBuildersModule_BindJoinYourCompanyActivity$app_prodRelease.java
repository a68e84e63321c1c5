/*
 * Gives JoinYourCompanyActivity an entry in the map of injector factories: the subcomponent named
 * on the module provides the Factory, and the abstract binding stores it under the activity's
 * class key.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.manacare.JoinYourCompanyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityBuildersModule_BindJoinYourCompanyActivity$app_prodRelease
                .JoinYourCompanyActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindJoinYourCompanyActivity$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(JoinYourCompanyActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JoinYourCompanyActivitySubcomponent.Factory builder);

  /**
   * Like the other activity subcomponents here, it lists no modules, so it adds nothing beyond
   * injecting the activity's members.
   */
  @Subcomponent
  public interface JoinYourCompanyActivitySubcomponent
      extends AndroidInjector<JoinYourCompanyActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<JoinYourCompanyActivity> {}
  }
}
