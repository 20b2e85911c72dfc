/*
 * Holds 851 named int constants in one final class that cannot be instantiated, so callers only
 * read its static fields, such as timer_title or toast_save_success. Every field is a compile-time
 * constant, so Java copies each value into any class that refers to it when that class is
 * compiled. A changed value therefore reaches those callers only after they are recompiled too.
 * Down the listing the values rise in the ASCII order of the names, and some numbers between
 * blocks are left unused, so callers should refer to fields by name and never work out one value
 * from another.
 */
package com.priderix.avatar.timer;

/**
 * The dollar sign is an ordinary identifier character in Java, so source code refers to this class
 * as R$string. The final modifier and the private constructor at the bottom leave the static
 * fields as the only use of the class. The 851 values run from 2131886080 to 2131887028, a span of
 * 949 numbers, so 98 numbers in that span belong to no field here. The comments below point out
 * where those unused numbers fall, block by block.
 */
public final class R$string {
  /**
   * Day, Month and Year take the three lowest values, 2131886080 to 2131886082, because capital
   * letters sort before every lowercase letter in ASCII, and that is the order the values follow.
   * Each field is static final with a constant initializer, which makes it a constant expression,
   * so it can serve as a case label in a switch over an int.
   */
  public static final int Day = 2131886080;
  
  public static final int Month = 2131886081;
  
  public static final int Year = 2131886082;
  
  /**
   * The abc_ names form an unbroken run of 27 fields from 2131886083 to 2131886109, continuing
   * directly from Year at 2131886082. Within this run each value is one more than the value above
   * it. Counting the lines gives the same 27, which confirms that no number inside the run is
   * skipped.
   */
  public static final int abc_action_bar_home_description = 2131886083;
  
  public static final int abc_action_bar_up_description = 2131886084;
  
  public static final int abc_action_menu_overflow_description = 2131886085;
  
  public static final int abc_action_mode_done = 2131886086;
  
  public static final int abc_activity_chooser_view_see_all = 2131886087;
  
  public static final int abc_activitychooserview_choose_application = 2131886088;
  
  public static final int abc_capital_off = 2131886089;
  
  public static final int abc_capital_on = 2131886090;
  
  public static final int abc_menu_alt_shortcut_label = 2131886091;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131886092;
  
  public static final int abc_menu_delete_shortcut_label = 2131886093;
  
  public static final int abc_menu_enter_shortcut_label = 2131886094;
  
  public static final int abc_menu_function_shortcut_label = 2131886095;
  
  public static final int abc_menu_meta_shortcut_label = 2131886096;
  
  public static final int abc_menu_shift_shortcut_label = 2131886097;
  
  public static final int abc_menu_space_shortcut_label = 2131886098;
  
  public static final int abc_menu_sym_shortcut_label = 2131886099;
  
  public static final int abc_prepend_shortcut_label = 2131886100;
  
  public static final int abc_search_hint = 2131886101;
  
  public static final int abc_searchview_description_clear = 2131886102;
  
  public static final int abc_searchview_description_query = 2131886103;
  
  public static final int abc_searchview_description_search = 2131886104;
  
  public static final int abc_searchview_description_submit = 2131886105;
  
  public static final int abc_searchview_description_voice = 2131886106;
  
  public static final int abc_shareactionprovider_share_with = 2131886107;
  
  public static final int abc_shareactionprovider_share_with_application = 2131886108;
  
  public static final int abc_toolbar_collapse_description = 2131886109;
  
  /**
   * The activity_ names form an unbroken run of 105 fields, from 2131886110 to 2131886214. The run
   * sorts ahead of add_follow because "activi" and "add_" differ first at 'c' versus 'd', and 'c'
   * comes earlier. As a worked check, the last entry of the run sits at 2131886214 and add_follow
   * takes the next number, 2131886215.
   */
  public static final int activity_custom_text_btn_complete = 2131886110;
  
  public static final int activity_custom_text_tv_background_color = 2131886111;
  
  public static final int activity_custom_text_tv_font = 2131886112;
  
  public static final int activity_custom_text_tv_text_color = 2131886113;
  
  public static final int activity_custom_text_tv_title = 2131886114;
  
  public static final int activity_desktop_icon_btn_tv_convert = 2131886115;
  
  public static final int activity_desktop_icon_edit_name_hint = 2131886116;
  
  public static final int activity_desktop_icon_select_app = 2131886117;
  
  public static final int activity_desktop_icon_select_new_icon = 2131886118;
  
  public static final int activity_desktop_icon_tv_hint = 2131886119;
  
  public static final int activity_desktop_icon_tv_select = 2131886120;
  
  public static final int activity_desktop_icon_tv_title = 2131886121;
  
  public static final int activity_font_converter_detail_btn_clear_text = 2131886122;
  
  public static final int activity_font_converter_detail_edit_hint = 2131886123;
  
  public static final int activity_font_converter_detail_edit_hint_digit = 2131886124;
  
  public static final int activity_font_converter_detail_edit_hint_english = 2131886125;
  
  public static final int activity_font_converter_flower_rattan_show_copy = 2131886126;
  
  public static final int activity_font_converter_input_text = 2131886127;
  
  public static final int activity_font_converter_select_vertical_style = 2131886128;
  
  public static final int activity_font_converter_show_copy = 2131886129;
  
  public static final int activity_font_converter_tv_delete_line_converter = 2131886130;
  
  public static final int activity_font_converter_tv_english_converter = 2131886131;
  
  public static final int activity_font_converter_tv_flower_rattan_converter = 2131886132;
  
  public static final int activity_font_converter_tv_underline_converter = 2131886133;
  
  public static final int activity_friends_circle_signature_btn_copy_signature = 2131886134;
  
  public static final int activity_friends_circle_signature_edit_input_hint = 2131886135;
  
  public static final int activity_friends_circle_signature_edit_input_text_hint = 2131886136;
  
  public static final int activity_friends_circle_signature_tv_individuality_signature = 2131886137;
  
  public static final int activity_friends_circle_signature_tv_title = 2131886138;
  
  public static final int activity_friends_circle_signature_use_signature_mode = 2131886139;
  
  public static final int activity_group_image_btn_copy_text = 2131886140;
  
  public static final int activity_group_image_btn_group_image_save = 2131886141;
  
  public static final int activity_group_image_item_tv_title = 2131886142;
  
  public static final int activity_group_image_tv_title = 2131886143;
  
  public static final int activity_icon_library_tv_title = 2131886144;
  
  public static final int activity_individuality_name_edit_search_input_hint = 2131886145;
  
  public static final int activity_launch_tv_remove_ad = 2131886146;
  
  public static final int activity_open_create_tag = 2131886147;
  
  public static final int activity_open_font_convert = 2131886148;
  
  public static final int activity_open_remove_ad = 2131886149;
  
  public static final int activity_open_save_images = 2131886150;
  
  public static final int activity_open_save_text = 2131886151;
  
  public static final int activity_open_search = 2131886152;
  
  public static final int activity_open_tail = 2131886153;
  
  public static final int activity_open_transparency_name = 2131886154;
  
  public static final int activity_open_unlock = 2131886155;
  
  public static final int activity_open_vip_qr_code = 2131886156;
  
  public static final int activity_open_vip_timer = 2131886157;
  
  public static final int activity_open_who_see_me = 2131886158;
  
  public static final int activity_qr_code_beautify_btn_photo_album = 2131886159;
  
  public static final int activity_qr_code_beautify_btn_scan = 2131886160;
  
  public static final int activity_qr_code_beautify_tv_title = 2131886161;
  
  public static final int activity_qr_code_convert_result_btn_individuation = 2131886162;
  
  public static final int activity_qr_code_convert_result_btn_save = 2131886163;
  
  public static final int activity_qr_code_edit_btn_done = 2131886164;
  
  public static final int activity_qr_code_edit_rb_logo = 2131886165;
  
  public static final int activity_qr_code_edit_rb_style = 2131886166;
  
  public static final int activity_qr_code_edit_rb_theme = 2131886167;
  
  public static final int activity_qr_code_edit_tv_title = 2131886168;
  
  public static final int activity_qr_code_mark_btn_convert = 2131886169;
  
  public static final int activity_qr_code_mark_card_address = 2131886170;
  
  public static final int activity_qr_code_mark_card_company = 2131886171;
  
  public static final int activity_qr_code_mark_card_email = 2131886172;
  
  public static final int activity_qr_code_mark_card_name = 2131886173;
  
  public static final int activity_qr_code_mark_card_phone = 2131886174;
  
