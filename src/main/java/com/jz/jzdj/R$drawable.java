/*
 * Maps each drawable resource name to a fixed int id, held as static final constants in a class
 * that cannot be instantiated. Callers read a field by name and pass the int on to resource
 * lookups; nothing here runs any logic. Every value has the form 0x7f07XXXX: in the standard
 * Android resource id layout the top byte 0x7f marks the app package, the next byte 0x07 is the
 * resource type shared by every entry here, and the low 16 bits are the entry index. The indices
 * run from 0x0028 to 0x02bc in ASCII order of the names, one per field, so the 661 fields form a
 * single dense, sorted table.
 */
package com.jz.jzdj;

/**
 * Final with a private constructor, so the class serves only as a namespace of constants. Each
 * field is a static final int initialised with a literal, which makes it a compile-time constant
 * in Java: classes that reference it copy the number into their own code, so a changed value here
 * reaches them only when they are rebuilt as well.
 */
public final class R$drawable {
  /**
   * Lowest index in the table. 0x7f070028 has entry index 0x28, or 40, and each later field is
   * exactly one above the field before it, so any field's index is 40 plus its position counting
   * from zero; this one is position 0.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070028;

  public static final int abc_action_bar_item_background_material = 0x7f070029;

  public static final int abc_btn_borderless_material = 0x7f07002a;

  public static final int abc_btn_check_material = 0x7f07002b;

  public static final int abc_btn_check_material_anim = 0x7f07002c;

  /**
   * The _000 and _015 suffixes are compared as characters, so _000 (index 0x2d) comes one id
   * before _015 (0x2e). The text of the suffix decides the order, not the number it spells.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07002d;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07002e;

  public static final int abc_btn_colored_material = 0x7f07002f;

  public static final int abc_btn_default_mtrl_shape = 0x7f070030;

  public static final int abc_btn_radio_material = 0x7f070031;

  public static final int abc_btn_radio_material_anim = 0x7f070032;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070033;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070034;

  /**
   * The same rule applies with five-digit suffixes: _00001 at 0x35 precedes _00012 at 0x36 because
   * the strings first differ at the fourth digit, where '0' sorts before '1'.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070035;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070036;

  public static final int abc_cab_background_internal_bg = 0x7f070037;

  public static final int abc_cab_background_top_material = 0x7f070038;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070039;

  public static final int abc_control_background_material = 0x7f07003a;

  public static final int abc_dialog_material_background = 0x7f07003b;

  public static final int abc_edit_text_material = 0x7f07003c;

  public static final int abc_ic_ab_back_material = 0x7f07003d;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07003e;

  public static final int abc_ic_clear_material = 0x7f07003f;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070040;

  public static final int abc_ic_go_search_api_material = 0x7f070041;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070042;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070043;

  public static final int abc_ic_menu_overflow_material = 0x7f070044;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070045;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070046;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070047;

  public static final int abc_ic_search_api_material = 0x7f070048;

  public static final int abc_ic_voice_search_api_material = 0x7f070049;

  public static final int abc_item_background_holo_dark = 0x7f07004a;

  public static final int abc_item_background_holo_light = 0x7f07004b;

  public static final int abc_list_divider_material = 0x7f07004c;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07004d;

  public static final int abc_list_focused_holo = 0x7f07004e;

  public static final int abc_list_longpressed_holo = 0x7f07004f;

  public static final int abc_list_pressed_holo_dark = 0x7f070050;

  public static final int abc_list_pressed_holo_light = 0x7f070051;

  /**
   * Name length has no bearing on the id. This long name gets index 0x52, one after
   * abc_list_pressed_holo_light at 0x51, because only sort order places it.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070052;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070053;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070054;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070055;

  public static final int abc_list_selector_holo_dark = 0x7f070056;

  public static final int abc_list_selector_holo_light = 0x7f070057;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070058;

  public static final int abc_popup_background_mtrl_mult = 0x7f070059;

  public static final int abc_ratingbar_indicator_material = 0x7f07005a;

  public static final int abc_ratingbar_material = 0x7f07005b;

  public static final int abc_ratingbar_small_material = 0x7f07005c;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07005d;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07005e;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07005f;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070060;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070061;

  public static final int abc_seekbar_thumb_material = 0x7f070062;

  public static final int abc_seekbar_tick_mark_material = 0x7f070063;

  public static final int abc_seekbar_track_material = 0x7f070064;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070065;

  public static final int abc_spinner_textfield_background_material = 0x7f070066;

  public static final int abc_star_black_48dp = 0x7f070067;

  public static final int abc_star_half_black_48dp = 0x7f070068;

  public static final int abc_switch_thumb_material = 0x7f070069;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07006a;

  public static final int abc_tab_indicator_material = 0x7f07006b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07006c;

  public static final int abc_text_cursor_material = 0x7f07006d;

  public static final int abc_text_select_handle_left_mtrl = 0x7f07006e;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f07006f;

  public static final int abc_text_select_handle_right_mtrl = 0x7f070070;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070071;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070072;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070073;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070074;

  public static final int abc_textfield_search_material = 0x7f070075;

  /**
   * Last of the abc_ names, at index 0x76. The abc_ run therefore spans 0x28 to 0x76, which is
   * 0x76 − 0x28 + 1 = 79 consecutive fields, and the next name takes 0x77.
   */
  public static final int abc_vector_test = 0x7f070076;

  /**
   * The arrow_right_ trio takes 0x77 to 0x79 in disable, normal, pressed order. Ids here follow
   * name order with no gaps, so a table with one more name sorting before these would give all
   * three higher numbers. An id stored or sent elsewhere therefore only means something against
   * this exact table.
   */
  public static final int arrow_right_disable = 0x7f070077;

  public static final int arrow_right_normal = 0x7f070078;

  public static final int arrow_right_pressed = 0x7f070079;

  /**
   * The authsdk_ names hold the twelve indices 0x7a through 0x85. They sit after arrow_ ('r' < 'u'
   * at the second character) and before avd_ ('u' < 'v').
   */
  public static final int authsdk_bg_loading_dialog = 0x7f07007a;

