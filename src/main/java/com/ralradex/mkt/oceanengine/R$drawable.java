/*
 * Maps each drawable resource name to the fixed int ID that Android resource lookups take, so
 * other code can refer to an image or shape by a constant instead of a raw number. Every ID packs
 * three fields in the platform's usual layout: the top byte is the package, the next byte is the
 * resource type, and the low 16 bits are the entry index. All values here begin with 0x7f07, so
 * they share one package and one type and differ only in the entry index. Fields are sorted by
 * name, and their values rise in that same order. The class holds no state and runs no code beyond
 * these constant initialisers.
 */
package com.ralradex.mkt.oceanengine;

/**
 * Final, with a private constructor, so it cannot be subclassed or instantiated and exists only as
 * a namespace for its static fields. Each field is a compile-time constant (static final int with
 * a literal initialiser), so javac copies the number into every class that reads it. If a value
 * here changes, code compiled against the old value keeps the old number until it is rebuilt. IDs
 * should therefore be regenerated together with the code that uses them, not edited by hand.
 */
public final class R$drawable {
  /**
   * Example of splitting an ID: 0x7f070006 has package byte 0x7f, type byte 0x07 and entry index
   * 0x0006. Code that needs a drawable should pass the constant itself to the platform's resource
   * calls rather than build or compare IDs arithmetically.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
  public static final int abc_action_bar_item_background_material = 0x7f070007;
  public static final int abc_btn_borderless_material = 0x7f070008;
  public static final int abc_btn_check_material = 0x7f070009;
  public static final int abc_btn_check_material_anim = 0x7f07000a;
  /**
   * The _000 and _015 suffixes are sorted as text, and their entry indices follow that order (0x0b
   * then 0x0c). Neighbouring indices reflect only where a name falls alphabetically, not any tie
   * between the two frames.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
  public static final int abc_btn_colored_material = 0x7f07000d;
  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
  public static final int abc_btn_radio_material = 0x7f07000f;
  public static final int abc_btn_radio_material_anim = 0x7f070010;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
  /**
   * The switch frames run on from the radio frames with no gap, 0x12 to 0x13 to 0x14. This is only
   * because the names sort next to each other.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
  public static final int abc_cab_background_internal_bg = 0x7f070015;
  public static final int abc_cab_background_top_material = 0x7f070016;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
  public static final int abc_control_background_material = 0x7f070018;
  public static final int abc_dialog_material_background = 0x7f070019;
  public static final int abc_edit_text_material = 0x7f07001a;
  public static final int abc_ic_ab_back_material = 0x7f07001b;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
  public static final int abc_ic_clear_material = 0x7f07001d;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
  public static final int abc_ic_go_search_api_material = 0x7f07001f;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
  public static final int abc_ic_menu_overflow_material = 0x7f070022;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
  public static final int abc_ic_search_api_material = 0x7f070026;
  public static final int abc_ic_star_black_16dp = 0x7f070027;
  public static final int abc_ic_star_black_36dp = 0x7f070028;
  public static final int abc_ic_star_black_48dp = 0x7f070029;
  public static final int abc_ic_star_half_black_16dp = 0x7f07002a;
  public static final int abc_ic_star_half_black_36dp = 0x7f07002b;
  public static final int abc_ic_star_half_black_48dp = 0x7f07002c;
  public static final int abc_ic_voice_search_api_material = 0x7f07002d;
  public static final int abc_item_background_holo_dark = 0x7f07002e;
  public static final int abc_item_background_holo_light = 0x7f07002f;
  public static final int abc_list_divider_material = 0x7f070030;
  public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
  public static final int abc_list_focused_holo = 0x7f070032;
  public static final int abc_list_longpressed_holo = 0x7f070033;
  public static final int abc_list_pressed_holo_dark = 0x7f070034;
  public static final int abc_list_pressed_holo_light = 0x7f070035;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
  public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
  public static final int abc_list_selector_holo_dark = 0x7f07003a;
  public static final int abc_list_selector_holo_light = 0x7f07003b;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
  public static final int abc_popup_background_mtrl_mult = 0x7f07003d;
  public static final int abc_ratingbar_indicator_material = 0x7f07003e;
  public static final int abc_ratingbar_material = 0x7f07003f;
  public static final int abc_ratingbar_small_material = 0x7f070040;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
  public static final int abc_seekbar_thumb_material = 0x7f070046;
  public static final int abc_seekbar_tick_mark_material = 0x7f070047;
  public static final int abc_seekbar_track_material = 0x7f070048;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
  public static final int abc_spinner_textfield_background_material = 0x7f07004a;
  public static final int abc_switch_thumb_material = 0x7f07004b;
  public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;
  public static final int abc_tab_indicator_material = 0x7f07004d;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
  public static final int abc_text_cursor_material = 0x7f07004f;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
  public static final int abc_textfield_search_material = 0x7f07005a;
  /**
   * Last entry of the abc_ run at index 0x5b. The next field jumps to 0x60, so entry indices in
   * this class are not contiguous, and code must not derive one ID by adding an offset to another.
   */
  public static final int abc_vector_test = 0x7f07005b;
  /**
   * Index 0x60 follows 0x5b directly in this list. The skipped values 0x5c to 0x5f belong to no
   * field here, so a lookup of one of those numbers through this class finds nothing.
   */
  public static final int anythink_core_icon_close = 0x7f070060;
  /**
   * The appdownloader_ entries take consecutive indices 0x61 through 0x67, in the alphabetical
   * order of their names.
   */
  public static final int appdownloader_action_bg = 0x7f070061;
  public static final int appdownloader_action_new_bg = 0x7f070062;
  public static final int appdownloader_ad_detail_download_progress = 0x7f070063;
  public static final int appdownloader_detail_download_success_bg = 0x7f070064;
  public static final int appdownloader_download_progress_bar_horizontal = 0x7f070065;
  public static final int appdownloader_download_progress_bar_horizontal_new = 0x7f070066;
  public static final int appdownloader_download_progress_bar_horizontal_night = 0x7f070067;
  /**
   * Index jumps from 0x67 to 0x80 here. The btn_ fields keep the alphabetical order with the rest,
   * since "btn" sorts after "appdownloader".
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f070080;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070081;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f070082;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070083;
  public static final int btn_radio_off_mtrl = 0x7f070084;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070085;
  public static final int btn_radio_on_mtrl = 0x7f070086;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070087;
  /**
   * Index jumps from 0x87 to 0x9d. From here the gdt_ fields run contiguously through 0xb4, in
   * name order.
   */
  public static final int gdt_ic_back = 0x7f07009d;
  public static final int gdt_ic_browse = 0x7f07009e;
  public static final int gdt_ic_download = 0x7f07009f;
  public static final int gdt_ic_enter_fullscreen = 0x7f0700a0;
  public static final int gdt_ic_exit_fullscreen = 0x7f0700a1;
  public static final int gdt_ic_express_back_to_port = 0x7f0700a2;
  public static final int gdt_ic_express_close = 0x7f0700a3;
  public static final int gdt_ic_express_enter_fullscreen = 0x7f0700a4;
  public static final int gdt_ic_express_pause = 0x7f0700a5;
  public static final int gdt_ic_express_play = 0x7f0700a6;
  public static final int gdt_ic_express_volume_off = 0x7f0700a7;
  public static final int gdt_ic_express_volume_on = 0x7f0700a8;
  public static final int gdt_ic_native_back = 0x7f0700a9;
  public static final int gdt_ic_native_download = 0x7f0700aa;
  public static final int gdt_ic_native_volume_off = 0x7f0700ab;
  public static final int gdt_ic_native_volume_on = 0x7f0700ac;
  public static final int gdt_ic_pause = 0x7f0700ad;
  public static final int gdt_ic_play = 0x7f0700ae;
  public static final int gdt_ic_progress_thumb_normal = 0x7f0700af;
  public static final int gdt_ic_replay = 0x7f0700b0;
  public static final int gdt_ic_seekbar_background = 0x7f0700b1;
  public static final int gdt_ic_seekbar_progress = 0x7f0700b2;
  public static final int gdt_ic_volume_off = 0x7f0700b3;
  public static final int gdt_ic_volume_on = 0x7f0700b4;
  /**
   * Index jumps from 0xb4 to 0xee. The ksad_ block that starts here is the largest run in the
   * class and is contiguous from 0xee through 0x1f2.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f0700ee;
  public static final int ksad_ad_dislike_gray = 0x7f0700ef;
  public static final int ksad_ad_dislike_white = 0x7f0700f0;
  public static final int ksad_ad_label = 0x7f0700f1;
  public static final int ksad_ad_label_white = 0x7f0700f2;
  public static final int ksad_app_download_icon = 0x7f0700f3;
  public static final int ksad_app_score_gray = 0x7f0700f4;
  public static final int ksad_app_score_half = 0x7f0700f5;
  public static final int ksad_app_score_yellow = 0x7f0700f6;
  public static final int ksad_arrow_left = 0x7f0700f7;
  public static final int ksad_author_icon_tip = 0x7f0700f8;
  public static final int ksad_author_live_tip = 0x7f0700f9;
  public static final int ksad_btn_arrow_gray = 0x7f0700fa;
  public static final int ksad_btn_arrow_light = 0x7f0700fb;
  public static final int ksad_comment_bottom_ad_bg = 0x7f0700fc;
  public static final int ksad_comment_bottom_ad_night_bg = 0x7f0700fd;
  public static final int ksad_comment_bottom_ad_panel_close_img = 0x7f0700fe;
  public static final int ksad_comment_bottom_ad_panel_close_img_night = 0x7f0700ff;
  public static final int ksad_comment_bottom_link_btn_bg = 0x7f070100;
  public static final int ksad_content_alliance_detail_bottom_bg = 0x7f070101;
  public static final int ksad_content_feed_home_item_bg = 0x7f070102;
  public static final int ksad_content_feed_item_close = 0x7f070103;
  public static final int ksad_content_feed_item_close_night = 0x7f070104;
  public static final int ksad_content_feed_play = 0x7f070105;
  public static final int ksad_content_feed_right_arrow = 0x7f070106;
  public static final int ksad_content_gray_bg = 0x7f070107;
  public static final int ksad_content_logo_bg = 0x7f070108;
  public static final int ksad_content_more_report_dislike_content_item_bg = 0x7f070109;
  public static final int ksad_content_more_report_dislike_content_item_bg_night = 0x7f07010a;
  public static final int ksad_content_navi_back = 0x7f07010b;
  public static final int ksad_content_network_error = 0x7f07010c;
  public static final int ksad_default_ad_author_icon = 0x7f07010d;
  public static final int ksad_default_app_icon = 0x7f07010e;
  public static final int ksad_download_progress_mask_bg = 0x7f07010f;
  public static final int ksad_draw_bottom_bg = 0x7f070110;
  public static final int ksad_draw_card_close = 0x7f070111;
  public static final int ksad_draw_card_white_bg = 0x7f070112;
  public static final int ksad_draw_concert_light_bg = 0x7f070113;
  public static final int ksad_draw_convert_light_press = 0x7f070114;
  public static final int ksad_draw_convert_light_unpress = 0x7f070115;
  public static final int ksad_draw_convert_normal_bg = 0x7f070116;
  public static final int ksad_draw_download_progress = 0x7f070117;
  public static final int ksad_duration_bg = 0x7f070118;
  /**
   * The name order here is plain text order, character by character. That is why "emotion" (0x119)
   * comes before "enter" (0x11a) and "entry" (0x11b).
   */
  public static final int ksad_emotion_loading = 0x7f070119;
  public static final int ksad_enter_5_like = 0x7f07011a;
  public static final int ksad_entry_5_video_bg = 0x7f07011b;
  public static final int ksad_entry_arrow = 0x7f07011c;
  public static final int ksad_entry_blur_def_bg = 0x7f07011d;
  public static final int ksad_entry_item_ad_button_bg = 0x7f07011e;
  public static final int ksad_entry_item_ad_button_bg_selector = 0x7f07011f;
  public static final int ksad_entry_item_ad_button_focus_bg = 0x7f070120;
  public static final int ksad_entry_item_ad_button_focus_pressed_bg = 0x7f070121;
  public static final int ksad_entry_like = 0x7f070122;
  public static final int ksad_entry_play = 0x7f070123;
  public static final int ksad_entry_play_pressed = 0x7f070124;
  public static final int ksad_entry_play_selector = 0x7f070125;
  public static final int ksad_entrybig_play = 0x7f070126;
  public static final int ksad_entrybig_play_pressed = 0x7f070127;
  public static final int ksad_entrybig_play_selector = 0x7f070128;
  public static final int ksad_entryitem4_play = 0x7f070129;
  public static final int ksad_entryitem5_play = 0x7f07012a;
  public static final int ksad_entryitem_top_bg = 0x7f07012b;
  public static final int ksad_entrytitle_arrow = 0x7f07012c;
  public static final int ksad_entrytitle_arrow_night = 0x7f07012d;
  public static final int ksad_feed_app_download_before_bg = 0x7f07012e;
  public static final int ksad_feed_download_progress = 0x7f07012f;
  public static final int ksad_feed_immerse_image_bg = 0x7f070130;
  public static final int ksad_feed_item_cover_bg = 0x7f070131;
  public static final int ksad_feed_item_cover_bg_night = 0x7f070132;
  public static final int ksad_feed_item_cover_large_bg = 0x7f070133;
  public static final int ksad_feed_item_cover_large_bg_night = 0x7f070134;
  public static final int ksad_feed_item_cover_small_bg = 0x7f070135;
  public static final int ksad_feed_item_cover_small_bg_night = 0x7f070136;
  /**
   * "covert" names sort after "cover" names because a longer string that starts with a shorter one
   * sorts after it. This puts 0x137 after the cover_small entries at 0x135 and 0x136.
   */
  public static final int ksad_feed_item_covert_btn_finish_bg = 0x7f070137;
  public static final int ksad_feed_item_covert_btn_finish_normal_bg = 0x7f070138;
  public static final int ksad_feed_item_covert_btn_finish_selected_bg = 0x7f070139;
  public static final int ksad_feed_item_covert_btn_idle_bg = 0x7f07013a;
  public static final int ksad_feed_item_covert_btn_idle_bg_night = 0x7f07013b;
  public static final int ksad_feed_item_covert_btn_idle_normal_bg = 0x7f07013c;
  public static final int ksad_feed_item_covert_btn_idle_normal_bg_night = 0x7f07013d;
  public static final int ksad_feed_item_covert_btn_idle_selected_bg = 0x7f07013e;
  public static final int ksad_feed_item_covert_btn_idle_selected_bg_night = 0x7f07013f;
  public static final int ksad_feed_item_single_large_covert_btn_bg = 0x7f070140;
  public static final int ksad_feed_item_single_large_covert_btn_normal_bg = 0x7f070141;
  public static final int ksad_feed_item_single_large_covert_btn_selected_bg = 0x7f070142;
  public static final int ksad_func_button_photo_report_dislike = 0x7f070143;
  public static final int ksad_func_button_photo_report_dislike_night = 0x7f070144;
  public static final int ksad_func_button_photo_report_dislike_panel_close = 0x7f070145;
  public static final int ksad_func_button_photo_report_dislike_panel_close_night = 0x7f070146;
  public static final int ksad_func_button_photo_share_2 = 0x7f070147;
  public static final int ksad_func_button_photo_share_night = 0x7f070148;
  public static final int ksad_h5_detail_icon = 0x7f070149;
  public static final int ksad_home_banner_ad_link_btn = 0x7f07014a;
  public static final int ksad_home_banner_bg = 0x7f07014b;
  public static final int ksad_home_banner_close_img = 0x7f07014c;
  public static final int ksad_home_feed_item_like_icon = 0x7f07014d;
  public static final int ksad_loading = 0x7f07014e;
  /**
   * The numbered frames sort as text, not as numbers. Because of that ksad_loading_10 (0x150) sits
   * between _1 (0x14f) and _2 (0x151). Code that walks these frames in numeric order must list
   * them by name and not step through consecutive IDs, or frame 10 would be shown second.
   */
  public static final int ksad_loading_1 = 0x7f07014f;
  public static final int ksad_loading_10 = 0x7f070150;
  public static final int ksad_loading_2 = 0x7f070151;
  public static final int ksad_loading_3 = 0x7f070152;
  public static final int ksad_loading_4 = 0x7f070153;
  public static final int ksad_loading_5 = 0x7f070154;
  public static final int ksad_loading_6 = 0x7f070155;
  public static final int ksad_loading_7 = 0x7f070156;
  public static final int ksad_loading_8 = 0x7f070157;
  public static final int ksad_loading_9 = 0x7f070158;
  /**
   * Once the numbered frames end, the order goes back to plain names: "loading_btn" sorts after
   * "loading_9" because '9' comes before 'b'.
   */
  public static final int ksad_loading_btn_bg = 0x7f070159;
  public static final int ksad_loading_btn_rect_bg = 0x7f07015a;
  public static final int ksad_loading_entry = 0x7f07015b;
  public static final int ksad_logo_gray = 0x7f07015c;
  public static final int ksad_logo_white = 0x7f07015d;
  public static final int ksad_look_related_close_btn = 0x7f07015e;
  public static final int ksad_lookmore_black_bg = 0x7f07015f;
  public static final int ksad_message_toast_2_bg = 0x7f070160;
  public static final int ksad_message_toast_bg = 0x7f070161;
  public static final int ksad_native_video_duration_bg = 0x7f070162;
  public static final int ksad_nav_btn_back_white_normal = 0x7f070163;
  public static final int ksad_nav_btn_back_white_shadow = 0x7f070164;
  public static final int ksad_navi_back_selector = 0x7f070165;
  public static final int ksad_navi_close_selector = 0x7f070166;
  public static final int ksad_navigation_back = 0x7f070167;
  public static final int ksad_navigation_back_pressed = 0x7f070168;
  public static final int ksad_navigation_close = 0x7f070169;
  public static final int ksad_navigation_close_pressed = 0x7f07016a;
  public static final int ksad_no_data_img = 0x7f07016b;
  public static final int ksad_no_video_img = 0x7f07016c;
  public static final int ksad_notification_default_icon = 0x7f07016d;
  public static final int ksad_notification_install_bg = 0x7f07016e;
  public static final int ksad_notification_progress = 0x7f07016f;
  public static final int ksad_notification_small_icon = 0x7f070170;
  public static final int ksad_page_close = 0x7f070171;
  public static final int ksad_page_loading_data_error = 0x7f070172;
  public static final int ksad_page_loading_data_limit_error = 0x7f070173;
  public static final int ksad_page_loading_error_retry_dark_bg = 0x7f070174;
  public static final int ksad_page_loading_error_retry_light_bg = 0x7f070175;
  public static final int ksad_page_loading_network_error = 0x7f070176;
  public static final int ksad_patch_ad_actionbar_bg = 0x7f070177;
  public static final int ksad_patch_ad_close_btn = 0x7f070178;
  public static final int ksad_photo_bottom_panel_bg = 0x7f070179;
  public static final int ksad_photo_bottom_panel_night_bg = 0x7f07017a;
  public static final int ksad_photo_comment_ad_item_link_img = 0x7f07017b;
  public static final int ksad_photo_comment_ad_item_link_img_night = 0x7f07017c;
  public static final int ksad_photo_comment_button_2 = 0x7f07017d;
  public static final int ksad_photo_comment_button_bg = 0x7f07017e;
  public static final int ksad_photo_comment_button_normal = 0x7f07017f;
  public static final int ksad_photo_comment_button_pressed = 0x7f070180;
  public static final int ksad_photo_comment_item_self = 0x7f070181;
  public static final int ksad_photo_comment_like_button_2_normal = 0x7f070182;
  public static final int ksad_photo_comment_like_button_2_selected = 0x7f070183;
  public static final int ksad_photo_comment_list_panel_close_btn_night = 0x7f070184;
  public static final int ksad_photo_comment_list_panel_close_btn_normal = 0x7f070185;
  public static final int ksad_photo_default_author_icon = 0x7f070186;
  public static final int ksad_photo_default_author_icon_2 = 0x7f070187;
  public static final int ksad_photo_detail_bottom_mask_bg = 0x7f070188;
  public static final int ksad_photo_detail_top_mask_bg = 0x7f070189;
  public static final int ksad_photo_hot_bg = 0x7f07018a;
  public static final int ksad_photo_hot_enter_label = 0x7f07018b;
  public static final int ksad_photo_like_button_2_normal = 0x7f07018c;
  public static final int ksad_photo_like_button_2_selected = 0x7f07018d;
  public static final int ksad_photo_look_related_bottom_button = 0x7f07018e;
  public static final int ksad_photo_look_related_top_button = 0x7f07018f;
  public static final int ksad_photo_more_button_2_bg = 0x7f070190;
  public static final int ksad_photo_more_button_bg = 0x7f070191;
  public static final int ksad_photo_more_button_normal = 0x7f070192;
  public static final int ksad_photo_more_button_pressed = 0x7f070193;
  public static final int ksad_photo_video_play_icon = 0x7f070194;
  public static final int ksad_photo_video_play_icon_2 = 0x7f070195;
  public static final int ksad_profile_author_icon = 0x7f070196;
  public static final int ksad_profile_header_bg = 0x7f070197;
  public static final int ksad_profile_like_icon = 0x7f070198;
  public static final int ksad_profile_nav_btn_back_shadow = 0x7f070199;
  public static final int ksad_profile_nav_btn_back_white = 0x7f07019a;
  public static final int ksad_profile_watched_icon = 0x7f07019b;
  /**
   * "realted" is kept exactly as spelled. Other code refers to this field by that exact name, so
   * renaming it changes every reference to it.
   */
  public static final int ksad_realted_video_cover_bg = 0x7f07019c;
  public static final int ksad_related_item_bottom_bg = 0x7f07019d;
  public static final int ksad_related_panel_bg = 0x7f07019e;
  public static final int ksad_reward_call_bg = 0x7f07019f;
  public static final int ksad_reward_icon_detail = 0x7f0701a0;
  public static final int ksad_reward_icon_end = 0x7f0701a1;
  public static final int ksad_sdk_logo = 0x7f0701a2;
  public static final int ksad_slide_profile_corner_left_bottom = 0x7f0701a3;
  public static final int ksad_slide_profile_corner_left_top = 0x7f0701a4;
  public static final int ksad_slide_profile_corner_right_bottom = 0x7f0701a5;
  public static final int ksad_slide_profile_corner_right_top = 0x7f0701a6;
  public static final int ksad_slide_profile_item_bg = 0x7f0701a7;
  public static final int ksad_slide_profile_item_bg_normal = 0x7f0701a8;
  public static final int ksad_slide_profile_item_bg_selected = 0x7f0701a9;
  public static final int ksad_slide_profile_item_play_icon = 0x7f0701aa;
  public static final int ksad_slide_profile_pause = 0x7f0701ab;
  public static final int ksad_slide_profile_play = 0x7f0701ac;
  public static final int ksad_splash_logo = 0x7f0701ad;
  public static final int ksad_splash_logo_bg = 0x7f0701ae;
  public static final int ksad_splash_mute = 0x7f0701af;
  public static final int ksad_splash_mute_pressed = 0x7f0701b0;
  public static final int ksad_splash_preload = 0x7f0701b1;
  public static final int ksad_splash_sound_selector = 0x7f0701b2;
  public static final int ksad_splash_unmute = 0x7f0701b3;
  public static final int ksad_splash_unmute_pressed = 0x7f0701b4;
  public static final int ksad_toast_text = 0x7f0701b5;
  public static final int ksad_trend_enter_button_arrow = 0x7f0701b6;
  public static final int ksad_trend_enter_button_arrow_v2 = 0x7f0701b7;
  public static final int ksad_trend_enter_extra_button_bg = 0x7f0701b8;
  public static final int ksad_trend_enter_extra_button_bg_v2 = 0x7f0701b9;
  public static final int ksad_trend_hot_icon = 0x7f0701ba;
  /**
   * Here the single-digit suffixes 1 to 3 are in numeric order (0x1bb to 0x1bd) only because
   * one-character suffixes sort the same way as text and as numbers.
   */
  public static final int ksad_trend_list_logo_1 = 0x7f0701bb;
  public static final int ksad_trend_list_logo_2 = 0x7f0701bc;
  public static final int ksad_trend_list_logo_3 = 0x7f0701bd;
  public static final int ksad_trend_list_panel_bg = 0x7f0701be;
  public static final int ksad_trend_list_panel_close_button = 0x7f0701bf;
  public static final int ksad_trend_panel_item_cover_bg = 0x7f0701c0;
  public static final int ksad_trend_title_bg = 0x7f0701c1;
  public static final int ksad_trends_rolling_bg = 0x7f0701c2;
  public static final int ksad_trends_rolling_up_arrow = 0x7f0701c3;
  public static final int ksad_tube_detail_tag_bg = 0x7f0701c4;
  public static final int ksad_tube_enter_arrow = 0x7f0701c5;
  public static final int ksad_tube_enter_icon = 0x7f0701c6;
  public static final int ksad_tube_episode_cover_bg = 0x7f0701c7;
  public static final int ksad_tube_episode_more_button = 0x7f0701c8;
  public static final int ksad_tube_fragment_loading_masker = 0x7f0701c9;
  public static final int ksad_tube_hot_episode_name_right_drawable = 0x7f0701ca;
  public static final int ksad_tube_name_shape_circle = 0x7f0701cb;
  public static final int ksad_tube_trend_episode_cover_marker_bg = 0x7f0701cc;
  public static final int ksad_tube_trend_title_drawable = 0x7f0701cd;
  public static final int ksad_video_actionbar_app_progress = 0x7f0701ce;
  public static final int ksad_video_actionbar_cover_bg = 0x7f0701cf;
  public static final int ksad_video_actionbar_cover_normal = 0x7f0701d0;
  public static final int ksad_video_actionbar_cover_pressed = 0x7f0701d1;
  public static final int ksad_video_actionbar_h5_bg = 0x7f0701d2;
  public static final int ksad_video_app_12_bg = 0x7f0701d3;
  public static final int ksad_video_app_16_bg = 0x7f0701d4;
  public static final int ksad_video_app_20_bg = 0x7f0701d5;
  public static final int ksad_video_btn_bg = 0x7f0701d6;
  public static final int ksad_video_closedialog_bg = 0x7f0701d7;
  public static final int ksad_video_install_bg = 0x7f0701d8;
  public static final int ksad_video_play = 0x7f0701d9;
  public static final int ksad_video_play_continue_bg = 0x7f0701da;
  public static final int ksad_video_player_back_btn = 0x7f0701db;
  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0701dc;
  public static final int ksad_video_player_fullscreen_btn = 0x7f0701dd;
  public static final int ksad_video_player_pause_btn = 0x7f0701de;
  public static final int ksad_video_player_pause_center = 0x7f0701df;
  public static final int ksad_video_player_play_btn = 0x7f0701e0;
  public static final int ksad_video_player_play_center = 0x7f0701e1;
  public static final int ksad_video_progress = 0x7f0701e2;
  public static final int ksad_video_progress_normal = 0x7f0701e3;
  public static final int ksad_video_reward_icon = 0x7f0701e4;
  public static final int ksad_video_seek_line = 0x7f0701e5;
  public static final int ksad_video_seek_thumb = 0x7f0701e6;
  public static final int ksad_video_skip_icon = 0x7f0701e7;
  public static final int ksad_video_sound_close = 0x7f0701e8;
  public static final int ksad_video_sound_open = 0x7f0701e9;
  public static final int ksad_video_sound_selector = 0x7f0701ea;
  public static final int ksad_video_water_mark_icon = 0x7f0701eb;
  public static final int ksad_water_logo = 0x7f0701ec;
  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0701ed;
  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0701ee;
  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0701ef;
  public static final int ksad_web_tip_bar_close_button = 0x7f0701f0;
  public static final int ksad_webview_titlebar_back = 0x7f0701f1;
  /**
   * Last ksad_ entry at 0x1f2. The next field starts at 0x208, so the run does not continue.
   */
  public static final int ksad_webview_titlebar_back_normal = 0x7f0701f2;
  /**
   * Index jumps from 0x1f2 to 0x208. The notification_ and notify_ fields fill 0x208 through 0x213
   * with no gaps.
   */
  public static final int notification_action_background = 0x7f070208;
  public static final int notification_bg = 0x7f070209;
  public static final int notification_bg_low = 0x7f07020a;
  public static final int notification_bg_low_normal = 0x7f07020b;
  public static final int notification_bg_low_pressed = 0x7f07020c;
  public static final int notification_bg_normal = 0x7f07020d;
  public static final int notification_bg_normal_pressed = 0x7f07020e;
  public static final int notification_icon_background = 0x7f07020f;
  public static final int notification_template_icon_bg = 0x7f070210;
  public static final int notification_template_icon_low_bg = 0x7f070211;
  public static final int notification_tile_bg = 0x7f070212;
  public static final int notify_panel_notification_icon_bg = 0x7f070213;
  /**
   * Index jumps from 0x213 to 0x2f2. From this field to the end of the class every entry index is
   * exactly one more than the one before it, ending at 0x3d0.
   */
  public static final int tooltip_frame_dark = 0x7f0702f2;
  public static final int tooltip_frame_light = 0x7f0702f3;
  /**
   * The tt_ run begins at 0x2f4 right after the tooltip_ pair. Names with a "2" suffix, such as
   * tt_ad_backup_bk2 at 0x2f5, sort right after their unsuffixed form.
   */
  public static final int tt_ad_backup_bk = 0x7f0702f4;
  public static final int tt_ad_backup_bk2 = 0x7f0702f5;
  public static final int tt_ad_cover_btn_begin_bg = 0x7f0702f6;
  public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f0702f7;
  public static final int tt_ad_download_progress_bar_horizontal = 0x7f0702f8;
  public static final int tt_ad_logo = 0x7f0702f9;
  public static final int tt_ad_logo_background = 0x7f0702fa;
  public static final int tt_ad_logo_reward_full = 0x7f0702fb;
  public static final int tt_ad_logo_small = 0x7f0702fc;
  public static final int tt_ad_logo_small_rectangle = 0x7f0702fd;
  public static final int tt_ad_skip_btn_bg = 0x7f0702fe;
  public static final int tt_app_detail_back_btn = 0x7f0702ff;
  public static final int tt_app_detail_bg = 0x7f070300;
  public static final int tt_app_detail_black = 0x7f070301;
  public static final int tt_app_detail_info = 0x7f070302;
  public static final int tt_back_video = 0x7f070303;
  public static final int tt_backup_btn_1 = 0x7f070304;
  public static final int tt_backup_btn_2 = 0x7f070305;
  public static final int tt_browser_download_selector = 0x7f070306;
  public static final int tt_browser_progress_style = 0x7f070307;
  public static final int tt_circle_solid_mian = 0x7f070308;
  public static final int tt_close_move_detail = 0x7f070309;
  public static final int tt_close_move_details_normal = 0x7f07030a;
  public static final int tt_close_move_details_pressed = 0x7f07030b;
  public static final int tt_comment_tv = 0x7f07030c;
  public static final int tt_common_download_bg = 0x7f07030d;
  public static final int tt_common_download_btn_bg = 0x7f07030e;
  public static final int tt_custom_dialog_bg = 0x7f07030f;
  public static final int tt_detail_video_btn_bg = 0x7f070310;
  public static final int tt_dislike_bottom_seletor = 0x7f070311;
  public static final int tt_dislike_cancle_bg_selector = 0x7f070312;
  public static final int tt_dislike_dialog_bg = 0x7f070313;
  public static final int tt_dislike_flowlayout_tv_bg = 0x7f070314;
  public static final int tt_dislike_icon = 0x7f070315;
  /**
   * The "2" suffix sorts right after the bare name (0x315 then 0x316), before
   * tt_dislike_middle_seletor. The spelling "seletor" is kept as is, because other code binds to
   * these exact names.
   */
  public static final int tt_dislike_icon2 = 0x7f070316;
  public static final int tt_dislike_middle_seletor = 0x7f070317;
  public static final int tt_dislike_son_tag = 0x7f070318;
  public static final int tt_dislike_top_bg = 0x7f070319;
  public static final int tt_dislike_top_seletor = 0x7f07031a;
  public static final int tt_download_btn_bg = 0x7f07031b;
  public static final int tt_download_corner_bg = 0x7f07031c;
  public static final int tt_download_dialog_btn_bg = 0x7f07031d;
  public static final int tt_draw_back_bg = 0x7f07031e;
  public static final int tt_enlarge_video = 0x7f07031f;
  public static final int tt_forward_video = 0x7f070320;
  public static final int tt_install_bk = 0x7f070321;
  public static final int tt_install_btn_bk = 0x7f070322;
  public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f070323;
  public static final int tt_leftbackicon_selector = 0x7f070324;
  public static final int tt_leftbackicon_selector_for_dark = 0x7f070325;
  public static final int tt_lefterbackicon_titlebar = 0x7f070326;
  public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f070327;
  public static final int tt_lefterbackicon_titlebar_press = 0x7f070328;
  public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f070329;
  public static final int tt_mute = 0x7f07032a;
  public static final int tt_mute_btn_bg = 0x7f07032b;
  public static final int tt_new_pause_video = 0x7f07032c;
  public static final int tt_new_pause_video_press = 0x7f07032d;
  public static final int tt_new_play_video = 0x7f07032e;
  public static final int tt_normalscreen_loading = 0x7f07032f;
  public static final int tt_open_app_detail_download_btn_bg = 0x7f070330;
  public static final int tt_open_app_detail_list_item = 0x7f070331;
  public static final int tt_play_movebar_textpage = 0x7f070332;
  public static final int tt_playable_btn_bk = 0x7f070333;
  public static final int tt_playable_l_logo = 0x7f070334;
  public static final int tt_playable_progress_style = 0x7f070335;
  public static final int tt_refreshing_video_textpage = 0x7f070336;
  public static final int tt_refreshing_video_textpage_normal = 0x7f070337;
  public static final int tt_refreshing_video_textpage_pressed = 0x7f070338;
  public static final int tt_reward_countdown_bg = 0x7f070339;
  public static final int tt_reward_dislike_icon = 0x7f07033a;
  public static final int tt_reward_full_new_bar_bg = 0x7f07033b;
  public static final int tt_reward_full_new_bar_btn_bg = 0x7f07033c;
  public static final int tt_reward_full_video_backup_btn_bg = 0x7f07033d;
  public static final int tt_reward_video_download_btn_bg = 0x7f07033e;
  public static final int tt_seek_progress = 0x7f07033f;
  public static final int tt_seek_thumb = 0x7f070340;
  public static final int tt_seek_thumb_fullscreen = 0x7f070341;
  public static final int tt_seek_thumb_fullscreen_press = 0x7f070342;
  public static final int tt_seek_thumb_fullscreen_selector = 0x7f070343;
  public static final int tt_seek_thumb_normal = 0x7f070344;
  public static final int tt_seek_thumb_press = 0x7f070345;
  public static final int tt_shadow_btn_back = 0x7f070346;
  public static final int tt_shadow_btn_back_withoutnight = 0x7f070347;
  public static final int tt_shadow_fullscreen_top = 0x7f070348;
  public static final int tt_shadow_lefterback_titlebar = 0x7f070349;
  public static final int tt_shadow_lefterback_titlebar_press = 0x7f07034a;
  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f07034b;
  public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f07034c;
  public static final int tt_shrink_fullscreen = 0x7f07034d;
  public static final int tt_shrink_video = 0x7f07034e;
  public static final int tt_skip_text_bg = 0x7f07034f;
  public static final int tt_splash_ad_logo = 0x7f070350;
  public static final int tt_splash_mute = 0x7f070351;
  public static final int tt_splash_unmute = 0x7f070352;
  public static final int tt_star_empty_bg = 0x7f070353;
  public static final int tt_star_full_bg = 0x7f070354;
  public static final int tt_stop_movebar_textpage = 0x7f070355;
  public static final int tt_suggestion_logo = 0x7f070356;
  public static final int tt_titlebar_close_drawable = 0x7f070357;
  public static final int tt_titlebar_close_for_dark = 0x7f070358;
  public static final int tt_titlebar_close_press = 0x7f070359;
  public static final int tt_titlebar_close_press_for_dark = 0x7f07035a;
  public static final int tt_titlebar_close_seletor = 0x7f07035b;
  public static final int tt_titlebar_close_seletor_for_dark = 0x7f07035c;
  public static final int tt_unmute = 0x7f07035d;
  public static final int tt_video_black_desc_gradient = 0x7f07035e;
  public static final int tt_video_close_drawable = 0x7f07035f;
  public static final int tt_video_loading_progress_bar = 0x7f070360;
  public static final int tt_video_progress_drawable = 0x7f070361;
  public static final int tt_video_traffic_continue_play_bg = 0x7f070362;
  public static final int tt_white_lefterbackicon_titlebar = 0x7f070363;
  public static final int tt_white_lefterbackicon_titlebar_press = 0x7f070364;
  /**
   * ttdownloader_ sorts after every tt_ name because "ttd" comes after "tt_" in character order
   * ('_' is 0x5f and 'd' is 0x64). The same rule places ttdp_ after ttdownloader_.
   */
  public static final int ttdownloader_bg_ad_corner_red_button = 0x7f070365;
  public static final int ttdownloader_bg_ad_install_vivo = 0x7f070366;
  public static final int ttdownloader_bg_ad_left_corner_gray = 0x7f070367;
  public static final int ttdownloader_bg_ad_right_corner_gray = 0x7f070368;
  public static final int ttdownloader_bg_ad_white_top_corner = 0x7f070369;
  public static final int ttdownloader_bg_button_blue_corner = 0x7f07036a;
  public static final int ttdownloader_bg_huawei_btn1 = 0x7f07036b;
  public static final int ttdownloader_bg_huawei_btn2 = 0x7f07036c;
  public static final int ttdownloader_bg_kllk_btn1 = 0x7f07036d;
  public static final int ttdownloader_bg_kllk_btn2 = 0x7f07036e;
  public static final int ttdownloader_bg_phone_border = 0x7f07036f;
  public static final int ttdownloader_bg_phone_cover = 0x7f070370;
  public static final int ttdownloader_bg_transparent = 0x7f070371;
  public static final int ttdownloader_bg_vivo_btn1 = 0x7f070372;
  public static final int ttdownloader_bg_vivo_btn2 = 0x7f070373;
  public static final int ttdownloader_bg_white_corner = 0x7f070374;
  public static final int ttdownloader_icon_finger = 0x7f070375;
  public static final int ttdp_ad_close = 0x7f070376;
  public static final int ttdp_ad_play = 0x7f070377;
  public static final int ttdp_back = 0x7f070378;
  public static final int ttdp_back1 = 0x7f070379;
  public static final int ttdp_browser_progress_style = 0x7f07037a;
  public static final int ttdp_close = 0x7f07037b;
  public static final int ttdp_close1 = 0x7f07037c;
  public static final int ttdp_comment = 0x7f07037d;
  public static final int ttdp_detail_video_ad_text_bg = 0x7f07037e;
  public static final int ttdp_dislike_arrow_down_popup = 0x7f07037f;
  public static final int ttdp_dislike_arrow_up_popup = 0x7f070380;
  public static final int ttdp_dislike_dialog_bg = 0x7f070381;
  public static final int ttdp_dislike_item_icon = 0x7f070382;
  public static final int ttdp_down = 0x7f070383;
  public static final int ttdp_draw_item_ringtone_title_bg = 0x7f070384;
  public static final int ttdp_draw_item_video_ad_big_card_bg = 0x7f070385;
  public static final int ttdp_draw_item_video_ad_btn_bg = 0x7f070386;
  public static final int ttdp_draw_item_video_ad_btn_bg_blue = 0x7f070387;
  public static final int ttdp_draw_item_video_ad_small_card_bg = 0x7f070388;
  public static final int ttdp_draw_progress = 0x7f070389;
  public static final int ttdp_draw_progress_blue = 0x7f07038a;
  public static final int ttdp_draw_progress_drag = 0x7f07038b;
  public static final int ttdp_draw_progress_drag_blue = 0x7f07038c;
  public static final int ttdp_draw_share_layout_bg = 0x7f07038d;
  /**
   * The emoji suffixes sort as text. So 106 (0x38e) comes before 28 (0x38f), and 96 (0x392) comes
   * last. Any table that maps an emoji number to a drawable must name each constant explicitly and
   * not compute it from the number.
   */
  public static final int ttdp_emoji_106 = 0x7f07038e;
  public static final int ttdp_emoji_28 = 0x7f07038f;
  public static final int ttdp_emoji_52 = 0x7f070390;
  public static final int ttdp_emoji_65 = 0x7f070391;
  public static final int ttdp_emoji_96 = 0x7f070392;
  public static final int ttdp_gird_divider = 0x7f070393;
  public static final int ttdp_grid_dislike = 0x7f070394;
  public static final int ttdp_grid_item_bg = 0x7f070395;
  public static final int ttdp_guide_arrow = 0x7f070396;
  public static final int ttdp_guide_hand = 0x7f070397;
  public static final int ttdp_head = 0x7f070398;
  public static final int ttdp_layer_bottom_progress = 0x7f070399;
  public static final int ttdp_like = 0x7f07039a;
  public static final int ttdp_like_big = 0x7f07039b;
  public static final int ttdp_like_yes = 0x7f07039c;
  public static final int ttdp_loading_light = 0x7f07039d;
  public static final int ttdp_logo_pangle = 0x7f07039e;
  public static final int ttdp_more_left = 0x7f07039f;
  public static final int ttdp_music_avatar_default = 0x7f0703a0;
  public static final int ttdp_music_bk = 0x7f0703a1;
  /**
   * The three note frames have consecutive indices 0x3a2 to 0x3a4. Even so, a caller should pick
   * one of the named constants and not add 1 or 2 to the first.
   */
  public static final int ttdp_music_note1 = 0x7f0703a2;
  public static final int ttdp_music_note2 = 0x7f0703a3;
  public static final int ttdp_music_note3 = 0x7f0703a4;
  public static final int ttdp_news_dislike = 0x7f0703a5;
  public static final int ttdp_news_error_image = 0x7f0703a6;
  public static final int ttdp_news_favor = 0x7f0703a7;
  public static final int ttdp_news_item_bg = 0x7f0703a8;
  public static final int ttdp_news_like = 0x7f0703a9;
  public static final int ttdp_news_list_video_play = 0x7f0703aa;
  public static final int ttdp_news_related_video_duration_bg = 0x7f0703ab;
  public static final int ttdp_news_share = 0x7f0703ac;
  public static final int ttdp_news_toast_bg = 0x7f0703ad;
  public static final int ttdp_news_unfavor = 0x7f0703ae;
  public static final int ttdp_news_unlike = 0x7f0703af;
  public static final int ttdp_news_video_duration_bg = 0x7f0703b0;
  public static final int ttdp_news_video_pause = 0x7f0703b1;
  public static final int ttdp_news_video_play = 0x7f0703b2;
  public static final int ttdp_note = 0x7f0703b3;
  public static final int ttdp_play = 0x7f0703b4;
  public static final int ttdp_progress = 0x7f0703b5;
  public static final int ttdp_report_btn = 0x7f0703b6;
  public static final int ttdp_report_item_radio_btn = 0x7f0703b7;
  public static final int ttdp_report_radio = 0x7f0703b8;
  public static final int ttdp_report_radio_select = 0x7f0703b9;
  public static final int ttdp_ringtone = 0x7f0703ba;
  public static final int ttdp_ringtone_shop = 0x7f0703bb;
  public static final int ttdp_shape_draw_bottom_bg = 0x7f0703bc;
  public static final int ttdp_shape_draw_comment_bg = 0x7f0703bd;
  public static final int ttdp_shape_draw_error_btn = 0x7f0703be;
  public static final int ttdp_shape_draw_error_btn_white_bg = 0x7f0703bf;
  public static final int ttdp_shape_layer_bottom_bg = 0x7f0703c0;
  public static final int ttdp_shape_layer_error_bg = 0x7f0703c1;
  public static final int ttdp_shape_ringtone_shop = 0x7f0703c2;
  public static final int ttdp_shape_toast = 0x7f0703c3;
  public static final int ttdp_shape_toast_draw = 0x7f0703c4;
  public static final int ttdp_shape_video_card_bottom_bg = 0x7f0703c5;
  public static final int ttdp_share = 0x7f0703c6;
  public static final int ttdp_share_copylink = 0x7f0703c7;
  public static final int ttdp_share_report = 0x7f0703c8;
  public static final int ttdp_swipe_shadow_bottom = 0x7f0703c9;
  public static final int ttdp_swipe_shadow_left = 0x7f0703ca;
  public static final int ttdp_swipe_shadow_right = 0x7f0703cb;
  public static final int ttdp_video_card_item_ad_bg = 0x7f0703cc;
  public static final int ttdp_video_fullscreen = 0x7f0703cd;
  public static final int ttdp_video_fullscreen_no = 0x7f0703ce;
  public static final int ttdp_video_progress = 0x7f0703cf;
  /**
   * Highest entry index in the class, 0x3d0. A value larger than this with the same 0x7f07 prefix
   * matches no field declared here.
   */
  public static final int ttdp_video_replay = 0x7f0703d0;

  /**
   * Private and empty, so the class cannot be instantiated from outside. All access goes through
   * the static fields.
   */
  private R$drawable() {}
}
