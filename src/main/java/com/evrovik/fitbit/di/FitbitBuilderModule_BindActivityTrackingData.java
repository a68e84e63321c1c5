/*
 * Registers how ActivityTrackingData instances get injected under dagger.android. The @Binds
 * method puts the subcomponent's factory into the multibound map under the ActivityTrackingData
 * class key, where a dispatching AndroidInjector looks it up. The subcomponent then injects the
 * instance's members.
 */
package com.evrovik.fitbit.di;

import com.evrovik.fitbit.screen.activity_tracking.ActivityTrackingData;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FitbitBuilderModule_BindActivityTrackingData.ActivityTrackingDataSubcomponent.class
)
public abstract class FitbitBuilderModule_BindActivityTrackingData {
  @Binds
  @IntoMap
  @ClassKey(ActivityTrackingData.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityTrackingDataSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityTrackingDataSubcomponent
      extends AndroidInjector<ActivityTrackingData> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityTrackingData> {
    }
  }
}
