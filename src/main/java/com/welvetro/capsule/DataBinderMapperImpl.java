/*
 * Maps this app's layout resources to their data binding classes, so that an inflated, tagged view
 * can be turned into the matching binding object. A static SparseIntArray first turns a resource
 * layout id into a dense internal id from 1 to 57. getDataBinder then sends that id to one of two
 * switch methods, checks the root view's tag against the expected "layout/<name>_0" string and
 * builds the binding. Two nested static tables handle the reverse lookups: tag string back to
 * layout id, and numeric binding variable id to its name. An unknown layout yields null or 0,
 * while a known layout with a missing or wrong tag throws.
 */
package com.welvetro.capsule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvetro.capsule.databinding.ActivityChatBindingImpl;
import com.welvetro.capsule.databinding.ActivityMainBindingImpl;
import com.welvetro.capsule.databinding.ChangePasswordDialogLayoutBindingImpl;
import com.welvetro.capsule.databinding.DialogCapsuleInformationBindingImpl;
import com.welvetro.capsule.databinding.DialogClusterContentBindingImpl;
import com.welvetro.capsule.databinding.DialogComplaintContentBindingImpl;
import com.welvetro.capsule.databinding.DialogNotificationLayoutBindingImpl;
import com.welvetro.capsule.databinding.DialogProgressLayoutBindingImpl;
import com.welvetro.capsule.databinding.DialogSortingLayoutBindingImpl;
import com.welvetro.capsule.databinding.ErrorLayoutBindingImpl;
import com.welvetro.capsule.databinding.FragmentCameraBindingImpl;
import com.welvetro.capsule.databinding.FragmentCapsuleBindingImpl;
import com.welvetro.capsule.databinding.FragmentCapsuleContentBindingImpl;
import com.welvetro.capsule.databinding.FragmentCapsuleContentMainBindingImpl;
import com.welvetro.capsule.databinding.FragmentCapsuleDetailBindingImpl;
import com.welvetro.capsule.databinding.FragmentCapsuleMainBindingImpl;
import com.welvetro.capsule.databinding.FragmentChangeEmailBindingImpl;
import com.welvetro.capsule.databinding.FragmentChangeNameBindingImpl;
import com.welvetro.capsule.databinding.FragmentChangeSettingsBindingImpl;
import com.welvetro.capsule.databinding.FragmentCreateCapsuleBindingImpl;
import com.welvetro.capsule.databinding.FragmentCreateCapsuleMainBindingImpl;
import com.welvetro.capsule.databinding.FragmentCreateFolderBindingImpl;
import com.welvetro.capsule.databinding.FragmentDetailMainBindingImpl;
import com.welvetro.capsule.databinding.FragmentFeedBindingImpl;
import com.welvetro.capsule.databinding.FragmentFilesBindingImpl;
import com.welvetro.capsule.databinding.FragmentFilesMainBindingImpl;
import com.welvetro.capsule.databinding.FragmentForgetPasswordBindingImpl;
import com.welvetro.capsule.databinding.FragmentLoginBindingImpl;
import com.welvetro.capsule.databinding.FragmentLoginSocialBindingImpl;
import com.welvetro.capsule.databinding.FragmentMapBindingImpl;
import com.welvetro.capsule.databinding.FragmentPayCapsuleBindingImpl;
import com.welvetro.capsule.databinding.FragmentRegistrationBindingImpl;
import com.welvetro.capsule.databinding.FragmentReviewFileBindingImpl;
import com.welvetro.capsule.databinding.FragmentSettingsBindingImpl;
import com.welvetro.capsule.databinding.FragmentSocialRegistrationBindingImpl;
import com.welvetro.capsule.databinding.FragmentTapeMainBindingImpl;
import com.welvetro.capsule.databinding.FragmentTermsOfUseBindingImpl;
import com.welvetro.capsule.databinding.ItemRvCapsuleBindingImpl;
import com.welvetro.capsule.databinding.ItemRvChatBindingImpl;
import com.welvetro.capsule.databinding.ItemRvChatSupportBindingImpl;
import com.welvetro.capsule.databinding.ItemRvChatUserBindingImpl;
import com.welvetro.capsule.databinding.ItemRvDrawerBindingImpl;
import com.welvetro.capsule.databinding.ItemRvFileBindingImpl;
import com.welvetro.capsule.databinding.ItemRvTapeBindingImpl;
import com.welvetro.capsule.databinding.LayoutHelpNotificationBindingImpl;
import com.welvetro.capsule.databinding.MapCapsuleInformationBindingImpl;
import com.welvetro.capsule.databinding.NavMainBindingImpl;
import com.welvetro.capsule.databinding.RegistrationLayout1BindingImpl;
import com.welvetro.capsule.databinding.RegistrationLayout2BindingImpl;
import com.welvetro.capsule.databinding.RegistrationLayout3BindingImpl;
import com.welvetro.capsule.databinding.RegistrationLayout4BindingImpl;
import com.welvetro.capsule.databinding.SearchLayoutBindingImpl;
import com.welvetro.capsule.databinding.SettingLayoutBindingImpl;
import com.welvetro.capsule.databinding.SettingsLayoutGeneralBindingImpl;
import com.welvetro.capsule.databinding.SettingsLayoutNotificationsBindingImpl;
import com.welvetro.capsule.databinding.SettingsLayoutSecurityBindingImpl;
import com.welvetro.capsule.databinding.ToolBarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the DataBinderMapper hooks for the app module and lists the base adapters mapper as
 * its one dependency. All state is static and is only written in static initializers, so after
 * class initialization the tables are only read and every instance shares them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run without gaps from 1 to 57. Zero is left unused because SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder reads 0 as a layout this mapper does not
   * handle. The numeric order also decides which switch method serves an id, so renumbering means
   * checking the split in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_CHANGEPASSWORDDIALOGLAYOUT = 3;

  private static final int LAYOUT_DIALOGCAPSULEINFORMATION = 4;

  private static final int LAYOUT_DIALOGCLUSTERCONTENT = 5;

  private static final int LAYOUT_DIALOGCOMPLAINTCONTENT = 6;

  private static final int LAYOUT_DIALOGNOTIFICATIONLAYOUT = 7;

  private static final int LAYOUT_DIALOGPROGRESSLAYOUT = 8;

  private static final int LAYOUT_DIALOGSORTINGLAYOUT = 9;

  private static final int LAYOUT_ERRORLAYOUT = 10;

  private static final int LAYOUT_FRAGMENTCAMERA = 11;

  private static final int LAYOUT_FRAGMENTCAPSULE = 12;

  private static final int LAYOUT_FRAGMENTCAPSULECONTENT = 13;

  private static final int LAYOUT_FRAGMENTCAPSULECONTENTMAIN = 14;

  private static final int LAYOUT_FRAGMENTCAPSULEDETAIL = 15;

  private static final int LAYOUT_FRAGMENTCAPSULEMAIN = 16;

  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 17;

  private static final int LAYOUT_FRAGMENTCHANGENAME = 18;

  private static final int LAYOUT_FRAGMENTCHANGESETTINGS = 19;

  private static final int LAYOUT_FRAGMENTCREATECAPSULE = 20;

  private static final int LAYOUT_FRAGMENTCREATECAPSULEMAIN = 21;

  private static final int LAYOUT_FRAGMENTCREATEFOLDER = 22;

  private static final int LAYOUT_FRAGMENTDETAILMAIN = 23;

  private static final int LAYOUT_FRAGMENTFEED = 24;

  private static final int LAYOUT_FRAGMENTFILES = 25;

  private static final int LAYOUT_FRAGMENTFILESMAIN = 26;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 27;

  private static final int LAYOUT_FRAGMENTLOGIN = 28;

  private static final int LAYOUT_FRAGMENTLOGINSOCIAL = 29;

  private static final int LAYOUT_FRAGMENTMAP = 30;

  private static final int LAYOUT_FRAGMENTPAYCAPSULE = 31;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 32;

  private static final int LAYOUT_FRAGMENTREVIEWFILE = 33;

  private static final int LAYOUT_FRAGMENTSETTINGS = 34;

  private static final int LAYOUT_FRAGMENTSOCIALREGISTRATION = 35;

  private static final int LAYOUT_FRAGMENTTAPEMAIN = 36;

  private static final int LAYOUT_FRAGMENTTERMSOFUSE = 37;

  private static final int LAYOUT_ITEMRVCAPSULE = 38;

  private static final int LAYOUT_ITEMRVCHAT = 39;

  private static final int LAYOUT_ITEMRVCHATSUPPORT = 40;

  private static final int LAYOUT_ITEMRVCHATUSER = 41;

  private static final int LAYOUT_ITEMRVDRAWER = 42;

  private static final int LAYOUT_ITEMRVFILE = 43;

  private static final int LAYOUT_ITEMRVTAPE = 44;

  private static final int LAYOUT_LAYOUTHELPNOTIFICATION = 45;

  private static final int LAYOUT_MAPCAPSULEINFORMATION = 46;

  private static final int LAYOUT_NAVMAIN = 47;

  private static final int LAYOUT_REGISTRATIONLAYOUT1 = 48;

  private static final int LAYOUT_REGISTRATIONLAYOUT2 = 49;

  /**
   * Id 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_REGISTRATIONLAYOUT3 = 50;

  /**
   * Id 51 is the first one served by internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_REGISTRATIONLAYOUT4 = 51;

  private static final int LAYOUT_SEARCHLAYOUT = 52;

  private static final int LAYOUT_SETTINGLAYOUT = 53;

  private static final int LAYOUT_SETTINGSLAYOUTGENERAL = 54;

  private static final int LAYOUT_SETTINGSLAYOUTNOTIFICATIONS = 55;

  private static final int LAYOUT_SETTINGSLAYOUTSECURITY = 56;

  /**
   * The highest internal id. It equals the number of constants and the capacity given to both
   * lookup tables below.
   */
  private static final int LAYOUT_TOOLBARLAYOUT = 57;

  /**
   * Keys are R.layout resource ids, which are large values that cannot be used as array indexes.
   * Values are the small internal ids declared above. The capacity of 57 matches the number of
   * puts, so filling the table does not grow its backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Each put pairs one resource with its constant. A layout that has a constant and a switch
    // case but no put here is never reached, because getDataBinder returns null for it without
    // reading its tag. Adding a layout therefore needs a constant, a put here, a case in the
    // switch method that covers its id, and a key in InnerLayoutIdLookup, all using the same tag
    // string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_dialog_layout, LAYOUT_CHANGEPASSWORDDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_capsule_information, LAYOUT_DIALOGCAPSULEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cluster_content, LAYOUT_DIALOGCLUSTERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_complaint_content, LAYOUT_DIALOGCOMPLAINTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_layout, LAYOUT_DIALOGNOTIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_layout, LAYOUT_DIALOGPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sorting_layout, LAYOUT_DIALOGSORTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_layout, LAYOUT_ERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_capsule, LAYOUT_FRAGMENTCAPSULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_capsule_content, LAYOUT_FRAGMENTCAPSULECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_capsule_content_main, LAYOUT_FRAGMENTCAPSULECONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_capsule_detail, LAYOUT_FRAGMENTCAPSULEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_capsule_main, LAYOUT_FRAGMENTCAPSULEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_name, LAYOUT_FRAGMENTCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_settings, LAYOUT_FRAGMENTCHANGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_capsule, LAYOUT_FRAGMENTCREATECAPSULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_capsule_main, LAYOUT_FRAGMENTCREATECAPSULEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_folder, LAYOUT_FRAGMENTCREATEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_main, LAYOUT_FRAGMENTDETAILMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_files, LAYOUT_FRAGMENTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_files_main, LAYOUT_FRAGMENTFILESMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_social, LAYOUT_FRAGMENTLOGINSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_capsule, LAYOUT_FRAGMENTPAYCAPSULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_file, LAYOUT_FRAGMENTREVIEWFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_registration, LAYOUT_FRAGMENTSOCIALREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tape_main, LAYOUT_FRAGMENTTAPEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_of_use, LAYOUT_FRAGMENTTERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_capsule, LAYOUT_ITEMRVCAPSULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_chat, LAYOUT_ITEMRVCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_chat_support, LAYOUT_ITEMRVCHATSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_chat_user, LAYOUT_ITEMRVCHATUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_drawer, LAYOUT_ITEMRVDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_file, LAYOUT_ITEMRVFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_tape, LAYOUT_ITEMRVTAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_help_notification, LAYOUT_LAYOUTHELPNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_capsule_information, LAYOUT_MAPCAPSULEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_main, LAYOUT_NAVMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_layout_1, LAYOUT_REGISTRATIONLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_layout_2, LAYOUT_REGISTRATIONLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_layout_3, LAYOUT_REGISTRATIONLAYOUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_layout_4, LAYOUT_REGISTRATIONLAYOUT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_layout, LAYOUT_SETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_layout_general, LAYOUT_SETTINGSLAYOUTGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_layout_notifications, LAYOUT_SETTINGSLAYOUTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_layout_security, LAYOUT_SETTINGSLAYOUTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar_layout, LAYOUT_TOOLBARLAYOUT);
  }

  /**
   * Builds the binding for internal ids 1 through 50. getDataBinder has already rejected a null
   * tag, so only a wrong tag can make a case fail. Each case returns a new binding object on every
   * call, and an id with no case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases follow the order of the constants, one block per layout, and each block ends in
    // either a return or a throw, so no case falls through into the next.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCHAT: {
        // Calling equals on the literal rather than on the tag means a tag that is not a String
        // simply fails the match and reaches the throw below instead of causing a
        // ClassCastException. The match is exact: a different name or suffix counts as invalid.
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        // Thrown when the view belongs to a layout this mapper knows but carries a different tag,
        // for example a view inflated from another layout being bound with this layout id. The
        // message names the expected layout and shows the tag that was received.
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPASSWORDDIALOGLAYOUT: {
        if ("layout/change_password_dialog_layout_0".equals(tag)) {
          return new ChangePasswordDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_password_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCAPSULEINFORMATION: {
        if ("layout/dialog_capsule_information_0".equals(tag)) {
          return new DialogCapsuleInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_capsule_information is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLUSTERCONTENT: {
        if ("layout/dialog_cluster_content_0".equals(tag)) {
          return new DialogClusterContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cluster_content is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMPLAINTCONTENT: {
        if ("layout/dialog_complaint_content_0".equals(tag)) {
          return new DialogComplaintContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_complaint_content is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFICATIONLAYOUT: {
        if ("layout/dialog_notification_layout_0".equals(tag)) {
          return new DialogNotificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESSLAYOUT: {
        if ("layout/dialog_progress_layout_0".equals(tag)) {
          return new DialogProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSORTINGLAYOUT: {
        if ("layout/dialog_sorting_layout_0".equals(tag)) {
          return new DialogSortingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sorting_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORLAYOUT: {
        if ("layout/error_layout_0".equals(tag)) {
          return new ErrorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERA: {
        if ("layout/fragment_camera_0".equals(tag)) {
          return new FragmentCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPSULE: {
        if ("layout/fragment_capsule_0".equals(tag)) {
          return new FragmentCapsuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capsule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPSULECONTENT: {
        if ("layout/fragment_capsule_content_0".equals(tag)) {
          return new FragmentCapsuleContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capsule_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPSULECONTENTMAIN: {
        if ("layout/fragment_capsule_content_main_0".equals(tag)) {
          return new FragmentCapsuleContentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capsule_content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPSULEDETAIL: {
        if ("layout/fragment_capsule_detail_0".equals(tag)) {
          return new FragmentCapsuleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capsule_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPSULEMAIN: {
        if ("layout/fragment_capsule_main_0".equals(tag)) {
          return new FragmentCapsuleMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capsule_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEEMAIL: {
        if ("layout/fragment_change_email_0".equals(tag)) {
          return new FragmentChangeEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGENAME: {
        if ("layout/fragment_change_name_0".equals(tag)) {
          return new FragmentChangeNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGESETTINGS: {
        if ("layout/fragment_change_settings_0".equals(tag)) {
          return new FragmentChangeSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECAPSULE: {
        if ("layout/fragment_create_capsule_0".equals(tag)) {
          return new FragmentCreateCapsuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_capsule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECAPSULEMAIN: {
        if ("layout/fragment_create_capsule_main_0".equals(tag)) {
          return new FragmentCreateCapsuleMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_capsule_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEFOLDER: {
        if ("layout/fragment_create_folder_0".equals(tag)) {
          return new FragmentCreateFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILMAIN: {
        if ("layout/fragment_detail_main_0".equals(tag)) {
          return new FragmentDetailMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEED: {
        if ("layout/fragment_feed_0".equals(tag)) {
          return new FragmentFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILES: {
        if ("layout/fragment_files_0".equals(tag)) {
          return new FragmentFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_files is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILESMAIN: {
        if ("layout/fragment_files_main_0".equals(tag)) {
          return new FragmentFilesMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_files_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGETPASSWORD: {
        if ("layout/fragment_forget_password_0".equals(tag)) {
          return new FragmentForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINSOCIAL: {
        if ("layout/fragment_login_social_0".equals(tag)) {
          return new FragmentLoginSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_social is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAP: {
        if ("layout/fragment_map_0".equals(tag)) {
          return new FragmentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYCAPSULE: {
        if ("layout/fragment_pay_capsule_0".equals(tag)) {
          return new FragmentPayCapsuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_capsule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATION: {
        if ("layout/fragment_registration_0".equals(tag)) {
          return new FragmentRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWFILE: {
        if ("layout/fragment_review_file_0".equals(tag)) {
          return new FragmentReviewFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALREGISTRATION: {
        if ("layout/fragment_social_registration_0".equals(tag)) {
          return new FragmentSocialRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAPEMAIN: {
        if ("layout/fragment_tape_main_0".equals(tag)) {
          return new FragmentTapeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tape_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMSOFUSE: {
        if ("layout/fragment_terms_of_use_0".equals(tag)) {
          return new FragmentTermsOfUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_of_use is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCAPSULE: {
        if ("layout/item_rv_capsule_0".equals(tag)) {
          return new ItemRvCapsuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_capsule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCHAT: {
        if ("layout/item_rv_chat_0".equals(tag)) {
          return new ItemRvChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCHATSUPPORT: {
        if ("layout/item_rv_chat_support_0".equals(tag)) {
          return new ItemRvChatSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_chat_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCHATUSER: {
        if ("layout/item_rv_chat_user_0".equals(tag)) {
          return new ItemRvChatUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_chat_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVDRAWER: {
        if ("layout/item_rv_drawer_0".equals(tag)) {
          return new ItemRvDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVFILE: {
        if ("layout/item_rv_file_0".equals(tag)) {
          return new ItemRvFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVTAPE: {
        if ("layout/item_rv_tape_0".equals(tag)) {
          return new ItemRvTapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_tape is invalid. Received: " + tag);
      }
      // This is the only layout whose binding constructor takes an array of root views, as the
      // array overload of getDataBinder also shows.
      case  LAYOUT_LAYOUTHELPNOTIFICATION: {
        if ("layout/layout_help_notification_0".equals(tag)) {
          // The single root view is wrapped in a one-element array so that the same constructor
          // serves both overloads. A caller that passes one view gets the same binding class as a
          // caller that passes an array holding only that view.
          return new LayoutHelpNotificationBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_help_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPCAPSULEINFORMATION: {
        if ("layout/map_capsule_information_0".equals(tag)) {
          return new MapCapsuleInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_capsule_information is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVMAIN: {
        if ("layout/nav_main_0".equals(tag)) {
          return new NavMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_main is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTRATIONLAYOUT1: {
        if ("layout/registration_layout_1_0".equals(tag)) {
          return new RegistrationLayout1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_layout_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTRATIONLAYOUT2: {
        if ("layout/registration_layout_2_0".equals(tag)) {
          return new RegistrationLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_layout_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTRATIONLAYOUT3: {
        if ("layout/registration_layout_3_0".equals(tag)) {
          return new RegistrationLayout3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_layout_3 is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases above. getDataBinder returns this
    // null to its caller unchanged.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 through 57, the range that (internalId - 1) / 50 sends
   * to bucket 1. It follows the same rules as internalGetViewDataBinding0: an exact tag match
   * returns a new binding, a mismatch throws, and an id with no case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The first case here is id 51. Its tag check also uses the literal-first equals, so a tag
      // that is not a String fails the match without throwing a ClassCastException.
      case  LAYOUT_REGISTRATIONLAYOUT4: {
        if ("layout/registration_layout_4_0".equals(tag)) {
          return new RegistrationLayout4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_layout_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHLAYOUT: {
        if ("layout/search_layout_0".equals(tag)) {
          return new SearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGLAYOUT: {
        if ("layout/setting_layout_0".equals(tag)) {
          return new SettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSLAYOUTGENERAL: {
        if ("layout/settings_layout_general_0".equals(tag)) {
          return new SettingsLayoutGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_layout_general is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSLAYOUTNOTIFICATIONS: {
        if ("layout/settings_layout_notifications_0".equals(tag)) {
          return new SettingsLayoutNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_layout_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSLAYOUTSECURITY: {
        if ("layout/settings_layout_security_0".equals(tag)) {
          return new SettingsLayoutSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_layout_security is invalid. Received: " + tag);
      }
      // Id 57 is the last constant. A new layout numbered 58 would also fall into bucket 1, since
      // (58 - 1) / 50 = 1, and would need its case added here.
      case  LAYOUT_TOOLBARLAYOUT: {
        if ("layout/tool_bar_layout_0".equals(tag)) {
          return new ToolBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar_layout is invalid. Received: " + tag);
      }
    }
    // Reached for an id in bucket 1 that has no case above.
    return null;
  }

  /**
   * Single-root entry point. The flow is: look up the internal id, reject a missing tag, pick a
   * bucket, then let the chosen switch method check the tag and build the binding. A layout
   * missing from the lookup table returns null before the tag is read, so untagged views from
   * other layouts pass through without an error.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. Any layout id outside the 57
    // registered resources therefore ends up as 0 and skips the block below.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. A known layout
      // whose root has no tag throws instead of returning null, which keeps "not my layout" apart
      // from "my layout, but not set up for binding".
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the ids into blocks of 50 so that no single switch method holds every case.
      // Subtracting 1 keeps id 50 in bucket 0, because 49 / 50 = 0, whereas 50 / 50 would give 1.
      // Worked examples: fragment_map, id 30, gives 29 / 50 = 0; tool_bar_layout, id 57, gives 56
      // / 50 = 1. Ids 1 to 57 give only 0 or 1, and there is no default branch, so any other
      // quotient falls out to the null return.
      switch((internalId - 1) / 50) {
        // Bucket 0 covers internal ids 1 through 50, from activity_chat to registration_layout_3.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Bucket 1 covers internal ids 51 through 57, from registration_layout_4 to
        // tool_bar_layout.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Returned for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP and for ids that no case
    // handles.
    return null;
  }

  /**
   * Multi-root entry point, for bindings that are built from several root views at once. Among the
   * registered layouts, only layout_help_notification has a case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also guarantees that views[0]
    // below exists.
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup table as the single-view overload, so an unregistered layout id again
    // yields 0 and a null result.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is read and checked. The other elements of the array are not
      // inspected here and are handed on to the binding constructor as they are.
      Object tag = views[0].getTag();
      // The null-tag check runs before the switch. A registered layout that has no multi-root
      // case, for example fragment_map with id 30, still throws here when views[0] has no tag,
      // instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Holds a single case. Any other registered layout whose first view has a tag drops past the
      // switch and returns null.
      switch(internalId) {
        case  LAYOUT_LAYOUTHELPNOTIFICATION: {
          if ("layout/layout_help_notification_0".equals(tag)) {
            // The whole caller-supplied array goes to the constructor, unlike the single-view
            // overload, which wraps one view in a new one-element array.
            return new LayoutHelpNotificationBindingImpl(component, views);
          }
          // Uses the same message as the single-view overload, so a wrong tag on
          // layout_help_notification is reported in the same way by both entry points.
          throw new IllegalArgumentException("The tag for layout_help_notification is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an empty or null array, an unregistered layout, or a registered layout that has
    // no multi-root case.
    return null;
  }

  /**
   * Works in the reverse direction from getDataBinder: it turns a tag string such as
   * "layout/fragment_map_0" back into R.layout.fragment_map. It returns 0 for a null or
   * unrecognized tag, which matches the 0 that SparseIntArray uses to mean "absent".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early here means a null tag never reaches the HashMap lookup. The
    // InnerLayoutIdLookup class is also not initialized by this call.
    if (tag == null) {
      return 0;
    }
    // This is the first access to InnerLayoutIdLookup.sKeys, so the map is built when getLayoutId
    // is first called with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. Unboxing that null directly would throw a
    // NullPointerException, so the null case is mapped to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name. Ids 0 through 18 have entries. Any other
   * id, including a negative one, returns null, because SparseArray.get returns null for an absent
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here triggers the initialization of InnerBrLookup on the first call, so the
    // name table is not built until a name is first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Declares the other mappers that this one relies on. Each call allocates a new list containing
   * a new instance of the base adapters mapper, so callers do not share the returned objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder for the id-to-name table. Java initializes a nested class only when it is
   * first used, so the 19 puts run on the first convertBrIdToString call and not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 19 matches the ids 0 through 18 that are put below, so the arrays are not
     * resized while the table is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 is "_all". The ids after it are numbered without gaps in the ASCII order of their
      // names, which is why "capsModel" comes before "capsule" and "fileViewModel" before
      // "filesViewModel". Inserting a name means renumbering the names that follow it.
      sKeys.put(0, "_all");
      sKeys.put(1, "capsModel");
      sKeys.put(2, "capsule");
      sKeys.put(3, "capsuleViewModel");
      sKeys.put(4, "fileModel");
      sKeys.put(5, "fileViewModel");
      sKeys.put(6, "filesViewModel");
      sKeys.put(7, "isVideo");
      sKeys.put(8, "language");
      sKeys.put(9, "languageEntity");
      sKeys.put(10, "listViewModel");
      sKeys.put(11, "mainViewModel");
      sKeys.put(12, "model");
      sKeys.put(13, "navigation");
      sKeys.put(14, "number");
      sKeys.put(15, "progressVisibility");
      sKeys.put(16, "progressVisible");
      sKeys.put(17, "settingsViewModel");
      sKeys.put(18, "user");
    }
  }

  /**
   * A nested holder for the tag-to-layout table. It is initialized on the first getLayoutId call
   * that passes a non-null tag, apart from the tables of the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag literals that the switch methods compare against, and values are
     * R.layout ids. This makes a round trip work: "layout/fragment_map_0" gives
     * R.layout.fragment_map, INTERNAL_LAYOUT_ID_LOOKUP turns that into 30, and case 30 expects
     * that same tag string.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // The 57 puts match the 57 internal constants, so every layout that getDataBinder can build
      // can also be found here from its tag. R is qualified in full, but it is the same class as
      // the unqualified R used in the static block of the outer class.
      sKeys.put("layout/activity_chat_0", com.welvetro.capsule.R.layout.activity_chat);
      sKeys.put("layout/activity_main_0", com.welvetro.capsule.R.layout.activity_main);
      sKeys.put("layout/change_password_dialog_layout_0", com.welvetro.capsule.R.layout.change_password_dialog_layout);
      sKeys.put("layout/dialog_capsule_information_0", com.welvetro.capsule.R.layout.dialog_capsule_information);
      sKeys.put("layout/dialog_cluster_content_0", com.welvetro.capsule.R.layout.dialog_cluster_content);
      sKeys.put("layout/dialog_complaint_content_0", com.welvetro.capsule.R.layout.dialog_complaint_content);
      sKeys.put("layout/dialog_notification_layout_0", com.welvetro.capsule.R.layout.dialog_notification_layout);
      sKeys.put("layout/dialog_progress_layout_0", com.welvetro.capsule.R.layout.dialog_progress_layout);
      sKeys.put("layout/dialog_sorting_layout_0", com.welvetro.capsule.R.layout.dialog_sorting_layout);
      sKeys.put("layout/error_layout_0", com.welvetro.capsule.R.layout.error_layout);
      sKeys.put("layout/fragment_camera_0", com.welvetro.capsule.R.layout.fragment_camera);
      sKeys.put("layout/fragment_capsule_0", com.welvetro.capsule.R.layout.fragment_capsule);
      sKeys.put("layout/fragment_capsule_content_0", com.welvetro.capsule.R.layout.fragment_capsule_content);
      sKeys.put("layout/fragment_capsule_content_main_0", com.welvetro.capsule.R.layout.fragment_capsule_content_main);
      sKeys.put("layout/fragment_capsule_detail_0", com.welvetro.capsule.R.layout.fragment_capsule_detail);
      sKeys.put("layout/fragment_capsule_main_0", com.welvetro.capsule.R.layout.fragment_capsule_main);
      sKeys.put("layout/fragment_change_email_0", com.welvetro.capsule.R.layout.fragment_change_email);
      sKeys.put("layout/fragment_change_name_0", com.welvetro.capsule.R.layout.fragment_change_name);
      sKeys.put("layout/fragment_change_settings_0", com.welvetro.capsule.R.layout.fragment_change_settings);
      sKeys.put("layout/fragment_create_capsule_0", com.welvetro.capsule.R.layout.fragment_create_capsule);
      sKeys.put("layout/fragment_create_capsule_main_0", com.welvetro.capsule.R.layout.fragment_create_capsule_main);
      sKeys.put("layout/fragment_create_folder_0", com.welvetro.capsule.R.layout.fragment_create_folder);
      sKeys.put("layout/fragment_detail_main_0", com.welvetro.capsule.R.layout.fragment_detail_main);
      sKeys.put("layout/fragment_feed_0", com.welvetro.capsule.R.layout.fragment_feed);
      sKeys.put("layout/fragment_files_0", com.welvetro.capsule.R.layout.fragment_files);
      sKeys.put("layout/fragment_files_main_0", com.welvetro.capsule.R.layout.fragment_files_main);
      sKeys.put("layout/fragment_forget_password_0", com.welvetro.capsule.R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_login_0", com.welvetro.capsule.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_social_0", com.welvetro.capsule.R.layout.fragment_login_social);
      sKeys.put("layout/fragment_map_0", com.welvetro.capsule.R.layout.fragment_map);
      sKeys.put("layout/fragment_pay_capsule_0", com.welvetro.capsule.R.layout.fragment_pay_capsule);
      sKeys.put("layout/fragment_registration_0", com.welvetro.capsule.R.layout.fragment_registration);
      sKeys.put("layout/fragment_review_file_0", com.welvetro.capsule.R.layout.fragment_review_file);
      sKeys.put("layout/fragment_settings_0", com.welvetro.capsule.R.layout.fragment_settings);
      sKeys.put("layout/fragment_social_registration_0", com.welvetro.capsule.R.layout.fragment_social_registration);
      sKeys.put("layout/fragment_tape_main_0", com.welvetro.capsule.R.layout.fragment_tape_main);
      sKeys.put("layout/fragment_terms_of_use_0", com.welvetro.capsule.R.layout.fragment_terms_of_use);
      sKeys.put("layout/item_rv_capsule_0", com.welvetro.capsule.R.layout.item_rv_capsule);
      sKeys.put("layout/item_rv_chat_0", com.welvetro.capsule.R.layout.item_rv_chat);
      sKeys.put("layout/item_rv_chat_support_0", com.welvetro.capsule.R.layout.item_rv_chat_support);
      sKeys.put("layout/item_rv_chat_user_0", com.welvetro.capsule.R.layout.item_rv_chat_user);
      sKeys.put("layout/item_rv_drawer_0", com.welvetro.capsule.R.layout.item_rv_drawer);
      sKeys.put("layout/item_rv_file_0", com.welvetro.capsule.R.layout.item_rv_file);
      sKeys.put("layout/item_rv_tape_0", com.welvetro.capsule.R.layout.item_rv_tape);
      sKeys.put("layout/layout_help_notification_0", com.welvetro.capsule.R.layout.layout_help_notification);
      sKeys.put("layout/map_capsule_information_0", com.welvetro.capsule.R.layout.map_capsule_information);
      sKeys.put("layout/nav_main_0", com.welvetro.capsule.R.layout.nav_main);
      sKeys.put("layout/registration_layout_1_0", com.welvetro.capsule.R.layout.registration_layout_1);
      sKeys.put("layout/registration_layout_2_0", com.welvetro.capsule.R.layout.registration_layout_2);
      sKeys.put("layout/registration_layout_3_0", com.welvetro.capsule.R.layout.registration_layout_3);
      sKeys.put("layout/registration_layout_4_0", com.welvetro.capsule.R.layout.registration_layout_4);
      sKeys.put("layout/search_layout_0", com.welvetro.capsule.R.layout.search_layout);
      sKeys.put("layout/setting_layout_0", com.welvetro.capsule.R.layout.setting_layout);
      sKeys.put("layout/settings_layout_general_0", com.welvetro.capsule.R.layout.settings_layout_general);
      sKeys.put("layout/settings_layout_notifications_0", com.welvetro.capsule.R.layout.settings_layout_notifications);
      sKeys.put("layout/settings_layout_security_0", com.welvetro.capsule.R.layout.settings_layout_security);
      sKeys.put("layout/tool_bar_layout_0", com.welvetro.capsule.R.layout.tool_bar_layout);
    }
  }
}
