/*
 * Registers activities with dagger-android. Each abstract method marked
 * @ContributesAndroidInjector makes Dagger build a subcomponent and an injector factory for the
 * activity type it returns, and AndroidInjection.inject looks that factory up at runtime. The
 * method bodies never run, and only the return types matter. An activity that is left out of this
 * module has no injector to find.
 */
package com.galvoro.evrovik.injection.module

import com.galvoro.chat.v2.ui.request.PermissionConsultActivity
import com.galvoro.chat.v2.ui.request.RequestConsultActivity
import com.galvoro.chat.v2.ui.view_pdf.ActivityViewPdfToSave
import com.galvoro.chat.v2.ui.zoom_call.ZoomCallActivity
import com.galvoro.evrovik.deeplink.DeepLinkActivity
import com.galvoro.evrovik.ui.appointment.UploadPhotoActivity
import com.galvoro.evrovik.ui.banner.BannerIntroActivity
import com.galvoro.evrovik.ui.clinic.ClinicActivity
import com.galvoro.evrovik.ui.doctor.DoctorProfileNewActivity
import com.galvoro.evrovik.ui.familyfriend.AddNewPatientActivity
import com.galvoro.evrovik.ui.familyfriend.FamilyProfileActivity
import com.galvoro.evrovik.ui.familyfriend.PatientDetailProfileActivity
import com.galvoro.evrovik.ui.home.SplashScreenActivity
import com.galvoro.evrovik.ui.home.TrustedDoctorsActivity
import com.galvoro.evrovik.ui.home.homenew.HomeNewActivity
import com.galvoro.evrovik.ui.home.profile.invite_friend.ActivityInviteFriend
import com.galvoro.evrovik.ui.home.profile.reward.RewardActivity
import com.galvoro.evrovik.ui.home.profile.reward.redeem.RedemptionActivity
import com.galvoro.evrovik.ui.labresults.LabResultDetailsActivity
import com.galvoro.evrovik.ui.manacare.JoinYourCompanyActivity
import com.galvoro.evrovik.ui.manacare.ManaCareActivity
import com.galvoro.evrovik.ui.manacare.checkin.MNCCheckInClinicActivity
import com.galvoro.evrovik.ui.manacare.claim.CreateAndEditClaimActivity
import com.galvoro.evrovik.ui.manacare.claim.MNCClaimActivity
import com.galvoro.evrovik.ui.manachat.groupdetail.GroupDetailActivity
import com.galvoro.evrovik.ui.manapay.AddCardActivity
import com.galvoro.evrovik.ui.omron.OmronActivity
import com.galvoro.evrovik.ui.personalcare.OrderDetailActivity
import com.galvoro.evrovik.ui.profile.MyProfileActivity
import com.galvoro.evrovik.ui.registration.RegistrationActivity
import com.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardActivity
import com.galvoro.evrovik.ui.upload.UploadConsultMediaActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract, with no implementations: Dagger reads these declarations at build time. The
 * subcomponents can only be reached if this module is included in the application component.
 */
@Module
abstract class ActivityBuildersModule {
    /**
     * The annotation names no modules or scope, so each activity subcomponent adds no bindings of
     * its own and resolves every dependency from the parent graph.
     */
    @ContributesAndroidInjector
    internal abstract fun bindRegistrationActivity(): RegistrationActivity

    @ContributesAndroidInjector
    internal abstract fun bindJoinYourCompanyActivity(): JoinYourCompanyActivity

    @ContributesAndroidInjector
    internal abstract fun bindHomeNewActivity(): HomeNewActivity

    @ContributesAndroidInjector
    internal abstract fun bindRequestConsultWizardActivity(): RequestConsultWizardActivity

    /**
     * RequestConsultActivity and the wizard activity above are separate types, so each needs its
     * own entry; binding one does not cover the other.
     */
    @ContributesAndroidInjector
    internal abstract fun bindRequestConsultActivity(): RequestConsultActivity

    @ContributesAndroidInjector
    internal abstract fun bindMNCCheckInClinicActivity(): MNCCheckInClinicActivity

    @ContributesAndroidInjector
    internal abstract fun bindDoctorProfileNewActivity(): DoctorProfileNewActivity

    /**
     * The method name differs from the activity class. Dagger ignores method names here and keys
     * the injector on SplashScreenActivity.
     */
    @ContributesAndroidInjector
    internal abstract fun bindSplashNewActivity(): SplashScreenActivity

    @ContributesAndroidInjector
    internal abstract fun bindClinicActivity(): ClinicActivity

    @ContributesAndroidInjector
    internal abstract fun bindUploadPhotoActivity(): UploadPhotoActivity

    @ContributesAndroidInjector
    internal abstract fun bindMyProfileActivity(): MyProfileActivity

    @ContributesAndroidInjector
    internal abstract fun bindBannerIntroActivity(): BannerIntroActivity

    @ContributesAndroidInjector
    internal abstract fun bindOrderDetailActivity(): OrderDetailActivity

    @ContributesAndroidInjector
    internal abstract fun bindUploadConsultMediaActivity(): UploadConsultMediaActivity

    @ContributesAndroidInjector
    internal abstract fun bindRewardActivity(): RewardActivity

    @ContributesAndroidInjector
    internal abstract fun bindRedemptionActivity(): RedemptionActivity

    /**
     * Activities from the chat.v2 package are registered here as well, so their injectors live in
     * this app graph.
     */
    @ContributesAndroidInjector
    internal abstract fun bindZoomCallActivity(): ZoomCallActivity

    @ContributesAndroidInjector
    internal abstract fun bindOmronActivity(): OmronActivity

    /**
     * DeepLinkActivity is injected the same way as the rest; nothing here treats entry points
     * differently.
     */
    @ContributesAndroidInjector
    internal abstract fun bindDeepLinkActivity(): DeepLinkActivity

    @ContributesAndroidInjector
    internal abstract fun bindGroupDetailActivity(): GroupDetailActivity

    @ContributesAndroidInjector
    internal abstract fun bindTrustedDoctorsActivity(): TrustedDoctorsActivity

    @ContributesAndroidInjector
    internal abstract fun bindFamilyProfileActivity(): FamilyProfileActivity

    /**
     * Each activity type may appear only once. A second method returning the same class would give
     * one key two injector factories and fail the Dagger build.
     */
    @ContributesAndroidInjector
    internal abstract fun bindAddNewPatient(): AddNewPatientActivity

    @ContributesAndroidInjector
    internal abstract fun bindPatientDetailProfileActivity(): PatientDetailProfileActivity

    @ContributesAndroidInjector
    internal abstract fun bindAddCardActivity(): AddCardActivity

    @ContributesAndroidInjector
    internal abstract fun bindActivityViewPdfToSave(): ActivityViewPdfToSave

    @ContributesAndroidInjector
    internal abstract fun bindManaCareActivity(): ManaCareActivity

    @ContributesAndroidInjector
    internal abstract fun bindMNCClaimActivity(): MNCClaimActivity

    @ContributesAndroidInjector
    internal abstract fun bindCreateAndEditClaimActivity(): CreateAndEditClaimActivity

    @ContributesAndroidInjector
    internal abstract fun bindPermissionConsultActivity(): PermissionConsultActivity

    @ContributesAndroidInjector
    internal abstract fun bindLabResultDetailsActivity(): LabResultDetailsActivity

    /**
     * A new activity that calls AndroidInjection.inject needs a method like these added here; the
     * order of the methods has no effect.
     */
    @ContributesAndroidInjector
    internal abstract fun bindActivityInviteFriend(): ActivityInviteFriend
}
