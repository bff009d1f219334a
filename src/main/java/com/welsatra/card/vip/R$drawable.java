/*
 * Holds the integer ids Android uses to find the app's drawable resources, one public static final
 * int per drawable, with no methods, instances or mutable state. Each value packs three parts that
 * the platform's resource table reads: the top byte 0x7f marks the application package, the next
 * byte 0x07 marks the drawable type, and the low 16 bits give the entry index. Callers pass these
 * ints to platform lookups such as Resources.getDrawable(int) or View.setBackgroundResource(int),
 * which resolve them at run time. The 1031 fields are listed in ascending name order and carry
 * consecutive values from 0x7f070006 to 0x7f07040c.
 */
package com.welsatra.card.vip;

/**
 * Wrapper class for the resources directory in the application. You can use this to find
 * and retrieve different resource types that you included in your application's
 * PROJECT/res/ directory.
 */
public final class R$drawable {
  /**
   * The first value, 0x7f070006, splits into package byte 0x7f, type byte 0x07 and entry index
   * 0x0006, so the entries listed here start at index 6. Each field is a static final int set from
   * a literal, which makes it a Java constant variable, so its number is copied into the bytecode
   * of every class that reads it. If these values are regenerated, callers compiled against the
   * old numbers keep the old ints until they are rebuilt, and they would then resolve to whatever
   * drawable now sits at that index.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f070006;

  /**
   * One line below the first entry the value is one higher, entry 0x0007. That step of one repeats
   * down the table, which is why the 1031 fields exactly fill the range 0x0006 to 0x040c. The step
   * carries no information about the drawable itself. An id only has to be distinct and match the
   * packaged resource table.
   */
  public static final int abc_action_bar_item_background_material=0x7f070007;

  public static final int abc_btn_borderless_material=0x7f070008;

  public static final int abc_btn_check_material=0x7f070009;

  public static final int abc_btn_check_material_anim=0x7f07000a;

  /**
   * Names ending in 000 and 015 get ids that differ by one, 0x7f07000b and 0x7f07000c, not by
   * fifteen. Digits inside a field name are just text as far as the numbering goes. Code therefore
   * cannot reach the second id by adding the suffix difference to the first, and each drawable has
   * to be referenced by its own field.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f07000b;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f07000c;

  public static final int abc_btn_colored_material=0x7f07000d;

  public static final int abc_btn_default_mtrl_shape=0x7f07000e;

  public static final int abc_btn_radio_material=0x7f07000f;

  public static final int abc_btn_radio_material_anim=0x7f070010;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f070011;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f070012;

  /**
   * The switch pair ending in 00001 and 00012 sits at 0x7f070013 and 0x7f070014, next to each
   * other even though their suffixes differ by eleven.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f070013;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f070014;

  public static final int abc_cab_background_internal_bg=0x7f070015;

  public static final int abc_cab_background_top_material=0x7f070016;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f070017;

  public static final int abc_control_background_material=0x7f070018;

  public static final int abc_dialog_material_background=0x7f070019;

  public static final int abc_edit_text_material=0x7f07001a;

  public static final int abc_ic_ab_back_material=0x7f07001b;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f07001c;

  public static final int abc_ic_clear_material=0x7f07001d;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f07001e;

  public static final int abc_ic_go_search_api_material=0x7f07001f;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f070020;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f070021;

  public static final int abc_ic_menu_overflow_material=0x7f070022;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f070023;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f070024;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f070025;

  public static final int abc_ic_search_api_material=0x7f070026;

  /**
   * The three full-star sizes take 0x7f070027 to 0x7f070029, and the half-star sizes follow at
   * 0x7f07002a to 0x7f07002c. Adding one to 0x7f070029 crosses from the full-star family into the
   * half-star one, so stepping an id does not walk through the sizes of a single icon.
   */
  public static final int abc_ic_star_black_16dp=0x7f070027;

  public static final int abc_ic_star_black_36dp=0x7f070028;

  public static final int abc_ic_star_black_48dp=0x7f070029;

  public static final int abc_ic_star_half_black_16dp=0x7f07002a;

  public static final int abc_ic_star_half_black_36dp=0x7f07002b;

  public static final int abc_ic_star_half_black_48dp=0x7f07002c;

  public static final int abc_ic_voice_search_api_material=0x7f07002d;

  public static final int abc_item_background_holo_dark=0x7f07002e;

  public static final int abc_item_background_holo_light=0x7f07002f;

  public static final int abc_list_divider_material=0x7f070030;

  public static final int abc_list_divider_mtrl_alpha=0x7f070031;

  public static final int abc_list_focused_holo=0x7f070032;

  public static final int abc_list_longpressed_holo=0x7f070033;

  public static final int abc_list_pressed_holo_dark=0x7f070034;

  public static final int abc_list_pressed_holo_light=0x7f070035;

  /**
   * The dark and light variants sit in adjacent pairs here (0x7f070036 and 0x7f070037) only
   * because "dark" sorts before "light". The same holds for the disabled and plain selector pairs
   * just below. Nothing in this class links a dark id to its light partner beyond that ordering.
   */
  public static final int abc_list_selector_background_transition_holo_dark=0x7f070036;

  public static final int abc_list_selector_background_transition_holo_light=0x7f070037;

  public static final int abc_list_selector_disabled_holo_dark=0x7f070038;

  public static final int abc_list_selector_disabled_holo_light=0x7f070039;

  public static final int abc_list_selector_holo_dark=0x7f07003a;

  public static final int abc_list_selector_holo_light=0x7f07003b;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f07003c;

  public static final int abc_popup_background_mtrl_mult=0x7f07003d;

  public static final int abc_ratingbar_indicator_material=0x7f07003e;

  public static final int abc_ratingbar_material=0x7f07003f;

  public static final int abc_ratingbar_small_material=0x7f070040;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f070041;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f070042;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f070043;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f070044;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f070045;

  public static final int abc_seekbar_thumb_material=0x7f070046;

  public static final int abc_seekbar_tick_mark_material=0x7f070047;

  public static final int abc_seekbar_track_material=0x7f070048;

  public static final int abc_spinner_mtrl_am_alpha=0x7f070049;

  public static final int abc_spinner_textfield_background_material=0x7f07004a;

  public static final int abc_switch_thumb_material=0x7f07004b;

  public static final int abc_switch_track_mtrl_alpha=0x7f07004c;

  public static final int abc_tab_indicator_material=0x7f07004d;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f07004e;

  public static final int abc_text_cursor_material=0x7f07004f;

  /**
   * The handle images run left, middle, right, each as a dark then light pair, from 0x7f070050 to
   * 0x7f070055. This matches left-to-right order only because "l" < "m" < "r" in name order.
   */
  public static final int abc_text_select_handle_left_mtrl_dark=0x7f070050;

  public static final int abc_text_select_handle_left_mtrl_light=0x7f070051;

  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f070052;

  public static final int abc_text_select_handle_middle_mtrl_light=0x7f070053;

  public static final int abc_text_select_handle_right_mtrl_dark=0x7f070054;

  public static final int abc_text_select_handle_right_mtrl_light=0x7f070055;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f070056;

  public static final int abc_textfield_default_mtrl_alpha=0x7f070057;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f070058;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f070059;

  public static final int abc_textfield_search_material=0x7f07005a;

  /**
   * This field closes the abc_ run. The run starts at 0x0006 and ends here at 0x005b, so it spans
   * 0x5b - 0x06 + 1 = 86 entries, matching the 86 abc_ fields declared above.
   */
  public static final int abc_vector_test=0x7f07005b;

  /**
   * Field order, and so id order, is plain character order of the names. The abc_ names come first
   * because their third character "c" precedes "r", and the numbering simply continues at
   * 0x7f07005c.
   */
  public static final int abroad_dialogitem_selector=0x7f07005c;

  public static final int aliuser_bg_send_sms_btn_new=0x7f07005d;

  public static final int aliuser_btn_lucency=0x7f07005e;

  public static final int aliuser_send_sms_bg_btn_round=0x7f07005f;

  public static final int anythink_core_icon_close=0x7f070060;

  public static final int appdownloader_action_bg=0x7f070061;

  public static final int appdownloader_action_new_bg=0x7f070062;

  public static final int appdownloader_ad_detail_download_progress=0x7f070063;

  public static final int appdownloader_detail_download_success_bg=0x7f070064;

  public static final int appdownloader_download_progress_bar_horizontal=0x7f070065;

  public static final int appdownloader_download_progress_bar_horizontal_new=0x7f070066;

  public static final int appdownloader_download_progress_bar_horizontal_night=0x7f070067;

  /**
   * A name with no prefix still takes its place in the single alphabetical sequence, here entry
   * 0x0068 between the fields at 0x0067 and 0x0069. Any grouping in this class comes only from
   * shared name prefixes, not from nesting or separate number ranges.
   */
  public static final int arrow=0x7f070068;

  public static final int authsdk_bg_loading_dialog=0x7f070069;

  public static final int authsdk_checkbox_checked_bg=0x7f07006a;

  public static final int authsdk_checkbox_uncheck_bg=0x7f07006b;

  public static final int authsdk_dialog_login_btn_bg=0x7f07006c;

  public static final int authsdk_dialog_shape_corner=0x7f07006d;

  public static final int authsdk_load_dot_white=0x7f07006e;

  public static final int authsdk_return_bg=0x7f07006f;

  public static final int authsdk_waiting_icon=0x7f070070;

  /**
   * The hide and show password drawables are adjacent, 0x7f070071 and 0x7f070072, because "hide"
   * sorts before "show".
   */
  public static final int avd_hide_password=0x7f070071;

  public static final int avd_show_password=0x7f070072;

  /**
   * The eleven bg_ fields hold 0x7f070073 through 0x7f07007d (0x7d - 0x73 + 1 = 11). Values come
   * from position in the sorted list, so a table regenerated with an extra name ahead of these
   * would give them different numbers. Code that names the fields and is recompiled follows along.
   * A raw number kept outside the build, such as one saved in preferences, would not.
   */
  public static final int bg_btn_blue=0x7f070073;

  public static final int bg_btn_two=0x7f070074;

  public static final int bg_button_normal=0x7f070075;

  public static final int bg_button_pressed=0x7f070076;

  public static final int bg_loading_dialog=0x7f070077;

  public static final int bg_round_gray=0x7f070078;

  public static final int bg_shadow=0x7f070079;

  public static final int bg_splash=0x7f07007a;

  public static final int bg_top_border=0x7f07007b;

  public static final int bg_tv_circle_half_appmain=0x7f07007c;

  public static final int bg_txt_red=0x7f07007d;

  public static final int black_background=0x7f07007e;

  public static final int btn_attend=0x7f07007f;

