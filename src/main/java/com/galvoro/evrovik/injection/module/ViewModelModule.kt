/*
 * Registers with Dagger how the app's screen-level ViewModel classes are found by their class.
 * Almost every method binds a concrete ViewModel into one map whose values are ViewModel and whose
 * keys come from the ViewModelKey annotation. Two methods put nested Factory types into a separate
 * map valued by ViewModelAssistedFactory<*>, and one puts ChatConsultGroupsVM into a map qualified
 * with @Named("consult"). Two ViewModelProvider.Factory bindings sit beside these maps: AppVMPFP2
 * without a qualifier and ConsultVMPF under the same "consult" name. Nothing here runs by itself;
 * Dagger reads the annotations at compile time and generates the map and factory wiring.
 */
package com.galvoro.evrovik.injection.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galvoro.chat.ui.prescription.ConFirmOrderVM
import com.galvoro.chat.ui.prescription.OrderStep1VM
import com.galvoro.chat.ui.prescription.PrescriptionViewModel
import com.galvoro.chat.v2.ui.EndedConsultDetailVM
import com.galvoro.chat.v2.ui.claim_doc.ClaimableDocumentVM
import com.galvoro.chat.v2.ui.consult.ChatConsultGroupsVM
import com.galvoro.chat.v2.ui.consult.newconsult.NewConsultVM
import com.galvoro.chat.v2.ui.consultfee.ConsultFeeVM
import com.galvoro.chat.v2.ui.report_issue.SelectIssueRequestVM
import com.galvoro.chat.v2.ui.request.PermissionConsultVM
import com.galvoro.chat.v2.ui.request.RequestConsultVM
import com.galvoro.chat.v2.ui.summary.SummaryDetailVM
import com.galvoro.chat.v2.ui.view_pdf.ActivityViewPdfToSaveVM
import com.galvoro.chat.v2.ui.zoom_call.ZoomCallVM
import com.galvoro.core.di.ViewModelKey
import com.galvoro.evrovik.injection.module.viewmodel.ConsultVMPF
import com.galvoro.evrovik.ui.appointment.book.FirstAddInfoVM
import com.galvoro.evrovik.ui.appointment.bookv2.ConfirmBookApptVM
import com.galvoro.evrovik.ui.appointment.bookv2.detail.ApptDetailVM
import com.galvoro.evrovik.ui.appointment.bookv2.options.SelectDateTimeVM
import com.galvoro.evrovik.ui.appointment.bookv2.options.SelectPatientVM
import com.galvoro.evrovik.ui.appointment.myappt.MyApptsVM
import com.galvoro.evrovik.ui.appointment.newclinicvisit.NewClinicVisitVM
import com.galvoro.evrovik.ui.banner.BannerAskVM
import com.galvoro.evrovik.ui.banner.BannerIntroVM
import com.galvoro.evrovik.ui.ewallet.topup.TopUpConfirmationVM
import com.galvoro.evrovik.ui.ewallet.topup.TopUpMainVM
import com.galvoro.evrovik.ui.familyfriend.AddNewPatientVM
import com.galvoro.evrovik.ui.familyfriend.FamilyAndFriendsVM
import com.galvoro.evrovik.ui.familyfriend.PatientDetailProfileVM
import com.galvoro.evrovik.ui.familyfriend.PatientProfileVM
import com.galvoro.evrovik.ui.home.SplashVM
import com.galvoro.evrovik.ui.home.TrustedDoctorsActivityVM
import com.galvoro.evrovik.ui.home.consultsearch.ConsultSearchVM
import com.galvoro.evrovik.ui.home.correct_market.CorrectMarketVM
import com.galvoro.evrovik.ui.home.globalsearchv2.ChangeLocationVM
import com.galvoro.evrovik.ui.home.globalsearchv2.GlobalSearchV2RootVM
import com.galvoro.evrovik.ui.home.globalsearchv2.taball.GlobalSearchTabAllVM
import com.galvoro.evrovik.ui.home.globalsearchv2.tabclinic.GlobalSearchTabClinicVM
import com.galvoro.evrovik.ui.home.globalsearchv2.tabmarketplace.GlobalSearchTabMarketPlaceVM
import com.galvoro.evrovik.ui.home.globalsearchv2.tabprovider.GlobalSearchTabProviderVM
import com.galvoro.evrovik.ui.home.homemain.v2.FragmentTabHomeVM
import com.galvoro.evrovik.ui.home.profile.DeliveryInfoVM
import com.galvoro.evrovik.ui.home.profile.invite_friend.ActivityInviteFriendVM
import com.galvoro.evrovik.ui.home.profile.reward.DetailCouponVM
import com.galvoro.evrovik.ui.home.profile.reward.MyRewardVM
import com.galvoro.evrovik.ui.home.profile.reward.RewardActivityVM
import com.galvoro.evrovik.ui.home.profile.reward.redeem.RedemptionVM
import com.galvoro.evrovik.ui.home.promotion.ConsultPaymentDetailVM
import com.galvoro.evrovik.ui.home.searchv2.FindBookRootVM
import com.galvoro.evrovik.ui.home.searchv2.TabSearchVM
import com.galvoro.evrovik.ui.home.settings.SettingsVM
import com.galvoro.evrovik.ui.intro.IntroConsultVM
import com.galvoro.evrovik.ui.labresults.DataDetailsVM
import com.galvoro.evrovik.ui.labresults.LabResultDetailsFrgVM
import com.galvoro.evrovik.ui.labresults.LabResultVM
import com.galvoro.evrovik.ui.labresults.OpinionPopupVM
import com.galvoro.evrovik.ui.language.LanguageViewModel
import com.galvoro.evrovik.ui.localize.ChangeMarketLocationVM
import com.galvoro.evrovik.ui.localize.SwitchMarketLocationVM
import com.galvoro.evrovik.ui.login.InputOTPVM
import com.galvoro.evrovik.ui.login.help.AccessingAccountVM
import com.galvoro.evrovik.ui.login.v2.ConfirmGovernmentIDVM
import com.galvoro.evrovik.ui.login.v2.LoginWithPhoneFragmentVM
import com.galvoro.evrovik.ui.login.v2.RegisterConditionVM
import com.galvoro.evrovik.ui.login.v2.SsoLoginVM
import com.galvoro.evrovik.ui.loyalty.membership.MembershipVM
import com.galvoro.evrovik.ui.loyalty.point_history.PointHistoryVM
import com.galvoro.evrovik.ui.loyalty.point_history.list_point_history.ListPointHistoryVM
import com.galvoro.evrovik.ui.manacare.JoinCompanySuccessVM
import com.galvoro.evrovik.ui.manacare.JoinYourCompanyVM
import com.galvoro.evrovik.ui.manacare.ManaCareVM
import com.galvoro.evrovik.ui.manacare.checkin.MNCCheckInClinicVM
import com.galvoro.evrovik.ui.manacare.checkout.MNCCheckoutVM
import com.galvoro.evrovik.ui.manacare.checkout.MNCConfirmCheckoutVM
import com.galvoro.evrovik.ui.manacare.claim.CreateAndEditClaimVM
import com.galvoro.evrovik.ui.manacare.claim.DetailClaimVM
import com.galvoro.evrovik.ui.manacare.claim.MNCClaimActivityVM
import com.galvoro.evrovik.ui.manacare.clinic_payment.ClinicPaymentListingVM
import com.galvoro.evrovik.ui.manacare.entrance.MNCEntranceVM
import com.galvoro.evrovik.ui.manacare.locategp.v2.MNCClinicsVM
import com.galvoro.evrovik.ui.manacare.onboard.OnBoardingManaCareVM
import com.galvoro.evrovik.ui.manacare.payment_details.MNCClinicPaymentDetailsVM
import com.galvoro.evrovik.ui.manacare.transaction.TransHistoryVM
import com.galvoro.evrovik.ui.manacare.transation_details.MNCTransDetailFragmentVm
import com.galvoro.evrovik.ui.manapay.AddCardVM
import com.galvoro.evrovik.ui.manapay.MaNaPayMainVM
import com.galvoro.evrovik.ui.manapay.ManapayHistoryVM
import com.galvoro.evrovik.ui.manapay.ReceiptDetailVM
import com.galvoro.evrovik.ui.manapay.ViewCardVM
import com.galvoro.evrovik.ui.memo.ViewMemoVM
import com.galvoro.evrovik.ui.memo.fee_details.ViewMemoFeeDetailsVM
import com.galvoro.evrovik.ui.omron.SelectPackageVM
import com.galvoro.evrovik.ui.personalcare.BuyProductsVM
import com.galvoro.evrovik.ui.personalcare.category_side_menu.CategorySideMenuVM
import com.galvoro.evrovik.ui.personalcare.healthscreen.BuyHealthScreenVM
import com.galvoro.evrovik.ui.personalcare.healthscreen.HealthScreenInputVM
import com.galvoro.evrovik.ui.personalcare.main.ProductsMainVM
import com.galvoro.evrovik.ui.personalcare.prescription.ProductDialogVM
import com.galvoro.evrovik.ui.personalcare.prescription.RequirePrescriptionVM
import com.galvoro.evrovik.ui.personalcare.support.OnlineSupportVM
import com.galvoro.evrovik.ui.profile.AddInsuranceVM
import com.galvoro.evrovik.ui.profile.EditInsuranceVM
import com.galvoro.evrovik.ui.profile.FragmentAddCompanyVM
import com.galvoro.evrovik.ui.profile.FragmentEditCompanyVM
import com.galvoro.evrovik.ui.profile.FragmentEditPhoneNumberVM
import com.galvoro.evrovik.ui.profile.LinkAccountVM
import com.galvoro.evrovik.ui.profile.MyProfileVM
import com.galvoro.evrovik.ui.profile.common.EditPatientProfileVM
import com.galvoro.evrovik.ui.quickpayment.DialogAddVM
import com.galvoro.evrovik.ui.quickpayment.PaymentInfoVM
import com.galvoro.evrovik.ui.quickpayment.QuickPaymentVM
import com.galvoro.evrovik.ui.registration.RegistrationVM
import com.galvoro.evrovik.ui.registration.selectcountry.v2.UpdateCountryVM
import com.galvoro.evrovik.ui.teleconsult.art.ArtConfirmInfoVM
import com.galvoro.evrovik.ui.teleconsult.checkout.CheckoutConsultVM
import com.galvoro.evrovik.ui.teleconsult.consult_accepted.ConsultAcceptedVM
import com.galvoro.evrovik.ui.teleconsult.consult_details.ConsultPatientDetailsVM
import com.galvoro.evrovik.ui.teleconsult.pos.ViewPOSFeeDetailsVM
import com.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardVM
import com.galvoro.evrovik.ui.transaction.PaymentNoticeVM
import com.galvoro.evrovik.ui.transaction.TransactionDetailsVM
import com.galvoro.evrovik.ui.upload.UploadConsultVM
import com.galvoro.evrovik.ui.weight_management.CollectVitalInfoVM
import com.galvoro.viewmodel.di.ViewModelAssistedFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import javax.inject.Named

