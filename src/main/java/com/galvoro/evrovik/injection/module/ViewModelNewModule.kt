/*
 * Adds one entry per screen ViewModel to a Dagger map keyed by that ViewModel's class. Each value
 * is the ViewModel's nested Factory, viewed as ViewModelAssistedFactory<*>. Code that receives the
 * map can look up a ViewModel class to find the factory registered for it. The @Binds methods have
 * no bodies and are never called; they only declare the pairings.
 */
package com.galvoro.evrovik.injection.module

import com.galvoro.chat.v2.ui.ChatRightMenuVM
import com.galvoro.chat.v2.ui.ConsultChatV2VM
import com.galvoro.chat.v2.ui.ConsultMessageActVM
import com.galvoro.chat.v2.ui.ConsultMessageVM
import com.galvoro.chat.v2.ui.ConsultWholeVM
import com.galvoro.core.di.ViewModelKey
import com.galvoro.evrovik.ui.alert.NotificationVM
import com.galvoro.evrovik.ui.home.homenew.HomeNewVM
import com.galvoro.evrovik.ui.home.profile.MyTabProfileVM
import com.galvoro.evrovik.ui.login.v2.CreateAccountVM
import com.galvoro.evrovik.ui.manachat.groupdetail.GroupDetailVM
import com.galvoro.evrovik.ui.personalcare.support.OnlineSupportChatVM
import com.galvoro.evrovik.ui.teleconsult.request_details.ConsultRequestDetailsVM
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ViewModelNewModule {

    /**
     * The key and the parameter type must name the same ViewModel. Dagger does not check that they
     * match, so a mismatched pair would make lookups for HomeNewVM return another class's factory.
     */
    @ViewModelKey(HomeNewVM::class)
    @IntoMap
    @Binds
    fun bindHomeNewVM(factory: HomeNewVM.Factory): ViewModelAssistedFactory<*>

    @ViewModelKey(CreateAccountVM::class)
    @IntoMap
    @Binds
    fun bindCreateAccountVM(factory: CreateAccountVM.Factory): ViewModelAssistedFactory<*>

    @ViewModelKey(NotificationVM::class)
    @IntoMap
    @Binds
    fun bindNotificationVM(factory: NotificationVM.Factory): ViewModelAssistedFactory<*>

    @ViewModelKey(OnlineSupportChatVM::class)
    @IntoMap
    @Binds
    fun bindOnlineSupportChatVM(factory: OnlineSupportChatVM.Factory): ViewModelAssistedFactory<*>

    /**
     * If the same class key is registered twice in this map, here or in another module installed
     * in the same component, the Dagger build fails with a duplicate-key error.
     */
    @ViewModelKey(ConsultWholeVM::class)
    @IntoMap
    @Binds
    fun bindConsultWholeVM(factory: ConsultWholeVM.Factory): ViewModelAssistedFactory<*>

    @ViewModelKey(ConsultMessageVM::class)
    @IntoMap
    @Binds
    fun bindConsultMessageVM(factory: ConsultMessageVM.Factory): ViewModelAssistedFactory<*>

    @ViewModelKey(ConsultMessageActVM::class)
    @IntoMap
    @Binds
    fun bindConsultMessageActVM(factory: ConsultMessageActVM.Factory): ViewModelAssistedFactory<*>

    @ViewModelKey(ConsultChatV2VM::class)
    @IntoMap
    @Binds
    fun bindConsultChatV2VM(factory: ConsultChatV2VM.Factory): ViewModelAssistedFactory<*>

    @ViewModelKey(ChatRightMenuVM::class)
    @IntoMap
    @Binds
    fun bindChatRightMenuVM(factory: ChatRightMenuVM.Factory): ViewModelAssistedFactory<*>

    @ViewModelKey(ConsultRequestDetailsVM::class)
    @IntoMap
    @Binds
    fun bindConsultRequestDetailsVM(factory: ConsultRequestDetailsVM.Factory): ViewModelAssistedFactory<*>

    @ViewModelKey(GroupDetailVM::class)
    @IntoMap
    @Binds
    fun bindGroupDetailVM(factory: GroupDetailVM.Factory): ViewModelAssistedFactory<*>

    /**
     * A new ViewModel needs its own method in this same pattern before its class can be found in
     * the map.
     */
    @ViewModelKey(MyTabProfileVM::class)
    @IntoMap
    @Binds
    fun bindMyTabProfileVM(factory: MyTabProfileVM.Factory): ViewModelAssistedFactory<*>
}