  /**
   * The checkbox and radio images alternate between still images and transition animations in name
   * order, from 0x7f070080 to 0x7f070087. The checked-to-unchecked animation sits between the
   * checked and unchecked still images only because of how the names sort.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f070080;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f070081;

  public static final int btn_checkbox_unchecked_mtrl=0x7f070082;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f070083;

  public static final int btn_radio_off_mtrl=0x7f070084;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f070085;

  public static final int btn_radio_on_mtrl=0x7f070086;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f070087;

  /**
   * Short generic names such as button (0x7f070088) and checkbox (0x7f07008a) are fields in their
   * own right. There is no namespacing beyond the name itself, so each drawable name has to be
   * unique across the whole table.
   */
  public static final int button=0x7f070088;

  public static final int cb_set_set=0x7f070089;

  /**
   * checkbox holds 0x7f07008a, while uncheckbox near the end holds 0x7f0703ee, 868 entries later
   * (0x3ee - 0x8a). Because related images are placed by name, they can end up far apart. Code
   * that switches between the checked and unchecked looks has to reference both fields rather than
   * derive one from the other.
   */
  public static final int checkbox=0x7f07008a;

  public static final int com_alibaba_bc_auth_cancle_btn=0x7f07008b;

  public static final int com_alibaba_bc_auth_ll_bg=0x7f07008c;

  public static final int com_alibaba_bc_auth_success_btn=0x7f07008d;

  public static final int com_alibc_trade_auth_close=0x7f07008e;

  public static final int com_taobao_nb_sdk_web_view_title_bar_back=0x7f07008f;

  public static final int com_taobao_nb_sdk_web_view_title_bar_close=0x7f070090;

  public static final int com_taobao_tae_sdk_web_view_title_bar_back=0x7f070091;

  public static final int com_taobao_tae_sdk_web_view_title_bar_close=0x7f070092;

  /**
   * Six design_ fields follow at 0x7f070093 to 0x7f070098. design_ic_visibility and
   * design_ic_visibility_off are neighbours because, when one name is a prefix of another, the
   * shorter name sorts first.
   */
  public static final int design_bottom_navigation_item_background=0x7f070093;

  public static final int design_fab_background=0x7f070094;

  public static final int design_ic_visibility=0x7f070095;

  public static final int design_ic_visibility_off=0x7f070096;

  public static final int design_password_eye=0x7f070097;

  public static final int design_snackbar_background=0x7f070098;

  public static final int divider_line=0x7f070099;

  public static final int drop_down_shadow=0x7f07009a;

  public static final int edittext_color_cursor=0x7f07009b;

  public static final int frame_anim=0x7f07009c;

  /**
   * The gdt_ run covers 24 fields, 0x7f07009d to 0x7f0700b4. Within it, names with and without the
   * express_ or native_ infix interleave by spelling. For example, gdt_ic_pause (0x7f0700ad) is
   * eight entries away from gdt_ic_express_pause (0x7f0700a5).
   */
  public static final int gdt_ic_back=0x7f07009d;

  public static final int gdt_ic_browse=0x7f07009e;

  public static final int gdt_ic_download=0x7f07009f;

  public static final int gdt_ic_enter_fullscreen=0x7f0700a0;

  public static final int gdt_ic_exit_fullscreen=0x7f0700a1;

  public static final int gdt_ic_express_back_to_port=0x7f0700a2;

  public static final int gdt_ic_express_close=0x7f0700a3;

  public static final int gdt_ic_express_enter_fullscreen=0x7f0700a4;

  public static final int gdt_ic_express_pause=0x7f0700a5;

  public static final int gdt_ic_express_play=0x7f0700a6;

  public static final int gdt_ic_express_volume_off=0x7f0700a7;

  public static final int gdt_ic_express_volume_on=0x7f0700a8;

  public static final int gdt_ic_native_back=0x7f0700a9;

  public static final int gdt_ic_native_download=0x7f0700aa;

  public static final int gdt_ic_native_volume_off=0x7f0700ab;

  public static final int gdt_ic_native_volume_on=0x7f0700ac;

  public static final int gdt_ic_pause=0x7f0700ad;

  public static final int gdt_ic_play=0x7f0700ae;

  public static final int gdt_ic_progress_thumb_normal=0x7f0700af;

  public static final int gdt_ic_replay=0x7f0700b0;

  public static final int gdt_ic_seekbar_background=0x7f0700b1;

  public static final int gdt_ic_seekbar_progress=0x7f0700b2;

  public static final int gdt_ic_volume_off=0x7f0700b3;

  public static final int gdt_ic_volume_on=0x7f0700b4;

  /**
   * gray_radius (0x7f0700b5) and white_radius (0x7f0703f7) share a name pattern but lie 834
   * entries apart (0x3f7 - 0xb5). The id values give no hint of which drawables belong together.
   */
  public static final int gray_radius=0x7f0700b5;

  public static final int ic_arrow_drop_down_black_24dp=0x7f0700b6;

  public static final int ic_mtrl_checked_circle=0x7f0700b7;

  public static final int ic_mtrl_chip_checked_black=0x7f0700b8;

  public static final int ic_mtrl_chip_checked_circle=0x7f0700b9;

  public static final int ic_mtrl_chip_close_circle=0x7f0700ba;

  /**
   * This field and src_assets_img_back_nor end in the same words, but they are two separate fields
   * with separate ids, 0x7f0700bb and 0x7f07029e. Naming one rather than the other selects a
   * different drawable resource.
   */
  public static final int img_back_nor=0x7f0700bb;

  public static final int img_circle_close=0x7f0700bc;

  public static final int img_pdd_tan=0x7f0700bd;

  public static final int img_setting_arrow=0x7f0700be;

  public static final int img_tan_kuang=0x7f0700bf;

  public static final int img_tan_zi=0x7f0700c0;

  /**
   * The normal and selected indicator images are adjacent, 0x7f0700c1 and 0x7f0700c2, because
   * "normal" sorts before "selected".
   */
  public static final int indicator_normal=0x7f0700c1;

  public static final int indicator_selected=0x7f0700c2;

  /**
   * The jc_ run holds 35 fields, 0x7f0700c3 to 0x7f0700e5. Normal and pressed images sit in
   * adjacent pairs, for instance jc_back_normal at 0x7f0700c4 and jc_back_pressed at 0x7f0700c5.
   * The jc_click_*_selector fields follow later. Any pairing is by name only; the class stores no
   * link between a selector and other fields.
   */
  public static final int jc_add_volume=0x7f0700c3;

  public static final int jc_back_normal=0x7f0700c4;

  public static final int jc_back_pressed=0x7f0700c5;

  public static final int jc_back_tiny_normal=0x7f0700c6;

  public static final int jc_back_tiny_pressed=0x7f0700c7;

  public static final int jc_backward_icon=0x7f0700c8;

  public static final int jc_bottom_bg=0x7f0700c9;

  public static final int jc_bottom_progress=0x7f0700ca;

  public static final int jc_bottom_seek_progress=0x7f0700cb;

  public static final int jc_bottom_seek_thumb=0x7f0700cc;

  public static final int jc_brightness_video=0x7f0700cd;

  public static final int jc_click_back_selector=0x7f0700ce;

  public static final int jc_click_back_tiny_selector=0x7f0700cf;

  public static final int jc_click_error_selector=0x7f0700d0;

  public static final int jc_click_pause_selector=0x7f0700d1;

  public static final int jc_click_play_selector=0x7f0700d2;

  public static final int jc_close_volume=0x7f0700d3;

  public static final int jc_dialog_progress=0x7f0700d4;

  public static final int jc_dialog_progress_bg=0x7f0700d5;

  public static final int jc_enlarge=0x7f0700d6;

  public static final int jc_error_normal=0x7f0700d7;

  public static final int jc_error_pressed=0x7f0700d8;

  public static final int jc_forward_icon=0x7f0700d9;

  public static final int jc_loading=0x7f0700da;

  public static final int jc_loading_bg=0x7f0700db;

  public static final int jc_pause_normal=0x7f0700dc;

  public static final int jc_pause_pressed=0x7f0700dd;

  public static final int jc_play_normal=0x7f0700de;

  public static final int jc_play_pressed=0x7f0700df;

  public static final int jc_seek_thumb_normal=0x7f0700e0;

  public static final int jc_seek_thumb_pressed=0x7f0700e1;

  public static final int jc_shrink=0x7f0700e2;

  public static final int jc_title_bg=0x7f0700e3;

  public static final int jc_volume_icon=0x7f0700e4;

  public static final int jc_volume_progress_bg=0x7f0700e5;

  /**
   * The next eight fields, 0x7f0700e6 to 0x7f0700ed, share one prefix. The name ending in close2
   * comes directly after the one ending in close, because the shorter name sorts first.
   */
  public static final int jpush_ic_action_cancle=0x7f0700e6;

  public static final int jpush_ic_action_close=0x7f0700e7;

  public static final int jpush_ic_action_close2=0x7f0700e8;

  public static final int jpush_ic_richpush_actionbar_back=0x7f0700e9;

  public static final int jpush_ic_richpush_actionbar_divider=0x7f0700ea;

  public static final int jpush_notification_icon=0x7f0700eb;

  public static final int jpush_richpush_btn_selector=0x7f0700ec;

  public static final int jpush_richpush_progressbar=0x7f0700ed;

  /**
   * This starts the largest prefix run: 261 ksad_ fields from 0x7f0700ee to 0x7f0701f2 (0x1f2 -
   * 0xee + 1 = 261). A _night variant often sits directly after its day counterpart when the names
   * differ only by that suffix. An example is ksad_comment_bottom_ad_panel_close_img at 0x7f0700fe
   * and its _night form at 0x7f0700ff.
   */
  public static final int ksad_ad_dislike_bottom=0x7f0700ee;

  public static final int ksad_ad_dislike_gray=0x7f0700ef;

  public static final int ksad_ad_dislike_white=0x7f0700f0;

  public static final int ksad_ad_label=0x7f0700f1;

  public static final int ksad_ad_label_white=0x7f0700f2;

  public static final int ksad_app_download_icon=0x7f0700f3;

  public static final int ksad_app_score_gray=0x7f0700f4;

  public static final int ksad_app_score_half=0x7f0700f5;

  public static final int ksad_app_score_yellow=0x7f0700f6;

  public static final int ksad_arrow_left=0x7f0700f7;

  public static final int ksad_author_icon_tip=0x7f0700f8;

  public static final int ksad_author_live_tip=0x7f0700f9;

  public static final int ksad_btn_arrow_gray=0x7f0700fa;

  public static final int ksad_btn_arrow_light=0x7f0700fb;

  public static final int ksad_comment_bottom_ad_bg=0x7f0700fc;

  public static final int ksad_comment_bottom_ad_night_bg=0x7f0700fd;

  public static final int ksad_comment_bottom_ad_panel_close_img=0x7f0700fe;

  public static final int ksad_comment_bottom_ad_panel_close_img_night=0x7f0700ff;

  public static final int ksad_comment_bottom_link_btn_bg=0x7f070100;