  public static final int authsdk_checkbox_checked_bg = 0x7f07007b;

  public static final int authsdk_checkbox_uncheck_bg = 0x7f07007c;

  public static final int authsdk_dialog_login_btn_bg = 0x7f07007d;

  public static final int authsdk_dialog_shape_corner = 0x7f07007e;

  public static final int authsdk_load_dot_white = 0x7f07007f;

  public static final int authsdk_privacy_btn = 0x7f070080;

  public static final int authsdk_privacy_btn_normal = 0x7f070081;

  public static final int authsdk_privacy_btn_press = 0x7f070082;

  public static final int authsdk_privacyclose_bg = 0x7f070083;

  public static final int authsdk_return_bg = 0x7f070084;

  public static final int authsdk_waiting_icon = 0x7f070085;

  /**
   * hide and show sort h < s, so avd_hide_password is 0x86 and avd_show_password is 0x87.
   */
  public static final int avd_hide_password = 0x7f070086;

  public static final int avd_show_password = 0x7f070087;

  public static final int aweme_open_common_retry_bg = 0x7f070088;

  /**
   * Worked example of reading an id. 0x7f070089 splits into package byte 0x7f, type byte 0x07 and
   * entry index 0x0089, which is 137. Since 137 − 40 = 97, this is the field at position 97 from
   * the top.
   */
  public static final int back = 0x7f070089;

  /**
   * The dis, nor and pre suffixes sort d < n < p, giving three adjacent ids: 0x8a, 0x8b and 0x8c.
   */
  public static final int bg_btn_dis = 0x7f07008a;

  public static final int bg_btn_nor = 0x7f07008b;

  public static final int bg_btn_pre = 0x7f07008c;

  public static final int bg_coin_bag_dialog = 0x7f07008d;

  public static final int bg_folder_item = 0x7f07008e;

  public static final int bg_image_folder = 0x7f07008f;

  public static final int bg_update = 0x7f070090;

  public static final int bg_update_btn = 0x7f070091;

  public static final int bg_update_dialog = 0x7f070092;

  public static final int bitmap_welcome_bg = 0x7f070093;

  public static final int btn_bg_blue = 0x7f070094;

  public static final int btn_bg_red = 0x7f070095;

  /**
   * Each checkbox state and each transition between states is its own entry. The four
   * btn_checkbox_ names take 0x96 to 0x99, with checked before unchecked because 'c' < 'u'.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f070096;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070097;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f070098;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070099;

  public static final int btn_radio_off_mtrl = 0x7f07009a;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07009b;

  public static final int btn_radio_on_mtrl = 0x7f07009c;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07009d;

  public static final int code_login_icon = 0x7f07009e;

  public static final int corners = 0x7f07009f;

  public static final int design_fab_background = 0x7f0700a0;

  public static final int design_ic_visibility = 0x7f0700a1;

  public static final int design_ic_visibility_off = 0x7f0700a2;

  public static final int design_password_eye = 0x7f0700a3;

  public static final int design_snackbar_background = 0x7f0700a4;

  public static final int dialog_page_background = 0x7f0700a5;

  public static final int dislike_icon = 0x7f0700a6;

  /**
   * The gdt_ names take 25 consecutive indices, 0xa7 through 0xbf, since 0xbf − 0xa7 = 24.
   */
  public static final int gdt_ic_back = 0x7f0700a7;

  public static final int gdt_ic_browse = 0x7f0700a8;

  public static final int gdt_ic_download = 0x7f0700a9;

  public static final int gdt_ic_enter_fullscreen = 0x7f0700aa;

  public static final int gdt_ic_exit_fullscreen = 0x7f0700ab;

  public static final int gdt_ic_express_back_to_port = 0x7f0700ac;

  public static final int gdt_ic_express_close = 0x7f0700ad;

  public static final int gdt_ic_express_enter_fullscreen = 0x7f0700ae;

  public static final int gdt_ic_express_pause = 0x7f0700af;

  public static final int gdt_ic_express_play = 0x7f0700b0;

  public static final int gdt_ic_express_volume_off = 0x7f0700b1;

  public static final int gdt_ic_express_volume_on = 0x7f0700b2;

  public static final int gdt_ic_native_back = 0x7f0700b3;

  public static final int gdt_ic_native_download = 0x7f0700b4;

  public static final int gdt_ic_native_volume_off = 0x7f0700b5;

  public static final int gdt_ic_native_volume_on = 0x7f0700b6;

  public static final int gdt_ic_pause = 0x7f0700b7;

  public static final int gdt_ic_play = 0x7f0700b8;

  public static final int gdt_ic_progress_thumb_normal = 0x7f0700b9;

  public static final int gdt_ic_replay = 0x7f0700ba;

  public static final int gdt_ic_seekbar_background = 0x7f0700bb;

  public static final int gdt_ic_seekbar_progress = 0x7f0700bc;

  public static final int gdt_ic_video_detail_close = 0x7f0700bd;

  public static final int gdt_ic_volume_off = 0x7f0700be;

  public static final int gdt_ic_volume_on = 0x7f0700bf;

  public static final int gold_progress_color = 0x7f0700c0;

  public static final int gold_progress_shape = 0x7f0700c1;

  /**
   * ic_ sorts before icon_ because '_' (0x5f) is below every lowercase letter in ASCII, including
   * 'o' (0x6f). That is why icon_collect comes after the whole ic_ run, at 0xdb.
   */
  public static final int ic_activity_window_checked = 0x7f0700c2;

  public static final int ic_activity_window_normal = 0x7f0700c3;

  public static final int ic_arrow_back = 0x7f0700c4;

  public static final int ic_arrow_back_black_24 = 0x7f0700c5;

  /**
   * ic_back (0xc6), back (0x89) and ic_arrow_back (0xc4) are separate entries with separate ids.
   * Similar names never share a number, because each distinct name gets its own index.
   */
  public static final int ic_back = 0x7f0700c6;

  public static final int ic_clear_black_24 = 0x7f0700c7;