  public static final int activity_qr_code_mark_card_position = 2131886175;
  
  public static final int activity_qr_code_mark_text_edit_hint = 2131886176;
  
  public static final int activity_qr_code_mark_text_hint = 2131886177;
  
  public static final int activity_qr_code_mark_text_tv_number = 2131886178;
  
  public static final int activity_qr_code_mark_url_cn = 2131886179;
  
  public static final int activity_qr_code_mark_url_com = 2131886180;
  
  public static final int activity_qr_code_mark_url_edit_hint = 2131886181;
  
  public static final int activity_qr_code_mark_url_http = 2131886182;
  
  public static final int activity_qr_code_mark_url_https = 2131886183;
  
  public static final int activity_qr_code_mark_url_net = 2131886184;
  
  public static final int activity_qr_code_mark_url_www = 2131886185;
  
  public static final int activity_qr_code_template_show_btn_mark = 2131886186;
  
  public static final int activity_qr_code_template_show_btn_scan = 2131886187;
  
  public static final int activity_qr_code_template_show_rb_card = 2131886188;
  
  public static final int activity_qr_code_template_show_rb_text = 2131886189;
  
  public static final int activity_qr_code_template_show_rb_url = 2131886190;
  
  public static final int activity_qr_code_tv_btn_beautify = 2131886191;
  
  public static final int activity_qr_code_tv_mark = 2131886192;
  
  public static final int activity_qr_code_tv_title = 2131886193;
  
  public static final int activity_search_tv_cancel = 2131886194;
  
  public static final int activity_select_app_tv_hot = 2131886195;
  
  public static final int activity_select_app_tv_other = 2131886196;
  
  public static final int activity_select_app_tv_title = 2131886197;
  
  public static final int activity_small_ears_wallpaper_btn_preview = 2131886198;
  
  public static final int activity_small_ears_wallpaper_btn_save = 2131886199;
  
  public static final int activity_small_ears_wallpaper_btn_select = 2131886200;
  
  public static final int activity_text_nine_grid_rb_background_setting = 2131886201;
  
  public static final int activity_text_nine_grid_rb_text_setting = 2131886202;
  
  public static final int activity_text_nine_grid_tv_circle = 2131886203;
  
  public static final int activity_text_nine_grid_tv_title = 2131886204;
  
  public static final int activity_transparency_nickname_btn_copy = 2131886205;
  
  public static final int activity_transparency_nickname_tv_copy_hint = 2131886206;
  
  public static final int activity_transparency_nickname_tv_hint = 2131886207;
  
  public static final int activity_transparency_nickname_tv_title = 2131886208;
  
  public static final int activity_water_mark_download_btn_download = 2131886209;
  
  public static final int activity_we_chat_guide_button_save_qr_code = 2131886210;
  
  public static final int activity_we_chat_guide_tv_one = 2131886211;
  
  public static final int activity_we_chat_guide_tv_save_qr_code = 2131886212;
  
  public static final int activity_we_chat_guide_tv_two = 2131886213;
  
  public static final int activity_we_chat_guide_tv_we_chat_rich_scan = 2131886214;
  
  public static final int add_follow = 2131886215;
  
  public static final int add_tag = 2131886216;
  
  public static final int add_tail = 2131886217;
  
  /**
   * The values are not dense: add_tail is 2131886217 and agree_privacy_policy is 2131886244, a
   * difference of 27. The 26 numbers between them, 2131886218 to 2131886243, belong to no field in
   * this class. Code that adds 1 to add_tail to reach the next name would therefore land on a
   * number with no field. From agree_privacy_policy the values run unbroken for 25 fields, through
   * bottom_sheet_behavior at 2131886268.
   */
  public static final int agree_privacy_policy = 2131886244;
  
  public static final int album = 2131886245;
  
  public static final int already_follow = 2131886246;
  
  public static final int androidx_startup = 2131886247;
  
  public static final int app_name = 2131886248;
  
  public static final int appbar_scrolling_view_behavior = 2131886249;
  
  public static final int avatar_decorate = 2131886250;
  
  public static final int avatar_edit_menu_frame = 2131886251;
  
  public static final int avatar_edit_menu_sticker = 2131886252;
  
  public static final int avatar_edit_menu_text = 2131886253;
  
  public static final int avatar_edit_preview = 2131886254;
  
  public static final int avatar_hot_search_title = 2131886255;
  
  public static final int avatar_share_title = 2131886256;
  
  public static final int banner_adapter_null_error = 2131886257;
  
  public static final int banner_adapter_use_error = 2131886258;
  
  public static final int become_vip = 2131886259;
  
  public static final int best_of_month = 2131886260;
  
  public static final int best_of_week = 2131886261;
  
  public static final int bottom_navigation_main_tab_tv_category = 2131886262;
  
  public static final int bottom_navigation_main_tab_tv_make = 2131886263;
  
  public static final int bottom_navigation_main_tab_tv_mine = 2131886264;
  
  public static final int bottom_navigation_main_tab_tv_plaza = 2131886265;
  
  public static final int bottom_navigation_main_tab_tv_recommend = 2131886266;
  
  public static final int bottom_navigation_main_tab_tv_tool = 2131886267;
  
  public static final int bottom_sheet_behavior = 2131886268;
  
  /**
   * One number is skipped here: bottom_sheet_behavior is 2131886268 and brvah_load_complete is
   * 2131886270, so 2131886269 has no field. The four brvah_load_ names hold 2131886270 to
   * 2131886273. The view_load_more_brvah_ names with the same endings hold separate values,
   * 2131886984 to 2131886987, so a shared suffix never means a shared value.
   */
  public static final int brvah_load_complete = 2131886270;
  
  public static final int brvah_load_end = 2131886271;
  
  public static final int brvah_load_failed = 2131886272;
  
  public static final int brvah_loading = 2131886273;
  
  public static final int btn_cancel_collection = 2131886274;
  
  public static final int btn_collection = 2131886275;
  
  public static final int btn_diy = 2131886276;
  
  public static final int btn_gif_diy = 2131886277;
  
  public static final int btn_save = 2131886278;
  
  public static final int btn_share = 2131886279;
  
  public static final int buy_vip_notice_leave = 2131886280;
  
  public static final int buy_vip_notice_ok = 2131886281;
  
  public static final int buy_vip_notice_purchase = 2131886282;
  
  public static final int cancel = 2131886283;
  
  public static final int card_color = 2131886284;
  
  public static final int card_decorate = 2131886285;
  
  public static final int cartoon_avatar_fail = 2131886286;
  
  public static final int change_relationship = 2131886287;
  
  public static final int character_counter_content_description = 2131886288;
  
  /**
   * character_counter_content_description is 2131886288 and character_counter_pattern is
   * 2131886290, so 2131886289 has no field. The brvah_load_complete run that ends at 2131886288
   * holds 19 fields with no skip, starting at 2131886270.
   */
  public static final int character_counter_pattern = 2131886290;
  
  public static final int chat_wallpaper = 2131886291;
  
  /**
   * chat_wallpaper is 2131886291 and close_session is 2131886294, so the two numbers 2131886292
   * and 2131886293 have no field. From close_session the values run unbroken through create at
   * 2131886302.
   */
  public static final int close_session = 2131886294;
  
  public static final int complete = 2131886295;
  
  public static final int confirm = 2131886296;
  
  public static final int copy = 2131886297;
  
  public static final int copy_nickname = 2131886298;
  
  public static final int copy_signature = 2131886299;
  
  public static final int cp_avatar_writing = 2131886300;
  
  public static final int cp_name = 2131886301;
  
  public static final int create = 2131886302;
  
  /**
   * create is 2131886302 and customize_tail is 2131886311, which leaves eight numbers, 2131886303
   * to 2131886310, with no field. From customize_tail an unbroken run of 98 fields follows, ending
   * at done with 2131886408. That run takes in the whole dialog_ block.
   */
  public static final int customize_tail = 2131886311;
  
  public static final int customize_tail_name = 2131886312;
  
  public static final int cut_photo_fail = 2131886313;
  
  public static final int default_tail = 2131886314;
  
  public static final int define_roundedimageview = 2131886315;
  
  public static final int delete = 2131886316;
  
  /**
   * The dialog_ names form an unbroken run of 91 fields, from 2131886317 to 2131886407. Names that
   * share a longer prefix stay together under ASCII ordering. For example, the dialog_warm_prompt_
   * entries end the run at 2131886407, just before done at 2131886408.
   */
  public static final int dialog_app_update_btn_update = 2131886317;
  
