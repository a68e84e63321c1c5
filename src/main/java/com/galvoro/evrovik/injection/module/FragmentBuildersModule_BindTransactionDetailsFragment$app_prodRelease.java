/*
 * Wires TransactionDetailsFragment into dagger-android: the module declares the subcomponent, and
 * the binding below publishes that subcomponent's factory in the map the framework searches by
 * class.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.transaction.TransactionDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_BindTransactionDetailsFragment$app_prodRelease.TransactionDetailsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindTransactionDetailsFragment$app_prodRelease {

  @Binds
  @IntoMap
  @ClassKey(TransactionDetailsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransactionDetailsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent's inject method fills the fragment's injected members from the parent
   * component's bindings, because this interface lists no modules of its own.
   */
  @Subcomponent
  public interface TransactionDetailsFragmentSubcomponent
      extends AndroidInjector<TransactionDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransactionDetailsFragment> {}
  }
}