  public static final int ic_clock_black_24dp = 0x7f0700c8;

  public static final int ic_cover_shade = 0x7f0700c9;

  /**
   * ic_default_image and ic_default_img first differ right after "im", where 'a' < 'g'. This puts
   * image at 0xca and img at 0xcb.
   */
  public static final int ic_default_image = 0x7f0700ca;

  public static final int ic_default_img = 0x7f0700cb;

  public static final int ic_keyboard_black_24dp = 0x7f0700cc;

  public static final int ic_launcher_background = 0x7f0700cd;

  public static final int ic_m3_chip_check = 0x7f0700ce;

  public static final int ic_m3_chip_checked_circle = 0x7f0700cf;

  public static final int ic_m3_chip_close = 0x7f0700d0;

  public static final int ic_mtrl_checked_circle = 0x7f0700d1;

  public static final int ic_mtrl_chip_checked_black = 0x7f0700d2;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0700d3;

  public static final int ic_mtrl_chip_close_circle = 0x7f0700d4;

  public static final int ic_search_black_24 = 0x7f0700d5;

  public static final int ic_titlebar_back = 0x7f0700d6;

  public static final int ic_titlebar_close = 0x7f0700d7;

  public static final int ic_update_logo = 0x7f0700d8;

  public static final int ic_vector_check = 0x7f0700d9;

  public static final int ic_vector_delete = 0x7f0700da;

  public static final int icon_collect = 0x7f0700db;

  public static final int icon_lok = 0x7f0700dc;

  public static final int icon_web_authorize_titlebar_back = 0x7f0700dd;

  /**
   * Start of the ksad_ names, the largest run in the table. It covers indices 0xde to 0x1a9, which
   * is 425 − 222 + 1 = 204 fields, close to a third of the 661.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f0700de;

  public static final int ksad_ad_dislike_gray = 0x7f0700df;

  public static final int ksad_ad_dislike_white = 0x7f0700e0;

  public static final int ksad_ad_hand = 0x7f0700e1;

  public static final int ksad_ad_live_end = 0x7f0700e2;

  public static final int ksad_api_default_app_icon = 0x7f0700e3;

  public static final int ksad_arrow_left = 0x7f0700e4;

  public static final int ksad_author_icon_bg = 0x7f0700e5;

  public static final int ksad_click_wave_bg = 0x7f0700e6;

  public static final int ksad_compliance_view_bg = 0x7f0700e7;

  public static final int ksad_compliance_white_bg = 0x7f0700e8;

  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f0700e9;

  public static final int ksad_coupon_dialog_bg = 0x7f0700ea;

  public static final int ksad_default_app_icon = 0x7f0700eb;

  public static final int ksad_download_progress_mask_bg = 0x7f0700ec;

  public static final int ksad_draw_bottom_bg = 0x7f0700ed;

  public static final int ksad_draw_card_close = 0x7f0700ee;

  public static final int ksad_draw_card_white_bg = 0x7f0700ef;

  public static final int ksad_draw_concert_light_bg = 0x7f0700f0;

  public static final int ksad_draw_convert_light_press = 0x7f0700f1;

  public static final int ksad_draw_convert_light_unpress = 0x7f0700f2;

  public static final int ksad_draw_convert_normal_bg = 0x7f0700f3;

  public static final int ksad_draw_download_progress = 0x7f0700f4;

  public static final int ksad_feed_app_download_before_bg = 0x7f0700f5;

  public static final int ksad_feed_download_progress = 0x7f0700f6;

  public static final int ksad_feed_immerse_image_bg = 0x7f0700f7;

  public static final int ksad_feed_immerse_video_bg = 0x7f0700f8;

  public static final int ksad_feed_shake_bg = 0x7f0700f9;

  public static final int ksad_feed_webview_bg = 0x7f0700fa;

  public static final int ksad_ic_arrow_right = 0x7f0700fb;

  public static final int ksad_ic_arrow_right_main_color = 0x7f0700fc;

  public static final int ksad_ic_clock = 0x7f0700fd;

  public static final int ksad_ic_clock_grey = 0x7f0700fe;

  public static final int ksad_ic_default_user_avatar = 0x7f0700ff;

  public static final int ksad_ic_fire = 0x7f070100;

  public static final int ksad_ic_reflux_recommend = 0x7f070101;

  public static final int ksad_ic_rotate_line = 0x7f070102;

  public static final int ksad_ic_rotate_phone = 0x7f070103;

  public static final int ksad_ic_shake_hand = 0x7f070104;

  public static final int ksad_ic_shake_phone = 0x7f070105;

  public static final int ksad_icon_auto_close = 0x7f070106;

  public static final int ksad_image_player_sweep1 = 0x7f070107;

  public static final int ksad_image_player_sweep2 = 0x7f070108;

  public static final int ksad_install_dialog_bg = 0x7f070109;

  public static final int ksad_install_tips_bg = 0x7f07010a;

  public static final int ksad_install_tips_bottom_bg = 0x7f07010b;

  public static final int ksad_install_tips_btn_install_bg = 0x7f07010c;

  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f07010d;

  public static final int ksad_install_tips_ic_close = 0x7f07010e;

  public static final int ksad_interstitial_actionbar_app_progress = 0x7f07010f;

  public static final int ksad_interstitial_btn_bg = 0x7f070110;

  public static final int ksad_interstitial_btn_voice = 0x7f070111;

  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f070112;

  public static final int ksad_interstitial_close = 0x7f070113;

  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f070114;

  public static final int ksad_interstitial_left_arrow = 0x7f070115;

  public static final int ksad_interstitial_left_slide_bg = 0x7f070116;

  public static final int ksad_interstitial_mute = 0x7f070117;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f070118;

  public static final int ksad_interstitial_right_arrow = 0x7f070119;

  public static final int ksad_interstitial_right_slide_bg = 0x7f07011a;

  public static final int ksad_interstitial_toast_bg = 0x7f07011b;

  public static final int ksad_interstitial_toast_logo = 0x7f07011c;

  public static final int ksad_interstitial_unmute = 0x7f07011d;

  public static final int ksad_interstitial_video_play = 0x7f07011e;

  public static final int ksad_jinniu_light_sweep = 0x7f07011f;

  /**
   * The doubled ksad_ksad_ prefix is used as it stands. It sorts after ksad_jinniu_light_sweep
   * ('j' < 'k') and takes 0x120.
   */
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f070120;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f070121;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f070122;