  public static final int ksad_content_alliance_detail_bottom_bg=0x7f070101;

  public static final int ksad_content_feed_home_item_bg=0x7f070102;

  public static final int ksad_content_feed_item_close=0x7f070103;

  public static final int ksad_content_feed_item_close_night=0x7f070104;

  public static final int ksad_content_feed_play=0x7f070105;

  public static final int ksad_content_feed_right_arrow=0x7f070106;

  public static final int ksad_content_gray_bg=0x7f070107;

  public static final int ksad_content_logo_bg=0x7f070108;

  public static final int ksad_content_more_report_dislike_content_item_bg=0x7f070109;

  public static final int ksad_content_more_report_dislike_content_item_bg_night=0x7f07010a;

  public static final int ksad_content_navi_back=0x7f07010b;

  public static final int ksad_content_network_error=0x7f07010c;

  public static final int ksad_default_ad_author_icon=0x7f07010d;

  public static final int ksad_default_app_icon=0x7f07010e;

  public static final int ksad_download_progress_mask_bg=0x7f07010f;

  public static final int ksad_draw_bottom_bg=0x7f070110;

  public static final int ksad_draw_card_close=0x7f070111;

  public static final int ksad_draw_card_white_bg=0x7f070112;

  public static final int ksad_draw_concert_light_bg=0x7f070113;

  public static final int ksad_draw_convert_light_press=0x7f070114;

  public static final int ksad_draw_convert_light_unpress=0x7f070115;

  public static final int ksad_draw_convert_normal_bg=0x7f070116;

  public static final int ksad_draw_download_progress=0x7f070117;

  public static final int ksad_duration_bg=0x7f070118;

  public static final int ksad_emotion_loading=0x7f070119;

  public static final int ksad_enter_5_like=0x7f07011a;

  public static final int ksad_entry_5_video_bg=0x7f07011b;

  public static final int ksad_entry_arrow=0x7f07011c;

  public static final int ksad_entry_blur_def_bg=0x7f07011d;

  public static final int ksad_entry_item_ad_button_bg=0x7f07011e;

  public static final int ksad_entry_item_ad_button_bg_selector=0x7f07011f;

  public static final int ksad_entry_item_ad_button_focus_bg=0x7f070120;

  public static final int ksad_entry_item_ad_button_focus_pressed_bg=0x7f070121;

  public static final int ksad_entry_like=0x7f070122;

  public static final int ksad_entry_play=0x7f070123;

  public static final int ksad_entry_play_pressed=0x7f070124;

  public static final int ksad_entry_play_selector=0x7f070125;

  public static final int ksad_entrybig_play=0x7f070126;

  public static final int ksad_entrybig_play_pressed=0x7f070127;

  public static final int ksad_entrybig_play_selector=0x7f070128;

  public static final int ksad_entryitem4_play=0x7f070129;

  public static final int ksad_entryitem5_play=0x7f07012a;

  public static final int ksad_entryitem_top_bg=0x7f07012b;

  public static final int ksad_entrytitle_arrow=0x7f07012c;

  public static final int ksad_entrytitle_arrow_night=0x7f07012d;

  public static final int ksad_feed_app_download_before_bg=0x7f07012e;

  public static final int ksad_feed_download_progress=0x7f07012f;

  public static final int ksad_feed_immerse_image_bg=0x7f070130;

  public static final int ksad_feed_item_cover_bg=0x7f070131;

  public static final int ksad_feed_item_cover_bg_night=0x7f070132;

  public static final int ksad_feed_item_cover_large_bg=0x7f070133;

  public static final int ksad_feed_item_cover_large_bg_night=0x7f070134;

  public static final int ksad_feed_item_cover_small_bg=0x7f070135;

  public static final int ksad_feed_item_cover_small_bg_night=0x7f070136;

  public static final int ksad_feed_item_covert_btn_finish_bg=0x7f070137;

  public static final int ksad_feed_item_covert_btn_finish_normal_bg=0x7f070138;

  public static final int ksad_feed_item_covert_btn_finish_selected_bg=0x7f070139;

  public static final int ksad_feed_item_covert_btn_idle_bg=0x7f07013a;

  public static final int ksad_feed_item_covert_btn_idle_bg_night=0x7f07013b;

  public static final int ksad_feed_item_covert_btn_idle_normal_bg=0x7f07013c;

  public static final int ksad_feed_item_covert_btn_idle_normal_bg_night=0x7f07013d;

  public static final int ksad_feed_item_covert_btn_idle_selected_bg=0x7f07013e;

  public static final int ksad_feed_item_covert_btn_idle_selected_bg_night=0x7f07013f;

  public static final int ksad_feed_item_single_large_covert_btn_bg=0x7f070140;

  public static final int ksad_feed_item_single_large_covert_btn_normal_bg=0x7f070141;

  public static final int ksad_feed_item_single_large_covert_btn_selected_bg=0x7f070142;

  public static final int ksad_func_button_photo_report_dislike=0x7f070143;

  public static final int ksad_func_button_photo_report_dislike_night=0x7f070144;

  public static final int ksad_func_button_photo_report_dislike_panel_close=0x7f070145;

  public static final int ksad_func_button_photo_report_dislike_panel_close_night=0x7f070146;

  public static final int ksad_func_button_photo_share_2=0x7f070147;

  public static final int ksad_func_button_photo_share_night=0x7f070148;

  public static final int ksad_h5_detail_icon=0x7f070149;

  public static final int ksad_home_banner_ad_link_btn=0x7f07014a;

  public static final int ksad_home_banner_bg=0x7f07014b;

  public static final int ksad_home_banner_close_img=0x7f07014c;

  public static final int ksad_home_feed_item_like_icon=0x7f07014d;

  /**
   * ksad_loading (0x7f07014e) is followed by ten numbered frames ordered as strings, so
   * ksad_loading_10 lands at 0x7f070150, between _1 (0x7f07014f) and _2 (0x7f070151). For n from 2
   * to 9 the id equals ksad_loading_1 + n, while _10 equals ksad_loading_1 + 1. A loop that adds a
   * frame number to one base id would therefore pick the frames out of order. Refer to each
   * numbered field by name, or list them in an explicit array in the order you want.
   */
  public static final int ksad_loading=0x7f07014e;

  public static final int ksad_loading_1=0x7f07014f;

  /**
   * This field breaks numeric order. "10" sorts before "2" because the first differing characters
   * compare "1" before "2", giving 0x7f070150 = ksad_loading_1 + 1.
   */
  public static final int ksad_loading_10=0x7f070150;

  public static final int ksad_loading_2=0x7f070151;

  public static final int ksad_loading_3=0x7f070152;

  public static final int ksad_loading_4=0x7f070153;

  public static final int ksad_loading_5=0x7f070154;

  public static final int ksad_loading_6=0x7f070155;

  public static final int ksad_loading_7=0x7f070156;

  public static final int ksad_loading_8=0x7f070157;

  public static final int ksad_loading_9=0x7f070158;

  /**
   * Lower-case letters sort after digits, so "btn" follows the numbered frames. This id,
   * 0x7f070159, continues directly from ksad_loading_9 at 0x7f070158.
   */
  public static final int ksad_loading_btn_bg=0x7f070159;

  public static final int ksad_loading_btn_rect_bg=0x7f07015a;

  public static final int ksad_loading_entry=0x7f07015b;

  public static final int ksad_logo_gray=0x7f07015c;

  public static final int ksad_logo_white=0x7f07015d;

  public static final int ksad_look_related_close_btn=0x7f07015e;

  public static final int ksad_lookmore_black_bg=0x7f07015f;

  public static final int ksad_message_toast_2_bg=0x7f070160;

  public static final int ksad_message_toast_bg=0x7f070161;

  public static final int ksad_native_video_duration_bg=0x7f070162;

  public static final int ksad_nav_btn_back_white_normal=0x7f070163;

  public static final int ksad_nav_btn_back_white_shadow=0x7f070164;

  public static final int ksad_navi_back_selector=0x7f070165;

  public static final int ksad_navi_close_selector=0x7f070166;

  public static final int ksad_navigation_back=0x7f070167;

  public static final int ksad_navigation_back_pressed=0x7f070168;

  public static final int ksad_navigation_close=0x7f070169;

  public static final int ksad_navigation_close_pressed=0x7f07016a;

  public static final int ksad_no_data_img=0x7f07016b;

  public static final int ksad_no_video_img=0x7f07016c;

  public static final int ksad_notification_default_icon=0x7f07016d;

  public static final int ksad_notification_install_bg=0x7f07016e;

  public static final int ksad_notification_progress=0x7f07016f;

  public static final int ksad_notification_small_icon=0x7f070170;

  public static final int ksad_page_close=0x7f070171;

  public static final int ksad_page_loading_data_error=0x7f070172;

  public static final int ksad_page_loading_data_limit_error=0x7f070173;

  public static final int ksad_page_loading_error_retry_dark_bg=0x7f070174;

  public static final int ksad_page_loading_error_retry_light_bg=0x7f070175;

  public static final int ksad_page_loading_network_error=0x7f070176;

  public static final int ksad_patch_ad_actionbar_bg=0x7f070177;

  public static final int ksad_patch_ad_close_btn=0x7f070178;

  public static final int ksad_photo_bottom_panel_bg=0x7f070179;

  public static final int ksad_photo_bottom_panel_night_bg=0x7f07017a;

  public static final int ksad_photo_comment_ad_item_link_img=0x7f07017b;

  public static final int ksad_photo_comment_ad_item_link_img_night=0x7f07017c;

  public static final int ksad_photo_comment_button_2=0x7f07017d;

  public static final int ksad_photo_comment_button_bg=0x7f07017e;

  public static final int ksad_photo_comment_button_normal=0x7f07017f;

  public static final int ksad_photo_comment_button_pressed=0x7f070180;

  public static final int ksad_photo_comment_item_self=0x7f070181;

  public static final int ksad_photo_comment_like_button_2_normal=0x7f070182;

  public static final int ksad_photo_comment_like_button_2_selected=0x7f070183;

  public static final int ksad_photo_comment_list_panel_close_btn_night=0x7f070184;

  public static final int ksad_photo_comment_list_panel_close_btn_normal=0x7f070185;

  public static final int ksad_photo_default_author_icon=0x7f070186;

  public static final int ksad_photo_default_author_icon_2=0x7f070187;

  public static final int ksad_photo_detail_bottom_mask_bg=0x7f070188;

  public static final int ksad_photo_detail_top_mask_bg=0x7f070189;

  public static final int ksad_photo_hot_bg=0x7f07018a;

  public static final int ksad_photo_hot_enter_label=0x7f07018b;

  public static final int ksad_photo_like_button_2_normal=0x7f07018c;

  public static final int ksad_photo_like_button_2_selected=0x7f07018d;

  public static final int ksad_photo_look_related_bottom_button=0x7f07018e;

  public static final int ksad_photo_look_related_top_button=0x7f07018f;

