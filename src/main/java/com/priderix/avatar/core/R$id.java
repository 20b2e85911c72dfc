/*
 * Holds a lookup table of named int identifiers and nothing else: every member is a public static
 * final int set from a literal, and there are no methods, no mutable state and no instances. Other
 * code reads these fields by name. Because each field is a compile-time constant, javac copies its
 * literal into every class that uses it, so changing a value here only takes effect in classes
 * recompiled against the new table. Names are listed in ASCII order and the values increase down
 * the list, with gaps, so no id can be computed from a neighbour by adding an offset.
 */
package com.priderix.avatar.core;

/**
 * Every field is a constant expression, so each may serve as a case label in a switch over an int
 * id. Two constants used as labels in the same switch must hold different values or that switch
 * stops compiling. Every value lies between 2131296259 and 2131298710, below Integer.MAX_VALUE
 * (2147483647), so all are positive and none equals 0 or View.NO_ID (-1).
 */
public final class R$id {
  /**
   * The four BaseQuickAdapter_ names hold consecutive values 2131296259 to 2131296262. The next
   * constant, ChasingDots, jumps to 2131296264, one of many gaps where the sequence skips numbers.
   * This is why code must read each id by name rather than derive it from another.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296259;

  public static final int BaseQuickAdapter_dragging_support = 2131296260;

  public static final int BaseQuickAdapter_swiping_support = 2131296261;

  public static final int BaseQuickAdapter_viewholder_support = 2131296262;

  /**
   * Names that begin with an uppercase letter come first, ordered by character code. NO_DEBUG
   * (2131296277) falls between MultiplePulseRing (2131296276) and Pulse (2131296278) because 'N'
   * sorts between 'M' and 'P'. Likewise SHOW_ALL through SHOW_PROGRESS fall between RotatingPlane
   * and ThreeBounce.
   */
  public static final int ChasingDots = 2131296264;

  public static final int Circle = 2131296265;

  public static final int CubeGrid = 2131296268;

  public static final int DoubleBounce = 2131296269;

  public static final int FadingCircle = 2131296271;

  public static final int FoldingCube = 2131296272;

  public static final int MultiplePulse = 2131296275;

  public static final int MultiplePulseRing = 2131296276;

  /**
   * NO_DEBUG and the three SHOW_ names are the only all-capital names in the table. Their values
   * (2131296277 and 2131296283 to 2131296285) are ordinary view-id-style ints like the rest, not
   * bit flags. For example, SHOW_ALL (2131296283) is not the combination of SHOW_PATH (2131296284)
   * and SHOW_PROGRESS (2131296285).
   */
  public static final int NO_DEBUG = 2131296277;

  public static final int Pulse = 2131296278;

  public static final int PulseRing = 2131296279;

  public static final int RotatingCircle = 2131296280;

  public static final int RotatingPlane = 2131296281;

  public static final int SHOW_ALL = 2131296283;

  public static final int SHOW_PATH = 2131296284;

  public static final int SHOW_PROGRESS = 2131296285;

  public static final int ThreeBounce = 2131296289;

  public static final int WanderingCubes = 2131296290;

  public static final int Wave = 2131296291;

  /**
   * accelerate (2131296292) follows Wave (2131296291) directly, because every uppercase ASCII
   * letter sorts before every lowercase one. The lowercase-initial names therefore begin here and
   * run to the end of the table.
   */
  public static final int accelerate = 2131296292;

  public static final int accessibility_action_clickable_span = 2131296293;

  /**
   * The 32 accessibility_custom_action_ constants, 0 through 31, are ordered by their text, not by
   * their numeric suffix. So _1 is 2131296295, _10 is 2131296296 and _2 is 2131296306. The id for
   * action n cannot be found by adding n to the value of _0, and code that needs action n must map
   * each suffix to its field by name.
   */
  public static final int accessibility_custom_action_0 = 2131296294;

  public static final int accessibility_custom_action_1 = 2131296295;

  public static final int accessibility_custom_action_10 = 2131296296;

  public static final int accessibility_custom_action_11 = 2131296297;

  public static final int accessibility_custom_action_12 = 2131296298;

  public static final int accessibility_custom_action_13 = 2131296299;

  public static final int accessibility_custom_action_14 = 2131296300;

  public static final int accessibility_custom_action_15 = 2131296301;

  public static final int accessibility_custom_action_16 = 2131296302;

  public static final int accessibility_custom_action_17 = 2131296303;

  public static final int accessibility_custom_action_18 = 2131296304;

  public static final int accessibility_custom_action_19 = 2131296305;

  public static final int accessibility_custom_action_2 = 2131296306;

  public static final int accessibility_custom_action_20 = 2131296307;

  public static final int accessibility_custom_action_21 = 2131296308;

  public static final int accessibility_custom_action_22 = 2131296309;

  public static final int accessibility_custom_action_23 = 2131296310;

  public static final int accessibility_custom_action_24 = 2131296311;

  public static final int accessibility_custom_action_25 = 2131296312;

  public static final int accessibility_custom_action_26 = 2131296313;

  public static final int accessibility_custom_action_27 = 2131296314;

  public static final int accessibility_custom_action_28 = 2131296315;

  public static final int accessibility_custom_action_29 = 2131296316;

  public static final int accessibility_custom_action_3 = 2131296317;

  public static final int accessibility_custom_action_30 = 2131296318;

  public static final int accessibility_custom_action_31 = 2131296319;

  public static final int accessibility_custom_action_4 = 2131296320;

  public static final int accessibility_custom_action_5 = 2131296321;

  public static final int accessibility_custom_action_6 = 2131296322;

  public static final int accessibility_custom_action_7 = 2131296323;

  public static final int accessibility_custom_action_8 = 2131296324;

  public static final int accessibility_custom_action_9 = 2131296325;

  /**
   * action0 (2131296326) sorts before actionDown (2131296327) because the digit '0' has a lower
   * character code than 'D'. The same rule places line1 before line3 and text before text2.
   */
  public static final int action0 = 2131296326;

  public static final int actionDown = 2131296327;

  public static final int actionDownUp = 2131296328;

  public static final int actionUp = 2131296329;

  /**
   * From action0 (2131296326) to action_bar (2131296340) the value jumps by 11 across only four
   * names. The gaps are uneven, so the distance between two ids says nothing about how many names
   * lie between them.
   */
  public static final int action_bar = 2131296340;

  public static final int action_bar_activity_content = 2131296341;

  public static final int action_bar_container = 2131296342;

  public static final int action_bar_root = 2131296343;

  public static final int action_bar_spinner = 2131296344;

  public static final int action_bar_subtitle = 2131296345;

  public static final int action_bar_title = 2131296346;

  public static final int action_container = 2131296351;

  public static final int action_context_bar = 2131296352;

  public static final int action_divider = 2131296356;

  public static final int action_image = 2131296366;

  public static final int action_menu_divider = 2131296372;

  public static final int action_menu_presenter = 2131296373;

  public static final int action_mode_bar = 2131296379;

  public static final int action_mode_bar_stub = 2131296380;

  public static final int action_mode_close_button = 2131296381;

  public static final int action_text = 2131296427;

  public static final int actions = 2131296433;

  public static final int activity_chooser_view_content = 2131296434;

  public static final int ad_call_to_action = 2131296435;

  public static final int ad_flag = 2131296436;

  public static final int ad_media = 2131296437;

  public static final int ad_source = 2131296438;

  public static final int ad_title = 2131296439;

  public static final int add = 2131296440;

  public static final int alertTitle = 2131296446;

  public static final int aligned = 2131296447;

  public static final int allStates = 2131296449;

  public static final int animateToEnd = 2131296451;

  public static final int animateToStart = 2131296452;

  public static final int antiClockwise = 2131296453;

  public static final int anticipate = 2131296454;

  public static final int asConfigured = 2131296456;

  public static final int async = 2131296457;

  public static final int auto = 2131296458;

  public static final int autoComplete = 2131296459;

  public static final int autoCompleteToEnd = 2131296460;

  public static final int autoCompleteToStart = 2131296461;

  public static final int background = 2131296470;

  public static final int baseline = 2131296475;

  public static final int bestChoice = 2131296478;

  public static final int blocking = 2131296479;

  public static final int bold = 2131296480;

  public static final int bottom = 2131296481;

  public static final int bounce = 2131296483;

  /**
   * The btn_ names hold increasing but non-adjacent values, from btn_agree (2131296487) to
   * btn_update (2131296529). Adding a name here in alphabetical order does not by itself give it a
   * value between its neighbours; each field keeps only the literal written on its own line.
   */
  public static final int btn_agree = 2131296487;

  public static final int btn_binding = 2131296490;

  public static final int btn_buy = 2131296491;

  public static final int btn_cancel = 2131296492;

  public static final int btn_confirm = 2131296496;

  public static final int btn_done = 2131296503;

  public static final int btn_get_code = 2131296506;

  public static final int btn_open_vip = 2131296519;

  public static final int btn_pay = 2131296520;

  public static final int btn_show_reward_ad = 2131296528;

  public static final int btn_update = 2131296529;

  public static final int buttonPanel = 2131296531;

