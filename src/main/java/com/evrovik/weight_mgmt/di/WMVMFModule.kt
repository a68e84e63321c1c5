/*
 * Supplies the view-model map that WMVMFactory takes in its constructor and makes that factory the
 * graph's ViewModelProvider.Factory. Each @Binds @IntoMap method adds one entry. Its key is the
 * class named in @ViewModelKey, and its value is a Provider that builds the parameter's type
 * through Dagger's binding for it. A screen injected through WMBuilderModule can pass the factory
 * to ViewModelProvider, which calls create with the requested class for lookup in this map.
 */
package com.evrovik.weight_mgmt.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evrovik.weight_mgmt.dialog.DialogSelectVitalInfoVM
import com.evrovik.weight_mgmt.doctor.AllSummaryWMVM
import com.evrovik.weight_mgmt.doctor.DAWeightMgmtPlanVM
import com.evrovik.weight_mgmt.doctor.VitalGoalVM
import com.evrovik.weight_mgmt.doctor.WeightMgmtPlanActivityVM
import com.evrovik.weight_mgmt.patient.AllVitalLogFragmentVM
import com.evrovik.weight_mgmt.patient.LifestyleDiaryActivityVM
import com.evrovik.weight_mgmt.patient.ListDrConnectedFragmentVM
import com.evrovik.weight_mgmt.patient.PatientHealthDataFragmentVM
import com.evrovik.weight_mgmt.patient.chart.VitalChartFragmentVM
import com.evrovik.weight_mgmt.patient.data_settings.FindDrShareDataFragmentVM
import com.evrovik.weight_mgmt.patient.data_settings.PersonDataSettingFragmentVM
import com.evrovik.weight_mgmt.patient.meal.LogMealActivityVM
import com.evrovik.weight_mgmt.patient.meal.LogMealFragmentVM
import com.evrovik.weight_mgmt.patient.wm_mgmt.PeopleHealthDataVM
import com.evrovik.weight_mgmt.patient.wm_mgmt.WeightMgmtPlanVM
import com.evrovik.weight_mgmt.patient.wm_mgmt.WeightMgmtProgramVM
import com.evrovik.weight_mgmt.patient.wm_mgmt.WeightMgmtSettingVM
import com.evrovik.weight_mgmt.patient.wm_mgmt.WeightMgmtVM
import com.evrovik.weight_mgmt.patient.wm_mgmt.v2.EnrollWMVM
import com.evrovik.weight_mgmt.patient.wm_mgmt.v2.IntroWMVM
import com.evrovik.weight_mgmt.patient.wm_mgmt.v2.PAAiScanAllDataVM
import com.evrovik.weight_mgmt.patient.wm_mgmt.v2.WeightManagementHomeVM
import com.galvoro.core.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class WMVMFModule {

    /**
     * WMVMFactory has no scope annotation, so each injection of ViewModelProvider.Factory gets a
     * new factory. The view models it creates are kept per owner by ViewModelProvider's store.
     */
    @Binds
    abstract fun bindWMVMFactory(factory: WMVMFactory) : ViewModelProvider.Factory

    /**
     * The key class and parameter type must be the same class for WMVMFactory's exact lookup to
     * hit. The method name plays no part, so this entry serves PatientHealthDataFragmentVM. A
     * parameter type that does not extend ViewModel fails to compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PatientHealthDataFragmentVM::class)
    abstract fun bindPeopleHealthDataFragmentVM(mainViewModel: PatientHealthDataFragmentVM): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(WeightMgmtVM::class)
    abstract fun bindWeightMgmtVM(mainViewModel: WeightMgmtVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LogMealActivityVM::class)
    abstract fun bindLogMealActivityVM(mainViewModel: LogMealActivityVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WeightMgmtProgramVM::class)
    abstract fun bindWeightMgmtProgramVM(mainViewModel: WeightMgmtProgramVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PeopleHealthDataVM::class)
    abstract fun bindPeopleHealthDataVM(mainViewModel: PeopleHealthDataVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ListDrConnectedFragmentVM::class)
    abstract fun bindListDrConnectedFragmentVM(mainViewModel: ListDrConnectedFragmentVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WeightMgmtSettingVM::class)
    abstract fun bindWeightMgmtSettingVM(mainViewModel: WeightMgmtSettingVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FindDrShareDataFragmentVM::class)
    abstract fun bindFindDrShareDataFragmentVM(mainViewModel: FindDrShareDataFragmentVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PersonDataSettingFragmentVM::class)
    abstract fun bindPersonDataSettingFragmentVM(mainViewModel: PersonDataSettingFragmentVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LifestyleDiaryActivityVM::class)
    abstract fun bindLifestyleDiaryActivityVM(mainViewModel: LifestyleDiaryActivityVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AllVitalLogFragmentVM::class)
    abstract fun bindAllVitalLogFragmentVM(mainViewModel: AllVitalLogFragmentVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VitalChartFragmentVM::class)
    abstract fun bindVitalChartFragmentVM(mainViewModel: VitalChartFragmentVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LogMealFragmentVM::class)
    abstract fun bindLogMealFragmentVM(mainViewModel: LogMealFragmentVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WeightMgmtPlanVM::class)
    abstract fun bindWeightMgmtPlanVM(mainViewModel: WeightMgmtPlanVM): ViewModel

    /**
     * Parameter names vary (vm, mainViewModel) with no effect on the binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AllSummaryWMVM::class)
    abstract fun bindAllSummaryWMVM(vm: AllSummaryWMVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DAWeightMgmtPlanVM::class)
    abstract fun bindDAWeightMgmtPlanVM(mainViewModel: DAWeightMgmtPlanVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VitalGoalVM::class)
    abstract fun bindVitalGoalVM(mainViewModel: VitalGoalVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WeightMgmtPlanActivityVM::class)
    abstract fun bindWeightMgmtPlanActivityVM(mainViewModel: WeightMgmtPlanActivityVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DialogSelectVitalInfoVM::class)
    abstract fun bindDialogSelectVitalInfoVM(mainViewModel: DialogSelectVitalInfoVM): ViewModel

    /**
     * A v2 view model needs an entry here as well as its screen in WMBuilderModule. A class with
     * no entry reaches WMVMFactory's assignability fallback and throws if nothing matches.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WeightManagementHomeVM::class)
    abstract fun bindWeightManagementHomeVM(vm: WeightManagementHomeVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PAAiScanAllDataVM::class)
    abstract fun bindPAAiScanAllDataVM(vm: PAAiScanAllDataVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EnrollWMVM::class)
    abstract fun bindEnrollWMVM(vm: EnrollWMVM): ViewModel

    /**
     * A new view model needs one more method of this shape, with key and parameter naming the same
     * class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IntroWMVM::class)
    abstract fun bindIntroWMVM(vm: IntroWMVM): ViewModel

}