  public static final int ksad_live_icon_corner_badge_bg = 0x7f070123;

  public static final int ksad_live_top_back = 0x7f070124;

  public static final int ksad_logo_bg_big_radius = 0x7f070125;

  public static final int ksad_logo_gray = 0x7f070126;

  public static final int ksad_logo_white = 0x7f070127;

  public static final int ksad_main_color_card_bg = 0x7f070128;

  public static final int ksad_message_toast_2_bg = 0x7f070129;

  public static final int ksad_message_toast_bg = 0x7f07012a;

  public static final int ksad_native_video_duration_bg = 0x7f07012b;

  public static final int ksad_navi_back_selector = 0x7f07012c;

  public static final int ksad_navi_close_selector = 0x7f07012d;

  public static final int ksad_navigation_back = 0x7f07012e;

  public static final int ksad_navigation_back_pressed = 0x7f07012f;

  public static final int ksad_navigation_close = 0x7f070130;

  public static final int ksad_navigation_close_pressed = 0x7f070131;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f070132;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f070133;

  public static final int ksad_notification_default_icon = 0x7f070134;

  public static final int ksad_notification_install_bg = 0x7f070135;

  public static final int ksad_notification_progress = 0x7f070136;

  public static final int ksad_notification_small_icon = 0x7f070137;

  public static final int ksad_page_close = 0x7f070138;

  public static final int ksad_photo_video_play_icon_2 = 0x7f070139;

  public static final int ksad_play_again_dialog_img = 0x7f07013a;

  public static final int ksad_play_again_dialog_img_bg = 0x7f07013b;

  public static final int ksad_playable_pre_tips_bg = 0x7f07013c;

  public static final int ksad_reward_apk_stars_divider = 0x7f07013d;

  public static final int ksad_reward_apk_tags_divider = 0x7f07013e;

  public static final int ksad_reward_call_bg = 0x7f07013f;

  public static final int ksad_reward_card_bg = 0x7f070140;

  public static final int ksad_reward_card_close = 0x7f070141;

  public static final int ksad_reward_card_tag_bg = 0x7f070142;

  public static final int ksad_reward_card_tag_white_bg = 0x7f070143;

  public static final int ksad_reward_deep_task_icon_bg = 0x7f070144;

  public static final int ksad_reward_deep_task_view_bg = 0x7f070145;

  public static final int ksad_reward_follow_add = 0x7f070146;

  public static final int ksad_reward_follow_arrow_down = 0x7f070147;

  public static final int ksad_reward_gift = 0x7f070148;

  public static final int ksad_reward_install_btn_bg = 0x7f070149;

  public static final int ksad_reward_jinniu_close = 0x7f07014a;

  public static final int ksad_reward_live_action_bottom_bg = 0x7f07014b;

  public static final int ksad_reward_live_app_download_bg = 0x7f07014c;

  public static final int ksad_reward_live_download_progress = 0x7f07014d;

  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f07014e;

  public static final int ksad_reward_live_end_bottom_bg = 0x7f07014f;

  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f070150;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f070151;

  public static final int ksad_reward_order_card_coupon_divider = 0x7f070152;

  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f070153;

  public static final int ksad_reward_origrin_live_button_bg = 0x7f070154;

  public static final int ksad_reward_preview_bottom_bg = 0x7f070155;

  public static final int ksad_reward_preview_close = 0x7f070156;

  public static final int ksad_reward_preview_top_gift = 0x7f070157;

  public static final int ksad_reward_preview_topbar_progress = 0x7f070158;

  public static final int ksad_reward_red_right_arrow = 0x7f070159;

  public static final int ksad_reward_reflux_recommand = 0x7f07015a;

  public static final int ksad_reward_reflux_title_close = 0x7f07015b;

  public static final int ksad_reward_step_big_icon_forground = 0x7f07015c;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f07015d;

  public static final int ksad_reward_step_icon_checked = 0x7f07015e;

  public static final int ksad_reward_task_dialog_bg = 0x7f07015f;

  public static final int ksad_sdk_logo = 0x7f070160;

  public static final int ksad_seekbar_btn_slider = 0x7f070161;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f070162;

  public static final int ksad_shake_center_bg = 0x7f070163;

  public static final int ksad_shake_layout_bg = 0x7f070164;

  public static final int ksad_shake_tips_bg = 0x7f070165;

  public static final int ksad_shake_tips_icon_bg = 0x7f070166;

  public static final int ksad_skip_view_bg = 0x7f070167;

  public static final int ksad_slide_hand = 0x7f070168;

  public static final int ksad_slide_hand_bg = 0x7f070169;

  public static final int ksad_splash_actionbar_bg = 0x7f07016a;

  public static final int ksad_splash_bg_slide = 0x7f07016b;

  public static final int ksad_splash_default_bgimg = 0x7f07016c;

  public static final int ksad_splash_default_icon = 0x7f07016d;

  public static final int ksad_splash_endcard_btn_bg = 0x7f07016e;

  public static final int ksad_splash_endcard_close = 0x7f07016f;

  public static final int ksad_splash_endcard_close_bg = 0x7f070170;

  public static final int ksad_splash_endcard_giftbox = 0x7f070171;

  public static final int ksad_splash_endcard_title = 0x7f070172;

  public static final int ksad_splash_float_white_bg = 0x7f070173;

  public static final int ksad_splash_hand = 0x7f070174;

  public static final int ksad_splash_hand_lb = 0x7f070175;

  public static final int ksad_splash_hand_lt = 0x7f070176;

  public static final int ksad_splash_hand_rb = 0x7f070177;