@Module
interface ViewModelModule {
    @ViewModelKey(TrustedDoctorsActivityVM::class)
    @Binds
    @IntoMap
    fun binTrustedDoctorsActivityVM(vm: TrustedDoctorsActivityVM): ViewModel

    /**
     * Dagger ignores the parameter name; only its type, SplashVM, decides what gets built. No
     * scope annotation appears on these methods. Whether a lookup returns a fresh SplashVM or a
     * shared one depends only on how SplashVM itself is bound.
     */
    @ViewModelKey(SplashVM::class)
    @Binds
    @IntoMap
    fun bindSplashVM(mainViewModel: SplashVM): ViewModel

    /**
     * A consumer can inject this multibinding as a map of Provider<ViewModel> instead of
     * ViewModel. In that case RegistrationVM is constructed only when its provider is called, not
     * when the map is injected.
     */
    @ViewModelKey(RegistrationVM::class)
    @Binds
    @IntoMap
    fun bindRegistrationVM(mainViewModel: RegistrationVM): ViewModel

    @ViewModelKey(IntroConsultVM::class)
    @Binds
    @IntoMap
    fun bindIntroConsultVM(vm: IntroConsultVM): ViewModel

    /**
     * The class in ViewModelKey and the parameter type must stay the same class, and Dagger does
     * not check that they agree. If a lookup by LabResultVM::class returned some other ViewModel,
     * the caller's cast to LabResultVM would throw at runtime.
     */
    @ViewModelKey(LabResultVM::class)
    @Binds
    @IntoMap
    fun bindLabResultVM(mainViewModel: LabResultVM): ViewModel