  public static final int cancel_action = 2131296533;

  public static final int cancel_tv = 2131296535;

  public static final int carryVelocity = 2131296538;

  public static final int center = 2131296541;

  public static final int chain = 2131296546;

  public static final int checkbox = 2131296548;

  public static final int checked = 2131296549;

  public static final int chronometer = 2131296555;

  public static final int clamp = 2131296557;

  public static final int clockwise = 2131296561;

  public static final int closest = 2131296562;

  public static final int color = 2131296565;

  public static final int confirm_tv = 2131296569;

  public static final int cons_container = 2131296570;

  public static final int cons_hint = 2131296571;

  public static final int cons_vip_info = 2131296574;

  public static final int constraint = 2131296575;

  public static final int constraint_open_vip = 2131296587;

  public static final int constraint_policy = 2131296588;

  public static final int constraint_qq_login = 2131296590;

  public static final int constraint_root = 2131296591;

  public static final int constraint_save = 2131296592;

  public static final int constraint_weixin_login = 2131296602;

  public static final int container_hint = 2131296608;

  public static final int content = 2131296622;

  public static final int contentPanel = 2131296623;

  public static final int continuousVelocity = 2131296625;

  public static final int cos = 2131296627;

  public static final int currentState = 2131296638;

  public static final int custom = 2131296639;

  public static final int customPanel = 2131296640;

  public static final int dash_line = 2131296643;

  public static final int dataBinding = 2131296644;

  public static final int decelerate = 2131296646;

  public static final int decelerateAndComplete = 2131296647;

  public static final int decor_content_parent = 2131296651;

  public static final int default_activity_button = 2131296653;

  public static final int delete_tv = 2131296654;

  public static final int deltaRelative = 2131296655;

  public static final int dialog_button = 2131296663;

  public static final int download_confirm_close = 2131296679;

  public static final int download_confirm_confirm = 2131296680;

  public static final int download_confirm_content = 2131296681;

  public static final int download_confirm_holder = 2131296682;

  public static final int download_confirm_progress_bar = 2131296683;

  public static final int download_confirm_reload_button = 2131296684;

  public static final int download_confirm_root = 2131296685;

  public static final int dragAnticlockwise = 2131296686;

  public static final int dragClockwise = 2131296687;

  public static final int dragDown = 2131296688;

  public static final int dragEnd = 2131296689;

  public static final int dragLeft = 2131296690;

  public static final int dragRight = 2131296691;

  public static final int dragStart = 2131296692;

  public static final int dragUp = 2131296693;

  public static final int easeIn = 2131296695;

  public static final int easeInOut = 2131296696;

  public static final int easeOut = 2131296697;

  public static final int east = 2131296698;

  public static final int edit_album_name = 2131296701;

  public static final int edit_query = 2131296713;

  public static final int end = 2131296720;

  public static final int end_padder = 2131296722;

  public static final int et_phone = 2131296731;

  public static final int et_verification_code = 2131296738;

  public static final int expand_activities_button = 2131296740;

  public static final int expanded_menu = 2131296741;

  public static final int fl_container = 2131296750;

  public static final int flip = 2131296754;

  public static final int forever = 2131296756;

  public static final int fragment_container_view_tag = 2131296758;

  public static final int frame_container = 2131296762;

  public static final int frost = 2131296774;

  public static final int glide_custom_view_target_tag = 2131296784;

  public static final int gone = 2131296785;

  public static final int group_divider = 2131296790;

  /**
   * The hiad_ block runs without gaps from hiad_ad_label (2131296815) to hiad_whythisad_wrapper
   * (2131296873), 59 consecutive values. The suffixes _wls, _1 and _2 sort directly after their
   * base names, so hiad_ad_label_wls is one more than hiad_ad_label.
   */
  public static final int hiad_ad_label = 2131296815;

  public static final int hiad_ad_label_wls = 2131296816;

  public static final int hiad_ad_source = 2131296817;

  public static final int hiad_ad_source_wls = 2131296818;

  public static final int hiad_ar_group = 2131296819;

  public static final int hiad_ar_main_image = 2131296820;

  public static final int hiad_banner_ad = 2131296821;

  public static final int hiad_banner_close_button = 2131296822;

  public static final int hiad_banner_image_1 = 2131296823;

  public static final int hiad_banner_image_2 = 2131296824;

  public static final int hiad_banner_layout_1 = 2131296825;

  public static final int hiad_banner_layout_2 = 2131296826;

  public static final int hiad_btn_non_wifi_play = 2131296827;

  public static final int hiad_btn_play_or_pause = 2131296828;

  public static final int hiad_btn_skip = 2131296829;

  public static final int hiad_cb_sound = 2131296830;

  public static final int hiad_choice_view = 2131296831;

  public static final int hiad_choices_icon = 2131296832;

  public static final int hiad_closed_hint = 2131296833;

  public static final int hiad_feedback_horizional_ll_wrapper = 2131296834;

  public static final int hiad_feedback_horizontal_List = 2131296835;

  public static final int hiad_feedback_rl = 2131296836;

  public static final int hiad_feedback_vertical_feedback_List = 2131296837;

  public static final int hiad_feedback_vertical_ll_wrapper = 2131296838;

  public static final int hiad_feedback_wrapper = 2131296839;

  public static final int hiad_full_logo_region = 2131296840;

  public static final int hiad_full_mode_logo = 2131296841;

  public static final int hiad_id_video_surface_view = 2131296842;

  public static final int hiad_id_video_texture_view = 2131296843;

  public static final int hiad_id_video_view = 2131296844;

  public static final int hiad_iv_preview_video = 2131296845;

  public static final int hiad_linked_video_view = 2131296846;

  public static final int hiad_loading_dialog_content_tv = 2131296847;

  public static final int hiad_logo_stub = 2131296848;

  public static final int hiad_media_name = 2131296849;

  public static final int hiad_mute_icon = 2131296850;

  public static final int hiad_native_video_control_panel = 2131296851;

  public static final int hiad_native_video_ctrl_panel = 2131296852;

  public static final int hiad_non_wifi_alert_msg = 2131296853;

  public static final int hiad_open_app_nomore_remind = 2131296854;

  public static final int hiad_open_app_tips = 2131296855;

  public static final int hiad_pb_buffering = 2131296856;

  public static final int hiad_permissions_dialog_child_tv = 2131296857;

  public static final int hiad_permissions_dialog_content_lv = 2131296858;

  public static final int hiad_permissions_dialog_content_title_tv = 2131296859;

  public static final int hiad_permissions_dialog_parent_tv = 2131296860;

  public static final int hiad_pps_view_store_click_event = 2131296861;

  public static final int hiad_pro_desc = 2131296862;

  public static final int hiad_pro_layout = 2131296863;

  public static final int hiad_rl_non_wifi_alert = 2131296864;

  public static final int hiad_skip_text = 2131296865;

  public static final int hiad_splash_pro_view = 2131296866;

  public static final int hiad_view_adchoice = 2131296867;

  public static final int hiad_view_adchoice_wrapper = 2131296868;

  public static final int hiad_whythisad_horizional_ll_wrapper = 2131296869;

  public static final int hiad_whythisad_horizontal_List = 2131296870;

  public static final int hiad_whythisad_vertical_feedback_List = 2131296871;

  public static final int hiad_whythisad_vertical_ll_wrapper = 2131296872;

  public static final int hiad_whythisad_wrapper = 2131296873;

  public static final int home = 2131296875;

  public static final int honorRequest = 2131296877;

  public static final int horizontal = 2131296878;

  public static final int horizontal_only = 2131296879;

  public static final int icon = 2131296885;

  public static final int icon_group = 2131296886;

  public static final int ignore = 2131296888;

  public static final int ignoreRequest = 2131296889;

  public static final int image = 2131296890;

  public static final int immediateStop = 2131296897;

  public static final int included = 2131296898;

  public static final int info = 2131296899;

  public static final int invisible = 2131296900;

  public static final int italic = 2131296902;

  public static final int item_touch_helper_previous_elevation = 2131296903;

  /**
   * iv_ names run from iv_ad_content (2131296905) to iv_year_select (2131297174) with many skipped
   * values. iv_color (2131296961) and iv_color_select (2131296962) are adjacent because the longer
   * name sorts right after the shorter one.
   */
  public static final int iv_ad_content = 2131296905;

  public static final int iv_ad_video = 2131296906;

  public static final int iv_add = 2131296907;

  public static final int iv_app_icon = 2131296920;

  public static final int iv_back = 2131296932;

  public static final int iv_background = 2131296936;

  public static final int iv_become_vip_bg = 2131296940;

  public static final int iv_binding_phone = 2131296942;

  public static final int iv_close = 2131296959;

  public static final int iv_color = 2131296961;

  public static final int iv_color_select = 2131296962;

  public static final int iv_cut_mask = 2131296979;

  public static final int iv_describe = 2131296984;

  public static final int iv_detail_back = 2131296985;

  public static final int iv_discounts = 2131296986;

  public static final int iv_except_ad = 2131296991;

  public static final int iv_expression = 2131296992;

  public static final int iv_hint = 2131297010;