  public static final int ksad_splash_hand_rt = 0x7f070178;

  public static final int ksad_splash_logo = 0x7f070179;

  public static final int ksad_splash_logo_bg = 0x7f07017a;

  public static final int ksad_splash_mute = 0x7f07017b;

  public static final int ksad_splash_mute_pressed = 0x7f07017c;

  public static final int ksad_splash_side_bg = 0x7f07017d;

  public static final int ksad_splash_sound_selector = 0x7f07017e;

  public static final int ksad_splash_unmute = 0x7f07017f;

  public static final int ksad_splash_unmute_pressed = 0x7f070180;

  public static final int ksad_splash_vplus_close = 0x7f070181;

  public static final int ksad_split_mini_video_close_btn = 0x7f070182;

  /**
   * checked, half and unchecked fall in c < h < u order at 0x183, 0x184 and 0x185, so the three
   * star states are adjacent.
   */
  public static final int ksad_star_checked = 0x7f070183;

  public static final int ksad_star_half = 0x7f070184;

  public static final int ksad_star_unchecked = 0x7f070185;

  public static final int ksad_tips_card_bg = 0x7f070186;

  public static final int ksad_toast_corner_bg = 0x7f070187;

  public static final int ksad_toast_text = 0x7f070188;

  public static final int ksad_video_actionbar_app_progress = 0x7f070189;

  public static final int ksad_video_actionbar_cover_bg = 0x7f07018a;

  public static final int ksad_video_actionbar_cover_normal = 0x7f07018b;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f07018c;

  public static final int ksad_video_actionbar_h5_bg = 0x7f07018d;

  /**
   * The _12, _16 and _20 suffixes also sort in numeric order (0x18e, 0x18f, 0x190) only because
   * all three have two digits. In the shape_white_ names further down, mixed digit counts break
   * that match.
   */
  public static final int ksad_video_app_12_bg = 0x7f07018e;

  public static final int ksad_video_app_16_bg = 0x7f07018f;

  public static final int ksad_video_app_20_bg = 0x7f070190;

  public static final int ksad_video_btn_bg = 0x7f070191;

  public static final int ksad_video_closedialog_bg = 0x7f070192;

  public static final int ksad_video_install_bg = 0x7f070193;

  /**
   * _165 and _176 first differ at the second digit, '6' < '7', which gives 0x194 and 0x195.
   */
  public static final int ksad_video_play_165 = 0x7f070194;

  public static final int ksad_video_play_176 = 0x7f070195;

  public static final int ksad_video_player_back_btn = 0x7f070196;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f070197;

  public static final int ksad_video_player_fullscreen_btn = 0x7f070198;

  public static final int ksad_video_player_pause_btn = 0x7f070199;

  public static final int ksad_video_player_pause_center = 0x7f07019a;

  public static final int ksad_video_player_play_btn = 0x7f07019b;

  public static final int ksad_video_progress = 0x7f07019c;

  public static final int ksad_video_progress_normal = 0x7f07019d;

  public static final int ksad_video_reward_deep_task_icon = 0x7f07019e;

  public static final int ksad_video_reward_icon = 0x7f07019f;

  public static final int ksad_video_skip_icon = 0x7f0701a0;

  public static final int ksad_video_sound_close = 0x7f0701a1;

  public static final int ksad_video_sound_open = 0x7f0701a2;

  public static final int ksad_video_sound_selector = 0x7f0701a3;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0701a4;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0701a5;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0701a6;

  public static final int ksad_web_reward_task_img = 0x7f0701a7;

  public static final int ksad_web_reward_task_text_bg = 0x7f0701a8;

  public static final int ksad_web_tip_bar_close_button = 0x7f0701a9;

  /**
   * kwai_circle_loading at 0x1aa comes before the twelve numbered frames. kwai_loading01 to
   * kwai_loading12 take 0x1ab to 0x1b6 in suffix order, because zero-padded two-digit suffixes
   * sort the same way as their numbers.
   */
  public static final int kwai_circle_loading = 0x7f0701aa;

  public static final int kwai_loading01 = 0x7f0701ab;

  public static final int kwai_loading02 = 0x7f0701ac;

  public static final int kwai_loading03 = 0x7f0701ad;

  public static final int kwai_loading04 = 0x7f0701ae;

  public static final int kwai_loading05 = 0x7f0701af;

  public static final int kwai_loading06 = 0x7f0701b0;

  public static final int kwai_loading07 = 0x7f0701b1;

  public static final int kwai_loading08 = 0x7f0701b2;

  public static final int kwai_loading09 = 0x7f0701b3;

  public static final int kwai_loading10 = 0x7f0701b4;

  public static final int kwai_loading11 = 0x7f0701b5;

  public static final int kwai_loading12 = 0x7f0701b6;

  /**
   * kwai_loading_background follows frame 12 rather than preceding frame 01. After "kwai_loading"
   * the comparison is '_' (0x5f) against a digit such as '0' (0x30), and digits sort lower.
   */
  public static final int kwai_loading_background = 0x7f0701b7;

  public static final int kwai_login_bg = 0x7f0701b8;

  public static final int kwai_webview_loading_line = 0x7f0701b9;

  public static final int load_empty = 0x7f0701ba;

  public static final int load_error = 0x7f0701bb;

  public static final int login_check_btn = 0x7f0701bc;

  /**
   * m3_ names come before material_ because the digit '3' sorts below the letter 'a'. The m3_
   * entries run from 0x1bd to 0x1c7.
   */
  public static final int m3_appbar_background = 0x7f0701bd;

  public static final int m3_avd_hide_password = 0x7f0701be;

  public static final int m3_avd_show_password = 0x7f0701bf;

  public static final int m3_password_eye = 0x7f0701c0;

  public static final int m3_popupmenu_background_overlay = 0x7f0701c1;

  public static final int m3_radiobutton_ripple = 0x7f0701c2;

  public static final int m3_selection_control_ripple = 0x7f0701c3;

  public static final int m3_tabs_background = 0x7f0701c4;

  public static final int m3_tabs_line_indicator = 0x7f0701c5;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0701c6;