  public static final int dialog_app_update_tv_hint = 2131886318;
  
  public static final int dialog_bind_phone_community_agreement = 2131886319;
  
  public static final int dialog_binding_phone_btn_binding = 2131886320;
  
  public static final int dialog_binding_phone_btn_get_code = 2131886321;
  
  public static final int dialog_binding_phone_et_phone_hint = 2131886322;
  
  public static final int dialog_binding_phone_et_verification_code_hint = 2131886323;
  
  public static final int dialog_binding_phone_tv_binding_hint = 2131886324;
  
  public static final int dialog_binding_phone_tv_title = 2131886325;
  
  public static final int dialog_children_day_poster_share_tv_save = 2131886326;
  
  public static final int dialog_children_day_poster_share_tv_share_qq_space = 2131886327;
  
  public static final int dialog_children_day_poster_share_tv_share_weixin_timeline = 2131886328;
  
  public static final int dialog_collection_delete_hint_btn_delete = 2131886329;
  
  public static final int dialog_collection_delete_hint_tv_hint = 2131886330;
  
  public static final int dialog_create_collection_album_btn_done = 2131886331;
  
  public static final int dialog_create_collection_album_edit_hint = 2131886332;
  
  public static final int dialog_create_collection_album_tv_album_name = 2131886333;
  
  public static final int dialog_create_collection_album_tv_title = 2131886334;
  
  public static final int dialog_create_desktop_shortcut_success_btn_custom_text = 2131886335;
  
  public static final int dialog_create_desktop_shortcut_success_btn_icon_library = 2131886336;
  
  public static final int dialog_create_desktop_shortcut_success_btn_photo_album_select = 2131886337;
  
  public static final int dialog_create_desktop_shortcut_success_tv_hint = 2131886338;
  
  public static final int dialog_create_desktop_shortcut_success_tv_version_low = 2131886339;
  
  public static final int dialog_delete_account = 2131886340;
  
  public static final int dialog_delete_account_desc = 2131886341;
  
  public static final int dialog_delete_collection_hint_tv_hint = 2131886342;
  
  public static final int dialog_delete_hint_tv_delete_dynamic = 2131886343;
  
  public static final int dialog_edit_nick_name_vip = 2131886344;
  
  public static final int dialog_edit_user_info_tv_birthday = 2131886345;
  
  public static final int dialog_edit_user_info_tv_change_name = 2131886346;
  
  public static final int dialog_edit_user_info_tv_name_is_exist = 2131886347;
  
  public static final int dialog_edit_user_info_tv_sex = 2131886348;
  
  public static final int dialog_edit_user_info_tv_signature = 2131886349;
  
  public static final int dialog_except_ad_btn_show_reward_ad = 2131886350;
  
  public static final int dialog_except_ad_tv_refuse = 2131886351;
  
  public static final int dialog_exit_login_title = 2131886352;
  
  public static final int dialog_input_user_name_edit_hint = 2131886353;
  
  public static final int dialog_pagination_load_tv_loading = 2131886354;
  
  public static final int dialog_privacy_policy_btn_tv_confirm = 2131886355;
  
  public static final int dialog_qr_code_logo_cut_tv_cancel = 2131886356;
  
  public static final int dialog_qr_code_logo_cut_tv_confirm = 2131886357;
  
  public static final int dialog_qr_code_logo_cut_tv_title = 2131886358;
  
  public static final int dialog_qr_code_vip_hint_btn_open_vip = 2131886359;
  
  public static final int dialog_qr_code_vip_hint_tv_hint = 2131886360;
  
  public static final int dialog_quit_post_send_hint_tv_hint = 2131886361;
  
  public static final int dialog_quit_post_send_hint_tv_title = 2131886362;
  
  public static final int dialog_quit_post_send_tv_at = 2131886363;
  
  public static final int dialog_reward_video_hint_btn_open_vip = 2131886364;
  
  public static final int dialog_reward_video_hint_btn_show_reward_ad = 2131886365;
  
  public static final int dialog_reward_video_hint_btn_show_reward_ad_infinite_use = 2131886366;
  
  public static final int dialog_reward_video_hint_tv_hint = 2131886367;
  
  public static final int dialog_save_avatar_success_hint_tv_hint = 2131886368;
  
  public static final int dialog_save_avatar_success_open_vip = 2131886369;
  
  public static final int dialog_save_success_hint_btn_home_page = 2131886370;
  
  public static final int dialog_save_success_hint_tv_hint = 2131886371;
  
  public static final int dialog_select_collection_album_tv_add_album = 2131886372;
  
  public static final int dialog_select_collection_album_tv_explain = 2131886373;
  
  public static final int dialog_select_collection_album_tv_title = 2131886374;
  
  public static final int dialog_select_photo_all_photo = 2131886375;
  
  public static final int dialog_sex_select_tv_wan = 2131886376;
  
  public static final int dialog_sex_select_tv_wowan = 2131886377;
  
  public static final int dialog_shortcut_permission_btn_open_complete = 2131886378;
  
  public static final int dialog_shortcut_permission_tv_not_prompt = 2131886379;
  
  public static final int dialog_shortcut_permission_tv_open_permission = 2131886380;
  
  public static final int dialog_shortcut_permission_tv_open_permission_guide = 2131886381;
  
  public static final int dialog_shortcut_permission_tv_title = 2131886382;
  
  public static final int dialog_update_background_tv_title = 2131886383;
  
  public static final int dialog_user_login_tv_huawei_login = 2131886384;
  
  public static final int dialog_user_login_tv_qq_login = 2131886385;
  
  public static final int dialog_user_login_tv_visitor_login = 2131886386;
  
  public static final int dialog_user_login_tv_wechat_login = 2131886387;
  
  public static final int dialog_user_search_edit_hint = 2131886388;
  
  public static final int dialog_user_search_tv_title = 2131886389;
  
  public static final int dialog_vip_buy_btn_pay = 2131886390;
  
  public static final int dialog_vip_buy_tv_alipay_payment = 2131886391;
  
  public static final int dialog_vip_buy_tv_subscription_info_month = 2131886392;
  
  public static final int dialog_vip_buy_tv_subscription_info_year = 2131886393;
  
  public static final int dialog_vip_buy_tv_subscription_number = 2131886394;
  
  public static final int dialog_vip_buy_tv_symbol_of_rmb = 2131886395;
  
  public static final int dialog_vip_buy_tv_wechat_payment = 2131886396;
  
  public static final int dialog_warm_prompt_tv_agree = 2131886397;
  
  public static final int dialog_warm_prompt_tv_camera_permission = 2131886398;
  
  public static final int dialog_warm_prompt_tv_camera_permission_details = 2131886399;
  
  public static final int dialog_warm_prompt_tv_external_storage = 2131886400;
  
  public static final int dialog_warm_prompt_tv_external_storage_details = 2131886401;
  
  public static final int dialog_warm_prompt_tv_no_agree = 2131886402;
  
  public static final int dialog_warm_prompt_tv_permission_hint = 2131886403;
  
  public static final int dialog_warm_prompt_tv_phone_state = 2131886404;
  
  public static final int dialog_warm_prompt_tv_phone_state_details = 2131886405;
  
  public static final int dialog_warm_prompt_tv_service_agreement_hint = 2131886406;
  
  public static final int dialog_warm_prompt_tv_title = 2131886407;
  
  public static final int done = 2131886408;
  
  public static final int download_photo_set = 2131886409;
  
  public static final int edit_mine_decorate_fail = 2131886410;
  
  /**
   * edit_mine_decorate_fail is 2131886410 and except_ad_hint is 2131886412, so 2131886411 has no
   * field. download_photo_set at 2131886409 and edit_mine_decorate_fail still follow done at
   * 2131886408 without a skip.
   */
  public static final int except_ad_hint = 2131886412;
  
  /**
   * except_ad_hint is 2131886412 and fab_transformation_scrim_behavior is 2131886414, so
   * 2131886413 has no field. From here an unbroken run of 139 fields reaches
   * get_recommend_tag_fail at 2131886552, and it takes in the whole fragment_ block.
   */
  public static final int fab_transformation_scrim_behavior = 2131886414;
  
  public static final int fab_transformation_sheet_behavior = 2131886415;
  
  public static final int follow = 2131886416;
  
  /**
   * The fragment_ names form an unbroken run of 135 fields, from 2131886417 to 2131886551. The
   * sub-blocks inside it follow the same ASCII rule. For example, fragment_mine_setting_ names
   * come after fragment_mine_setting at 2131886476, because a name that is a prefix of another
   * sorts first.
   */
  public static final int fragment_avatar_detail_tv_qq_preview = 2131886417;
  