  public static final int iv_image = 2131297014;

  public static final int iv_is_agree_policy = 2131297017;

  public static final int iv_is_premium = 2131297018;

  public static final int iv_month_select = 2131297041;

  public static final int iv_photo = 2131297052;

  public static final int iv_privacy_back = 2131297060;

  public static final int iv_qq_login = 2131297065;

  public static final int iv_save = 2131297079;

  public static final int iv_shape_app = 2131297100;

  public static final int iv_shape_app_bg = 2131297101;

  public static final int iv_subtract = 2131297110;

  public static final int iv_text = 2131297116;

  public static final int iv_user_avatar = 2131297153;

  public static final int iv_visitor_mode_hint = 2131297162;

  public static final int iv_weixin_login = 2131297172;

  public static final int iv_year_select = 2131297174;

  public static final int jumpToEnd = 2131297176;

  public static final int jumpToStart = 2131297177;

  /**
   * The ksad_ block is the largest run of names, from ksad_activity_apk_info_area_native
   * (2131297178) to ksad_web_video_seek_bar (2131297777). It is followed directly by the two kwad_
   * names, 2131297778 and 2131297779. Names are used exactly as written, including spellings such
   * as ksad_playabale_ and ksad_push_ad_contaiber; renaming a field breaks every reference to the
   * old name.
   */
  public static final int ksad_activity_apk_info_area_native = 2131297178;

  public static final int ksad_ad_btn_sub_title = 2131297179;

  public static final int ksad_ad_btn_title = 2131297180;

  public static final int ksad_ad_cover = 2131297181;

  public static final int ksad_ad_desc = 2131297182;

  public static final int ksad_ad_desc_layout = 2131297183;

  public static final int ksad_ad_developer_text = 2131297184;

  public static final int ksad_ad_dislike = 2131297185;

  public static final int ksad_ad_dislike_logo = 2131297186;

  public static final int ksad_ad_download_container = 2131297187;

  public static final int ksad_ad_endcard_appdesc = 2131297188;

  public static final int ksad_ad_endcard_appname = 2131297189;

  public static final int ksad_ad_endcard_appversion = 2131297190;

  public static final int ksad_ad_endcard_close_root = 2131297191;

  public static final int ksad_ad_endcard_icon = 2131297192;

  public static final int ksad_ad_endcard_line = 2131297193;

  public static final int ksad_ad_endcard_logo = 2131297194;

  public static final int ksad_ad_endcard_second = 2131297195;

  public static final int ksad_ad_endcard_title_view = 2131297196;

  public static final int ksad_ad_h5_container = 2131297197;

  public static final int ksad_ad_image = 2131297198;

  public static final int ksad_ad_image_left = 2131297199;

  public static final int ksad_ad_image_mid = 2131297200;

  public static final int ksad_ad_image_right = 2131297201;

  public static final int ksad_ad_info = 2131297202;

  public static final int ksad_ad_interstitial_logo = 2131297203;

  public static final int ksad_ad_label_play_bar = 2131297204;

  public static final int ksad_ad_land_page_native = 2131297205;

  public static final int ksad_ad_light_convert_btn = 2131297206;

  public static final int ksad_ad_normal_container = 2131297207;

  public static final int ksad_ad_normal_convert_btn = 2131297208;

  public static final int ksad_ad_normal_des = 2131297209;

  public static final int ksad_ad_normal_logo = 2131297210;

  public static final int ksad_ad_normal_title = 2131297211;

  public static final int ksad_ad_title = 2131297212;

  public static final int ksad_app_ad_desc = 2131297213;

  public static final int ksad_app_container = 2131297214;

  public static final int ksad_app_desc = 2131297215;

  public static final int ksad_app_download = 2131297216;

  public static final int ksad_app_download_btn = 2131297217;

  public static final int ksad_app_download_count = 2131297218;

  public static final int ksad_app_icon = 2131297219;

  public static final int ksad_app_introduce = 2131297220;

  public static final int ksad_app_name = 2131297221;

  public static final int ksad_app_score = 2131297222;

  public static final int ksad_app_title = 2131297223;

  public static final int ksad_author_animator = 2131297224;

  public static final int ksad_author_animator2 = 2131297225;

  public static final int ksad_author_arrow_down = 2131297226;

  public static final int ksad_author_btn_follow = 2131297227;

  public static final int ksad_author_icon = 2131297228;

  public static final int ksad_author_icon_frame = 2131297229;

  public static final int ksad_author_icon_layout = 2131297230;

  public static final int ksad_author_icon_outer = 2131297231;

  public static final int ksad_author_name_txt = 2131297232;

  public static final int ksad_author_name_txt_landscape = 2131297233;

  public static final int ksad_auto_close_btn = 2131297234;

  public static final int ksad_auto_close_text = 2131297235;

  public static final int ksad_back_icon = 2131297236;

  public static final int ksad_blur_end_cover = 2131297237;

  public static final int ksad_blur_video_cover = 2131297238;

  public static final int ksad_card_ad_desc = 2131297239;

  public static final int ksad_card_app_close = 2131297240;

  public static final int ksad_card_app_container = 2131297241;

  public static final int ksad_card_app_desc = 2131297242;

  public static final int ksad_card_app_download_btn = 2131297243;

  public static final int ksad_card_app_download_count = 2131297244;

  public static final int ksad_card_app_icon = 2131297245;

  public static final int ksad_card_app_name = 2131297246;

  public static final int ksad_card_app_score = 2131297247;

  public static final int ksad_card_app_score_container = 2131297248;

  public static final int ksad_card_close = 2131297249;

  public static final int ksad_card_h5_container = 2131297250;

  public static final int ksad_card_h5_open_btn = 2131297251;

  public static final int ksad_card_logo = 2131297252;

  public static final int ksad_card_tips_root = 2131297253;

  public static final int ksad_card_tips_title = 2131297254;

  public static final int ksad_card_tips_view = 2131297255;

  public static final int ksad_center = 2131297256;

  public static final int ksad_click_mask = 2131297257;

  public static final int ksad_close_btn = 2131297258;

  public static final int ksad_common_app_action = 2131297259;

  public static final int ksad_common_app_card_land_stub = 2131297260;

  public static final int ksad_common_app_card_root = 2131297261;

  public static final int ksad_common_app_card_stub = 2131297262;

  public static final int ksad_common_app_desc = 2131297263;

  public static final int ksad_common_app_desc2 = 2131297264;

  public static final int ksad_common_app_icon = 2131297265;

  public static final int ksad_common_app_install_container = 2131297266;

  public static final int ksad_common_app_logo = 2131297267;

  public static final int ksad_common_app_name = 2131297268;

  public static final int ksad_common_app_tags = 2131297269;

  public static final int ksad_compliance_left_view = 2131297270;

  public static final int ksad_compliance_right_view = 2131297271;

  public static final int ksad_compliance_splash_endcard = 2131297272;

  public static final int ksad_compliance_view = 2131297273;

  public static final int ksad_container = 2131297274;

  public static final int ksad_continue_btn = 2131297275;

  public static final int ksad_coupon_dialog_bg = 2131297276;

  public static final int ksad_coupon_dialog_btn_action = 2131297277;

  public static final int ksad_coupon_dialog_card = 2131297278;

  public static final int ksad_coupon_dialog_content = 2131297279;

  public static final int ksad_coupon_dialog_desc = 2131297280;

  public static final int ksad_coupon_dialog_title = 2131297281;

  public static final int ksad_data_flow_container = 2131297282;

  public static final int ksad_data_flow_play_btn = 2131297283;

  public static final int ksad_data_flow_play_tip = 2131297284;

  public static final int ksad_detail_call_btn = 2131297285;

  public static final int ksad_detail_close_btn = 2131297286;

  public static final int ksad_detail_reward_deep_task_view = 2131297287;

  public static final int ksad_detail_reward_deep_task_view_playend = 2131297288;

  public static final int ksad_detail_reward_icon = 2131297289;

  public static final int ksad_download_bar = 2131297290;

  public static final int ksad_download_bar_cover = 2131297291;

  public static final int ksad_download_container = 2131297292;

  public static final int ksad_download_control_bg_image = 2131297293;

  public static final int ksad_download_control_btn = 2131297294;

  public static final int ksad_download_control_view = 2131297295;

  public static final int ksad_download_icon = 2131297296;

  public static final int ksad_download_install = 2131297297;

  public static final int ksad_download_name = 2131297298;

  public static final int ksad_download_percent_num = 2131297299;

  public static final int ksad_download_progress = 2131297300;

  public static final int ksad_download_progress_cover = 2131297301;

  public static final int ksad_download_size = 2131297302;

  public static final int ksad_download_status = 2131297303;

  public static final int ksad_download_tips_web_card_webView = 2131297304;

  public static final int ksad_download_title_view = 2131297305;

  public static final int ksad_draw_h5_logo = 2131297306;

  public static final int ksad_draw_tailframe_logo = 2131297307;

  public static final int ksad_end_close_btn = 2131297308;

  public static final int ksad_end_left_call_btn = 2131297309;

  public static final int ksad_end_reward_icon = 2131297310;

  public static final int ksad_end_reward_icon_layout = 2131297311;

