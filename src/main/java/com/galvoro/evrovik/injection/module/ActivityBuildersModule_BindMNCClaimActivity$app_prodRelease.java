/*
 * Contributes the injector factory for MNCClaimActivity: the module names its subcomponent, and
 * the @IntoMap binding files that subcomponent's factory under the activity's class for lookup at
 * injection time.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.manacare.claim.MNCClaimActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuildersModule_BindMNCClaimActivity$app_prodRelease.MNCClaimActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_BindMNCClaimActivity$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(MNCClaimActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MNCClaimActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MNCClaimActivitySubcomponent extends AndroidInjector<MNCClaimActivity> {
    /**
     * Calling this factory's create with an activity yields a new subcomponent, whose inject
     * method then fills that activity's fields.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MNCClaimActivity> {
    }
  }
}