    /**
     * Lookups use the map key, not the method name, so this entry is found under
     * LoginWithPhoneFragmentVM whatever the method is called.
     */
    @ViewModelKey(LoginWithPhoneFragmentVM::class)
    @Binds
    @IntoMap
    fun bindLoginFragmentVM(mainViewModel: LoginWithPhoneFragmentVM): ViewModel

    /**
     * RegisterConditionVM has no entry in the ViewModel map. Its nested Factory goes into a
     * separate map whose value type is ViewModelAssistedFactory<*>. A lookup for
     * RegisterConditionVM::class in the ViewModel map finds nothing, so whatever reads these maps
     * must check the factory map for this key. The star projection lets factories for different
     * ViewModel types share one value type.
     */
    @ViewModelKey(RegisterConditionVM::class)
    @Binds
    @IntoMap
    fun bindRegisterConditionVM(factory: RegisterConditionVM.Factory): ViewModelAssistedFactory<*>

    @ViewModelKey(SsoLoginVM::class)
    @Binds
    @IntoMap
    fun bindSsoLoginVM(mainViewModel: SsoLoginVM): ViewModel

    @ViewModelKey(FirstAddInfoVM::class)
    @Binds
    @IntoMap
    fun bindFirstAddInfoVM(mainViewModel: FirstAddInfoVM): ViewModel

