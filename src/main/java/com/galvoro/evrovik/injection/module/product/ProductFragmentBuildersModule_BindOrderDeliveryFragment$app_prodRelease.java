/*
 * Makes ProductDeliveryFragment injectable, even though the module's name mentions order delivery.
 * The fragment's subcomponent is declared as a child, and its factory is mapped under the
 * fragment's class in the injector-factory map.
 */
package com.galvoro.evrovik.injection.module.product;

import com.galvoro.evrovik.ui.personalcare.ProductDeliveryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * {@link ProductDeliveryFragment} 's "component" class
 */
@dagger.Module(subcomponents = ProductFragmentBuildersModule_BindOrderDeliveryFragment$app_prodRelease.ProductDeliveryFragmentSubcomponent.class)
public abstract class ProductFragmentBuildersModule_BindOrderDeliveryFragment$app_prodRelease {

    /**
     * The key is ProductDeliveryFragment, so only that exact class is matched at lookup time, not
     * a subclass.
     */
    @Binds
    @IntoMap
    @ClassKey(ProductDeliveryFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductDeliveryFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ProductDeliveryFragmentSubcomponent extends AndroidInjector<ProductDeliveryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProductDeliveryFragment> {
        }
    }
}
