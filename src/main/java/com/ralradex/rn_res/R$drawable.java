/*
 * Maps each drawable resource name to a fixed int ID that Android resource calls accept, so code
 * can name images, shapes, animated icons and notification backgrounds by constant rather than by
 * string lookup. Every value shares the 0x7f07 prefix, where the top byte marks the app package
 * and the next byte marks the resource type; the low 16 bits pick the entry. Nothing here holds
 * state or behavior. Callers read a field and pass it to calls such as Resources.getDrawable or
 * ImageView.setImageResource, which resolve it against the packaged resource table, and an ID only
 * means something alongside that same table.
 */
package com.ralradex.rn_res;

/**
 * Every field is a static final int set from a literal, which makes it a constant variable. Java
 * copies such a value into each class that reads it, so changing a number here without recompiling
 * those readers leaves them holding the old value. The '$' is legal in a Java identifier, so
 * source refers to a field as R$drawable.name.
 */
public final class R$drawable {
  /**
   * Read by its bytes, 0x7f070006 splits into package 0x7f, type 0x07 and entry 0x0006, which is
   * 2131165190 in decimal. Every value in the class stays below 0x80000000, so each one is a
   * positive int and none equals the zero that Android uses to mean no resource. The class
   * declares 227 fields in all.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

  public static final int abc_action_bar_item_background_material = 0x7f070007;

  public static final int abc_btn_borderless_material = 0x7f070008;

  public static final int abc_btn_check_material = 0x7f070009;

  /**
   * A name ending in _anim takes the entry one above its plain counterpart, here 0x000a after
   * 0x0009. The two are separate resources, so swapping one constant for the other changes which
   * drawable is loaded.
   */
  public static final int abc_btn_check_material_anim = 0x7f07000a;

  /**
   * Suffixes such as _000 and _015 are just part of the names. The IDs advance by one per field
   * (0x000b, then 0x000c), not by the suffix, so no field's value can be worked out from another's
   * suffix.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;

  public static final int abc_btn_colored_material = 0x7f07000d;

  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;

  public static final int abc_btn_radio_material = 0x7f07000f;

  public static final int abc_btn_radio_material_anim = 0x7f070010;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;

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

  /**
   * The three star sizes take consecutive IDs 0x7f070027, 0x7f070028 and 0x7f070029. An ID carries
   * only package, type and entry, so choosing a size means choosing a different constant.
   */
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
   * Entries rise by one up to this field, but the next field jumps from entry 0x005b to 0x0071. No
   * field in this class holds the numbers in between, so code must never reach one ID by adding an
   * offset to another.
   */
  public static final int abc_vector_test = 0x7f07005b;

  /**
   * Throughout the class, names are in alphabetical order and values ascend with them. This helps
   * when looking for a field but says nothing about what number a given name will carry.
   */
  public static final int avd_hide_password = 0x7f070071;

  public static final int avd_show_password = 0x7f070072;

  /**
   * These eight checkbox and radio fields run without a break from 0x0080 to 0x0087. Each pair of
   * _mtrl states sits beside the _animation entry whose name starts from that state.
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
   * Another jump in entry numbers, from 0x0087 to 0x0093, comes before the design_ group.
   */
  public static final int design_bottom_navigation_item_background = 0x7f070093;

  public static final int design_fab_background = 0x7f070094;

  public static final int design_ic_visibility = 0x7f070095;

  public static final int design_ic_visibility_off = 0x7f070096;

  public static final int design_password_eye = 0x7f070097;

  public static final int design_snackbar_background = 0x7f070098;

  /**
   * The four ic_mtrl_ fields (0x00b7 to 0x00ba) lead straight into the six img_ fields (0x00bb to
   * 0x00c0) without a break.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0700b7;

  public static final int ic_mtrl_chip_checked_black = 0x7f0700b8;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0700b9;

  public static final int ic_mtrl_chip_close_circle = 0x7f0700ba;

  /**
   * A runtime lookup such as Resources.getIdentifier("img_back_nor", "drawable", packageName)
   * returns this same value. That lookup is resolved at run time and returns 0 if no such name
   * exists, whereas this field is fixed when the app is built.
   */
  public static final int img_back_nor = 0x7f0700bb;

