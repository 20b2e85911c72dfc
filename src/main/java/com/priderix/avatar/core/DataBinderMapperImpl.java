/*
 * Turns a layout resource id and an inflated root view into the matching core-module binding
 * object. It also answers the reverse questions: which layout a root tag names, and what a
 * binding-variable id is called. INTERNAL_LAYOUT_ID_LOOKUP first narrows a resource id to a small
 * code from 1 to 25. The getDataBinder switch then checks the view's tag against that layout's one
 * accepted string before constructing the binding, and InnerLayoutIdLookup holds the same strings
 * in the other direction. Ids this module doesn't know come back as null or 0, so the caller can
 * go on to the mappers from collectDependencies.
 */
package com.priderix.avatar.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priderix.avatar.core.databinding.ActivityCommentImageShowBindingImpl;
import com.priderix.avatar.core.databinding.ActivityOpenVipBindingImpl;
import com.priderix.avatar.core.databinding.DialogAppUpdateHintBindingImpl;
import com.priderix.avatar.core.databinding.DialogAvatarDetailsMoreOperatingBindingImpl;
import com.priderix.avatar.core.databinding.DialogBindingPhoneBindingImpl;
import com.priderix.avatar.core.databinding.DialogCommunityAgreementBindingImpl;
import com.priderix.avatar.core.databinding.DialogComplaintGuidelineBindingImpl;
import com.priderix.avatar.core.databinding.DialogContactUsBindingImpl;
import com.priderix.avatar.core.databinding.DialogCrashHintBindingImpl;
import com.priderix.avatar.core.databinding.DialogCreateCollectionAlbumBindingImpl;
import com.priderix.avatar.core.databinding.DialogExceptAdBindingImpl;
import com.priderix.avatar.core.databinding.DialogExplainBindingImpl;
import com.priderix.avatar.core.databinding.DialogImageCutBindingImpl;
import com.priderix.avatar.core.databinding.DialogOpenVipBindingImpl;
import com.priderix.avatar.core.databinding.DialogPaginationLoadBindingImpl;
import com.priderix.avatar.core.databinding.DialogPurchaseDescriptionBindingImpl;
import com.priderix.avatar.core.databinding.DialogRewardVideoHintBindingImpl;
import com.priderix.avatar.core.databinding.DialogSaveAvatarSuccessHintBindingImpl;
import com.priderix.avatar.core.databinding.DialogSaveSuccessShowAdBindingImpl;
import com.priderix.avatar.core.databinding.DialogSelectCollectionAlbumBindingImpl;
import com.priderix.avatar.core.databinding.DialogShareAppBindingImpl;
import com.priderix.avatar.core.databinding.DialogUserLoginBindingImpl;
import com.priderix.avatar.core.databinding.DialogVipBuyBindingImpl;
import com.priderix.avatar.core.databinding.DialogVisitorModeBindingImpl;
import com.priderix.avatar.core.databinding.ViewPostNineGridBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The core module's mapper, in the form of the app's: layout resource ids to their binding
 * classes, and binding tags back to layout ids. The app's mapper lists it in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it doesn't
   * hold, so 0 is kept to mean the layout isn't one of this module's. The codes only pick a switch
   * case; their order carries no other meaning, but each must be unique.
   */
  private static final int LAYOUT_ACTIVITYCOMMENTIMAGESHOW = 1;

  private static final int LAYOUT_ACTIVITYOPENVIP = 2;

  private static final int LAYOUT_DIALOGAPPUPDATEHINT = 3;

  private static final int LAYOUT_DIALOGAVATARDETAILSMOREOPERATING = 4;

  private static final int LAYOUT_DIALOGBINDINGPHONE = 5;

  private static final int LAYOUT_DIALOGCOMMUNITYAGREEMENT = 6;

  private static final int LAYOUT_DIALOGCOMPLAINTGUIDELINE = 7;

  private static final int LAYOUT_DIALOGCONTACTUS = 8;

  private static final int LAYOUT_DIALOGCRASHHINT = 9;

  private static final int LAYOUT_DIALOGCREATECOLLECTIONALBUM = 10;

  private static final int LAYOUT_DIALOGEXCEPTAD = 11;

  private static final int LAYOUT_DIALOGEXPLAIN = 12;

  private static final int LAYOUT_DIALOGIMAGECUT = 13;

  private static final int LAYOUT_DIALOGOPENVIP = 14;

  private static final int LAYOUT_DIALOGPAGINATIONLOAD = 15;

  private static final int LAYOUT_DIALOGPURCHASEDESCRIPTION = 16;

  private static final int LAYOUT_DIALOGREWARDVIDEOHINT = 17;

  private static final int LAYOUT_DIALOGSAVEAVATARSUCCESSHINT = 18;

  private static final int LAYOUT_DIALOGSAVESUCCESSSHOWAD = 19;

  private static final int LAYOUT_DIALOGSELECTCOLLECTIONALBUM = 20;

  private static final int LAYOUT_DIALOGSHAREAPP = 21;

  private static final int LAYOUT_DIALOGUSERLOGIN = 22;

  private static final int LAYOUT_DIALOGVIPBUY = 23;

  private static final int LAYOUT_DIALOGVISITORMODE = 24;

  /**
   * The highest code equals the number of layouts, 25, which is also the initial capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_VIEWPOSTNINEGRID = 25;

  /**
   * Library-module R ids are not compile-time constants, so they can't be case labels; this table
   * maps them to the constant codes above, which the switch can use. It is filled once in the
   * static block when the class loads and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each put pairs one layout with its code; a layout left out here is treated as foreign, and
    // getDataBinder returns null for it even if a case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.activity_comment_image_show, LAYOUT_ACTIVITYCOMMENTIMAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.activity_open_vip, LAYOUT_ACTIVITYOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.dialog_app_update_hint, LAYOUT_DIALOGAPPUPDATEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.dialog_avatar_details_more_operating, LAYOUT_DIALOGAVATARDETAILSMOREOPERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.dialog_binding_phone, LAYOUT_DIALOGBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.dialog_community_agreement, LAYOUT_DIALOGCOMMUNITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.dialog_complaint_guideline, LAYOUT_DIALOGCOMPLAINTGUIDELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.dialog_contact_us, LAYOUT_DIALOGCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.dialog_crash_hint, LAYOUT_DIALOGCRASHHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.dialog_create_collection_album, LAYOUT_DIALOGCREATECOLLECTIONALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.dialog_except_ad, LAYOUT_DIALOGEXCEPTAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.dialog_explain, LAYOUT_DIALOGEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.dialog_image_cut, LAYOUT_DIALOGIMAGECUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.dialog_open_vip, LAYOUT_DIALOGOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.dialog_pagination_load, LAYOUT_DIALOGPAGINATIONLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.dialog_purchase_description, LAYOUT_DIALOGPURCHASEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.dialog_reward_video_hint, LAYOUT_DIALOGREWARDVIDEOHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.dialog_save_avatar_success_hint, LAYOUT_DIALOGSAVEAVATARSUCCESSHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.dialog_save_success_show_ad, LAYOUT_DIALOGSAVESUCCESSSHOWAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.dialog_select_collection_album, LAYOUT_DIALOGSELECTCOLLECTIONALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.dialog_share_app, LAYOUT_DIALOGSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.dialog_user_login, LAYOUT_DIALOGUSERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.dialog_vip_buy, LAYOUT_DIALOGVIPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.dialog_visitor_mode, LAYOUT_DIALOGVISITORMODE);
    // 25 puts for 25 codes, so the initial capacity of 25 is not exceeded.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priderix.avatar.core.R.layout.view_post_nine_grid, LAYOUT_VIEWPOSTNINEGRID);
  }

  /**
   * Called with the root view of an inflated layout and that layout's resource id. Example:
   * R.layout.dialog_explain looks up code 12, the view's tag must be "layout/dialog_explain_0",
   * and a new DialogExplainBindingImpl is returned; with any other tag the call throws. Every case
   * either returns or throws, so the final null is reached only for a layout id missing from the
   * lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table yields 0, which skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch because every case compares it; for a layout this
      // module owns, a missing tag is an error rather than a miss, so it throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed: the table yields only codes 1 to 25 or 0, 0 never gets here,
      // and each of the 25 codes has its case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMENTIMAGESHOW: {
          // equals is called on the literal, so a non-String tag doesn't cause a
          // ClassCastException; it just fails the match and reaches the IllegalArgumentException
          // below.
          if ("layout/activity_comment_image_show_0".equals(tag)) {
            return new ActivityCommentImageShowBindingImpl(component, view);
          }
          // Reached when the resource id is this module's layout but the view's tag names some
          // other layout or variant, so the binding's view slots would not fit the view tree.
          throw new IllegalArgumentException("The tag for activity_comment_image_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENVIP: {
          if ("layout/activity_open_vip_0".equals(tag)) {
            return new ActivityOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPDATEHINT: {
          if ("layout/dialog_app_update_hint_0".equals(tag)) {
            return new DialogAppUpdateHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAVATARDETAILSMOREOPERATING: {
          if ("layout/dialog_avatar_details_more_operating_0".equals(tag)) {
            return new DialogAvatarDetailsMoreOperatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_avatar_details_more_operating is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDINGPHONE: {
          if ("layout/dialog_binding_phone_0".equals(tag)) {
            return new DialogBindingPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_binding_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMUNITYAGREEMENT: {
          if ("layout/dialog_community_agreement_0".equals(tag)) {
            return new DialogCommunityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_community_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMPLAINTGUIDELINE: {
          if ("layout/dialog_complaint_guideline_0".equals(tag)) {
            return new DialogComplaintGuidelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_complaint_guideline is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTACTUS: {
          if ("layout/dialog_contact_us_0".equals(tag)) {
            return new DialogContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCRASHHINT: {
          if ("layout/dialog_crash_hint_0".equals(tag)) {
            return new DialogCrashHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_crash_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATECOLLECTIONALBUM: {
          if ("layout/dialog_create_collection_album_0".equals(tag)) {
            return new DialogCreateCollectionAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_collection_album is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXCEPTAD: {
          if ("layout/dialog_except_ad_0".equals(tag)) {
            return new DialogExceptAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_except_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPLAIN: {
          if ("layout/dialog_explain_0".equals(tag)) {
            return new DialogExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGECUT: {
          if ("layout/dialog_image_cut_0".equals(tag)) {
            return new DialogImageCutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_cut is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENVIP: {
          if ("layout/dialog_open_vip_0".equals(tag)) {
            return new DialogOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAGINATIONLOAD: {
          if ("layout/dialog_pagination_load_0".equals(tag)) {
            return new DialogPaginationLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pagination_load is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPURCHASEDESCRIPTION: {
          if ("layout/dialog_purchase_description_0".equals(tag)) {
            return new DialogPurchaseDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_purchase_description is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDVIDEOHINT: {
          if ("layout/dialog_reward_video_hint_0".equals(tag)) {
            return new DialogRewardVideoHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_video_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVEAVATARSUCCESSHINT: {
          if ("layout/dialog_save_avatar_success_hint_0".equals(tag)) {
            return new DialogSaveAvatarSuccessHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_avatar_success_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVESUCCESSSHOWAD: {
          if ("layout/dialog_save_success_show_ad_0".equals(tag)) {
            return new DialogSaveSuccessShowAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_success_show_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTCOLLECTIONALBUM: {
          if ("layout/dialog_select_collection_album_0".equals(tag)) {
            return new DialogSelectCollectionAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_collection_album is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREAPP: {
          if ("layout/dialog_share_app_0".equals(tag)) {
            return new DialogShareAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERLOGIN: {
          if ("layout/dialog_user_login_0".equals(tag)) {
            return new DialogUserLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPBUY: {
          if ("layout/dialog_vip_buy_0".equals(tag)) {
            return new DialogVipBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVISITORMODE: {
          if ("layout/dialog_visitor_mode_0".equals(tag)) {
            return new DialogVisitorModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_visitor_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPOSTNINEGRID: {
          if ("layout/view_post_nine_grid_0".equals(tag)) {
            return new ViewPostNineGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_post_nine_grid is invalid. Received: " + tag);
        }
      }
    }
    // A foreign layout id ends here with null, which tells the caller to ask other mappers.
    return null;
  }

  /**
   * The multi-view form, for layouts inflated into several root views. Null or empty input returns
   * null before any lookup; otherwise the first view's tag is checked as in the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For one of this module's layouts, this method therefore returns
      // null once the tag check passes, and throws if the first view has no tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: takes a root tag string and returns the R.layout id, not the local
   * code. Example: "layout/dialog_vip_buy_0" returns R.layout.dialog_vip_buy; null or an unknown
   * string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first touch of sKeys loads InnerLayoutIdLookup and runs its static block, so the map
    // isn't built until a tag lookup happens. The null check below keeps a missing key from being
    // unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 (BR._all) has a name, "_all"; any other id gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers for the libraries whose bindings this module uses: the data binding base
   * adapters and com.chad.library's. A new list is built on every call, sized for exactly these
   * two.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static table is built on the first call to convertBrIdToString, not when the
   * mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // BR declares only _all, so this one entry is the whole table.
      sKeys.put(BR._all, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map. Each key must be the same literal that the getDataBinder
   * case for that layout compares against, or getLayoutId and getDataBinder will disagree about
   * which tag belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Keys follow the pattern "layout/" plus the layout file name plus "_0"; values are resource
      // ids from the module's R class.
      sKeys.put("layout/activity_comment_image_show_0", com.priderix.avatar.core.R.layout.activity_comment_image_show);
      sKeys.put("layout/activity_open_vip_0", com.priderix.avatar.core.R.layout.activity_open_vip);
      sKeys.put("layout/dialog_app_update_hint_0", com.priderix.avatar.core.R.layout.dialog_app_update_hint);
      sKeys.put("layout/dialog_avatar_details_more_operating_0", com.priderix.avatar.core.R.layout.dialog_avatar_details_more_operating);
      sKeys.put("layout/dialog_binding_phone_0", com.priderix.avatar.core.R.layout.dialog_binding_phone);
      sKeys.put("layout/dialog_community_agreement_0", com.priderix.avatar.core.R.layout.dialog_community_agreement);
      sKeys.put("layout/dialog_complaint_guideline_0", com.priderix.avatar.core.R.layout.dialog_complaint_guideline);
      sKeys.put("layout/dialog_contact_us_0", com.priderix.avatar.core.R.layout.dialog_contact_us);
      sKeys.put("layout/dialog_crash_hint_0", com.priderix.avatar.core.R.layout.dialog_crash_hint);
      sKeys.put("layout/dialog_create_collection_album_0", com.priderix.avatar.core.R.layout.dialog_create_collection_album);
      sKeys.put("layout/dialog_except_ad_0", com.priderix.avatar.core.R.layout.dialog_except_ad);
      sKeys.put("layout/dialog_explain_0", com.priderix.avatar.core.R.layout.dialog_explain);
      sKeys.put("layout/dialog_image_cut_0", com.priderix.avatar.core.R.layout.dialog_image_cut);
      sKeys.put("layout/dialog_open_vip_0", com.priderix.avatar.core.R.layout.dialog_open_vip);
      sKeys.put("layout/dialog_pagination_load_0", com.priderix.avatar.core.R.layout.dialog_pagination_load);
      sKeys.put("layout/dialog_purchase_description_0", com.priderix.avatar.core.R.layout.dialog_purchase_description);
      sKeys.put("layout/dialog_reward_video_hint_0", com.priderix.avatar.core.R.layout.dialog_reward_video_hint);
      sKeys.put("layout/dialog_save_avatar_success_hint_0", com.priderix.avatar.core.R.layout.dialog_save_avatar_success_hint);
      sKeys.put("layout/dialog_save_success_show_ad_0", com.priderix.avatar.core.R.layout.dialog_save_success_show_ad);
      sKeys.put("layout/dialog_select_collection_album_0", com.priderix.avatar.core.R.layout.dialog_select_collection_album);
      sKeys.put("layout/dialog_share_app_0", com.priderix.avatar.core.R.layout.dialog_share_app);
      sKeys.put("layout/dialog_user_login_0", com.priderix.avatar.core.R.layout.dialog_user_login);
      sKeys.put("layout/dialog_vip_buy_0", com.priderix.avatar.core.R.layout.dialog_vip_buy);
      sKeys.put("layout/dialog_visitor_mode_0", com.priderix.avatar.core.R.layout.dialog_visitor_mode);
      // 25 entries, one per code constant and per switch case.
      sKeys.put("layout/view_post_nine_grid_0", com.priderix.avatar.core.R.layout.view_post_nine_grid);
    }
  }
}
