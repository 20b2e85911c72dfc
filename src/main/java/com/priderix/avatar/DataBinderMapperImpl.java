/*
 * Maps this module's layout resources to their data-binding classes and back. A static table turns
 * each R.layout id into a dense local number from 1 to 80, and getDataBinder switches on that
 * number to build the matching binding, but only after checking the root view's tag against the
 * expected "layout/<name>_0" string. InnerLayoutIdLookup answers the reverse question, from tag
 * string to R.layout id, and InnerBrLookup turns the two binding-variable ids into names.
 * collectDependencies returns three more mappers for layouts that belong to other packages. For a
 * layout to bind, its local number, its tag string in the switch and its key in
 * InnerLayoutIdLookup must all agree.
 */
package com.priderix.avatar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priderix.avatar.databinding.ActivityAvatarSetBindingImpl;
import com.priderix.avatar.databinding.ActivityCustomTextBindingImpl;
import com.priderix.avatar.databinding.ActivityDesktopIconBindingImpl;
import com.priderix.avatar.databinding.ActivityFontConverterBindingImpl;
import com.priderix.avatar.databinding.ActivityFontConverterDetailBindingImpl;
import com.priderix.avatar.databinding.ActivityFriendsCircleSignatureBindingImpl;
import com.priderix.avatar.databinding.ActivityGroupImageDetailsBindingImpl;
import com.priderix.avatar.databinding.ActivityIconLibraryBindingImpl;
import com.priderix.avatar.databinding.ActivityMainBindingImpl;
import com.priderix.avatar.databinding.ActivityNickNameBindingImpl;
import com.priderix.avatar.databinding.ActivityQrCodeBeautifyBindingImpl;
import com.priderix.avatar.databinding.ActivityQrCodeBindingImpl;
import com.priderix.avatar.databinding.ActivityQrCodeConvertResultBindingImpl;
import com.priderix.avatar.databinding.ActivityQrCodeEditBindingImpl;
import com.priderix.avatar.databinding.ActivityQrCodeMakeBindingImpl;
import com.priderix.avatar.databinding.ActivityQrCodeSaveBindingImpl;
import com.priderix.avatar.databinding.ActivityQrCodeTemplateShowBindingImpl;
import com.priderix.avatar.databinding.ActivitySearchBindingImpl;
import com.priderix.avatar.databinding.ActivitySelectAppBindingImpl;
import com.priderix.avatar.databinding.ActivitySmallEarsWallpaperBindingImpl;
import com.priderix.avatar.databinding.ActivitySymbolTextBindingImpl;
import com.priderix.avatar.databinding.ActivityTransparencyNicknameBindingImpl;
import com.priderix.avatar.databinding.ActivityWritingCategoryBindingImpl;
import com.priderix.avatar.databinding.DialogBirthdaySelectDialogBindingImpl;
import com.priderix.avatar.databinding.DialogDeleteAccountBindingImpl;
import com.priderix.avatar.databinding.DialogDeleteHintBindingImpl;
import com.priderix.avatar.databinding.DialogDiyCategoryDetailBindingImpl;
import com.priderix.avatar.databinding.DialogEditUserInfoBindingImpl;
import com.priderix.avatar.databinding.DialogExitLoginBindingImpl;
import com.priderix.avatar.databinding.DialogFamilyProductGuideBindingImpl;
import com.priderix.avatar.databinding.DialogInputUserNameBindingImpl;
import com.priderix.avatar.databinding.DialogMemoBindingImpl;
import com.priderix.avatar.databinding.DialogQrCodeVipBindingImpl;
import com.priderix.avatar.databinding.DialogSelectDesktopIconModeBindingImpl;
import com.priderix.avatar.databinding.DialogSelectWallpaperBindingImpl;
import com.priderix.avatar.databinding.DialogShortcutPermissionBindingImpl;
import com.priderix.avatar.databinding.DialogWarmPromptBindingImpl;
import com.priderix.avatar.databinding.FragmentAvatarEditBindingImpl;
import com.priderix.avatar.databinding.FragmentAvatarPreviewBindingImpl;
import com.priderix.avatar.databinding.FragmentAvatarSearchBindingImpl;
import com.priderix.avatar.databinding.FragmentCategoryBindingImpl;
import com.priderix.avatar.databinding.FragmentCategoryDetailBindingImpl;
import com.priderix.avatar.databinding.FragmentCustomBgColorBindingImpl;
import com.priderix.avatar.databinding.FragmentCustomTextColorBindingImpl;
import com.priderix.avatar.databinding.FragmentEditFrameBindingImpl;
import com.priderix.avatar.databinding.FragmentEditMineDecorateBindingImpl;
import com.priderix.avatar.databinding.FragmentEditStickerBindingImpl;
import com.priderix.avatar.databinding.FragmentEditTextBindingImpl;
import com.priderix.avatar.databinding.FragmentHowToBeBestBindingImpl;
import com.priderix.avatar.databinding.FragmentMakeBindingImpl;
import com.priderix.avatar.databinding.FragmentMineBindingImpl;
import com.priderix.avatar.databinding.FragmentMineCollectionBindingImpl;
import com.priderix.avatar.databinding.FragmentMineCollectionDetailsBindingImpl;
import com.priderix.avatar.databinding.FragmentMineFollowBindingImpl;
import com.priderix.avatar.databinding.FragmentMineFollowFransBindingImpl;
import com.priderix.avatar.databinding.FragmentMineFransBindingImpl;
import com.priderix.avatar.databinding.FragmentMineLikeBindingImpl;
import com.priderix.avatar.databinding.FragmentMinePostBindingImpl;
import com.priderix.avatar.databinding.FragmentMineVisitorBindingImpl;
import com.priderix.avatar.databinding.FragmentQrCodeCardBindingImpl;
import com.priderix.avatar.databinding.FragmentQrCodeEditLogoBindingImpl;
import com.priderix.avatar.databinding.FragmentQrCodeEditStyleBindingImpl;
import com.priderix.avatar.databinding.FragmentQrCodeEditThemeBindingImpl;
import com.priderix.avatar.databinding.FragmentQrCodeStyleArtBindingImpl;
import com.priderix.avatar.databinding.FragmentQrCodeStyleGradientBindingImpl;
import com.priderix.avatar.databinding.FragmentQrCodeStyleSolidColorBindingImpl;
import com.priderix.avatar.databinding.FragmentQrCodeTextBindingImpl;
import com.priderix.avatar.databinding.FragmentQrCodeUrlBindingImpl;
import com.priderix.avatar.databinding.FragmentRecommendBindingImpl;
import com.priderix.avatar.databinding.FragmentSettingBindingImpl;
import com.priderix.avatar.databinding.FragmentSettingMoreBindingImpl;
import com.priderix.avatar.databinding.FragmentSmallToolBindingImpl;
import com.priderix.avatar.databinding.FragmentSpaceLikeTextBindingImpl;
import com.priderix.avatar.databinding.FragmentStarCategoryDetailsBindingImpl;
import com.priderix.avatar.databinding.FragmentTextNineGridBackgroundSettingBindingImpl;
import com.priderix.avatar.databinding.FragmentTextNineGridBindingImpl;
import com.priderix.avatar.databinding.FragmentTextNineGridSaveBindingImpl;
import com.priderix.avatar.databinding.FragmentTextNineGridTextSettingBindingImpl;
import com.priderix.avatar.databinding.FragmentUserFeedbackBindingImpl;
import com.priderix.avatar.databinding.ViewRecommendBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves bindings only for the layouts registered in its own static tables. Any layout id it
 * does not know gives null from getDataBinder and 0 from getLayoutId, so the caller can try the
 * mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 and run without gaps to 80, so each can be a switch case
   * label. The value 0 is kept free on purpose: a SparseIntArray returns 0 for a missing key, so
   * getDataBinder reads 0 as "not a layout of this module". A new constant must be positive and
   * differ from every other one, or two layouts would share a case. Numbers 1 to 23 cover the
   * activity_* layouts, in alphabetical order of the resource name.
   */
  private static final int LAYOUT_ACTIVITYAVATARSET = 1;

  private static final int LAYOUT_ACTIVITYCUSTOMTEXT = 2;

  private static final int LAYOUT_ACTIVITYDESKTOPICON = 3;

  private static final int LAYOUT_ACTIVITYFONTCONVERTER = 4;

  private static final int LAYOUT_ACTIVITYFONTCONVERTERDETAIL = 5;

  private static final int LAYOUT_ACTIVITYFRIENDSCIRCLESIGNATURE = 6;

  private static final int LAYOUT_ACTIVITYGROUPIMAGEDETAILS = 7;

  private static final int LAYOUT_ACTIVITYICONLIBRARY = 8;

  /**
   * Worked value used in later traces: R.layout.activity_main maps to 9, which selects the case
   * that builds ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYNICKNAME = 10;

  private static final int LAYOUT_ACTIVITYQRCODE = 11;

  private static final int LAYOUT_ACTIVITYQRCODEBEAUTIFY = 12;

  private static final int LAYOUT_ACTIVITYQRCODECONVERTRESULT = 13;

  private static final int LAYOUT_ACTIVITYQRCODEEDIT = 14;

  private static final int LAYOUT_ACTIVITYQRCODEMAKE = 15;

  private static final int LAYOUT_ACTIVITYQRCODESAVE = 16;

  private static final int LAYOUT_ACTIVITYQRCODETEMPLATESHOW = 17;

  private static final int LAYOUT_ACTIVITYSEARCH = 18;

  private static final int LAYOUT_ACTIVITYSELECTAPP = 19;

  private static final int LAYOUT_ACTIVITYSMALLEARSWALLPAPER = 20;

  private static final int LAYOUT_ACTIVITYSYMBOLTEXT = 21;

  private static final int LAYOUT_ACTIVITYTRANSPARENCYNICKNAME = 22;

  private static final int LAYOUT_ACTIVITYWRITINGCATEGORY = 23;

  /**
   * Numbers 24 to 37 cover the dialog_* layouts. They carry on straight from the activity block,
   * so the full range stays contiguous. Inserting a layout in the middle means renumbering
   * everything after it. That is harmless as long as the table below and the switch use the
   * constants and not literal numbers.
   */
  private static final int LAYOUT_DIALOGBIRTHDAYSELECTDIALOG = 24;

  private static final int LAYOUT_DIALOGDELETEACCOUNT = 25;

  private static final int LAYOUT_DIALOGDELETEHINT = 26;

  private static final int LAYOUT_DIALOGDIYCATEGORYDETAIL = 27;

  private static final int LAYOUT_DIALOGEDITUSERINFO = 28;

  private static final int LAYOUT_DIALOGEXITLOGIN = 29;

  private static final int LAYOUT_DIALOGFAMILYPRODUCTGUIDE = 30;

  private static final int LAYOUT_DIALOGINPUTUSERNAME = 31;

  private static final int LAYOUT_DIALOGMEMO = 32;

  private static final int LAYOUT_DIALOGQRCODEVIP = 33;

  private static final int LAYOUT_DIALOGSELECTDESKTOPICONMODE = 34;

  private static final int LAYOUT_DIALOGSELECTWALLPAPER = 35;

  private static final int LAYOUT_DIALOGSHORTCUTPERMISSION = 36;

  private static final int LAYOUT_DIALOGWARMPROMPT = 37;

  /**
   * Numbers 38 to 79 cover the fragment_* layouts, again in alphabetical order of resource name.
   * The longest block, so it is where a mistyped or repeated value is easiest to miss. Two
   * constants with the same value would stop the switch from compiling, which catches that mistake
   * at build time.
   */
  private static final int LAYOUT_FRAGMENTAVATAREDIT = 38;

  private static final int LAYOUT_FRAGMENTAVATARPREVIEW = 39;

  private static final int LAYOUT_FRAGMENTAVATARSEARCH = 40;

  private static final int LAYOUT_FRAGMENTCATEGORY = 41;

  private static final int LAYOUT_FRAGMENTCATEGORYDETAIL = 42;

  private static final int LAYOUT_FRAGMENTCUSTOMBGCOLOR = 43;

  private static final int LAYOUT_FRAGMENTCUSTOMTEXTCOLOR = 44;

  private static final int LAYOUT_FRAGMENTEDITFRAME = 45;

  private static final int LAYOUT_FRAGMENTEDITMINEDECORATE = 46;

  private static final int LAYOUT_FRAGMENTEDITSTICKER = 47;

  private static final int LAYOUT_FRAGMENTEDITTEXT = 48;

  private static final int LAYOUT_FRAGMENTHOWTOBEBEST = 49;

  private static final int LAYOUT_FRAGMENTMAKE = 50;

  private static final int LAYOUT_FRAGMENTMINE = 51;

  private static final int LAYOUT_FRAGMENTMINECOLLECTION = 52;

  private static final int LAYOUT_FRAGMENTMINECOLLECTIONDETAILS = 53;

  private static final int LAYOUT_FRAGMENTMINEFOLLOW = 54;

  private static final int LAYOUT_FRAGMENTMINEFOLLOWFRANS = 55;

  private static final int LAYOUT_FRAGMENTMINEFRANS = 56;

  private static final int LAYOUT_FRAGMENTMINELIKE = 57;

  private static final int LAYOUT_FRAGMENTMINEPOST = 58;

  private static final int LAYOUT_FRAGMENTMINEVISITOR = 59;

  private static final int LAYOUT_FRAGMENTQRCODECARD = 60;

  private static final int LAYOUT_FRAGMENTQRCODEEDITLOGO = 61;

  private static final int LAYOUT_FRAGMENTQRCODEEDITSTYLE = 62;

  private static final int LAYOUT_FRAGMENTQRCODEEDITTHEME = 63;

  private static final int LAYOUT_FRAGMENTQRCODESTYLEART = 64;

  private static final int LAYOUT_FRAGMENTQRCODESTYLEGRADIENT = 65;

  private static final int LAYOUT_FRAGMENTQRCODESTYLESOLIDCOLOR = 66;

  private static final int LAYOUT_FRAGMENTQRCODETEXT = 67;

  private static final int LAYOUT_FRAGMENTQRCODEURL = 68;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 69;

  private static final int LAYOUT_FRAGMENTSETTING = 70;

  private static final int LAYOUT_FRAGMENTSETTINGMORE = 71;

  private static final int LAYOUT_FRAGMENTSMALLTOOL = 72;

  private static final int LAYOUT_FRAGMENTSPACELIKETEXT = 73;

  private static final int LAYOUT_FRAGMENTSTARCATEGORYDETAILS = 74;

  private static final int LAYOUT_FRAGMENTTEXTNINEGRID = 75;

  private static final int LAYOUT_FRAGMENTTEXTNINEGRIDBACKGROUNDSETTING = 76;

  private static final int LAYOUT_FRAGMENTTEXTNINEGRIDSAVE = 77;

  private static final int LAYOUT_FRAGMENTTEXTNINEGRIDTEXTSETTING = 78;

  private static final int LAYOUT_FRAGMENTUSERFEEDBACK = 79;

  /**
   * The only view_* layout and the highest local number. It equals the capacity given to both
   * lookup tables, so a layout added after it takes the count past that initial size.
   */
  private static final int LAYOUT_VIEWRECOMMEND = 80;

  /**
   * Maps R.layout ids, which are large resource integers, to the small local numbers above. It is
   * public and static, so it is filled once when the class is first initialised and then shared by
   * every call. The constructor argument 80 is only an initial capacity, not a limit. It matches
   * the number of entries put in below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // The static block runs before any method of this class can run, so getDataBinder never sees a
    // partly filled table. Each put pairs a resource id with its local constant. A layout left out
    // here can never be bound by this mapper, even if it has a case in the switch, because its
    // lookup returns 0 and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar_set, LAYOUT_ACTIVITYAVATARSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_text, LAYOUT_ACTIVITYCUSTOMTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_desktop_icon, LAYOUT_ACTIVITYDESKTOPICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_font_converter, LAYOUT_ACTIVITYFONTCONVERTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_font_converter_detail, LAYOUT_ACTIVITYFONTCONVERTERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends_circle_signature, LAYOUT_ACTIVITYFRIENDSCIRCLESIGNATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_image_details, LAYOUT_ACTIVITYGROUPIMAGEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_icon_library, LAYOUT_ACTIVITYICONLIBRARY);
        // Example entry for the later traces: R.layout.activity_main goes to LAYOUT_ACTIVITYMAIN,
        // which is 9.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nick_name, LAYOUT_ACTIVITYNICKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code_beautify, LAYOUT_ACTIVITYQRCODEBEAUTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code_convert_result, LAYOUT_ACTIVITYQRCODECONVERTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code_edit, LAYOUT_ACTIVITYQRCODEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code_make, LAYOUT_ACTIVITYQRCODEMAKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code_save, LAYOUT_ACTIVITYQRCODESAVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code_template_show, LAYOUT_ACTIVITYQRCODETEMPLATESHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_app, LAYOUT_ACTIVITYSELECTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_small_ears_wallpaper, LAYOUT_ACTIVITYSMALLEARSWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_symbol_text, LAYOUT_ACTIVITYSYMBOLTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transparency_nickname, LAYOUT_ACTIVITYTRANSPARENCYNICKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_writing_category, LAYOUT_ACTIVITYWRITINGCATEGORY);
        // Dialog layouts start here. Their order does not matter to the SparseIntArray, which
        // keeps its keys sorted by resource id and not by insertion order. The order here only
        // mirrors the constant numbering for readability.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_birthday_select_dialog, LAYOUT_DIALOGBIRTHDAYSELECTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_account, LAYOUT_DIALOGDELETEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_hint, LAYOUT_DIALOGDELETEHINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_diy_category_detail, LAYOUT_DIALOGDIYCATEGORYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_user_info, LAYOUT_DIALOGEDITUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_login, LAYOUT_DIALOGEXITLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_family_product_guide, LAYOUT_DIALOGFAMILYPRODUCTGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_user_name, LAYOUT_DIALOGINPUTUSERNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_memo, LAYOUT_DIALOGMEMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qr_code_vip, LAYOUT_DIALOGQRCODEVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_desktop_icon_mode, LAYOUT_DIALOGSELECTDESKTOPICONMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_wallpaper, LAYOUT_DIALOGSELECTWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shortcut_permission, LAYOUT_DIALOGSHORTCUTPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warm_prompt, LAYOUT_DIALOGWARMPROMPT);
        // Fragment layouts start here. Each resource id must appear only once. A second put with
        // the same key would overwrite the first, and only the later local number would count.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avatar_edit, LAYOUT_FRAGMENTAVATAREDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avatar_preview, LAYOUT_FRAGMENTAVATARPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avatar_search, LAYOUT_FRAGMENTAVATARSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_detail, LAYOUT_FRAGMENTCATEGORYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_bg_color, LAYOUT_FRAGMENTCUSTOMBGCOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_text_color, LAYOUT_FRAGMENTCUSTOMTEXTCOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_frame, LAYOUT_FRAGMENTEDITFRAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_mine_decorate, LAYOUT_FRAGMENTEDITMINEDECORATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_sticker, LAYOUT_FRAGMENTEDITSTICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_text, LAYOUT_FRAGMENTEDITTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_how_to_be_best, LAYOUT_FRAGMENTHOWTOBEBEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make, LAYOUT_FRAGMENTMAKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_collection, LAYOUT_FRAGMENTMINECOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_collection_details, LAYOUT_FRAGMENTMINECOLLECTIONDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_follow, LAYOUT_FRAGMENTMINEFOLLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_follow_frans, LAYOUT_FRAGMENTMINEFOLLOWFRANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_frans, LAYOUT_FRAGMENTMINEFRANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_like, LAYOUT_FRAGMENTMINELIKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_post, LAYOUT_FRAGMENTMINEPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_visitor, LAYOUT_FRAGMENTMINEVISITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code_card, LAYOUT_FRAGMENTQRCODECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code_edit_logo, LAYOUT_FRAGMENTQRCODEEDITLOGO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code_edit_style, LAYOUT_FRAGMENTQRCODEEDITSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code_edit_theme, LAYOUT_FRAGMENTQRCODEEDITTHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code_style_art, LAYOUT_FRAGMENTQRCODESTYLEART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code_style_gradient, LAYOUT_FRAGMENTQRCODESTYLEGRADIENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code_style_solid_color, LAYOUT_FRAGMENTQRCODESTYLESOLIDCOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code_text, LAYOUT_FRAGMENTQRCODETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code_url, LAYOUT_FRAGMENTQRCODEURL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_more, LAYOUT_FRAGMENTSETTINGMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_small_tool, LAYOUT_FRAGMENTSMALLTOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_space_like_text, LAYOUT_FRAGMENTSPACELIKETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_star_category_details, LAYOUT_FRAGMENTSTARCATEGORYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_nine_grid, LAYOUT_FRAGMENTTEXTNINEGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_nine_grid_background_setting, LAYOUT_FRAGMENTTEXTNINEGRIDBACKGROUNDSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_nine_grid_save, LAYOUT_FRAGMENTTEXTNINEGRIDSAVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_nine_grid_text_setting, LAYOUT_FRAGMENTTEXTNINEGRIDTEXTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_feedback, LAYOUT_FRAGMENTUSERFEEDBACK);
        // Last entry. After this line the table holds 80 pairs, one for every LAYOUT_ constant
        // declared above.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommend, LAYOUT_VIEWRECOMMEND);
  }

  /**
   * Builds the binding object for a single-root layout. The layout id is first turned into a local
   * number. A result of 0 means the layout belongs to another module and the method returns null.
   * For a known layout the root view must carry a tag, and that tag must equal the exact string
   * expected for that layout. Only then is the matching BindingImpl constructed with the given
   * component and view. A wrong or missing tag throws instead of returning null, because the
   * layout is known to be handled here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, which is why the local numbers start at
    // 1. Trace: passing R.layout.activity_main gives 9, and an id from a library layout gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The null tag check below only runs for layouts this mapper owns. For foreign layouts the
    // method skips straight to the final return null, without looking at the view at all.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for both the null check and the string comparison inside
      // the chosen case.
      final Object tag = view.getTag();
      // A null tag is rejected with a plain RuntimeException before the switch. So a known layout
      // whose root has no tag never reaches its case's IllegalArgumentException; it fails here
      // with the generic message instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows the same pattern: compare the tag to one string, build the
      // binding on a match, otherwise throw IllegalArgumentException. The case and its string must
      // name the same layout, since the tag is what confirms the view was inflated from that
      // layout.
      switch(localizedLayoutId) {
        // Trace for local number 1: with a tag of "layout/activity_avatar_set_0" the method
        // returns a new ActivityAvatarSetBindingImpl. With any other non-null tag it throws, and
        // the message includes the received tag.
        case  LAYOUT_ACTIVITYAVATARSET: {
          // The string literal sits on the left of equals, so a tag that is not a String simply
          // fails the comparison instead of raising a ClassCastException. The mismatch message
          // then shows the tag's toString value.
          if ("layout/activity_avatar_set_0".equals(tag)) {
            return new ActivityAvatarSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_avatar_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMTEXT: {
          if ("layout/activity_custom_text_0".equals(tag)) {
            return new ActivityCustomTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDESKTOPICON: {
          if ("layout/activity_desktop_icon_0".equals(tag)) {
            return new ActivityDesktopIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_desktop_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFONTCONVERTER: {
          if ("layout/activity_font_converter_0".equals(tag)) {
            return new ActivityFontConverterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_font_converter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFONTCONVERTERDETAIL: {
          if ("layout/activity_font_converter_detail_0".equals(tag)) {
            return new ActivityFontConverterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_font_converter_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDSCIRCLESIGNATURE: {
          if ("layout/activity_friends_circle_signature_0".equals(tag)) {
            return new ActivityFriendsCircleSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friends_circle_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPIMAGEDETAILS: {
          if ("layout/activity_group_image_details_0".equals(tag)) {
            return new ActivityGroupImageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_image_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYICONLIBRARY: {
          if ("layout/activity_icon_library_0".equals(tag)) {
            return new ActivityIconLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_icon_library is invalid. Received: " + tag);
        }
        // Trace for the activity_main example: lookup gives 9, so this case runs. A root tagged
        // "layout/activity_main_0" yields ActivityMainBindingImpl. The same string is the key
        // InnerLayoutIdLookup maps back to R.layout.activity_main.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICKNAME: {
          if ("layout/activity_nick_name_0".equals(tag)) {
            return new ActivityNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qr_code_0".equals(tag)) {
            return new ActivityQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODEBEAUTIFY: {
          if ("layout/activity_qr_code_beautify_0".equals(tag)) {
            return new ActivityQrCodeBeautifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_beautify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODECONVERTRESULT: {
          if ("layout/activity_qr_code_convert_result_0".equals(tag)) {
            return new ActivityQrCodeConvertResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_convert_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODEEDIT: {
          if ("layout/activity_qr_code_edit_0".equals(tag)) {
            return new ActivityQrCodeEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODEMAKE: {
          if ("layout/activity_qr_code_make_0".equals(tag)) {
            return new ActivityQrCodeMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_make is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODESAVE: {
          if ("layout/activity_qr_code_save_0".equals(tag)) {
            return new ActivityQrCodeSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_save is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODETEMPLATESHOW: {
          if ("layout/activity_qr_code_template_show_0".equals(tag)) {
            return new ActivityQrCodeTemplateShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_template_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTAPP: {
          if ("layout/activity_select_app_0".equals(tag)) {
            return new ActivitySelectAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMALLEARSWALLPAPER: {
          if ("layout/activity_small_ears_wallpaper_0".equals(tag)) {
            return new ActivitySmallEarsWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_ears_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYMBOLTEXT: {
          if ("layout/activity_symbol_text_0".equals(tag)) {
            return new ActivitySymbolTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_symbol_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSPARENCYNICKNAME: {
          if ("layout/activity_transparency_nickname_0".equals(tag)) {
            return new ActivityTransparencyNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transparency_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITINGCATEGORY: {
          if ("layout/activity_writing_category_0".equals(tag)) {
            return new ActivityWritingCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_writing_category is invalid. Received: " + tag);
        }
        // Dialog layouts start here. They follow the same tag rule as the activity cases, and
        // their binding classes take the same (component, view) constructor arguments.
        case  LAYOUT_DIALOGBIRTHDAYSELECTDIALOG: {
          if ("layout/dialog_birthday_select_dialog_0".equals(tag)) {
            return new DialogBirthdaySelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_birthday_select_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEACCOUNT: {
          if ("layout/dialog_delete_account_0".equals(tag)) {
            return new DialogDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEHINT: {
          if ("layout/dialog_delete_hint_0".equals(tag)) {
            return new DialogDeleteHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDIYCATEGORYDETAIL: {
          if ("layout/dialog_diy_category_detail_0".equals(tag)) {
            return new DialogDiyCategoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_diy_category_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITUSERINFO: {
          if ("layout/dialog_edit_user_info_0".equals(tag)) {
            return new DialogEditUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITLOGIN: {
          if ("layout/dialog_exit_login_0".equals(tag)) {
            return new DialogExitLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAMILYPRODUCTGUIDE: {
          if ("layout/dialog_family_product_guide_0".equals(tag)) {
            return new DialogFamilyProductGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_family_product_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTUSERNAME: {
          if ("layout/dialog_input_user_name_0".equals(tag)) {
            return new DialogInputUserNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_user_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEMO: {
          if ("layout/dialog_memo_0".equals(tag)) {
            return new DialogMemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_memo is invalid. Received: " + tag);
        }
        // The tag check here uses the same "layout/" prefix and "_0" suffix as every other case.
        // If the layout file is renamed, this string, the message below and the matching
        // InnerLayoutIdLookup key all have to change together.
        case  LAYOUT_DIALOGQRCODEVIP: {
          if ("layout/dialog_qr_code_vip_0".equals(tag)) {
            return new DialogQrCodeVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qr_code_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTDESKTOPICONMODE: {
          if ("layout/dialog_select_desktop_icon_mode_0".equals(tag)) {
            return new DialogSelectDesktopIconModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_desktop_icon_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTWALLPAPER: {
          if ("layout/dialog_select_wallpaper_0".equals(tag)) {
            return new DialogSelectWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHORTCUTPERMISSION: {
          if ("layout/dialog_shortcut_permission_0".equals(tag)) {
            return new DialogShortcutPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shortcut_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWARMPROMPT: {
          if ("layout/dialog_warm_prompt_0".equals(tag)) {
            return new DialogWarmPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warm_prompt is invalid. Received: " + tag);
        }
        // Fragment layouts start here and run to local number 79. A fragment root that does not
        // carry its expected tag throws at this point. That failure comes from this switch, not
        // from the fragment code that asked for the binding.
        case  LAYOUT_FRAGMENTAVATAREDIT: {
          if ("layout/fragment_avatar_edit_0".equals(tag)) {
            return new FragmentAvatarEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_avatar_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAVATARPREVIEW: {
          if ("layout/fragment_avatar_preview_0".equals(tag)) {
            return new FragmentAvatarPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_avatar_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAVATARSEARCH: {
          if ("layout/fragment_avatar_search_0".equals(tag)) {
            return new FragmentAvatarSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_avatar_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYDETAIL: {
          if ("layout/fragment_category_detail_0".equals(tag)) {
            return new FragmentCategoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMBGCOLOR: {
          if ("layout/fragment_custom_bg_color_0".equals(tag)) {
            return new FragmentCustomBgColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_bg_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMTEXTCOLOR: {
          if ("layout/fragment_custom_text_color_0".equals(tag)) {
            return new FragmentCustomTextColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_text_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITFRAME: {
          if ("layout/fragment_edit_frame_0".equals(tag)) {
            return new FragmentEditFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITMINEDECORATE: {
          if ("layout/fragment_edit_mine_decorate_0".equals(tag)) {
            return new FragmentEditMineDecorateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_mine_decorate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITSTICKER: {
          if ("layout/fragment_edit_sticker_0".equals(tag)) {
            return new FragmentEditStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITTEXT: {
          if ("layout/fragment_edit_text_0".equals(tag)) {
            return new FragmentEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOWTOBEBEST: {
          if ("layout/fragment_how_to_be_best_0".equals(tag)) {
            return new FragmentHowToBeBestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_how_to_be_best is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAKE: {
          if ("layout/fragment_make_0".equals(tag)) {
            return new FragmentMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_make is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINECOLLECTION: {
          if ("layout/fragment_mine_collection_0".equals(tag)) {
            return new FragmentMineCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINECOLLECTIONDETAILS: {
          if ("layout/fragment_mine_collection_details_0".equals(tag)) {
            return new FragmentMineCollectionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_collection_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEFOLLOW: {
          if ("layout/fragment_mine_follow_0".equals(tag)) {
            return new FragmentMineFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_follow is invalid. Received: " + tag);
        }
        // The tag string must match the resource name exactly, including its spelling, as the
        // layout file gives it. Correcting the spelling in only one of this case, the lookup table
        // or the resource would break binding for that layout.
        case  LAYOUT_FRAGMENTMINEFOLLOWFRANS: {
          if ("layout/fragment_mine_follow_frans_0".equals(tag)) {
            return new FragmentMineFollowFransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_follow_frans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEFRANS: {
          if ("layout/fragment_mine_frans_0".equals(tag)) {
            return new FragmentMineFransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_frans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINELIKE: {
          if ("layout/fragment_mine_like_0".equals(tag)) {
            return new FragmentMineLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_like is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEPOST: {
          if ("layout/fragment_mine_post_0".equals(tag)) {
            return new FragmentMinePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEVISITOR: {
          if ("layout/fragment_mine_visitor_0".equals(tag)) {
            return new FragmentMineVisitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_visitor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCODECARD: {
          if ("layout/fragment_qr_code_card_0".equals(tag)) {
            return new FragmentQrCodeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_code_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCODEEDITLOGO: {
          if ("layout/fragment_qr_code_edit_logo_0".equals(tag)) {
            return new FragmentQrCodeEditLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_code_edit_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCODEEDITSTYLE: {
          if ("layout/fragment_qr_code_edit_style_0".equals(tag)) {
            return new FragmentQrCodeEditStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_code_edit_style is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCODEEDITTHEME: {
          if ("layout/fragment_qr_code_edit_theme_0".equals(tag)) {
            return new FragmentQrCodeEditThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_code_edit_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCODESTYLEART: {
          if ("layout/fragment_qr_code_style_art_0".equals(tag)) {
            return new FragmentQrCodeStyleArtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_code_style_art is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCODESTYLEGRADIENT: {
          if ("layout/fragment_qr_code_style_gradient_0".equals(tag)) {
            return new FragmentQrCodeStyleGradientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_code_style_gradient is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCODESTYLESOLIDCOLOR: {
          if ("layout/fragment_qr_code_style_solid_color_0".equals(tag)) {
            return new FragmentQrCodeStyleSolidColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_code_style_solid_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCODETEXT: {
          if ("layout/fragment_qr_code_text_0".equals(tag)) {
            return new FragmentQrCodeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_code_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCODEURL: {
          if ("layout/fragment_qr_code_url_0".equals(tag)) {
            return new FragmentQrCodeUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_code_url is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGMORE: {
          if ("layout/fragment_setting_more_0".equals(tag)) {
            return new FragmentSettingMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMALLTOOL: {
          if ("layout/fragment_small_tool_0".equals(tag)) {
            return new FragmentSmallToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_small_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPACELIKETEXT: {
          if ("layout/fragment_space_like_text_0".equals(tag)) {
            return new FragmentSpaceLikeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_space_like_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARCATEGORYDETAILS: {
          if ("layout/fragment_star_category_details_0".equals(tag)) {
            return new FragmentStarCategoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_star_category_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTNINEGRID: {
          if ("layout/fragment_text_nine_grid_0".equals(tag)) {
            return new FragmentTextNineGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_nine_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTNINEGRIDBACKGROUNDSETTING: {
          if ("layout/fragment_text_nine_grid_background_setting_0".equals(tag)) {
            return new FragmentTextNineGridBackgroundSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_nine_grid_background_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTNINEGRIDSAVE: {
          if ("layout/fragment_text_nine_grid_save_0".equals(tag)) {
            return new FragmentTextNineGridSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_nine_grid_save is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTNINEGRIDTEXTSETTING: {
          if ("layout/fragment_text_nine_grid_text_setting_0".equals(tag)) {
            return new FragmentTextNineGridTextSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_nine_grid_text_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERFEEDBACK: {
          if ("layout/fragment_user_feedback_0".equals(tag)) {
            return new FragmentUserFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_feedback is invalid. Received: " + tag);
        }
        // Last case, local number 80. A local number outside 1 to 80 cannot come from the lookup
        // table, so no default branch is present and such a value would fall through to the final
        // return null.
        case  LAYOUT_VIEWRECOMMEND: {
          if ("layout/view_recommend_0".equals(tag)) {
            return new ViewRecommendBindingImpl(component, view);
          }
          // The message names the layout and echoes the bad tag, so a caller can see which layout
          // was expected and what the view actually carried.
          throw new IllegalArgumentException("The tag for view_recommend is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // inside the switch either returns or throws. A null result tells the caller this mapper does
    // not handle the layout.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views; the views array holds those roots. It
   * uses the same local-number lookup and the same non-null tag rule as the single-view method,
   * with the tag read from the first root only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null straight away, before any lookup. This guard is what
    // keeps views[0] below from raising an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, so a layout id foreign to this module gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. Tags on the other roots in the array are not read
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first root has no tag fails here, before the switch, with the same
        // message as the single-view path.
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is listed for the multi-root path. Any call that passes the tag
      // check still leaves this switch without a result.
      switch(localizedLayoutId) {
      }
    }
    // Reached when the layout is foreign, or when it is known but has no multi-root case. Either
    // way the caller receives null.
    return null;
  }

  /**
   * Turns a root view's tag string into its R.layout id. It uses InnerLayoutIdLookup, whose keys
   * are the same strings getDataBinder compares against. Worked example: "layout/fragment_mine_0"
   * gives R.layout.fragment_mine. Passing that id to getDataBinder then selects local number 51.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. Returning 0 here matches the not-found result
    // below, so callers only need to check for one value.
    if (tag == null) {
      return 0;
    }
    // A HashMap lookup needs the exact string. A tag with a different suffix or prefix, or with
    // different casing, misses and gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check. Without the check, unboxing a missing
    // entry would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id back into its name through InnerBrLookup. SparseArray.get returns
   * null for a key that is absent, so any id other than 0 or 1 gives null. For example, 1 gives
   * "viewModel" and 2 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers that cover layouts outside this package: the androidx base adapters mapper,
   * the com.chad.library mapper and the com.priderix.avatar.core mapper. A fresh list with fresh
   * mapper instances is built on every call. The capacity of 3 matches the three adds, so the list
   * never needs to grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper comes first. List order only matters to a caller that walks the
    // list in order; this method itself applies no priority.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The core module's mapper handles layouts declared in that package. Its layouts are not in
    // this class's tables, so getDataBinder here returns null for them.
    result.add(new com.priderix.avatar.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variables by local id. It is filled once when the class is first
   * initialised and read by convertBrIdToString. The initial capacity 2 matches the two entries
   * put in below.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is mapped to the name "_all". It is one of the two ids for which convertBrIdToString
      // returns a non-null name.
      sKeys.put(0, "_all");
      // Id 1 is the "viewModel" variable. Layouts in this module that declare a variable named
      // viewModel share this one id.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Reverse table from tag string to R.layout id, used by getLayoutId. It is kept in a nested
   * class, so it is only filled the first time something reads it. Each of its 80 keys must match,
   * character for character, the tag string tested in the corresponding switch case of
   * getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap is used here because the keys are strings. The forward table can use a
     * SparseIntArray because its keys are ints. The argument 80 is an initial capacity sized to
     * the entry count, not a cap on entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

    static {
      // Each key is exactly the tag string that its getDataBinder case accepts. A round trip works
      // like this: getLayoutId turns "layout/activity_avatar_set_0" into
      // R.layout.activity_avatar_set, and getDataBinder with that id and a root tagged the same
      // way returns ActivityAvatarSetBindingImpl.
      sKeys.put("layout/activity_avatar_set_0", R.layout.activity_avatar_set);
      sKeys.put("layout/activity_custom_text_0", R.layout.activity_custom_text);
      sKeys.put("layout/activity_desktop_icon_0", R.layout.activity_desktop_icon);
      sKeys.put("layout/activity_font_converter_0", R.layout.activity_font_converter);
      sKeys.put("layout/activity_font_converter_detail_0", R.layout.activity_font_converter_detail);
      sKeys.put("layout/activity_friends_circle_signature_0", R.layout.activity_friends_circle_signature);
      sKeys.put("layout/activity_group_image_details_0", R.layout.activity_group_image_details);
      sKeys.put("layout/activity_icon_library_0", R.layout.activity_icon_library);
      // The activity_main entry closes the worked round trip: tag to R.layout.activity_main here,
      // then to local number 9 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_nick_name_0", R.layout.activity_nick_name);
      sKeys.put("layout/activity_qr_code_0", R.layout.activity_qr_code);
      sKeys.put("layout/activity_qr_code_beautify_0", R.layout.activity_qr_code_beautify);
      sKeys.put("layout/activity_qr_code_convert_result_0", R.layout.activity_qr_code_convert_result);
      sKeys.put("layout/activity_qr_code_edit_0", R.layout.activity_qr_code_edit);
      sKeys.put("layout/activity_qr_code_make_0", R.layout.activity_qr_code_make);
      sKeys.put("layout/activity_qr_code_save_0", R.layout.activity_qr_code_save);
      sKeys.put("layout/activity_qr_code_template_show_0", R.layout.activity_qr_code_template_show);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_select_app_0", R.layout.activity_select_app);
      sKeys.put("layout/activity_small_ears_wallpaper_0", R.layout.activity_small_ears_wallpaper);
      sKeys.put("layout/activity_symbol_text_0", R.layout.activity_symbol_text);
      sKeys.put("layout/activity_transparency_nickname_0", R.layout.activity_transparency_nickname);
      sKeys.put("layout/activity_writing_category_0", R.layout.activity_writing_category);
      // Dialog entries start here. Keys must be unique, since a second put with the same key would
      // overwrite the first and send that tag to the later resource id.
      sKeys.put("layout/dialog_birthday_select_dialog_0", R.layout.dialog_birthday_select_dialog);
      sKeys.put("layout/dialog_delete_account_0", R.layout.dialog_delete_account);
      sKeys.put("layout/dialog_delete_hint_0", R.layout.dialog_delete_hint);
      sKeys.put("layout/dialog_diy_category_detail_0", R.layout.dialog_diy_category_detail);
      sKeys.put("layout/dialog_edit_user_info_0", R.layout.dialog_edit_user_info);
      sKeys.put("layout/dialog_exit_login_0", R.layout.dialog_exit_login);
      sKeys.put("layout/dialog_family_product_guide_0", R.layout.dialog_family_product_guide);
      sKeys.put("layout/dialog_input_user_name_0", R.layout.dialog_input_user_name);
      sKeys.put("layout/dialog_memo_0", R.layout.dialog_memo);
      sKeys.put("layout/dialog_qr_code_vip_0", R.layout.dialog_qr_code_vip);
      sKeys.put("layout/dialog_select_desktop_icon_mode_0", R.layout.dialog_select_desktop_icon_mode);
      sKeys.put("layout/dialog_select_wallpaper_0", R.layout.dialog_select_wallpaper);
      sKeys.put("layout/dialog_shortcut_permission_0", R.layout.dialog_shortcut_permission);
      sKeys.put("layout/dialog_warm_prompt_0", R.layout.dialog_warm_prompt);
      // Fragment entries start here. Resource ids may repeat only if two tags were meant to name
      // the same layout, and none do here: each value is a different R.layout field.
      sKeys.put("layout/fragment_avatar_edit_0", R.layout.fragment_avatar_edit);
      sKeys.put("layout/fragment_avatar_preview_0", R.layout.fragment_avatar_preview);
      sKeys.put("layout/fragment_avatar_search_0", R.layout.fragment_avatar_search);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_category_detail_0", R.layout.fragment_category_detail);
      sKeys.put("layout/fragment_custom_bg_color_0", R.layout.fragment_custom_bg_color);
      sKeys.put("layout/fragment_custom_text_color_0", R.layout.fragment_custom_text_color);
      sKeys.put("layout/fragment_edit_frame_0", R.layout.fragment_edit_frame);
      sKeys.put("layout/fragment_edit_mine_decorate_0", R.layout.fragment_edit_mine_decorate);
      sKeys.put("layout/fragment_edit_sticker_0", R.layout.fragment_edit_sticker);
      sKeys.put("layout/fragment_edit_text_0", R.layout.fragment_edit_text);
      sKeys.put("layout/fragment_how_to_be_best_0", R.layout.fragment_how_to_be_best);
      sKeys.put("layout/fragment_make_0", R.layout.fragment_make);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_collection_0", R.layout.fragment_mine_collection);
      sKeys.put("layout/fragment_mine_collection_details_0", R.layout.fragment_mine_collection_details);
      sKeys.put("layout/fragment_mine_follow_0", R.layout.fragment_mine_follow);
      sKeys.put("layout/fragment_mine_follow_frans_0", R.layout.fragment_mine_follow_frans);
      sKeys.put("layout/fragment_mine_frans_0", R.layout.fragment_mine_frans);
      sKeys.put("layout/fragment_mine_like_0", R.layout.fragment_mine_like);
      sKeys.put("layout/fragment_mine_post_0", R.layout.fragment_mine_post);
      sKeys.put("layout/fragment_mine_visitor_0", R.layout.fragment_mine_visitor);
      sKeys.put("layout/fragment_qr_code_card_0", R.layout.fragment_qr_code_card);
      sKeys.put("layout/fragment_qr_code_edit_logo_0", R.layout.fragment_qr_code_edit_logo);
      sKeys.put("layout/fragment_qr_code_edit_style_0", R.layout.fragment_qr_code_edit_style);
      sKeys.put("layout/fragment_qr_code_edit_theme_0", R.layout.fragment_qr_code_edit_theme);
      sKeys.put("layout/fragment_qr_code_style_art_0", R.layout.fragment_qr_code_style_art);
      sKeys.put("layout/fragment_qr_code_style_gradient_0", R.layout.fragment_qr_code_style_gradient);
      sKeys.put("layout/fragment_qr_code_style_solid_color_0", R.layout.fragment_qr_code_style_solid_color);
      sKeys.put("layout/fragment_qr_code_text_0", R.layout.fragment_qr_code_text);
      sKeys.put("layout/fragment_qr_code_url_0", R.layout.fragment_qr_code_url);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_more_0", R.layout.fragment_setting_more);
      sKeys.put("layout/fragment_small_tool_0", R.layout.fragment_small_tool);
      sKeys.put("layout/fragment_space_like_text_0", R.layout.fragment_space_like_text);
      sKeys.put("layout/fragment_star_category_details_0", R.layout.fragment_star_category_details);
      sKeys.put("layout/fragment_text_nine_grid_0", R.layout.fragment_text_nine_grid);
      sKeys.put("layout/fragment_text_nine_grid_background_setting_0", R.layout.fragment_text_nine_grid_background_setting);
      sKeys.put("layout/fragment_text_nine_grid_save_0", R.layout.fragment_text_nine_grid_save);
      sKeys.put("layout/fragment_text_nine_grid_text_setting_0", R.layout.fragment_text_nine_grid_text_setting);
      sKeys.put("layout/fragment_user_feedback_0", R.layout.fragment_user_feedback);
      // Last of the 80 entries. It mirrors both the final put in INTERNAL_LAYOUT_ID_LOOKUP and the
      // last switch case, so the three structures list the same set of layouts.
      sKeys.put("layout/view_recommend_0", R.layout.view_recommend);
    }
  }
}
