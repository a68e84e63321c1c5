/*
 * Makes CategorySideMenuFragment injectable through a child subcomponent and a class-keyed map
 * entry that holds that subcomponent's factory.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.personalcare.category_side_menu.CategorySideMenuFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_BindCategorySideMenuFragment$app_prodRelease.CategorySideMenuFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindCategorySideMenuFragment$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(CategorySideMenuFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategorySideMenuFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CategorySideMenuFragmentSubcomponent extends AndroidInjector<CategorySideMenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategorySideMenuFragment> {}
  }
}