    @ViewModelKey(ConfirmGovernmentIDVM::class)
    @Binds
    @IntoMap
    fun bindConfirmNricVM(mainViewModel: ConfirmGovernmentIDVM): ViewModel

    @ViewModelKey(InputOTPVM::class)
    @Binds
    @IntoMap
    fun bindInputOTPVM(mainViewModel: InputOTPVM): ViewModel

    @ViewModelKey(AccessingAccountVM::class)
    @Binds
    @IntoMap
    fun bindAccessingAccountVM(mainViewModel: AccessingAccountVM): ViewModel

    @ViewModelKey(MyApptsVM::class)
    @Binds
    @IntoMap
    fun bindMyApptsVM(mainViewModel: MyApptsVM): ViewModel

    @ViewModelKey(BannerIntroVM::class)
    @Binds
    @IntoMap
    fun bindBannerIntroVM(vm: BannerIntroVM): ViewModel

    @ViewModelKey(BannerAskVM::class)
    @Binds
    @IntoMap
    fun bindBannerAskVM(vm: BannerAskVM): ViewModel

    /**
     * Removing one of these methods removes only its map entry. Code elsewhere that still asks for
     * ProductsMainVM by class would then compile but find no entry at runtime, because Dagger
     * cannot check map lookups.
     */
    @ViewModelKey(ProductsMainVM::class)
    @Binds
    @IntoMap
    fun bindProductsMainVM(mainViewModel: ProductsMainVM): ViewModel

    @ViewModelKey(CategorySideMenuVM::class)
    @Binds
    @IntoMap
    fun bindCategorySideMenuVM(vm: CategorySideMenuVM): ViewModel
    @ViewModelKey(HealthScreenInputVM::class)
    @Binds
    @IntoMap
    fun bindHealthScreenInputVM(mainViewModel: HealthScreenInputVM): ViewModel

    @ViewModelKey(BuyHealthScreenVM::class)
    @Binds
    @IntoMap
    fun bindBuyHealthScreenVM(vm: BuyHealthScreenVM): ViewModel

    @ViewModelKey(ProductDialogVM::class)
    @Binds
    @IntoMap
    fun bindProductDialogVM(mainViewModel: ProductDialogVM): ViewModel

    @ViewModelKey(RequirePrescriptionVM::class)
    @Binds
    @IntoMap
    fun bindRequirePrescriptionVM(mainViewModel: RequirePrescriptionVM): ViewModel

    @Binds
    @Named("consult")
    fun bindConsultVMPF(factory: ConsultVMPF): ViewModelProvider.Factory

    @ViewModelKey(ChatConsultGroupsVM::class)
    @Binds
    @IntoMap
    @Named("consult")
    fun bindChatConsultGroupsVM(mainViewModel: ChatConsultGroupsVM): ViewModel

    /**
     * Unqualified again: this entry and all the remaining ViewModel-valued entries land in the
     * same default map, whatever package their class comes from.
     */
    @ViewModelKey(RequestConsultVM::class)
    @Binds
    @IntoMap
    fun bindRequestConsultVM(mainViewModel: RequestConsultVM): ViewModel

    @ViewModelKey(EndedConsultDetailVM::class)
    @Binds
    @IntoMap
    fun bindEndedConsultDetailVM(mainViewModel: EndedConsultDetailVM): ViewModel

    @ViewModelKey(UploadConsultVM::class)
    @Binds
    @IntoMap
    fun bindUploadConsultVM(mainViewModel: UploadConsultVM): ViewModel

    @ViewModelKey(RewardActivityVM::class)
    @Binds
    @IntoMap
    fun bindRewardActivityVM(mainViewModel: RewardActivityVM): ViewModel

    @ViewModelKey(MyRewardVM::class)
    @Binds
    @IntoMap
    fun bindMyRewardVM(mainViewModel: MyRewardVM): ViewModel

    @ViewModelKey(DetailCouponVM::class)
    @Binds
    @IntoMap
    fun bindDetailCouponVM(mainViewModel: DetailCouponVM): ViewModel

    @ViewModelKey(PatientProfileVM::class)
    @Binds
    @IntoMap
    fun bindPatientProfileVM(mainViewModel: PatientProfileVM): ViewModel

    @ViewModelKey(PatientDetailProfileVM::class)
    @Binds
    @IntoMap
    fun bindPatientDetailProfileVM(mainViewModel: PatientDetailProfileVM): ViewModel

    @ViewModelKey(FamilyAndFriendsVM::class)
    @Binds
    @IntoMap
    fun bindFamilyAndFriendsVM(mainViewModel: FamilyAndFriendsVM): ViewModel

    @ViewModelKey(AddNewPatientVM::class)
    @Binds
    @IntoMap
    fun bindAddNewPatientVM(mainViewModel: AddNewPatientVM): ViewModel