  public static final int fragment_avatar_detail_tv_we_chat_preview = 2131886418;
  
  public static final int fragment_avatar_search_tv_search_fail = 2131886419;
  
  public static final int fragment_avatar_search_tv_search_hint = 2131886420;
  
  public static final int fragment_cartoon_avatar_title = 2131886421;
  
  public static final int fragment_chat_background_tv_title = 2131886422;
  
  public static final int fragment_cp_avatar_title = 2131886423;
  
  public static final int fragment_dictionary_edit_edit_dictionary_default = 2131886424;
  
  public static final int fragment_dictionary_edit_edit_dictionary_hint = 2131886425;
  
  public static final int fragment_dictionary_edit_edit_explanation_hint = 2131886426;
  
  public static final int fragment_dictionary_edit_preview_tv_explanation = 2131886427;
  
  public static final int fragment_dictionary_edit_tv_add_image = 2131886428;
  
  public static final int fragment_dictionary_edit_tv_dictionary_length = 2131886429;
  
  public static final int fragment_dictionary_edit_tv_explanation = 2131886430;
  
  public static final int fragment_dictionary_edit_tv_explanation_length = 2131886431;
  
  public static final int fragment_dictionary_edit_tv_input = 2131886432;
  
  public static final int fragment_dictionary_edit_tv_preview = 2131886433;
  
  public static final int fragment_dictionary_edit_tv_title = 2131886434;
  
  public static final int fragment_dynamic_details_btn_download_all = 2131886435;
  
  public static final int fragment_dynamic_details_edit_commend_hint = 2131886436;
  
  public static final int fragment_dynamic_details_secondary_commend_count = 2131886437;
  
  public static final int fragment_dynamic_details_tv_send = 2131886438;
  
  public static final int fragment_feedback_not_empty = 2131886439;
  
  public static final int fragment_feedback_submit_fail = 2131886440;
  
  public static final int fragment_feedback_submit_success = 2131886441;
  
  public static final int fragment_gif_category_loading = 2131886442;
  
  public static final int fragment_gif_category_tv_title = 2131886443;
  
  public static final int fragment_gif_edit_save_loading = 2131886444;
  
  public static final int fragment_gif_edit_text_color_edit_hint = 2131886445;
  
  public static final int fragment_gif_edit_text_color_tv_title = 2131886446;
  
  public static final int fragment_gif_edit_tv_alpha = 2131886447;
  
  public static final int fragment_gif_edit_tv_complete = 2131886448;
  
  public static final int fragment_gif_set_category_name = 2131886449;
  
  public static final int fragment_gif_set_category_tv_title = 2131886450;
  
  public static final int fragment_gif_set_photo_num = 2131886451;
  
  public static final int fragment_gif_set_save_all = 2131886452;
  
  public static final int fragment_gif_set_save_single = 2131886453;
  
  public static final int fragment_image_text_et_text_hint = 2131886454;
  
  public static final int fragment_image_text_show_tv_title = 2131886455;
  
  public static final int fragment_image_text_tv_title = 2131886456;
  
  public static final int fragment_mine_browsing_history_tv_title = 2131886457;
  
  public static final int fragment_mine_click_copy = 2131886458;
  
  public static final int fragment_mine_community_agreement = 2131886459;
  
  public static final int fragment_mine_complaint_guideline = 2131886460;
  
  public static final int fragment_mine_contact_us = 2131886461;
  
  public static final int fragment_mine_feedback = 2131886462;
  
  public static final int fragment_mine_follow_frans_tv_title = 2131886463;
  
  public static final int fragment_mine_graded = 2131886464;
  
  public static final int fragment_mine_log_out = 2131886465;
  
  public static final int fragment_mine_log_out_account = 2131886466;
  
  public static final int fragment_mine_message_tv_all_read = 2131886467;
  
  public static final int fragment_mine_message_tv_title = 2131886468;
  
  public static final int fragment_mine_more = 2131886469;
  
  public static final int fragment_mine_my_collection = 2131886470;
  
  public static final int fragment_mine_open_vip = 2131886471;
  
  public static final int fragment_mine_please_login = 2131886472;
  
  public static final int fragment_mine_privacy_policies = 2131886473;
  
  public static final int fragment_mine_renew_vip = 2131886474;
  
  public static final int fragment_mine_service_agreement = 2131886475;
  
  public static final int fragment_mine_setting = 2131886476;
  
  public static final int fragment_mine_setting_audio_editor_content = 2131886477;
  
  public static final int fragment_mine_setting_audio_editor_name = 2131886478;
  
  public static final int fragment_mine_setting_btn_vip = 2131886479;
  
  public static final int fragment_mine_setting_clock_content = 2131886480;
  
  public static final int fragment_mine_setting_clock_name = 2131886481;
  
  public static final int fragment_mine_setting_garbage_plus_content = 2131886482;
  
  public static final int fragment_mine_setting_garbage_plus_name = 2131886483;
  
  public static final int fragment_mine_setting_id_photo_content = 2131886484;
  
  public static final int fragment_mine_setting_id_photo_name = 2131886485;
  
  public static final int fragment_mine_setting_kids_painting_content = 2131886486;
  
  public static final int fragment_mine_setting_kids_painting_name = 2131886487;
  
  public static final int fragment_mine_setting_logo_jun_content = 2131886488;
  
  public static final int fragment_mine_setting_logo_jun_name = 2131886489;
  
  public static final int fragment_mine_setting_more_app = 2131886490;
  
  public static final int fragment_mine_setting_no_vip = 2131886491;
  
  public static final int fragment_mine_setting_qr_code = 2131886492;
  
  public static final int fragment_mine_setting_watermark_content = 2131886493;
  
  public static final int fragment_mine_setting_watermark_name = 2131886494;
  
  public static final int fragment_mine_share_app = 2131886495;
  
  public static final int fragment_mine_tv_collection = 2131886496;
  
  public static final int fragment_mine_tv_dynamic = 2131886497;
  
  public static final int fragment_mine_tv_fans = 2131886498;
  
  public static final int fragment_mine_tv_follow = 2131886499;
  
  public static final int fragment_mine_tv_follow_default_count = 2131886500;
  
  public static final int fragment_mine_tv_introduction = 2131886501;
  
  public static final int fragment_mine_tv_like = 2131886502;
  
  public static final int fragment_mine_tv_like_count = 2131886503;
  
  public static final int fragment_mine_tv_login = 2131886504;
  
  public static final int fragment_mine_tv_login_hint = 2131886505;
  
  public static final int fragment_mine_tv_ri_qian = 2131886506;
  
  public static final int fragment_mine_tv_user_code = 2131886507;
  
  public static final int fragment_mine_user_code = 2131886508;
  
  public static final int fragment_mine_user_name = 2131886509;
  
  public static final int fragment_mine_wipe_cache = 2131886510;
  
  public static final int fragment_photo_sets_title = 2131886511;
  
  public static final int fragment_plant_dictionary_tv_title = 2131886512;
  
  public static final int fragment_plaza_item_tv_comment = 2131886513;
  
  public static final int fragment_plaza_item_tv_expansion = 2131886514;
  
  public static final int fragment_plaza_item_tv_like = 2131886515;
  
  public static final int fragment_plaza_item_tv_pack_up = 2131886516;
  
  public static final int fragment_plaza_item_tv_wallpaper_number = 2131886517;
  
  public static final int fragment_plaza_tab_item_latest = 2131886518;
  
  public static final int fragment_plaza_tab_item_recommend = 2131886519;
  
  public static final int fragment_post_list_tv_loong = 2131886520;
  
  public static final int fragment_post_list_tv_show_loong = 2131886521;
  
  public static final int fragment_publish_dynamic_btn_publish = 2131886522;
  
  public static final int fragment_publish_dynamic_et_hint = 2131886523;
  
  public static final int fragment_raise_card_edit_placeholder = 2131886524;
  
  public static final int fragment_raise_card_finish = 2131886525;
  
  public static final int fragment_raise_card_title = 2131886526;
  
  public static final int fragment_recommend_tv_hot = 2131886527;
  
  public static final int fragment_recommend_tv_recommend = 2131886528;
  
  public static final int fragment_space_like_text_tv_title = 2131886529;
  
  public static final int fragment_star_category_details_tv_star_name = 2131886530;
  
  public static final int fragment_text_nine_grid_tv_default_show = 2131886531;
  