  public static final int ksad_end_right_call_btn = 2131297312;

  public static final int ksad_exit_intercept_content = 2131297313;

  public static final int ksad_exit_intercept_content_layout = 2131297314;

  public static final int ksad_exit_intercept_dialog_layout = 2131297315;

  public static final int ksad_fans_count = 2131297316;

  public static final int ksad_fans_hot_icon = 2131297317;

  public static final int ksad_feed_ad_label = 2131297318;

  public static final int ksad_feed_logo = 2131297319;

  public static final int ksad_feed_shake_bg = 2131297320;

  public static final int ksad_feed_shake_icon = 2131297321;

  public static final int ksad_feed_video_container = 2131297322;

  public static final int ksad_foreground_cover = 2131297323;

  public static final int ksad_h5_ad_desc = 2131297324;

  public static final int ksad_h5_container = 2131297325;

  public static final int ksad_h5_desc = 2131297326;

  public static final int ksad_h5_open = 2131297327;

  public static final int ksad_h5_open_btn = 2131297328;

  public static final int ksad_h5_open_cover = 2131297329;

  public static final int ksad_hand = 2131297330;

  public static final int ksad_hand_slide_hand = 2131297331;

  public static final int ksad_hand_slide_tail = 2131297332;

  public static final int ksad_image_container = 2131297333;

  public static final int ksad_info_container = 2131297334;

  public static final int ksad_inside_circle = 2131297335;

  public static final int ksad_install_cancel = 2131297336;

  public static final int ksad_install_tips_close = 2131297337;

  public static final int ksad_install_tips_content = 2131297338;

  public static final int ksad_install_tips_icon = 2131297339;

  public static final int ksad_install_tips_install = 2131297340;

  public static final int ksad_install_tv = 2131297341;

  public static final int ksad_interstitial_aggregate_convert = 2131297342;

  public static final int ksad_interstitial_aggregate_cut = 2131297343;

  public static final int ksad_interstitial_aggregate_refresh = 2131297344;

  public static final int ksad_interstitial_auto_close = 2131297345;

  public static final int ksad_interstitial_close_outer = 2131297346;

  public static final int ksad_interstitial_count_down = 2131297347;

  public static final int ksad_interstitial_desc = 2131297348;

  public static final int ksad_interstitial_download_btn = 2131297349;

  public static final int ksad_interstitial_full_bg = 2131297350;

  public static final int ksad_interstitial_intercept_app_icon = 2131297351;

  public static final int ksad_interstitial_intercept_app_title = 2131297352;

  public static final int ksad_interstitial_intercept_dialog_btn_continue = 2131297353;

  public static final int ksad_interstitial_intercept_dialog_btn_deny = 2131297354;

  public static final int ksad_interstitial_intercept_dialog_desc = 2131297355;

  public static final int ksad_interstitial_intercept_dialog_detail = 2131297356;

  public static final int ksad_interstitial_logo = 2131297357;

  public static final int ksad_interstitial_mute = 2131297358;

  public static final int ksad_interstitial_name = 2131297359;

  public static final int ksad_interstitial_native = 2131297360;

  public static final int ksad_interstitial_native_container = 2131297361;

  public static final int ksad_interstitial_native_video_container = 2131297362;

  public static final int ksad_interstitial_play_end = 2131297363;

  public static final int ksad_interstitial_playable_timer = 2131297364;

  public static final int ksad_interstitial_playing = 2131297365;

  public static final int ksad_interstitial_tail_frame = 2131297366;

  public static final int ksad_interstitial_toast_container = 2131297367;

  public static final int ksad_interstitial_video_blur = 2131297368;

  public static final int ksad_js_container = 2131297369;

  public static final int ksad_js_full_card = 2131297370;

  public static final int ksad_js_interact = 2131297371;

  public static final int ksad_js_live_card = 2131297372;

  public static final int ksad_js_reward_card = 2131297373;

  public static final int ksad_js_reward_image_card = 2131297374;

  public static final int ksad_js_task = 2131297375;

  public static final int ksad_js_tk_back_dialog = 2131297376;

  public static final int ksad_js_topfloor = 2131297377;

  public static final int ksad_kwad_titlebar = 2131297378;

  public static final int ksad_kwad_titlebar_title = 2131297379;

  public static final int ksad_kwad_web_navi_back = 2131297380;

  public static final int ksad_kwad_web_navi_close = 2131297381;

  public static final int ksad_kwad_web_title_bar = 2131297382;

  public static final int ksad_land_page_logo = 2131297383;

  public static final int ksad_land_page_root = 2131297384;

  public static final int ksad_landing_page_container = 2131297385;

  public static final int ksad_landing_page_root = 2131297386;

  public static final int ksad_landing_page_webview = 2131297387;

  public static final int ksad_left_slide = 2131297388;

  public static final int ksad_live_actionbar_btn = 2131297389;

  public static final int ksad_live_author_icon = 2131297390;

  public static final int ksad_live_bg_img = 2131297391;

  public static final int ksad_live_container = 2131297392;

  /**
   * Each ksad_live_end_ name with a _landscape twin is followed by that twin with a value one
   * higher. For example, ksad_live_end_bottom_action_btn is 2131297394 and
   * ksad_live_end_bottom_action_btn_landscape is 2131297395. The pairing comes from sort order
   * ('_' after the last matching character), not from any rule in this class.
   */
  public static final int ksad_live_end_bg_mantle = 2131297393;

  public static final int ksad_live_end_bottom_action_btn = 2131297394;

  public static final int ksad_live_end_bottom_action_btn_landscape = 2131297395;

  public static final int ksad_live_end_bottom_des_btn = 2131297396;

  public static final int ksad_live_end_bottom_des_btn_landscape = 2131297397;

  public static final int ksad_live_end_bottom_divider = 2131297398;

  public static final int ksad_live_end_bottom_divider_landscape = 2131297399;

  public static final int ksad_live_end_bottom_title = 2131297400;

  public static final int ksad_live_end_bottom_title_landscape = 2131297401;

  public static final int ksad_live_end_detail_layout = 2131297402;

  public static final int ksad_live_end_detail_layout_landscape = 2131297403;

  public static final int ksad_live_end_detail_like_person_count = 2131297404;

  public static final int ksad_live_end_detail_like_person_count_landscape = 2131297405;

  public static final int ksad_live_end_detail_watch_person_count = 2131297406;

  public static final int ksad_live_end_detail_watch_person_count_landscape = 2131297407;

  public static final int ksad_live_end_detail_watch_time = 2131297408;

  public static final int ksad_live_end_detail_watch_time_landscape = 2131297409;

  public static final int ksad_live_end_page_author_icon = 2131297410;

  public static final int ksad_live_end_page_author_icon_landscape = 2131297411;

  public static final int ksad_live_end_page_bg = 2131297412;

  public static final int ksad_live_end_page_bg_landscape = 2131297413;

  public static final int ksad_live_end_page_close_btn = 2131297414;

  public static final int ksad_live_end_page_layout_root = 2131297415;

  public static final int ksad_live_end_page_layout_root_landscape = 2131297416;

  public static final int ksad_live_end_text = 2131297417;

  public static final int ksad_live_end_top_divider = 2131297418;

  public static final int ksad_live_end_top_divider_landscape = 2131297419;

  public static final int ksad_live_end_txt = 2131297420;

  public static final int ksad_live_end_txt_landscape = 2131297421;

  public static final int ksad_live_subscribe_dialog_btn_close = 2131297422;

  public static final int ksad_live_subscribe_dialog_btn_continue = 2131297423;

  public static final int ksad_live_subscribe_dialog_btn_deny = 2131297424;

  public static final int ksad_live_subscribe_dialog_content = 2131297425;

  public static final int ksad_live_subscribe_dialog_content_txt = 2131297426;

  public static final int ksad_live_subscribe_dialog_icon = 2131297427;

  public static final int ksad_live_subscribe_dialog_title = 2131297428;

  public static final int ksad_live_subscribe_dialog_vide_detail = 2131297429;

  public static final int ksad_live_subscribe_end_btn_close = 2131297430;

  public static final int ksad_live_subscribe_end_btn_subscribe = 2131297431;

  public static final int ksad_live_subscribe_end_icon = 2131297432;

  public static final int ksad_live_subscribe_end_root = 2131297433;

  public static final int ksad_live_subscribe_end_start_time = 2131297434;

  public static final int ksad_live_subscribe_end_subscribe_count = 2131297435;

  public static final int ksad_live_subscribe_end_title = 2131297436;

  public static final int ksad_live_video_container = 2131297437;

  public static final int ksad_logo_container = 2131297438;

  public static final int ksad_logo_icon = 2131297439;

  public static final int ksad_logo_text = 2131297440;

  public static final int ksad_manual_tips_view = 2131297441;

  public static final int ksad_message_toast_txt = 2131297442;

  public static final int ksad_middle_end_card = 2131297443;

  public static final int ksad_middle_end_card_webview_container = 2131297444;

  public static final int ksad_multi_ad_container = 2131297445;

  public static final int ksad_multi_ad_indicator = 2131297446;