    /**
     * The trailing 2 in the method name is not part of any key. Dagger only requires that no two
     * binding methods in one module share a name.
     */
    @ViewModelKey(MyProfileVM::class)
    @Binds
    @IntoMap
    fun bindMyProfileVM2(mainViewModel: MyProfileVM):ViewModel
    @ViewModelKey(RedemptionVM::class)
    @Binds
    @IntoMap
    fun bindRedemptionVM(vm: RedemptionVM): ViewModel
    @ViewModelKey(PointHistoryVM::class)
    @Binds
    @IntoMap
    fun bindPointHistoryVM(vm: PointHistoryVM): ViewModel
    @ViewModelKey(ListPointHistoryVM::class)
    @Binds
    @IntoMap
    fun bindListPointHistoryVM(vm: ListPointHistoryVM): ViewModel
    @ViewModelKey(PermissionConsultVM::class)
    @Binds
    @IntoMap
    fun bindPermissionConsultVM(mainViewModel: PermissionConsultVM): ViewModel
    /**
     * A suffix of ViewModel rather than VM means nothing to Dagger. Any class assignable to
     * ViewModel can be bound this way.
     */
    @ViewModelKey(LanguageViewModel::class)
    @Binds
    @IntoMap
    fun bindLanguageViewModel(mainViewModel: LanguageViewModel): ViewModel

    @ViewModelKey(LinkAccountVM::class)
    @Binds
    @IntoMap
    fun bindLinkAccountVM(mainViewModel: LinkAccountVM): ViewModel

    @ViewModelKey(AddInsuranceVM::class)
    @Binds
    @IntoMap
    fun bindAddInsuranceVM(mainViewModel: AddInsuranceVM): ViewModel

    @ViewModelKey(EditInsuranceVM::class)
    @Binds
    @IntoMap
    fun bindEditInsuranceVM(mainViewModel: EditInsuranceVM): ViewModel

    @ViewModelKey(FragmentEditPhoneNumberVM::class)
    @Binds
    @IntoMap
    fun bindFragmentEditPhoneNumberVM(vm: FragmentEditPhoneNumberVM): ViewModel

    @ViewModelKey(EditPatientProfileVM::class)
    @Binds
    @IntoMap
    fun bindEditPatientProfileVM(mainViewModel: EditPatientProfileVM): ViewModel

    @ViewModelKey(UpdateCountryVM::class)
    @Binds
    @IntoMap
    fun bindUpdateCountryVM(mainViewModel: UpdateCountryVM): ViewModel

    @ViewModelKey(ViewCardVM::class)
    @Binds
    @IntoMap
    fun bindViewCardVM(mainViewModel: ViewCardVM): ViewModel

    @ViewModelKey(AddCardVM::class)
    @Binds
    @IntoMap
    fun bindAddCardVM(mainViewModel: AddCardVM): ViewModel

    @ViewModelKey(OpinionPopupVM::class)
    @Binds
    @IntoMap
    fun bindOpinionPopupVM(mainViewModel: OpinionPopupVM): ViewModel

    @ViewModelKey(LabResultDetailsFrgVM::class)
    @Binds
    @IntoMap
    fun bindLabResultDetailsFrgVM(mainViewModel: LabResultDetailsFrgVM): ViewModel

    @ViewModelKey(ActivityInviteFriendVM::class)
    @Binds
    @IntoMap
    fun bindActivityInviteFriendVM(mainViewModel: ActivityInviteFriendVM): ViewModel

    @ViewModelKey(DataDetailsVM::class)
    @Binds
    @IntoMap
    fun bindDataDetailsVM(mainViewModel: DataDetailsVM): ViewModel


    /**
     * Blank lines and the order of methods carry no meaning. Dagger collects every entry wherever
     * it sits in the interface.
     */
    @ViewModelKey(TabSearchVM::class)
    @Binds
    @IntoMap
    fun bindTabSearchVM(vm: TabSearchVM): ViewModel

    @ViewModelKey(FindBookRootVM::class)
    @Binds
    @IntoMap
    fun bindFindBookRootVM(vm: FindBookRootVM): ViewModel

    /**
     * Entries need not come from this app's own package. This class and the other com.galvoro.chat
     * classes reach the same map, which only requires that the component installing this module
     * can also build them.
     */
    @ViewModelKey(PrescriptionViewModel::class)
    @Binds
    @IntoMap
    fun bindPrescriptionViewModel(mainViewModel: PrescriptionViewModel): ViewModel

    @ViewModelKey(ConsultSearchVM::class)
    @Binds
    @IntoMap
    fun bindConsultSearchVM(mainViewModel: ConsultSearchVM): ViewModel