  public static final int ksad_photo_more_button_2_bg=0x7f070190;

  public static final int ksad_photo_more_button_bg=0x7f070191;

  public static final int ksad_photo_more_button_normal=0x7f070192;

  public static final int ksad_photo_more_button_pressed=0x7f070193;

  public static final int ksad_photo_video_play_icon=0x7f070194;

  public static final int ksad_photo_video_play_icon_2=0x7f070195;

  public static final int ksad_profile_author_icon=0x7f070196;

  public static final int ksad_profile_header_bg=0x7f070197;

  public static final int ksad_profile_like_icon=0x7f070198;

  public static final int ksad_profile_nav_btn_back_shadow=0x7f070199;

  public static final int ksad_profile_nav_btn_back_white=0x7f07019a;

  public static final int ksad_profile_watched_icon=0x7f07019b;

  public static final int ksad_realted_video_cover_bg=0x7f07019c;

  public static final int ksad_related_item_bottom_bg=0x7f07019d;

  public static final int ksad_related_panel_bg=0x7f07019e;

  public static final int ksad_reward_call_bg=0x7f07019f;

  public static final int ksad_reward_icon_detail=0x7f0701a0;

  public static final int ksad_reward_icon_end=0x7f0701a1;

  public static final int ksad_sdk_logo=0x7f0701a2;

  public static final int ksad_slide_profile_corner_left_bottom=0x7f0701a3;

  public static final int ksad_slide_profile_corner_left_top=0x7f0701a4;

  public static final int ksad_slide_profile_corner_right_bottom=0x7f0701a5;

  public static final int ksad_slide_profile_corner_right_top=0x7f0701a6;

  public static final int ksad_slide_profile_item_bg=0x7f0701a7;

  public static final int ksad_slide_profile_item_bg_normal=0x7f0701a8;

  public static final int ksad_slide_profile_item_bg_selected=0x7f0701a9;

  public static final int ksad_slide_profile_item_play_icon=0x7f0701aa;

  public static final int ksad_slide_profile_pause=0x7f0701ab;

  public static final int ksad_slide_profile_play=0x7f0701ac;

  public static final int ksad_splash_logo=0x7f0701ad;

  public static final int ksad_splash_logo_bg=0x7f0701ae;

  public static final int ksad_splash_mute=0x7f0701af;

  public static final int ksad_splash_mute_pressed=0x7f0701b0;

  public static final int ksad_splash_preload=0x7f0701b1;

  public static final int ksad_splash_sound_selector=0x7f0701b2;

  public static final int ksad_splash_unmute=0x7f0701b3;

  public static final int ksad_splash_unmute_pressed=0x7f0701b4;

  public static final int ksad_toast_text=0x7f0701b5;

  public static final int ksad_trend_enter_button_arrow=0x7f0701b6;

  public static final int ksad_trend_enter_button_arrow_v2=0x7f0701b7;

  public static final int ksad_trend_enter_extra_button_bg=0x7f0701b8;

  public static final int ksad_trend_enter_extra_button_bg_v2=0x7f0701b9;

  public static final int ksad_trend_hot_icon=0x7f0701ba;

  /**
   * The single-digit suffixes 1 to 3 sort the same way as numbers, so these ids run 0x7f0701bb,
   * 0x7f0701bc and 0x7f0701bd in suffix order. This holds only while no suffix in the group has
   * two digits.
   */
  public static final int ksad_trend_list_logo_1=0x7f0701bb;

  public static final int ksad_trend_list_logo_2=0x7f0701bc;

  public static final int ksad_trend_list_logo_3=0x7f0701bd;

  public static final int ksad_trend_list_panel_bg=0x7f0701be;

  public static final int ksad_trend_list_panel_close_button=0x7f0701bf;

  public static final int ksad_trend_panel_item_cover_bg=0x7f0701c0;

  public static final int ksad_trend_title_bg=0x7f0701c1;

  public static final int ksad_trends_rolling_bg=0x7f0701c2;

  public static final int ksad_trends_rolling_up_arrow=0x7f0701c3;

  public static final int ksad_tube_detail_tag_bg=0x7f0701c4;

  public static final int ksad_tube_enter_arrow=0x7f0701c5;

  public static final int ksad_tube_enter_icon=0x7f0701c6;

  public static final int ksad_tube_episode_cover_bg=0x7f0701c7;

  public static final int ksad_tube_episode_more_button=0x7f0701c8;

  public static final int ksad_tube_fragment_loading_masker=0x7f0701c9;

  public static final int ksad_tube_hot_episode_name_right_drawable=0x7f0701ca;

  public static final int ksad_tube_name_shape_circle=0x7f0701cb;

  public static final int ksad_tube_trend_episode_cover_marker_bg=0x7f0701cc;

  public static final int ksad_tube_trend_title_drawable=0x7f0701cd;

  public static final int ksad_video_actionbar_app_progress=0x7f0701ce;

  public static final int ksad_video_actionbar_cover_bg=0x7f0701cf;

  public static final int ksad_video_actionbar_cover_normal=0x7f0701d0;

  public static final int ksad_video_actionbar_cover_pressed=0x7f0701d1;

  public static final int ksad_video_actionbar_h5_bg=0x7f0701d2;

  /**
   * The suffixes 12, 16 and 20 all have two digits, so string order and numeric order agree and
   * the ids run 0x7f0701d3 to 0x7f0701d5. The ids still differ by one, not by the four between the
   * suffixes.
   */
  public static final int ksad_video_app_12_bg=0x7f0701d3;

  public static final int ksad_video_app_16_bg=0x7f0701d4;

  public static final int ksad_video_app_20_bg=0x7f0701d5;

  public static final int ksad_video_btn_bg=0x7f0701d6;

  public static final int ksad_video_closedialog_bg=0x7f0701d7;

  public static final int ksad_video_install_bg=0x7f0701d8;

  public static final int ksad_video_play=0x7f0701d9;

  public static final int ksad_video_play_continue_bg=0x7f0701da;

  public static final int ksad_video_player_back_btn=0x7f0701db;

  public static final int ksad_video_player_exit_fullscreen_btn=0x7f0701dc;

  public static final int ksad_video_player_fullscreen_btn=0x7f0701dd;

  public static final int ksad_video_player_pause_btn=0x7f0701de;

  public static final int ksad_video_player_pause_center=0x7f0701df;

  public static final int ksad_video_player_play_btn=0x7f0701e0;

  public static final int ksad_video_player_play_center=0x7f0701e1;

  public static final int ksad_video_progress=0x7f0701e2;

  public static final int ksad_video_progress_normal=0x7f0701e3;

  public static final int ksad_video_reward_icon=0x7f0701e4;

  public static final int ksad_video_seek_line=0x7f0701e5;

  public static final int ksad_video_seek_thumb=0x7f0701e6;

  public static final int ksad_video_skip_icon=0x7f0701e7;

  public static final int ksad_video_sound_close=0x7f0701e8;

  public static final int ksad_video_sound_open=0x7f0701e9;

  public static final int ksad_video_sound_selector=0x7f0701ea;

  public static final int ksad_video_water_mark_icon=0x7f0701eb;

  public static final int ksad_water_logo=0x7f0701ec;

  public static final int ksad_web_exit_intercept_dialog_bg=0x7f0701ed;

  public static final int ksad_web_exit_intercept_negative_btn_bg=0x7f0701ee;

  public static final int ksad_web_exit_intercept_positive_btn_bg=0x7f0701ef;

  public static final int ksad_web_tip_bar_close_button=0x7f0701f0;

  public static final int ksad_webview_titlebar_back=0x7f0701f1;

  /**
   * This closes the ksad_ run at 0x7f0701f2. The next field, layerlist_loading, takes 0x7f0701f3.
   */
  public static final int ksad_webview_titlebar_back_normal=0x7f0701f2;

  public static final int layerlist_loading=0x7f0701f3;

  /**
   * The material_ fields (0x7f0701f4 to 0x7f0701fc) and the mtrl_ fields that follow (0x7f0701fd
   * to 0x7f070205) are separate prefixes. material_ sorts first because its second character "a"
   * precedes "t".
   */
  public static final int material_card=0x7f0701f4;

  public static final int material_dialog_window=0x7f0701f5;

  public static final int material_ic_calendar_black_24dp=0x7f0701f6;

  public static final int material_ic_clear_black_24dp=0x7f0701f7;

  public static final int material_ic_edit_black_24dp=0x7f0701f8;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0701f9;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0701fa;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f0701fb;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f0701fc;

  public static final int mtrl_dialog_background=0x7f0701fd;

  public static final int mtrl_dropdown_arrow=0x7f0701fe;

  public static final int mtrl_ic_arrow_drop_down=0x7f0701ff;

  public static final int mtrl_ic_arrow_drop_up=0x7f070200;

  public static final int mtrl_ic_cancel=0x7f070201;

  public static final int mtrl_ic_error=0x7f070202;

  public static final int mtrl_popupmenu_background=0x7f070203;

  public static final int mtrl_popupmenu_background_dark=0x7f070204;

  public static final int mtrl_tabs_default_indicator=0x7f070205;

  public static final int navigation_empty_icon=0x7f070206;

  public static final int no_banner=0x7f070207;

  /**
   * Eleven notification_ fields occupy 0x7f070208 to 0x7f070212. The low and normal background
   * variants pair up by name: notification_bg_low_normal and notification_bg_low_pressed at
   * 0x7f07020b and 0x7f07020c, and notification_bg_normal with notification_bg_normal_pressed at
   * 0x7f07020d and 0x7f07020e.
   */
  public static final int notification_action_background=0x7f070208;

  public static final int notification_bg=0x7f070209;

  public static final int notification_bg_low=0x7f07020a;

  public static final int notification_bg_low_normal=0x7f07020b;

  public static final int notification_bg_low_pressed=0x7f07020c;

  public static final int notification_bg_normal=0x7f07020d;

  public static final int notification_bg_normal_pressed=0x7f07020e;

  public static final int notification_icon_background=0x7f07020f;

  public static final int notification_template_icon_bg=0x7f070210;

  public static final int notification_template_icon_low_bg=0x7f070211;

  public static final int notification_tile_bg=0x7f070212;

  public static final int notify_panel_notification_icon_bg=0x7f070213;

  public static final int pic_bg_splash=0x7f070214;

  /**
   * play (0x7f070215) is a separate field from other play-related ones such as jc_play_normal and
   * ttdp_play. Having a short name does not make it a shared default for them.
   */
  public static final int play=0x7f070215;

  public static final int radio_group=0x7f070216;

  public static final int radio_left=0x7f070217;

  /**
   * radio_line and radio_line2 take 0x7f070218 and 0x7f070219. The bare name sorts first because
   * it is a prefix of the other.
   */
  public static final int radio_line=0x7f070218;

  public static final int radio_line2=0x7f070219;

  public static final int radio_radiogroup_style=0x7f07021a;

