/*
 * Registers with dagger.android the screens of the weight-management feature that receive field
 * injection, drawn from its patient, doctor and dialog packages. Each abstract method carrying
 * @ContributesAndroidInjector makes Dagger's annotation processor generate a subcomponent and an
 * AndroidInjector factory for the method's return type. That factory goes into a map keyed by the
 * class. When a listed activity, fragment or dialog calls AndroidInjection.inject or
 * AndroidSupportInjection.inject, its class is looked up in that map and its @Inject members are
 * filled. The module takes effect only once a Dagger component includes it.
 */
package com.evrovik.weight_mgmt.di

import com.evrovik.weight_mgmt.dialog.DialogSelectVitalInfo
import com.evrovik.weight_mgmt.doctor.AllSummaryWMFragment
import com.evrovik.weight_mgmt.doctor.DAAllVitalLogFragment
import com.evrovik.weight_mgmt.doctor.DALogMealFragment
import com.evrovik.weight_mgmt.doctor.DAPeopleHealthDataActivity
import com.evrovik.weight_mgmt.doctor.DAPeopleHealthDataFragment
import com.evrovik.weight_mgmt.doctor.DAVitalChartFragment
import com.evrovik.weight_mgmt.doctor.DAVitalGoalsFragment
import com.evrovik.weight_mgmt.doctor.DAWeightMgmtPlanActivity
import com.evrovik.weight_mgmt.doctor.DAWeightMgmtPlanFragment
import com.evrovik.weight_mgmt.patient.AllVitalLogFragment
import com.evrovik.weight_mgmt.patient.LifestyleDiaryActivity
import com.evrovik.weight_mgmt.patient.ListDrConnectedFragment
import com.evrovik.weight_mgmt.patient.PAHealthDataFragment
import com.evrovik.weight_mgmt.patient.chart.VitalChartFragment
import com.evrovik.weight_mgmt.patient.data_settings.FindDrShareDataFragment
import com.evrovik.weight_mgmt.patient.data_settings.PersonDataSettingFragment
import com.evrovik.weight_mgmt.patient.meal.LogMealActivity
import com.evrovik.weight_mgmt.patient.meal.LogMealFragment
import com.evrovik.weight_mgmt.patient.wm_mgmt.PeopleHealthDataActivity
import com.evrovik.weight_mgmt.patient.wm_mgmt.WeightMgmtActivity
import com.evrovik.weight_mgmt.patient.wm_mgmt.WeightMgmtPlanFragment
import com.evrovik.weight_mgmt.patient.wm_mgmt.WeightMgmtProgramFragment
import com.evrovik.weight_mgmt.patient.wm_mgmt.WeightMgmtSettingFragment
import com.evrovik.weight_mgmt.patient.wm_mgmt.v2.EnrollWMFragment
import com.evrovik.weight_mgmt.patient.wm_mgmt.v2.IntroWMFragment
import com.evrovik.weight_mgmt.patient.wm_mgmt.v2.PAAIScanAllDataFragment
import com.evrovik.weight_mgmt.patient.wm_mgmt.v2.WeightManagementHomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WMBuilderModule {

    /**
     * The empty argument list installs no extra modules in the generated subcomponent, so the
     * target sees only the enclosing component's bindings, such as the ViewModelProvider.Factory
     * bound in WMVMFModule. Dagger ignores the method name: this entry keys PAHealthDataFragment,
     * the return type.
     */
    @ContributesAndroidInjector()
    internal abstract fun bindPeopleHealthDataFragment(): PAHealthDataFragment

    /**
     * Listing a type twice gives two injector factories for one key and fails at compile time. A
     * type not listed here finds no injector when it asks for injection and fails at runtime.
     */
    @ContributesAndroidInjector()
    internal abstract fun bindWeightMgmtActivity(): WeightMgmtActivity

    @ContributesAndroidInjector()
    internal abstract fun bindLogMealActivity(): LogMealActivity

    @ContributesAndroidInjector()
    internal abstract fun bindWeightMgmtProgramFragment(): WeightMgmtProgramFragment

    @ContributesAndroidInjector()
    internal abstract fun bindPeopleHealthDataActivity(): PeopleHealthDataActivity

    @ContributesAndroidInjector()
    internal abstract fun bindListDrConnectedFragment(): ListDrConnectedFragment

    @ContributesAndroidInjector()
    internal abstract fun bindWeightMgmtSettingFragment(): WeightMgmtSettingFragment

    @ContributesAndroidInjector()
    internal abstract fun bindFindDrShareDataFragment(): FindDrShareDataFragment

    @ContributesAndroidInjector()
    internal abstract fun bindPersonDataSettingFragment(): PersonDataSettingFragment

    @ContributesAndroidInjector()
    internal abstract fun bindLifestyleDiaryActivity(): LifestyleDiaryActivity

    @ContributesAndroidInjector()
    internal abstract fun bindAllVitalLogFragment(): AllVitalLogFragment

    @ContributesAndroidInjector()
    internal abstract fun bindVitalChartFragment(): VitalChartFragment

    @ContributesAndroidInjector()
    internal abstract fun bindLogMealFragment(): LogMealFragment

    @ContributesAndroidInjector()
    internal abstract fun bindAllSummaryWMFragment(): AllSummaryWMFragment

    @ContributesAndroidInjector()
    internal abstract fun bindWeightMgmtPlanFragment(): WeightMgmtPlanFragment

    /**
     * From here on the return types come from the doctor package and get the same parent component
     * and bindings as the patient screens above.
     */
    @ContributesAndroidInjector()
    internal abstract fun bindDAPeopleHealthDataFragment(): DAPeopleHealthDataFragment

    @ContributesAndroidInjector()
    internal abstract fun bindDAWeightMgmtPlanFragment(): DAWeightMgmtPlanFragment

    @ContributesAndroidInjector()
    internal abstract fun bindDAVitalGoalsFragment(): DAVitalGoalsFragment

    @ContributesAndroidInjector()
    internal abstract fun bindDAWeightMgmtPlanActivity(): DAWeightMgmtPlanActivity

    @ContributesAndroidInjector()
    internal abstract fun bindDALogMealFragment(): DALogMealFragment

    @ContributesAndroidInjector()
    internal abstract fun bindDAAllVitalLogFragment(): DAAllVitalLogFragment

    @ContributesAndroidInjector()
    internal abstract fun bindDAVitalChartFragment(): DAVitalChartFragment

    @ContributesAndroidInjector()
    internal abstract fun bindDAPeopleHealthDataActivity(): DAPeopleHealthDataActivity

    /**
     * A dialog gets its injector the same way as a fragment, but it must call the inject method
     * itself, since nothing here triggers injection.
     */
    @ContributesAndroidInjector()
    internal abstract fun bindDialogSelectVitalInfo(): DialogSelectVitalInfo

    /**
     * The last four entries target the v2 package and are registered alongside the older wm_mgmt
     * screens, not in place of them.
     */
    @ContributesAndroidInjector()
    internal abstract fun bindWeightManagementHomeFragment(): WeightManagementHomeFragment

    @ContributesAndroidInjector()
    internal abstract fun bindPAAIScanAllDataFragment(): PAAIScanAllDataFragment

    @ContributesAndroidInjector()
    internal abstract fun bindEnrollWMFragment(): EnrollWMFragment

    @ContributesAndroidInjector()
    internal abstract fun bindIntroWMFragment(): IntroWMFragment

}
