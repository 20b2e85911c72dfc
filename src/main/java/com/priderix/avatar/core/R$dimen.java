/*
 * Holds int constants, one per named dimension entry, each mapped to a fixed hexadecimal value and
 * meant to be read statically by other code that needs to refer to that entry. The class has no
 * state, no behaviour and no instances, so there is no call order to follow: any constant can be
 * read at any time. The values rise strictly from the first field to the last, so no two names
 * share a value. The names run in character order rather than numeric or grouped order, which is
 * why several later comments trace where an entry lands.
 */
package com.priderix.avatar.core;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor instantiated
 * and serves purely as a namespace for its constants. The '$' in the class name is a legal Java
 * identifier character, so the class is reached by that exact name, for example R$dimen.dp_10.
 * Every field is a compile-time constant initialised from a literal, so javac copies the value
 * into each class that reads it. Changing a value here has no effect on already compiled callers
 * until they are rebuilt too.
 */
public final class R$dimen {
    /**
     * Names starting with an uppercase letter come first because ordering is by character code,
     * and 'W' sorts before every lowercase letter. That is why WheelIndicatorSize gets the lowest
     * value, 0x7f070000, ahead of all the abc_ entries. The four Wheel entries then take
     * consecutive values, each one higher than the last.
     */
    public static final int WheelIndicatorSize = 0x7f070000;
    public static final int WheelItemSpace = 0x7f070001;
    public static final int WheelItemTextSize = 0x7f070002;
    public static final int WheelMargins = 0x7f070003;
    /**
     * The abc_ block is ordered character by character, so abc_action_bar_* comes before
     * abc_action_button_*: the names agree up to "action_b", and then 'a' in "bar" sorts before
     * 'u' in "button". The values still rise by one per field inside the block. Anyone inserting a
     * name here must keep it distinct from every other value in the class, because code reading
     * these ints can tell entries apart only by their value.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070004;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070005;
    public static final int abc_action_bar_default_height_material = 0x7f070006;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070007;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070008;
    public static final int abc_action_bar_elevation_material = 0x7f070009;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07000a;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000b;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000c;
    public static final int abc_action_bar_stacked_max_height = 0x7f07000d;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000e;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000f;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070010;
    public static final int abc_action_button_min_height_material = 0x7f070011;
    public static final int abc_action_button_min_width_material = 0x7f070012;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070013;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070014;
    public static final int abc_alert_dialog_button_dimen = 0x7f070015;
    public static final int abc_button_inset_horizontal_material = 0x7f070016;
    public static final int abc_button_inset_vertical_material = 0x7f070017;
    public static final int abc_button_padding_horizontal_material = 0x7f070018;
    public static final int abc_button_padding_vertical_material = 0x7f070019;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f07001a;
    public static final int abc_config_prefDialogWidth = 0x7f07001b;
    public static final int abc_control_corner_material = 0x7f07001c;
    public static final int abc_control_inset_material = 0x7f07001d;
    public static final int abc_control_padding_material = 0x7f07001e;
    public static final int abc_dialog_corner_radius_material = 0x7f07001f;
    public static final int abc_dialog_fixed_height_major = 0x7f070020;
    public static final int abc_dialog_fixed_height_minor = 0x7f070021;
    public static final int abc_dialog_fixed_width_major = 0x7f070022;
    public static final int abc_dialog_fixed_width_minor = 0x7f070023;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070024;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070025;
    public static final int abc_dialog_min_width_major = 0x7f070026;
    public static final int abc_dialog_min_width_minor = 0x7f070027;
    public static final int abc_dialog_padding_material = 0x7f070028;
    public static final int abc_dialog_padding_top_material = 0x7f070029;
    public static final int abc_dialog_title_divider_material = 0x7f07002a;
    /**
     * These are read from the same table as the sizes below, and like every other field here the
     * int is only an identifier for the entry. The stored quantity is not part of this class, so
     * nothing in it says whether the entry is a length or a plain fraction.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f07002b;
    public static final int abc_disabled_alpha_material_light = 0x7f07002c;
    public static final int abc_dropdownitem_icon_width = 0x7f07002d;
    public static final int abc_dropdownitem_text_padding_left = 0x7f07002e;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07002f;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070030;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070031;
    public static final int abc_edit_text_inset_top_material = 0x7f070032;
    public static final int abc_floating_window_z = 0x7f070033;
    public static final int abc_list_item_height_large_material = 0x7f070034;
    public static final int abc_list_item_height_material = 0x7f070035;
    public static final int abc_list_item_height_small_material = 0x7f070036;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070037;
    public static final int abc_panel_menu_list_width = 0x7f070038;
    public static final int abc_progress_bar_height_material = 0x7f070039;
    public static final int abc_search_view_preferred_height = 0x7f07003a;
    public static final int abc_search_view_preferred_width = 0x7f07003b;
    public static final int abc_seekbar_track_background_height_material = 0x7f07003c;
    public static final int abc_seekbar_track_progress_height_material = 0x7f07003d;
    public static final int abc_select_dialog_padding_start_material = 0x7f07003e;
    public static final int abc_star_big = 0x7f07003f;
    public static final int abc_star_medium = 0x7f070040;
    public static final int abc_star_small = 0x7f070041;
    public static final int abc_switch_padding = 0x7f070042;
    /**
     * The display_1 to display_4 text sizes follow one another in the order of their digits, since
     * here each name differs only in a single final digit and that digit alone decides the order.
     * The values climb from 0x7f070047 to 0x7f07004a in step.
     */
    public static final int abc_text_size_body_1_material = 0x7f070043;
    public static final int abc_text_size_body_2_material = 0x7f070044;
    public static final int abc_text_size_button_material = 0x7f070045;
    public static final int abc_text_size_caption_material = 0x7f070046;
    public static final int abc_text_size_display_1_material = 0x7f070047;
    public static final int abc_text_size_display_2_material = 0x7f070048;
    public static final int abc_text_size_display_3_material = 0x7f070049;
    public static final int abc_text_size_display_4_material = 0x7f07004a;
    public static final int abc_text_size_headline_material = 0x7f07004b;
    public static final int abc_text_size_large_material = 0x7f07004c;
    public static final int abc_text_size_medium_material = 0x7f07004d;
    public static final int abc_text_size_menu_header_material = 0x7f07004e;
    public static final int abc_text_size_menu_material = 0x7f07004f;
    public static final int abc_text_size_small_material = 0x7f070050;
    public static final int abc_text_size_subhead_material = 0x7f070051;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070052;
    public static final int abc_text_size_title_material = 0x7f070053;
    public static final int abc_text_size_title_material_toolbar = 0x7f070054;
    /**
     * The cardview_ entries come straight after abc_ because 'c' follows 'a'. Within the group,
     * compat_inset_shadow sorts ahead of default_elevation and default_radius by its first letter,
     * whatever their sizes might be.
     */
    public static final int cardview_compat_inset_shadow = 0x7f070057;
    public static final int cardview_default_elevation = 0x7f070058;
    public static final int cardview_default_radius = 0x7f070059;
    /**
     * The compat_ entries share word endings with the abc_button and abc_control entries above,
     * such as button_inset_horizontal_material and control_corner_material. They remain separate
     * constants with their own values, so swapping one for the other in calling code points at a
     * different entry.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f07005b;
    public static final int compat_button_inset_vertical_material = 0x7f07005c;
    public static final int compat_button_padding_horizontal_material = 0x7f07005d;
    public static final int compat_button_padding_vertical_material = 0x7f07005e;
    public static final int compat_control_corner_material = 0x7f07005f;
    public static final int compat_notification_large_icon_max_height = 0x7f070060;
    public static final int compat_notification_large_icon_max_width = 0x7f070061;
    /**
     * def_height is a single entry with no siblings. Its value, 0x7f070063, is only an identifier
     * like the others and says nothing about any height.
     */
    public static final int def_height = 0x7f070063;
    public static final int disabled_alpha_material_dark = 0x7f070094;
    public static final int disabled_alpha_material_light = 0x7f070095;
    /**
     * The number in each dp_ name is not the field's value: dp_10 holds 0x7f070097, not 10.
     * Passing one of these constants where a pixel or dp count is expected would use that large
     * identifier as a size. The block is also ordered by string rather than by number, so dp_10
     * and dp_15 come before dp_4.
     */
    public static final int dp_0 = 0x7f070096;
    public static final int dp_10 = 0x7f070097;
    public static final int dp_15 = 0x7f070098;
    /**
     * dp_4 gets 0x7f070099, after dp_15 at 0x7f070098, because its names are compared one
     * character at a time. At the first differing character, '4' is greater than '1', so "dp_4"
     * sorts after "dp_15". For the same reason "dp_40" comes right after "dp_4" and before "dp_5".
     */
    public static final int dp_4 = 0x7f070099;
    public static final int dp_40 = 0x7f07009a;
    public static final int dp_5 = 0x7f07009b;
    /**
     * The three fastscroll_ entries are ordered by their suffix words (default_thickness, margin,
     * minimum_range), so default sorts first and minimum last.
     */
    public static final int fastscroll_default_thickness = 0x7f07009c;
    public static final int fastscroll_margin = 0x7f07009d;
    public static final int fastscroll_minimum_range = 0x7f07009e;
    /**
     * The hiad_ block keeps the same string ordering, and it matters more here because the names
     * mix numbers with '_'. Since '_' sorts after every digit, a name whose number ends sooner can
     * land after a longer one. This is worth checking before assuming neighbouring fields hold
     * neighbouring sizes.
     */
    public static final int hiad_10_dp = 0x7f07009f;
    public static final int hiad_12_dp = 0x7f0700a0;
    public static final int hiad_14_dp = 0x7f0700a1;
    public static final int hiad_16_dp = 0x7f0700a2;
    public static final int hiad_17_dp = 0x7f0700a3;
    /**
     * hiad_184_dp (0x7f0700a4) comes before hiad_1_dp (0x7f0700a5). After "hiad_1", the next
     * characters are '8' and '_', and the digit sorts lower than the underscore. The same rule
     * puts hiad_24_dp (0x7f0700a8) just before hiad_2_dp (0x7f0700a9).
     */
    public static final int hiad_184_dp = 0x7f0700a4;
    public static final int hiad_1_dp = 0x7f0700a5;
    public static final int hiad_20_dp = 0x7f0700a6;
    public static final int hiad_22_dp = 0x7f0700a7;
    public static final int hiad_24_dp = 0x7f0700a8;
    /**
     * hiad_2_dp sits between hiad_24_dp and hiad_32_dp: "_" after "2" sorts above "4" but below
     * "3" in the first position. As a result, the single-digit dp names appear scattered through
     * the block rather than gathered at the start.
     */
    public static final int hiad_2_dp = 0x7f0700a9;
    public static final int hiad_32_dp = 0x7f0700aa;
    public static final int hiad_36_dp = 0x7f0700ab;
    public static final int hiad_3_dp = 0x7f0700ac;
    public static final int hiad_40_dp = 0x7f0700ad;
    public static final int hiad_48_dp = 0x7f0700ae;
    public static final int hiad_4_dp = 0x7f0700af;
    public static final int hiad_54_dp = 0x7f0700b0;
    public static final int hiad_56_dp = 0x7f0700b1;
    public static final int hiad_5_dp = 0x7f0700b2;
    public static final int hiad_66_dp = 0x7f0700b3;
    public static final int hiad_6_dp = 0x7f0700b4;
    public static final int hiad_72_dp = 0x7f0700b5;
    public static final int hiad_7_dp = 0x7f0700b6;
    public static final int hiad_8_dp = 0x7f0700b7;
    /**
     * From here the hiad_ names switch from numbered sizes to named layout measures (alert,
     * download button, native, video and others), still kept in the same character order. Each
     * holds one value higher than its predecessor.
     */
    public static final int hiad_alert_msg_margin_b = 0x7f0700b8;
    public static final int hiad_download_button_radius = 0x7f0700b9;
    public static final int hiad_download_button_stroke_processing_width = 0x7f0700ba;
    public static final int hiad_download_button_stroke_width = 0x7f0700bb;
    public static final int hiad_dtimageview_compat_inset_shadow = 0x7f0700bc;
    public static final int hiad_emui_master_body_1 = 0x7f0700bd;
    public static final int hiad_emui_master_caption_1 = 0x7f0700be;
    public static final int hiad_emui_master_subtitle = 0x7f0700bf;
    public static final int hiad_margin_l = 0x7f0700c0;
    public static final int hiad_margin_m = 0x7f0700c1;
    public static final int hiad_margin_s = 0x7f0700c2;
    public static final int hiad_native_margin_top_bottom = 0x7f0700c3;
    public static final int hiad_native_padding_start = 0x7f0700c4;
    public static final int hiad_native_small_img_height = 0x7f0700c5;
    public static final int hiad_native_video_play_btn_h = 0x7f0700c6;
    public static final int hiad_native_video_play_btn_w = 0x7f0700c7;
    public static final int hiad_non_wifi_alert_msg_text_margin_side = 0x7f0700c8;
    public static final int hiad_non_wifi_alert_msg_text_size = 0x7f0700c9;
    public static final int hiad_non_wifi_play_button_h = 0x7f0700ca;
    public static final int hiad_non_wifi_play_button_w = 0x7f0700cb;
    public static final int hiad_page_margin_side = 0x7f0700cc;
    /**
     * The hiad_text_*_sp group uses the same string ordering as the dp names. hiad_text_9_sp comes
     * last at 0x7f0700d3, after hiad_text_18_sp, because '9' sorts above '1' as a first digit.
     */
    public static final int hiad_text_12_sp = 0x7f0700cd;
    public static final int hiad_text_13_sp = 0x7f0700ce;
    public static final int hiad_text_14_sp = 0x7f0700cf;
    public static final int hiad_text_15_sp = 0x7f0700d0;
    public static final int hiad_text_16_sp = 0x7f0700d1;
    public static final int hiad_text_18_sp = 0x7f0700d2;
    public static final int hiad_text_9_sp = 0x7f0700d3;
    /**
     * The video entries are ordered by their words, so buffering_w comes before play_time_marge_l,
     * then the sound toggle pair, then time_margin_b. The odd spelling "marge" stays as it stands,
     * since the name is how calling code refers to this constant.
     */
    public static final int hiad_video_buffering_w = 0x7f0700d4;
    public static final int hiad_video_play_time_marge_l = 0x7f0700d5;
    public static final int hiad_video_sound_toggle_h = 0x7f0700d6;
    public static final int hiad_video_sound_toggle_w = 0x7f0700d7;
    public static final int hiad_video_time_margin_b = 0x7f0700d8;
    /**
     * These alpha entries use the same naming pattern as the disabled_alpha ones above: a
     * material_dark and a material_light variant, plus material_colored for highlight. Each still
     * maps to its own distinct value.
     */
    public static final int highlight_alpha_material_colored = 0x7f0700d9;
    public static final int highlight_alpha_material_dark = 0x7f0700da;
    public static final int highlight_alpha_material_light = 0x7f0700db;
    public static final int hint_alpha_material_dark = 0x7f0700dc;
    public static final int hint_alpha_material_light = 0x7f0700dd;
    public static final int hint_pressed_alpha_material_dark = 0x7f0700de;
    public static final int hint_pressed_alpha_material_light = 0x7f0700df;
    /**
     * The three item_touch_helper_ entries each name a per-frame or velocity limit. As with every
     * field here, the class stores only the identifier; the actual limit is looked up through this
     * int elsewhere.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700e0;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700e1;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700e2;
    /**
     * The ksad_ block is the largest group. Its names are ordered by full string, so all activity,
     * coupon, fullscreen, hand, image, install, interstitial, jinniu, live, play, reward, seek,
     * skip, splash and title entries follow one another alphabetically within it.
     */
    public static final int ksad_action_bar_height = 0x7f0700e3;
    public static final int ksad_activity_title_bar_height = 0x7f0700e4;
    public static final int ksad_coupon_dialog_height = 0x7f0700e5;
    public static final int ksad_coupon_dialog_value_prefix_text_size = 0x7f0700e6;
    public static final int ksad_coupon_dialog_width = 0x7f0700e7;
    /**
     * The fullscreen_shake group has the same thirteen suffixes as the reward_shake group further
     * down, from center_hand_size to tips_width. Matching entries in the two groups are still
     * separate constants with different values, so code switching between the two screens must
     * pick from the matching prefix.
     */
    public static final int ksad_fullscreen_shake_center_hand_size = 0x7f0700e8;
    public static final int ksad_fullscreen_shake_center_icon_size = 0x7f0700e9;
    public static final int ksad_fullscreen_shake_center_tips_height = 0x7f0700ea;
    public static final int ksad_fullscreen_shake_center_tips_start_width = 0x7f0700eb;
    public static final int ksad_fullscreen_shake_center_tips_width = 0x7f0700ec;
    public static final int ksad_fullscreen_shake_tips_height = 0x7f0700ed;
    /**
     * In camel-case suffixes such as marginBottom and marginLeft, the capital letter decides the
     * order. 'B' sorts before 'L', so the bottom margin gets the lower value, 0x7f0700ee.
     */
    public static final int ksad_fullscreen_shake_tips_icon_marginBottom = 0x7f0700ee;
    public static final int ksad_fullscreen_shake_tips_icon_marginLeft = 0x7f0700ef;
    public static final int ksad_fullscreen_shake_tips_icon_padding = 0x7f0700f0;
    public static final int ksad_fullscreen_shake_tips_icon_size = 0x7f0700f1;
    public static final int ksad_fullscreen_shake_tips_icon_stroke_size = 0x7f0700f2;
    public static final int ksad_fullscreen_shake_tips_title_marginBottom = 0x7f0700f3;
    public static final int ksad_fullscreen_shake_tips_width = 0x7f0700f4;
    public static final int ksad_hand_slide_hand_height = 0x7f0700f5;
    public static final int ksad_hand_slide_height = 0x7f0700f6;
    public static final int ksad_hand_slide_tail_height_end = 0x7f0700f7;
    public static final int ksad_hand_slide_tail_height_start = 0x7f0700f8;
    public static final int ksad_hand_slide_tail_shadow_width = 0x7f0700f9;
    public static final int ksad_hand_slide_tail_width = 0x7f0700fa;
    public static final int ksad_hand_slide_up = 0x7f0700fb;
    public static final int ksad_hand_slide_width = 0x7f0700fc;
    public static final int ksad_image_player_sweep_wave_height_end = 0x7f0700fd;
    public static final int ksad_image_player_sweep_wave_height_start = 0x7f0700fe;
    public static final int ksad_image_player_sweep_wave_width_end = 0x7f0700ff;
    public static final int ksad_image_player_sweep_wave_width_start = 0x7f070100;
    public static final int ksad_install_tips_bottom_height = 0x7f070101;
    public static final int ksad_install_tips_bottom_margin_bottom = 0x7f070102;
    public static final int ksad_install_tips_bottom_margin_left = 0x7f070103;
    public static final int ksad_install_tips_card_elevation = 0x7f070104;
    public static final int ksad_install_tips_card_height = 0x7f070105;
    public static final int ksad_install_tips_card_margin = 0x7f070106;
    public static final int ksad_install_tips_card_padding_left = 0x7f070107;
    public static final int ksad_install_tips_card_padding_right = 0x7f070108;
    public static final int ksad_interstitial_card_radius = 0x7f070109;
    public static final int ksad_interstitial_download_bar_height = 0x7f07010a;
    public static final int ksad_interstitial_icon_radius = 0x7f07010b;
    public static final int ksad_jinniu_light_sweep_margin_left = 0x7f07010c;
    public static final int ksad_jinniu_light_sweep_width = 0x7f07010d;
    /**
     * The ksad_live_ entries cover base, card tips, origin dialog, shop and subscribe cards.
     * Within the subscribe group, card_* names sort before dialog_* and end_dialog_* names, so the
     * card height and width fields come before the dialog ones.
     */
    public static final int ksad_live_base_card_full_height = 0x7f07010e;
    public static final int ksad_live_card_tips_animation_y = 0x7f07010f;
    public static final int ksad_live_card_tips_height = 0x7f070110;
    public static final int ksad_live_card_tips_margin_bottom = 0x7f070111;
    public static final int ksad_live_card_tips_margin_left = 0x7f070112;
    public static final int ksad_live_origin_dialog_height = 0x7f070113;
    public static final int ksad_live_shop_card_full_height = 0x7f070114;
    public static final int ksad_live_subscribe_card_count_area_margin_top = 0x7f070115;
    public static final int ksad_live_subscribe_card_count_area_trans_y = 0x7f070116;
    public static final int ksad_live_subscribe_card_follower_avatar_size = 0x7f070117;
    public static final int ksad_live_subscribe_card_full_height = 0x7f070118;
    public static final int ksad_live_subscribe_card_height = 0x7f070119;
    public static final int ksad_live_subscribe_card_logo_margin_bottom = 0x7f07011a;
    public static final int ksad_live_subscribe_card_margin = 0x7f07011b;
    public static final int ksad_live_subscribe_card_width_horizontal = 0x7f07011c;
    public static final int ksad_live_subscribe_dialog_height = 0x7f07011d;
    public static final int ksad_live_subscribe_dialog_icon_size = 0x7f07011e;
    public static final int ksad_live_subscribe_dialog_width = 0x7f07011f;
    public static final int ksad_live_subscribe_end_dialog_height = 0x7f070120;
    public static final int ksad_live_subscribe_end_dialog_icon_size = 0x7f070121;
    public static final int ksad_live_subscribe_end_dialog_width = 0x7f070122;
    public static final int ksad_play_again_dialog_btn_height = 0x7f070123;
    public static final int ksad_play_again_end_icon_size = 0x7f070124;
    public static final int ksad_play_again_end_icon_size_horizontal = 0x7f070125;
    public static final int ksad_playable_action_btn_height = 0x7f070126;
    public static final int ksad_playable_end_btn_margin_top = 0x7f070127;
    public static final int ksad_playable_end_btn_margin_top_small = 0x7f070128;
    public static final int ksad_playable_end_content_width = 0x7f070129;
    public static final int ksad_playable_end_desc_margin_top = 0x7f07012a;
    public static final int ksad_playable_end_desc_margin_top_small = 0x7f07012b;
    /**
     * The ksad_reward_ entries cover several card and dialog families (apk info, author, follow,
     * jinniu, order, playable, shake, task). Each family's fields sit next to each other only
     * because they share a name prefix, and that adjacency comes from sorting, not from any link
     * between the constants.
     */
    public static final int ksad_reward_apk_info_card_actionbar_text_size = 0x7f07012c;
    public static final int ksad_reward_apk_info_card_height = 0x7f07012d;
    public static final int ksad_reward_apk_info_card_icon_size = 0x7f07012e;
    public static final int ksad_reward_apk_info_card_margin = 0x7f07012f;
    public static final int ksad_reward_apk_info_card_step_area_height = 0x7f070130;
    public static final int ksad_reward_apk_info_card_step_divider_height = 0x7f070131;
    public static final int ksad_reward_apk_info_card_step_icon_radius = 0x7f070132;
    public static final int ksad_reward_apk_info_card_step_icon_size = 0x7f070133;
    public static final int ksad_reward_apk_info_card_step_icon_text_size = 0x7f070134;
    public static final int ksad_reward_apk_info_card_tags_height = 0x7f070135;
    public static final int ksad_reward_apk_info_card_width = 0x7f070136;
    public static final int ksad_reward_author_height = 0x7f070137;
    public static final int ksad_reward_author_icon_anim_start = 0x7f070138;
    public static final int ksad_reward_author_icon_inner_width = 0x7f070139;
    public static final int ksad_reward_author_icon_stroke_width = 0x7f07013a;
    public static final int ksad_reward_author_icon_width = 0x7f07013b;
    public static final int ksad_reward_author_width = 0x7f07013c;
    public static final int ksad_reward_follow_author_icon_margin_bottom = 0x7f07013d;
    public static final int ksad_reward_follow_card_height = 0x7f07013e;
    public static final int ksad_reward_follow_card_margin = 0x7f07013f;
    public static final int ksad_reward_follow_card_width_horizontal = 0x7f070140;
    public static final int ksad_reward_follow_dialog_card_height = 0x7f070141;
    public static final int ksad_reward_follow_dialog_height = 0x7f070142;
    public static final int ksad_reward_follow_dialog_icon_size = 0x7f070143;
    public static final int ksad_reward_follow_dialog_width = 0x7f070144;
    public static final int ksad_reward_follow_end_card_height = 0x7f070145;
    public static final int ksad_reward_follow_end_height = 0x7f070146;
    public static final int ksad_reward_follow_end_width = 0x7f070147;
    public static final int ksad_reward_follow_logo_margin_bottom = 0x7f070148;
    public static final int ksad_reward_followed_card_height = 0x7f070149;
    public static final int ksad_reward_followed_card_width = 0x7f07014a;
    public static final int ksad_reward_jinniu_card_btn_height = 0x7f07014b;
    public static final int ksad_reward_jinniu_card_height = 0x7f07014c;
    public static final int ksad_reward_jinniu_card_height_full = 0x7f07014d;
    public static final int ksad_reward_jinniu_card_icon_size = 0x7f07014e;
    public static final int ksad_reward_jinniu_card_margin = 0x7f07014f;
    public static final int ksad_reward_jinniu_card_padding = 0x7f070150;
    public static final int ksad_reward_jinniu_dialog_close_size = 0x7f070151;
    public static final int ksad_reward_jinniu_dialog_height = 0x7f070152;
    public static final int ksad_reward_jinniu_dialog_icon_size = 0x7f070153;
    public static final int ksad_reward_jinniu_dialog_width = 0x7f070154;
    public static final int ksad_reward_jinniu_end_height = 0x7f070155;
    public static final int ksad_reward_jinniu_end_icon_size = 0x7f070156;
    public static final int ksad_reward_jinniu_end_max_width = 0x7f070157;
    public static final int ksad_reward_jinniu_end_origin_text_size = 0x7f070158;
    public static final int ksad_reward_jinniu_logo_margin_bottom = 0x7f070159;
    public static final int ksad_reward_js_actionbar_height = 0x7f07015a;
    public static final int ksad_reward_middle_end_card_logo_view_height = 0x7f07015b;
    public static final int ksad_reward_middle_end_card_logo_view_margin_bottom = 0x7f07015c;
    public static final int ksad_reward_native_normal_actionbar_height = 0x7f07015d;
    public static final int ksad_reward_order_card_coupon_height = 0x7f07015e;
    public static final int ksad_reward_order_card_height = 0x7f07015f;
    public static final int ksad_reward_order_card_icon_size = 0x7f070160;
    public static final int ksad_reward_order_card_margin = 0x7f070161;
    public static final int ksad_reward_order_card_padding = 0x7f070162;
    public static final int ksad_reward_order_coupon_divider = 0x7f070163;
    public static final int ksad_reward_order_dialog_height = 0x7f070164;
    public static final int ksad_reward_order_dialog_icon_size = 0x7f070165;
    public static final int ksad_reward_order_dialog_width = 0x7f070166;
    public static final int ksad_reward_order_end_dialog_height = 0x7f070167;
    public static final int ksad_reward_order_end_dialog_width = 0x7f070168;
    public static final int ksad_reward_order_logo_margin_bottom = 0x7f070169;
    public static final int ksad_reward_order_original_price_size = 0x7f07016a;
    public static final int ksad_reward_order_price_size = 0x7f07016b;
    public static final int ksad_reward_playable_pre_tips_default_margin_bottom = 0x7f07016c;
    public static final int ksad_reward_playable_pre_tips_height = 0x7f07016d;
    public static final int ksad_reward_playable_pre_tips_icon_padding = 0x7f07016e;
    public static final int ksad_reward_playable_pre_tips_icon_size = 0x7f07016f;
    public static final int ksad_reward_playable_pre_tips_margin_bottom = 0x7f070170;
    public static final int ksad_reward_playable_pre_tips_margin_bottom_without_actionbar = 0x7f070171;
    public static final int ksad_reward_playable_pre_tips_margin_right = 0x7f070172;
    public static final int ksad_reward_playable_pre_tips_transx = 0x7f070173;
    public static final int ksad_reward_playable_pre_tips_width = 0x7f070174;
    /**
     * Mirrors the fullscreen_shake group field for field, with the same thirteen suffixes in the
     * same order. Its values run from 0x7f070175 to 0x7f070181, thirteen consecutive integers.
     */
    public static final int ksad_reward_shake_center_hand_size = 0x7f070175;
    public static final int ksad_reward_shake_center_icon_size = 0x7f070176;
    public static final int ksad_reward_shake_center_tips_height = 0x7f070177;
    public static final int ksad_reward_shake_center_tips_start_width = 0x7f070178;
    public static final int ksad_reward_shake_center_tips_width = 0x7f070179;
    public static final int ksad_reward_shake_tips_height = 0x7f07017a;
    public static final int ksad_reward_shake_tips_icon_marginBottom = 0x7f07017b;
    public static final int ksad_reward_shake_tips_icon_marginLeft = 0x7f07017c;
    public static final int ksad_reward_shake_tips_icon_padding = 0x7f07017d;
    public static final int ksad_reward_shake_tips_icon_size = 0x7f07017e;
    public static final int ksad_reward_shake_tips_icon_stroke_size = 0x7f07017f;
    public static final int ksad_reward_shake_tips_title_marginBottom = 0x7f070180;
    public static final int ksad_reward_shake_tips_width = 0x7f070181;
    public static final int ksad_reward_task_dialog_height = 0x7f070182;
    public static final int ksad_reward_task_dialog_width = 0x7f070183;
    /**
     * The skip_view entries include divider measures, margins in both directions, padding, radius,
     * text size, width and height. These are split by name order, so ksad_skip_view_height comes
     * after all five divider fields.
     */
    public static final int ksad_seek_bar_progress_text_margin = 0x7f070184;
    public static final int ksad_skip_view_divider_height = 0x7f070185;
    public static final int ksad_skip_view_divider_margin_horizontal = 0x7f070186;
    public static final int ksad_skip_view_divider_margin_left = 0x7f070187;
    public static final int ksad_skip_view_divider_margin_vertical = 0x7f070188;
    public static final int ksad_skip_view_divider_width = 0x7f070189;
    public static final int ksad_skip_view_height = 0x7f07018a;
    public static final int ksad_skip_view_padding_horizontal = 0x7f07018b;
    public static final int ksad_skip_view_radius = 0x7f07018c;
    public static final int ksad_skip_view_text_size = 0x7f07018d;
    public static final int ksad_skip_view_width = 0x7f07018e;
    /**
     * Every ksad_splash_endcard_ name has a matching name ending in _land directly after it, and
     * each pair's values differ by exactly one. For example, ksad_splash_endcard_app_iconh is
     * 0x7f07019a and ksad_splash_endcard_app_iconh_land is 0x7f07019b. Anyone adding a base name
     * here should expect a matching _land entry to land right after it.
     */
    public static final int ksad_splash_actionbar_height = 0x7f07018f;
    public static final int ksad_splash_actionbar_margin_bottom = 0x7f070190;
    public static final int ksad_splash_actionbar_width = 0x7f070191;
    public static final int ksad_splash_endcard_ab_subtitle_text_sp = 0x7f070192;
    public static final int ksad_splash_endcard_ab_subtitle_text_sp_land = 0x7f070193;
    public static final int ksad_splash_endcard_ab_title_text_sp = 0x7f070194;
    public static final int ksad_splash_endcard_ab_title_text_sp_land = 0x7f070195;
    public static final int ksad_splash_endcard_actionbar_iconh = 0x7f070196;
    public static final int ksad_splash_endcard_actionbar_iconh_land = 0x7f070197;
    public static final int ksad_splash_endcard_actionbar_iconw = 0x7f070198;
    public static final int ksad_splash_endcard_actionbar_iconw_land = 0x7f070199;
    public static final int ksad_splash_endcard_app_iconh = 0x7f07019a;
    public static final int ksad_splash_endcard_app_iconh_land = 0x7f07019b;
    public static final int ksad_splash_endcard_app_iconw = 0x7f07019c;
    public static final int ksad_splash_endcard_app_iconw_land = 0x7f07019d;
    public static final int ksad_splash_endcard_app_margin_top = 0x7f07019e;
    public static final int ksad_splash_endcard_app_margin_top_land = 0x7f07019f;
    public static final int ksad_splash_endcard_appdesc_h = 0x7f0701a0;
    public static final int ksad_splash_endcard_appdesc_h_land = 0x7f0701a1;
    public static final int ksad_splash_endcard_appdesc_margin_top = 0x7f0701a2;
    public static final int ksad_splash_endcard_appdesc_margin_top_land = 0x7f0701a3;
    public static final int ksad_splash_endcard_appdesc_text_sp = 0x7f0701a4;
    public static final int ksad_splash_endcard_appdesc_text_sp_land = 0x7f0701a5;
    public static final int ksad_splash_endcard_appname_h = 0x7f0701a6;
    public static final int ksad_splash_endcard_appname_h_land = 0x7f0701a7;
    public static final int ksad_splash_endcard_appname_margin_top = 0x7f0701a8;
    public static final int ksad_splash_endcard_appname_margin_top_land = 0x7f0701a9;
    public static final int ksad_splash_endcard_appname_text_sp = 0x7f0701aa;
    public static final int ksad_splash_endcard_appname_text_sp_land = 0x7f0701ab;
    public static final int ksad_splash_endcard_appver_h = 0x7f0701ac;
    public static final int ksad_splash_endcard_appver_h_land = 0x7f0701ad;
    public static final int ksad_splash_endcard_appver_text_sp = 0x7f0701ae;
    public static final int ksad_splash_endcard_appver_text_sp_land = 0x7f0701af;
    public static final int ksad_splash_endcard_close_root_h = 0x7f0701b0;
    public static final int ksad_splash_endcard_close_root_h_land = 0x7f0701b1;
    public static final int ksad_splash_endcard_close_root_margin_top = 0x7f0701b2;
    public static final int ksad_splash_endcard_close_root_margin_top_land = 0x7f0701b3;
    public static final int ksad_splash_endcard_gift_iconh = 0x7f0701b4;
    public static final int ksad_splash_endcard_gift_iconh_land = 0x7f0701b5;
    public static final int ksad_splash_endcard_gift_iconw = 0x7f0701b6;
    public static final int ksad_splash_endcard_gift_iconw_land = 0x7f0701b7;
    public static final int ksad_splash_endcard_title_iconh = 0x7f0701b8;
    public static final int ksad_splash_endcard_title_iconh_land = 0x7f0701b9;
    public static final int ksad_splash_endcard_title_iconw = 0x7f0701ba;
    public static final int ksad_splash_endcard_title_iconw_land = 0x7f0701bb;
    /**
     * The splash hand, rotate and shake entries follow the endcard pairs and have no _land
     * variants. The h and w letters at the ends of names like hand_bgh and hand_bgw stay as they
     * stand.
     */
    public static final int ksad_splash_hand_bgh = 0x7f0701bc;
    public static final int ksad_splash_hand_bgw = 0x7f0701bd;
    public static final int ksad_splash_rotate_view_height = 0x7f0701be;
    public static final int ksad_splash_rotate_view_margin_bottom = 0x7f0701bf;
    public static final int ksad_splash_rotate_view_margin_top = 0x7f0701c0;
    public static final int ksad_splash_rotate_view_width = 0x7f0701c1;
    public static final int ksad_splash_shake_animator_height = 0x7f0701c2;
    public static final int ksad_splash_shake_view_height = 0x7f0701c3;
    public static final int ksad_splash_shake_view_margin_bottom = 0x7f0701c4;
    public static final int ksad_splash_shake_view_margin_top = 0x7f0701c5;
    public static final int ksad_splash_shake_view_width = 0x7f0701c6;
    public static final int ksad_title_bar_height = 0x7f0701c7;
    /**
     * The notification_ block starts at 0x7f07029c, much higher than the ksad_title_bar_height
     * value before it. The only rule the class keeps is that values rise strictly along the list,
     * not that they rise by one.
     */
    public static final int notification_action_icon_size = 0x7f07029c;
    public static final int notification_action_text_size = 0x7f07029d;
    public static final int notification_big_circle_margin = 0x7f07029e;
    public static final int notification_content_margin_start = 0x7f07029f;
    public static final int notification_large_icon_height = 0x7f0702a0;
    public static final int notification_large_icon_width = 0x7f0702a1;
    public static final int notification_main_column_padding_top = 0x7f0702a2;
    public static final int notification_media_narrow_margin = 0x7f0702a3;
    public static final int notification_right_icon_size = 0x7f0702a4;
    public static final int notification_right_side_padding_top = 0x7f0702a5;
    public static final int notification_small_icon_background_padding = 0x7f0702a6;
    public static final int notification_small_icon_size_as_large = 0x7f0702a7;
    public static final int notification_subtext_size = 0x7f0702a8;
    public static final int notification_top_pad = 0x7f0702a9;
    public static final int notification_top_pad_large_text = 0x7f0702aa;
    /**
     * sp_14 is a lone entry whose name holds a number, like the dp_ fields. Its value is
     * 0x7f0702ab, not 14, so it must be resolved rather than used as a text size directly.
     */
    public static final int sp_14 = 0x7f0702ab;
    /**
     * The four subtitle_ entries are ordered by their suffix words: corner_radius, outline_width,
     * shadow_offset, then shadow_radius.
     */
    public static final int subtitle_corner_radius = 0x7f0702ac;
    public static final int subtitle_outline_width = 0x7f0702ad;
    public static final int subtitle_shadow_offset = 0x7f0702ae;
    public static final int subtitle_shadow_radius = 0x7f0702af;
    /**
     * The tooltip_ entries end the list and hold the highest values. tooltip_y_offset_touch, at
     * 0x7f0702b8, is the largest in the class. The two y_offset names differ only by the "non_"
     * prefix, which sorts before "touch" because 'n' comes before 't'.
     */
    public static final int tooltip_corner_radius = 0x7f0702b1;
    public static final int tooltip_horizontal_padding = 0x7f0702b2;
    public static final int tooltip_margin = 0x7f0702b3;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0702b4;
    public static final int tooltip_precise_anchor_threshold = 0x7f0702b5;
    public static final int tooltip_vertical_padding = 0x7f0702b6;
    public static final int tooltip_y_offset_non_touch = 0x7f0702b7;
    public static final int tooltip_y_offset_touch = 0x7f0702b8;

    /**
     * The constructor is private and never called within the class, so no R$dimen object is ever
     * created. Every read goes through the class name, for example R$dimen.tooltip_margin.
     */
    private R$dimen() {
    }
}