    @ViewModelKey(SettingsVM::class)
    @Binds
    @IntoMap
    fun bindSettingsVM(mainViewModel: SettingsVM): ViewModel

    @ViewModelKey(ConFirmOrderVM::class)
    @Binds
    @IntoMap
    fun bindConFirmOrderVM(mainViewModel: ConFirmOrderVM): ViewModel

    @ViewModelKey(OrderStep1VM::class)
    @Binds
    @IntoMap
    fun bindOrderStep1VM(mainViewModel: OrderStep1VM): ViewModel

    @ViewModelKey(DeliveryInfoVM::class)
    @Binds
    @IntoMap
    fun bindDeliveryInfoVM(mainViewModel: DeliveryInfoVM): ViewModel

    @ViewModelKey(PaymentInfoVM::class)
    @Binds
    @IntoMap
    fun bindPaymentInfoVM(mainViewModel: PaymentInfoVM): ViewModel

    @ViewModelKey(FragmentEditCompanyVM::class)
    @Binds
    @IntoMap
    fun bindFragmentEditCompanyVM(mainViewModel: FragmentEditCompanyVM): ViewModel

    @ViewModelKey(FragmentAddCompanyVM::class)
    @Binds
    @IntoMap
    fun bindFragmentAddCompanyVM(mainViewModel: FragmentAddCompanyVM): ViewModel

    @ViewModelKey(ChangeMarketLocationVM::class)
    @Binds
    @IntoMap
    fun bindChangeMarketLocationVM(vm: ChangeMarketLocationVM): ViewModel

    @ViewModelKey(ApptDetailVM::class)
    @Binds
    @IntoMap
    fun bindApptDetailVM(mainViewModel: ApptDetailVM): ViewModel

    @ViewModelKey(SwitchMarketLocationVM::class)
    @Binds
    @IntoMap
    fun bindSwitchMarketLocationVM(vm: SwitchMarketLocationVM): ViewModel

    @ViewModelKey(CorrectMarketVM::class)
    @Binds
    @IntoMap
    fun bindCorrectMarketVM(vm: CorrectMarketVM): ViewModel

    @ViewModelKey(NewClinicVisitVM::class)
    @Binds
    @IntoMap
    fun bindNewClinicVisitVM(mainViewModel: NewClinicVisitVM): ViewModel

    /**
     * This is the unqualified ViewModelProvider.Factory binding: any injection site that asks for
     * a plain Factory gets AppVMPFP2. A second unqualified Factory binding in the same component
     * would be a duplicate-binding error. The consult factory above avoids that clash only through
     * its qualifier.
     */
    @Binds
    fun bindAppVMPFP2(factory: AppVMPFP2): ViewModelProvider.Factory

    /**
     * This is the second entry in the ViewModelAssistedFactory<*> map, keyed by ConsultAcceptedVM.
     * As with RegisterConditionVM, this module gives the class itself no entry in the ViewModel
     * map.
     */
    @ViewModelKey(ConsultAcceptedVM::class)
    @Binds
    @IntoMap
    fun bindConsultAcceptedVM(factory: ConsultAcceptedVM.Factory): ViewModelAssistedFactory<*>

    @ViewModelKey(ConsultPaymentDetailVM::class)
    @Binds
    @IntoMap
    fun bindPromotionPaymentVM(mainViewModel:ConsultPaymentDetailVM):ViewModel

    @ViewModelKey(TopUpConfirmationVM::class)
    @Binds
    @IntoMap
    fun bindTopUpConfirmationVM(mainViewModel:TopUpConfirmationVM):ViewModel

    @ViewModelKey(ConsultPatientDetailsVM::class)
    @Binds
    @IntoMap
    fun bindConsultPatientDetailsVM(vm: ConsultPatientDetailsVM):ViewModel

    @ViewModelKey(ArtConfirmInfoVM::class)
    @Binds
    @IntoMap
    fun bindArtConfirmInfoVM(mainViewModel: ArtConfirmInfoVM): ViewModel

    @ViewModelKey(DialogAddVM::class)
    @Binds
    @IntoMap
    fun bindDialogAddVM(mainViewModel: DialogAddVM):ViewModel

    @ViewModelKey(QuickPaymentVM::class)
    @Binds
    @IntoMap
    fun bindQuickPaymentVM(vm :QuickPaymentVM ):ViewModel

    @ViewModelKey(CheckoutConsultVM::class)
    @Binds
    @IntoMap
    fun bindCheckoutConsultVM(mainViewModel : CheckoutConsultVM ): ViewModel

    @ViewModelKey(TransactionDetailsVM::class)
    @Binds
    @IntoMap
    fun bindTransactionDetailsVM(mainViewModel : TransactionDetailsVM ): ViewModel

