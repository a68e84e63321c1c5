/*
 * Turns an inflated Android layout root view into the matching ViewDataBinding object, and answers
 * the reverse lookups the data binding library asks for. A binding request goes from getDataBinder
 * through INTERNAL_LAYOUT_ID_LOOKUP, which turns an R.layout resource id into a local index from 1
 * to 61. One of two dispatch methods, chosen by that index, then checks the view's tag string and
 * builds that layout's binding class. getLayoutId goes the other way, from a tag string to an
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All three
 * tables are filled in static initializers, and no method here changes them afterwards.
 */
package com.galvoro.evrovik;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.databinding.ActivityVerifyAppointmentBindingImpl;
import com.galvoro.evrovik.databinding.ContentVerifyAppointmentBindingImpl;
import com.galvoro.evrovik.databinding.DialogSelectListItemBindingImpl;
import com.galvoro.evrovik.databinding.DialogSelectListLayoutBindingImpl;
import com.galvoro.evrovik.databinding.DialogValueInfoBindingImpl;
import com.galvoro.evrovik.databinding.FeedbackFragmentBindingImpl;
import com.galvoro.evrovik.databinding.FragmentCardDetailsBindingImpl;
import com.galvoro.evrovik.databinding.FragmentFaqDetailsBindingImpl;
import com.galvoro.evrovik.databinding.FragmentMyProfileAddInsuranceBindingImpl;
import com.galvoro.evrovik.databinding.FragmentMyProfileEditCompanyBindingImpl;
import com.galvoro.evrovik.databinding.FragmentMyProfileEditCompanyItemBindingImpl;
import com.galvoro.evrovik.databinding.FragmentMyProfileEditCountryBindingImpl;
import com.galvoro.evrovik.databinding.FragmentMyTransactionFilterBindingImpl;
import com.galvoro.evrovik.databinding.FragmentOpinionPopupBindingImpl;
import com.galvoro.evrovik.databinding.FragmentPaymentBindingImpl;
import com.galvoro.evrovik.databinding.FragmentRequestFeeBindingImpl;
import com.galvoro.evrovik.databinding.FragmentSelectPatientBindingImpl;
import com.galvoro.evrovik.databinding.FragmentWebContentBindingImpl;
import com.galvoro.evrovik.databinding.FragmentWebViewBindingImpl;
import com.galvoro.evrovik.databinding.HomeClinicItemBindingImpl;
import com.galvoro.evrovik.databinding.HomeDoctorItemBindingImpl;
import com.galvoro.evrovik.databinding.HomeSuggestionDoctorItemBindingImpl;
import com.galvoro.evrovik.databinding.HouseCallStatusItemBindingImpl;
import com.galvoro.evrovik.databinding.ItemAppointmentPhotoBindingImpl;
import com.galvoro.evrovik.databinding.ItemAvailableTimeBindingImpl;
import com.galvoro.evrovik.databinding.ItemAvailableTimeslotBindingImpl;
import com.galvoro.evrovik.databinding.ItemAvailableTimeslotFullBindingImpl;
import com.galvoro.evrovik.databinding.ItemAvailableTimeslotSearchBindingImpl;
import com.galvoro.evrovik.databinding.ItemClinicBindingImpl;
import com.galvoro.evrovik.databinding.ItemClinicDoctorBindingImpl;
import com.galvoro.evrovik.databinding.ItemClinicItemQuickSearchBindingImpl;
import com.galvoro.evrovik.databinding.ItemClinicProviderBindingImpl;
import com.galvoro.evrovik.databinding.ItemCompanyBindingImpl;
import com.galvoro.evrovik.databinding.ItemConditionBindingImpl;
import com.galvoro.evrovik.databinding.ItemCountryBindingImpl;
import com.galvoro.evrovik.databinding.ItemCountryEmergencyBindingImpl;
import com.galvoro.evrovik.databinding.ItemDataBindingImpl;
import com.galvoro.evrovik.databinding.ItemDoctorBindingImpl;
import com.galvoro.evrovik.databinding.ItemFaqBindingImpl;
import com.galvoro.evrovik.databinding.ItemFileBindingImpl;
import com.galvoro.evrovik.databinding.ItemFilterBindingImpl;
import com.galvoro.evrovik.databinding.ItemHistoryBindingImpl;
import com.galvoro.evrovik.databinding.ItemMyAppointmentBindingImpl;
import com.galvoro.evrovik.databinding.ItemMyBookingStatusBindingImpl;
import com.galvoro.evrovik.databinding.ItemPatienMcBindingImpl;
import com.galvoro.evrovik.databinding.ItemPatientSelectionBindingImpl;
import com.galvoro.evrovik.databinding.ItemPaymentBindingImpl;
import com.galvoro.evrovik.databinding.ItemPhoneHeadBindingImpl;
import com.galvoro.evrovik.databinding.ItemProviderGroupBindingImpl;
import com.galvoro.evrovik.databinding.ItemQuickSearchClinicBindingImpl;
import com.galvoro.evrovik.databinding.ItemQuickSearchDoctorBindingImpl;
import com.galvoro.evrovik.databinding.ItemReasonBindingImpl;
import com.galvoro.evrovik.databinding.ItemSummaryHistoryBindingImpl;
import com.galvoro.evrovik.databinding.ItemTimeSlotBindingImpl;
import com.galvoro.evrovik.databinding.ItemTitleEmergencyBindingImpl;
import com.galvoro.evrovik.databinding.ItemTransactionServiceBindingImpl;
import com.galvoro.evrovik.databinding.LayoutPatientProfileBindingImpl;
import com.galvoro.evrovik.databinding.LayoutRequestLocationBindingImpl;
import com.galvoro.evrovik.databinding.LayoutSettingsBindingImpl;
import com.galvoro.evrovik.databinding.MyProfileItemCountryBindingImpl;
import com.galvoro.evrovik.databinding.OldAlertItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each LAYOUT_ constant is a local index for one layout, numbered without gaps from 1 to 61 in the
 * same order as the lookup tables. Starting at 1 matters because SparseIntArray.get returns 0 for
 * an absent key, and getDataBinder reads 0 as not registered. Keeping the run without gaps matters
 * because getDataBinder picks a dispatch method by (index - 1) / 50, and each dispatch switch must
 * hold the indices that this division sends to it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Index 1 is the lowest valid value; (1 - 1) / 50 = 0, so it is handled by
   * internalGetViewDataBinding0.
   */
  public static final int LAYOUT_ACTIVITYVERIFYAPPOINTMENT = 1;

  public static final int LAYOUT_CONTENTVERIFYAPPOINTMENT = 2;

  public static final int LAYOUT_DIALOGSELECTLISTITEM = 3;

  public static final int LAYOUT_DIALOGSELECTLISTLAYOUT = 4;

  public static final int LAYOUT_DIALOGVALUEINFO = 5;

  public static final int LAYOUT_FEEDBACKFRAGMENT = 6;

  public static final int LAYOUT_FRAGMENTCARDDETAILS = 7;

  public static final int LAYOUT_FRAGMENTFAQDETAILS = 8;

  public static final int LAYOUT_FRAGMENTMYPROFILEADDINSURANCE = 9;

  public static final int LAYOUT_FRAGMENTMYPROFILEEDITCOMPANY = 10;

  public static final int LAYOUT_FRAGMENTMYPROFILEEDITCOMPANYITEM = 11;

  public static final int LAYOUT_FRAGMENTMYPROFILEEDITCOUNTRY = 12;

  public static final int LAYOUT_FRAGMENTMYTRANSACTIONFILTER = 13;

  public static final int LAYOUT_FRAGMENTOPINIONPOPUP = 14;

  public static final int LAYOUT_FRAGMENTPAYMENT = 15;

  public static final int LAYOUT_FRAGMENTREQUESTFEE = 16;

  public static final int LAYOUT_FRAGMENTSELECTPATIENT = 17;

  public static final int LAYOUT_FRAGMENTWEBCONTENT = 18;

  public static final int LAYOUT_FRAGMENTWEBVIEW = 19;

  public static final int LAYOUT_HOMECLINICITEM = 20;

  public static final int LAYOUT_HOMEDOCTORITEM = 21;

  public static final int LAYOUT_HOMESUGGESTIONDOCTORITEM = 22;

  public static final int LAYOUT_HOUSECALLSTATUSITEM = 23;

  public static final int LAYOUT_ITEMAPPOINTMENTPHOTO = 24;

  public static final int LAYOUT_ITEMAVAILABLETIME = 25;

  public static final int LAYOUT_ITEMAVAILABLETIMESLOT = 26;

  public static final int LAYOUT_ITEMAVAILABLETIMESLOTFULL = 27;

  public static final int LAYOUT_ITEMAVAILABLETIMESLOTSEARCH = 28;

  public static final int LAYOUT_ITEMCLINIC = 29;

  public static final int LAYOUT_ITEMCLINICDOCTOR = 30;

  public static final int LAYOUT_ITEMCLINICITEMQUICKSEARCH = 31;

  public static final int LAYOUT_ITEMCLINICPROVIDER = 32;

  public static final int LAYOUT_ITEMCOMPANY = 33;

  public static final int LAYOUT_ITEMCONDITION = 34;

  public static final int LAYOUT_ITEMCOUNTRY = 35;

  public static final int LAYOUT_ITEMCOUNTRYEMERGENCY = 36;

  public static final int LAYOUT_ITEMDATA = 37;

  public static final int LAYOUT_ITEMDOCTOR = 38;

  public static final int LAYOUT_ITEMFAQ = 39;

  public static final int LAYOUT_ITEMFILE = 40;

  public static final int LAYOUT_ITEMFILTER = 41;

  public static final int LAYOUT_ITEMHISTORY = 42;

  public static final int LAYOUT_ITEMMYAPPOINTMENT = 43;

  public static final int LAYOUT_ITEMMYBOOKINGSTATUS = 44;

  public static final int LAYOUT_ITEMPATIENMC = 45;

  public static final int LAYOUT_ITEMPATIENTSELECTION = 46;

  public static final int LAYOUT_ITEMPAYMENT = 47;

  public static final int LAYOUT_ITEMPHONEHEAD = 48;

  public static final int LAYOUT_ITEMPROVIDERGROUP = 49;

  /**
   * Index 50 is the last one in the first group: (50 - 1) / 50 = 0, so its case sits in
   * internalGetViewDataBinding0. Inserting a layout before this point would push this entry to 51,
   * and its case would then have to move to the second dispatch method.
   */
  public static final int LAYOUT_ITEMQUICKSEARCHCLINIC = 50;

  /**
   * Index 51 starts the second group: (51 - 1) / 50 = 1, which routes it to
   * internalGetViewDataBinding1.
   */
  public static final int LAYOUT_ITEMQUICKSEARCHDOCTOR = 51;

  public static final int LAYOUT_ITEMREASON = 52;

  public static final int LAYOUT_ITEMSUMMARYHISTORY = 53;

  public static final int LAYOUT_ITEMTIMESLOT = 54;

  public static final int LAYOUT_ITEMTITLEEMERGENCY = 55;

  public static final int LAYOUT_ITEMTRANSACTIONSERVICE = 56;

  public static final int LAYOUT_LAYOUTPATIENTPROFILE = 57;

  public static final int LAYOUT_LAYOUTREQUESTLOCATION = 58;

  public static final int LAYOUT_LAYOUTSETTINGS = 59;

  public static final int LAYOUT_MYPROFILEITEMCOUNTRY = 60;

  /**
   * Index 61 is the highest and matches the 61 entries put into INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. (61 - 1) / 50 = 1 still lands in the second dispatch method. A
   * layout numbered 101 would give method index 2, which would need a new case in getDataBinder
   * and a new dispatch method.
   */
  public static final int LAYOUT_OLDALERTITEM = 61;

  /**
   * Maps an R.layout resource id (the key) to a local LAYOUT_ index (the value). The 61 passed in
   * is only an initial capacity, not a limit. Looking up an id that was never put returns 0, which
   * is why local indices start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Putting the same resource id twice would keep only the later index. A layout left out here
    // makes getDataBinder return null for it, even when a dispatch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_appointment, LAYOUT_ACTIVITYVERIFYAPPOINTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_verify_appointment, LAYOUT_CONTENTVERIFYAPPOINTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_list_item, LAYOUT_DIALOGSELECTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_list_layout, LAYOUT_DIALOGSELECTLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_value_info, LAYOUT_DIALOGVALUEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_fragment, LAYOUT_FEEDBACKFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_details, LAYOUT_FRAGMENTCARDDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq_details, LAYOUT_FRAGMENTFAQDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile_add_insurance, LAYOUT_FRAGMENTMYPROFILEADDINSURANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile_edit_company, LAYOUT_FRAGMENTMYPROFILEEDITCOMPANY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile_edit_company_item, LAYOUT_FRAGMENTMYPROFILEEDITCOMPANYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile_edit_country, LAYOUT_FRAGMENTMYPROFILEEDITCOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_transaction_filter, LAYOUT_FRAGMENTMYTRANSACTIONFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opinion_popup, LAYOUT_FRAGMENTOPINIONPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_fee, LAYOUT_FRAGMENTREQUESTFEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_patient, LAYOUT_FRAGMENTSELECTPATIENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_content, LAYOUT_FRAGMENTWEBCONTENT);
        // As in every entry, the left side is an Android resource id and the right side a local
        // index. The two numbering schemes are unrelated, so only the local index takes part in
        // the division by 50 in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_clinic_item, LAYOUT_HOMECLINICITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_doctor_item, LAYOUT_HOMEDOCTORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_suggestion_doctor_item, LAYOUT_HOMESUGGESTIONDOCTORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_call_status_item, LAYOUT_HOUSECALLSTATUSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_photo, LAYOUT_ITEMAPPOINTMENTPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_time, LAYOUT_ITEMAVAILABLETIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_timeslot, LAYOUT_ITEMAVAILABLETIMESLOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_timeslot_full, LAYOUT_ITEMAVAILABLETIMESLOTFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_timeslot_search, LAYOUT_ITEMAVAILABLETIMESLOTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clinic, LAYOUT_ITEMCLINIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clinic_doctor, LAYOUT_ITEMCLINICDOCTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clinic_item_quick_search, LAYOUT_ITEMCLINICITEMQUICKSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clinic_provider, LAYOUT_ITEMCLINICPROVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company, LAYOUT_ITEMCOMPANY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_condition, LAYOUT_ITEMCONDITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_emergency, LAYOUT_ITEMCOUNTRYEMERGENCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data, LAYOUT_ITEMDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor, LAYOUT_ITEMDOCTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_appointment, LAYOUT_ITEMMYAPPOINTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_booking_status, LAYOUT_ITEMMYBOOKINGSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patien_mc, LAYOUT_ITEMPATIENMC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_selection, LAYOUT_ITEMPATIENTSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment, LAYOUT_ITEMPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_head, LAYOUT_ITEMPHONEHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_group, LAYOUT_ITEMPROVIDERGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_search_clinic, LAYOUT_ITEMQUICKSEARCHCLINIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_search_doctor, LAYOUT_ITEMQUICKSEARCHDOCTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reason, LAYOUT_ITEMREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_summary_history, LAYOUT_ITEMSUMMARYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_slot, LAYOUT_ITEMTIMESLOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_emergency, LAYOUT_ITEMTITLEEMERGENCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_service, LAYOUT_ITEMTRANSACTIONSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_patient_profile, LAYOUT_LAYOUTPATIENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_request_location, LAYOUT_LAYOUTREQUESTLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings, LAYOUT_LAYOUTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_profile_item_country, LAYOUT_MYPROFILEITEMCOUNTRY);
        // Last entry, pairing the final layout with local index 61.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_alert_item, LAYOUT_OLDALERTITEM);
      }
  /**
   * Returns a new one-element ArrayList on each call, holding a new instance of the data binding
   * library's base-adapters mapper. Because the list is built fresh, a caller that changes it does
   * not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layout id is translated to a local index, the
   * view's tag is required, and the dispatch method checks the tag and constructs the matching
   * BindingImpl with the given component and view. Returns null when the layout is not registered
   * here. Throws RuntimeException when a registered layout's view has no tag, and
   * IllegalArgumentException when the tag names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId gives 0 here rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts, indices 1 to 61, go on to the tag checks; any other value falls
    // through to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the dispatch method compares the same object that
      // was checked for null here.
      final Object tag = view.getTag();
      // Without this check a null tag would still fail, but only later, in the dispatch method, as
      // an IllegalArgumentException reading "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // methodIndex uses integer division: indices 1 to 50 give 0, and 51 to 61 give 1. For
      // example, LAYOUT_ITEMQUICKSEARCHCLINIC (50) gives 49 / 50 = 0, and
      // LAYOUT_ITEMQUICKSEARCHDOCTOR (51) gives 50 / 50 = 1. The switch has no default, so any
      // other method index falls through to the null return.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layouts and for a method index with no case. A registered layout
    // never reaches this line with a non-null tag, because each index from 1 to 61 has a case that
    // either returns a binding or throws.
    return null;
  }

  /**
   * Reverse of the dispatch path: given a tag string such as "layout/item_faq_0", returns the
   * R.layout id stored for it in InnerLayoutIdLookup. Returns 0 both for a null tag and for an
   * unknown tag, so a caller cannot tell these two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early on null. Looking up null in the HashMap would also find nothing, since no null
    // key is ever put.
    if (tag == null) {
      return 0;
    }
    // The lookup needs the exact string. "layout/item_faq_0" gives R.layout.item_faq, while
    // "layout/item_faq" finds no entry and so yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test; unboxing first would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its name using InnerBrLookup. Only id 0 is registered, and it yields
   * "_all". Any other id returns null, because SparseArray.get answers null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles local indices 1 to 50. Each case accepts the tag only when it equals that layout's
   * string literal; because equals is called on the literal, a null or non-String tag never
   * matches. On a match the case constructs that layout's binding class with the caller's
   * component and view; otherwise it throws IllegalArgumentException naming the layout and the
   * received tag. Indices outside 1 to 50 match no case and return null.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
          // Index 1. Every case follows this pattern. Each tag literal must stay identical to that
          // layout's key in InnerLayoutIdLookup, so that getLayoutId and this method agree on
          // which tag belongs to which layout. Renaming a layout means changing the resource, the
          // literal, the import and that key together.
          case  LAYOUT_ACTIVITYVERIFYAPPOINTMENT: {
            if ("layout/activity_verify_appointment_0".equals(tag)) {
              return new ActivityVerifyAppointmentBindingImpl(component, view);
            }
            // For example, a view tagged "layout/content_verify_appointment_0" that reaches this
            // case throws with "Received: layout/content_verify_appointment_0", because that tag
            // matches only index 2.
            throw new IllegalArgumentException("The tag for activity_verify_appointment is invalid. Received: " + tag);
          }
          case  LAYOUT_CONTENTVERIFYAPPOINTMENT: {
            if ("layout/content_verify_appointment_0".equals(tag)) {
              return new ContentVerifyAppointmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for content_verify_appointment is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSELECTLISTITEM: {
            if ("layout/dialog_select_list_item_0".equals(tag)) {
              return new DialogSelectListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSELECTLISTLAYOUT: {
            if ("layout/dialog_select_list_layout_0".equals(tag)) {
              return new DialogSelectListLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGVALUEINFO: {
            if ("layout/dialog_value_info_0".equals(tag)) {
              return new DialogValueInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_value_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FEEDBACKFRAGMENT: {
            if ("layout/feedback_fragment_0".equals(tag)) {
              return new FeedbackFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for feedback_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCARDDETAILS: {
            if ("layout/fragment_card_details_0".equals(tag)) {
              return new FragmentCardDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFAQDETAILS: {
            if ("layout/fragment_faq_details_0".equals(tag)) {
              return new FragmentFaqDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_faq_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYPROFILEADDINSURANCE: {
            if ("layout/fragment_my_profile_add_insurance_0".equals(tag)) {
              return new FragmentMyProfileAddInsuranceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_profile_add_insurance is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYPROFILEEDITCOMPANY: {
            if ("layout/fragment_my_profile_edit_company_0".equals(tag)) {
              return new FragmentMyProfileEditCompanyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_profile_edit_company is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYPROFILEEDITCOMPANYITEM: {
            if ("layout/fragment_my_profile_edit_company_item_0".equals(tag)) {
              return new FragmentMyProfileEditCompanyItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_profile_edit_company_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYPROFILEEDITCOUNTRY: {
            if ("layout/fragment_my_profile_edit_country_0".equals(tag)) {
              return new FragmentMyProfileEditCountryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_profile_edit_country is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYTRANSACTIONFILTER: {
            if ("layout/fragment_my_transaction_filter_0".equals(tag)) {
              return new FragmentMyTransactionFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_transaction_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOPINIONPOPUP: {
            if ("layout/fragment_opinion_popup_0".equals(tag)) {
              return new FragmentOpinionPopupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_opinion_popup is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAYMENT: {
            if ("layout/fragment_payment_0".equals(tag)) {
              return new FragmentPaymentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREQUESTFEE: {
            if ("layout/fragment_request_fee_0".equals(tag)) {
              return new FragmentRequestFeeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_request_fee is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSELECTPATIENT: {
            if ("layout/fragment_select_patient_0".equals(tag)) {
              return new FragmentSelectPatientBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_patient is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWEBCONTENT: {
            if ("layout/fragment_web_content_0".equals(tag)) {
              return new FragmentWebContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_web_content is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWEBVIEW: {
            if ("layout/fragment_web_view_0".equals(tag)) {
              return new FragmentWebViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMECLINICITEM: {
            if ("layout/home_clinic_item_0".equals(tag)) {
              return new HomeClinicItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_clinic_item is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMEDOCTORITEM: {
            if ("layout/home_doctor_item_0".equals(tag)) {
              return new HomeDoctorItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_doctor_item is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMESUGGESTIONDOCTORITEM: {
            if ("layout/home_suggestion_doctor_item_0".equals(tag)) {
              return new HomeSuggestionDoctorItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_suggestion_doctor_item is invalid. Received: " + tag);
          }
          case  LAYOUT_HOUSECALLSTATUSITEM: {
            if ("layout/house_call_status_item_0".equals(tag)) {
              return new HouseCallStatusItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for house_call_status_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMAPPOINTMENTPHOTO: {
            if ("layout/item_appointment_photo_0".equals(tag)) {
              return new ItemAppointmentPhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_appointment_photo is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMAVAILABLETIME: {
            if ("layout/item_available_time_0".equals(tag)) {
              return new ItemAvailableTimeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_available_time is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMAVAILABLETIMESLOT: {
            if ("layout/item_available_timeslot_0".equals(tag)) {
              return new ItemAvailableTimeslotBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_available_timeslot is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMAVAILABLETIMESLOTFULL: {
            if ("layout/item_available_timeslot_full_0".equals(tag)) {
              return new ItemAvailableTimeslotFullBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_available_timeslot_full is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMAVAILABLETIMESLOTSEARCH: {
            if ("layout/item_available_timeslot_search_0".equals(tag)) {
              return new ItemAvailableTimeslotSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_available_timeslot_search is invalid. Received: " + tag);
          }
          // Index 29. The literal is compared whole, so "layout/item_clinic_doctor_0" does not
          // pass this case even though it shares the prefix; that tag belongs to index 30.
          case  LAYOUT_ITEMCLINIC: {
            if ("layout/item_clinic_0".equals(tag)) {
              return new ItemClinicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_clinic is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCLINICDOCTOR: {
            if ("layout/item_clinic_doctor_0".equals(tag)) {
              return new ItemClinicDoctorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_clinic_doctor is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCLINICITEMQUICKSEARCH: {
            if ("layout/item_clinic_item_quick_search_0".equals(tag)) {
              return new ItemClinicItemQuickSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_clinic_item_quick_search is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCLINICPROVIDER: {
            if ("layout/item_clinic_provider_0".equals(tag)) {
              return new ItemClinicProviderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_clinic_provider is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCOMPANY: {
            if ("layout/item_company_0".equals(tag)) {
              return new ItemCompanyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_company is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCONDITION: {
            if ("layout/item_condition_0".equals(tag)) {
              return new ItemConditionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_condition is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCOUNTRY: {
            if ("layout/item_country_0".equals(tag)) {
              return new ItemCountryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCOUNTRYEMERGENCY: {
            if ("layout/item_country_emergency_0".equals(tag)) {
              return new ItemCountryEmergencyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_country_emergency is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDATA: {
            if ("layout/item_data_0".equals(tag)) {
              return new ItemDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_data is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDOCTOR: {
            if ("layout/item_doctor_0".equals(tag)) {
              return new ItemDoctorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_doctor is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFAQ: {
            if ("layout/item_faq_0".equals(tag)) {
              return new ItemFaqBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFILE: {
            if ("layout/item_file_0".equals(tag)) {
              return new ItemFileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFILTER: {
            if ("layout/item_filter_0".equals(tag)) {
              return new ItemFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHISTORY: {
            if ("layout/item_history_0".equals(tag)) {
              return new ItemHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMYAPPOINTMENT: {
            if ("layout/item_my_appointment_0".equals(tag)) {
              return new ItemMyAppointmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_appointment is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMYBOOKINGSTATUS: {
            if ("layout/item_my_booking_status_0".equals(tag)) {
              return new ItemMyBookingStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_booking_status is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPATIENMC: {
            if ("layout/item_patien_mc_0".equals(tag)) {
              return new ItemPatienMcBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_patien_mc is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPATIENTSELECTION: {
            if ("layout/item_patient_selection_0".equals(tag)) {
              return new ItemPatientSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_patient_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPAYMENT: {
            if ("layout/item_payment_0".equals(tag)) {
              return new ItemPaymentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPHONEHEAD: {
            if ("layout/item_phone_head_0".equals(tag)) {
              return new ItemPhoneHeadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_phone_head is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPROVIDERGROUP: {
            if ("layout/item_provider_group_0".equals(tag)) {
              return new ItemProviderGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_provider_group is invalid. Received: " + tag);
          }
          // Index 50, the last index this method receives from getDataBinder, since (50 - 1) / 50
          // = 0.
          case  LAYOUT_ITEMQUICKSEARCHCLINIC: {
            if ("layout/item_quick_search_clinic_0".equals(tag)) {
              return new ItemQuickSearchClinicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_quick_search_clinic is invalid. Received: " + tag);
          }
      }
    // Reached only for an index this switch has no case for. getDataBinder never passes such an
    // index, but this method is public, so a direct caller can.
    return null;
  }

  /**
   * Second dispatch group, local indices 51 to 61, using the same tag check and construction
   * pattern as internalGetViewDataBinding0. Any new layout numbered 62 to 100 would get its case
   * here, because for example (62 - 1) / 50 = 1.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
          // Index 51, the lowest value that (index - 1) / 50 sends to this method.
          case  LAYOUT_ITEMQUICKSEARCHDOCTOR: {
            if ("layout/item_quick_search_doctor_0".equals(tag)) {
              return new ItemQuickSearchDoctorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_quick_search_doctor is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMREASON: {
            if ("layout/item_reason_0".equals(tag)) {
              return new ItemReasonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_reason is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSUMMARYHISTORY: {
            if ("layout/item_summary_history_0".equals(tag)) {
              return new ItemSummaryHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_summary_history is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTIMESLOT: {
            if ("layout/item_time_slot_0".equals(tag)) {
              return new ItemTimeSlotBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_time_slot is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTITLEEMERGENCY: {
            if ("layout/item_title_emergency_0".equals(tag)) {
              return new ItemTitleEmergencyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_title_emergency is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTRANSACTIONSERVICE: {
            if ("layout/item_transaction_service_0".equals(tag)) {
              return new ItemTransactionServiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_transaction_service is invalid. Received: " + tag);
          }
          // Index 57. The tag literal keeps the layout_ prefix of the resource name, giving
          // "layout/layout_patient_profile_0", which is also the key InnerLayoutIdLookup uses for
          // it.
          case  LAYOUT_LAYOUTPATIENTPROFILE: {
            if ("layout/layout_patient_profile_0".equals(tag)) {
              return new LayoutPatientProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_patient_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTREQUESTLOCATION: {
            if ("layout/layout_request_location_0".equals(tag)) {
              return new LayoutRequestLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_request_location is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSETTINGS: {
            if ("layout/layout_settings_0".equals(tag)) {
              return new LayoutSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_MYPROFILEITEMCOUNTRY: {
            if ("layout/my_profile_item_country_0".equals(tag)) {
              return new MyProfileItemCountryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for my_profile_item_country is invalid. Received: " + tag);
          }
          // Index 61, the highest registered index and the last case either dispatch method holds.
          case  LAYOUT_OLDALERTITEM: {
            if ("layout/old_alert_item_0".equals(tag)) {
              return new OldAlertItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for old_alert_item is invalid. Received: " + tag);
          }
      }
    // Returned for indices with no case here, including any first-group index passed in by a
    // direct caller.
    return null;
  }

  /**
   * Multi-view variant; it never constructs a binding. It returns null for a null or empty array
   * and for unregistered layouts. For a registered layout it only checks that the first view has a
   * tag, throwing RuntimeException if it does not and otherwise returning null. Views after the
   * first are not examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested first so that views[0] below cannot throw ArrayIndexOutOfBoundsException.
    // Short-circuit || checks for null before reading length.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
          // Only views[0] is inspected. A null element at position 0 would throw
          // NullPointerException on this call.
          if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
          }
        }
        // Both registered and unregistered layouts end here, so even a registered layout whose
        // first view is tagged yields null.
        return null;
      }

  /**
   * Holds the BR-id-to-name table read by convertBrIdToString. As a nested class, it is
   * initialised when sKeys is first used, not together with the outer class.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 1, matching the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all"; it is the only id convertBrIdToString can resolve to a non-null name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * String-keyed reverse of the dispatch path, read by getLayoutId. Each key is the tag literal a
   * dispatch case accepts, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps
   * to the same local index. It is initialised when sKeys is first accessed.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 61 is an initial capacity for the puts below, not an upper bound on the number of entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Keys must match the dispatch literals character for character. A layout present in
      // INTERNAL_LAYOUT_ID_LOOKUP but missing here still binds through getDataBinder, but
      // getLayoutId returns 0 for its tag.
      sKeys.put("layout/activity_verify_appointment_0", com.galvoro.evrovik.R.layout.activity_verify_appointment);
      sKeys.put("layout/content_verify_appointment_0", com.galvoro.evrovik.R.layout.content_verify_appointment);
      sKeys.put("layout/dialog_select_list_item_0", com.galvoro.evrovik.R.layout.dialog_select_list_item);
      sKeys.put("layout/dialog_select_list_layout_0", com.galvoro.evrovik.R.layout.dialog_select_list_layout);
      sKeys.put("layout/dialog_value_info_0", com.galvoro.evrovik.R.layout.dialog_value_info);
      sKeys.put("layout/feedback_fragment_0", com.galvoro.evrovik.R.layout.feedback_fragment);
      sKeys.put("layout/fragment_card_details_0", com.galvoro.evrovik.R.layout.fragment_card_details);
      sKeys.put("layout/fragment_faq_details_0", com.galvoro.evrovik.R.layout.fragment_faq_details);
      sKeys.put("layout/fragment_my_profile_add_insurance_0", com.galvoro.evrovik.R.layout.fragment_my_profile_add_insurance);
      sKeys.put("layout/fragment_my_profile_edit_company_0", com.galvoro.evrovik.R.layout.fragment_my_profile_edit_company);
      sKeys.put("layout/fragment_my_profile_edit_company_item_0", com.galvoro.evrovik.R.layout.fragment_my_profile_edit_company_item);
      sKeys.put("layout/fragment_my_profile_edit_country_0", com.galvoro.evrovik.R.layout.fragment_my_profile_edit_country);
      sKeys.put("layout/fragment_my_transaction_filter_0", com.galvoro.evrovik.R.layout.fragment_my_transaction_filter);
      sKeys.put("layout/fragment_opinion_popup_0", com.galvoro.evrovik.R.layout.fragment_opinion_popup);
      sKeys.put("layout/fragment_payment_0", com.galvoro.evrovik.R.layout.fragment_payment);
      sKeys.put("layout/fragment_request_fee_0", com.galvoro.evrovik.R.layout.fragment_request_fee);
      sKeys.put("layout/fragment_select_patient_0", com.galvoro.evrovik.R.layout.fragment_select_patient);
      sKeys.put("layout/fragment_web_content_0", com.galvoro.evrovik.R.layout.fragment_web_content);
      sKeys.put("layout/fragment_web_view_0", com.galvoro.evrovik.R.layout.fragment_web_view);
      sKeys.put("layout/home_clinic_item_0", com.galvoro.evrovik.R.layout.home_clinic_item);
      sKeys.put("layout/home_doctor_item_0", com.galvoro.evrovik.R.layout.home_doctor_item);
      sKeys.put("layout/home_suggestion_doctor_item_0", com.galvoro.evrovik.R.layout.home_suggestion_doctor_item);
      sKeys.put("layout/house_call_status_item_0", com.galvoro.evrovik.R.layout.house_call_status_item);
      sKeys.put("layout/item_appointment_photo_0", com.galvoro.evrovik.R.layout.item_appointment_photo);
      sKeys.put("layout/item_available_time_0", com.galvoro.evrovik.R.layout.item_available_time);
      sKeys.put("layout/item_available_timeslot_0", com.galvoro.evrovik.R.layout.item_available_timeslot);
      sKeys.put("layout/item_available_timeslot_full_0", com.galvoro.evrovik.R.layout.item_available_timeslot_full);
      sKeys.put("layout/item_available_timeslot_search_0", com.galvoro.evrovik.R.layout.item_available_timeslot_search);
      sKeys.put("layout/item_clinic_0", com.galvoro.evrovik.R.layout.item_clinic);
      sKeys.put("layout/item_clinic_doctor_0", com.galvoro.evrovik.R.layout.item_clinic_doctor);
      sKeys.put("layout/item_clinic_item_quick_search_0", com.galvoro.evrovik.R.layout.item_clinic_item_quick_search);
      sKeys.put("layout/item_clinic_provider_0", com.galvoro.evrovik.R.layout.item_clinic_provider);
      sKeys.put("layout/item_company_0", com.galvoro.evrovik.R.layout.item_company);
      sKeys.put("layout/item_condition_0", com.galvoro.evrovik.R.layout.item_condition);
      sKeys.put("layout/item_country_0", com.galvoro.evrovik.R.layout.item_country);
      sKeys.put("layout/item_country_emergency_0", com.galvoro.evrovik.R.layout.item_country_emergency);
      sKeys.put("layout/item_data_0", com.galvoro.evrovik.R.layout.item_data);
      sKeys.put("layout/item_doctor_0", com.galvoro.evrovik.R.layout.item_doctor);
      sKeys.put("layout/item_faq_0", com.galvoro.evrovik.R.layout.item_faq);
      sKeys.put("layout/item_file_0", com.galvoro.evrovik.R.layout.item_file);
      sKeys.put("layout/item_filter_0", com.galvoro.evrovik.R.layout.item_filter);
      sKeys.put("layout/item_history_0", com.galvoro.evrovik.R.layout.item_history);
      sKeys.put("layout/item_my_appointment_0", com.galvoro.evrovik.R.layout.item_my_appointment);
      sKeys.put("layout/item_my_booking_status_0", com.galvoro.evrovik.R.layout.item_my_booking_status);
      sKeys.put("layout/item_patien_mc_0", com.galvoro.evrovik.R.layout.item_patien_mc);
      sKeys.put("layout/item_patient_selection_0", com.galvoro.evrovik.R.layout.item_patient_selection);
      sKeys.put("layout/item_payment_0", com.galvoro.evrovik.R.layout.item_payment);
      sKeys.put("layout/item_phone_head_0", com.galvoro.evrovik.R.layout.item_phone_head);
      sKeys.put("layout/item_provider_group_0", com.galvoro.evrovik.R.layout.item_provider_group);
      sKeys.put("layout/item_quick_search_clinic_0", com.galvoro.evrovik.R.layout.item_quick_search_clinic);
      sKeys.put("layout/item_quick_search_doctor_0", com.galvoro.evrovik.R.layout.item_quick_search_doctor);
      sKeys.put("layout/item_reason_0", com.galvoro.evrovik.R.layout.item_reason);
      sKeys.put("layout/item_summary_history_0", com.galvoro.evrovik.R.layout.item_summary_history);
      sKeys.put("layout/item_time_slot_0", com.galvoro.evrovik.R.layout.item_time_slot);
      sKeys.put("layout/item_title_emergency_0", com.galvoro.evrovik.R.layout.item_title_emergency);
      sKeys.put("layout/item_transaction_service_0", com.galvoro.evrovik.R.layout.item_transaction_service);
      sKeys.put("layout/layout_patient_profile_0", com.galvoro.evrovik.R.layout.layout_patient_profile);
      sKeys.put("layout/layout_request_location_0", com.galvoro.evrovik.R.layout.layout_request_location);
      sKeys.put("layout/layout_settings_0", com.galvoro.evrovik.R.layout.layout_settings);
      sKeys.put("layout/my_profile_item_country_0", com.galvoro.evrovik.R.layout.my_profile_item_country);
      // Final entry, pairing the last tag with the resource that INTERNAL_LAYOUT_ID_LOOKUP maps to
      // local index 61.
      sKeys.put("layout/old_alert_item_0", com.galvoro.evrovik.R.layout.old_alert_item);
    }
  }
}
