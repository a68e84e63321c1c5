/*
 * Registers the social feature's view models with Dagger. Each @Binds @IntoMap method adds one
 * view model, keyed by its class through ViewModelKey, to a map qualified @Named("social"). Dagger
 * can supply the map's values as Provider instances, so a view model is built only when its entry
 * is asked for. The last method binds SocialVMPF as the ViewModelProvider.Factory, the type
 * through which view models are normally obtained on Android.
 */
package com.evrovik.manasocial.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evrovik.manasocial.advice_awaiting.AdviceAwaitingVM
import com.evrovik.manasocial.advice_awaiting.filters.FilterTopicBSVM
import com.evrovik.manasocial.create_posts.CheckLinkEmbeddedDialogVM
import com.evrovik.manasocial.create_posts.CreatePostVM
import com.evrovik.manasocial.create_posts.ListDraftPostVM
import com.evrovik.manasocial.health_topics.HealthTopicDetailVM
import com.evrovik.manasocial.health_topics.HealthTopicVM
import com.evrovik.manasocial.health_topics.HealthTopicWholeVM
import com.evrovik.manasocial.main.EndMenuVM
import com.evrovik.manasocial.main.SocialMainVM
import com.evrovik.manasocial.main.SocialMainWholeVM
import com.evrovik.manasocial.main.StartMenuVM
import com.evrovik.manasocial.moderation_post.ModerationPostVM
import com.evrovik.manasocial.moderation_post.reject.RejectPostVM
import com.evrovik.manasocial.my_pending_post.MyPendingPostVM
import com.evrovik.manasocial.onboarding.AccOnboardingVM
import com.evrovik.manasocial.onboarding.WelcomeSocialVM
import com.evrovik.manasocial.our_networks.OurNetworkVM
import com.evrovik.manasocial.our_networks.filters.FilterLanguageBSVM
import com.evrovik.manasocial.our_networks.filters.FilterSpecialtyBSVM
import com.evrovik.manasocial.post_details.PostDetailVM
import com.evrovik.manasocial.profile.SocialProfileVMImpl
import com.evrovik.manasocial.profile.provider.QRCodePersonalVM
import com.evrovik.manasocial.toast.CustomToastVM
import com.galvoro.core.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import javax.inject.Named

@Suppress("unused")
@Module
abstract class SocialVMFModule {

    @Binds
    @IntoMap
    @ViewModelKey(SocialMainWholeVM::class)
    @Named("social")
    abstract fun bindSocialMainWholeVM(
        vm: SocialMainWholeVM
    ): ViewModel

    /**
     * Every entry uses as its key the same class it binds, so looking up SocialMainVM::class
     * yields a SocialMainVM.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SocialMainVM::class)
    @Named("social")
    abstract fun bindSocialMainVM(
        vm: SocialMainVM
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OurNetworkVM::class)
    @Named("social")
    abstract fun bindOurNetworkVM(
        vm: OurNetworkVM
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdviceAwaitingVM::class)
    @Named("social")
    abstract fun bindAdviceAwaitingVM(
        vm: AdviceAwaitingVM
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HealthTopicVM::class)
    @Named("social")
    abstract fun bindHealthTopicVM(
        vm: HealthTopicVM
    ): ViewModel

    /**
     * Declaring the method internal leaves the binding unchanged; Dagger reads only the
     * annotations and types.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HealthTopicWholeVM::class)
    @Named("social")
    internal abstract fun bindHealthTopicWholeVM(
        vm: HealthTopicWholeVM
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreatePostVM::class)
    @Named("social")
    internal abstract fun bindCreatePostVM(
        vm: CreatePostVM
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FilterTopicBSVM::class)
    @Named("social")
    internal abstract fun bindFilterTopicBSVM(
        vm: FilterTopicBSVM
    ): ViewModel

    /**
     * Two entries with the same key in this map stop Dagger at compile time with a duplicate-key
     * error, so each view model class appears only once.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HealthTopicDetailVM::class)
    @Named("social")
    abstract fun bindHealthTopicDetailVM(vm: HealthTopicDetailVM): ViewModel

    /**
     * The method name plays no part in the binding; only the key SocialProfileVMImpl and the
     * parameter type decide what is registered.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SocialProfileVMImpl::class)
    @Named("social")
    abstract fun bindNormalProfileVM(
        vm: SocialProfileVMImpl
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PostDetailVM::class)
    @Named("social")
    internal abstract fun bindPostDetailVM(
        vm: PostDetailVM
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StartMenuVM::class)
    @Named("social")
    abstract fun bindStartMenuVM(vm: StartMenuVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EndMenuVM::class)
    @Named("social")
    abstract fun bindEndMenuVM(vm: EndMenuVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccOnboardingVM::class)
    @Named("social")
    abstract fun bindAccOnboardingVM(vm: AccOnboardingVM): ViewModel

    /**
     * Dagger likewise ignores the parameter name mainViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QRCodePersonalVM::class)
    @Named("social")
    abstract fun bindQRCodePersonalVM(mainViewModel: QRCodePersonalVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WelcomeSocialVM::class)
    @Named("social")
    abstract fun bindWelcomeSocialVM(vm: WelcomeSocialVM): ViewModel

    /**
     * CustomToastVM is registered like the other view models, so it is reached through the same
     * qualified map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CustomToastVM::class)
    @Named("social")
    internal abstract fun bindCustomToastVM(
        vm: CustomToastVM
    ): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(CheckLinkEmbeddedDialogVM::class)
    @Named("social")
    internal abstract fun bindCheckLinkEmbeddedDialogVM(
        vm: CheckLinkEmbeddedDialogVM
    ): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ListDraftPostVM::class)
    @Named("social")
    internal abstract fun bindListDraftPostVM(
        vm: ListDraftPostVM
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RejectPostVM::class)
    @Named("social")
    internal abstract fun bindRejectPostVM(
        vm: RejectPostVM
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FilterLanguageBSVM::class)
    @Named("social")
    internal abstract fun bindFilterLanguageBSVM(
        vm: FilterLanguageBSVM
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FilterSpecialtyBSVM::class)
    @Named("social")
    internal abstract fun bindFilterSpecialtyBSVM(
        vm: FilterSpecialtyBSVM
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyPendingPostVM::class)
    @Named("social")
    internal abstract fun bindMyPendingPostVM(
        vm: MyPendingPostVM
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ModerationPostVM::class)
    @Named("social")
    internal abstract fun bindModerationPostVM(
        vm: ModerationPostVM
    ): ViewModel

    @Binds
    abstract fun bindsSocialVMPF(
        factory: SocialVMPF
    ): ViewModelProvider.Factory
}
