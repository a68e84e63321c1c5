/*
 * Enables injecting FamilyProfileActivity: its subcomponent hangs off this module, and the
 * abstract binding stores the subcomponent's Factory in a class-keyed map of injector factories.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.familyfriend.FamilyProfileActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityBuildersModule_BindFamilyProfileActivity$app_prodRelease
                .FamilyProfileActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindFamilyProfileActivity$app_prodRelease {
  /**
   * The key is the exact FamilyProfileActivity class object; a map lookup by any other class, even
   * a subclass, misses this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(FamilyProfileActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FamilyProfileActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FamilyProfileActivitySubcomponent
      extends AndroidInjector<FamilyProfileActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FamilyProfileActivity> {}
  }
}