  public static final int m3_tabs_transparent_background = 0x7f0701c7;

  public static final int material_cursor_drawable = 0x7f0701c8;

  public static final int material_ic_calendar_black_24dp = 0x7f0701c9;

  public static final int material_ic_clear_black_24dp = 0x7f0701ca;

  public static final int material_ic_edit_black_24dp = 0x7f0701cb;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0701cc;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0701cd;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0701ce;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0701cf;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0701d0;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0701d1;

  /**
   * md_btn_selected precedes md_btn_selected_dark because a name that is a prefix of another sorts
   * first. The same holds for each selected/selector pair in this run.
   */
  public static final int md_btn_selected = 0x7f0701d2;

  public static final int md_btn_selected_dark = 0x7f0701d3;

  public static final int md_btn_selector = 0x7f0701d4;

  public static final int md_btn_selector_dark = 0x7f0701d5;

  public static final int md_btn_shape = 0x7f0701d6;

  public static final int md_item_selected = 0x7f0701d7;

  public static final int md_item_selected_dark = 0x7f0701d8;

  public static final int md_item_selector = 0x7f0701d9;

  public static final int md_item_selector_dark = 0x7f0701da;

  public static final int md_item_shape = 0x7f0701db;

  public static final int md_nav_back = 0x7f0701dc;

  public static final int md_transparent = 0x7f0701dd;

  public static final int mediation_btn_bg_creative = 0x7f0701de;

  /**
   * The mio_ run covers 0x1df to 0x1fb. mip_mipay_shape_uncheck follows at 0x1fc because 'p' sorts
   * after 'o', so it falls outside that run despite sharing the mipay text.
   */
  public static final int mio_activity_window_close = 0x7f0701df;

  public static final int mio_bg_corner_fa6400_24 = 0x7f0701e0;

  public static final int mio_bg_half_corner_blue_24 = 0x7f0701e1;

  public static final int mio_couppon_left = 0x7f0701e2;

  public static final int mio_couppon_right = 0x7f0701e3;

  public static final int mio_list_item_single_bg_60_n = 0x7f0701e4;

  public static final int mio_list_item_single_bg_60_p = 0x7f0701e5;

  public static final int mio_mipay_back_ic = 0x7f0701e6;

  public static final int mio_mipay_coupon_bg = 0x7f0701e7;

  public static final int mio_mipay_coupon_lock = 0x7f0701e8;

  public static final int mio_mipay_coupon_receive = 0x7f0701e9;

  public static final int mio_mipay_coupon_red_bg = 0x7f0701ea;

  public static final int mio_mipay_coupon_yellow_bg = 0x7f0701eb;

  public static final int mio_mipay_dialog_close = 0x7f0701ec;

  public static final int mio_mipay_payment_alipay = 0x7f0701ed;

  public static final int mio_mipay_payment_arrow = 0x7f0701ee;

  public static final int mio_mipay_payment_close = 0x7f0701ef;

  public static final int mio_mipay_payment_wx = 0x7f0701f0;

  public static final int mio_mipay_rule_ic = 0x7f0701f1;

  public static final int mio_mipay_shape_check_blue = 0x7f0701f2;

  public static final int mio_payment_selector_check_blue = 0x7f0701f3;

  public static final int mio_payment_shape_check_disable = 0x7f0701f4;

  public static final int mio_selector_mipayment_item = 0x7f0701f5;

  public static final int mio_shape_activity_window_button = 0x7f0701f6;

  public static final int mio_shape_alert_dialog_button_cancel = 0x7f0701f7;

  public static final int mio_shape_alert_dialog_button_sure = 0x7f0701f8;

  public static final int mio_shape_check_stand_background = 0x7f0701f9;

  public static final int mio_shape_loading_bg = 0x7f0701fa;

  public static final int mio_shape_placeholder = 0x7f0701fb;

  public static final int mip_mipay_shape_uncheck = 0x7f0701fc;

  public static final int module_share_ic_loading = 0x7f0701fd;

  /**
   * mtrl_ names span 0x1fe to 0x222, which is 37 fields. The checkbox and switch families each
   * stay together because their members share long prefixes.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f0701fe;

  public static final int mtrl_checkbox_button = 0x7f0701ff;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f070200;

  public static final int mtrl_checkbox_button_icon = 0x7f070201;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f070202;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f070203;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f070204;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f070205;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f070206;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f070207;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f070208;

  public static final int mtrl_dialog_background = 0x7f070209;

  public static final int mtrl_dropdown_arrow = 0x7f07020a;

  public static final int mtrl_ic_arrow_drop_down = 0x7f07020b;

  public static final int mtrl_ic_arrow_drop_up = 0x7f07020c;

  public static final int mtrl_ic_cancel = 0x7f07020d;

  public static final int mtrl_ic_check_mark = 0x7f07020e;

  public static final int mtrl_ic_checkbox_checked = 0x7f07020f;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f070210;

  public static final int mtrl_ic_error = 0x7f070211;

  public static final int mtrl_ic_indeterminate = 0x7f070212;

  public static final int mtrl_navigation_bar_item_background = 0x7f070213;

  public static final int mtrl_popupmenu_background = 0x7f070214;

  public static final int mtrl_popupmenu_background_overlay = 0x7f070215;

  /**
   * The bare mtrl_switch_thumb comes first at 0x216. The suffixed forms follow in character order
   * (checked, checked_pressed, checked_unchecked, pressed, ...) up to unchecked_pressed at 0x21f.
   */
  public static final int mtrl_switch_thumb = 0x7f070216;

  public static final int mtrl_switch_thumb_checked = 0x7f070217;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f070218;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f070219;

  public static final int mtrl_switch_thumb_pressed = 0x7f07021a;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f07021b;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f07021c;

  public static final int mtrl_switch_thumb_unchecked = 0x7f07021d;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f07021e;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f07021f;

  public static final int mtrl_switch_track = 0x7f070220;

  public static final int mtrl_switch_track_decoration = 0x7f070221;

