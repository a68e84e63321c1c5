/*
 * Binds the injector factory for OrderDetailActivity into the class-keyed map, so each such
 * activity is injected by a fresh instance of the subcomponent declared here.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.personalcare.OrderDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuildersModule_BindOrderDetailActivity$app_prodRelease.OrderDetailActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_BindOrderDetailActivity$app_prodRelease {
  /**
   * If no component installs this module, the map lacks this key and injecting the activity fails
   * at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderDetailActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface OrderDetailActivitySubcomponent extends AndroidInjector<OrderDetailActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OrderDetailActivity> {
    }
  }
}