  public static final int ksad_native_container_stub = 2131297447;

  public static final int ksad_no_title_common_content_layout = 2131297448;

  public static final int ksad_no_title_common_content_text = 2131297449;

  public static final int ksad_no_title_common_dialog_layout = 2131297450;

  public static final int ksad_no_title_common_negative_btn = 2131297451;

  public static final int ksad_no_title_common_positive_btn = 2131297452;

  public static final int ksad_normal_text = 2131297453;

  public static final int ksad_origin_live_bottom_layout = 2131297454;

  public static final int ksad_origin_live_bottom_text = 2131297455;

  public static final int ksad_outside_circle = 2131297456;

  public static final int ksad_play_detail_top_toolbar = 2131297457;

  public static final int ksad_play_end_top_toolbar = 2131297458;

  public static final int ksad_play_end_web_card_container = 2131297459;

  public static final int ksad_play_right_area = 2131297460;

  public static final int ksad_play_right_area_bg_img = 2131297461;

  public static final int ksad_play_right_area_container = 2131297462;

  public static final int ksad_play_web_card_webView = 2131297463;

  public static final int ksad_playabale_end_blur_img = 2131297464;

  public static final int ksad_playabale_end_btn_action = 2131297465;

  public static final int ksad_playabale_end_btn_container = 2131297466;

  public static final int ksad_playabale_end_card = 2131297467;

  public static final int ksad_playabale_end_content = 2131297468;

  public static final int ksad_playabale_end_desc = 2131297469;

  public static final int ksad_playabale_end_icon = 2131297470;

  public static final int ksad_playabale_end_title = 2131297471;

  public static final int ksad_playabale_logo = 2131297472;

  public static final int ksad_playabale_middle_divider = 2131297473;

  public static final int ksad_playabale_try = 2131297474;

  public static final int ksad_playabel_pre_tips_icon = 2131297475;

  public static final int ksad_playabel_pre_tips_text = 2131297476;

  public static final int ksad_playable_activity_root = 2131297477;

  public static final int ksad_playable_end_stub = 2131297478;

  public static final int ksad_playable_end_tags = 2131297479;

  public static final int ksad_playable_pre_tips_root = 2131297480;

  public static final int ksad_playable_pre_tips_stub = 2131297481;

  public static final int ksad_playable_webview = 2131297482;

  public static final int ksad_playend_native_container = 2131297483;

  public static final int ksad_playend_native_jinniu = 2131297484;

  public static final int ksad_pre_form_card = 2131297485;

  public static final int ksad_preload_left_container = 2131297486;

  public static final int ksad_preload_right_container = 2131297487;

  public static final int ksad_preview_topbar_close = 2131297488;

  public static final int ksad_preview_topbar_progress = 2131297489;

  public static final int ksad_preview_topbar_reward_count = 2131297490;

  public static final int ksad_preview_topbar_reward_gift_icon = 2131297491;

  public static final int ksad_preview_topbar_reward_tips = 2131297492;

  public static final int ksad_preview_webview_container = 2131297493;

  public static final int ksad_product_price = 2131297494;

  public static final int ksad_progress_bar = 2131297495;

  public static final int ksad_progress_bg = 2131297496;

  public static final int ksad_push_ad_contaiber = 2131297497;

  public static final int ksad_recycler_container = 2131297498;

  public static final int ksad_recycler_view = 2131297499;

  public static final int ksad_reward_apk_info_card_h5 = 2131297500;

  public static final int ksad_reward_apk_info_card_native_container = 2131297501;

  public static final int ksad_reward_apk_info_card_root = 2131297502;

  public static final int ksad_reward_apk_info_desc = 2131297503;

  public static final int ksad_reward_apk_info_desc_2 = 2131297504;

  public static final int ksad_reward_apk_info_icon = 2131297505;

  public static final int ksad_reward_apk_info_install_action = 2131297506;

  public static final int ksad_reward_apk_info_install_container = 2131297507;

  public static final int ksad_reward_apk_info_install_start = 2131297508;

  public static final int ksad_reward_apk_info_name = 2131297509;

  public static final int ksad_reward_apk_info_score = 2131297510;

  public static final int ksad_reward_apk_info_stub = 2131297511;

  public static final int ksad_reward_apk_info_tags = 2131297512;

  public static final int ksad_reward_app_download_btn = 2131297513;

  public static final int ksad_reward_btn_for_live_cover = 2131297514;

  public static final int ksad_reward_close_extend_dialog_btn_continue = 2131297515;

  public static final int ksad_reward_close_extend_dialog_btn_deny = 2131297516;

  public static final int ksad_reward_close_extend_dialog_gift = 2131297517;

  public static final int ksad_reward_close_extend_dialog_play_time_tips = 2131297518;

  public static final int ksad_reward_deep_task_count_down = 2131297519;

  public static final int ksad_reward_deep_task_count_down_playend = 2131297520;

  public static final int ksad_reward_deep_task_sound_switch = 2131297521;

  public static final int ksad_reward_jinniu_btn_buy = 2131297522;

  public static final int ksad_reward_jinniu_card = 2131297523;

  public static final int ksad_reward_jinniu_coupon = 2131297524;

  public static final int ksad_reward_jinniu_coupon_layout = 2131297525;

  public static final int ksad_reward_jinniu_coupon_prefix = 2131297526;

  public static final int ksad_reward_jinniu_desc = 2131297527;

  public static final int ksad_reward_jinniu_dialog_btn_close = 2131297528;

  public static final int ksad_reward_jinniu_dialog_btn_continue = 2131297529;

  public static final int ksad_reward_jinniu_dialog_btn_deny = 2131297530;

  public static final int ksad_reward_jinniu_dialog_desc = 2131297531;

  public static final int ksad_reward_jinniu_dialog_detail = 2131297532;

  public static final int ksad_reward_jinniu_dialog_icon = 2131297533;

  public static final int ksad_reward_jinniu_dialog_play_time_tips = 2131297534;

  public static final int ksad_reward_jinniu_dialog_title = 2131297535;

  public static final int ksad_reward_jinniu_end_btn_buy = 2131297536;

  public static final int ksad_reward_jinniu_end_btn_vide_detail = 2131297537;

  public static final int ksad_reward_jinniu_end_card = 2131297538;

  public static final int ksad_reward_jinniu_end_card_root = 2131297539;

  public static final int ksad_reward_jinniu_end_desc = 2131297540;

  public static final int ksad_reward_jinniu_end_icon = 2131297541;

  public static final int ksad_reward_jinniu_end_price = 2131297542;

  public static final int ksad_reward_jinniu_end_title = 2131297543;

  public static final int ksad_reward_jinniu_icon = 2131297544;

  public static final int ksad_reward_jinniu_light_sweep = 2131297545;

  public static final int ksad_reward_jinniu_price = 2131297546;

  public static final int ksad_reward_jinniu_price_layout = 2131297547;

  public static final int ksad_reward_jinniu_right_label = 2131297548;

  public static final int ksad_reward_jinniu_root = 2131297549;

  public static final int ksad_reward_jinniu_text_area = 2131297550;

  public static final int ksad_reward_jinniu_title = 2131297551;

  public static final int ksad_reward_land_page_open_colon = 2131297552;

  public static final int ksad_reward_land_page_open_desc = 2131297553;

  public static final int ksad_reward_land_page_open_minute = 2131297554;

  public static final int ksad_reward_land_page_open_second = 2131297555;

  public static final int ksad_reward_land_page_open_tip = 2131297556;

  public static final int ksad_reward_live_kwai_logo = 2131297557;

  public static final int ksad_reward_live_subscribe_badge = 2131297558;

  public static final int ksad_reward_live_subscribe_btn_follow = 2131297559;

  public static final int ksad_reward_live_subscribe_count = 2131297560;

  public static final int ksad_reward_live_subscribe_desc = 2131297561;

  public static final int ksad_reward_live_subscribe_follower_area = 2131297562;

  /**
   * The three ksad_reward_live_subscribe_follower_icon names are consecutive, 2131297563 to
   * 2131297565, because their numeric suffixes are single digits and sort in numeric order. With a
   * tenth icon, icon10 would sort between icon1 and icon2, as happens with
   * accessibility_custom_action_.
   */
  public static final int ksad_reward_live_subscribe_follower_icon1 = 2131297563;

  public static final int ksad_reward_live_subscribe_follower_icon2 = 2131297564;

  public static final int ksad_reward_live_subscribe_follower_icon3 = 2131297565;

  public static final int ksad_reward_live_subscribe_icon = 2131297566;

  public static final int ksad_reward_live_subscribe_kwai_logo = 2131297567;

  public static final int ksad_reward_live_subscribe_name = 2131297568;

  public static final int ksad_reward_live_subscribe_right = 2131297569;

  public static final int ksad_reward_live_subscribe_root = 2131297570;

  public static final int ksad_reward_live_subscribe_stub = 2131297571;

  public static final int ksad_reward_order_btn_buy = 2131297572;

  public static final int ksad_reward_order_card = 2131297573;

  public static final int ksad_reward_order_coupon = 2131297574;

  public static final int ksad_reward_order_coupon_list = 2131297575;