  public static final int fragment_user_feedback_add_photo = 2131886532;
  
  public static final int fragment_user_feedback_et_hint = 2131886533;
  
  public static final int fragment_user_feedback_replace_photo = 2131886534;
  
  public static final int fragment_user_feedback_submit = 2131886535;
  
  public static final int fragment_user_feedback_title = 2131886536;
  
  public static final int fragment_vip_details_btn_buy = 2131886537;
  
  public static final int fragment_vip_details_btn_renew = 2131886538;
  
  public static final int fragment_vip_details_tv_custom_text_icon = 2131886539;
  
  public static final int fragment_vip_details_tv_discounts = 2131886540;
  
  public static final int fragment_vip_details_tv_no_vip = 2131886541;
  
  public static final int fragment_vip_details_tv_open_vip_hint = 2131886542;
  
  public static final int fragment_vip_details_tv_original_price = 2131886543;
  
  public static final int fragment_vip_details_tv_purchase_description = 2131886544;
  
  public static final int fragment_vip_details_tv_remove_ad = 2131886545;
  
  public static final int fragment_vip_details_tv_title = 2131886546;
  
  public static final int fragment_vip_details_tv_vip = 2131886547;
  
  public static final int fragment_vip_details_tv_vip_end_time = 2131886548;
  
  public static final int fragment_vip_details_tv_vip_hint = 2131886549;
  
  public static final int fragment_wallpaper_category_tv_title = 2131886550;
  
  public static final int fragment_wallpaper_details_tv_wallpaper_number = 2131886551;
  
  public static final int get_recommend_tag_fail = 2131886552;
  
  /**
   * get_recommend_tag_fail is 2131886552 and hello_blank_fragment is 2131886559, which leaves six
   * numbers, 2131886553 to 2131886558, with no field. From hello_blank_fragment an unbroken run of
   * 80 fields reaches i_know at 2131886638, and it takes in the whole hiad_ block.
   */
  public static final int hello_blank_fragment = 2131886559;
  
  /**
   * The hiad_ names form an unbroken run of 75 fields, from 2131886560 to 2131886634. Names with a
   * _zh ending, such as hiad_download_use_mobile_network_zh at 2131886608, sit one above their
   * shorter partner, at 2131886607 in that case, because the shorter name is a prefix of the
   * longer one.
   */
  public static final int hiad_ad_label = 2131886560;
  
  public static final int hiad_ad_label_new = 2131886561;
  
  public static final int hiad_app_installed = 2131886562;
  
  public static final int hiad_app_open_notification = 2131886563;
  
  public static final int hiad_app_permission = 2131886564;
  
  public static final int hiad_choices_ad_closed = 2131886565;
  
  public static final int hiad_choices_ad_no_interest = 2131886566;
  
  public static final int hiad_choices_hide = 2131886567;
  
  public static final int hiad_choices_whythisad = 2131886568;
  
  public static final int hiad_confirm_download_app = 2131886569;
  
  public static final int hiad_consume_data_to_play_video = 2131886570;
  
  public static final int hiad_consume_data_to_play_video_no_data_size = 2131886571;
  
  public static final int hiad_continue_download = 2131886572;
  
  public static final int hiad_continue_download_new = 2131886573;
  
  public static final int hiad_continue_to_play = 2131886574;
  
  public static final int hiad_copy_link = 2131886575;
  
  public static final int hiad_data_size_prompt = 2131886576;
  
  public static final int hiad_default_app_name = 2131886577;
  
  public static final int hiad_default_skip_text = 2131886578;
  
  public static final int hiad_default_skip_text_time = 2131886579;
  
  public static final int hiad_detail = 2131886580;
  
  public static final int hiad_detail_download_now = 2131886581;
  
  public static final int hiad_dialog_accept = 2131886582;
  
  public static final int hiad_dialog_allow = 2131886583;
  
  public static final int hiad_dialog_cancel = 2131886584;
  
  public static final int hiad_dialog_close = 2131886585;
  
  public static final int hiad_dialog_continue = 2131886586;
  
  public static final int hiad_dialog_dismiss = 2131886587;
  
  public static final int hiad_dialog_install_desc = 2131886588;
  
  public static final int hiad_dialog_install_source = 2131886589;
  
  public static final int hiad_dialog_ok = 2131886590;
  
  public static final int hiad_dialog_open = 2131886591;
  
  public static final int hiad_dialog_reject = 2131886592;
  
  public static final int hiad_dialog_title = 2131886593;
  
  public static final int hiad_dialog_title_tip = 2131886594;
  
  public static final int hiad_download_app_via_mobile_data = 2131886595;
  
  public static final int hiad_download_download = 2131886596;
  
  public static final int hiad_download_download_with_size = 2131886597;
  
  public static final int hiad_download_failed_toast_content = 2131886598;
  
  public static final int hiad_download_file_corrupted = 2131886599;
  
  public static final int hiad_download_file_not_exist = 2131886600;
  
  public static final int hiad_download_install = 2131886601;
  
  public static final int hiad_download_installing = 2131886602;
  
  public static final int hiad_download_no_space = 2131886603;
  
  public static final int hiad_download_open = 2131886604;
  
  public static final int hiad_download_resume = 2131886605;
  
  public static final int hiad_download_retry_toast_content = 2131886606;
  
  public static final int hiad_download_use_mobile_network = 2131886607;
  
  public static final int hiad_download_use_mobile_network_zh = 2131886608;
  
  public static final int hiad_install_completed = 2131886609;
  
  public static final int hiad_landing_page_open_app = 2131886610;
  
  public static final int hiad_link_already_copied = 2131886611;
  
  public static final int hiad_loading_tips = 2131886612;
  
  public static final int hiad_mobile_download_prompt = 2131886613;
  
  public static final int hiad_net_error = 2131886614;
  
  public static final int hiad_network_error = 2131886615;
  
  public static final int hiad_network_no_available = 2131886616;
  
  public static final int hiad_no_more_remind = 2131886617;
  
  public static final int hiad_non_wifi_download_prompt = 2131886618;
  
  public static final int hiad_non_wifi_download_prompt_zh = 2131886619;
  
  public static final int hiad_open_in_browser = 2131886620;
  
  public static final int hiad_page_load_failed = 2131886621;
  
  public static final int hiad_permission_dialog_title = 2131886622;
  
  public static final int hiad_prepare_download = 2131886623;
  
  public static final int hiad_prepare_download_title = 2131886624;
  
  public static final int hiad_prepare_download_zh = 2131886625;
  
  public static final int hiad_refresh = 2131886626;
  
  public static final int hiad_reminder_app_over_size = 2131886627;
  
  public static final int hiad_reward_close_dialog_close = 2131886628;
  
  public static final int hiad_reward_close_dialog_continue = 2131886629;
  
  public static final int hiad_reward_close_dialog_message = 2131886630;
  
  public static final int hiad_splash_pro_desc = 2131886631;
  
  public static final int hiad_whether_download = 2131886632;
  
  public static final int hiad_wifi_loaded_already = 2131886633;
  
  public static final int hiad_wifi_loaded_already_zh = 2131886634;
  
  public static final int hide_bottom_view_on_scroll_behavior = 2131886635;
  
  public static final int how_to_be_best_of_month = 2131886636;
  
  public static final int how_to_be_best_of_week = 2131886637;
  
  public static final int i_know = 2131886638;
  
  /**
   * i_know is 2131886638 and identifier_hiad_str_2 is 2131886640, so 2131886639 has no field. The
   * two identifier_hiad_str_ names take 2131886640 and 2131886641. After them the values continue
   * without a skip through input_your_name at 2131886646.
   */
  public static final int identifier_hiad_str_2 = 2131886640;
  
  public static final int identifier_hiad_str_3 = 2131886641;
  
  public static final int indicator_color_error = 2131886642;
  
  public static final int indicator_null_error = 2131886643;
  
  public static final int input_keyword = 2131886644;
  
  public static final int input_other_name = 2131886645;
  
  public static final int input_your_name = 2131886646;
  
  /**
   * input_your_name is 2131886646 and know is 2131886648, so 2131886647 has no field. From know an
   * unbroken run of 61 fields reaches matching_fail at 2131886708, and it takes in the whole ksad_
   * block.
   */
  public static final int know = 2131886648;
  
  /**
   * The ksad_ names form an unbroken run of 34 fields, from 2131886649 to 2131886682.
   * ksad_request_install_nagative is kept exactly as spelled, because callers refer to each field
   * by its exact name.
   */
  public static final int ksad_ad_default_username_normal = 2131886649;
  
