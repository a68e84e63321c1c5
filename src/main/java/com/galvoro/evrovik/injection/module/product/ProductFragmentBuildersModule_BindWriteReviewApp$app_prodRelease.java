/*
 * Adds WriteReviewApp's injector factory to Dagger's class-keyed multibinding map, so
 * dagger.android injects it through the nested subcomponent declared here.
 */
package com.galvoro.evrovik.injection.module.product;

import com.galvoro.chat.v2.ui.review.WriteReviewApp;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProductFragmentBuildersModule_BindWriteReviewApp$app_prodRelease.WriteReviewAppSubcomponent.class)
public abstract class ProductFragmentBuildersModule_BindWriteReviewApp$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(WriteReviewApp.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WriteReviewAppSubcomponent.Factory builder);

  /**
   * The subcomponent sees its parent's bindings, and its factory's create call takes the
   * WriteReviewApp instance that is to be injected.
   */
  @Subcomponent
  public interface WriteReviewAppSubcomponent extends AndroidInjector<WriteReviewApp> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WriteReviewApp> {}
  }
}