  public static final int mtrl_tabs_default_indicator = 0x7f070222;

  public static final int navigation_empty_icon = 0x7f070223;

  public static final int new_vip_pay_check_btn = 0x7f070224;

  /**
   * The notification_ entries run from 0x225 to 0x22f. notify_panel_notification_icon_bg comes
   * after them at 0x230, because "notify" and "notification" first differ at the sixth character,
   * where 'i' sorts before 'y'.
   */
  public static final int notification_action_background = 0x7f070225;

  public static final int notification_bg = 0x7f070226;

  public static final int notification_bg_low = 0x7f070227;

  public static final int notification_bg_low_normal = 0x7f070228;

  public static final int notification_bg_low_pressed = 0x7f070229;

  public static final int notification_bg_normal = 0x7f07022a;

  public static final int notification_bg_normal_pressed = 0x7f07022b;

  public static final int notification_icon_background = 0x7f07022c;

  public static final int notification_template_icon_bg = 0x7f07022d;

  public static final int notification_template_icon_low_bg = 0x7f07022e;

  public static final int notification_tile_bg = 0x7f07022f;

  public static final int notify_panel_notification_icon_bg = 0x7f070230;

  public static final int openplatform_auth_backpress_icon = 0x7f070231;

  public static final int openplatform_open_custom_dialog_bg = 0x7f070232;

  public static final int pay_check_btn = 0x7f070233;

  /**
   * selector_ names run from 0x234 to 0x23e. The four selector_new_vip_ entries are adjacent
   * (0x238 to 0x23b) since they share that prefix.
   */
  public static final int selector_back_press = 0x7f070234;

  public static final int selector_grid_camera_bg = 0x7f070235;

  public static final int selector_item_checked = 0x7f070236;

  public static final int selector_kb = 0x7f070237;

  public static final int selector_new_vip_item_bg = 0x7f070238;

  public static final int selector_new_vip_pay_bg = 0x7f070239;

  public static final int selector_new_vip_wx_ic = 0x7f07023a;

  public static final int selector_new_vip_zfb_ic = 0x7f07023b;

  public static final int selector_top_ok = 0x7f07023c;

  public static final int selector_web_authorize_titlebar_back = 0x7f07023d;

  public static final int selector_with_drawal_item_bg = 0x7f07023e;

  /**
   * Start of the shape_ run, 0x23f to 0x279, 59 fields. shape_00000020_20 leads it because digits
   * sort below letters.
   */
  public static final int shape_00000020_20 = 0x7f07023f;

  public static final int shape_999999_t40_6 = 0x7f070240;

  public static final int shape_bffe4b4_tr4_bl4 = 0x7f070241;

  public static final int shape_black_alp_20_12 = 0x7f070242;

  public static final int shape_blue_20 = 0x7f070243;

  public static final int shape_f2f2f2_top_10 = 0x7f070244;

  public static final int shape_f4670d_30 = 0x7f070245;

  public static final int shape_f4f4f4_100 = 0x7f070246;

  public static final int shape_f4f4f4_24 = 0x7f070247;

  public static final int shape_fef0e7_100 = 0x7f070248;

  public static final int shape_ff2b2b_20 = 0x7f070249;

  public static final int shape_ff2b2b_stroke_20 = 0x7f07024a;

  public static final int shape_ff958a_20 = 0x7f07024b;

  public static final int shape_ff9a26_100 = 0x7f07024c;

  public static final int shape_ffa823_2 = 0x7f07024d;

  public static final int shape_ffeaea_100 = 0x7f07024e;

  /**
   * The shape_gradient_ names share a long prefix, so they stay together from 0x24f to 0x25c,
   * ordered by the characters after gradient_.
   */
  public static final int shape_gradient_00000000_0d0e10 = 0x7f07024f;

  public static final int shape_gradient_5e5aff_cc00ff_100 = 0x7f070250;

  public static final int shape_gradient_6da8ff_c361ff_lb_rt_10 = 0x7f070251;

  public static final int shape_gradient_f0bf90_ffdfc8_left_100 = 0x7f070252;

  public static final int shape_gradient_f7deb0_f0cc8d = 0x7f070253;

  public static final int shape_gradient_f7deb0_f0cc8d_stroke1 = 0x7f070254;

  public static final int shape_gradient_ff4040_ffad4e_12 = 0x7f070255;

  public static final int shape_gradient_ff48d7_ff4a4a_ff8f27_100 = 0x7f070256;

  public static final int shape_gradient_ff4ea3_ff8f27_100 = 0x7f070257;

  public static final int shape_gradient_ff634e_ff8f27_100 = 0x7f070258;

  public static final int shape_gradient_ffb69f_ffd84e_100_nobl = 0x7f070259;

  public static final int shape_gradient_ffbd13_ff9a26_100 = 0x7f07025a;

  public static final int shape_gradient_ffddc5_ffffff_16 = 0x7f07025b;

  public static final int shape_gradient_white_alp_5_0_right_100 = 0x7f07025c;

  public static final int shape_ll_look = 0x7f07025d;

  public static final int shape_login_btn = 0x7f07025e;

  public static final int shape_login_edit = 0x7f07025f;

  public static final int shape_mine_top_bg = 0x7f070260;

  public static final int shape_new_vip_bg = 0x7f070261;

  public static final int shape_new_vip_item_bg_selected = 0x7f070262;

  public static final int shape_new_vip_item_bg_unselected = 0x7f070263;

  public static final int shape_new_vip_pay_selected = 0x7f070264;

  public static final int shape_order_item_bg = 0x7f070265;

  public static final int shape_price_btn_bg = 0x7f070266;

  public static final int shape_real_name_cursor = 0x7f070267;

  public static final int shape_red_20 = 0x7f070268;

  public static final int shape_stroke_ff958a_20 = 0x7f070269;

  public static final int shape_vip_recharge_tab_bg = 0x7f07026a;