    @ViewModelKey(PaymentNoticeVM::class)
    @Binds
    @IntoMap
    fun bindPaymentNoticeVM(vm : PaymentNoticeVM ): ViewModel

    @ViewModelKey(ConfirmBookApptVM::class)
    @Binds
    @IntoMap
    fun bindConfirmBookApptVM(vm : ConfirmBookApptVM ): ViewModel

    @ViewModelKey(SelectDateTimeVM::class)
    @Binds
    @IntoMap
    fun bindSelectDateTimeVM(mainViewModel : SelectDateTimeVM ): ViewModel

    @ViewModelKey(SelectPatientVM::class)
    @Binds
    @IntoMap
    fun bindSelectPatientVM(viewModel : SelectPatientVM ): ViewModel


    @ViewModelKey(SelectIssueRequestVM::class)
    @Binds
    @IntoMap
    fun bindSelectIssueRequestVM(viewModel : SelectIssueRequestVM ): ViewModel

    @ViewModelKey(SummaryDetailVM::class)
    @Binds
    @IntoMap
    fun bindSummaryDetailVM(vm : SummaryDetailVM ): ViewModel

    @ViewModelKey(MembershipVM::class)
    @Binds
    @IntoMap
    fun bindMemberShipVM(vm : MembershipVM): ViewModel

    @ViewModelKey(SelectPackageVM::class)
    @Binds
    @IntoMap
    fun bindSelectPackageVM(vm : SelectPackageVM): ViewModel

    @ViewModelKey(OnlineSupportVM::class)
    @Binds
    @IntoMap
    fun bindOnlineSupportVM(mainViewModel : OnlineSupportVM ): ViewModel

    @ViewModelKey(ZoomCallVM::class)
    @Binds
    @IntoMap
    fun bindZoomCallVM(vm : ZoomCallVM): ViewModel

    @ViewModelKey(ActivityViewPdfToSaveVM::class)
    @Binds
    @IntoMap
    fun bindActivityViewPdfToSaveVM(mainViewModel : ActivityViewPdfToSaveVM ): ViewModel

    /**
     * MNCCheckoutVM and the confirm-checkout class below are separate keys, so each lookup yields
     * its own type, and this module gives them no shared object.
     */
    @ViewModelKey(MNCCheckoutVM::class)
    @Binds
    @IntoMap
    fun bindCheckoutManaCareVM(vm : MNCCheckoutVM): ViewModel

    @ViewModelKey(MNCConfirmCheckoutVM::class)
    @Binds
    @IntoMap
    fun bindConfirmCheckoutManaCareVM(vm : MNCConfirmCheckoutVM): ViewModel

    @ViewModelKey(MaNaPayMainVM::class)
    @Binds
    @IntoMap
    fun bindMaNaPayMainVM(vm : MaNaPayMainVM): ViewModel

    @ViewModelKey(TopUpMainVM::class)
    @Binds
    @IntoMap
    fun bindTopUpMainVM(vm : TopUpMainVM): ViewModel

    @ViewModelKey(TransHistoryVM::class)
    @Binds
    @IntoMap
    fun bindTransHistoryVM(vm : TransHistoryVM): ViewModel

    @ViewModelKey(ManaCareVM::class)
    @Binds
    @IntoMap
    fun bindManaCareVM(vm : ManaCareVM): ViewModel

    @ViewModelKey(MNCEntranceVM::class)
    @Binds
    @IntoMap
    fun bindMaNaCareEntranceVM(vm : MNCEntranceVM): ViewModel

    @ViewModelKey(MNCClinicsVM::class)
    @Binds
    @IntoMap
    fun bindLocateGpVM(vm : MNCClinicsVM): ViewModel

    @ViewModelKey(OnBoardingManaCareVM::class)
    @Binds
    @IntoMap
    fun bindOnBoardingManaCareVM(vm : OnBoardingManaCareVM): ViewModel

    @ViewModelKey(BuyProductsVM::class)
    @Binds
    @IntoMap
    fun bindBuyProductsVM(vm : BuyProductsVM): ViewModel

    @ViewModelKey(MNCCheckInClinicVM::class)
    @Binds
    @IntoMap
    fun bindMNCCheckInClinicVM(mainViewModel : MNCCheckInClinicVM ): ViewModel

    @ViewModelKey(MNCClaimActivityVM::class)
    @Binds
    @IntoMap
    fun bindMNCClaimActivityVM(vm : MNCClaimActivityVM): ViewModel


    @ViewModelKey(ClinicPaymentListingVM::class)
    @Binds
    @IntoMap
    fun bindClinicPaymentListingVM(vm : ClinicPaymentListingVM): ViewModel