  public static final int ksad_reward_order_dialog_btn_close = 2131297576;

  public static final int ksad_reward_order_dialog_btn_deny = 2131297577;

  public static final int ksad_reward_order_dialog_btn_view_detail = 2131297578;

  public static final int ksad_reward_order_dialog_desc = 2131297579;

  public static final int ksad_reward_order_dialog_icon = 2131297580;

  public static final int ksad_reward_order_end_btn_buy = 2131297581;

  public static final int ksad_reward_order_end_btn_close = 2131297582;

  public static final int ksad_reward_order_end_card = 2131297583;

  public static final int ksad_reward_order_end_card_root = 2131297584;

  public static final int ksad_reward_order_end_desc = 2131297585;

  public static final int ksad_reward_order_end_icon = 2131297586;

  public static final int ksad_reward_order_end_price = 2131297587;

  public static final int ksad_reward_order_end_title = 2131297588;

  public static final int ksad_reward_order_icon = 2131297589;

  public static final int ksad_reward_order_kwai_logo = 2131297590;

  public static final int ksad_reward_order_price = 2131297591;

  public static final int ksad_reward_order_root = 2131297592;

  public static final int ksad_reward_order_text_area = 2131297593;

  public static final int ksad_reward_order_title = 2131297594;

  public static final int ksad_reward_origin_live_base1 = 2131297595;

  public static final int ksad_reward_origin_live_base_stub = 2131297596;

  public static final int ksad_reward_origin_live_end_page_stub = 2131297597;

  public static final int ksad_reward_origin_live_end_page_stub_landscape = 2131297598;

  public static final int ksad_reward_origin_live_relative = 2131297599;

  public static final int ksad_reward_origin_live_root = 2131297600;

  public static final int ksad_reward_origin_live_shop_stub = 2131297601;

  public static final int ksad_reward_play_layout = 2131297602;

  public static final int ksad_reward_preview_hand_slide = 2131297603;

  public static final int ksad_reward_preview_hand_slide_container = 2131297604;

  public static final int ksad_reward_preview_logo = 2131297605;

  public static final int ksad_reward_preview_topbar = 2131297606;

  public static final int ksad_reward_right_arrow = 2131297607;

  public static final int ksad_reward_task_dialog_abandon = 2131297608;

  public static final int ksad_reward_task_dialog_continue = 2131297609;

  public static final int ksad_reward_task_dialog_icon = 2131297610;

  public static final int ksad_reward_task_dialog_steps = 2131297611;

  public static final int ksad_reward_task_dialog_title = 2131297612;

  public static final int ksad_reward_task_step_item_icon = 2131297613;

  public static final int ksad_reward_task_step_item_icon_text = 2131297614;

  public static final int ksad_reward_task_step_item_text = 2131297615;

  public static final int ksad_reward_text_aera = 2131297616;

  public static final int ksad_reward_time_close_dialog_btn_continue = 2131297617;

  public static final int ksad_reward_time_close_dialog_btn_deny = 2131297618;

  public static final int ksad_reward_time_close_dialog_desc = 2131297619;

  public static final int ksad_reward_time_close_dialog_detail = 2131297620;

  public static final int ksad_reward_time_close_dialog_icon = 2131297621;

  public static final int ksad_reward_time_close_dialog_play_time_tips = 2131297622;

  public static final int ksad_reward_time_close_dialog_title = 2131297623;

  public static final int ksad_right_area_webview = 2131297624;

  public static final int ksad_right_area_webview_container = 2131297625;

  public static final int ksad_right_close = 2131297626;

  public static final int ksad_right_slide = 2131297627;

  public static final int ksad_root_container = 2131297628;

  public static final int ksad_rotate_action = 2131297629;

  public static final int ksad_rotate_layout = 2131297630;

  public static final int ksad_rotate_root = 2131297631;

  public static final int ksad_rotate_text = 2131297632;

  public static final int ksad_rotate_view = 2131297633;

  public static final int ksad_score_fifth = 2131297634;

  public static final int ksad_score_fourth = 2131297635;

  public static final int ksad_second_confirm_cancle = 2131297636;

  public static final int ksad_second_confirm_content_view = 2131297637;

  public static final int ksad_second_confirm_ensure = 2131297638;

  public static final int ksad_second_confirm_root_view = 2131297639;

  public static final int ksad_shake_action = 2131297640;

  public static final int ksad_shake_center_circle_area = 2131297641;

  public static final int ksad_shake_center_circle_area_bg = 2131297642;

  public static final int ksad_shake_center_icon = 2131297643;

  public static final int ksad_shake_center_root = 2131297644;

  public static final int ksad_shake_center_sub_title = 2131297645;

  public static final int ksad_shake_center_title = 2131297646;

  public static final int ksad_shake_layout = 2131297647;

  public static final int ksad_shake_root = 2131297648;

  public static final int ksad_shake_text = 2131297649;

  public static final int ksad_shake_tips_label = 2131297650;

  public static final int ksad_shake_view = 2131297651;

  public static final int ksad_skip_icon = 2131297652;

  public static final int ksad_skip_view_area = 2131297653;

  public static final int ksad_skip_view_divider = 2131297654;

  public static final int ksad_skip_view_skip = 2131297655;

  public static final int ksad_skip_view_timer = 2131297656;

  public static final int ksad_slide_layout = 2131297657;

  public static final int ksad_space = 2131297658;

  public static final int ksad_splash_actionbar_full_screen = 2131297659;

  public static final int ksad_splash_actionbar_native = 2131297660;

  public static final int ksad_splash_actionbar_native_root = 2131297661;

  public static final int ksad_splash_actionbar_native_stub = 2131297662;

  public static final int ksad_splash_actionbar_text = 2131297663;

  public static final int ksad_splash_background = 2131297664;

  public static final int ksad_splash_circle_skip_left_view = 2131297665;

  public static final int ksad_splash_circle_skip_right_view = 2131297666;

  public static final int ksad_splash_default_desc = 2131297667;

  public static final int ksad_splash_default_icon = 2131297668;

  public static final int ksad_splash_default_image_view = 2131297669;

  public static final int ksad_splash_default_image_view_container = 2131297670;

  public static final int ksad_splash_default_img = 2131297671;

  public static final int ksad_splash_default_tips = 2131297672;

  public static final int ksad_splash_default_title = 2131297673;

  public static final int ksad_splash_end_card_giftbox_view = 2131297674;

  public static final int ksad_splash_end_card_native_bg = 2131297675;

  public static final int ksad_splash_end_card_native_dialog_root = 2131297676;

  public static final int ksad_splash_end_card_native_root = 2131297677;

  public static final int ksad_splash_end_card_native_view = 2131297678;

  public static final int ksad_splash_endcard_actionbar = 2131297679;

  public static final int ksad_splash_endcard_close_img = 2131297680;

  public static final int ksad_splash_endcard_view_stub = 2131297681;

  public static final int ksad_splash_foreground = 2131297682;

  public static final int ksad_splash_left_top_root = 2131297683;

  public static final int ksad_splash_logo_container = 2131297684;

  public static final int ksad_splash_preload_left_tips = 2131297685;

  public static final int ksad_splash_preload_right_tips = 2131297686;

  public static final int ksad_splash_right_top_root = 2131297687;

  public static final int ksad_splash_root_container = 2131297688;

  public static final int ksad_splash_skip_left_view = 2131297689;

  public static final int ksad_splash_skip_right_view = 2131297690;

  /**
   * Mixed-case names sort by character code, not case-insensitively. ksad_splash_slideTouchView
   * (2131297691) and ksad_splash_slideView (2131297692) come before ksad_splash_slide_actiontext
   * (2131297693) because 'T' and 'V' have lower codes than '_'.
   */
  public static final int ksad_splash_slideTouchView = 2131297691;

  public static final int ksad_splash_slideView = 2131297692;

  public static final int ksad_splash_slide_actiontext = 2131297693;

  public static final int ksad_splash_slide_title = 2131297694;

  public static final int ksad_splash_sound = 2131297695;

  public static final int ksad_splash_video_player = 2131297696;

  public static final int ksad_splash_webview_container = 2131297697;

  public static final int ksad_split_land_ad_feed_video = 2131297698;

  public static final int ksad_split_mini_close_btn = 2131297699;

  public static final int ksad_split_texture = 2131297700;

  public static final int ksad_status_tv = 2131297701;

  public static final int ksad_tf_h5_ad_desc = 2131297702;

  public static final int ksad_tf_h5_open_btn = 2131297703;

  public static final int ksad_title = 2131297704;

  public static final int ksad_tk_dialog_container = 2131297705;

  public static final int ksad_tk_root_container = 2131297706;

  public static final int ksad_tk_view = 2131297707;

  public static final int ksad_toast_view = 2131297708;

  public static final int ksad_top_flag_layout = 2131297709;

  public static final int ksad_top_layout = 2131297710;

  public static final int ksad_top_left = 2131297711;

  public static final int ksad_top_toolbar_close_tip = 2131297712;

  public static final int ksad_total_count_down_text = 2131297713;

  public static final int ksad_video_app_tail_frame = 2131297714;

  public static final int ksad_video_blur_bg = 2131297715;