  public static final int ksad_card_tips_interested = 2131886650;
  
  public static final int ksad_card_tips_pre = 2131886651;
  
  public static final int ksad_click_immediate = 2131886652;
  
  public static final int ksad_data_error_toast = 2131886653;
  
  public static final int ksad_deep_link_dialog_content = 2131886654;
  
  public static final int ksad_default_no_more_tip_or_toast_txt = 2131886655;
  
  public static final int ksad_download_kwai_waiting = 2131886656;
  
  public static final int ksad_half_page_loading_error_tip = 2131886657;
  
  public static final int ksad_install_tips = 2131886658;
  
  public static final int ksad_launch_tips = 2131886659;
  
  public static final int ksad_leave_persist = 2131886660;
  
  public static final int ksad_left_slide_to_next = 2131886661;
  
  public static final int ksad_live_end = 2131886662;
  
  public static final int ksad_network_error_toast = 2131886663;
  
  public static final int ksad_no_title_common_dialog_negativebtn_title = 2131886664;
  
  public static final int ksad_no_title_common_dialog_positivebtn_title = 2131886665;
  
  public static final int ksad_page_load_no_more_tip = 2131886666;
  
  public static final int ksad_page_loading_data_error_sub_title = 2131886667;
  
  public static final int ksad_page_loading_data_error_title = 2131886668;
  
  public static final int ksad_page_loading_error_retry = 2131886669;
  
  public static final int ksad_page_loading_network_error_sub_title = 2131886670;
  
  public static final int ksad_page_loading_network_error_title = 2131886671;
  
  public static final int ksad_request_install_content = 2131886672;
  
  public static final int ksad_request_install_nagative = 2131886673;
  
  public static final int ksad_request_install_positive = 2131886674;
  
  public static final int ksad_request_install_title = 2131886675;
  
  public static final int ksad_reward_playable_load_error_toast = 2131886676;
  
  public static final int ksad_reward_success_tip = 2131886677;
  
  public static final int ksad_right_slide_to_return = 2131886678;
  
  public static final int ksad_see_detail = 2131886679;
  
  public static final int ksad_skip_text = 2131886680;
  
  public static final int ksad_splash_preload_tips_text = 2131886681;
  
  public static final int ksad_watch_continue = 2131886682;
  
  public static final int leave_content = 2131886683;
  
  /**
   * The nine library_roundedimageview_ names hold 2131886684 to 2131886692 with no skip. Ordering
   * inside the run follows ASCII. library_roundedimageview_author at 2131886684 comes before
   * authorWebsite at 2131886685 because it is a prefix of it, and authorWebsite comes before
   * isOpenSource because 'a' sorts before 'i'.
   */
  public static final int library_roundedimageview_author = 2131886684;
  
  public static final int library_roundedimageview_authorWebsite = 2131886685;
  
  public static final int library_roundedimageview_isOpenSource = 2131886686;
  
  public static final int library_roundedimageview_libraryDescription = 2131886687;
  
  public static final int library_roundedimageview_libraryName = 2131886688;
  
  public static final int library_roundedimageview_libraryVersion = 2131886689;
  
  public static final int library_roundedimageview_libraryWebsite = 2131886690;
  
  public static final int library_roundedimageview_licenseId = 2131886691;
  
  public static final int library_roundedimageview_repositoryLink = 2131886692;
  
  public static final int live_in_loading = 2131886693;
  
  public static final int live_in_loading_failed = 2131886694;
  
  public static final int load_photo_wall_image_fail = 2131886695;
  
  public static final int loading_photo_wall_list_fail = 2131886696;
  
  public static final int login_agree_policy = 2131886697;
  
  public static final int login_hint = 2131886698;
  
  /**
   * In the seven login_random_copywriter_ names, each value equals 2131886698 plus the digit
   * suffix. For example, _1 is 2131886699 and _4 is 2131886702. This holds only because the digits
   * 1 to 7 sort in numeric order and the names sit in an unbroken run as listed. Code that picks
   * one of them by index should still go through the named fields rather than rely on this sum.
   */
  public static final int login_random_copywriter_1 = 2131886699;
  
  public static final int login_random_copywriter_2 = 2131886700;
  
  public static final int login_random_copywriter_3 = 2131886701;
  
  public static final int login_random_copywriter_4 = 2131886702;
  
  public static final int login_random_copywriter_5 = 2131886703;
  
  public static final int login_random_copywriter_6 = 2131886704;
  
  public static final int login_random_copywriter_7 = 2131886705;
  
  public static final int make_corp_next = 2131886706;
  
  public static final int make_corp_title = 2131886707;
  
  public static final int matching_fail = 2131886708;
  
  /**
   * matching_fail is 2131886708 and memo_action_save is 2131886724, which leaves 15 numbers,
   * 2131886709 to 2131886723, with no field. The five memo_ names then hold 2131886724 to
   * 2131886728 with no skip.
   */
  public static final int memo_action_save = 2131886724;
  
  public static final int memo_action_share = 2131886725;
  
  public static final int memo_action_switch = 2131886726;
  
  public static final int memo_should_title = 2131886727;
  
  public static final int memo_title = 2131886728;
  
  /**
   * memo_title is 2131886728 and mtrl_chip_close_icon_content_description is 2131886730, so
   * 2131886729 has no field.
   */
  public static final int mtrl_chip_close_icon_content_description = 2131886730;
  
  /**
   * This is the widest gap in the class. mtrl_chip_close_icon_content_description is 2131886730
   * and nav_app_bar_navigate_up_description is 2131886764, so 33 numbers, 2131886731 to
   * 2131886763, have no field. From here 16 fields run unbroken through photo_wall_is_complete at
   * 2131886779.
   */
  public static final int nav_app_bar_navigate_up_description = 2131886764;
  
  public static final int nav_app_bar_open_drawer_description = 2131886765;
  
  public static final int no_collection = 2131886766;
  
  public static final int no_collection_tv_hint = 2131886767;
  
  public static final int no_exchange = 2131886768;
  
  public static final int not_add_tag = 2131886769;
  
  public static final int one_another_follow = 2131886770;
  
  public static final int password_toggle_content_description = 2131886771;
  
  public static final int path_password_eye = 2131886772;
  
  public static final int path_password_eye_mask_strike_through = 2131886773;
  
  public static final int path_password_eye_mask_visible = 2131886774;
  
  public static final int path_password_strike_through = 2131886775;
  
  public static final int pay_success_content = 2131886776;
  
  public static final int photo_wall = 2131886777;
  
  public static final int photo_wall_edit_hint = 2131886778;
  
  public static final int photo_wall_is_complete = 2131886779;
  
  /**
   * photo_wall_is_complete is 2131886779 and please_agree_policy is 2131886781, so 2131886780 has
   * no field. This is the last skip. From please_agree_policy to wallpaper_gallery, 248 fields
   * hold every number from 2131886781 to 2131887028.
   */
  public static final int please_agree_policy = 2131886781;
  
  public static final int please_input_name_first = 2131886782;
  
  public static final int please_install_qq = 2131886783;
  
  public static final int please_install_wechat = 2131886784;
  
  public static final int preview_default_nick_name = 2131886785;
  
  /**
   * The qr_code_style_name_ names hold 2131886786 to 2131886788, and the qr_code_theme_name_ names
   * follow at 2131886789 to 2131886792. The style names come first because "style" sorts before
   * "theme".
   */
  public static final int qr_code_style_name_art = 2131886786;
  
  public static final int qr_code_style_name_gradient = 2131886787;
  
  public static final int qr_code_style_name_single_color = 2131886788;
  
  public static final int qr_code_theme_name_ad = 2131886789;
  
  public static final int qr_code_theme_name_cl = 2131886790;
  
  public static final int qr_code_theme_name_ka = 2131886791;
  
  public static final int qr_code_theme_name_sn = 2131886792;
  
  public static final int recommend_tag = 2131886793;
  
  public static final int refuse_and_quit = 2131886794;
  
  public static final int replace = 2131886795;
  
  public static final int save_photo_fail = 2131886796;
  
  public static final int save_photo_success = 2131886797;
  
  public static final int saving_photo = 2131886798;
  
  public static final int search_menu_title = 2131886799;
  
  public static final int select = 2131886800;
  
  public static final int select_five_tags_at_most = 2131886801;
  
  public static final int select_relationship = 2131886802;
  
  public static final int selected_tail = 2131886803;
  
  public static final int set_wallpaper = 2131886804;
  
  public static final int set_wallpaper_fail = 2131886805;
  
