/*
 * Holds int identifiers for string entries in the shape of an Android R string table, one public
 * static final field per name, with no methods or behaviour. Fields fall into two groups: those
 * given a literal value in their declaration, and blank finals that the static initializer at the
 * bottom fills in when the class is first initialized. Values rise in step with the alphabetical
 * order of the names across both groups, so an entry's place in the list matches its place in the
 * numbering.
 */
package com.google.android.material;

/**
 * Final with a private constructor, so the class is only a namespace for constants: it can be
 * neither subclassed nor instantiated.
 */
public final class R$string {
    /**
     * A field with a literal initializer like this one is a compile-time constant, so the Java
     * compiler copies 2131689476 straight into every class that reads it; changing the value here
     * has no effect on callers until they are recompiled.
     */
    public static final int abc_action_bar_home_description = 2131689476;
    public static final int abc_action_bar_up_description = 2131689477;
    public static final int abc_action_menu_overflow_description = 2131689478;
    public static final int abc_action_mode_done = 2131689479;
    public static final int abc_activity_chooser_view_see_all = 2131689480;
    public static final int abc_activitychooserview_choose_application = 2131689481;
    public static final int abc_capital_off = 2131689482;
    public static final int abc_capital_on = 2131689483;
    public static final int abc_menu_alt_shortcut_label = 2131689484;
    public static final int abc_menu_ctrl_shortcut_label = 2131689485;
    public static final int abc_menu_delete_shortcut_label = 2131689486;
    public static final int abc_menu_enter_shortcut_label = 2131689487;
    public static final int abc_menu_function_shortcut_label = 2131689488;
    public static final int abc_menu_meta_shortcut_label = 2131689489;
    public static final int abc_menu_shift_shortcut_label = 2131689490;
    public static final int abc_menu_space_shortcut_label = 2131689491;
    public static final int abc_menu_sym_shortcut_label = 2131689492;
    public static final int abc_prepend_shortcut_label = 2131689493;
    public static final int abc_search_hint = 2131689494;
    public static final int abc_searchview_description_clear = 2131689495;
    public static final int abc_searchview_description_query = 2131689496;
    public static final int abc_searchview_description_search = 2131689497;
    public static final int abc_searchview_description_submit = 2131689498;
    public static final int abc_searchview_description_voice = 2131689499;
    public static final int abc_shareactionprovider_share_with = 2131689500;
    public static final int abc_shareactionprovider_share_with_application = 2131689501;
    public static final int abc_toolbar_collapse_description = 2131689502;
    /**
     * Values are distinct per name; a new entry needs an unused number so that two names never
     * resolve to the same identifier.
     */
    public static final int appbar_scrolling_view_behavior = 2131689594;
    public static final int bottom_sheet_behavior = 2131689674;
    /**
     * A blank final with no initializer, so it is not a constant variable: callers read it at run
     * time after class initialization, and it cannot serve as a switch case label or annotation
     * element value the way the inline fields can.
     */
    public static final int character_counter_content_description;
    public static final int character_counter_overflowed_content_description;
    public static final int character_counter_pattern;
    /**
     * Sits between two static-block fields in value, for example character_counter_pattern is
     * 2131689712 and clear_text_end_icon_content_description is 2131689714, so both groups share
     * one numbering.
     */
    public static final int chip_text = 2131689713;
    public static final int clear_text_end_icon_content_description;
    public static final int error_icon_content_description;
    public static final int exposed_dropdown_menu_content_description;
    public static final int fab_transformation_scrim_behavior = 2131689745;
    public static final int fab_transformation_sheet_behavior = 2131689746;
    public static final int hide_bottom_view_on_scroll_behavior = 2131689791;
    public static final int icon_content_description = 2131689829;
    public static final int item_view_role_description;
    public static final int material_slider_range_end;
    public static final int material_slider_range_start;
    public static final int mtrl_badge_numberless_content_description;
    public static final int mtrl_chip_close_icon_content_description;
    public static final int mtrl_exceed_max_badge_number_content_description;
    public static final int mtrl_exceed_max_badge_number_suffix;
    /**
     * The mtrl_picker fields run from 2131689934 to 2131689964 with no gaps, alternating between
     * inline and static-block initialization.
     */
    public static final int mtrl_picker_a11y_next_month = 2131689934;
    public static final int mtrl_picker_a11y_prev_month = 2131689935;
    public static final int mtrl_picker_announce_current_selection;
    public static final int mtrl_picker_cancel = 2131689937;
    public static final int mtrl_picker_confirm = 2131689938;
    public static final int mtrl_picker_date_header_selected;
    public static final int mtrl_picker_date_header_title = 2131689940;
    public static final int mtrl_picker_date_header_unselected;
    public static final int mtrl_picker_day_of_week_column_header;
    public static final int mtrl_picker_invalid_format;
    public static final int mtrl_picker_invalid_format_example;
    public static final int mtrl_picker_invalid_format_use;
    public static final int mtrl_picker_invalid_range;
    public static final int mtrl_picker_navigate_to_year_description;
    public static final int mtrl_picker_out_of_range;
    public static final int mtrl_picker_range_header_only_end_selected;
    public static final int mtrl_picker_range_header_only_start_selected;
    public static final int mtrl_picker_range_header_selected;
    public static final int mtrl_picker_range_header_title = 2131689952;
    public static final int mtrl_picker_range_header_unselected;
    public static final int mtrl_picker_save = 2131689954;
    public static final int mtrl_picker_text_input_date_hint = 2131689955;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131689956;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131689957;
    public static final int mtrl_picker_text_input_day_abbr;
    public static final int mtrl_picker_text_input_month_abbr;
    public static final int mtrl_picker_text_input_year_abbr;
    public static final int mtrl_picker_toggle_to_calendar_input_mode;
    public static final int mtrl_picker_toggle_to_day_selection;
    public static final int mtrl_picker_toggle_to_text_input_mode;
    public static final int mtrl_picker_toggle_to_year_selection;
    public static final int password_toggle_content_description;
    /**
     * Together with the next three entries this runs 2131689970 to 2131689973, one above
     * password_toggle_content_description at 2131689969.
     */
    public static final int path_password_eye = 2131689970;
    public static final int path_password_eye_mask_strike_through = 2131689971;
    public static final int path_password_eye_mask_visible = 2131689972;
    public static final int path_password_strike_through = 2131689973;
    public static final int search_menu_title = 2131689990;
    /**
     * The largest value in the table, 2131690019; it is one of the inline constants, so callers
     * carry their own copy of it.
     */
    public static final int status_bar_notification_info_overflow = 2131690019;