  public static final int ksad_video_complete_app_container = 2131297716;

  public static final int ksad_video_complete_app_icon = 2131297717;

  public static final int ksad_video_complete_h5_container = 2131297718;

  public static final int ksad_video_container = 2131297719;

  public static final int ksad_video_control_button = 2131297720;

  public static final int ksad_video_control_container = 2131297721;

  public static final int ksad_video_control_fullscreen = 2131297722;

  public static final int ksad_video_control_fullscreen_container = 2131297723;

  public static final int ksad_video_control_fullscreen_title = 2131297724;

  public static final int ksad_video_control_play_button = 2131297725;

  public static final int ksad_video_control_play_duration = 2131297726;

  public static final int ksad_video_control_play_status = 2131297727;

  public static final int ksad_video_control_play_total = 2131297728;

  public static final int ksad_video_count_down = 2131297729;

  public static final int ksad_video_cover = 2131297730;

  public static final int ksad_video_cover_image = 2131297731;

  public static final int ksad_video_error_container = 2131297732;

  public static final int ksad_video_fail_tip = 2131297733;

  public static final int ksad_video_first_frame = 2131297734;

  public static final int ksad_video_first_frame_container = 2131297735;

  public static final int ksad_video_h5_tail_frame = 2131297736;

  public static final int ksad_video_immerse_text = 2131297737;

  public static final int ksad_video_immerse_text_container = 2131297738;

  public static final int ksad_video_network_unavailable = 2131297739;

  public static final int ksad_video_play_bar_app_landscape = 2131297740;

  public static final int ksad_video_play_bar_app_portrait = 2131297741;

  public static final int ksad_video_play_bar_h5 = 2131297742;

  public static final int ksad_video_player = 2131297743;

  public static final int ksad_video_progress = 2131297744;

  public static final int ksad_video_root_container = 2131297745;

  public static final int ksad_video_sound_switch = 2131297746;

  public static final int ksad_video_tail_frame = 2131297747;

  public static final int ksad_video_tail_frame_container = 2131297748;

  public static final int ksad_video_text_below = 2131297749;

  public static final int ksad_video_text_below_action_bar = 2131297750;

  public static final int ksad_video_text_below_action_icon = 2131297751;

  public static final int ksad_video_text_below_action_icon_layout = 2131297752;

  public static final int ksad_video_text_below_action_title = 2131297753;

  public static final int ksad_video_tf_logo = 2131297754;

  public static final int ksad_video_thumb_container = 2131297755;

  public static final int ksad_video_thumb_image = 2131297756;

  public static final int ksad_video_thumb_img = 2131297757;

  public static final int ksad_video_thumb_left = 2131297758;

  public static final int ksad_video_thumb_mid = 2131297759;

  public static final int ksad_video_thumb_right = 2131297760;

  public static final int ksad_video_webView = 2131297761;

  public static final int ksad_video_webview = 2131297762;

  public static final int ksad_web_bottom_card_webView = 2131297763;

  public static final int ksad_web_card_container = 2131297764;

  public static final int ksad_web_card_frame = 2131297765;

  public static final int ksad_web_card_webView = 2131297766;

  public static final int ksad_web_default_bottom_card_webView = 2131297767;

  public static final int ksad_web_download_container = 2131297768;

  public static final int ksad_web_download_progress = 2131297769;

  public static final int ksad_web_exit_intercept_negative_btn = 2131297770;

  public static final int ksad_web_exit_intercept_positive_btn = 2131297771;

  public static final int ksad_web_reward_task_layout = 2131297772;

  public static final int ksad_web_reward_task_text = 2131297773;

  public static final int ksad_web_tip_bar = 2131297774;

  public static final int ksad_web_tip_bar_textview = 2131297775;

  public static final int ksad_web_tip_close_btn = 2131297776;

  public static final int ksad_web_video_seek_bar = 2131297777;

  public static final int kwad_actionbar_des_text = 2131297778;

  public static final int kwad_actionbar_title = 2131297779;

  public static final int layout = 2131297784;

  public static final int layout_image_cut = 2131297787;

  public static final int layout_loading = 2131297788;

  public static final int left = 2131297801;

  public static final int left_bottom_view = 2131297803;

  public static final int line = 2131297806;

  public static final int line1 = 2131297807;

  public static final int line3 = 2131297808;

  public static final int linear = 2131297812;

  public static final int linear_container = 2131297816;

  public static final int linear_loading = 2131297819;

  public static final int linear_month = 2131297820;

  public static final int linear_phone = 2131297823;

  public static final int linear_verification_code = 2131297831;

  public static final int linear_year = 2131297833;

  public static final int listMode = 2131297834;

  public static final int list_item = 2131297835;

  public static final int live_progress_cancel = 2131297836;

  public static final int ll_download = 2131297837;

  public static final int load_more_load_complete_view = 2131297838;

  public static final int load_more_load_end_view = 2131297839;

  public static final int load_more_load_fail_view = 2131297840;

  public static final int load_more_loading_view = 2131297841;

  public static final int loading_progress = 2131297842;

  public static final int loading_text = 2131297843;

  public static final int match_constraint = 2131297847;

  public static final int match_parent = 2131297848;

  public static final int media_actions = 2131297868;

  public static final int message = 2131297869;

  public static final int message_tv = 2131297870;

  public static final int middle = 2131297871;

  public static final int mirror = 2131297878;

  public static final int monospace = 2131297879;

  public static final int motion_base = 2131297886;

  public static final int multiply = 2131297910;

  public static final int native_ad_container = 2131297911;

  public static final int native_video_view = 2131297912;

  public static final int neverCompleteToEnd = 2131297931;

  public static final int neverCompleteToStart = 2131297932;

  public static final int noState = 2131297934;

  public static final int none = 2131297935;

  public static final int normal = 2131297936;

  public static final int north = 2131297937;

  public static final int notification_background = 2131297938;

  public static final int notification_main_column = 2131297939;

  public static final int notification_main_column_container = 2131297940;

  public static final int off = 2131297942;

  public static final int on = 2131297943;

  public static final int onAttachStateChangeListener = 2131297944;

  public static final int onDateChanged = 2131297945;

  public static final int overshoot = 2131297951;

  public static final int packed = 2131297952;

  public static final int parent = 2131297954;

  public static final int parentPanel = 2131297955;

  public static final int parentRelative = 2131297956;

  public static final int path = 2131297959;

  public static final int pathRelative = 2131297960;

  public static final int percent = 2131297962;

  public static final int permission_list = 2131297963;

  public static final int position = 2131297971;

  public static final int postLayout = 2131297973;

  public static final int pressed = 2131297975;

  public static final int privacy_webview = 2131297977;

  public static final int progressBar = 2131297978;

  public static final int progress_bar = 2131297979;

  public static final int progress_circular = 2131297980;

  public static final int progress_horizontal = 2131297981;

  public static final int radio = 2131297984;

  public static final int radio_group_pay_select = 2131297986;

  public static final int rb_ali = 2131297992;

  public static final int rb_wechat = 2131298001;

  public static final int rect = 2131298003;

  public static final int rectangles = 2131298005;

  public static final int recycler_album = 2131298007;

  public static final int recycler_image = 2131298030;

  public static final int recycler_vip_describe = 2131298065;

  public static final int relative_edit = 2131298069;

  public static final int relative_title_bar = 2131298071;

  public static final int repeat = 2131298072;

  public static final int res = 2131298074;

  public static final int reverseSawtooth = 2131298077;

  public static final int right = 2131298078;

  public static final int right_bottom_view = 2131298080;

  public static final int right_icon = 2131298081;

  public static final int right_side = 2131298083;

  public static final int ripple = 2131298084;

  public static final int rl_splash_container = 2131298085;

  public static final int root = 2131298086;

  public static final int round = 2131298088;

  public static final int sans = 2131298132;

  public static final int sawtooth = 2131298135;

  public static final int screen = 2131298137;

  public static final int scrollIndicatorDown = 2131298139;

  public static final int scrollIndicatorUp = 2131298140;

  public static final int scrollView = 2131298141;

  public static final int scroll_view_text_view = 2131298143;

  public static final int search_badge = 2131298145;

  public static final int search_bar = 2131298146;

  public static final int search_button = 2131298149;

  public static final int search_close_btn = 2131298150;

  public static final int search_edit_frame = 2131298151;

  public static final int search_go_btn = 2131298152;

  public static final int search_mag_icon = 2131298153;

  public static final int search_plate = 2131298154;

  public static final int search_src_text = 2131298156;

  public static final int search_voice_btn = 2131298157;

  public static final int select_dialog_listview = 2131298161;

  public static final int selected = 2131298162;

  public static final int serif = 2131298164;

  public static final int shadow_layout = 2131298169;

  public static final int sharedValueSet = 2131298171;

  public static final int sharedValueUnset = 2131298172;

  public static final int shortcut = 2131298173;

  public static final int sin = 2131298177;

  public static final int skipped = 2131298179;

  public static final int south = 2131298187;

  public static final int spacer = 2131298192;

  public static final int special_effects_controller_view_tag = 2131298193;

  public static final int spin_kit = 2131298194;