  public static final int radio_right=0x7f07021b;

  public static final int radio_sel=0x7f07021c;

  public static final int radio_unsel=0x7f07021d;

  /**
   * The digit and letter runs inside names like this one are only part of the identifier text. The
   * field's value, 0x7f07021e, comes from its place in the sorted list. The drawable's appearance
   * is defined by the resource the id points to, not by anything in this class.
   */
  public static final int rect_solid_080904_radius_10=0x7f07021e;

  public static final int rect_solid_d31d0c_radius_5=0x7f07021f;

  public static final int rect_solid_f9bcc88_stroke_ff9448_1dp_radius_5=0x7f070220;

  public static final int rect_solid_fef8ea_radius_10=0x7f070221;

  public static final int rect_stroke_59e4c34_radius_3=0x7f070222;

  public static final int rect_stroke_59f04949_raddius_3dp=0x7f070223;

  public static final int redbox_top_border_background=0x7f070224;

  public static final int refresh_anim=0x7f070225;

  public static final int ripper_white_grey=0x7f070226;

  public static final int search_text_color=0x7f070227;

  public static final int sel_common_press=0x7f070228;

  /**
   * Five navigation-tab fields follow in name order (home, message, my, vip, work) at 0x7f070229
   * to 0x7f07022d. If the tabs appear in a different order on screen, code has to map each tab to
   * its field explicitly instead of indexing from the first id.
   */
  public static final int sel_rb_nav_home=0x7f070229;

  public static final int sel_rb_nav_message=0x7f07022a;

  public static final int sel_rb_nav_my=0x7f07022b;

  public static final int sel_rb_nav_vip=0x7f07022c;

  public static final int sel_rb_nav_work=0x7f07022d;

  /**
   * selector (0x7f07022e) comes before the selector_ fields because the bare word is a prefix of
   * them. The eight selector_home_tab_ fields then run from 0x7f07022f to 0x7f070236 (0x236 -
   * 0x22f + 1 = 8).
   */
  public static final int selector=0x7f07022e;

  public static final int selector_home_tab_home=0x7f07022f;

  public static final int selector_home_tab_me=0x7f070230;

  /**
   * Four variants of one tab image sit at 0x7f070231 to 0x7f070234: the plain name and the ones
   * ending in audit, newuser and unvip. Which one is shown depends on which field a caller names;
   * nothing here chooses among them.
   */
  public static final int selector_home_tab_vip_center=0x7f070231;

  public static final int selector_home_tab_vip_center_audit=0x7f070232;

  public static final int selector_home_tab_vip_center_newuser=0x7f070233;

  public static final int selector_home_tab_vip_center_unvip=0x7f070234;

  public static final int selector_home_tab_vip_right=0x7f070235;

  public static final int selector_home_tab_web_earn=0x7f070236;

  public static final int selector_radio=0x7f070237;

  public static final int selector_radio_left=0x7f070238;

  public static final int selector_radio_right=0x7f070239;

  public static final int selector_txt=0x7f07023a;

  public static final int selector_write_off=0x7f07023b;

  /**
   * This starts the shape_ run: 97 fields from 0x7f07023c to 0x7f07029c (0x29c - 0x23c + 1 = 97),
   * ending at shape_tab_line. Names here differ mostly in long descriptive tails. A slip in one
   * reference still compiles whenever the mistyped name matches another field, and it then quietly
   * selects a different drawable.
   */
  public static final int shape_btn=0x7f07023c;

  public static final int shape_ll=0x7f07023d;

  public static final int shape_progressbar_bg=0x7f07023e;

  public static final int shape_progressbar_mini=0x7f07023f;

  public static final int shape_rect_color_d1d1d1=0x7f070240;

  public static final int shape_rect_color_e15a4f=0x7f070241;

  /**
   * The shape_rect_gradient_ fields run from 0x7f070242 to 0x7f07025a. Names carrying linear_ come
   * after those whose next token starts with a digit or one of the letters a to f, because "l"
   * sorts after all of those characters.
   */
  public static final int shape_rect_gradient_333333_414141_angle_112_radius_5=0x7f070242;

  public static final int shape_rect_gradient_3c2818_radius_100=0x7f070243;

  public static final int shape_rect_gradient_e3c045_f2e36b_angle_180_radius_15dp=0x7f070244;

  public static final int shape_rect_gradient_e3c045_f2e36b_angle_180_radius_3dp=0x7f070245;

  public static final int shape_rect_gradient_e3c045_f2e36b_angle_90_radius_100dp=0x7f070246;

  public static final int shape_rect_gradient_e3c146_f2e26a=0x7f070247;

  public static final int shape_rect_gradient_e82803_f87133_radius_100=0x7f070248;

  public static final int shape_rect_gradient_f7de99_e4c476_radius_100=0x7f070249;

  public static final int shape_rect_gradient_linear_1c1c1c_ff444444_radius_5=0x7f07024a;

  public static final int shape_rect_gradient_linear_e52c22_ff5e34_radius_24=0x7f07024b;

  public static final int shape_rect_gradient_linear_eb1212_f96964_radius_10=0x7f07024c;

  public static final int shape_rect_gradient_linear_ecc18c_fbdeb2_radius_12=0x7f07024d;

  public static final int shape_rect_gradient_linear_f7de99_e4c476=0x7f07024e;

  public static final int shape_rect_gradient_linear_fcdcaf_ffc786_radius_21=0x7f07024f;

  public static final int shape_rect_gradient_linear_ff1d1d1d_ff373737_radius_9=0x7f070250;

  public static final int shape_rect_gradient_linear_ff1d1d1d_ff383838=0x7f070251;

  public static final int shape_rect_gradient_linear_ff1d1d1d_ff383838_radius_15=0x7f070252;

  public static final int shape_rect_gradient_linear_ff6b49_ff3d3d_radius_21=0x7f070253;

  public static final int shape_rect_gradient_linear_ff6c49_ff3d3d_radius_5=0x7f070254;

  public static final int shape_rect_gradient_linear_ffeaa0_fff9e3_radius_10=0x7f070255;

  public static final int shape_rect_gradient_linear_ffeecf61_fff2e26a=0x7f070256;

  public static final int shape_rect_gradient_linear_fff25e36_fff03e3e=0x7f070257;

  public static final int shape_rect_gradient_linear_fff25e36_fff03f3f=0x7f070258;

  public static final int shape_rect_gradient_linear_fff25e36_fff03f3f_radius_3=0x7f070259;

  public static final int shape_rect_gradient_linear_fff25e36_fff03f3f_radius_5=0x7f07025a;

  /**
   * The shape_rect_solid_color_ subgroup holds 55 fields, 0x7f07025b to 0x7f070291 (0x291 - 0x25b
   * + 1 = 55).
   */
  public static final int shape_rect_solid_color_232323_radius_12=0x7f07025b;

  public static final int shape_rect_solid_color_272727_radius_50=0x7f07025c;

  public static final int shape_rect_solid_color_292929_linear_radius_10=0x7f07025d;

  public static final int shape_rect_solid_color_2d2a2b_radius_10=0x7f07025e;

  public static final int shape_rect_solid_color_2d2a2b_radius_2=0x7f07025f;

  public static final int shape_rect_solid_color_33333_radius_10=0x7f070260;

  public static final int shape_rect_solid_color_599b802b_radius_10=0x7f070261;

  public static final int shape_rect_solid_color_59f7f7f7_radius_5=0x7f070262;

  public static final int shape_rect_solid_color_5af4f3f9_radius_7=0x7f070263;

  public static final int shape_rect_solid_color_5d4a3b_radius_10=0x7f070264;

  public static final int shape_rect_solid_color_929292_radius_17=0x7f070265;

  public static final int shape_rect_solid_color_999999_radius_14=0x7f070266;

  public static final int shape_rect_solid_color_c3a438_radius_10=0x7f070267;

  public static final int shape_rect_solid_color_c83528_bottom_radius_5dp=0x7f070268;

  public static final int shape_rect_solid_color_ccffffff_radius_14=0x7f070269;

  public static final int shape_rect_solid_color_d19800_radius_5=0x7f07026a;

  public static final int shape_rect_solid_color_dac870_radius_14=0x7f07026b;

  public static final int shape_rect_solid_color_f04949_radius_19=0x7f07026c;

  public static final int shape_rect_solid_color_f05a3f_radius_10=0x7f07026d;

  public static final int shape_rect_solid_color_f1df67_gradient_linear=0x7f07026e;

  public static final int shape_rect_solid_color_f1f1f1_radius_8=0x7f07026f;

  public static final int shape_rect_solid_color_f2f2f2_radius_7=0x7f070270;

  public static final int shape_rect_solid_color_f6f6f6_radius_5=0x7f070271;

  public static final int shape_rect_solid_color_f7f7f7_radius_5=0x7f070272;

  public static final int shape_rect_solid_color_f8edc2_linear=0x7f070273;

  public static final int shape_rect_solid_color_f8f8f8_radius_10=0x7f070274;

  public static final int shape_rect_solid_color_f9f9f9_radius_9=0x7f070275;

  public static final int shape_rect_solid_color_fcf9f3_radius_5=0x7f070276;

  public static final int shape_rect_solid_color_fef7ea_radius_5=0x7f070277;

  public static final int shape_rect_solid_color_fef8ea_radius_10=0x7f070278;

  public static final int shape_rect_solid_color_ff000000_radius_5=0x7f070279;

  public static final int shape_rect_solid_color_ff151412_radius_0=0x7f07027a;

  public static final int shape_rect_solid_color_ff151412_radius_10=0x7f07027b;

  public static final int shape_rect_solid_color_ff1d1d1d_linear=0x7f07027c;

  public static final int shape_rect_solid_color_ff333333_leftradius_21=0x7f07027d;

  public static final int shape_rect_solid_color_ff333333_radius_8=0x7f07027e;

  public static final int shape_rect_solid_color_ff3d3d_gradient_linear=0x7f07027f;

  public static final int shape_rect_solid_color_ffc9a628_radius_5=0x7f070280;

  public static final int shape_rect_solid_color_ffd5ac75_ffee5b46_radius_10=0x7f070281;

  public static final int shape_rect_solid_color_ffebd259_radius_1=0x7f070282;

  public static final int shape_rect_solid_color_ffeecf61_radius_0=0x7f070283;

  public static final int shape_rect_solid_color_fff9c5_radius_7=0x7f070284;

  public static final int shape_rect_solid_color_fffde3b2_radius_8=0x7f070285;

  public static final int shape_rect_solid_color_fffff7d7_radius_10=0x7f070286;

  public static final int shape_rect_solid_color_ffffff_leftradius_2_other_7=0x7f070287;

  /**
   * Several fields share the ffffff token and differ only after radius_. Comparison goes character
   * by character, so radius_10, radius_12, radius_16 and radius_19 come before radius_5. radius_5
   * therefore takes 0x7f07028c, one above radius_19 at 0x7f07028b.
   */
  public static final int shape_rect_solid_color_ffffff_radius_10=0x7f070288;