    @ViewModelKey(MNCClinicPaymentDetailsVM::class)
    @Binds
    @IntoMap
    fun bindClinicPaymentDetailsVM(vm : MNCClinicPaymentDetailsVM): ViewModel

    @ViewModelKey(CreateAndEditClaimVM::class)
    @Binds
    @IntoMap
    fun bindCreateAndEditClaimVM(vm : CreateAndEditClaimVM): ViewModel

    @ViewModelKey(DetailClaimVM::class)
    @Binds
    @IntoMap
    fun bindDetailClaimVM(vm : DetailClaimVM): ViewModel

    @ViewModelKey(ClaimableDocumentVM::class)
    @Binds
    @IntoMap
    fun bindClaimableDocumentVM(mainViewModel : ClaimableDocumentVM): ViewModel

    @ViewModelKey(ConsultFeeVM::class)
    @Binds
    @IntoMap
    fun bindConsultFeeVM(vm : ConsultFeeVM): ViewModel

    @ViewModelKey(ViewMemoVM::class)
    @Binds
    @IntoMap
    fun bindViewMemoVM(vm : ViewMemoVM): ViewModel

    @ViewModelKey(ViewMemoFeeDetailsVM::class)
    @Binds
    @IntoMap
    fun bindViewMemoFeeDetailsVM(vm : ViewMemoFeeDetailsVM): ViewModel

    @ViewModelKey(ViewPOSFeeDetailsVM::class)
    @Binds
    @IntoMap
    fun bindViewPOSFeeDetailsVM(vm : ViewPOSFeeDetailsVM): ViewModel

    @ViewModelKey(MNCTransDetailFragmentVm::class)
    @Binds
    @IntoMap
    fun bindMNCTransDetailFragmentVm(mainViewModel : MNCTransDetailFragmentVm ): ViewModel

    @ViewModelKey(ManapayHistoryVM::class)
    @Binds
    @IntoMap
    fun bindManapayHistoryVM(mainViewModel: ManapayHistoryVM): ViewModel

    @ViewModelKey(ReceiptDetailVM::class)
    @Binds
    @IntoMap
    fun bindReceiptDetailVM(vm: ReceiptDetailVM): ViewModel

    @ViewModelKey(RequestConsultWizardVM::class)
    @Binds
    @IntoMap
    fun bindRequestConsultWizardVM(mainViewModel : RequestConsultWizardVM ): ViewModel

    @ViewModelKey(FragmentTabHomeVM::class)
    @Binds
    @IntoMap
    fun binFragmentTabHomeVM(vm: FragmentTabHomeVM): ViewModel

    /**
     * Whether the root search ViewModel and the four tab ViewModels below share an instance or one
     * store is decided where they are requested. The map only tells a factory how to create each
     * class.
     */
    @ViewModelKey(GlobalSearchV2RootVM::class)
    @Binds
    @IntoMap
    fun bindGlobalSearchV2RootVM(vm: GlobalSearchV2RootVM): ViewModel

    @ViewModelKey(ChangeLocationVM::class)
    @Binds
    @IntoMap
    fun bindChangeLocationVM(vm: ChangeLocationVM): ViewModel

    @ViewModelKey(NewConsultVM::class)
    @Binds
    @IntoMap
    fun bindNewConsultVM(mainViewModel: NewConsultVM): ViewModel

    @ViewModelKey(GlobalSearchTabAllVM::class)
    @Binds
    @IntoMap
    fun bindGlobalSearchTabAllVM(vm: GlobalSearchTabAllVM): ViewModel

    @ViewModelKey(GlobalSearchTabClinicVM::class)
    @Binds
    @IntoMap
    fun bindGlobalSearchTabClinicVM(vm: GlobalSearchTabClinicVM): ViewModel

    @ViewModelKey(GlobalSearchTabMarketPlaceVM::class)
    @Binds
    @IntoMap
    fun bindGlobalSearchTabMarketPlaceVM(vm: GlobalSearchTabMarketPlaceVM): ViewModel

    @ViewModelKey(GlobalSearchTabProviderVM::class)
    @Binds
    @IntoMap
    fun bindGlobalSearchTabProviderVM(vm: GlobalSearchTabProviderVM): ViewModel

    @ViewModelKey(JoinCompanySuccessVM::class)
    @Binds
    @IntoMap
    fun bindJoinCompanySuccessVM(vm: JoinCompanySuccessVM): ViewModel

    @ViewModelKey(JoinYourCompanyVM::class)
    @Binds
    @IntoMap
    fun bindJoinYourCompanyVM(vm: JoinYourCompanyVM): ViewModel

    @ViewModelKey(CollectVitalInfoVM::class)
    @Binds
    @IntoMap
    fun bindCollectVitalInfoVM(vm: CollectVitalInfoVM): ViewModel
}
