/*
 * Gives dagger-android a way to inject TransactionFragment by binding the fragment's subcomponent
 * factory into the class-keyed map of injector factories.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.transaction.TransactionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_BindTransactionFragment$app_prodRelease.TransactionFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindTransactionFragment$app_prodRelease {

  @Binds
  @IntoMap
  @ClassKey(TransactionFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransactionFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, this subcomponent can only satisfy the fragment's dependencies
   * from bindings visible in its parent component.
   */
  @Subcomponent
  public interface TransactionFragmentSubcomponent extends AndroidInjector<TransactionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransactionFragment> {}
  }
}
