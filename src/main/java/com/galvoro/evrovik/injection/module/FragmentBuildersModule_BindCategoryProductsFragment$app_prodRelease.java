/*
 * Registers CategoryProductsFragment for member injection: its own child subcomponent does the
 * work, and that subcomponent's factory is bound into the class-keyed map.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.personalcare.viewlist.CategoryProductsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_BindCategoryProductsFragment$app_prodRelease.CategoryProductsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindCategoryProductsFragment$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(CategoryProductsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoryProductsFragmentSubcomponent.Factory builder);

  /**
   * It lists no modules of its own, so every dependency it injects into CategoryProductsFragment
   * must be available from the parent component.
   */
  @Subcomponent
  public interface CategoryProductsFragmentSubcomponent extends AndroidInjector<CategoryProductsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryProductsFragment> {}
  }
}