  public static final int shape_rect_solid_color_ffffff_radius_12=0x7f070289;

  public static final int shape_rect_solid_color_ffffff_radius_16=0x7f07028a;

  public static final int shape_rect_solid_color_ffffff_radius_19=0x7f07028b;

  public static final int shape_rect_solid_color_ffffff_radius_5=0x7f07028c;

  public static final int shape_rect_solid_color_ffffff_radius_bottom_10=0x7f07028d;

  public static final int shape_rect_solid_color_ffffff_radius_top_10=0x7f07028e;

  public static final int shape_rect_solid_color_ffffff_stroke_5ad9b14c_radius_18=0x7f07028f;

  public static final int shape_rect_solid_color_ffffff_three_radius_12=0x7f070290;

  public static final int shape_rect_solid_color_ffffffff_radius_19=0x7f070291;

  public static final int shape_rect_solid_e33524_radius_tl_6_rt_rb_6=0x7f070292;

  public static final int shape_rect_solid_f04949_radius_tl_6_rt_rb_6=0x7f070293;

  public static final int shape_rect_solid_f7f7f7_radius_14=0x7f070294;

  public static final int shape_rect_solid_feda59_radius_100=0x7f070295;

  public static final int shape_rect_solid_ffeec8_radius_1dp=0x7f070296;

  public static final int shape_rect_solid_fff_radius_bttom_9=0x7f070297;

  public static final int shape_rect_solid_ffffff_radius_tl10_tr_10=0x7f070298;

  public static final int shape_rect_solid_gradient_lin_f7de99_e4c476_angle_0_radius_100=0x7f070299;

  public static final int shape_rect_stroke_color_eed593_radius_100=0x7f07029a;

  public static final int shape_rect_stroke_d9d9d9_size_1_radius_10=0x7f07029b;

  public static final int shape_tab_line=0x7f07029c;

  public static final int spinner_drawable=0x7f07029d;

  /**
   * The src_assets_ run holds 83 fields, 0x7f07029e to 0x7f0702f0 (0x2f0 - 0x29e + 1 = 83). Their
   * names repeat path-like segments such as img_dialog_dialog_ and imgs_vipcenter_. Those segments
   * are only characters in a Java identifier, and nothing in this class maps a field back to a
   * file path.
   */
  public static final int src_assets_img_back_nor=0x7f07029e;

  public static final int src_assets_img_close=0x7f07029f;

  public static final int src_assets_img_dialog_dialog_activevip_btnbackgroud=0x7f0702a0;

  public static final int src_assets_img_dialog_dialog_activevip_card=0x7f0702a1;

  public static final int src_assets_img_dialog_dialog_activevip_icon=0x7f0702a2;

  public static final int src_assets_img_dialog_dialog_closebtn=0x7f0702a3;

  public static final int src_assets_img_dialog_dialog_coin_borderleft=0x7f0702a4;

  public static final int src_assets_img_dialog_dialog_coin_borderright=0x7f0702a5;

  public static final int src_assets_img_dialog_dialog_coin_close=0x7f0702a6;

  public static final int src_assets_img_dialog_dialog_coin_topicon=0x7f0702a7;

  public static final int src_assets_img_dialog_dialog_fiftycashfinish=0x7f0702a8;

  public static final int src_assets_img_dialog_dialog_fiftycashfinish_okbtn=0x7f0702a9;

  public static final int src_assets_img_dialog_dialog_wechatbindcash=0x7f0702aa;

  public static final int src_assets_img_dialog_dialog_wechatbindcash_openbtn=0x7f0702ab;

  public static final int src_assets_img_dialog_dialog_wechatpublic_bind=0x7f0702ac;

  public static final int src_assets_img_dialog_dialog_wechatpublic_okbtn=0x7f0702ad;

  public static final int src_assets_img_dialog_dialog_zerofinish=0x7f0702ae;

  public static final int src_assets_img_dialog_dialog_zerofinish_okbtn=0x7f0702af;

  public static final int src_assets_img_dialog_dialog_zeropacket2=0x7f0702b0;

  public static final int src_assets_img_dialog_dialog_zeropacket_closebtn=0x7f0702b1;

  public static final int src_assets_img_dialog_dialog_zeropacket_okbtn=0x7f0702b2;

  public static final int src_assets_img_dialog_dialog_zeropacket_openbtn=0x7f0702b3;

  public static final int src_assets_img_dialog_overturnlottery_dialog_overtuenlottery_title=0x7f0702b4;

  public static final int src_assets_img_dialog_overturnlottery_dialog_overturnlottery_finishpacket=0x7f0702b5;

  public static final int src_assets_img_dialog_overturnlottery_dialog_overturnlottery_hand=0x7f0702b6;

  public static final int src_assets_img_dialog_overturnlottery_dialog_overturnlottery_light=0x7f0702b7;

  public static final int src_assets_img_dialog_overturnlottery_dialog_overturnlottery_packet=0x7f0702b8;

  public static final int src_assets_img_dialog_seckillshop_tit_mssb=0x7f0702b9;

  public static final int src_assets_img_dialog_seckillshop_tit_yycg=0x7f0702ba;

  public static final int src_assets_img_dialog_vipcenter_dialog_vipcenter_closebtn=0x7f0702bb;

  public static final int src_assets_img_dialog_vipcenter_dialog_vipcenter_finger=0x7f0702bc;

  public static final int src_assets_img_dialog_vipcenter_dialog_vipcenter_finger_click=0x7f0702bd;

  public static final int src_assets_img_dialog_vipcenter_dialog_vipcenter_gift=0x7f0702be;

  public static final int src_assets_img_dialog_vipcenter_dialog_vipcenter_gift_open=0x7f0702bf;

  public static final int src_assets_img_dialog_vipcenter_dialog_vipcenter_light=0x7f0702c0;

  public static final int src_assets_img_dialog_vipcenter_dialog_vipcenter_light_open=0x7f0702c1;

  public static final int src_assets_img_dialog_vipcenter_dialog_vipcenter_title=0x7f0702c2;

  /**
   * The order here is newuserpacket (0x7f0702c3), then the newuserpacket2 group (0x7f0702c4 to
   * 0x7f0702c7), then newuserpacket_finishbtn and newuserpacket_openbtn (0x7f0702c8 and
   * 0x7f0702c9). The digit 2 sorts before the underscore, which splits one name stem into two
   * runs.
   */
  public static final int src_assets_img_dialog_webview_dialog_newuserpacket=0x7f0702c3;

  public static final int src_assets_img_dialog_webview_dialog_newuserpacket2=0x7f0702c4;

  public static final int src_assets_img_dialog_webview_dialog_newuserpacket2_background=0x7f0702c5;

  public static final int src_assets_img_dialog_webview_dialog_newuserpacket2_okbtn=0x7f0702c6;

  public static final int src_assets_img_dialog_webview_dialog_newuserpacket2_title=0x7f0702c7;

  public static final int src_assets_img_dialog_webview_dialog_newuserpacket_finishbtn=0x7f0702c8;

  public static final int src_assets_img_dialog_webview_dialog_newuserpacket_openbtn=0x7f0702c9;

  public static final int src_assets_img_dialog_webview_dialog_web_coin=0x7f0702ca;

  public static final int src_assets_img_dialog_zeromysterious_dialog_zeromysterious_finish=0x7f0702cb;

  public static final int src_assets_img_dialog_zeromysterious_dialog_zeromysterious_finishbtn=0x7f0702cc;

  public static final int src_assets_img_dialog_zeromysterious_dialog_zeromysterious_finishpacket=0x7f0702cd;

  public static final int src_assets_img_dialog_zeromysterious_dialog_zeromysterious_finishtitle=0x7f0702ce;

  public static final int src_assets_img_dialog_zeromysterious_dialog_zeromysterious_light=0x7f0702cf;

  public static final int src_assets_img_dialog_zeromysterious_dialog_zeromysterious_packet=0x7f0702d0;

  public static final int src_assets_img_dialog_zeromysterious_dialog_zeromysterious_title=0x7f0702d1;

  public static final int src_assets_img_orderpage_order_cash=0x7f0702d2;

  public static final int src_assets_img_orderpage_order_invalid=0x7f0702d3;

  public static final int src_assets_img_orderpage_order_line=0x7f0702d4;

  public static final int src_assets_img_orderpage_order_server=0x7f0702d5;

  public static final int src_assets_img_orderpage_order_wait_cash=0x7f0702d6;

  /**
   * The img_ fields end here at 0x7f0702d7, and the imgs_ fields start at 0x7f0702d8, because "_"
   * sorts before "s".
   */
  public static final int src_assets_img_pic_default=0x7f0702d7;

  public static final int src_assets_imgs_common_error_img_failed=0x7f0702d8;

  public static final int src_assets_imgs_me_anxin_icon=0x7f0702d9;

  public static final int src_assets_imgs_me_geren_head=0x7f0702da;

  public static final int src_assets_imgs_me_geren_icon_qiandao=0x7f0702db;

  public static final int src_assets_imgs_me_icon_guanzhuweixin=0x7f0702dc;

  public static final int src_assets_imgs_me_me_arrowright=0x7f0702dd;

  public static final int src_assets_imgs_me_me_btn_tixian=0x7f0702de;

  public static final int src_assets_imgs_me_me_icon_vip=0x7f0702df;

  public static final int src_assets_imgs_me_me_vip_bg=0x7f0702e0;

  public static final int src_assets_imgs_my_order_dingdan_icon_fanli=0x7f0702e1;

  public static final int src_assets_imgs_my_order_order_next=0x7f0702e2;

  public static final int src_assets_imgs_my_order_order_nor=0x7f0702e3;

  public static final int src_assets_imgs_my_order_order_vip=0x7f0702e4;

  public static final int src_assets_imgs_vipcenter_back_bai=0x7f0702e5;

  public static final int src_assets_imgs_vipcenter_bq02=0x7f0702e6;

  public static final int src_assets_imgs_vipcenter_geren_head=0x7f0702e7;

  public static final int src_assets_imgs_vipcenter_hfq_bg=0x7f0702e8;

  public static final int src_assets_imgs_vipcenter_huiyuanka_bg=0x7f0702e9;

  public static final int src_assets_imgs_vipcenter_icon_0yuan=0x7f0702ea;

  public static final int src_assets_imgs_vipcenter_icon_fxj=0x7f0702eb;

  public static final int src_assets_imgs_vipcenter_icon_hf=0x7f0702ec;

  public static final int src_assets_imgs_vipcenter_icon_ms=0x7f0702ed;

  public static final int src_assets_imgs_vipcenter_icon_xinrenq=0x7f0702ee;

  public static final int src_assets_imgs_vipcenter_img_0yuangou=0x7f0702ef;

  public static final int src_assets_imgs_vipcenter_quanyi_icon=0x7f0702f0;