  public static final int splash_end_card_view = 2131298196;

  public static final int splash_full_tk_play_card_view = 2131298197;

  public static final int splash_play_card_view = 2131298198;

  public static final int splash_tk_play_card_view = 2131298199;

  public static final int splash_why_this_ad = 2131298200;

  public static final int splash_wls_view = 2131298201;

  public static final int spline = 2131298202;

  public static final int split_action_bar = 2131298203;

  public static final int spread = 2131298204;

  public static final int spread_inside = 2131298205;

  public static final int spring = 2131298206;

  public static final int square = 2131298208;

  public static final int src_atop = 2131298209;

  public static final int src_in = 2131298210;

  public static final int src_over = 2131298211;

  public static final int standard = 2131298212;

  public static final int start = 2131298214;

  public static final int startHorizontal = 2131298215;

  public static final int startVertical = 2131298217;

  public static final int staticLayout = 2131298218;

  public static final int staticPostLayout = 2131298219;

  public static final int status_bar_latest_event_content = 2131298220;

  public static final int stop = 2131298222;

  public static final int submenuarrow = 2131298224;

  public static final int submit_area = 2131298225;

  public static final int tabMode = 2131298230;

  /**
   * The tag_ names run from tag_accessibility_actions (2131298235) to
   * tag_window_insets_animation_callback (2131298248). The step from tag_accessibility_pane_title
   * (2131298238) to tag_on_apply_window_listener (2131298240) skips one value.
   */
  public static final int tag_accessibility_actions = 2131298235;

  public static final int tag_accessibility_clickable_spans = 2131298236;

  public static final int tag_accessibility_heading = 2131298237;

  public static final int tag_accessibility_pane_title = 2131298238;

  public static final int tag_on_apply_window_listener = 2131298240;

  public static final int tag_on_receive_content_listener = 2131298241;

  public static final int tag_on_receive_content_mime_types = 2131298242;

  public static final int tag_screen_reader_focusable = 2131298243;

  public static final int tag_state_description = 2131298244;

  public static final int tag_transition_group = 2131298245;

  public static final int tag_unhandled_key_event_manager = 2131298246;

  public static final int tag_unhandled_key_listeners = 2131298247;

  public static final int tag_window_insets_animation_callback = 2131298248;

  public static final int text = 2131298253;

  public static final int text2 = 2131298254;

  public static final int textSpacerNoButtons = 2131298258;

  public static final int textSpacerNoTitle = 2131298259;

  public static final int textWatcher = 2131298262;

  public static final int time = 2131298272;

  public static final int title = 2131298285;

  public static final int titleDividerNoCustom = 2131298286;

  public static final int title_bar = 2131298288;

  public static final int title_layout = 2131298289;

  public static final int title_template = 2131298290;

  public static final int top = 2131298293;

  public static final int topPanel = 2131298294;

  public static final int tri = 2131298304;

  public static final int triangle = 2131298305;

  public static final int tt_appdownloader_action = 2131298306;

  public static final int tt_appdownloader_desc = 2131298307;

  public static final int tt_appdownloader_download_progress = 2131298308;

  public static final int tt_appdownloader_download_progress_new = 2131298309;

  public static final int tt_appdownloader_download_size = 2131298310;

  public static final int tt_appdownloader_download_status = 2131298311;

  public static final int tt_appdownloader_download_success = 2131298312;

  public static final int tt_appdownloader_download_success_size = 2131298313;

  public static final int tt_appdownloader_download_success_status = 2131298314;

  public static final int tt_appdownloader_download_text = 2131298315;

  public static final int tt_appdownloader_icon = 2131298316;

  public static final int tt_appdownloader_root = 2131298317;

  /**
   * The tv_ names span 2131298318 (tv_add_album) to 2131298602 (tv_visitor_mode_hint) and are far
   * from contiguous. For example, tv_title is 2131298584 while the next name, tv_user_name, is
   * 2131298592.
   */
  public static final int tv_add_album = 2131298318;

  public static final int tv_agree_policy = 2131298323;

  public static final int tv_album_name = 2131298326;

  public static final int tv_app_detail = 2131298329;

  public static final int tv_app_developer = 2131298330;

  public static final int tv_app_name = 2131298331;

  public static final int tv_app_privacy = 2131298332;

  public static final int tv_app_version = 2131298333;

  public static final int tv_become_vip = 2131298338;

  public static final int tv_binding_hint = 2131298339;

  public static final int tv_buy_hint = 2131298342;

  public static final int tv_cancel = 2131298343;

  public static final int tv_collection = 2131298354;

  public static final int tv_community_agreement = 2131298359;

  public static final int tv_confirm = 2131298362;

  public static final int tv_content = 2131298363;

  public static final int tv_describe = 2131298381;

  public static final int tv_discounts_month = 2131298388;

  public static final int tv_discounts_year = 2131298389;

  public static final int tv_diy = 2131298390;

  public static final int tv_empty = 2131298404;

  public static final int tv_except_ad = 2131298405;

  public static final int tv_explain = 2131298407;

  public static final int tv_give_up = 2131298429;

  public static final int tv_hint = 2131298433;

  public static final int tv_leave = 2131298445;

  public static final int tv_loading = 2131298448;

  public static final int tv_login_hint = 2131298450;

  public static final int tv_loong = 2131298451;

  public static final int tv_notice_content = 2131298479;

  public static final int tv_ok = 2131298481;

  public static final int tv_open_vip = 2131298483;

  public static final int tv_pay_price = 2131298488;

  public static final int tv_permission_description = 2131298489;

  public static final int tv_permission_title = 2131298490;

  public static final int tv_prompt = 2131298497;

  public static final int tv_purchase = 2131298498;

  public static final int tv_purchase_description = 2131298499;

  public static final int tv_refuse = 2131298506;

  public static final int tv_save = 2131298510;

  public static final int tv_save_success_hint = 2131298513;

  public static final int tv_share = 2131298534;

  public static final int tv_share_qq = 2131298535;

  public static final int tv_share_qq_space = 2131298536;

  public static final int tv_share_title = 2131298537;

  public static final int tv_share_weixin = 2131298538;

  public static final int tv_share_weixin_timeline = 2131298539;

  public static final int tv_subscription_info = 2131298551;

  public static final int tv_subscription_number = 2131298552;

  public static final int tv_symbol_of_rmb = 2131298553;

  public static final int tv_title = 2131298584;

  public static final int tv_user_name = 2131298592;

  public static final int tv_vip_hint = 2131298598;

  public static final int tv_vip_state = 2131298599;

  public static final int tv_visitor_login = 2131298601;

  public static final int tv_visitor_mode_hint = 2131298602;

  public static final int unchecked = 2131298610;

  public static final int uniform = 2131298611;

  public static final int up = 2131298613;

  public static final int utvBottomIconView = 2131298616;

  public static final int utvLeftIconView = 2131298617;

  public static final int utvRightIconView = 2131298618;

  public static final int utvTopIconView = 2131298619;

  public static final int vertical = 2131298620;

  public static final int vertical_only = 2131298621;

  public static final int video_cover = 2131298622;

  public static final int view_avatar_share = 2131298627;

  public static final int view_code_underline = 2131298632;

  public static final int view_container = 2131298635;

  public static final int view_edit_divide_line = 2131298639;

  public static final int view_line_between = 2131298650;

  public static final int view_phone_underline = 2131298664;

  public static final int view_stub_action_bar = 2131298677;

  public static final int view_stub_action_bar_landscape = 2131298678;

  public static final int view_title_divide_line = 2131298680;

  public static final int view_transition = 2131298682;

  public static final int view_tree_lifecycle_owner = 2131298683;

  public static final int view_tree_saved_state_registry_owner = 2131298684;

  public static final int view_tree_view_model_store_owner = 2131298685;

  public static final int visible = 2131298689;

  public static final int visible_removing_fragment_view_tag = 2131298690;

  public static final int wb_privacy = 2131298691;

  public static final int web_contact_us = 2131298692;

  public static final int west = 2131298693;

  /**
   * The six wheel_date_picker_ names are consecutive, 2131298694 to 2131298699. Each _tv name
   * directly follows its base name, so the pairs are day, month and year, each with its _tv
   * partner.
   */
  public static final int wheel_date_picker_day = 2131298694;

  public static final int wheel_date_picker_day_tv = 2131298695;

  public static final int wheel_date_picker_month = 2131298696;

  public static final int wheel_date_picker_month_tv = 2131298697;

  public static final int wheel_date_picker_year = 2131298698;

  public static final int wheel_date_picker_year_tv = 2131298699;

  public static final int window_image_content = 2131298700;

  public static final int window_image_progress = 2131298701;

  public static final int wrap = 2131298705;

  public static final int wrap_content = 2131298706;

  public static final int wrap_content_constrained = 2131298707;

  public static final int x_left = 2131298709;

  public static final int x_right = 2131298710;

  /**
   * Being private, this constructor cannot be called from outside the class, and it is the only
   * constructor declared. Together with the final modifier, this means the table is used only
   * through its static fields and is never instantiated or subclassed elsewhere.
   */
  private R$id() {}
}