  public static final int img_circle_close = 0x7f0700bc;

  public static final int img_pdd_tan = 0x7f0700bd;

  public static final int img_setting_arrow = 0x7f0700be;

  public static final int img_tan_kuang = 0x7f0700bf;

  public static final int img_tan_zi = 0x7f0700c0;

  /**
   * Entry numbers jump from 0x00c0 (192) to 0x01f6 (502), a difference of 310. That leaves 309
   * numbers that no field here uses.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f0701f6;

  public static final int material_ic_clear_black_24dp = 0x7f0701f7;

  public static final int material_ic_edit_black_24dp = 0x7f0701f8;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0701f9;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0701fa;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0701fb;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0701fc;

  /**
   * The mtrl_ group runs consecutively from 0x01fd to 0x0205. The navigation_empty_icon that
   * follows is 0x0206.
   */
  public static final int mtrl_dialog_background = 0x7f0701fd;

  public static final int mtrl_dropdown_arrow = 0x7f0701fe;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0701ff;

  public static final int mtrl_ic_arrow_drop_up = 0x7f070200;

  public static final int mtrl_ic_cancel = 0x7f070201;

  public static final int mtrl_ic_error = 0x7f070202;

  public static final int mtrl_popupmenu_background = 0x7f070203;

  public static final int mtrl_popupmenu_background_dark = 0x7f070204;

  public static final int mtrl_tabs_default_indicator = 0x7f070205;

  public static final int navigation_empty_icon = 0x7f070206;

  /**
   * The notification fields start at 0x0208, so entry 0x0207 is held by no field here.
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

  /**
   * Here notify_ sorts after notification_: the names share "notif", then 'y' comes after 'i'. As
   * a result, this field takes the next entry, 0x0213.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f070213;

  /**
   * This is a different resource from img_back_nor above, even though the names share an ending:
   * this one is 0x7f07029e and that one is 0x7f0700bb. Using one in place of the other loads the
   * other image without any error.
   */
  public static final int src_assets_img_back_nor = 0x7f07029e;

  public static final int src_assets_img_close = 0x7f07029f;

  public static final int src_assets_img_dialog_dialog_activevip_btnbackgroud = 0x7f0702a0;

  public static final int src_assets_img_dialog_dialog_activevip_card = 0x7f0702a1;

  public static final int src_assets_img_dialog_dialog_activevip_icon = 0x7f0702a2;

  public static final int src_assets_img_dialog_dialog_closebtn = 0x7f0702a3;

  public static final int src_assets_img_dialog_dialog_coin_borderleft = 0x7f0702a4;

  public static final int src_assets_img_dialog_dialog_coin_borderright = 0x7f0702a5;

  public static final int src_assets_img_dialog_dialog_coin_close = 0x7f0702a6;

  public static final int src_assets_img_dialog_dialog_coin_topicon = 0x7f0702a7;

  public static final int src_assets_img_dialog_dialog_fiftycashfinish = 0x7f0702a8;

  public static final int src_assets_img_dialog_dialog_fiftycashfinish_okbtn = 0x7f0702a9;

  public static final int src_assets_img_dialog_dialog_wechatbindcash = 0x7f0702aa;

  public static final int src_assets_img_dialog_dialog_wechatbindcash_openbtn = 0x7f0702ab;

  public static final int src_assets_img_dialog_dialog_wechatpublic_bind = 0x7f0702ac;

  public static final int src_assets_img_dialog_dialog_wechatpublic_okbtn = 0x7f0702ad;

  public static final int src_assets_img_dialog_dialog_zerofinish = 0x7f0702ae;

  public static final int src_assets_img_dialog_dialog_zerofinish_okbtn = 0x7f0702af;

  /**
   * zeropacket2 comes before the zeropacket_ fields because '2' (0x32) sorts below '_' (0x5f). The
   * same rule sets the order of the newuserpacket fields further down.
   */
  public static final int src_assets_img_dialog_dialog_zeropacket2 = 0x7f0702b0;

