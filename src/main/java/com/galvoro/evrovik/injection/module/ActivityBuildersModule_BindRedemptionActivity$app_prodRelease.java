/*
 * Gives RedemptionActivity its own injector: the declared subcomponent's factory is added to the
 * class-keyed map that the dispatching injector consults.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.home.profile.reward.redeem.RedemptionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuildersModule_BindRedemptionActivity$app_prodRelease.RedemptionActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_BindRedemptionActivity$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(RedemptionActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RedemptionActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RedemptionActivitySubcomponent extends AndroidInjector<RedemptionActivity> {
    /**
     * The factory adds no methods; create comes from AndroidInjector.Factory, takes the activity
     * to be injected and returns the subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RedemptionActivity> {
    }
  }
}
