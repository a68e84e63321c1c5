package com.galvoro.evrovik.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

/**
 * Final subclass of BaseRegistry whose whole behaviour comes from the rows passed to the
 * superclass constructor; it adds no lookup logic of its own.
 */
public final class AppDeepLinkModuleRegistry extends BaseRegistry {

    /**
     * Each new instance rebuilds the text from matchIndex0 and parses it again, so the table is
     * fixed at construction and matches the rows exactly as written.
     */
    public AppDeepLinkModuleRegistry() {
        // The rows go in as a one-element String array, because matchIndex0 returns them all as a
        // single string. The second argument is an empty String array, so nothing is supplied
        // beyond the rows.
        super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}),
                new String[0]);
    }

    /**
     * Returns every route as one string with one row per line. Each row holds four tab-separated
     * fields: a kind letter, a URI template, a fully qualified class name and a method name. Being
     * public and static, the text can be read without creating a registry.
     */
    public static String matchIndex0() {
        // Rows are appended in a fixed order; brace-wrapped segments such as {id} are
        // placeholders, and all other segments are literal.
        StringBuilder sb = new StringBuilder();
        sb.append("a\tevrovik://patient/consult/{consult_id}\tcom.galvoro.chat.v2.ui.ConsultMessageActivity\t\n");
        sb.append("a\tevrovik://patient/consult/{consult_id}/feedback\tcom.galvoro.chat.v2.ui.review.ReviewActivity\t\n");
        // Same target as the row above, differing only by the trailing slash; the two spellings
        // are separate rows. The same pairing recurs below for invite_friends, rewards, manacare
        // checkin, clinics and claims, manachat, register, weight_management plans and fitbit.
        sb.append("a\tevrovik://patient/consult/{consult_id}/feedback/\tcom.galvoro.chat.v2.ui.review.ReviewActivity\t\n");
        sb.append("a\tevrovik://patient/appointments/{id}\tcom.galvoro.evrovik.ui.appointment.AppointmentDetailsActivity\t\n");
        sb.append("a\tevrovik://patient/appointment/{id}\tcom.galvoro.evrovik.ui.appointment.AppointmentDetailsActivity\t\n");
        sb.append("a\tevrovik://patient/housecall/{id}\tcom.galvoro.evrovik.ui.appointment.AppointmentDetailsActivity\t\n");
        sb.append("a\tevrovik://patient/housecalls/{id}\tcom.galvoro.evrovik.ui.appointment.AppointmentDetailsActivity\t\n");
        sb.append("a\tevrovik://patient/clinic-visit\tcom.galvoro.evrovik.ui.appointment.MyAppointmentActivity\t\n");
        sb.append("a\tevrovik://patient/all_article\tcom.galvoro.evrovik.ui.article.AllArticleActivity\t\n");
        sb.append("a\tevrovik://patient/article_detail\tcom.galvoro.evrovik.ui.article.ArticleDetailActivity\t\n");
        sb.append("a\tevrovik://patient/clinics/{id}\tcom.galvoro.evrovik.ui.clinic.ClinicActivity\t\n");
        sb.append("a\tevrovik://patient/doctors/{data}\tcom.galvoro.evrovik.ui.doctor.DoctorProfileNewActivity\t\n");
        // Rows of kind m name a class plus a method in it, here commentDetailIntent, instead of an
        // activity; this template carries two placeholders, post_id and comment_id.
        sb.append("m\tevrovik://patient/forum/posts/{post_id}/comments/{comment_id}\tcom.galvoro.evrovik.ui.forum.ForumDeepLinkIntents\tcommentDetailIntent\n");
        sb.append("m\tevrovik://patient/forum/pick_topics\tcom.galvoro.evrovik.ui.forum.ForumDeepLinkIntents\tforumPickTopicsIntent\n");
        sb.append("m\tevrovik://patient/forum/posts/{post_id}\tcom.galvoro.evrovik.ui.forum.ForumDeepLinkIntents\tpostDetailIntent\n");
        sb.append("m\tevrovik://patient/forum/posts/pending\tcom.galvoro.evrovik.ui.forum.ForumDeepLinkIntents\tforumPendingIntent\n");
        // posts/pending, forum/home, manaforum and forum itself all point at the same
        // forumPendingIntent method.
        sb.append("m\tevrovik://patient/forum/home\tcom.galvoro.evrovik.ui.forum.ForumDeepLinkIntents\tforumPendingIntent\n");
        sb.append("m\tevrovik://patient/manaforum\tcom.galvoro.evrovik.ui.forum.ForumDeepLinkIntents\tforumPendingIntent\n");
        sb.append("m\tevrovik://patient/forum\tcom.galvoro.evrovik.ui.forum.ForumDeepLinkIntents\tforumPendingIntent\n");
        sb.append("a\tevrovik://patient/specialists/{id}\tcom.galvoro.evrovik.ui.home.SpecialistActivity\t\n");
        sb.append("a\tevrovik://patient/trusted_clinics\tcom.galvoro.evrovik.ui.home.TrustedClinicActivity\t\n");
        sb.append("a\tevrovik://patient/companies/{company_id}\tcom.galvoro.evrovik.ui.home.TrustedDoctorsActivity\t\n");
        // The eight rows from home through upcoming_appointment all open HomeNewActivity, so the
        // path is the only thing that tells them apart.
        sb.append("a\tevrovik://patient/home\tcom.galvoro.evrovik.ui.home.homenew.HomeNewActivity\t\n");
        sb.append("a\tevrovik://patient/marketplace\tcom.galvoro.evrovik.ui.home.homenew.HomeNewActivity\t\n");
        sb.append("a\tevrovik://patient/teleconsult\tcom.galvoro.evrovik.ui.home.homenew.HomeNewActivity\t\n");
        sb.append("a\tevrovik://patient/consult\tcom.galvoro.evrovik.ui.home.homenew.HomeNewActivity\t\n");
        sb.append("a\tevrovik://patient/main_profile\tcom.galvoro.evrovik.ui.home.homenew.HomeNewActivity\t\n");
        sb.append("a\tevrovik://patient/social\tcom.galvoro.evrovik.ui.home.homenew.HomeNewActivity\t\n");
        sb.append("a\tevrovik://patient/social_newsfeed\tcom.galvoro.evrovik.ui.home.homenew.HomeNewActivity\t\n");
        sb.append("a\tevrovik://patient/upcoming_appointment\tcom.galvoro.evrovik.ui.home.homenew.HomeNewActivity\t\n");
        sb.append("a\tevrovik://patient/invite_friends\tcom.galvoro.evrovik.ui.home.profile.invite_friend.ActivityInviteFriend\t\n");
        sb.append("a\tevrovik://patient/invite_friends/\tcom.galvoro.evrovik.ui.home.profile.invite_friend.ActivityInviteFriend\t\n");
        sb.append("a\tevrovik://patient/redemption-code\tcom.galvoro.evrovik.ui.home.profile.reward.MyRewardsActivity\t\n");
        // Three rewards spellings reach RewardActivity: with a reward_id, with a bare trailing
        // slash, and with no slash at all.
        sb.append("a\tevrovik://patient/rewards/{reward_id}\tcom.galvoro.evrovik.ui.home.profile.reward.RewardActivity\t\n");
        sb.append("a\tevrovik://patient/rewards/\tcom.galvoro.evrovik.ui.home.profile.reward.RewardActivity\t\n");
        sb.append("a\tevrovik://patient/rewards\tcom.galvoro.evrovik.ui.home.profile.reward.RewardActivity\t\n");
        sb.append("a\tevrovik://patient/homeservices\tcom.galvoro.evrovik.ui.homeservice.HomeServiceActivity\t\n");
        sb.append("a\tevrovik://patient/lab-results/{id}\tcom.galvoro.evrovik.ui.labresults.LabResultDetailsActivity\t\n");
        sb.append("a\tevrovik://patient/instruction/{lab_report_id}\tcom.galvoro.evrovik.ui.labresults.inote.InstructionNoteActivity\t\n");
        sb.append("a\tevrovik://patient/membership\tcom.galvoro.evrovik.ui.loyalty.membership.MembershipActivity\t\n");
        // manacare/invitations and manacare/checkin are literal paths one segment below manacare,
        // and they go to different activities than manacare alone.
        sb.append("a\tevrovik://patient/manacare/invitations\tcom.galvoro.evrovik.ui.manacare.JoinYourCompanyActivity\t\n");
        sb.append("a\tevrovik://patient/manacare\tcom.galvoro.evrovik.ui.manacare.ManaCareActivity\t\n");
        // Check-in is reachable with and without an evrovik_clinic_id, each with and without a
        // trailing slash, and all four rows open MNCCheckInClinicActivity.
        sb.append("a\tevrovik://patient/manacare/checkin\tcom.galvoro.evrovik.ui.manacare.checkin.MNCCheckInClinicActivity\t\n");
        sb.append("a\tevrovik://patient/manacare/checkin/\tcom.galvoro.evrovik.ui.manacare.checkin.MNCCheckInClinicActivity\t\n");
        sb.append("a\tevrovik://patient/manacare/clinics/{evrovik_clinic_id}\tcom.galvoro.evrovik.ui.manacare.checkin.MNCCheckInClinicActivity\t\n");
        sb.append("a\tevrovik://patient/manacare/clinics/{evrovik_clinic_id}/\tcom.galvoro.evrovik.ui.manacare.checkin.MNCCheckInClinicActivity\t\n");
        sb.append("a\tevrovik://patient/manacare/claims/{id}\tcom.galvoro.evrovik.ui.manacare.claim.DetailsClaimActivity\t\n");
        sb.append("a\tevrovik://patient/manacare/claims/{id}/\tcom.galvoro.evrovik.ui.manacare.claim.DetailsClaimActivity\t\n");
        sb.append("a\tevrovik://patient/manacare/clinic-payments\tcom.galvoro.evrovik.ui.manacare.clinic_payment.ClinicPaymentListingActivity\t\n");
        sb.append("a\tevrovik://patient/manacare/clinic-payments/{id}\tcom.galvoro.evrovik.ui.manacare.payment_details.MNCClinicPaymentDetailsActivity\t\n");
        sb.append("a\tevrovik://patient/manachat\tcom.galvoro.evrovik.ui.manachat.ManaChatActivity\t\n");
        sb.append("a\tevrovik://patient/manachat/{group_id}/\tcom.galvoro.evrovik.ui.manachat.groupdetail.GroupDetailActivity\t\n");
        sb.append("a\tevrovik://patient/manachat/{group_id}\tcom.galvoro.evrovik.ui.manachat.groupdetail.GroupDetailActivity\t\n");
        sb.append("a\tevrovik://patient/manapay/transactions/{extra_transaction_id}\tcom.galvoro.evrovik.ui.manapay.ReceiptDetailActivity\t\n");
        sb.append("a\tevrovik://patient/omron/\tcom.galvoro.evrovik.ui.omron.OmronActivity\t\n");
        sb.append("a\tevrovik://patient/omron/{id}\tcom.galvoro.evrovik.ui.omron.OmronActivity\t\n");
        sb.append("a\tevrovik://patient/marketplace/orders/{order_id}\tcom.galvoro.evrovik.ui.personalcare.OrderDetailActivity\t\n");
        sb.append("a\tevrovik://patient/marketplace/product/{product_id_or_slug}\tcom.galvoro.evrovik.ui.personalcare.PersonalCareActivity\t\n");
        sb.append("a\tevrovik://patient/marketplace/categories/{category_id_or_slug}\tcom.galvoro.evrovik.ui.personalcare.ProductCategoryActivity\t\n");
        sb.append("a\tevrovik://patient/marketplace/{category_id_or_slug}\tcom.galvoro.evrovik.ui.personalcare.ProductCategoryActivity\t\n");
        sb.append("a\tevrovik://patient/checkout\tcom.galvoro.evrovik.ui.personalcare.ShoppingCartActivity\t\n");
        sb.append("a\tevrovik://patient/register\tcom.galvoro.evrovik.ui.registration.RegistrationActivity\t\n");
        sb.append("a\tevrovik://patient/register/\tcom.galvoro.evrovik.ui.registration.RegistrationActivity\t\n");
        // referral-program opens RegistrationActivity, the same target as both register spellings.
        sb.append("a\tevrovik://patient/referral-program\tcom.galvoro.evrovik.ui.registration.RegistrationActivity\t\n");
        // This row uses a different class, SocialDeepLinkIntents, although its method shares the
        // name postDetailIntent with the forum row.
        sb.append("m\tevrovik://patient/social/posts/{id}\tcom.galvoro.evrovik.ui.social.SocialDeepLinkIntents\tpostDetailIntent\n");
        // Four templates open RequestConsultWizardActivity: three carry an id placeholder, and
        // weight_management has none. The bare weight_management path opens this wizard, while its
        // home and plans subpaths below go to WMDeepLinkIntent methods.
        sb.append("a\tevrovik://patient/teleconsult/services/{service_id}\tcom.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardActivity\t\n");
        sb.append("a\tevrovik://patient/teleconsult/pools/{pool_id}\tcom.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardActivity\t\n");
        sb.append("a\tevrovik://patient/weight_management\tcom.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardActivity\t\n");
        sb.append("a\tevrovik://patient/teleconsult/doctor/{doctor_id}\tcom.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardActivity\t\n");
        sb.append("a\tevrovik://patient/transactions\tcom.galvoro.evrovik.ui.transaction.MyTransactionActivity\t\n");
        // From here to the end every row is of kind m on WMDeepLinkIntent. The plans rows, with or
        // without wmp_id and a trailing slash, all call openLifeStyleDiary.
        sb.append("m\tevrovik://patient/weight_management/home\tcom.galvoro.evrovik.ui.weight_management.WMDeepLinkIntent\topenWMHome\n");
        sb.append("m\tevrovik://patient/weight_management/plans\tcom.galvoro.evrovik.ui.weight_management.WMDeepLinkIntent\topenLifeStyleDiary\n");
        sb.append("m\tevrovik://patient/weight_management/plans/\tcom.galvoro.evrovik.ui.weight_management.WMDeepLinkIntent\topenLifeStyleDiary\n");
        sb.append("m\tevrovik://patient/weight_management/plans/{wmp_id}\tcom.galvoro.evrovik.ui.weight_management.WMDeepLinkIntent\topenLifeStyleDiary\n");
        sb.append("m\tevrovik://patient/weight_management/plans/{wmp_id}/\tcom.galvoro.evrovik.ui.weight_management.WMDeepLinkIntent\topenLifeStyleDiary\n");
        sb.append("m\tevrovik://patient/fitbit\tcom.galvoro.evrovik.ui.weight_management.WMDeepLinkIntent\topenFitbitLogin\n");
        sb.append("m\tevrovik://patient/fitbit/\tcom.galvoro.evrovik.ui.weight_management.WMDeepLinkIntent\topenFitbitLogin\n");
        // health_data/{patient_id} and the same path with /meal_logging added differ by one
        // segment and call different methods.
        sb.append("m\tevrovik://patient/health_data/{patient_id}\tcom.galvoro.evrovik.ui.weight_management.WMDeepLinkIntent\topenPatientHealthData\n");
        sb.append("m\tevrovik://patient/health_data/{patient_id}/meal_logging\tcom.galvoro.evrovik.ui.weight_management.WMDeepLinkIntent\topenLogMealHistory\n");
        // Every row ends in a newline, so the returned text also ends with one.
        return sb.toString();
    }
}