  public static final int src_assets_img_dialog_dialog_zeropacket_closebtn = 0x7f0702b1;

  public static final int src_assets_img_dialog_dialog_zeropacket_okbtn = 0x7f0702b2;

  public static final int src_assets_img_dialog_dialog_zeropacket_openbtn = 0x7f0702b3;

  /**
   * This name spells the segment "overtuenlottery", while the next four fields spell it
   * "overturnlottery". References must match each spelling exactly, and the 'e' coming before 'r'
   * is what places this field first.
   */
  public static final int src_assets_img_dialog_overturnlottery_dialog_overtuenlottery_title = 0x7f0702b4;

  public static final int src_assets_img_dialog_overturnlottery_dialog_overturnlottery_finishpacket = 0x7f0702b5;

  public static final int src_assets_img_dialog_overturnlottery_dialog_overturnlottery_hand = 0x7f0702b6;

  public static final int src_assets_img_dialog_overturnlottery_dialog_overturnlottery_light = 0x7f0702b7;

  public static final int src_assets_img_dialog_overturnlottery_dialog_overturnlottery_packet = 0x7f0702b8;

  /**
   * The two seckillshop entries, 0x02b9 and 0x02ba, differ only in their last segment. Their IDs
   * carry nothing of that segment.
   */
  public static final int src_assets_img_dialog_seckillshop_tit_mssb = 0x7f0702b9;

  public static final int src_assets_img_dialog_seckillshop_tit_yycg = 0x7f0702ba;

  public static final int src_assets_img_dialog_vipcenter_dialog_vipcenter_closebtn = 0x7f0702bb;

  public static final int src_assets_img_dialog_vipcenter_dialog_vipcenter_finger = 0x7f0702bc;

  public static final int src_assets_img_dialog_vipcenter_dialog_vipcenter_finger_click = 0x7f0702bd;

  public static final int src_assets_img_dialog_vipcenter_dialog_vipcenter_gift = 0x7f0702be;

  public static final int src_assets_img_dialog_vipcenter_dialog_vipcenter_gift_open = 0x7f0702bf;

  public static final int src_assets_img_dialog_vipcenter_dialog_vipcenter_light = 0x7f0702c0;

  public static final int src_assets_img_dialog_vipcenter_dialog_vipcenter_light_open = 0x7f0702c1;

  public static final int src_assets_img_dialog_vipcenter_dialog_vipcenter_title = 0x7f0702c2;

  public static final int src_assets_img_dialog_webview_dialog_newuserpacket = 0x7f0702c3;

  /**
   * Every newuserpacket2 variant sits between newuserpacket (0x02c3) and newuserpacket_finishbtn
   * (0x02c8), again because '2' sorts before '_'.
   */
  public static final int src_assets_img_dialog_webview_dialog_newuserpacket2 = 0x7f0702c4;

  public static final int src_assets_img_dialog_webview_dialog_newuserpacket2_background = 0x7f0702c5;

  public static final int src_assets_img_dialog_webview_dialog_newuserpacket2_okbtn = 0x7f0702c6;

  public static final int src_assets_img_dialog_webview_dialog_newuserpacket2_title = 0x7f0702c7;

  public static final int src_assets_img_dialog_webview_dialog_newuserpacket_finishbtn = 0x7f0702c8;

  public static final int src_assets_img_dialog_webview_dialog_newuserpacket_openbtn = 0x7f0702c9;

  public static final int src_assets_img_dialog_webview_dialog_web_coin = 0x7f0702ca;

  public static final int src_assets_img_dialog_zeromysterious_dialog_zeromysterious_finish = 0x7f0702cb;

  public static final int src_assets_img_dialog_zeromysterious_dialog_zeromysterious_finishbtn = 0x7f0702cc;

  public static final int src_assets_img_dialog_zeromysterious_dialog_zeromysterious_finishpacket = 0x7f0702cd;

  public static final int src_assets_img_dialog_zeromysterious_dialog_zeromysterious_finishtitle = 0x7f0702ce;

  public static final int src_assets_img_dialog_zeromysterious_dialog_zeromysterious_light = 0x7f0702cf;

