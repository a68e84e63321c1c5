/*
 * Adds CreateAndEditClaimActivity to the class-keyed map of injector factories: the module
 * declares a subcomponent for the activity, and its abstract method binds that subcomponent's
 * Factory as the map value.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.manacare.claim.CreateAndEditClaimActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityBuildersModule_BindCreateAndEditClaimActivity$app_prodRelease
                .CreateAndEditClaimActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindCreateAndEditClaimActivity$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(CreateAndEditClaimActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateAndEditClaimActivitySubcomponent.Factory builder);

  /**
   * Extending AndroidInjector of this activity gives the subcomponent an inject method for
   * CreateAndEditClaimActivity objects.
   */
  @Subcomponent
  public interface CreateAndEditClaimActivitySubcomponent
      extends AndroidInjector<CreateAndEditClaimActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreateAndEditClaimActivity> {}
  }
}