  /**
   * test_custom_background is an ordinary field with id 0x7f0702f1. Nothing in this class sets it
   * apart, so it resolves like any other drawable.
   */
  public static final int test_custom_background=0x7f0702f1;

  public static final int tooltip_frame_dark=0x7f0702f2;

  public static final int tooltip_frame_light=0x7f0702f3;

  /**
   * The tt_ run holds 113 fields, 0x7f0702f4 to 0x7f070364. It is followed by two longer prefixes
   * starting with the same letters: ttdownloader_ (0x7f070365 to 0x7f070375) and ttdp_ (0x7f070376
   * to 0x7f0703d0). Both come after every tt_ name because "_" sorts before "d".
   */
  public static final int tt_ad_backup_bk=0x7f0702f4;

  public static final int tt_ad_backup_bk2=0x7f0702f5;

  public static final int tt_ad_cover_btn_begin_bg=0x7f0702f6;

  public static final int tt_ad_cover_btn_draw_begin_bg=0x7f0702f7;

  public static final int tt_ad_download_progress_bar_horizontal=0x7f0702f8;

  public static final int tt_ad_logo=0x7f0702f9;

  public static final int tt_ad_logo_background=0x7f0702fa;

  public static final int tt_ad_logo_reward_full=0x7f0702fb;

  public static final int tt_ad_logo_small=0x7f0702fc;

  public static final int tt_ad_logo_small_rectangle=0x7f0702fd;

  public static final int tt_ad_skip_btn_bg=0x7f0702fe;

  public static final int tt_app_detail_back_btn=0x7f0702ff;

  public static final int tt_app_detail_bg=0x7f070300;

  public static final int tt_app_detail_black=0x7f070301;

  public static final int tt_app_detail_info=0x7f070302;

  public static final int tt_back_video=0x7f070303;

  public static final int tt_backup_btn_1=0x7f070304;

  public static final int tt_backup_btn_2=0x7f070305;

  public static final int tt_browser_download_selector=0x7f070306;

  public static final int tt_browser_progress_style=0x7f070307;

  public static final int tt_circle_solid_mian=0x7f070308;

  public static final int tt_close_move_detail=0x7f070309;

  public static final int tt_close_move_details_normal=0x7f07030a;

  public static final int tt_close_move_details_pressed=0x7f07030b;

  public static final int tt_comment_tv=0x7f07030c;

  public static final int tt_common_download_bg=0x7f07030d;

  public static final int tt_common_download_btn_bg=0x7f07030e;

  public static final int tt_custom_dialog_bg=0x7f07030f;

  public static final int tt_detail_video_btn_bg=0x7f070310;

  public static final int tt_dislike_bottom_seletor=0x7f070311;

  public static final int tt_dislike_cancle_bg_selector=0x7f070312;

  public static final int tt_dislike_dialog_bg=0x7f070313;

  public static final int tt_dislike_flowlayout_tv_bg=0x7f070314;

  public static final int tt_dislike_icon=0x7f070315;

  public static final int tt_dislike_icon2=0x7f070316;

  public static final int tt_dislike_middle_seletor=0x7f070317;

  public static final int tt_dislike_son_tag=0x7f070318;

  public static final int tt_dislike_top_bg=0x7f070319;

  public static final int tt_dislike_top_seletor=0x7f07031a;

  public static final int tt_download_btn_bg=0x7f07031b;

  public static final int tt_download_corner_bg=0x7f07031c;

  public static final int tt_download_dialog_btn_bg=0x7f07031d;

  public static final int tt_draw_back_bg=0x7f07031e;

  public static final int tt_enlarge_video=0x7f07031f;

  public static final int tt_forward_video=0x7f070320;

  public static final int tt_install_bk=0x7f070321;

  public static final int tt_install_btn_bk=0x7f070322;

  public static final int tt_leftbackbutton_titlebar_photo_preview=0x7f070323;

  public static final int tt_leftbackicon_selector=0x7f070324;

  public static final int tt_leftbackicon_selector_for_dark=0x7f070325;

  public static final int tt_lefterbackicon_titlebar=0x7f070326;

  public static final int tt_lefterbackicon_titlebar_for_dark=0x7f070327;

  public static final int tt_lefterbackicon_titlebar_press=0x7f070328;

  public static final int tt_lefterbackicon_titlebar_press_for_dark=0x7f070329;

  public static final int tt_mute=0x7f07032a;

  public static final int tt_mute_btn_bg=0x7f07032b;

  public static final int tt_new_pause_video=0x7f07032c;

  public static final int tt_new_pause_video_press=0x7f07032d;

  public static final int tt_new_play_video=0x7f07032e;

  public static final int tt_normalscreen_loading=0x7f07032f;

  public static final int tt_open_app_detail_download_btn_bg=0x7f070330;

  public static final int tt_open_app_detail_list_item=0x7f070331;

  public static final int tt_play_movebar_textpage=0x7f070332;

  public static final int tt_playable_btn_bk=0x7f070333;

  public static final int tt_playable_l_logo=0x7f070334;

  public static final int tt_playable_progress_style=0x7f070335;

  public static final int tt_refreshing_video_textpage=0x7f070336;

  public static final int tt_refreshing_video_textpage_normal=0x7f070337;

  public static final int tt_refreshing_video_textpage_pressed=0x7f070338;

  public static final int tt_reward_countdown_bg=0x7f070339;

  public static final int tt_reward_dislike_icon=0x7f07033a;

  public static final int tt_reward_full_new_bar_bg=0x7f07033b;

  public static final int tt_reward_full_new_bar_btn_bg=0x7f07033c;

  public static final int tt_reward_full_video_backup_btn_bg=0x7f07033d;

  public static final int tt_reward_video_download_btn_bg=0x7f07033e;

  public static final int tt_seek_progress=0x7f07033f;

  /**
   * tt_seek_thumb (0x7f070340) is followed by its fullscreen, fullscreen_press and
   * fullscreen_selector forms before tt_seek_thumb_normal and tt_seek_thumb_press at 0x7f070344
   * and 0x7f070345. Normal and pressed forms of one image are therefore not always neighbours.
   */
  public static final int tt_seek_thumb=0x7f070340;

  public static final int tt_seek_thumb_fullscreen=0x7f070341;

  public static final int tt_seek_thumb_fullscreen_press=0x7f070342;

  public static final int tt_seek_thumb_fullscreen_selector=0x7f070343;

  public static final int tt_seek_thumb_normal=0x7f070344;

  public static final int tt_seek_thumb_press=0x7f070345;

  public static final int tt_shadow_btn_back=0x7f070346;

  public static final int tt_shadow_btn_back_withoutnight=0x7f070347;

  public static final int tt_shadow_fullscreen_top=0x7f070348;

  public static final int tt_shadow_lefterback_titlebar=0x7f070349;

  public static final int tt_shadow_lefterback_titlebar_press=0x7f07034a;

  public static final int tt_shadow_lefterback_titlebar_press_withoutnight=0x7f07034b;

  public static final int tt_shadow_lefterback_titlebar_withoutnight=0x7f07034c;

  public static final int tt_shrink_fullscreen=0x7f07034d;

  public static final int tt_shrink_video=0x7f07034e;

  public static final int tt_skip_text_bg=0x7f07034f;

  public static final int tt_splash_ad_logo=0x7f070350;

  public static final int tt_splash_mute=0x7f070351;

  public static final int tt_splash_unmute=0x7f070352;

  public static final int tt_star_empty_bg=0x7f070353;

  public static final int tt_star_full_bg=0x7f070354;

  public static final int tt_stop_movebar_textpage=0x7f070355;

  public static final int tt_suggestion_logo=0x7f070356;

  public static final int tt_titlebar_close_drawable=0x7f070357;

  public static final int tt_titlebar_close_for_dark=0x7f070358;

  public static final int tt_titlebar_close_press=0x7f070359;

  public static final int tt_titlebar_close_press_for_dark=0x7f07035a;

  public static final int tt_titlebar_close_seletor=0x7f07035b;

  public static final int tt_titlebar_close_seletor_for_dark=0x7f07035c;

  public static final int tt_unmute=0x7f07035d;

  public static final int tt_video_black_desc_gradient=0x7f07035e;

  public static final int tt_video_close_drawable=0x7f07035f;

  public static final int tt_video_loading_progress_bar=0x7f070360;

  public static final int tt_video_progress_drawable=0x7f070361;

  public static final int tt_video_traffic_continue_play_bg=0x7f070362;

  public static final int tt_white_lefterbackicon_titlebar=0x7f070363;

  public static final int tt_white_lefterbackicon_titlebar_press=0x7f070364;

  /**
   * Seventeen ttdownloader_ fields, 0x7f070365 to 0x7f070375. Numbered pairs ending in btn1 and
   * btn2 sit next to each other in suffix order because the suffixes are single digits.
   */
  public static final int ttdownloader_bg_ad_corner_red_button=0x7f070365;

  public static final int ttdownloader_bg_ad_install_vivo=0x7f070366;

  public static final int ttdownloader_bg_ad_left_corner_gray=0x7f070367;

  public static final int ttdownloader_bg_ad_right_corner_gray=0x7f070368;

  public static final int ttdownloader_bg_ad_white_top_corner=0x7f070369;

  public static final int ttdownloader_bg_button_blue_corner=0x7f07036a;

  public static final int ttdownloader_bg_huawei_btn1=0x7f07036b;

  public static final int ttdownloader_bg_huawei_btn2=0x7f07036c;

  public static final int ttdownloader_bg_kllk_btn1=0x7f07036d;

  public static final int ttdownloader_bg_kllk_btn2=0x7f07036e;

  public static final int ttdownloader_bg_phone_border=0x7f07036f;

  public static final int ttdownloader_bg_phone_cover=0x7f070370;

  public static final int ttdownloader_bg_transparent=0x7f070371;

  public static final int ttdownloader_bg_vivo_btn1=0x7f070372;

  public static final int ttdownloader_bg_vivo_btn2=0x7f070373;

  public static final int ttdownloader_bg_white_corner=0x7f070374;

  public static final int ttdownloader_icon_finger=0x7f070375;

  /**
   * The ttdp_ run holds 91 fields, 0x7f070376 to 0x7f0703d0 (0x3d0 - 0x376 + 1 = 91). It is the
   * last prefix run before the tz fields.
   */
  public static final int ttdp_ad_close=0x7f070376;

  public static final int ttdp_ad_play=0x7f070377;

  public static final int ttdp_back=0x7f070378;

  public static final int ttdp_back1=0x7f070379;

  public static final int ttdp_browser_progress_style=0x7f07037a;

  public static final int ttdp_close=0x7f07037b;

  public static final int ttdp_close1=0x7f07037c;

  public static final int ttdp_comment=0x7f07037d;

  public static final int ttdp_detail_video_ad_text_bg=0x7f07037e;

