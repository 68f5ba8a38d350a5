/*
 * Resolves data-binding requests for this module's layouts by turning a layout resource id, or the
 * tag string found on a layout's root view, into a concrete binding object. Two static tables work
 * together: INTERNAL_LAYOUT_ID_LOOKUP maps each R.layout id to a private ordinal from 1 to 70 that
 * drives the switch in getDataBinder, and InnerLayoutIdLookup maps tag strings such as
 * "layout/dialog_input_0" back to R.layout ids for getLayoutId. A typical path is tag to resource
 * id through getLayoutId, then resource id to ordinal to binding class through getDataBinder,
 * which also insists that the view's tag equal the one exact string for that layout. InnerBrLookup
 * turns small integer property ids into names, and collectDependencies returns two further mapper
 * instances. All tables are static, filled once during class initialization, and only read
 * afterwards.
 */
package com.welvavik.pressure.bp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.databinding.ActivityBillingBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityBloodPressureResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityBloodSugarResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityHeartRateResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityInfoDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityMeasureResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityScanMainBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityScanResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityStepBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityWeightBmiResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ChatingRegenerateLayoutBindingImpl;
import com.welvavik.pressure.bp.databinding.ChatingWaitLayoutBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBodyHeightPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBodyWeightPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBottomSelectPromptCharacterBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBottomSetAgeBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBottomSetNameBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBsStatePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogCameraPermissionPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogCommonBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogEditTargetRangeBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogInputBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogNoticePermissionBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSetAlarmBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogTimePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogTypePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogWaterPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBillingBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBloodPressureDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentDialogAdLoadingBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentDialogGetMoreCreditBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentDialogSignInBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentEditTargetRangeBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentHeartRateDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentInfoDetailItemBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentLanguageSettingBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentReminderBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentWaterDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentWeightBmiDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterListBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemBottomSelectBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemChatMainListBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemChooseAiTaskBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemChooseAitaskListBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemDialogSelectBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryBmiBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryBpBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryBsBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryHrBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryMeasureBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryQrScanBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryWaterBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemInsightBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemInsightCategoryBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemKnowledgeDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemLanguageBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemMessageReceiveBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemMessageSendBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemViewAlarmBindingImpl;
import com.welvavik.pressure.bp.databinding.TsMeasureTipViewBindingImpl;
import com.welvavik.pressure.bp.databinding.TsViewTextBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewDateTimePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteItemBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteItemResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five methods of DataBinderMapper and has no instance fields, so every instance reads
 * the same static tables and behaves identically. The single-view getDataBinder holds nearly all
 * the logic; the other overrides are plain table reads or a fixed list. Adding a layout touches
 * four places that must stay in step: a new ordinal constant, a put in the static block, a case in
 * the switch, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ordinals run from 1 to 70 with no gaps and no zero. Zero is left unused because
   * SparseIntArray.get returns 0 for a missing key, so a 0 from the lookup can only mean the
   * resource id is not one of this module's layouts. Renumbering is harmless as long as the put
   * and the case for a layout use the same constant, since the numbers never leave this class.
   */
  private static final int LAYOUT_ACTIVITYBILLING = 1;

  private static final int LAYOUT_ACTIVITYBLOODPRESSURERESULT = 2;

  private static final int LAYOUT_ACTIVITYBLOODSUGARRESULT = 3;

  private static final int LAYOUT_ACTIVITYHEARTRATERESULT = 4;

  private static final int LAYOUT_ACTIVITYINFODETAIL = 5;

  private static final int LAYOUT_ACTIVITYMEASURERESULT = 6;

  private static final int LAYOUT_ACTIVITYSCANMAIN = 7;

  private static final int LAYOUT_ACTIVITYSCANRESULT = 8;

  private static final int LAYOUT_ACTIVITYSTEP = 9;

  private static final int LAYOUT_ACTIVITYWEIGHTBMIRESULT = 10;

  private static final int LAYOUT_CHATINGREGENERATELAYOUT = 11;

  private static final int LAYOUT_CHATINGWAITLAYOUT = 12;

  private static final int LAYOUT_DIALOGBODYHEIGHTPICKER = 13;

  private static final int LAYOUT_DIALOGBODYWEIGHTPICKER = 14;

  private static final int LAYOUT_DIALOGBOTTOMSELECTPROMPTCHARACTER = 15;

  private static final int LAYOUT_DIALOGBOTTOMSETAGE = 16;

  private static final int LAYOUT_DIALOGBOTTOMSETNAME = 17;

  private static final int LAYOUT_DIALOGBSSTATEPICKER = 18;

  private static final int LAYOUT_DIALOGCAMERAPERMISSIONPICKER = 19;

  private static final int LAYOUT_DIALOGCOMMON = 20;

  private static final int LAYOUT_DIALOGEDITTARGETRANGE = 21;

  private static final int LAYOUT_DIALOGINPUT = 22;

  private static final int LAYOUT_DIALOGNOTICEPERMISSION = 23;

  private static final int LAYOUT_DIALOGSETALARM = 24;

  private static final int LAYOUT_DIALOGTIMEPICKER = 25;

  private static final int LAYOUT_DIALOGTYPEPICKER = 26;

  private static final int LAYOUT_DIALOGWATERPICKER = 27;

  /**
   * The fragment layouts start at ordinal 28; fragment_billing is distinct from activity_billing
   * (ordinal 1), with its own resource id, its own tag string and its own binding class, so the
   * two never match each other's case.
   */
  private static final int LAYOUT_FRAGMENTBILLING = 28;

  private static final int LAYOUT_FRAGMENTBLOODPRESSUREDETAIL = 29;

  private static final int LAYOUT_FRAGMENTBLOODSUGARDETAIL = 30;

  private static final int LAYOUT_FRAGMENTDIALOGADLOADING = 31;

  private static final int LAYOUT_FRAGMENTDIALOGGETMORECREDIT = 32;

  private static final int LAYOUT_FRAGMENTDIALOGSIGNIN = 33;

  private static final int LAYOUT_FRAGMENTEDITTARGETRANGE = 34;

  private static final int LAYOUT_FRAGMENTHEARTRATEDETAIL = 35;

  private static final int LAYOUT_FRAGMENTINFODETAILITEM = 36;

  private static final int LAYOUT_FRAGMENTLANGUAGESETTING = 37;

  private static final int LAYOUT_FRAGMENTREMINDER = 38;

  private static final int LAYOUT_FRAGMENTWATERDETAIL = 39;

  private static final int LAYOUT_FRAGMENTWEIGHTBMIDETAIL = 40;

  private static final int LAYOUT_ITEMAICHARACTER = 41;

  private static final int LAYOUT_ITEMAICHARACTERLIST = 42;

  private static final int LAYOUT_ITEMBOTTOMSELECT = 43;

  private static final int LAYOUT_ITEMCHATMAINLIST = 44;

  private static final int LAYOUT_ITEMCHOOSEAITASK = 45;

  private static final int LAYOUT_ITEMCHOOSEAITASKLIST = 46;

  private static final int LAYOUT_ITEMDIALOGSELECT = 47;

  private static final int LAYOUT_ITEMHISTORYBMI = 48;

  private static final int LAYOUT_ITEMHISTORYBP = 49;

  private static final int LAYOUT_ITEMHISTORYBS = 50;

  private static final int LAYOUT_ITEMHISTORYHR = 51;

  private static final int LAYOUT_ITEMHISTORYMEASURE = 52;

  private static final int LAYOUT_ITEMHISTORYQRSCAN = 53;

  private static final int LAYOUT_ITEMHISTORYWATER = 54;

  private static final int LAYOUT_ITEMINSIGHT = 55;

  private static final int LAYOUT_ITEMINSIGHTCATEGORY = 56;

  private static final int LAYOUT_ITEMINSIGHTSRECOMMEND = 57;

  private static final int LAYOUT_ITEMKNOWLEDGEDETAIL = 58;

  private static final int LAYOUT_ITEMLANGUAGE = 59;

  private static final int LAYOUT_ITEMMESSAGERECEIVE = 60;

  private static final int LAYOUT_ITEMMESSAGESEND = 61;

  private static final int LAYOUT_ITEMRESULTADVICE = 62;

  private static final int LAYOUT_ITEMVIEWALARM = 63;

  private static final int LAYOUT_TSMEASURETIPVIEW = 64;

  private static final int LAYOUT_TSVIEWTEXT = 65;

  private static final int LAYOUT_VIEWDATETIMEPICKER = 66;

  private static final int LAYOUT_VIEWNOTEEMPTY = 67;

  private static final int LAYOUT_VIEWNOTEITEM = 68;

  private static final int LAYOUT_VIEWNOTEITEMRESULT = 69;

  /**
   * The highest ordinal, 70, equals the number of layouts handled here and matches the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWNOTEITEMSMALL = 70;

  /**
   * Keyed by R.layout resource id and valued by ordinal. The initial capacity of 70 holds every
   * entry, so the puts in the static block do not have to grow the backing arrays. Every key comes
   * from the R class of the com.welvavik.sugar.monitor package, which is also the class the tag
   * map reads, so both tables name the same resources.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // Runs in a static initializer, so the table is complete before any method of this class can
    // execute. Each put pairs one resource id with one ordinal; putting the same resource id twice
    // would replace the earlier ordinal instead of adding a second entry, leaving one of the cases
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.activity_billing, LAYOUT_ACTIVITYBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.activity_blood_pressure_result, LAYOUT_ACTIVITYBLOODPRESSURERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.activity_blood_sugar_result, LAYOUT_ACTIVITYBLOODSUGARRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.activity_heart_rate_result, LAYOUT_ACTIVITYHEARTRATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.activity_info_detail, LAYOUT_ACTIVITYINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.activity_measure_result, LAYOUT_ACTIVITYMEASURERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.activity_scan_main, LAYOUT_ACTIVITYSCANMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.activity_scan_result, LAYOUT_ACTIVITYSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.activity_step, LAYOUT_ACTIVITYSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.activity_weight_bmi_result, LAYOUT_ACTIVITYWEIGHTBMIRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.chating_regenerate_layout, LAYOUT_CHATINGREGENERATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.chating_wait_layout, LAYOUT_CHATINGWAITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.dialog_body_height_picker, LAYOUT_DIALOGBODYHEIGHTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.dialog_body_weight_picker, LAYOUT_DIALOGBODYWEIGHTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.dialog_bottom_select_prompt_character, LAYOUT_DIALOGBOTTOMSELECTPROMPTCHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.dialog_bottom_set_age, LAYOUT_DIALOGBOTTOMSETAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.dialog_bottom_set_name, LAYOUT_DIALOGBOTTOMSETNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.dialog_bs_state_picker, LAYOUT_DIALOGBSSTATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.dialog_camera_permission_picker, LAYOUT_DIALOGCAMERAPERMISSIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.dialog_edit_target_range, LAYOUT_DIALOGEDITTARGETRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.dialog_notice_permission, LAYOUT_DIALOGNOTICEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.dialog_set_alarm, LAYOUT_DIALOGSETALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.dialog_type_picker, LAYOUT_DIALOGTYPEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.dialog_water_picker, LAYOUT_DIALOGWATERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.fragment_billing, LAYOUT_FRAGMENTBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.fragment_blood_pressure_detail, LAYOUT_FRAGMENTBLOODPRESSUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.fragment_blood_sugar_detail, LAYOUT_FRAGMENTBLOODSUGARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.fragment_dialog_ad_loading, LAYOUT_FRAGMENTDIALOGADLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.fragment_dialog_get_more_credit, LAYOUT_FRAGMENTDIALOGGETMORECREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.fragment_dialog_sign_in, LAYOUT_FRAGMENTDIALOGSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.fragment_edit_target_range, LAYOUT_FRAGMENTEDITTARGETRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.fragment_heart_rate_detail, LAYOUT_FRAGMENTHEARTRATEDETAIL);
    // The puts follow ordinal order, but SparseIntArray keeps its keys sorted by resource id by
    // itself, so the order written here has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.fragment_info_detail_item, LAYOUT_FRAGMENTINFODETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.fragment_language_setting, LAYOUT_FRAGMENTLANGUAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.fragment_reminder, LAYOUT_FRAGMENTREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.fragment_water_detail, LAYOUT_FRAGMENTWATERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.fragment_weight_bmi_detail, LAYOUT_FRAGMENTWEIGHTBMIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.item_ai_character, LAYOUT_ITEMAICHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.item_ai_character_list, LAYOUT_ITEMAICHARACTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.item_bottom_select, LAYOUT_ITEMBOTTOMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.item_chat_main_list, LAYOUT_ITEMCHATMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.item_choose_ai_task, LAYOUT_ITEMCHOOSEAITASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.item_choose_aitask_list, LAYOUT_ITEMCHOOSEAITASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.item_dialog_select, LAYOUT_ITEMDIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.item_history_bmi, LAYOUT_ITEMHISTORYBMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.item_history_bp, LAYOUT_ITEMHISTORYBP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.item_history_bs, LAYOUT_ITEMHISTORYBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.item_history_hr, LAYOUT_ITEMHISTORYHR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.item_history_measure, LAYOUT_ITEMHISTORYMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.item_history_qr_scan, LAYOUT_ITEMHISTORYQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.item_history_water, LAYOUT_ITEMHISTORYWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.item_insight, LAYOUT_ITEMINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.item_insight_category, LAYOUT_ITEMINSIGHTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.item_insights_recommend, LAYOUT_ITEMINSIGHTSRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.item_knowledge_detail, LAYOUT_ITEMKNOWLEDGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.item_message_receive, LAYOUT_ITEMMESSAGERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.item_message_send, LAYOUT_ITEMMESSAGESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.item_result_advice, LAYOUT_ITEMRESULTADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.item_view_alarm, LAYOUT_ITEMVIEWALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.ts_measure_tip_view, LAYOUT_TSMEASURETIPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.ts_view_text, LAYOUT_TSVIEWTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.view_date_time_picker, LAYOUT_VIEWDATETIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.view_note_empty, LAYOUT_VIEWNOTEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.view_note_item, LAYOUT_VIEWNOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.view_note_item_result, LAYOUT_VIEWNOTEITEMRESULT);
    // Last of the 70 puts. Any resource id missing from this table reads back as 0, which makes
    // both getDataBinder overloads return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavik.sugar.monitor.R.layout.view_note_item_small, LAYOUT_VIEWNOTEITEMSMALL);
  }

  /**
   * Builds the binding for a layout with a single root view. Trace for layoutId =
   * R.layout.dialog_input: the lookup gives ordinal 22, the view's tag must be the string
   * "layout/dialog_input_0", and a new DialogInputBindingImpl wrapping component and view is
   * returned. Null comes back only when the id is not in the table; a known id whose view has no
   * tag throws RuntimeException, and a known id with any other tag throws IllegalArgumentException
   * naming the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId, including the 0 that getLayoutId returns for an unknown tag, reads back
    // as 0 here and is rejected by the next test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ordinals go on to the tag check. The switch has a case for every value from 1
    // to 70, which is every value the table can hold, and each case ends in return or throw, so a
    // known id never falls out of the switch into the final return.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in and kept as an Object; a tag that is not a
      // String can never equal any of the expected strings, so it ends in the
      // IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails hard instead of returning null, so a
      // caller cannot confuse it with a layout that this mapper does not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the one string that layout carries,
      // construct the matching binding class with component and view on success, otherwise throw.
      // Case order does not matter, and no case falls through to the next, because each branch
      // ends in return or throw.
      switch(localizedLayoutId) {
        // Ordinal 1; the activity_billing tag is compared exactly, so a view tagged for
        // fragment_billing reaching this case is rejected even though the names are similar.
        case  LAYOUT_ACTIVITYBILLING: {
          // The expected literal sits on the left of equals, so the comparison itself cannot throw
          // on a null tag, although the check above already rules null out. The trailing "_0" is
          // part of the required text; a tag of "layout/activity_billing" without it fails.
          if ("layout/activity_billing_0".equals(tag)) {
            return new ActivityBillingBindingImpl(component, view);
          }
          // String concatenation calls the received tag's toString, so the message shows whatever
          // value was actually found on the view, for example another layout's tag.
          throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOODPRESSURERESULT: {
          if ("layout/activity_blood_pressure_result_0".equals(tag)) {
            return new ActivityBloodPressureResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blood_pressure_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOODSUGARRESULT: {
          if ("layout/activity_blood_sugar_result_0".equals(tag)) {
            return new ActivityBloodSugarResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blood_sugar_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEARTRATERESULT: {
          if ("layout/activity_heart_rate_result_0".equals(tag)) {
            return new ActivityHeartRateResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_heart_rate_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFODETAIL: {
          if ("layout/activity_info_detail_0".equals(tag)) {
            return new ActivityInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEASURERESULT: {
          if ("layout/activity_measure_result_0".equals(tag)) {
            return new ActivityMeasureResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_measure_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANMAIN: {
          if ("layout/activity_scan_main_0".equals(tag)) {
            return new ActivityScanMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANRESULT: {
          if ("layout/activity_scan_result_0".equals(tag)) {
            return new ActivityScanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEP: {
          if ("layout/activity_step_0".equals(tag)) {
            return new ActivityStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIGHTBMIRESULT: {
          if ("layout/activity_weight_bmi_result_0".equals(tag)) {
            return new ActivityWeightBmiResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weight_bmi_result is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATINGREGENERATELAYOUT: {
          if ("layout/chating_regenerate_layout_0".equals(tag)) {
            return new ChatingRegenerateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chating_regenerate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATINGWAITLAYOUT: {
          if ("layout/chating_wait_layout_0".equals(tag)) {
            return new ChatingWaitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chating_wait_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBODYHEIGHTPICKER: {
          if ("layout/dialog_body_height_picker_0".equals(tag)) {
            return new DialogBodyHeightPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_body_height_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBODYWEIGHTPICKER: {
          if ("layout/dialog_body_weight_picker_0".equals(tag)) {
            return new DialogBodyWeightPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_body_weight_picker is invalid. Received: " + tag);
        }
        // The longest layout name in the table; its tag is matched as the whole literal, so the
        // shorter dialog_bottom_set_age and dialog_bottom_set_name tags cannot satisfy this case.
        case  LAYOUT_DIALOGBOTTOMSELECTPROMPTCHARACTER: {
          if ("layout/dialog_bottom_select_prompt_character_0".equals(tag)) {
            return new DialogBottomSelectPromptCharacterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_select_prompt_character is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSETAGE: {
          if ("layout/dialog_bottom_set_age_0".equals(tag)) {
            return new DialogBottomSetAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_set_age is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSETNAME: {
          if ("layout/dialog_bottom_set_name_0".equals(tag)) {
            return new DialogBottomSetNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_set_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBSSTATEPICKER: {
          if ("layout/dialog_bs_state_picker_0".equals(tag)) {
            return new DialogBsStatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bs_state_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCAMERAPERMISSIONPICKER: {
          if ("layout/dialog_camera_permission_picker_0".equals(tag)) {
            return new DialogCameraPermissionPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_camera_permission_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITTARGETRANGE: {
          if ("layout/dialog_edit_target_range_0".equals(tag)) {
            return new DialogEditTargetRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_target_range is invalid. Received: " + tag);
        }
        // dialog_input sits at ordinal 22; this is the case used in the worked trace on
        // getDataBinder, where a matching tag yields a DialogInputBindingImpl.
        case  LAYOUT_DIALOGINPUT: {
          if ("layout/dialog_input_0".equals(tag)) {
            return new DialogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTICEPERMISSION: {
          if ("layout/dialog_notice_permission_0".equals(tag)) {
            return new DialogNoticePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETALARM: {
          if ("layout/dialog_set_alarm_0".equals(tag)) {
            return new DialogSetAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEPICKER: {
          if ("layout/dialog_time_picker_0".equals(tag)) {
            return new DialogTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTYPEPICKER: {
          if ("layout/dialog_type_picker_0".equals(tag)) {
            return new DialogTypePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_type_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWATERPICKER: {
          if ("layout/dialog_water_picker_0".equals(tag)) {
            return new DialogWaterPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_water_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLING: {
          if ("layout/fragment_billing_0".equals(tag)) {
            return new FragmentBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODPRESSUREDETAIL: {
          if ("layout/fragment_blood_pressure_detail_0".equals(tag)) {
            return new FragmentBloodPressureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_pressure_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODSUGARDETAIL: {
          if ("layout/fragment_blood_sugar_detail_0".equals(tag)) {
            return new FragmentBloodSugarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_sugar_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGADLOADING: {
          if ("layout/fragment_dialog_ad_loading_0".equals(tag)) {
            return new FragmentDialogAdLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_ad_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGGETMORECREDIT: {
          if ("layout/fragment_dialog_get_more_credit_0".equals(tag)) {
            return new FragmentDialogGetMoreCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_get_more_credit is invalid. Received: " + tag);
        }
        // A tag belonging to another layout, for example "layout/fragment_billing_0" arriving here
        // under this layout's resource id, throws rather than building the wrong binding class for
        // the view.
        case  LAYOUT_FRAGMENTDIALOGSIGNIN: {
          if ("layout/fragment_dialog_sign_in_0".equals(tag)) {
            return new FragmentDialogSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITTARGETRANGE: {
          if ("layout/fragment_edit_target_range_0".equals(tag)) {
            return new FragmentEditTargetRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_target_range is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEARTRATEDETAIL: {
          if ("layout/fragment_heart_rate_detail_0".equals(tag)) {
            return new FragmentHeartRateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heart_rate_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFODETAILITEM: {
          if ("layout/fragment_info_detail_item_0".equals(tag)) {
            return new FragmentInfoDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGESETTING: {
          if ("layout/fragment_language_setting_0".equals(tag)) {
            return new FragmentLanguageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMINDER: {
          if ("layout/fragment_reminder_0".equals(tag)) {
            return new FragmentReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATERDETAIL: {
          if ("layout/fragment_water_detail_0".equals(tag)) {
            return new FragmentWaterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_water_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHTBMIDETAIL: {
          if ("layout/fragment_weight_bmi_detail_0".equals(tag)) {
            return new FragmentWeightBmiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_bmi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAICHARACTER: {
          if ("layout/item_ai_character_0".equals(tag)) {
            return new ItemAiCharacterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_character is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAICHARACTERLIST: {
          if ("layout/item_ai_character_list_0".equals(tag)) {
            return new ItemAiCharacterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_character_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSELECT: {
          if ("layout/item_bottom_select_0".equals(tag)) {
            return new ItemBottomSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMAINLIST: {
          if ("layout/item_chat_main_list_0".equals(tag)) {
            return new ItemChatMainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_main_list is invalid. Received: " + tag);
        }
        // item_choose_ai_task and item_choose_aitask_list (ordinals 45 and 46) are separate
        // layouts whose tags differ in spelling as well as suffix, so neither string satisfies the
        // other case.
        case  LAYOUT_ITEMCHOOSEAITASK: {
          if ("layout/item_choose_ai_task_0".equals(tag)) {
            return new ItemChooseAiTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_ai_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEAITASKLIST: {
          if ("layout/item_choose_aitask_list_0".equals(tag)) {
            return new ItemChooseAitaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_aitask_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGSELECT: {
          if ("layout/item_dialog_select_0".equals(tag)) {
            return new ItemDialogSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYBMI: {
          if ("layout/item_history_bmi_0".equals(tag)) {
            return new ItemHistoryBmiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_bmi is invalid. Received: " + tag);
        }
        // item_history_bp and item_history_bs differ only in their last letter; since equals
        // compares the full string, each case accepts only its own tag.
        case  LAYOUT_ITEMHISTORYBP: {
          if ("layout/item_history_bp_0".equals(tag)) {
            return new ItemHistoryBpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_bp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYBS: {
          if ("layout/item_history_bs_0".equals(tag)) {
            return new ItemHistoryBsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYHR: {
          if ("layout/item_history_hr_0".equals(tag)) {
            return new ItemHistoryHrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_hr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYMEASURE: {
          if ("layout/item_history_measure_0".equals(tag)) {
            return new ItemHistoryMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYQRSCAN: {
          if ("layout/item_history_qr_scan_0".equals(tag)) {
            return new ItemHistoryQrScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_qr_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYWATER: {
          if ("layout/item_history_water_0".equals(tag)) {
            return new ItemHistoryWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_water is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSIGHT: {
          if ("layout/item_insight_0".equals(tag)) {
            return new ItemInsightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insight is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSIGHTCATEGORY: {
          if ("layout/item_insight_category_0".equals(tag)) {
            return new ItemInsightCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insight_category is invalid. Received: " + tag);
        }
        // The tag spells item_insights_recommend with a plural, unlike item_insight and
        // item_insight_category; the literal must keep that exact spelling to match the root
        // view's tag.
        case  LAYOUT_ITEMINSIGHTSRECOMMEND: {
          if ("layout/item_insights_recommend_0".equals(tag)) {
            return new ItemInsightsRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insights_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKNOWLEDGEDETAIL: {
          if ("layout/item_knowledge_detail_0".equals(tag)) {
            return new ItemKnowledgeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_knowledge_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGERECEIVE: {
          if ("layout/item_message_receive_0".equals(tag)) {
            return new ItemMessageReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGESEND: {
          if ("layout/item_message_send_0".equals(tag)) {
            return new ItemMessageSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESULTADVICE: {
          if ("layout/item_result_advice_0".equals(tag)) {
            return new ItemResultAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_result_advice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWALARM: {
          if ("layout/item_view_alarm_0".equals(tag)) {
            return new ItemViewAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_alarm is invalid. Received: " + tag);
        }
        // ts_measure_tip_view and ts_view_text are ordinals 64 and 65; they go through the same
        // tag check as every other layout and get no special handling.
        case  LAYOUT_TSMEASURETIPVIEW: {
          if ("layout/ts_measure_tip_view_0".equals(tag)) {
            return new TsMeasureTipViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ts_measure_tip_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TSVIEWTEXT: {
          if ("layout/ts_view_text_0".equals(tag)) {
            return new TsViewTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ts_view_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDATETIMEPICKER: {
          if ("layout/view_date_time_picker_0".equals(tag)) {
            return new ViewDateTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_date_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTEEMPTY: {
          if ("layout/view_note_empty_0".equals(tag)) {
            return new ViewNoteEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_note_empty is invalid. Received: " + tag);
        }
        // Matching is by exact equality, not by prefix, so "layout/view_note_item_0" selects only
        // this case and never the view_note_item_result or view_note_item_small cases that follow.
        case  LAYOUT_VIEWNOTEITEM: {
          if ("layout/view_note_item_0".equals(tag)) {
            return new ViewNoteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_note_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTEITEMRESULT: {
          if ("layout/view_note_item_result_0".equals(tag)) {
            return new ViewNoteItemResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_note_item_result is invalid. Received: " + tag);
        }
        // Last case, ordinal 70; after it the switch ends and, because every case returned or
        // threw, only ids absent from the table get past this block.
        case  LAYOUT_VIEWNOTEITEMSMALL: {
          if ("layout/view_note_item_small_0".equals(tag)) {
            return new ViewNoteItemSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_note_item_small is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP; the null tells the
    // caller that this mapper has no binding class for that layout.
    return null;
  }

  /**
   * Handles a layout inflated as several root views, reading the tag only from the first one. The
   * switch below has no cases, so once the array is non-empty, a known layout id whose first view
   * is tagged still returns null, and an unknown id returns null as well. A known id whose first
   * view has no tag throws RuntimeException, the same as in the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] read
    // below from failing with a null or index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-ordinal conversion as in the single-view overload, giving 0 for ids this
    // mapper does not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; tags on the remaining views of the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is listed in this switch, so control leaves it for every ordinal and
      // reaches the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, for example
   * "layout/item_language_0" gives R.layout.item_language. The result is the resource id itself,
   * not the private 1 to 70 ordinal, so it can be passed straight to getDataBinder as layoutId. A
   * null or unknown tag gives 0, which getDataBinder then turns into a null binding.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is read means a null tag does not even cause InnerLayoutIdLookup to
    // be initialized.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // 70-entry map is built on the first tag lookup rather than when this class loads; class
    // initialization runs it exactly once, even when several threads call here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed result is checked before unboxing; unboxing the null that HashMap.get returns for
    // a missing key would throw NullPointerException instead of yielding 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name through InnerBrLookup, for example 2 gives
   * "clickListener" and 6 gives "timeZone". Ids outside 0 to 6 have no entry, SparseArray.get then
   * returns null, and that null is passed through unchanged rather than raising an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup, just as the first getLayoutId call
    // initializes InnerLayoutIdLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding two other mapper instances: the data-binding
   * library's base-adapters mapper first, then the mapper of a second package. Each call also
   * constructs fresh instances of both, so nothing is shared between the lists returned by
   * separate calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Written with its fully qualified name because that mapper's simple name,
    // DataBinderMapperImpl, is the same as this class's, which an import could not resolve.
    result.add(new com.nice.accurate.weather.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the tag-to-id map. Being a separate nested class, its static block runs on the
   * first read of sKeys instead of when the outer class loads; getLayoutId is the only method that
   * reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 70 rounds up to a table of 128 buckets; with the default load factor of
     * 0.75 the resize threshold is 96, so all 70 entries fit without rehashing. Keys are matched
     * exactly and case-sensitively.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same literal that the matching
      // case in getDataBinder compares with the view's tag. The two strings must change together;
      // if they differed, getLayoutId would return an id whose case then rejects the very tag it
      // came from.
      sKeys.put("layout/activity_billing_0", com.welvavik.sugar.monitor.R.layout.activity_billing);
      sKeys.put("layout/activity_blood_pressure_result_0", com.welvavik.sugar.monitor.R.layout.activity_blood_pressure_result);
      sKeys.put("layout/activity_blood_sugar_result_0", com.welvavik.sugar.monitor.R.layout.activity_blood_sugar_result);
      sKeys.put("layout/activity_heart_rate_result_0", com.welvavik.sugar.monitor.R.layout.activity_heart_rate_result);
      sKeys.put("layout/activity_info_detail_0", com.welvavik.sugar.monitor.R.layout.activity_info_detail);
      sKeys.put("layout/activity_measure_result_0", com.welvavik.sugar.monitor.R.layout.activity_measure_result);
      sKeys.put("layout/activity_scan_main_0", com.welvavik.sugar.monitor.R.layout.activity_scan_main);
      sKeys.put("layout/activity_scan_result_0", com.welvavik.sugar.monitor.R.layout.activity_scan_result);
      sKeys.put("layout/activity_step_0", com.welvavik.sugar.monitor.R.layout.activity_step);
      sKeys.put("layout/activity_weight_bmi_result_0", com.welvavik.sugar.monitor.R.layout.activity_weight_bmi_result);
      sKeys.put("layout/chating_regenerate_layout_0", com.welvavik.sugar.monitor.R.layout.chating_regenerate_layout);
      sKeys.put("layout/chating_wait_layout_0", com.welvavik.sugar.monitor.R.layout.chating_wait_layout);
      sKeys.put("layout/dialog_body_height_picker_0", com.welvavik.sugar.monitor.R.layout.dialog_body_height_picker);
      sKeys.put("layout/dialog_body_weight_picker_0", com.welvavik.sugar.monitor.R.layout.dialog_body_weight_picker);
      sKeys.put("layout/dialog_bottom_select_prompt_character_0", com.welvavik.sugar.monitor.R.layout.dialog_bottom_select_prompt_character);
      sKeys.put("layout/dialog_bottom_set_age_0", com.welvavik.sugar.monitor.R.layout.dialog_bottom_set_age);
      sKeys.put("layout/dialog_bottom_set_name_0", com.welvavik.sugar.monitor.R.layout.dialog_bottom_set_name);
      sKeys.put("layout/dialog_bs_state_picker_0", com.welvavik.sugar.monitor.R.layout.dialog_bs_state_picker);
      sKeys.put("layout/dialog_camera_permission_picker_0", com.welvavik.sugar.monitor.R.layout.dialog_camera_permission_picker);
      sKeys.put("layout/dialog_common_0", com.welvavik.sugar.monitor.R.layout.dialog_common);
      sKeys.put("layout/dialog_edit_target_range_0", com.welvavik.sugar.monitor.R.layout.dialog_edit_target_range);
      sKeys.put("layout/dialog_input_0", com.welvavik.sugar.monitor.R.layout.dialog_input);
      sKeys.put("layout/dialog_notice_permission_0", com.welvavik.sugar.monitor.R.layout.dialog_notice_permission);
      sKeys.put("layout/dialog_set_alarm_0", com.welvavik.sugar.monitor.R.layout.dialog_set_alarm);
      sKeys.put("layout/dialog_time_picker_0", com.welvavik.sugar.monitor.R.layout.dialog_time_picker);
      sKeys.put("layout/dialog_type_picker_0", com.welvavik.sugar.monitor.R.layout.dialog_type_picker);
      sKeys.put("layout/dialog_water_picker_0", com.welvavik.sugar.monitor.R.layout.dialog_water_picker);
      sKeys.put("layout/fragment_billing_0", com.welvavik.sugar.monitor.R.layout.fragment_billing);
      sKeys.put("layout/fragment_blood_pressure_detail_0", com.welvavik.sugar.monitor.R.layout.fragment_blood_pressure_detail);
      sKeys.put("layout/fragment_blood_sugar_detail_0", com.welvavik.sugar.monitor.R.layout.fragment_blood_sugar_detail);
      sKeys.put("layout/fragment_dialog_ad_loading_0", com.welvavik.sugar.monitor.R.layout.fragment_dialog_ad_loading);
      sKeys.put("layout/fragment_dialog_get_more_credit_0", com.welvavik.sugar.monitor.R.layout.fragment_dialog_get_more_credit);
      sKeys.put("layout/fragment_dialog_sign_in_0", com.welvavik.sugar.monitor.R.layout.fragment_dialog_sign_in);
      sKeys.put("layout/fragment_edit_target_range_0", com.welvavik.sugar.monitor.R.layout.fragment_edit_target_range);
      // All 70 keys are distinct, so the 70 puts produce 70 entries; a repeated key would silently
      // replace the earlier resource id instead of adding an entry.
      sKeys.put("layout/fragment_heart_rate_detail_0", com.welvavik.sugar.monitor.R.layout.fragment_heart_rate_detail);
      sKeys.put("layout/fragment_info_detail_item_0", com.welvavik.sugar.monitor.R.layout.fragment_info_detail_item);
      sKeys.put("layout/fragment_language_setting_0", com.welvavik.sugar.monitor.R.layout.fragment_language_setting);
      sKeys.put("layout/fragment_reminder_0", com.welvavik.sugar.monitor.R.layout.fragment_reminder);
      sKeys.put("layout/fragment_water_detail_0", com.welvavik.sugar.monitor.R.layout.fragment_water_detail);
      sKeys.put("layout/fragment_weight_bmi_detail_0", com.welvavik.sugar.monitor.R.layout.fragment_weight_bmi_detail);
      sKeys.put("layout/item_ai_character_0", com.welvavik.sugar.monitor.R.layout.item_ai_character);
      sKeys.put("layout/item_ai_character_list_0", com.welvavik.sugar.monitor.R.layout.item_ai_character_list);
      sKeys.put("layout/item_bottom_select_0", com.welvavik.sugar.monitor.R.layout.item_bottom_select);
      sKeys.put("layout/item_chat_main_list_0", com.welvavik.sugar.monitor.R.layout.item_chat_main_list);
      sKeys.put("layout/item_choose_ai_task_0", com.welvavik.sugar.monitor.R.layout.item_choose_ai_task);
      sKeys.put("layout/item_choose_aitask_list_0", com.welvavik.sugar.monitor.R.layout.item_choose_aitask_list);
      sKeys.put("layout/item_dialog_select_0", com.welvavik.sugar.monitor.R.layout.item_dialog_select);
      sKeys.put("layout/item_history_bmi_0", com.welvavik.sugar.monitor.R.layout.item_history_bmi);
      sKeys.put("layout/item_history_bp_0", com.welvavik.sugar.monitor.R.layout.item_history_bp);
      sKeys.put("layout/item_history_bs_0", com.welvavik.sugar.monitor.R.layout.item_history_bs);
      sKeys.put("layout/item_history_hr_0", com.welvavik.sugar.monitor.R.layout.item_history_hr);
      sKeys.put("layout/item_history_measure_0", com.welvavik.sugar.monitor.R.layout.item_history_measure);
      sKeys.put("layout/item_history_qr_scan_0", com.welvavik.sugar.monitor.R.layout.item_history_qr_scan);
      sKeys.put("layout/item_history_water_0", com.welvavik.sugar.monitor.R.layout.item_history_water);
      sKeys.put("layout/item_insight_0", com.welvavik.sugar.monitor.R.layout.item_insight);
      sKeys.put("layout/item_insight_category_0", com.welvavik.sugar.monitor.R.layout.item_insight_category);
      sKeys.put("layout/item_insights_recommend_0", com.welvavik.sugar.monitor.R.layout.item_insights_recommend);
      sKeys.put("layout/item_knowledge_detail_0", com.welvavik.sugar.monitor.R.layout.item_knowledge_detail);
      sKeys.put("layout/item_language_0", com.welvavik.sugar.monitor.R.layout.item_language);
      sKeys.put("layout/item_message_receive_0", com.welvavik.sugar.monitor.R.layout.item_message_receive);
      sKeys.put("layout/item_message_send_0", com.welvavik.sugar.monitor.R.layout.item_message_send);
      sKeys.put("layout/item_result_advice_0", com.welvavik.sugar.monitor.R.layout.item_result_advice);
      sKeys.put("layout/item_view_alarm_0", com.welvavik.sugar.monitor.R.layout.item_view_alarm);
      sKeys.put("layout/ts_measure_tip_view_0", com.welvavik.sugar.monitor.R.layout.ts_measure_tip_view);
      sKeys.put("layout/ts_view_text_0", com.welvavik.sugar.monitor.R.layout.ts_view_text);
      sKeys.put("layout/view_date_time_picker_0", com.welvavik.sugar.monitor.R.layout.view_date_time_picker);
      sKeys.put("layout/view_note_empty_0", com.welvavik.sugar.monitor.R.layout.view_note_empty);
      sKeys.put("layout/view_note_item_0", com.welvavik.sugar.monitor.R.layout.view_note_item);
      sKeys.put("layout/view_note_item_result_0", com.welvavik.sugar.monitor.R.layout.view_note_item_result);
      // Last entry. This map and INTERNAL_LAYOUT_ID_LOOKUP cover the same 70 layouts, so every tag
      // found here yields a resource id that getDataBinder recognizes and whose case accepts that
      // same tag.
      sKeys.put("layout/view_note_item_small_0", com.welvavik.sugar.monitor.R.layout.view_note_item_small);
    }
  }
  /**
   * Holder for property-id names, initialized on the first convertBrIdToString call in the same
   * way as InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven puts below for ids 0 through 6.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Ids are consecutive with no gaps, so every int from 0 to 6 has a name and every other int
      // reads back as null. Id 0 is "_all", and ids 1 to 6 follow the alphabetical order of their
      // names: callback, clickListener, data, isRefreshing, item, timeZone.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "data");
      sKeys.put(4, "isRefreshing");
      sKeys.put(5, "item");
      sKeys.put(6, "timeZone");
    }
  }
}
