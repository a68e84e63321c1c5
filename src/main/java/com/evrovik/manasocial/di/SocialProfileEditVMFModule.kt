/*
 * Registers the factories of the profile editing view models in a map keyed by view model class.
 * Unlike SocialVMFModule, each entry binds the nested Factory rather than the view model and
 * carries no @Named qualifier. These entries therefore form a separate map whose values are
 * ViewModelAssistedFactory<*>.
 */
package com.evrovik.manasocial.di

import com.evrovik.manasocial.profile.edit.EditAboutVM
import com.evrovik.manasocial.profile.edit.EditIntroVMImpl
import com.evrovik.manasocial.profile.edit.EditLanguagesVM
import com.evrovik.manasocial.profile.edit.EditSpecialInterestsVM
import com.evrovik.manasocial.profile.edit.EditSpecialtiesVM
import com.evrovik.manasocial.profile.edit.UpsertCollegeVMImpl
import com.evrovik.manasocial.profile.edit.UpsertQualificationVMImpl
import com.evrovik.manasocial.profile.edit.UpsertWorkExpVMImpl
import com.galvoro.core.di.ViewModelKey
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Suppress("unused")
@Module
interface SocialProfileEditVMFModule {

    /**
     * Each key names the class whose Factory is bound, so a lookup by EditAboutVM::class returns
     * EditAboutVM.Factory. A key on another class would file the factory under the wrong view
     * model.
     */
    @ViewModelKey(EditAboutVM::class)
    @Binds
    @IntoMap
    fun bindEditAboutVM(vm: EditAboutVM.Factory): ViewModelAssistedFactory<*>

    @ViewModelKey(EditIntroVMImpl::class)
    @Binds
    @IntoMap
    fun bindEditIntroVM(vm: EditIntroVMImpl.Factory): ViewModelAssistedFactory<*>

    @ViewModelKey(UpsertWorkExpVMImpl::class)
    @Binds
    @IntoMap
    fun bindUpsertWorkExpVM(vm: UpsertWorkExpVMImpl.Factory): ViewModelAssistedFactory<*>

    @ViewModelKey(UpsertQualificationVMImpl::class)
    @Binds
    @IntoMap
    fun bindUpsertQualificationVM(vm: UpsertQualificationVMImpl.Factory): ViewModelAssistedFactory<*>

    @ViewModelKey(UpsertCollegeVMImpl::class)
    @Binds
    @IntoMap
    fun bindUpsertCollegeVM(vm: UpsertCollegeVMImpl.Factory): ViewModelAssistedFactory<*>

    @ViewModelKey(EditLanguagesVM::class)
    @Binds
    @IntoMap
    fun bindEditLanguagesVM(vm: EditLanguagesVM.Factory): ViewModelAssistedFactory<*>

    @ViewModelKey(EditSpecialInterestsVM::class)
    @Binds
    @IntoMap
    fun bindEditSpecialInterestsVM(vm: EditSpecialInterestsVM.Factory): ViewModelAssistedFactory<*>

    @ViewModelKey(EditSpecialtiesVM::class)
    @Binds
    @IntoMap
    fun bindEditSpecialtiesVM(vm: EditSpecialtiesVM.Factory): ViewModelAssistedFactory<*>
}