  /**
   * The share_ names hold 2131886806 to 2131886813 in one unbroken run of eight fields. share_qq
   * at 2131886809 sits directly below share_qq_space at 2131886810 because it is a prefix of that
   * name.
   */
  public static final int share_app_refuse = 2131886806;
  
  public static final int share_application_text = 2131886807;
  
  public static final int share_photo_fail = 2131886808;
  
  public static final int share_qq = 2131886809;
  
  public static final int share_qq_space = 2131886810;
  
  public static final int share_utils_share_title_name = 2131886811;
  
  public static final int share_weixin = 2131886812;
  
  public static final int share_weixin_timeline = 2131886813;
  
  public static final int status_bar_notification_info_overflow = 2131886814;
  
  public static final int tag_text = 2131886815;
  
  public static final int tail_over_here = 2131886816;
  
  public static final int tail_text = 2131886817;
  
  /**
   * The timer_ names form an unbroken run of 20 fields, from 2131886818 to 2131886837. Because the
   * order is alphabetical, the number words do not line up with their values. timer_one is
   * 2131886829, timer_three is 2131886832 and timer_two is 2131886835. Code that steps from one to
   * two to three by adding to a value would pick the wrong names.
   */
  public static final int timer_add_new = 2131886818;
  
  public static final int timer_btn_done = 2131886819;
  
  public static final int timer_diy = 2131886820;
  
  public static final int timer_edit_color = 2131886821;
  
  public static final int timer_edit_title = 2131886822;
  
  public static final int timer_menu_background = 2131886823;
  
  public static final int timer_menu_color = 2131886824;
  
  public static final int timer_menu_style = 2131886825;
  
  public static final int timer_notification_permission = 2131886826;
  
  public static final int timer_notification_timer_channel_name = 2131886827;
  
  public static final int timer_notification_timer_title = 2131886828;
  
  public static final int timer_one = 2131886829;
  
  public static final int timer_save_finish = 2131886830;
  
  public static final int timer_save_tips = 2131886831;
  
  public static final int timer_three = 2131886832;
  
  public static final int timer_title = 2131886833;
  
  public static final int timer_tutorial = 2131886834;
  
  public static final int timer_two = 2131886835;
  
  public static final int timer_use_help = 2131886836;
  
  public static final int timer_widget_notice = 2131886837;
  
  /**
   * The toast_ names form an unbroken run of 84 fields, from 2131886838 to 2131886921. Case
   * matters in the ordering. toast_copy_Writing_text at 2131886851 sits before
   * toast_copy_nick_name at 2131886852 because 'W' (87) is less than 'n' (110) in ASCII.
   */
  public static final int toast_ad_no_load = 2131886838;
  
  public static final int toast_add_collection_fail = 2131886839;
  
  public static final int toast_app_icon_error = 2131886840;
  
  public static final int toast_app_name_length_hint = 2131886841;
  
  public static final int toast_avatar_at_user_max = 2131886842;
  
  public static final int toast_avatar_edit_save_no_add_photo = 2131886843;
  
  public static final int toast_bind_fail = 2131886844;
  
  public static final int toast_binding_phone_fail = 2131886845;
  
  public static final int toast_binding_phone_success = 2131886846;
  
  public static final int toast_click_ad = 2131886847;
  
  public static final int toast_collection_fail = 2131886848;
  
  public static final int toast_collection_name_repetition = 2131886849;
  
  public static final int toast_comment_photo_max_length = 2131886850;
  
  public static final int toast_copy_Writing_text = 2131886851;
  
  public static final int toast_copy_nick_name = 2131886852;
  
  public static final int toast_copy_post_content = 2131886853;
  
  public static final int toast_copy_user_code = 2131886854;
  
  public static final int toast_data_loading = 2131886855;
  
  public static final int toast_delete_comment_fail = 2131886856;
  
  public static final int toast_delete_mine_post_fail = 2131886857;
  
  public static final int toast_delete_user_fail = 2131886858;
  
  public static final int toast_follow_mine_post_fail = 2131886859;
  
  public static final int toast_get_image_path_fail = 2131886860;
  
  public static final int toast_get_phone_code_fail = 2131886861;
  
  public static final int toast_get_phone_code_success = 2131886862;
  
  public static final int toast_get_phone_code_success_second = 2131886863;
  
  public static final int toast_get_price_fail = 2131886864;
  
  public static final int toast_hint_input_user_name = 2131886865;
  
  public static final int toast_leap_year_two_month_day_error = 2131886866;
  
  public static final int toast_like_mine_post_fail = 2131886867;
  
  public static final int toast_login_fail = 2131886868;
  
  public static final int toast_login_success = 2131886869;
  
  public static final int toast_nick_name_null = 2131886870;
  
  public static final int toast_nonsupport_create_shortcut = 2131886871;
  
  public static final int toast_pay_fail = 2131886872;
  
  public static final int toast_pay_success = 2131886873;
  
  public static final int toast_phone_error = 2131886874;
  
  public static final int toast_please_open_storage_permission = 2131886875;
  
  public static final int toast_post_send_fail = 2131886876;
  
  public static final int toast_post_send_no_input = 2131886877;
  
  public static final int toast_post_send_select_photo_max_length = 2131886878;
  
  public static final int toast_post_send_select_photo_size = 2131886879;
  
  public static final int toast_post_send_select_single_photo_max_length = 2131886880;
  
  public static final int toast_post_send_success = 2131886881;
  
  public static final int toast_qq_installed = 2131886882;
  
  public static final int toast_qr_code_content_empty = 2131886883;
  
  public static final int toast_qr_code_convert_fail = 2131886884;
  
  public static final int toast_query_mine_like_post_fail = 2131886885;
  
  public static final int toast_query_user_follow_fail = 2131886886;
  
  public static final int toast_query_user_message_fail = 2131886887;
  
  public static final int toast_query_user_profile_fail = 2131886888;
  
  public static final int toast_render_svg_fail = 2131886889;
  
  public static final int toast_reward_fail = 2131886890;
  
  public static final int toast_save_fail = 2131886891;
  
  public static final int toast_save_loading = 2131886892;
  
  public static final int toast_save_photo_album_fail = 2131886893;
  
  public static final int toast_save_photo_album_success = 2131886894;
  
  public static final int toast_save_success = 2131886895;
  
  public static final int toast_select_app = 2131886896;
  
  public static final int toast_select_app_url = 2131886897;
  
  public static final int toast_selection_comment_fail = 2131886898;
  
  public static final int toast_send_comment_fail = 2131886899;
  
  public static final int toast_shortcut_create_success = 2131886900;
  
  public static final int toast_special_symbol_text = 2131886901;
  
  public static final int toast_start_qq_load = 2131886902;
  
  public static final int toast_start_we_chat_load = 2131886903;
  
  public static final int toast_text_copy_clipboard = 2131886904;
  
  public static final int toast_text_copy_fail = 2131886905;
  
  public static final int toast_text_copy_signature_text = 2131886906;
  
  public static final int toast_text_length_hint = 2131886907;
  
  public static final int toast_text_transparency_nickname = 2131886908;
  
  public static final int toast_to_other_home_page_fail = 2131886909;
  
  public static final int toast_to_post_details_fail = 2131886910;
  
  public static final int toast_two_month_day_error = 2131886911;
  
  public static final int toast_un_follow_mine_post_fail = 2131886912;
  
  public static final int toast_unfinished_pay = 2131886913;
  
  public static final int toast_unlike_mine_post_fail = 2131886914;
  
  public static final int toast_update_background_fail = 2131886915;
  
  public static final int toast_update_user_profile_fail = 2131886916;
  
  public static final int toast_url_format_error = 2131886917;
  
  public static final int toast_verification_code_error = 2131886918;
  
  public static final int toast_wallpaper_details_data_empty = 2131886919;
  
  public static final int toast_wallpaper_save_photo_album = 2131886920;
  
  public static final int toast_we_chat_installed = 2131886921;
  
  public static final int today_show_reward_too_much = 2131886922;
  
  public static final int top = 2131886923;
  
  public static final int transfer_water_mark = 2131886924;
  
  public static final int transition_name_avatar_image_preview = 2131886925;
  
  public static final int transition_name_avatar_set_preview = 2131886926;
  
  /**
   * The tt_appdownloader_ names form an unbroken run of 49 fields, from 2131886927 to 2131886975.
   * The tt_appdownloader_notification_ names fill most of it, from 2131886941 to 2131886969.
   */
  public static final int tt_appdownloader_button_cancel_download = 2131886927;
  
