/*
 * Maps this module's layout resource ids to their data binding classes for the androidx data
 * binding framework. A static table turns each R.layout id into a dense internal number from 1 to
 * 73. getDataBinder uses that number to pick one of two switch methods, and the matching case
 * checks the root view's tag before it constructs the binding. getLayoutId runs the reverse path,
 * from a tag string to an R.layout id, and convertBrIdToString names the two binding variable ids.
 * collectDependencies hands the framework three further mappers. Every table is filled during
 * class initialization and only read after that.
 */
package com.pelriria.server;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.databinding.ActivityAddServiceAddressBindingImpl;
import com.pelriria.server.databinding.ActivityApplyToolsBindingImpl;
import com.pelriria.server.databinding.ActivityAuthenticationGuideBindingImpl;
import com.pelriria.server.databinding.ActivityComparisonPhotoBindingImpl;
import com.pelriria.server.databinding.ActivityEditBankCardInfoBindingImpl;
import com.pelriria.server.databinding.ActivityEditPersonalDataBindingImpl;
import com.pelriria.server.databinding.ActivityGrabOrderRecordBindingImpl;
import com.pelriria.server.databinding.ActivityImmediatelyStartOffBindingImpl;
import com.pelriria.server.databinding.ActivityLiveAddressBindingImpl;
import com.pelriria.server.databinding.ActivityMidwaySignOutBindingImpl;
import com.pelriria.server.databinding.ActivityMySchedulePlanBindingImpl;
import com.pelriria.server.databinding.ActivityNewSignOutStatisticBindingImpl;
import com.pelriria.server.databinding.ActivityPerfectPersonalInfoBindingImpl;
import com.pelriria.server.databinding.ActivityPrivacyAgreementBindingImpl;
import com.pelriria.server.databinding.ActivityRealNameAuthenticationBindingImpl;
import com.pelriria.server.databinding.ActivitySelectServiceAddressBindingImpl;
import com.pelriria.server.databinding.ActivityServiceWorkOrderListBindingImpl;
import com.pelriria.server.databinding.ActivitySignOutParticularsBindingImpl;
import com.pelriria.server.databinding.ActivitySignOutStatisticBindingImpl;
import com.pelriria.server.databinding.ActivityTaskCommitBindingImpl;
import com.pelriria.server.databinding.ActivityTemporaryBusinessBindingImpl;
import com.pelriria.server.databinding.ActivityTestBindingImpl;
import com.pelriria.server.databinding.ActivityUploadHealthReportBindingImpl;
import com.pelriria.server.databinding.DialogBusyOrNotBindingImpl;
import com.pelriria.server.databinding.DialogCheckSecurityPasswordBindingImpl;
import com.pelriria.server.databinding.DialogDeleteServiceModuleBindingImpl;
import com.pelriria.server.databinding.DialogLocationOffonBindingImpl;
import com.pelriria.server.databinding.DialogOrderReceivingResultBindingImpl;
import com.pelriria.server.databinding.DialogPaymentGuideBindingImpl;
import com.pelriria.server.databinding.DialogPhoneItemBindingImpl;
import com.pelriria.server.databinding.DialogRequireAndAttentionBindingImpl;
import com.pelriria.server.databinding.DialogSelectMapBindingImpl;
import com.pelriria.server.databinding.DialogServiceEngineBindingImpl;
import com.pelriria.server.databinding.DialogServiceEnginePhoneBindingImpl;
import com.pelriria.server.databinding.DialogServiceSceneExpandBindingImpl;
import com.pelriria.server.databinding.DialogServiceStartCountDownBindingImpl;
import com.pelriria.server.databinding.DialogUserNotExistGuideBindingImpl;
import com.pelriria.server.databinding.FragmentBaseOrderListBindingImpl;
import com.pelriria.server.databinding.FragmentCycleServiceBindingImpl;
import com.pelriria.server.databinding.FragmentDailyServiceBindingImpl;
import com.pelriria.server.databinding.FragmentLearnBindingImpl;
import com.pelriria.server.databinding.FragmentMineBindingImpl;
import com.pelriria.server.databinding.FragmentOrderReceivingBindingImpl;
import com.pelriria.server.databinding.FragmentServiceEngineGuideBindingImpl;
import com.pelriria.server.databinding.FragmentServiceEngineWorkBindingImpl;
import com.pelriria.server.databinding.FragmentShopBindingImpl;
import com.pelriria.server.databinding.FragmentTemporaryBusinessBindingImpl;
import com.pelriria.server.databinding.FragmentWorkBindingImpl;
import com.pelriria.server.databinding.HomeActivityBindingImpl;
import com.pelriria.server.databinding.ItemApplyToolsStagePayBindingImpl;
import com.pelriria.server.databinding.ItemComparisonPhotoBindingImpl;
import com.pelriria.server.databinding.ItemCycleServiceBindingImpl;
import com.pelriria.server.databinding.ItemDailyServiceChildBindingImpl;
import com.pelriria.server.databinding.ItemDailyServiceFinishedBindingImpl;
import com.pelriria.server.databinding.ItemDailyServiceTaskBindingImpl;
import com.pelriria.server.databinding.ItemEngineTemporaryBusinessBindingImpl;
import com.pelriria.server.databinding.ItemGrabOrderRecordBindingImpl;
import com.pelriria.server.databinding.ItemMapSelectResultBindingImpl;
import com.pelriria.server.databinding.ItemNewSignOutStaticBindingImpl;
import com.pelriria.server.databinding.ItemOrderReceivingBindingImpl;
import com.pelriria.server.databinding.ItemPersonalHealthBindingImpl;
import com.pelriria.server.databinding.ItemProcessDelegateBindingImpl;
import com.pelriria.server.databinding.ItemProcessSonDelegatteBindingImpl;
import com.pelriria.server.databinding.ItemSelectServiceAddressBindingImpl;
import com.pelriria.server.databinding.ItemServiceGuideBindingImpl;
import com.pelriria.server.databinding.ItemServiceSceneExpandBindingImpl;
import com.pelriria.server.databinding.ItemServiceTaskImageBindingImpl;
import com.pelriria.server.databinding.ItemServiceTaskNameBindingImpl;
import com.pelriria.server.databinding.ItemSignOutStatisticBindingImpl;
import com.pelriria.server.databinding.ItemSingOutComparisonPhotoBindingImpl;
import com.pelriria.server.databinding.ItemTemporaryBusinessBindingImpl;
import com.pelriria.server.databinding.ItemWorkBindingImpl;
import com.pelriria.server.databinding.ItemWorkExperienceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and keeps no per-instance fields, so every lookup goes
 * through the static tables and any two instances answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYADDSERVICEADDRESS = 1;

  /**
   * Each of these constants is used twice: as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a case
   * label in one of the two switch methods, so the two uses must stay in step.
   */
  private static final int LAYOUT_ACTIVITYAPPLYTOOLS = 2;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONGUIDE = 3;

  private static final int LAYOUT_ACTIVITYCOMPARISONPHOTO = 4;

  private static final int LAYOUT_ACTIVITYEDITBANKCARDINFO = 5;

  private static final int LAYOUT_ACTIVITYEDITPERSONALDATA = 6;

  private static final int LAYOUT_ACTIVITYGRABORDERRECORD = 7;

  private static final int LAYOUT_ACTIVITYIMMEDIATELYSTARTOFF = 8;

  private static final int LAYOUT_ACTIVITYLIVEADDRESS = 9;

  private static final int LAYOUT_ACTIVITYMIDWAYSIGNOUT = 10;

  private static final int LAYOUT_ACTIVITYMYSCHEDULEPLAN = 11;

  private static final int LAYOUT_ACTIVITYNEWSIGNOUTSTATISTIC = 12;

  private static final int LAYOUT_ACTIVITYPERFECTPERSONALINFO = 13;

  private static final int LAYOUT_ACTIVITYPRIVACYAGREEMENT = 14;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTHENTICATION = 15;

  private static final int LAYOUT_ACTIVITYSELECTSERVICEADDRESS = 16;

  private static final int LAYOUT_ACTIVITYSERVICEWORKORDERLIST = 17;

  private static final int LAYOUT_ACTIVITYSIGNOUTPARTICULARS = 18;

  private static final int LAYOUT_ACTIVITYSIGNOUTSTATISTIC = 19;

  private static final int LAYOUT_ACTIVITYTASKCOMMIT = 20;

  private static final int LAYOUT_ACTIVITYTEMPORARYBUSINESS = 21;

  private static final int LAYOUT_ACTIVITYTEST = 22;

  private static final int LAYOUT_ACTIVITYUPLOADHEALTHREPORT = 23;

  /**
   * Ids follow the alphabetical order of the layout names, so the activity_ layouts hold 1 to 23
   * and the dialog_ layouts start here at 24 and run to 37.
   */
  private static final int LAYOUT_DIALOGBUSYORNOT = 24;

  private static final int LAYOUT_DIALOGCHECKSECURITYPASSWORD = 25;

  private static final int LAYOUT_DIALOGDELETESERVICEMODULE = 26;

  private static final int LAYOUT_DIALOGLOCATIONOFFON = 27;

  private static final int LAYOUT_DIALOGORDERRECEIVINGRESULT = 28;

  private static final int LAYOUT_DIALOGPAYMENTGUIDE = 29;

  private static final int LAYOUT_DIALOGPHONEITEM = 30;

  private static final int LAYOUT_DIALOGREQUIREANDATTENTION = 31;

  private static final int LAYOUT_DIALOGSELECTMAP = 32;

  private static final int LAYOUT_DIALOGSERVICEENGINE = 33;

  private static final int LAYOUT_DIALOGSERVICEENGINEPHONE = 34;

  private static final int LAYOUT_DIALOGSERVICESCENEEXPAND = 35;

  private static final int LAYOUT_DIALOGSERVICESTARTCOUNTDOWN = 36;

  private static final int LAYOUT_DIALOGUSERNOTEXISTGUIDE = 37;

  /**
   * The fragment_ layouts take 38 to 48, and all of them still fall in dispatch group 0.
   */
  private static final int LAYOUT_FRAGMENTBASEORDERLIST = 38;

  private static final int LAYOUT_FRAGMENTCYCLESERVICE = 39;

  private static final int LAYOUT_FRAGMENTDAILYSERVICE = 40;

  private static final int LAYOUT_FRAGMENTLEARN = 41;

  private static final int LAYOUT_FRAGMENTMINE = 42;

  private static final int LAYOUT_FRAGMENTORDERRECEIVING = 43;

  private static final int LAYOUT_FRAGMENTSERVICEENGINEGUIDE = 44;

  private static final int LAYOUT_FRAGMENTSERVICEENGINEWORK = 45;

  private static final int LAYOUT_FRAGMENTSHOP = 46;

  private static final int LAYOUT_FRAGMENTTEMPORARYBUSINESS = 47;

  private static final int LAYOUT_FRAGMENTWORK = 48;

  /**
   * home_activity sorts between the fragment_ and item_ names, so it sits alone at 49.
   */
  private static final int LAYOUT_HOMEACTIVITY = 49;

  /**
   * 50 is the last id of group 0, because (50 - 1) / 50 = 0, so this layout is built by
   * internalGetViewDataBinding0 even though it is an item_ layout like those that follow.
   */
  private static final int LAYOUT_ITEMAPPLYTOOLSSTAGEPAY = 50;

  /**
   * 51 is the first id of group 1, because (51 - 1) / 50 = 1, so from here on the cases live in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMCOMPARISONPHOTO = 51;

  private static final int LAYOUT_ITEMCYCLESERVICE = 52;

  private static final int LAYOUT_ITEMDAILYSERVICECHILD = 53;

  private static final int LAYOUT_ITEMDAILYSERVICEFINISHED = 54;

  private static final int LAYOUT_ITEMDAILYSERVICETASK = 55;

  private static final int LAYOUT_ITEMENGINETEMPORARYBUSINESS = 56;

  private static final int LAYOUT_ITEMGRABORDERRECORD = 57;

  private static final int LAYOUT_ITEMMAPSELECTRESULT = 58;

  private static final int LAYOUT_ITEMNEWSIGNOUTSTATIC = 59;

  private static final int LAYOUT_ITEMORDERRECEIVING = 60;

  private static final int LAYOUT_ITEMPERSONALHEALTH = 61;

  private static final int LAYOUT_ITEMPROCESSDELEGATE = 62;

  private static final int LAYOUT_ITEMPROCESSSONDELEGATTE = 63;

  private static final int LAYOUT_ITEMSELECTSERVICEADDRESS = 64;

  private static final int LAYOUT_ITEMSERVICEGUIDE = 65;

  private static final int LAYOUT_ITEMSERVICESCENEEXPAND = 66;

  private static final int LAYOUT_ITEMSERVICETASKIMAGE = 67;

  private static final int LAYOUT_ITEMSERVICETASKNAME = 68;

  private static final int LAYOUT_ITEMSIGNOUTSTATISTIC = 69;

  private static final int LAYOUT_ITEMSINGOUTCOMPARISONPHOTO = 70;

  private static final int LAYOUT_ITEMTEMPORARYBUSINESS = 71;

  private static final int LAYOUT_ITEMWORK = 72;

  /**
   * 73 is the highest internal id and equals the capacity given to both lookup tables, so group 1
   * holds the 23 ids from 51 to 73.
   */
  private static final int LAYOUT_ITEMWORKEXPERIENCE = 73;

  /**
   * Keyed by R.layout resource id, with the internal id as the value. Lookups are a binary search
   * over the sorted keys, and any key not put below, such as a layout from another module, reads
   * back as 0. The capacity of 73 matches the number of puts, so filling the array needs no
   * growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each layout
    // name is put exactly once, so no later put overwrites an earlier entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_service_address, LAYOUT_ACTIVITYADDSERVICEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_tools, LAYOUT_ACTIVITYAPPLYTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication_guide, LAYOUT_ACTIVITYAUTHENTICATIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comparison_photo, LAYOUT_ACTIVITYCOMPARISONPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_bank_card_info, LAYOUT_ACTIVITYEDITBANKCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_personal_data, LAYOUT_ACTIVITYEDITPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grab_order_record, LAYOUT_ACTIVITYGRABORDERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_immediately_start_off, LAYOUT_ACTIVITYIMMEDIATELYSTARTOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_address, LAYOUT_ACTIVITYLIVEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_midway_sign_out, LAYOUT_ACTIVITYMIDWAYSIGNOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_schedule_plan, LAYOUT_ACTIVITYMYSCHEDULEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_sign_out_statistic, LAYOUT_ACTIVITYNEWSIGNOUTSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_personal_info, LAYOUT_ACTIVITYPERFECTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_agreement, LAYOUT_ACTIVITYPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_authentication, LAYOUT_ACTIVITYREALNAMEAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_service_address, LAYOUT_ACTIVITYSELECTSERVICEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_work_order_list, LAYOUT_ACTIVITYSERVICEWORKORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_out_particulars, LAYOUT_ACTIVITYSIGNOUTPARTICULARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_out_statistic, LAYOUT_ACTIVITYSIGNOUTSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_commit, LAYOUT_ACTIVITYTASKCOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temporary_business, LAYOUT_ACTIVITYTEMPORARYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_health_report, LAYOUT_ACTIVITYUPLOADHEALTHREPORT);
    // The dialog layouts map to 24 through 37. Each value must have a case in
    // internalGetViewDataBinding0, because a value without a case there makes getDataBinder return
    // null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_busy_or_not, LAYOUT_DIALOGBUSYORNOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_security_password, LAYOUT_DIALOGCHECKSECURITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_service_module, LAYOUT_DIALOGDELETESERVICEMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_offon, LAYOUT_DIALOGLOCATIONOFFON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_receiving_result, LAYOUT_DIALOGORDERRECEIVINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_guide, LAYOUT_DIALOGPAYMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_item, LAYOUT_DIALOGPHONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_require_and_attention, LAYOUT_DIALOGREQUIREANDATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_map, LAYOUT_DIALOGSELECTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_engine, LAYOUT_DIALOGSERVICEENGINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_engine_phone, LAYOUT_DIALOGSERVICEENGINEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_scene_expand, LAYOUT_DIALOGSERVICESCENEEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_start_count_down, LAYOUT_DIALOGSERVICESTARTCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_not_exist_guide, LAYOUT_DIALOGUSERNOTEXISTGUIDE);
    // The fragment layouts map to 38 through 48, which is still dispatch group 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_order_list, LAYOUT_FRAGMENTBASEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cycle_service, LAYOUT_FRAGMENTCYCLESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_service, LAYOUT_FRAGMENTDAILYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn, LAYOUT_FRAGMENTLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_receiving, LAYOUT_FRAGMENTORDERRECEIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_engine_guide, LAYOUT_FRAGMENTSERVICEENGINEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_engine_work, LAYOUT_FRAGMENTSERVICEENGINEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temporary_business, LAYOUT_FRAGMENTTEMPORARYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    // home_activity maps to 49, so it is also dispatched to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity, LAYOUT_HOMEACTIVITY);
    // item_apply_tools_stage_pay at 50 is the boundary: it is the last layout sent to
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_tools_stage_pay, LAYOUT_ITEMAPPLYTOOLSSTAGEPAY);
    // From 51 on, every layout is sent to internalGetViewDataBinding1 by the (id - 1) / 50 rule.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comparison_photo, LAYOUT_ITEMCOMPARISONPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cycle_service, LAYOUT_ITEMCYCLESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_service_child, LAYOUT_ITEMDAILYSERVICECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_service_finished, LAYOUT_ITEMDAILYSERVICEFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_service_task, LAYOUT_ITEMDAILYSERVICETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_engine_temporary_business, LAYOUT_ITEMENGINETEMPORARYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grab_order_record, LAYOUT_ITEMGRABORDERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_select_result, LAYOUT_ITEMMAPSELECTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_sign_out_static, LAYOUT_ITEMNEWSIGNOUTSTATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_receiving, LAYOUT_ITEMORDERRECEIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_health, LAYOUT_ITEMPERSONALHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_process_delegate, LAYOUT_ITEMPROCESSDELEGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_process_son_delegatte, LAYOUT_ITEMPROCESSSONDELEGATTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_service_address, LAYOUT_ITEMSELECTSERVICEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_guide, LAYOUT_ITEMSERVICEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_scene_expand, LAYOUT_ITEMSERVICESCENEEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_task_image, LAYOUT_ITEMSERVICETASKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_task_name, LAYOUT_ITEMSERVICETASKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_out_statistic, LAYOUT_ITEMSIGNOUTSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sing_out_comparison_photo, LAYOUT_ITEMSINGOUTCOMPARISONPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_temporary_business, LAYOUT_ITEMTEMPORARYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work, LAYOUT_ITEMWORK);
    // Final entry at 73. A layout added as 74 would compute (74 - 1) / 50 = 1, so its case would
    // belong in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_experience, LAYOUT_ITEMWORKEXPERIENCE);
  }

  /**
   * Builds the binding for internal ids 1 to 50. A case returns a binding only when the view's tag
   * equals that layout's exact tag string. The comparison calls String.equals with the tag as
   * argument, so a tag of another type, such as an Integer, never matches and ends in
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch keys on the small dense internal id, not on the resource id, so its case labels
    // are the constants declared above.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDSERVICEADDRESS: {
        // Example: a view inflated from activity_add_service_address carries the tag
        // layout/activity_add_service_address_0 and gets a new
        // ActivityAddServiceAddressBindingImpl. The same view tagged
        // layout/activity_add_service_address_1 fails this test and reaches the throw below.
        if ("layout/activity_add_service_address_0".equals(tag)) {
          // Each call constructs a new binding from the given component and view, and this mapper
          // keeps no reference to the result.
          return new ActivityAddServiceAddressBindingImpl(component, view);
        }
        // Reached when the tag is a different string or is not a String at all. A null tag never
        // arrives here from getDataBinder, which throws on a missing tag first.
        throw new IllegalArgumentException("The tag for activity_add_service_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYTOOLS: {
        if ("layout/activity_apply_tools_0".equals(tag)) {
          return new ActivityApplyToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHENTICATIONGUIDE: {
        if ("layout/activity_authentication_guide_0".equals(tag)) {
          return new ActivityAuthenticationGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPARISONPHOTO: {
        if ("layout/activity_comparison_photo_0".equals(tag)) {
          return new ActivityComparisonPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comparison_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITBANKCARDINFO: {
        if ("layout/activity_edit_bank_card_info_0".equals(tag)) {
          return new ActivityEditBankCardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_bank_card_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPERSONALDATA: {
        if ("layout/activity_edit_personal_data_0".equals(tag)) {
          return new ActivityEditPersonalDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_personal_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRABORDERRECORD: {
        if ("layout/activity_grab_order_record_0".equals(tag)) {
          return new ActivityGrabOrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grab_order_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMMEDIATELYSTARTOFF: {
        if ("layout/activity_immediately_start_off_0".equals(tag)) {
          return new ActivityImmediatelyStartOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_immediately_start_off is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEADDRESS: {
        if ("layout/activity_live_address_0".equals(tag)) {
          return new ActivityLiveAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMIDWAYSIGNOUT: {
        if ("layout/activity_midway_sign_out_0".equals(tag)) {
          return new ActivityMidwaySignOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_midway_sign_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSCHEDULEPLAN: {
        if ("layout/activity_my_schedule_plan_0".equals(tag)) {
          return new ActivityMySchedulePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_schedule_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSIGNOUTSTATISTIC: {
        if ("layout/activity_new_sign_out_statistic_0".equals(tag)) {
          return new ActivityNewSignOutStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_sign_out_statistic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERFECTPERSONALINFO: {
        if ("layout/activity_perfect_personal_info_0".equals(tag)) {
          return new ActivityPerfectPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_perfect_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYAGREEMENT: {
        if ("layout/activity_privacy_agreement_0".equals(tag)) {
          return new ActivityPrivacyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMEAUTHENTICATION: {
        if ("layout/activity_real_name_authentication_0".equals(tag)) {
          return new ActivityRealNameAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTSERVICEADDRESS: {
        if ("layout/activity_select_service_address_0".equals(tag)) {
          return new ActivitySelectServiceAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_service_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEWORKORDERLIST: {
        if ("layout/activity_service_work_order_list_0".equals(tag)) {
          return new ActivityServiceWorkOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_work_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNOUTPARTICULARS: {
        if ("layout/activity_sign_out_particulars_0".equals(tag)) {
          return new ActivitySignOutParticularsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_out_particulars is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNOUTSTATISTIC: {
        if ("layout/activity_sign_out_statistic_0".equals(tag)) {
          return new ActivitySignOutStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_out_statistic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKCOMMIT: {
        if ("layout/activity_task_commit_0".equals(tag)) {
          return new ActivityTaskCommitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_commit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPORARYBUSINESS: {
        if ("layout/activity_temporary_business_0".equals(tag)) {
          return new ActivityTemporaryBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temporary_business is invalid. Received: " + tag);
      }
      // The accepted string is exactly layout/activity_test_0. A tag such as layout/activity_test,
      // without the suffix, fails and throws.
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADHEALTHREPORT: {
        if ("layout/activity_upload_health_report_0".equals(tag)) {
          return new ActivityUploadHealthReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_health_report is invalid. Received: " + tag);
      }
      // The dialog cases follow the same pattern. The component argument passes through to the
      // constructor unchanged, whatever its value.
      case  LAYOUT_DIALOGBUSYORNOT: {
        if ("layout/dialog_busy_or_not_0".equals(tag)) {
          return new DialogBusyOrNotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_busy_or_not is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKSECURITYPASSWORD: {
        if ("layout/dialog_check_security_password_0".equals(tag)) {
          return new DialogCheckSecurityPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_security_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETESERVICEMODULE: {
        if ("layout/dialog_delete_service_module_0".equals(tag)) {
          return new DialogDeleteServiceModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_service_module is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOCATIONOFFON: {
        if ("layout/dialog_location_offon_0".equals(tag)) {
          return new DialogLocationOffonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_location_offon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERRECEIVINGRESULT: {
        if ("layout/dialog_order_receiving_result_0".equals(tag)) {
          return new DialogOrderReceivingResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_receiving_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMENTGUIDE: {
        if ("layout/dialog_payment_guide_0".equals(tag)) {
          return new DialogPaymentGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHONEITEM: {
        if ("layout/dialog_phone_item_0".equals(tag)) {
          return new DialogPhoneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREQUIREANDATTENTION: {
        if ("layout/dialog_require_and_attention_0".equals(tag)) {
          return new DialogRequireAndAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_require_and_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTMAP: {
        if ("layout/dialog_select_map_0".equals(tag)) {
          return new DialogSelectMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_map is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSERVICEENGINE: {
        if ("layout/dialog_service_engine_0".equals(tag)) {
          return new DialogServiceEngineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_service_engine is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSERVICEENGINEPHONE: {
        if ("layout/dialog_service_engine_phone_0".equals(tag)) {
          return new DialogServiceEnginePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_service_engine_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSERVICESCENEEXPAND: {
        if ("layout/dialog_service_scene_expand_0".equals(tag)) {
          return new DialogServiceSceneExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_service_scene_expand is invalid. Received: " + tag);
      }
      // The error message names the layout without the layout/ prefix or the _0 suffix, while the
      // check uses the full tag string, so the message text is not the expected tag.
      case  LAYOUT_DIALOGSERVICESTARTCOUNTDOWN: {
        if ("layout/dialog_service_start_count_down_0".equals(tag)) {
          return new DialogServiceStartCountDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_service_start_count_down is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERNOTEXISTGUIDE: {
        if ("layout/dialog_user_not_exist_guide_0".equals(tag)) {
          return new DialogUserNotExistGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_not_exist_guide is invalid. Received: " + tag);
      }
      // The fragment cases start here and keep the same rule: exact tag match, or
      // IllegalArgumentException carrying the received tag.
      case  LAYOUT_FRAGMENTBASEORDERLIST: {
        if ("layout/fragment_base_order_list_0".equals(tag)) {
          return new FragmentBaseOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCYCLESERVICE: {
        if ("layout/fragment_cycle_service_0".equals(tag)) {
          return new FragmentCycleServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cycle_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYSERVICE: {
        if ("layout/fragment_daily_service_0".equals(tag)) {
          return new FragmentDailyServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARN: {
        if ("layout/fragment_learn_0".equals(tag)) {
          return new FragmentLearnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERRECEIVING: {
        if ("layout/fragment_order_receiving_0".equals(tag)) {
          return new FragmentOrderReceivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_receiving is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEENGINEGUIDE: {
        if ("layout/fragment_service_engine_guide_0".equals(tag)) {
          return new FragmentServiceEngineGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_engine_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEENGINEWORK: {
        if ("layout/fragment_service_engine_work_0".equals(tag)) {
          return new FragmentServiceEngineWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_engine_work is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPORARYBUSINESS: {
        if ("layout/fragment_temporary_business_0".equals(tag)) {
          return new FragmentTemporaryBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_temporary_business is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORK: {
        if ("layout/fragment_work_0".equals(tag)) {
          return new FragmentWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
      }
      // home_activity is checked against layout/home_activity_0, with the same prefix and suffix
      // as the other names.
      case  LAYOUT_HOMEACTIVITY: {
        if ("layout/home_activity_0".equals(tag)) {
          return new HomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
      }
      // Last case of this method. Ids of 51 and above never reach this switch from getDataBinder.
      case  LAYOUT_ITEMAPPLYTOOLSSTAGEPAY: {
        if ("layout/item_apply_tools_stage_pay_0".equals(tag)) {
          return new ItemApplyToolsStagePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_tools_stage_pay is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder sends only ids 1 to 50 here, and
    // each of those has a case, so calls made through it end in a binding or an exception.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 73 under the same tag rule as
   * internalGetViewDataBinding0. Only ids whose group number (id - 1) / 50 equals 1 arrive here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMCOMPARISONPHOTO: {
        // Example: item_comparison_photo has id 51, and a view tagged
        // layout/item_comparison_photo_0 gets a new ItemComparisonPhotoBindingImpl.
        if ("layout/item_comparison_photo_0".equals(tag)) {
          return new ItemComparisonPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comparison_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCYCLESERVICE: {
        if ("layout/item_cycle_service_0".equals(tag)) {
          return new ItemCycleServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cycle_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYSERVICECHILD: {
        if ("layout/item_daily_service_child_0".equals(tag)) {
          return new ItemDailyServiceChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_service_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYSERVICEFINISHED: {
        if ("layout/item_daily_service_finished_0".equals(tag)) {
          return new ItemDailyServiceFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_service_finished is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYSERVICETASK: {
        if ("layout/item_daily_service_task_0".equals(tag)) {
          return new ItemDailyServiceTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_service_task is invalid. Received: " + tag);
      }
      // As in every case, the comparison is case sensitive, so a tag differing only in letter case
      // throws.
      case  LAYOUT_ITEMENGINETEMPORARYBUSINESS: {
        if ("layout/item_engine_temporary_business_0".equals(tag)) {
          return new ItemEngineTemporaryBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_engine_temporary_business is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRABORDERRECORD: {
        if ("layout/item_grab_order_record_0".equals(tag)) {
          return new ItemGrabOrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grab_order_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPSELECTRESULT: {
        if ("layout/item_map_select_result_0".equals(tag)) {
          return new ItemMapSelectResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_select_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSIGNOUTSTATIC: {
        if ("layout/item_new_sign_out_static_0".equals(tag)) {
          return new ItemNewSignOutStaticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_sign_out_static is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERRECEIVING: {
        if ("layout/item_order_receiving_0".equals(tag)) {
          return new ItemOrderReceivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_receiving is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALHEALTH: {
        if ("layout/item_personal_health_0".equals(tag)) {
          return new ItemPersonalHealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_health is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROCESSDELEGATE: {
        if ("layout/item_process_delegate_0".equals(tag)) {
          return new ItemProcessDelegateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_process_delegate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROCESSSONDELEGATTE: {
        // The tag string must match the layout name exactly as spelled, item_process_son_delegatte
        // included. It also agrees with the key used in InnerLayoutIdLookup.
        if ("layout/item_process_son_delegatte_0".equals(tag)) {
          return new ItemProcessSonDelegatteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_process_son_delegatte is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTSERVICEADDRESS: {
        if ("layout/item_select_service_address_0".equals(tag)) {
          return new ItemSelectServiceAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_service_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEGUIDE: {
        if ("layout/item_service_guide_0".equals(tag)) {
          return new ItemServiceGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICESCENEEXPAND: {
        if ("layout/item_service_scene_expand_0".equals(tag)) {
          return new ItemServiceSceneExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_scene_expand is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICETASKIMAGE: {
        if ("layout/item_service_task_image_0".equals(tag)) {
          return new ItemServiceTaskImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_task_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICETASKNAME: {
        if ("layout/item_service_task_name_0".equals(tag)) {
          return new ItemServiceTaskNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_task_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIGNOUTSTATISTIC: {
        if ("layout/item_sign_out_statistic_0".equals(tag)) {
          return new ItemSignOutStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_out_statistic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGOUTCOMPARISONPHOTO: {
        // The expected tag follows the resource name item_sing_out_comparison_photo as it stands,
        // not the similar item_sign_out_statistic name.
        if ("layout/item_sing_out_comparison_photo_0".equals(tag)) {
          return new ItemSingOutComparisonPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sing_out_comparison_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPORARYBUSINESS: {
        if ("layout/item_temporary_business_0".equals(tag)) {
          return new ItemTemporaryBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_temporary_business is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORK: {
        if ("layout/item_work_0".equals(tag)) {
          return new ItemWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work is invalid. Received: " + tag);
      }
      // Last case overall, for the highest internal id, 73.
      case  LAYOUT_ITEMWORKEXPERIENCE: {
        if ("layout/item_work_experience_0".equals(tag)) {
          return new ItemWorkExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_experience is invalid. Received: " + tag);
      }
    }
    // As in group 0, every id from 51 to 73 has a case above, so calls made through getDataBinder
    // do not end here.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It looks up the internal id, requires a tag
   * on the view, then dispatches by group. Example: item_grab_order_record has id 57, giving (57 -
   * 1) / 50 = 1 and internalGetViewDataBinding1, while activity_task_commit has id 20, giving 19 /
   * 50 = 0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not put in the static block yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts unknown to this table skip the tag check entirely and return null without the view
    // being read.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException here, while a wrong tag throws
      // IllegalArgumentException in the switch, so the two failures differ in both exception type
      // and message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Integer division sends 1 to 50 to group 0 and 51 to 100 to group 1. Subtracting 1 first
        // is what keeps 50 in group 0 instead of group 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Here group 1 covers only 51 to 73. A group number of 2 or more has no case and would
        // fall to the null return below.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper holds no binding for the given layout id.
    return null;
  }

  /**
   * Overload for layouts that inflate to several root views. A null or empty array returns null at
   * once. For a known layout the first view must carry a tag, or RuntimeException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check runs before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other entries in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw returns null.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as layout/fragment_mine_0 into
   * R.layout.fragment_mine. A null tag and an unknown tag both give 0, the same value the internal
   * table uses for "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the table is touched means a null tag never triggers initialization of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class, so its 73 puts
    // run when a tag is first looked up, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, so a missing key gives 0 instead of a
    // NullPointerException from unboxing a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name: 0 gives _all and 1 gives listener. Any other id gives
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, InnerBrLookup is initialized on the first call that reaches this
    // line.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that cover layouts not in this table. Each call builds a new list of
   * three new mapper instances, and the capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The order of the adds fixes the order of the returned list. This method only builds the list
    // and does not search it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.hjq.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable-name table in its own class, so the table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These two ids are the only ones convertBrIdToString can name; any id above 1, or below 0,
      // reads back as null.
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
    }
  }

  /**
   * Keeps the tag-to-layout table in its own class, so the table is built only when getLayoutId
   * first runs with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 73 is a sizing hint. HashMap rounds it up to a 128-bucket table with the
     * default 0.75 load factor, giving a resize threshold of 96, so the 73 puts below never force
     * a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Each key is the tag string tested in the switch methods, and each value is the R.layout id
      // used in INTERNAL_LAYOUT_ID_LOOKUP. Adding or renaming a layout means changing this table,
      // the int table and the matching switch case together.
      sKeys.put("layout/activity_add_service_address_0", com.pelriria.server.R.layout.activity_add_service_address);
      sKeys.put("layout/activity_apply_tools_0", com.pelriria.server.R.layout.activity_apply_tools);
      sKeys.put("layout/activity_authentication_guide_0", com.pelriria.server.R.layout.activity_authentication_guide);
      sKeys.put("layout/activity_comparison_photo_0", com.pelriria.server.R.layout.activity_comparison_photo);
      sKeys.put("layout/activity_edit_bank_card_info_0", com.pelriria.server.R.layout.activity_edit_bank_card_info);
      sKeys.put("layout/activity_edit_personal_data_0", com.pelriria.server.R.layout.activity_edit_personal_data);
      sKeys.put("layout/activity_grab_order_record_0", com.pelriria.server.R.layout.activity_grab_order_record);
      sKeys.put("layout/activity_immediately_start_off_0", com.pelriria.server.R.layout.activity_immediately_start_off);
      sKeys.put("layout/activity_live_address_0", com.pelriria.server.R.layout.activity_live_address);
      sKeys.put("layout/activity_midway_sign_out_0", com.pelriria.server.R.layout.activity_midway_sign_out);
      sKeys.put("layout/activity_my_schedule_plan_0", com.pelriria.server.R.layout.activity_my_schedule_plan);
      sKeys.put("layout/activity_new_sign_out_statistic_0", com.pelriria.server.R.layout.activity_new_sign_out_statistic);
      sKeys.put("layout/activity_perfect_personal_info_0", com.pelriria.server.R.layout.activity_perfect_personal_info);
      sKeys.put("layout/activity_privacy_agreement_0", com.pelriria.server.R.layout.activity_privacy_agreement);
      sKeys.put("layout/activity_real_name_authentication_0", com.pelriria.server.R.layout.activity_real_name_authentication);
      sKeys.put("layout/activity_select_service_address_0", com.pelriria.server.R.layout.activity_select_service_address);
      sKeys.put("layout/activity_service_work_order_list_0", com.pelriria.server.R.layout.activity_service_work_order_list);
      sKeys.put("layout/activity_sign_out_particulars_0", com.pelriria.server.R.layout.activity_sign_out_particulars);
      sKeys.put("layout/activity_sign_out_statistic_0", com.pelriria.server.R.layout.activity_sign_out_statistic);
      sKeys.put("layout/activity_task_commit_0", com.pelriria.server.R.layout.activity_task_commit);
      sKeys.put("layout/activity_temporary_business_0", com.pelriria.server.R.layout.activity_temporary_business);
      sKeys.put("layout/activity_test_0", com.pelriria.server.R.layout.activity_test);
      sKeys.put("layout/activity_upload_health_report_0", com.pelriria.server.R.layout.activity_upload_health_report);
      sKeys.put("layout/dialog_busy_or_not_0", com.pelriria.server.R.layout.dialog_busy_or_not);
      sKeys.put("layout/dialog_check_security_password_0", com.pelriria.server.R.layout.dialog_check_security_password);
      sKeys.put("layout/dialog_delete_service_module_0", com.pelriria.server.R.layout.dialog_delete_service_module);
      sKeys.put("layout/dialog_location_offon_0", com.pelriria.server.R.layout.dialog_location_offon);
      sKeys.put("layout/dialog_order_receiving_result_0", com.pelriria.server.R.layout.dialog_order_receiving_result);
      sKeys.put("layout/dialog_payment_guide_0", com.pelriria.server.R.layout.dialog_payment_guide);
      sKeys.put("layout/dialog_phone_item_0", com.pelriria.server.R.layout.dialog_phone_item);
      sKeys.put("layout/dialog_require_and_attention_0", com.pelriria.server.R.layout.dialog_require_and_attention);
      sKeys.put("layout/dialog_select_map_0", com.pelriria.server.R.layout.dialog_select_map);
      sKeys.put("layout/dialog_service_engine_0", com.pelriria.server.R.layout.dialog_service_engine);
      sKeys.put("layout/dialog_service_engine_phone_0", com.pelriria.server.R.layout.dialog_service_engine_phone);
      sKeys.put("layout/dialog_service_scene_expand_0", com.pelriria.server.R.layout.dialog_service_scene_expand);
      sKeys.put("layout/dialog_service_start_count_down_0", com.pelriria.server.R.layout.dialog_service_start_count_down);
      sKeys.put("layout/dialog_user_not_exist_guide_0", com.pelriria.server.R.layout.dialog_user_not_exist_guide);
      sKeys.put("layout/fragment_base_order_list_0", com.pelriria.server.R.layout.fragment_base_order_list);
      sKeys.put("layout/fragment_cycle_service_0", com.pelriria.server.R.layout.fragment_cycle_service);
      sKeys.put("layout/fragment_daily_service_0", com.pelriria.server.R.layout.fragment_daily_service);
      sKeys.put("layout/fragment_learn_0", com.pelriria.server.R.layout.fragment_learn);
      sKeys.put("layout/fragment_mine_0", com.pelriria.server.R.layout.fragment_mine);
      sKeys.put("layout/fragment_order_receiving_0", com.pelriria.server.R.layout.fragment_order_receiving);
      sKeys.put("layout/fragment_service_engine_guide_0", com.pelriria.server.R.layout.fragment_service_engine_guide);
      sKeys.put("layout/fragment_service_engine_work_0", com.pelriria.server.R.layout.fragment_service_engine_work);
      sKeys.put("layout/fragment_shop_0", com.pelriria.server.R.layout.fragment_shop);
      sKeys.put("layout/fragment_temporary_business_0", com.pelriria.server.R.layout.fragment_temporary_business);
      sKeys.put("layout/fragment_work_0", com.pelriria.server.R.layout.fragment_work);
      // The key format is layout/ plus the resource name plus _0, whether or not the name carries
      // a kind prefix.
      sKeys.put("layout/home_activity_0", com.pelriria.server.R.layout.home_activity);
      sKeys.put("layout/item_apply_tools_stage_pay_0", com.pelriria.server.R.layout.item_apply_tools_stage_pay);
      sKeys.put("layout/item_comparison_photo_0", com.pelriria.server.R.layout.item_comparison_photo);
      sKeys.put("layout/item_cycle_service_0", com.pelriria.server.R.layout.item_cycle_service);
      sKeys.put("layout/item_daily_service_child_0", com.pelriria.server.R.layout.item_daily_service_child);
      sKeys.put("layout/item_daily_service_finished_0", com.pelriria.server.R.layout.item_daily_service_finished);
      sKeys.put("layout/item_daily_service_task_0", com.pelriria.server.R.layout.item_daily_service_task);
      sKeys.put("layout/item_engine_temporary_business_0", com.pelriria.server.R.layout.item_engine_temporary_business);
      sKeys.put("layout/item_grab_order_record_0", com.pelriria.server.R.layout.item_grab_order_record);
      sKeys.put("layout/item_map_select_result_0", com.pelriria.server.R.layout.item_map_select_result);
      sKeys.put("layout/item_new_sign_out_static_0", com.pelriria.server.R.layout.item_new_sign_out_static);
      sKeys.put("layout/item_order_receiving_0", com.pelriria.server.R.layout.item_order_receiving);
      sKeys.put("layout/item_personal_health_0", com.pelriria.server.R.layout.item_personal_health);
      sKeys.put("layout/item_process_delegate_0", com.pelriria.server.R.layout.item_process_delegate);
      sKeys.put("layout/item_process_son_delegatte_0", com.pelriria.server.R.layout.item_process_son_delegatte);
      sKeys.put("layout/item_select_service_address_0", com.pelriria.server.R.layout.item_select_service_address);
      sKeys.put("layout/item_service_guide_0", com.pelriria.server.R.layout.item_service_guide);
      sKeys.put("layout/item_service_scene_expand_0", com.pelriria.server.R.layout.item_service_scene_expand);
      sKeys.put("layout/item_service_task_image_0", com.pelriria.server.R.layout.item_service_task_image);
      sKeys.put("layout/item_service_task_name_0", com.pelriria.server.R.layout.item_service_task_name);
      sKeys.put("layout/item_sign_out_statistic_0", com.pelriria.server.R.layout.item_sign_out_statistic);
      sKeys.put("layout/item_sing_out_comparison_photo_0", com.pelriria.server.R.layout.item_sing_out_comparison_photo);
      sKeys.put("layout/item_temporary_business_0", com.pelriria.server.R.layout.item_temporary_business);
      sKeys.put("layout/item_work_0", com.pelriria.server.R.layout.item_work);
      // Last of the 73 keys. The keys are distinct strings, so no put replaces an earlier value.
      sKeys.put("layout/item_work_experience_0", com.pelriria.server.R.layout.item_work_experience);
    }
  }
}
