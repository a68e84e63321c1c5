/*
 * Registers each screen view model's assisted factory in a Dagger map keyed by the view model
 * class, so a lookup by class returns the factory that builds that view model; six view models are
 * bound this way.
 */
package co.galvoro.anura.di

import co.galvoro.anura.screens.AiFaceScanOnboardingVM
import co.galvoro.anura.screens.AiFacescanVM
import co.galvoro.anura.screens.AnuraScanningVM
import co.galvoro.anura.screens.FacescanHistoryVM
import co.galvoro.anura.screens.RecordDetailsVM
import co.galvoro.anura.screens.patientinfo.AiPatientInfoVM

import com.galvoro.core.di.ViewModelKey
import com.galvoro.viewmodel.di.ViewModelAssistedFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface AnuraVmModule {

    /**
     * Key and parameter must name the same class; a mismatch would hand callers a factory for a
     * different view model, and a repeated key fails Dagger's map validation.
     */
    @ViewModelKey(AnuraScanningVM::class)
    @Binds
    @IntoMap
    fun bindSampleVM(factory: AnuraScanningVM.Factory): ViewModelAssistedFactory<*>

    @ViewModelKey(AiPatientInfoVM::class)
    @Binds
    @IntoMap
    fun bindAiPatientInfoVM(factory: AiPatientInfoVM.Factory): ViewModelAssistedFactory<*>

    @ViewModelKey(AiFaceScanOnboardingVM::class)
    @Binds
    @IntoMap
    fun bindAiFaceScanOnboardingVM(factory: AiFaceScanOnboardingVM.Factory): ViewModelAssistedFactory<*>

    @ViewModelKey(AiFacescanVM::class)
    @Binds
    @IntoMap
    fun bindAiFacescanVM(factory: AiFacescanVM.Factory): ViewModelAssistedFactory<*>

    @ViewModelKey(FacescanHistoryVM::class)
    @Binds
    @IntoMap
    fun bindFaceScanHistoryVM(factory: FacescanHistoryVM.Factory): ViewModelAssistedFactory<*>

    @ViewModelKey(RecordDetailsVM::class)
    @Binds
    @IntoMap
    fun bindRecordDetailsVM(factory: RecordDetailsVM.Factory): ViewModelAssistedFactory<*>
}
