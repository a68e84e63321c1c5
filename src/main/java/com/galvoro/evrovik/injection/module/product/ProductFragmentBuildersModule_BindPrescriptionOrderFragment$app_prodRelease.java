/*
 * Connects MedicineRequestFragment, the class actually keyed here, to class-based injection. A
 * child subcomponent is declared for it, and its factory is bound into the injector-factory map
 * under that class.
 */
package com.galvoro.evrovik.injection.module.product;

import com.galvoro.evrovik.ui.personalcare.prescription.MedicineRequestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * {@link MedicineRequestFragment} 's "component" class
 */
@dagger.Module(subcomponents = ProductFragmentBuildersModule_BindPrescriptionOrderFragment$app_prodRelease.MedicineRequestFragmentSubcomponent.class)
public abstract class ProductFragmentBuildersModule_BindPrescriptionOrderFragment$app_prodRelease {

    @Binds
    @IntoMap
    @ClassKey(MedicineRequestFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedicineRequestFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface MedicineRequestFragmentSubcomponent extends AndroidInjector<MedicineRequestFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MedicineRequestFragment> {
        }
    }
}
