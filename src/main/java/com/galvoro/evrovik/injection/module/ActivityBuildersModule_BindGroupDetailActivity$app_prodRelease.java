/*
 * Registers GroupDetailActivity for injection: the module declares
 * GroupDetailActivitySubcomponent, and its Factory is bound into a map under the
 * GroupDetailActivity class key.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.manachat.groupdetail.GroupDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityBuildersModule_BindGroupDetailActivity$app_prodRelease.GroupDetailActivitySubcomponent
            .class)
public abstract class ActivityBuildersModule_BindGroupDetailActivity$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(GroupDetailActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupDetailActivitySubcomponent.Factory builder);

  /**
   * Lists no modules of its own, so it injects GroupDetailActivity only with bindings reachable
   * from the graph that installs this module.
   */
  @Subcomponent
  public interface GroupDetailActivitySubcomponent extends AndroidInjector<GroupDetailActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GroupDetailActivity> {}
  }
}
