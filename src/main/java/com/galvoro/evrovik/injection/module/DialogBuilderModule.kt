/*
 * Registers five dialogs for Dagger's Android member injection. Each @ContributesAndroidInjector
 * method is never called; Dagger reads only its return type and builds a subcomponent whose
 * injector fills that dialog's @Inject members. A dialog missing from this list fails its
 * injection call at runtime.
 */
package com.galvoro.evrovik.injection.module

import com.galvoro.evrovik.ui.appointment.bookv2.options.SelectDateTimeDialog
import com.galvoro.evrovik.ui.appointment.bookv2.options.SelectDoctorDialog
import com.galvoro.evrovik.ui.appointment.bookv2.options.SelectPatientDialog
import com.galvoro.evrovik.ui.banner.BannerAskDialog
import com.galvoro.evrovik.ui.personalcare.prescription.ProductDialog
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DialogBuilderModule {

    @ContributesAndroidInjector
    internal abstract fun bindSelectPatientDialog(): SelectPatientDialog

    @ContributesAndroidInjector
    internal abstract fun bindSelectDateTimeDialog(): SelectDateTimeDialog

    @ContributesAndroidInjector
    internal abstract fun bindBannerAskDialog(): BannerAskDialog

    @ContributesAndroidInjector
    internal abstract fun bindProductDialog(): ProductDialog

    @ContributesAndroidInjector
    internal abstract fun bindSelectDoctorDialog(): SelectDoctorDialog
}
