/*
 * Registers each listed fragment and dialog class with dagger-android so that its instances can
 * receive member injection. Every abstract method carries @ContributesAndroidInjector, and at
 * build time Dagger turns each one into a generated subcomponent plus an entry in a multibound map
 * from the returned class to that subcomponent's factory. At runtime a dispatching injector looks
 * up the instance's class in that map and runs the matching subcomponent. That subcomponent fills
 * the instance's @Inject members from the bindings of whatever component installs this module. No
 * application code calls these methods, and the module holds no state.
 */
package com.galvoro.evrovik.injection.module

import com.galvoro.chat.ui.prescription.ConFirmOrderFragment
import com.galvoro.chat.ui.prescription.OrderStep1Fragment
import com.galvoro.chat.ui.prescription.PrescriptionFragment
import com.galvoro.chat.v2.ui.ConsultChatV2Fragment
import com.galvoro.chat.v2.ui.ConsultDoctorListFragment
import com.galvoro.chat.v2.ui.EndedConsultDetailFragment
import com.galvoro.chat.v2.ui.claim_doc.FragmentClaimableDocument
import com.galvoro.chat.v2.ui.consult.ChatConsultGroupsFragment
import com.galvoro.chat.v2.ui.consult.newconsult.NewConsultFragment
import com.galvoro.chat.v2.ui.consultfee.ConsultFeeFragment
import com.galvoro.chat.v2.ui.doctors.DoctorListFragment
import com.galvoro.chat.v2.ui.media.AttachmentItemFragment
import com.galvoro.chat.v2.ui.media.AttachmentMainFragment
import com.galvoro.chat.v2.ui.report_issue.SelectIssueRequestFragment
import com.galvoro.chat.v2.ui.summary.SummaryDetailFragment
import com.galvoro.evrovik.ui.appointment.CancelApptFragment
import com.galvoro.evrovik.ui.appointment.InlinePatientDialog
import com.galvoro.evrovik.ui.appointment.book.FirstAddInfoFragment
import com.galvoro.evrovik.ui.appointment.bookv2.ClinicVisitDetailFragment
import com.galvoro.evrovik.ui.appointment.bookv2.ConfirmBookApptFragment
import com.galvoro.evrovik.ui.appointment.bookv2.detail.ApptDetailFragment
import com.galvoro.evrovik.ui.appointment.bookv2.firststep.BookClinicVisitV2Fragment
import com.galvoro.evrovik.ui.appointment.myappt.MyApptsFragment
import com.galvoro.evrovik.ui.appointment.newclinicvisit.NewClinicVisitFragment
import com.galvoro.evrovik.ui.common.InvoicePdfViewerFragment
import com.galvoro.evrovik.ui.emc.PatientPreviewAnnexFragment
import com.galvoro.evrovik.ui.emc.PatientPreviewDigiMCFragment
import com.galvoro.evrovik.ui.familyfriend.FamilyAndFriendsFragment
import com.galvoro.evrovik.ui.feedback.ChatFeedbackFragment
import com.galvoro.evrovik.ui.home.SpecialistProviderFragment
import com.galvoro.evrovik.ui.home.TrustedClinicFragment
import com.galvoro.evrovik.ui.home.TrustedDoctorFragment
import com.galvoro.evrovik.ui.home.consultsearch.ConsultSearchFragment
import com.galvoro.evrovik.ui.home.correct_market.CorrectMarketDialog
import com.galvoro.evrovik.ui.home.globalsearchv2.ChangeLocationFragment
import com.galvoro.evrovik.ui.home.globalsearchv2.GlobalSearchV2RootCPFragment
import com.galvoro.evrovik.ui.home.homemain.v2.FragmentTabHome
import com.galvoro.evrovik.ui.home.profile.EditProfileFieldFragment
import com.galvoro.evrovik.ui.home.profile.FragmentDeliveryInfo
import com.galvoro.evrovik.ui.home.profile.FragmentEditDeliveryInfo
import com.galvoro.evrovik.ui.home.profile.myfile.MyFileFragment
import com.galvoro.evrovik.ui.home.profile.reward.FragmentDetailCoupon
import com.galvoro.evrovik.ui.home.profile.reward.MyRewardFragment
import com.galvoro.evrovik.ui.home.promotion.ConsultPaymentDetailFragment
import com.galvoro.evrovik.ui.home.searchv2.FindBookRootFragment
import com.galvoro.evrovik.ui.home.searchv2.TabSearchFragment
import com.galvoro.evrovik.ui.home.settings.SettingsFragment
import com.galvoro.evrovik.ui.homeservice.FragmentChooseHomeService
import com.galvoro.evrovik.ui.intro.IntroFragment
import com.galvoro.evrovik.ui.labresults.DataDetailsFragment
import com.galvoro.evrovik.ui.labresults.LabResultDetailsFragment
import com.galvoro.evrovik.ui.labresults.LabResultListFragment
import com.galvoro.evrovik.ui.labresults.OpinionPopupFragment
import com.galvoro.evrovik.ui.labresults.inote.InstructionNoteFragment
import com.galvoro.evrovik.ui.language.LanguageFragment
import com.galvoro.evrovik.ui.localize.ChangeMarketLocationDialog
import com.galvoro.evrovik.ui.localize.SwitchMarketLocationDialog
import com.galvoro.evrovik.ui.login.InputOTPFragment
import com.galvoro.evrovik.ui.login.help.AccessingAccountFragment
import com.galvoro.evrovik.ui.login.v2.ConfirmGovernmentIDFragment
import com.galvoro.evrovik.ui.login.v2.CreateAccountFragment
import com.galvoro.evrovik.ui.login.v2.LoginWithPhoneFragment
import com.galvoro.evrovik.ui.login.v2.SsoLoginFragment
import com.galvoro.evrovik.ui.loyalty.membership.MembershipFragment
import com.galvoro.evrovik.ui.loyalty.point_history.PointHistoryFragment
import com.galvoro.evrovik.ui.loyalty.point_history.list_point_history.ListPointHistoryFragment
import com.galvoro.evrovik.ui.manacare.JoinCompanySuccessFragment
import com.galvoro.evrovik.ui.manacare.checkout.MNCCheckoutFragment
import com.galvoro.evrovik.ui.manacare.checkout.MNCConfirmCheckoutFragment
import com.galvoro.evrovik.ui.manacare.claim.DetailClaimFragment
import com.galvoro.evrovik.ui.manacare.clinic_payment.MNCClinicPaymentListingFragment
import com.galvoro.evrovik.ui.manacare.entrance.MNCEntranceFragment
import com.galvoro.evrovik.ui.manacare.locategp.v2.MNCClinicsFragment
import com.galvoro.evrovik.ui.manacare.onboard.OnBoardingManaCareFragment
import com.galvoro.evrovik.ui.manacare.payment_details.MNCClinicPaymentDetailsFragment
import com.galvoro.evrovik.ui.manacare.transaction.MNCTransHistoryFragment
import com.galvoro.evrovik.ui.manacare.transation_details.MNCTransDetailFragment
import com.galvoro.evrovik.ui.manachat.ManaChatFragment
import com.galvoro.evrovik.ui.manachat.faq.FaqManaChatFragment
import com.galvoro.evrovik.ui.manapay.ViewCardFragment
import com.galvoro.evrovik.ui.memo.ViewMemoFragment
import com.galvoro.evrovik.ui.memo.fee_details.ViewMemoFeeDetailsFragment
import com.galvoro.evrovik.ui.omron.MonthBPDataFragment
import com.galvoro.evrovik.ui.omron.OmronFragment
import com.galvoro.evrovik.ui.omron.SearchDoctorFragment
import com.galvoro.evrovik.ui.omron.SelectPackageFragment
import com.galvoro.evrovik.ui.omron.YearBPDataFragment
import com.galvoro.evrovik.ui.onboarding.OnboardingFragment
import com.galvoro.evrovik.ui.personalcare.category_side_menu.CategorySideMenuFragment
import com.galvoro.evrovik.ui.personalcare.prescription.DialogRequirePrescription
import com.galvoro.evrovik.ui.personalcare.viewlist.CategoryProductsFragment
import com.galvoro.evrovik.ui.profile.AddInsuranceFragment
import com.galvoro.evrovik.ui.profile.EditInsuranceFragment
import com.galvoro.evrovik.ui.profile.FragmentAddCompany
import com.galvoro.evrovik.ui.profile.FragmentEditCompany
import com.galvoro.evrovik.ui.profile.FragmentEditPhoneNumber
import com.galvoro.evrovik.ui.profile.FragmentLinkAccount
import com.galvoro.evrovik.ui.profile.common.FragmentEditAddressPatient
import com.galvoro.evrovik.ui.profile.common.FragmentEditDoB
import com.galvoro.evrovik.ui.profile.common.FragmentEditDrugAllergy
import com.galvoro.evrovik.ui.profile.common.FragmentEditGender
import com.galvoro.evrovik.ui.profile.common.FragmentEditMedicalCondition
import com.galvoro.evrovik.ui.profile.common.FragmentEditMedicareID
import com.galvoro.evrovik.ui.profile.common.FragmentEditNamePatient
import com.galvoro.evrovik.ui.profile.common.FragmentEditPatientID
import com.galvoro.evrovik.ui.profile.common.FragmentEditRelationship
import com.galvoro.evrovik.ui.quickpayment.DialogAddCard
import com.galvoro.evrovik.ui.quickpayment.DialogQuickPayment
import com.galvoro.evrovik.ui.registration.selectcountry.FragmentSelectCountry
import com.galvoro.evrovik.ui.registration.selectcountry.v2.FragmentUpdateCountry
import com.galvoro.evrovik.ui.searchglobal.SearchGlobalFragment
import com.galvoro.evrovik.ui.teleconsult.ConsultEmergencyFragment
import com.galvoro.evrovik.ui.teleconsult.art.ArtConfirmInfoFragment
import com.galvoro.evrovik.ui.teleconsult.checkout.CheckoutConsultFragment
import com.galvoro.evrovik.ui.teleconsult.consult_details.ConsultPatientDetailsFragment
import com.galvoro.evrovik.ui.teleconsult.pos.ViewPOSFeeDetailsFragment
import com.galvoro.evrovik.ui.transaction.PaymentNoticeFragment
import com.galvoro.evrovik.ui.transaction.PdfFragment
import com.galvoro.evrovik.ui.transaction.TransactionDetailsFragment
import com.galvoro.evrovik.ui.transaction.TransactionFragment
import com.galvoro.evrovik.ui.trustedmodel.TrustedSearchFragment
import com.galvoro.evrovik.ui.weight_management.ChatWeightMgmtIntro
import com.galvoro.evrovik.ui.weight_management.CollectVitalInfoFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBuildersModule {
  /**
   * Dagger keys the generated binding by the return type alone. The method name has no effect on
   * injection and can be renamed, but changing the return type moves the registration to another
   * class. The lookup uses the exact runtime class, so a subclass of LoginWithPhoneFragment is not
   * found through this entry, and injecting it fails unless it is registered on its own.
   */
  @ContributesAndroidInjector
  internal abstract fun bindLoginFragmentNew(): LoginWithPhoneFragment

  /**
   * No scope annotation is present, so the generated subcomponent is unscoped. Unscoped objects
   * are created anew for every IntroFragment instance that is injected, and only scoped bindings
   * from the parent are shared with other screens.
   */
  @ContributesAndroidInjector
  internal abstract fun bindIntroFragment(): IntroFragment

  /**
   * A second method returning SsoLoginFragment, or any other class already listed, would put two
   * entries under one map key, which Dagger reports as a build error rather than a runtime clash.
   */
  @ContributesAndroidInjector
  internal abstract fun bindSsoLoginFragment(): SsoLoginFragment

  @ContributesAndroidInjector
  internal abstract fun bindAccessingAccountFragment(): AccessingAccountFragment

  @ContributesAndroidInjector
  internal abstract fun bindCreateAccountFragment(): CreateAccountFragment

  @ContributesAndroidInjector
  internal abstract fun bindInputOTPFragment(): InputOTPFragment

  /**
   * Each entry is independent of its neighbours, so removing OnboardingFragment here affects no
   * other class. Injecting an OnboardingFragment afterwards would fail at runtime with no injector
   * factory bound for its class.
   */
  @ContributesAndroidInjector
  internal abstract fun bindOnboardingFragment(): OnboardingFragment

  @ContributesAndroidInjector
  internal abstract fun bindTabSearchFragment(): TabSearchFragment

  /**
   * DoctorListFragment is imported from the com.galvoro.chat packages, yet its factory is
   * contributed here. Its dependencies therefore resolve against this module's parent component,
   * not against any component of its own package.
   */
  @ContributesAndroidInjector
  internal abstract fun bindDoctorListFragment(): DoctorListFragment

  @ContributesAndroidInjector
  internal abstract fun bindCancelApptFragment(): CancelApptFragment

  @ContributesAndroidInjector
  internal abstract fun bindChatWeightMgmtIntro(): ChatWeightMgmtIntro

  /**
   * The method name mentions a different screen from the class it returns. Only MNCClinicsFragment
   * is registered by this entry.
   */
  @ContributesAndroidInjector
  internal abstract fun bindLocateGpFragment(): MNCClinicsFragment

  @ContributesAndroidInjector
  internal abstract fun bindTrustedSearchFragment(): TrustedSearchFragment

  @ContributesAndroidInjector
  internal abstract fun bindCollectVitalInfoFragment(): CollectVitalInfoFragment

  @ContributesAndroidInjector
  internal abstract fun bindCategorySideMenuFragment(): CategorySideMenuFragment

  @ContributesAndroidInjector
  internal abstract fun bindCategoryProductsFragment(): CategoryProductsFragment

  @ContributesAndroidInjector
  internal abstract fun bindFirstAddInfoFragment(): FirstAddInfoFragment

  /**
   * Dagger ignores the trailing 2 in the method name. This is the only method shown that returns
   * OmronFragment.
   */
  @ContributesAndroidInjector
  internal abstract fun bindOmronFragment2(): OmronFragment

  @ContributesAndroidInjector
  internal abstract fun bindSearchDoctorFragment(): SearchDoctorFragment

  /**
   * YearBPDataFragment and MonthBPDataFragment are registered by separate methods. Dagger builds
   * one subcomponent per class, so unscoped objects are not shared between the two even when both
   * are on screen.
   */
  @ContributesAndroidInjector
  internal abstract fun bindYearBPDataFragment(): YearBPDataFragment

  @ContributesAndroidInjector
  internal abstract fun bindMyFileFragment(): MyFileFragment

  @ContributesAndroidInjector
  internal abstract fun bindFragmentUpdateCountry(): FragmentUpdateCountry

  @ContributesAndroidInjector
  internal abstract fun bindFragmentSelectCountry(): FragmentSelectCountry

  /**
   * PatientPreviewAnnexFragment gets a factory of its own. Sharing a package with
   * PatientPreviewDigiMCFragment gives neither class an entry for the other.
   */
  @ContributesAndroidInjector
  internal abstract fun bindPatientPreviewAnnexFragment(): PatientPreviewAnnexFragment

  @ContributesAndroidInjector
  internal abstract fun bindInstructionNoteFragment(): InstructionNoteFragment

  @ContributesAndroidInjector
  internal abstract fun bindOpinionPopupFragment(): OpinionPopupFragment

  @ContributesAndroidInjector
  internal abstract fun bindLabResultListFragment(): LabResultListFragment

  @ContributesAndroidInjector
  internal abstract fun bindLabResultDetailsFragment(): LabResultDetailsFragment

  @ContributesAndroidInjector
  internal abstract fun bindPreviewDigiMCFragment(): PatientPreviewDigiMCFragment

  /**
   * This entry registers SelectPackageFragment. The injector never reads the method's name when it
   * searches for a factory.
   */
  @ContributesAndroidInjector
  internal abstract fun bindShareDataFragment(): SelectPackageFragment

  @ContributesAndroidInjector
  internal abstract fun bindMonthBPDataFragment(): MonthBPDataFragment

  /**
   * FragmentTabHome receives a fresh unscoped subcomponent each time an instance is injected, so
   * dependencies it injects without a scope are not reused across instances.
   */
  @ContributesAndroidInjector
  internal abstract fun bindFragmentTabHome(): FragmentTabHome

  @ContributesAndroidInjector
  internal abstract fun bindFragmentDeliveryInfo(): FragmentDeliveryInfo

  @ContributesAndroidInjector
  internal abstract fun bindFragmentEditDeliveryInfo(): FragmentEditDeliveryInfo

  /**
   * The profile edit screens from here through FragmentEditRelationship each need their own
   * method. dagger-android matches only exact classes, so a common base type or package does not
   * register them as a group.
   */
  @ContributesAndroidInjector
  internal abstract fun bindFragmentEditAddressPatient(): FragmentEditAddressPatient

  @ContributesAndroidInjector
  internal abstract fun bindFragmentEditPatientID(): FragmentEditPatientID

  @ContributesAndroidInjector
  internal abstract fun bindFragmentEditMedicareID(): FragmentEditMedicareID

  @ContributesAndroidInjector
  internal abstract fun bindFragmentEditMedicalCondition(): FragmentEditMedicalCondition

  @ContributesAndroidInjector
  internal abstract fun bindFragmentEditDrugAllergy(): FragmentEditDrugAllergy

  @ContributesAndroidInjector
  internal abstract fun bindFragmentEditDoB(): FragmentEditDoB

  @ContributesAndroidInjector
  internal abstract fun bindFragmentEditGender(): FragmentEditGender

  @ContributesAndroidInjector
  internal abstract fun bindFragmentEditRelationship(): FragmentEditRelationship

  /**
   * FragmentEditPhoneNumber comes from a different package than the profile.common editors above
   * it. Placement in this list carries no grouping meaning for Dagger.
   */
  @ContributesAndroidInjector
  internal abstract fun bindFragmentEditPhoneNumber(): FragmentEditPhoneNumber

  @ContributesAndroidInjector
  internal abstract fun bindMyRewardFragment(): MyRewardFragment

  @ContributesAndroidInjector
  internal abstract fun bindFragmentDetailCoupon(): FragmentDetailCoupon

  /**
   * The mixed capitalisation in the method name has no effect. The registered key is
   * MembershipFragment.
   */
  @ContributesAndroidInjector
  internal abstract fun bindMemberShipFragment(): MembershipFragment

  @ContributesAndroidInjector
  internal abstract fun bindPointHistoryFragment(): PointHistoryFragment

  /**
   * ListPointHistoryFragment is registered apart from PointHistoryFragment above. If one hosts the
   * other, each is still injected through its own subcomponent.
   */
  @ContributesAndroidInjector
  internal abstract fun bindListPointHistoryFragment(): ListPointHistoryFragment

  @ContributesAndroidInjector
  internal abstract fun bindViewMemoFragment(): ViewMemoFragment

  @ContributesAndroidInjector
  internal abstract fun bindViewMemoFeeDetailsFragment(): ViewMemoFeeDetailsFragment

  @ContributesAndroidInjector
  internal abstract fun bindViewPOSFeeDetailsFragment(): ViewPOSFeeDetailsFragment

  /**
   * The method name and the returned class differ. Dagger registers InvoicePdfViewerFragment only,
   * and PdfFragment has its own entry further down.
   */
  @ContributesAndroidInjector
  internal abstract fun bindPdfViewerFragment(): InvoicePdfViewerFragment

  @ContributesAndroidInjector
  internal abstract fun bindTransactionFragment(): TransactionFragment

  @ContributesAndroidInjector
  internal abstract fun bindTransactionDetailsFragment(): TransactionDetailsFragment

  /**
   * The method name and class name order their words differently. Only the return type
   * AddInsuranceFragment matters to the generated binding.
   */
  @ContributesAndroidInjector
  internal abstract fun bindFragmentAddInsurance(): AddInsuranceFragment

  @ContributesAndroidInjector
  internal abstract fun bindEditInsuranceFragment(): EditInsuranceFragment

  @ContributesAndroidInjector
  internal abstract fun bindSettingsFragment(): SettingsFragment

  @ContributesAndroidInjector
  internal abstract fun bindFragmentLinkAccount(): FragmentLinkAccount

  @ContributesAndroidInjector
  internal abstract fun bindFamilyAndFriendsFragment(): FamilyAndFriendsFragment

  @ContributesAndroidInjector
  internal abstract fun bindFragmentAddCompany(): FragmentAddCompany

  @ContributesAndroidInjector
  internal abstract fun bindFragmentEditCompany(): FragmentEditCompany

  @ContributesAndroidInjector
  internal abstract fun bindJoinCompanySuccessFragment(): JoinCompanySuccessFragment

  /**
   * MNCEntranceFragment is registered under its own class key, whatever spelling the method name
   * uses.
   */
  @ContributesAndroidInjector
  internal abstract fun bindMaNaCareEntranceFragment(): MNCEntranceFragment

  @ContributesAndroidInjector
  internal abstract fun bindOnBoardingManaCareFragment(): OnBoardingManaCareFragment

  @ContributesAndroidInjector
  internal abstract fun bindManaCareClinicPaymentListingFragment(): MNCClinicPaymentListingFragment

  @ContributesAndroidInjector
  internal abstract fun bindManaCareClinicPaymentDetailsFragment(): MNCClinicPaymentDetailsFragment

  @ContributesAndroidInjector
  internal abstract fun bindPaymentNoticeFragment(): PaymentNoticeFragment

  @ContributesAndroidInjector
  internal abstract fun bindPdfFragment(): PdfFragment

  /**
   * The registered class is FragmentChooseHomeService. No class by the shorter name in the method
   * is involved.
   */
  @ContributesAndroidInjector
  internal abstract fun bindFragmentChooseService(): FragmentChooseHomeService

  @ContributesAndroidInjector
  internal abstract fun bindSearchGlobalFragment(): SearchGlobalFragment

  @ContributesAndroidInjector
  internal abstract fun bindChangeLocationFragment(): ChangeLocationFragment

  /**
   * Despite the method's name, the entry registers EditProfileFieldFragment, and nothing in this
   * binding chooses which profile field that screen edits.
   */
  @ContributesAndroidInjector
  internal abstract fun bindEditDateOfBirthFragment(): EditProfileFieldFragment

  @ContributesAndroidInjector
  internal abstract fun bindMNCTransHistoryFragment(): MNCTransHistoryFragment

  @ContributesAndroidInjector
  internal abstract fun bindMNCTransDetailFragment(): MNCTransDetailFragment

  @ContributesAndroidInjector
  internal abstract fun bindConsultChatV2Fragment(): ConsultChatV2Fragment

  @ContributesAndroidInjector
  internal abstract fun bindConsultDoctorListFragment(): ConsultDoctorListFragment

  @ContributesAndroidInjector
  internal abstract fun bindFragmentClaimableDocument(): FragmentClaimableDocument

  @ContributesAndroidInjector
  internal abstract fun bindSelectIssueRequestFragment(): SelectIssueRequestFragment

  @ContributesAndroidInjector
  internal abstract fun bindConsultEmergencyFragment(): ConsultEmergencyFragment

  @ContributesAndroidInjector
  internal abstract fun bindFindBookRootFragment(): FindBookRootFragment

  @ContributesAndroidInjector
  internal abstract fun bindGlobalSearchV2RootCPFragment(): GlobalSearchV2RootCPFragment

  /**
   * BookClinicVisitV2Fragment and the ConfirmBookApptFragment entry below are unrelated bindings.
   * Any data passed between the two screens does not travel through Dagger here.
   */
  @ContributesAndroidInjector
  internal abstract fun bindBookClinicVisitV2Fragment(): BookClinicVisitV2Fragment

  @ContributesAndroidInjector
  internal abstract fun bindNewConsultFragment(): NewConsultFragment

  @ContributesAndroidInjector
  internal abstract fun bindConfirmBookApptFragment(): ConfirmBookApptFragment

  @ContributesAndroidInjector
  internal abstract fun bindCheckoutConsultFragment(): CheckoutConsultFragment

  @ContributesAndroidInjector
  internal abstract fun bindConsultFeeFragment(): ConsultFeeFragment

  @ContributesAndroidInjector
  internal abstract fun bindConsultPaymentDetailFragment(): ConsultPaymentDetailFragment

  /**
   * The method name uses longer wording than the returned class. The key is
   * MNCConfirmCheckoutFragment, paired with MNCCheckoutFragment in the next entry.
   */
  @ContributesAndroidInjector
  internal abstract fun bindConfirmCheckoutManaCareFragment(): MNCConfirmCheckoutFragment

  @ContributesAndroidInjector
  internal abstract fun bindCheckoutManaCareFragment(): MNCCheckoutFragment

  @ContributesAndroidInjector
  internal abstract fun bindChatConsultGroupsFragment(): ChatConsultGroupsFragment

  @ContributesAndroidInjector
  internal abstract fun bindEndedConsultDetailFragment(): EndedConsultDetailFragment

  @ContributesAndroidInjector
  internal abstract fun bindAttachmentMainFragment(): AttachmentMainFragment

  /**
   * The method name says File, but the binding is for AttachmentItemFragment.
   * AttachmentMainFragment above has a separate factory.
   */
  @ContributesAndroidInjector
  internal abstract fun bindAttachmentFileFragment(): AttachmentItemFragment

  /**
   * Despite the Module suffix, this method registers ConFirmOrderFragment and installs no Dagger
   * module into its subcomponent.
   */
  @ContributesAndroidInjector
  internal abstract fun bindConFirmOrderModule(): ConFirmOrderFragment

  /**
   * The same holds here: the entry registers PrescriptionFragment, and the generated subcomponent
   * has no modules of its own.
   */
  @ContributesAndroidInjector
  internal abstract fun bindPrescriptionModule(): PrescriptionFragment

  @ContributesAndroidInjector
  internal abstract fun bindOrderStep1(): OrderStep1Fragment

  @ContributesAndroidInjector
  internal abstract fun bindApptDetailFragment(): ApptDetailFragment

  @ContributesAndroidInjector
  internal abstract fun bindClinicVisitDetailFragment(): ClinicVisitDetailFragment

  @ContributesAndroidInjector
  internal abstract fun bindNewClinicVisitFragment(): NewClinicVisitFragment

  @ContributesAndroidInjector
  internal abstract fun bindMyApptsFragment(): MyApptsFragment

  /**
   * Dialog classes such as InlinePatientDialog use the same mechanism. The map key is simply the
   * class, so the injector only needs to be asked to inject this instance.
   */
  @ContributesAndroidInjector
  internal abstract fun bindInlinePatientDialog(): InlinePatientDialog

  @ContributesAndroidInjector
  internal abstract fun bindSummaryDetailFragment(): SummaryDetailFragment

  @ContributesAndroidInjector
  internal abstract fun bindDetailClaimFragment(): DetailClaimFragment

  @ContributesAndroidInjector
  internal abstract fun bindConsultSearchFragment(): ConsultSearchFragment

  /**
   * SwitchMarketLocationDialog and ChangeMarketLocationDialog are distinct keys. Injecting one
   * never triggers the other's subcomponent.
   */
  @ContributesAndroidInjector
  internal abstract fun bindSwitchMarketLocationDialog(): SwitchMarketLocationDialog

  @ContributesAndroidInjector
  internal abstract fun bindChangeMarketLocationDialog(): ChangeMarketLocationDialog

  /**
   * DialogQuickPayment shares a package with DialogAddCard, but the two are registered far apart
   * in this list. The order of methods has no effect on lookup.
   */
  @ContributesAndroidInjector
  internal abstract fun bindDialogQuickPayment(): DialogQuickPayment

  @ContributesAndroidInjector
  internal abstract fun bindCorrectMarketDialog(): CorrectMarketDialog

  @ContributesAndroidInjector
  internal abstract fun bindEditNamePatient(): FragmentEditNamePatient

  /**
   * The method name's wording differs from the class. The registered type is
   * ConfirmGovernmentIDFragment.
   */
  @ContributesAndroidInjector
  internal abstract fun bindConfirmNricFragment(): ConfirmGovernmentIDFragment

  @ContributesAndroidInjector
  internal abstract fun bindProviderSpecialistFragment(): SpecialistProviderFragment

  @ContributesAndroidInjector
  internal abstract fun bindTrustedDoctorFragment(): TrustedDoctorFragment

  @ContributesAndroidInjector
  internal abstract fun bindTrustedClinicFragment(): TrustedClinicFragment

  /**
   * The method name includes New, but the returned class is LanguageFragment, and that class is
   * the key that is matched.
   */
  @ContributesAndroidInjector
  internal abstract fun bindNewLanguageFragment(): LanguageFragment

  @ContributesAndroidInjector
  internal abstract fun bindDataDetailsFragment(): DataDetailsFragment

  /**
   * The method name mentions Cancel, but the registration is for ChatFeedbackFragment.
   */
  @ContributesAndroidInjector
  internal abstract fun bindCancelFeedbackFragment(): ChatFeedbackFragment

  /**
   * The method name mentions Promotion, but the key is ConsultPatientDetailsFragment from the
   * teleconsult package.
   */
  @ContributesAndroidInjector
  internal abstract fun bindPromotionPatientDetailsFragment(): ConsultPatientDetailsFragment

  @ContributesAndroidInjector
  internal abstract fun bindArtConfirmInfoFragment(): ArtConfirmInfoFragment

  @ContributesAndroidInjector
  internal abstract fun bindManaChatFragment(): ManaChatFragment

  @ContributesAndroidInjector
  internal abstract fun bindFaqManaChatFragment(): FaqManaChatFragment

  /**
   * ViewCardFragment gets an unscoped subcomponent. Card-related objects it injects are shared
   * with DialogAddCard only if the parent binds them under a scope.
   */
  @ContributesAndroidInjector
  internal abstract fun bindViewCardFragment(): ViewCardFragment

  @ContributesAndroidInjector
  internal abstract fun bindDialogAddCard(): DialogAddCard

  /**
   * A new injectable screen is added by declaring another abstract method like this one with a
   * return type not listed yet. No other file needs changing for the map entry to exist.
   */
  @ContributesAndroidInjector
  internal abstract fun bindDialogRequirePrescription(): DialogRequirePrescription

}
