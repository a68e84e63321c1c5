/*
 * Wires ProductDialog into dagger.android injection by declaring a child subcomponent and binding
 * its factory into the class-keyed injector map.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.personalcare.prescription.ProductDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogBuilderModule_BindProductDialog$app_prodRelease.ProductDialogSubcomponent.class)
public abstract class DialogBuilderModule_BindProductDialog$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(ProductDialog.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductDialogSubcomponent.Factory builder);

  /**
   * Its inject(ProductDialog) fills the dialog's injected members, using the bindings visible from
   * the parent component that installs this module.
   */
  @Subcomponent
  public interface ProductDialogSubcomponent extends AndroidInjector<ProductDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDialog> {}
  }
}