  /**
   * Character order, not numeric order. The suffixes _1, _10, _16, _20, _4, _6, _8 get ids 0x26b
   * to 0x271 in that sequence, so shape_white_4 (0x26f) has a higher id than shape_white_20
   * (0x26e). Code must not assume ids rise with a number in the name.
   */
  public static final int shape_white_1 = 0x7f07026b;

  public static final int shape_white_10 = 0x7f07026c;

  public static final int shape_white_16 = 0x7f07026d;

  public static final int shape_white_20 = 0x7f07026e;

  public static final int shape_white_4 = 0x7f07026f;

  public static final int shape_white_6 = 0x7f070270;

  public static final int shape_white_8 = 0x7f070271;

  public static final int shape_white_alp15_bottom_12 = 0x7f070272;

  public static final int shape_white_alp_5_100 = 0x7f070273;

  public static final int shape_white_bottom_corner = 0x7f070274;

  public static final int shape_white_top_10 = 0x7f070275;

  public static final int shape_white_top_16 = 0x7f070276;

  public static final int shape_white_top_line = 0x7f070277;

  public static final int shape_with_drawal_item_bg_selected = 0x7f070278;

  public static final int shape_with_drawal_item_bg_unselected = 0x7f070279;

  /**
   * share_ names run from 0x27a to 0x293. The share_icon_ entries and the shorter names are
   * separate fields: for example share_icon_qq is 0x27e and share_qq is 0x285.
   */
  public static final int share_cancel = 0x7f07027a;

  public static final int share_copy_url = 0x7f07027b;

  public static final int share_icon_copy_link = 0x7f07027c;

  public static final int share_icon_copyurl_add_title = 0x7f07027d;

  public static final int share_icon_qq = 0x7f07027e;

  public static final int share_icon_qzone = 0x7f07027f;

  public static final int share_icon_report = 0x7f070280;

  public static final int share_icon_save_pic = 0x7f070281;

  public static final int share_icon_sina = 0x7f070282;

  public static final int share_icon_weixin = 0x7f070283;

  public static final int share_icon_weixin_friend = 0x7f070284;

  public static final int share_qq = 0x7f070285;

  public static final int share_qqzone = 0x7f070286;

  public static final int share_qrcode = 0x7f070287;

  public static final int share_save_pic = 0x7f070288;

  public static final int share_toast_bg = 0x7f070289;

  public static final int share_transparent = 0x7f07028a;

  public static final int share_type_friend_group_gray = 0x7f07028b;

  public static final int share_type_qq_gray = 0x7f07028c;

  public static final int share_type_qzone_gray = 0x7f07028d;

  public static final int share_type_sina_gray = 0x7f07028e;

  public static final int share_type_weixin_gray = 0x7f07028f;

  public static final int share_wb = 0x7f070290;

  public static final int share_white_round_top = 0x7f070291;

  public static final int share_wx = 0x7f070292;

  public static final int share_wxfriend = 0x7f070293;

  /**
   * tab_welfare_bg precedes tab_welfare_bg_coin (0x297, 0x298), since a name sorts before its
   * extensions.
   */
  public static final int tab_con_bg = 0x7f070294;

  public static final int tab_home_bg = 0x7f070295;

  public static final int tab_me_bg = 0x7f070296;

  public static final int tab_welfare_bg = 0x7f070297;

  public static final int tab_welfare_bg_coin = 0x7f070298;

  /**
   * test_level_drawable sits between the tab_ and tiktok_ names because "te" sorts after "ta" and
   * before "ti".
   */
  public static final int test_level_drawable = 0x7f070299;

  public static final int tiktok_play_tiktok = 0x7f07029a;

  public static final int tiktok_star_normal = 0x7f07029b;

  public static final int toast_bg = 0x7f07029c;

  public static final int tooltip_frame_dark = 0x7f07029d;

  public static final int tooltip_frame_light = 0x7f07029e;

  public static final int tt_ad_cover_btn_begin_bg = 0x7f07029f;

  public static final int tt_appdownloader_action_bg = 0x7f0702a0;

  public static final int tt_appdownloader_action_new_bg = 0x7f0702a1;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0702a2;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f0702a3;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0702a4;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0702a5;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0702a6;

  public static final int tt_mute = 0x7f0702a7;

  /**
   * The ttdownloader_ names follow tt_mute because '_' sorts below 'd'. Their run is 0x2a8 to
   * 0x2b2, eleven fields.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f0702a8;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0702a9;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f0702aa;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0702ab;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0702ac;

  public static final int ttdownloader_bg_transparent = 0x7f0702ad;

  public static final int ttdownloader_bg_white_corner = 0x7f0702ae;

  public static final int ttdownloader_dash_line = 0x7f0702af;

  public static final int ttdownloader_icon_back_arrow = 0x7f0702b0;

  public static final int ttdownloader_icon_download = 0x7f0702b1;

  public static final int ttdownloader_icon_yes = 0x7f0702b2;

  /**
   * large sorts before small, so the two push notification icons are 0x2b3 and 0x2b4.
   */
  public static final int umeng_push_notification_default_large_icon = 0x7f0702b3;

  public static final int umeng_push_notification_default_small_icon = 0x7f0702b4;

  public static final int utils_toast_bg = 0x7f0702b5;

  /**
   * The bare video_sk comes first at 0x2b6, then _big and _thumb at 0x2b7 and 0x2b8, following b <
   * t.
   */
  public static final int video_sk = 0x7f0702b6;

  public static final int video_sk_big = 0x7f0702b7;

  public static final int video_sk_thumb = 0x7f0702b8;

  public static final int web_gray_back_btn = 0x7f0702b9;

  public static final int web_gray_close_btn = 0x7f0702ba;

  public static final int web_progress_bar = 0x7f0702bb;

  /**
   * Highest index. 0x2bc is 700, and 700 − 40 + 1 = 661, which equals the number of fields; with
   * every step being +1, this confirms the run from 0x28 has no gaps and no repeats.
   */
  public static final int xiaomi_logo_icon = 0x7f0702bc;

  /**
   * Private, so the class is never instantiated and every access goes through the static fields.
   * The body is empty because there is no state to set up.
   */
  private R$drawable() {}
}