  public static final int tt_appdownloader_button_queue_for_wifi = 2131886928;
  
  public static final int tt_appdownloader_button_start_now = 2131886929;
  
  public static final int tt_appdownloader_download_percent = 2131886930;
  
  public static final int tt_appdownloader_download_remaining = 2131886931;
  
  public static final int tt_appdownloader_download_unknown_title = 2131886932;
  
  public static final int tt_appdownloader_duration_hours = 2131886933;
  
  public static final int tt_appdownloader_duration_minutes = 2131886934;
  
  public static final int tt_appdownloader_duration_seconds = 2131886935;
  
  public static final int tt_appdownloader_jump_unknown_source = 2131886936;
  
  public static final int tt_appdownloader_label_cancel = 2131886937;
  
  public static final int tt_appdownloader_label_cancel_directly = 2131886938;
  
  public static final int tt_appdownloader_label_ok = 2131886939;
  
  public static final int tt_appdownloader_label_reserve_wifi = 2131886940;
  
  public static final int tt_appdownloader_notification_download = 2131886941;
  
  public static final int tt_appdownloader_notification_download_complete_open = 2131886942;
  
  public static final int tt_appdownloader_notification_download_complete_with_install = 2131886943;
  
  public static final int tt_appdownloader_notification_download_complete_without_install = 2131886944;
  
  public static final int tt_appdownloader_notification_download_continue = 2131886945;
  
  public static final int tt_appdownloader_notification_download_delete = 2131886946;
  
  public static final int tt_appdownloader_notification_download_failed = 2131886947;
  
  public static final int tt_appdownloader_notification_download_install = 2131886948;
  
  public static final int tt_appdownloader_notification_download_open = 2131886949;
  
  public static final int tt_appdownloader_notification_download_pause = 2131886950;
  
  public static final int tt_appdownloader_notification_download_restart = 2131886951;
  
  public static final int tt_appdownloader_notification_download_resume = 2131886952;
  
  public static final int tt_appdownloader_notification_download_space_failed = 2131886953;
  
  public static final int tt_appdownloader_notification_download_waiting_net = 2131886954;
  
  public static final int tt_appdownloader_notification_download_waiting_wifi = 2131886955;
  
  public static final int tt_appdownloader_notification_downloading = 2131886956;
  
  public static final int tt_appdownloader_notification_install_finished_open = 2131886957;
  
  public static final int tt_appdownloader_notification_insufficient_space_error = 2131886958;
  
  public static final int tt_appdownloader_notification_need_wifi_for_size = 2131886959;
  
  public static final int tt_appdownloader_notification_no_internet_error = 2131886960;
  
  public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131886961;
  
  public static final int tt_appdownloader_notification_paused_in_background = 2131886962;
  
  public static final int tt_appdownloader_notification_pausing = 2131886963;
  
  public static final int tt_appdownloader_notification_prepare = 2131886964;
  
  public static final int tt_appdownloader_notification_request_btn_no = 2131886965;
  
  public static final int tt_appdownloader_notification_request_btn_yes = 2131886966;
  
  public static final int tt_appdownloader_notification_request_message = 2131886967;
  
  public static final int tt_appdownloader_notification_request_title = 2131886968;
  
  public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131886969;
  
  public static final int tt_appdownloader_resume_in_wifi = 2131886970;
  
  public static final int tt_appdownloader_tip = 2131886971;
  
  public static final int tt_appdownloader_wifi_recommended_body = 2131886972;
  
  public static final int tt_appdownloader_wifi_recommended_title = 2131886973;
  
  public static final int tt_appdownloader_wifi_required_body = 2131886974;
  
  public static final int tt_appdownloader_wifi_required_title = 2131886975;
  
  public static final int use_prompt = 2131886976;
  
  /**
   * The view_ names form an unbroken run of 48 fields, from 2131886977 to 2131887024.
   * view_post_attitude_number at 2131886996 and view_post_attitude_numbers at 2131886997 are two
   * separate constants that differ only by a trailing 's'. Using one for the other compiles
   * without any error.
   */
  public static final int view_empty_data_query_data_empty_tv_hint = 2131886977;
  
  public static final int view_empty_data_swipe_refresh_tv_hint = 2131886978;
  
  public static final int view_empty_data_tv_hint = 2131886979;
  
  public static final int view_empty_data_tv_search_avatar_fail = 2131886980;
  
  public static final int view_empty_data_tv_search_avatar_network_error = 2131886981;
  
  public static final int view_empty_data_tv_search_try = 2131886982;
  
  public static final int view_empty_data_tv_search_user_fail = 2131886983;
  
  public static final int view_load_more_brvah_load_complete = 2131886984;
  
  public static final int view_load_more_brvah_load_end = 2131886985;
  
  public static final int view_load_more_brvah_load_failed = 2131886986;
  
  public static final int view_load_more_brvah_loading = 2131886987;
  
  public static final int view_loading_tv_loading = 2131886988;
  
  public static final int view_loading_tv_post_send = 2131886989;
  
  public static final int view_loading_tv_upload_image = 2131886990;
  
  public static final int view_mine_empty_data_tv_hint_collection = 2131886991;
  
  public static final int view_mine_empty_data_tv_hint_dynamic = 2131886992;
  
  public static final int view_mine_empty_data_tv_hint_fans = 2131886993;
  
  public static final int view_mine_empty_data_tv_hint_follow = 2131886994;
  
  public static final int view_mine_empty_data_tv_hint_like = 2131886995;
  
  public static final int view_post_attitude_number = 2131886996;
  
  public static final int view_post_attitude_numbers = 2131886997;
  
  public static final int view_post_empty_data_tv_hint = 2131886998;
  
  public static final int view_post_empty_message_data = 2131886999;
  
  public static final int view_post_list_footer_tv_hint = 2131887000;
  
  public static final int view_recommend_header_tv_homepage_change_icon = 2131887001;
  
  public static final int view_recommend_header_tv_homepage_creative_copy = 2131887002;
  
  public static final int view_recommend_header_tv_homepage_decision = 2131887003;
  
  public static final int view_recommend_header_tv_homepage_dictionaries = 2131887004;
  
  public static final int view_recommend_header_tv_homepage_diy = 2131887005;
  
  public static final int view_recommend_header_tv_homepage_font_transform = 2131887006;
  
  public static final int view_recommend_header_tv_homepage_friends_circle = 2131887007;
  
  public static final int view_recommend_header_tv_homepage_gif = 2131887008;
  
  public static final int view_recommend_header_tv_homepage_grid_cut_image = 2131887009;
  
  public static final int view_recommend_header_tv_homepage_group_image = 2131887010;
  
  public static final int view_recommend_header_tv_homepage_image_text = 2131887011;
  
  public static final int view_recommend_header_tv_homepage_like_text = 2131887012;
  
  public static final int view_recommend_header_tv_homepage_more = 2131887013;
  
  public static final int view_recommend_header_tv_homepage_nick_name = 2131887014;
  
  public static final int view_recommend_header_tv_homepage_qr_code = 2131887015;
  
  public static final int view_recommend_header_tv_homepage_raise_banner = 2131887016;
  
  public static final int view_recommend_header_tv_homepage_symbol = 2131887017;
  
  public static final int view_recommend_header_tv_homepage_text_nine_grid = 2131887018;
  
  public static final int view_recommend_header_tv_homepage_timer = 2131887019;
  
  public static final int view_recommend_header_tv_homepage_transparency_name = 2131887020;
  
  public static final int view_recommend_header_tv_homepage_wallpaper = 2131887021;
  
  public static final int view_search_wait_btn_open_vip = 2131887022;
  
  public static final int view_search_wait_edit_waiting_hint = 2131887023;
  
  public static final int view_search_wait_tv_waiting_hint = 2131887024;
  
  /**
   * The three visitor_ names take 2131887025 to 2131887027. After them comes only
   * wallpaper_gallery, the last and largest value.
   */
  public static final int visitor_login_hint = 2131887025;
  
  public static final int visitor_mode = 2131887026;
  
  public static final int visitor_mode_hint = 2131887027;
  
  /**
   * At 2131887028 this is the largest value in the class. It is 948 above Day at 2131886080 and
   * 15,596,619 below Integer.MAX_VALUE (2147483647), so every constant here is a positive int.
   */
  public static final int wallpaper_gallery = 2131887028;
  
  /**
   * With a private constructor and no instance fields, the class never needs an object. Every
   * member is a static constant read straight from the class name.
   */
  private R$string() {}
}