  public static final int ttdp_dislike_arrow_down_popup=0x7f07037f;

  public static final int ttdp_dislike_arrow_up_popup=0x7f070380;

  public static final int ttdp_dislike_dialog_bg=0x7f070381;

  public static final int ttdp_dislike_item_icon=0x7f070382;

  public static final int ttdp_down=0x7f070383;

  public static final int ttdp_draw_item_ringtone_title_bg=0x7f070384;

  public static final int ttdp_draw_item_video_ad_big_card_bg=0x7f070385;

  public static final int ttdp_draw_item_video_ad_btn_bg=0x7f070386;

  public static final int ttdp_draw_item_video_ad_btn_bg_blue=0x7f070387;

  public static final int ttdp_draw_item_video_ad_small_card_bg=0x7f070388;

  public static final int ttdp_draw_progress=0x7f070389;

  public static final int ttdp_draw_progress_blue=0x7f07038a;

  public static final int ttdp_draw_progress_drag=0x7f07038b;

  public static final int ttdp_draw_progress_drag_blue=0x7f07038c;

  public static final int ttdp_draw_share_layout_bg=0x7f07038d;

  /**
   * String order puts ttdp_emoji_106 (0x7f07038e) ahead of ttdp_emoji_28 (0x7f07038f), then the
   * 52, 65 and 96 fields. The numbers in these names neither follow the id order nor serve as an
   * index. A lookup from an emoji number to a drawable needs its own explicit table of these
   * fields.
   */
  public static final int ttdp_emoji_106=0x7f07038e;

  public static final int ttdp_emoji_28=0x7f07038f;

  public static final int ttdp_emoji_52=0x7f070390;

  public static final int ttdp_emoji_65=0x7f070391;

  public static final int ttdp_emoji_96=0x7f070392;

  public static final int ttdp_gird_divider=0x7f070393;

  public static final int ttdp_grid_dislike=0x7f070394;

  public static final int ttdp_grid_item_bg=0x7f070395;

  public static final int ttdp_guide_arrow=0x7f070396;

  public static final int ttdp_guide_hand=0x7f070397;

  public static final int ttdp_head=0x7f070398;

  public static final int ttdp_layer_bottom_progress=0x7f070399;

  public static final int ttdp_like=0x7f07039a;

  public static final int ttdp_like_big=0x7f07039b;

  public static final int ttdp_like_yes=0x7f07039c;

  public static final int ttdp_loading_light=0x7f07039d;

  public static final int ttdp_logo_pangle=0x7f07039e;

  public static final int ttdp_more_left=0x7f07039f;

  public static final int ttdp_music_avatar_default=0x7f0703a0;

  public static final int ttdp_music_bk=0x7f0703a1;

  public static final int ttdp_music_note1=0x7f0703a2;

  public static final int ttdp_music_note2=0x7f0703a3;

  public static final int ttdp_music_note3=0x7f0703a4;

  public static final int ttdp_news_dislike=0x7f0703a5;

  public static final int ttdp_news_error_image=0x7f0703a6;

  public static final int ttdp_news_favor=0x7f0703a7;

  public static final int ttdp_news_item_bg=0x7f0703a8;

  public static final int ttdp_news_like=0x7f0703a9;

  public static final int ttdp_news_list_video_play=0x7f0703aa;

  public static final int ttdp_news_related_video_duration_bg=0x7f0703ab;

  public static final int ttdp_news_share=0x7f0703ac;

  public static final int ttdp_news_toast_bg=0x7f0703ad;

  public static final int ttdp_news_unfavor=0x7f0703ae;

  public static final int ttdp_news_unlike=0x7f0703af;

  public static final int ttdp_news_video_duration_bg=0x7f0703b0;

  public static final int ttdp_news_video_pause=0x7f0703b1;

  public static final int ttdp_news_video_play=0x7f0703b2;

  public static final int ttdp_note=0x7f0703b3;

  public static final int ttdp_play=0x7f0703b4;

  public static final int ttdp_progress=0x7f0703b5;

  public static final int ttdp_report_btn=0x7f0703b6;

  public static final int ttdp_report_item_radio_btn=0x7f0703b7;

  public static final int ttdp_report_radio=0x7f0703b8;

  public static final int ttdp_report_radio_select=0x7f0703b9;

  public static final int ttdp_ringtone=0x7f0703ba;

  public static final int ttdp_ringtone_shop=0x7f0703bb;

  public static final int ttdp_shape_draw_bottom_bg=0x7f0703bc;

  public static final int ttdp_shape_draw_comment_bg=0x7f0703bd;

  public static final int ttdp_shape_draw_error_btn=0x7f0703be;

  public static final int ttdp_shape_draw_error_btn_white_bg=0x7f0703bf;

  public static final int ttdp_shape_layer_bottom_bg=0x7f0703c0;

  public static final int ttdp_shape_layer_error_bg=0x7f0703c1;

  public static final int ttdp_shape_ringtone_shop=0x7f0703c2;

  public static final int ttdp_shape_toast=0x7f0703c3;

  public static final int ttdp_shape_toast_draw=0x7f0703c4;

  public static final int ttdp_shape_video_card_bottom_bg=0x7f0703c5;

  public static final int ttdp_share=0x7f0703c6;

  public static final int ttdp_share_copylink=0x7f0703c7;

  public static final int ttdp_share_report=0x7f0703c8;

  public static final int ttdp_swipe_shadow_bottom=0x7f0703c9;

  public static final int ttdp_swipe_shadow_left=0x7f0703ca;

  public static final int ttdp_swipe_shadow_right=0x7f0703cb;

  public static final int ttdp_video_card_item_ad_bg=0x7f0703cc;

  public static final int ttdp_video_fullscreen=0x7f0703cd;

  public static final int ttdp_video_fullscreen_no=0x7f0703ce;

  public static final int ttdp_video_progress=0x7f0703cf;

  public static final int ttdp_video_replay=0x7f0703d0;

  /**
   * The fifteen tz fields use two-digit, zero-padded suffixes, so string order matches numeric
   * order and tzNN = 0x7f0703d1 + (NN - 1) for these values. For example, tz10 is 0x7f0703d1 + 9 =
   * 0x7f0703da, and tz15 is 0x7f0703df. This arithmetic holds only for the numbers listed here;
   * referring to fields by name keeps callers correct after regeneration.
   */
  public static final int tz01=0x7f0703d1;

  public static final int tz02=0x7f0703d2;

  public static final int tz03=0x7f0703d3;

  public static final int tz04=0x7f0703d4;

  public static final int tz05=0x7f0703d5;

  public static final int tz06=0x7f0703d6;

  public static final int tz07=0x7f0703d7;

  public static final int tz08=0x7f0703d8;

  public static final int tz09=0x7f0703d9;

  public static final int tz10=0x7f0703da;

  public static final int tz11=0x7f0703db;

  public static final int tz12=0x7f0703dc;

  public static final int tz13=0x7f0703dd;

  public static final int tz14=0x7f0703de;

  public static final int tz15=0x7f0703df;

  /**
   * Fourteen umcsdk_ fields, 0x7f0703e0 to 0x7f0703ed. The four login button forms (bg, normal,
   * press, unable) take 0x7f0703e5 to 0x7f0703e8 in name order, not in any state order.
   */
  public static final int umcsdk_check_image=0x7f0703e0;

  public static final int umcsdk_exception_bg=0x7f0703e1;

  public static final int umcsdk_exception_icon=0x7f0703e2;

  public static final int umcsdk_load_complete_w=0x7f0703e3;

  public static final int umcsdk_load_dot_white=0x7f0703e4;

  public static final int umcsdk_login_btn_bg=0x7f0703e5;

  public static final int umcsdk_login_btn_normal=0x7f0703e6;

  public static final int umcsdk_login_btn_press=0x7f0703e7;

  public static final int umcsdk_login_btn_unable=0x7f0703e8;

  public static final int umcsdk_mobile_logo=0x7f0703e9;

  public static final int umcsdk_return_bg=0x7f0703ea;

  public static final int umcsdk_shape_input=0x7f0703eb;

  public static final int umcsdk_toast_bg=0x7f0703ec;

  public static final int umcsdk_uncheck_image=0x7f0703ed;

  /**
   * uncheckbox (0x7f0703ee) matches checkbox (0x7f07008a) only by name, 868 entries apart. Code
   * that toggles between them needs to reference both fields.
   */
  public static final int uncheckbox=0x7f0703ee;

  /**
   * Six upsdk_ fields, 0x7f0703ef to 0x7f0703f4. The cancel images come in name order, so
   * cancel_bg, cancel_normal and cancel_pressed_bg are adjacent.
   */
  public static final int upsdk_btn_emphasis_normal_layer=0x7f0703ef;

  public static final int upsdk_cancel_bg=0x7f0703f0;

  public static final int upsdk_cancel_normal=0x7f0703f1;

  public static final int upsdk_cancel_pressed_bg=0x7f0703f2;

  public static final int upsdk_third_download_bg=0x7f0703f3;

  public static final int upsdk_update_all_button=0x7f0703f4;

  public static final int vciv_et_cursor=0x7f0703f5;

  public static final int vciv_paste_bg=0x7f0703f6;

  public static final int white_radius=0x7f0703f7;

  /**
   * The twenty xiala_ frames use five-digit zero-padded suffixes, so string order equals numeric
   * order, and in this table xiala_n = 0x7f0703f8 + n. For example, xiala_00012 is 0x7f0703f8 + 12
   * = 0x7f070404, and xiala_00019 is 0x7f07040b. This arithmetic depends on these exact values. A
   * table with another name sorted between two frames would break it, while naming the fields
   * keeps callers correct.
   */
  public static final int xiala_00000=0x7f0703f8;

  public static final int xiala_00001=0x7f0703f9;

  public static final int xiala_00002=0x7f0703fa;

  public static final int xiala_00003=0x7f0703fb;

  public static final int xiala_00004=0x7f0703fc;

  public static final int xiala_00005=0x7f0703fd;

  public static final int xiala_00006=0x7f0703fe;

  public static final int xiala_00007=0x7f0703ff;

  public static final int xiala_00008=0x7f070400;

  public static final int xiala_00009=0x7f070401;

  public static final int xiala_00010=0x7f070402;

  public static final int xiala_00011=0x7f070403;

  public static final int xiala_00012=0x7f070404;

  public static final int xiala_00013=0x7f070405;

  public static final int xiala_00014=0x7f070406;

  public static final int xiala_00015=0x7f070407;

  public static final int xiala_00016=0x7f070408;

  public static final int xiala_00017=0x7f070409;

  public static final int xiala_00018=0x7f07040a;

  public static final int xiala_00019=0x7f07040b;

  /**
   * The last field has the highest value, entry 0x040c = 1036. With the first field at index 6,
   * the 1031 fields fill indices 6 to 1036 with no gaps and no repeats.
   */
  public static final int yw_1222_baichuan=0x7f07040c;
}