  public static final int src_assets_img_dialog_zeromysterious_dialog_zeromysterious_packet = 0x7f0702d0;

  public static final int src_assets_img_dialog_zeromysterious_dialog_zeromysterious_title = 0x7f0702d1;

  /**
   * The five orderpage fields take entries 0x02d2 through 0x02d6 in alphabetical order, so
   * order_wait_cash comes last.
   */
  public static final int src_assets_img_orderpage_order_cash = 0x7f0702d2;

  public static final int src_assets_img_orderpage_order_invalid = 0x7f0702d3;

  public static final int src_assets_img_orderpage_order_line = 0x7f0702d4;

  public static final int src_assets_img_orderpage_order_server = 0x7f0702d5;

  public static final int src_assets_img_orderpage_order_wait_cash = 0x7f0702d6;

  /**
   * src_assets_img_pic_default comes before the src_assets_imgs_ fields because, after "img", the
   * '_' (0x5f) sorts below 's' (0x73). That holds even though "pic" would follow "common" in
   * alphabetical order.
   */
  public static final int src_assets_img_pic_default = 0x7f0702d7;

  public static final int src_assets_imgs_common_error_img_failed = 0x7f0702d8;

  public static final int src_assets_imgs_me_anxin_icon = 0x7f0702d9;

  public static final int src_assets_imgs_me_geren_head = 0x7f0702da;

  public static final int src_assets_imgs_me_geren_icon_qiandao = 0x7f0702db;

  public static final int src_assets_imgs_me_icon_guanzhuweixin = 0x7f0702dc;

  public static final int src_assets_imgs_me_me_arrowright = 0x7f0702dd;

  public static final int src_assets_imgs_me_me_btn_tixian = 0x7f0702de;

  public static final int src_assets_imgs_me_me_icon_vip = 0x7f0702df;

  public static final int src_assets_imgs_me_me_vip_bg = 0x7f0702e0;

  public static final int src_assets_imgs_my_order_dingdan_icon_fanli = 0x7f0702e1;

  public static final int src_assets_imgs_my_order_order_next = 0x7f0702e2;

  public static final int src_assets_imgs_my_order_order_nor = 0x7f0702e3;

  public static final int src_assets_imgs_my_order_order_vip = 0x7f0702e4;

  /**
   * Both the vipcenter block and the me block have a geren_head field, at 0x02e7 and 0x02da. They
   * are separate resources with separate IDs, so the right constant has to be picked for each
   * screen.
   */
  public static final int src_assets_imgs_vipcenter_back_bai = 0x7f0702e5;

  public static final int src_assets_imgs_vipcenter_bq02 = 0x7f0702e6;

  public static final int src_assets_imgs_vipcenter_geren_head = 0x7f0702e7;

  public static final int src_assets_imgs_vipcenter_hfq_bg = 0x7f0702e8;

  public static final int src_assets_imgs_vipcenter_huiyuanka_bg = 0x7f0702e9;

  public static final int src_assets_imgs_vipcenter_icon_0yuan = 0x7f0702ea;

  public static final int src_assets_imgs_vipcenter_icon_fxj = 0x7f0702eb;

  public static final int src_assets_imgs_vipcenter_icon_hf = 0x7f0702ec;

  public static final int src_assets_imgs_vipcenter_icon_ms = 0x7f0702ed;

  public static final int src_assets_imgs_vipcenter_icon_xinrenq = 0x7f0702ee;

  public static final int src_assets_imgs_vipcenter_img_0yuangou = 0x7f0702ef;

  public static final int src_assets_imgs_vipcenter_quanyi_icon = 0x7f0702f0;

  /**
   * The last three fields hold entries 0x02f1 to 0x02f3, and 0x7f0702f3 is the highest value in
   * the class.
   */
  public static final int test_custom_background = 0x7f0702f1;

  public static final int tooltip_frame_dark = 0x7f0702f2;

  public static final int tooltip_frame_light = 0x7f0702f3;

  /**
   * With the constructor private, no code outside the class can create an instance. Together with
   * final, this leaves the static fields, reached through the class name, as the only way to use
   * the class.
   */
  private R$drawable() {
  }
}
