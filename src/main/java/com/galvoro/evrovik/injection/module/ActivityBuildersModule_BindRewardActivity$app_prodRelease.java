/*
 * Provides RewardActivity's injector: a subcomponent is declared for it, and its factory goes into
 * the map of activity injectors under the activity class.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.home.profile.reward.RewardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuildersModule_BindRewardActivity$app_prodRelease.RewardActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_BindRewardActivity$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(RewardActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RewardActivitySubcomponent.Factory builder);

  /**
   * Because this subcomponent lists no modules, it can inject only types its parent component can
   * already provide, plus the activity itself.
   */
  @Subcomponent
  public interface RewardActivitySubcomponent extends AndroidInjector<RewardActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RewardActivity> {
    }
  }
}