    /**
     * Never called; its only role is to stop anyone creating an instance.
     */
    private R$string() {
    }

    static {
        // Java requires every blank final above to be assigned exactly once before this block
        // ends, so dropping a line here or assigning a field twice is a compile error. Assignments
        // run once, in textual order, the first time the class is initialized.
        character_counter_content_description = 2131689710;
        character_counter_overflowed_content_description = 2131689711;
        character_counter_pattern = 2131689712;
        clear_text_end_icon_content_description = 2131689714;
        error_icon_content_description = 2131689741;
        exposed_dropdown_menu_content_description = 2131689744;
        item_view_role_description = 2131689836;
        material_slider_range_end = 2131689924;
        material_slider_range_start = 2131689925;
        mtrl_badge_numberless_content_description = 2131689930;
        mtrl_chip_close_icon_content_description = 2131689931;
        mtrl_exceed_max_badge_number_content_description = 2131689932;
        mtrl_exceed_max_badge_number_suffix = 2131689933;
        // Fills the slot between mtrl_picker_a11y_prev_month at 2131689935 and mtrl_picker_cancel
        // at 2131689937, keeping the picker run contiguous.
        mtrl_picker_announce_current_selection = 2131689936;
        mtrl_picker_date_header_selected = 2131689939;
        mtrl_picker_date_header_unselected = 2131689941;
        mtrl_picker_day_of_week_column_header = 2131689942;
        mtrl_picker_invalid_format = 2131689943;
        mtrl_picker_invalid_format_example = 2131689944;
        mtrl_picker_invalid_format_use = 2131689945;
        mtrl_picker_invalid_range = 2131689946;
        mtrl_picker_navigate_to_year_description = 2131689947;
        mtrl_picker_out_of_range = 2131689948;
        mtrl_picker_range_header_only_end_selected = 2131689949;
        mtrl_picker_range_header_only_start_selected = 2131689950;
        mtrl_picker_range_header_selected = 2131689951;
        mtrl_picker_range_header_unselected = 2131689953;
        mtrl_picker_text_input_day_abbr = 2131689958;
        mtrl_picker_text_input_month_abbr = 2131689959;
        mtrl_picker_text_input_year_abbr = 2131689960;
        mtrl_picker_toggle_to_calendar_input_mode = 2131689961;
        mtrl_picker_toggle_to_day_selection = 2131689962;
        mtrl_picker_toggle_to_text_input_mode = 2131689963;
        mtrl_picker_toggle_to_year_selection = 2131689964;
        // Last assignment in the block; it completes class initialization, after which every field
        // holds its final value.
        password_toggle_content_description = 2131689969;
    }
}
