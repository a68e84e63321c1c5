/*
 * Wires FitbitActivity into dagger.android injection. Its subcomponent's Factory is bound into the
 * map of injector factories under the FitbitActivity class key. Looking up that key yields a
 * factory whose subcomponent injects the activity's members.
 */
package com.evrovik.fitbit.di;

import com.evrovik.fitbit.FitbitActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FitbitBuilderModule_BindFitbitActivity.FitbitActivitySubcomponent.class
)
public abstract class FitbitBuilderModule_BindFitbitActivity {
  @Binds
  @IntoMap
  @ClassKey(FitbitActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FitbitActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FitbitActivitySubcomponent extends AndroidInjector<FitbitActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FitbitActivity> {
    }
  }
}
