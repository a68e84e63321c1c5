/*
 * Registers the social feature's fragments and other screens with dagger.android. For each
 * @ContributesAndroidInjector method, Dagger generates a subcomponent that can inject that one
 * type, and registers its factory so AndroidInjection or AndroidSupportInjection can find it by
 * class at runtime. A type not listed here cannot be injected that way and fails at runtime with
 * no injector factory bound. The generated subcomponents declare no modules of their own, so each
 * screen sees only the bindings of the parent component.
 */
package com.evrovik.manasocial.di

import com.evrovik.manasocial.advice_awaiting.AdviceAwaitingFragment
import com.evrovik.manasocial.advice_awaiting.filters.FilterTopicBSFragment
import com.evrovik.manasocial.create_posts.CheckLinkEmbeddedDialog
import com.evrovik.manasocial.create_posts.CreatePostFragment
import com.evrovik.manasocial.create_posts.ListDraftPostBSFragment
import com.evrovik.manasocial.create_posts.SaveDraftPostBSFragment
import com.evrovik.manasocial.health_topics.HealthTopicDetailFragment
import com.evrovik.manasocial.health_topics.HealthTopicFragment
import com.evrovik.manasocial.main.EndMenuFragment
import com.evrovik.manasocial.main.SocialMainFragment
import com.evrovik.manasocial.main.StartMenuFragment
import com.evrovik.manasocial.moderation_post.ModerationPostFragment
import com.evrovik.manasocial.moderation_post.reject.RejectPostBSFragment
import com.evrovik.manasocial.my_pending_post.MyPendingPostFragment
import com.evrovik.manasocial.onboarding.AccOnboardingFragment
import com.evrovik.manasocial.onboarding.WelcomeSocialFragment
import com.evrovik.manasocial.our_networks.OurNetworkFragment
import com.evrovik.manasocial.our_networks.filters.FilterLanguageBSFragment
import com.evrovik.manasocial.our_networks.filters.FilterSpecialtyBSFragment
import com.evrovik.manasocial.post_details.PostDetailFragment
import com.evrovik.manasocial.profile.SocialProfileFragment
import com.evrovik.manasocial.profile.provider.QRCodePersonalFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Suppress("unused")
@Module
abstract class SocialFragmentBuilderModule {
    /**
     * Only the return type decides which class gets an injector; there are no parameters, and the
     * method name is ignored.
     */
    @ContributesAndroidInjector
    internal abstract fun bindCheckLinkEmbeddedDialog(): CheckLinkEmbeddedDialog

    @ContributesAndroidInjector
    internal abstract fun bindRejectPostBSFragment(): RejectPostBSFragment

    /**
     * The order of these methods does not matter, because each one contributes an independent
     * injector factory entry.
     */
    @ContributesAndroidInjector
    internal abstract fun bindModerationPostFragment(): ModerationPostFragment

    @ContributesAndroidInjector
    internal abstract fun bindMyPendingPostFragment(): MyPendingPostFragment

    @ContributesAndroidInjector
    internal abstract fun bindFilterLanguageBSFragment(): FilterLanguageBSFragment

    @ContributesAndroidInjector
    internal abstract fun bindFilterSpecialtyBSFragment(): FilterSpecialtyBSFragment

    /**
     * Listing the same type twice would make Dagger report a duplicate binding at compile time.
     */
    @ContributesAndroidInjector
    internal abstract fun bindSaveDraftPostBSFragment(): SaveDraftPostBSFragment

    @ContributesAndroidInjector
    internal abstract fun bindListDraftPostBSFragment(): ListDraftPostBSFragment

    @ContributesAndroidInjector
    internal abstract fun bindQRCodePersonalFragment(): QRCodePersonalFragment

    @ContributesAndroidInjector
    internal abstract fun bindWelcomeSocialFragment(): WelcomeSocialFragment

    @ContributesAndroidInjector
    internal abstract fun bindAccOnboardingFragment(): AccOnboardingFragment

    @ContributesAndroidInjector
    internal abstract fun bindEndMenuFragment(): EndMenuFragment

    @ContributesAndroidInjector
    internal abstract fun bindStartMenuFragment(): StartMenuFragment

    /**
     * Registers SocialProfileFragment; the method name has no effect on which type becomes
     * injectable.
     */
    @ContributesAndroidInjector
    internal abstract fun bindNormalProfileFragment(): SocialProfileFragment

    @ContributesAndroidInjector
    internal abstract fun bindPostDetailFragment(): PostDetailFragment

    @ContributesAndroidInjector
    internal abstract fun bindHealthTopicDetailFragment(): HealthTopicDetailFragment

    @ContributesAndroidInjector
    internal abstract fun bindFilterTopicBSFragment(): FilterTopicBSFragment

    @ContributesAndroidInjector
    internal abstract fun bindCreatePostFragment(): CreatePostFragment

    @ContributesAndroidInjector
    internal abstract fun bindHealthTopicFragment(): HealthTopicFragment

    @ContributesAndroidInjector
    internal abstract fun bindAdviceAwaitingFragment(): AdviceAwaitingFragment

    @ContributesAndroidInjector
    internal abstract fun bindOurNetworkFragment(): OurNetworkFragment

    /**
     * None of the 22 methods carries a scope annotation, so each generated subcomponent is
     * unscoped, and a new injector is created for every instance that is injected.
     */
    @ContributesAndroidInjector
    internal abstract fun bindSocialMainFragment(): SocialMainFragment


}
