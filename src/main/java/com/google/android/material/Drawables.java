/*
 * Holds a flat table of named int values for drawables, one public static field per name, with no
 * methods and no logic of its own. The names appear in alphabetical order and each value is larger
 * than the one above it, so the table reads top to bottom as a sorted, strictly increasing
 * sequence. Every field is static and not final, so callers read the current value at run time,
 * and any code that can see the class can also reassign it.
 */
package com.google.android.material;

/**
 * Declared abstract with no abstract members and only the implicit constructor, so it cannot be
 * created with new. All use goes through the static fields. A subclass would not get its own
 * copies; it would share these same fields.
 */
public abstract class Drawables {
    /**
     * None of the fields is final, so none is a compile-time constant. javac will not inline the
     * value at use sites, and a field cannot be a case label in a switch. A reassignment here is
     * seen by every later read anywhere in the program, because the one static slot is shared.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230830;
    public static int abc_action_bar_item_background_material = 2131230831;
    public static int abc_btn_borderless_material = 2131230832;
    public static int abc_btn_check_material = 2131230833;
    public static int abc_btn_check_material_anim = 2131230834;
    /**
     * Suffixes such as _000 and _015 are part of the name, and names that differ only in such a
     * suffix map to separate ints, here 2131230835 and the next line's 2131230836.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230835;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230836;
    public static int abc_btn_colored_material = 2131230837;
    public static int abc_btn_default_mtrl_shape = 2131230838;
    public static int abc_btn_radio_material = 2131230839;
    public static int abc_btn_radio_material_anim = 2131230840;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230841;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230842;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230843;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230844;
    public static int abc_cab_background_internal_bg = 2131230845;
    public static int abc_cab_background_top_material = 2131230846;
    public static int abc_cab_background_top_mtrl_alpha = 2131230847;
    public static int abc_control_background_material = 2131230848;
    public static int abc_dialog_material_background = 2131230849;
    public static int abc_edit_text_material = 2131230850;
    public static int abc_ic_ab_back_material = 2131230851;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230852;
    public static int abc_ic_clear_material = 2131230853;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230854;
    public static int abc_ic_go_search_api_material = 2131230855;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230856;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230857;
    public static int abc_ic_menu_overflow_material = 2131230858;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230859;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230860;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230861;
    public static int abc_ic_search_api_material = 2131230862;
    public static int abc_ic_voice_search_api_material = 2131230863;
    public static int abc_item_background_holo_dark = 2131230864;
    public static int abc_item_background_holo_light = 2131230865;
    public static int abc_list_divider_material = 2131230866;
    public static int abc_list_divider_mtrl_alpha = 2131230867;
    public static int abc_list_focused_holo = 2131230868;
    public static int abc_list_longpressed_holo = 2131230869;
    public static int abc_list_pressed_holo_dark = 2131230870;
    public static int abc_list_pressed_holo_light = 2131230871;
    /**
     * Long names are kept whole, because the field name is what callers refer to. Renaming or
     * shortening one breaks each reference to it at compile time rather than at run time.
     */
    public static int abc_list_selector_background_transition_holo_dark = 2131230872;
    public static int abc_list_selector_background_transition_holo_light = 2131230873;
    public static int abc_list_selector_disabled_holo_dark = 2131230874;
    public static int abc_list_selector_disabled_holo_light = 2131230875;
    public static int abc_list_selector_holo_dark = 2131230876;
    public static int abc_list_selector_holo_light = 2131230877;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230878;
    public static int abc_popup_background_mtrl_mult = 2131230879;
    public static int abc_ratingbar_indicator_material = 2131230880;
    public static int abc_ratingbar_material = 2131230881;
    public static int abc_ratingbar_small_material = 2131230882;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230883;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230884;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230885;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230886;
    public static int abc_scrubber_track_mtrl_alpha = 2131230887;
    public static int abc_seekbar_thumb_material = 2131230888;
    public static int abc_seekbar_tick_mark_material = 2131230889;
    public static int abc_seekbar_track_material = 2131230890;
    public static int abc_spinner_mtrl_am_alpha = 2131230891;
    public static int abc_spinner_textfield_background_material = 2131230892;
    public static int abc_star_black_48dp = 2131230893;
    public static int abc_star_half_black_48dp = 2131230894;
    public static int abc_switch_thumb_material = 2131230895;
    public static int abc_switch_track_mtrl_alpha = 2131230896;
    public static int abc_tab_indicator_material = 2131230897;
    public static int abc_tab_indicator_mtrl_alpha = 2131230898;
    public static int abc_text_cursor_material = 2131230899;
    public static int abc_text_select_handle_left_mtrl = 2131230900;
    public static int abc_text_select_handle_middle_mtrl = 2131230901;
    public static int abc_text_select_handle_right_mtrl = 2131230902;
    public static int abc_textfield_activated_mtrl_alpha = 2131230903;
    public static int abc_textfield_default_mtrl_alpha = 2131230904;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230905;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230906;
    public static int abc_textfield_search_material = 2131230907;
    /**
     * The first block runs from 2131230830 on the first field to 2131230908 here with no gaps.
     * That is 79 fields across a span of 78, so each line adds exactly one.
     */
    public static int abc_vector_test = 2131230908;
    /**
     * The run breaks here. The previous value is 2131230908 and this one is 2131230911, so no
     * field in this table uses 2131230909 or 2131230910. From here on the sequence keeps rising,
     * but it is no longer contiguous.
     */
    public static int avd_hide_password = 2131230911;
    public static int avd_show_password = 2131230912;
    /**
     * Another jump, from 2131230912 to 2131230921. Code that steps from a field's value by adding
     * one would land on ints that match no name here.
     */
    public static int btn_checkbox_checked_mtrl = 2131230921;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230922;
    public static int btn_checkbox_unchecked_mtrl = 2131230923;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230924;
    public static int btn_radio_off_mtrl = 2131230925;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230926;
    public static int btn_radio_on_mtrl = 2131230927;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230928;
    /**
     * The largest jump in the middle of the table is from 2131230928 to 2131231040, a difference
     * of 112.
     */
    public static int design_fab_background = 2131231040;
    public static int design_ic_visibility = 2131231041;
    public static int design_ic_visibility_off = 2131231042;
    public static int design_password_eye = 2131231043;
    public static int design_snackbar_background = 2131231044;
    /**
     * Values here skip in small steps, for example 2131231062 and then 2131231065. Neighbouring
     * lines do not always hold neighbouring values.
     */
    public static int ic_arrow_back_black_24 = 2131231062;
    public static int ic_call_answer = 2131231065;
    public static int ic_call_answer_low = 2131231066;
    public static int ic_call_answer_video = 2131231067;
    public static int ic_call_answer_video_low = 2131231068;
    public static int ic_call_decline = 2131231069;
    public static int ic_call_decline_low = 2131231070;
    public static int ic_clear_black_24 = 2131231073;
    public static int ic_clock_black_24dp = 2131231074;
    public static int ic_keyboard_black_24dp = 2131231088;
    /**
     * The m3 and mtrl names sit in separate alphabetical runs even where they look alike. For
     * example, ic_m3_chip_close is 2131231092 and ic_mtrl_chip_close_circle is 2131231098, each
     * with its own value.
     */
    public static int ic_m3_chip_check = 2131231090;
    public static int ic_m3_chip_checked_circle = 2131231091;
    public static int ic_m3_chip_close = 2131231092;
    public static int ic_mtrl_checked_circle = 2131231095;
    public static int ic_mtrl_chip_checked_black = 2131231096;
    public static int ic_mtrl_chip_checked_circle = 2131231097;
    public static int ic_mtrl_chip_close_circle = 2131231098;
    public static int ic_search_black_24 = 2131231129;
    public static int indeterminate_static = 2131231138;
    /**
     * From here through navigation_empty_icon the values again rise by exactly one per line, from
     * 2131231148 to 2131231206 across 59 fields. Adding a field in sorted position inside this run
     * while keeping the step of one would mean shifting every later value in the run.
     */
    public static int m3_avd_hide_password = 2131231148;
    public static int m3_avd_show_password = 2131231149;
    public static int m3_bottom_sheet_drag_handle = 2131231150;
    public static int m3_password_eye = 2131231151;
    public static int m3_popupmenu_background_overlay = 2131231152;
    public static int m3_radiobutton_ripple = 2131231153;
    public static int m3_selection_control_ripple = 2131231154;
    public static int m3_tabs_background = 2131231155;
    public static int m3_tabs_line_indicator = 2131231156;
    public static int m3_tabs_rounded_line_indicator = 2131231157;
    public static int m3_tabs_transparent_background = 2131231158;
    public static int material_cursor_drawable = 2131231159;
    public static int material_ic_calendar_black_24dp = 2131231160;
    public static int material_ic_clear_black_24dp = 2131231161;
    public static int material_ic_edit_black_24dp = 2131231162;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231163;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231164;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231165;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231166;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231167;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231168;
    public static int mtrl_bottomsheet_drag_handle = 2131231169;
    /**
     * Names in the mtrl_checkbox_button group that differ only in word order are separate fields.
     * For example, checked_unchecked is 2131231171 and unchecked_checked is 2131231179, so
     * swapping the words picks a different value.
     */
    public static int mtrl_checkbox_button = 2131231170;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231171;
    public static int mtrl_checkbox_button_icon = 2131231172;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231173;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231174;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231175;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231176;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231177;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231178;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231179;
    public static int mtrl_dialog_background = 2131231180;
    public static int mtrl_dropdown_arrow = 2131231181;
    public static int mtrl_ic_arrow_drop_down = 2131231182;
    public static int mtrl_ic_arrow_drop_up = 2131231183;
    public static int mtrl_ic_cancel = 2131231184;
    public static int mtrl_ic_check_mark = 2131231185;
    public static int mtrl_ic_checkbox_checked = 2131231186;
    public static int mtrl_ic_checkbox_unchecked = 2131231187;
    public static int mtrl_ic_error = 2131231188;
    public static int mtrl_ic_indeterminate = 2131231189;
    public static int mtrl_navigation_bar_item_background = 2131231190;
    public static int mtrl_popupmenu_background = 2131231191;
    public static int mtrl_popupmenu_background_overlay = 2131231192;
    /**
     * The switch thumb group follows the same rule. checked_pressed is 2131231195 and
     * pressed_checked is 2131231198, and neither stands in for the other.
     */
    public static int mtrl_switch_thumb = 2131231193;
    public static int mtrl_switch_thumb_checked = 2131231194;
    public static int mtrl_switch_thumb_checked_pressed = 2131231195;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231196;
    public static int mtrl_switch_thumb_pressed = 2131231197;
    public static int mtrl_switch_thumb_pressed_checked = 2131231198;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231199;
    public static int mtrl_switch_thumb_unchecked = 2131231200;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231201;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231202;
    public static int mtrl_switch_track = 2131231203;
    public static int mtrl_switch_track_decoration = 2131231204;
    public static int mtrl_tabs_default_indicator = 2131231205;
    public static int navigation_empty_icon = 2131231206;
    /**
     * The contiguous run ends before this line, with a step of five from 2131231206. The next line
     * then skips 2131231212 before the values rise by one again up to 2131231224.
     */
    public static int notification_action_background = 2131231211;
    public static int notification_bg = 2131231213;
    public static int notification_bg_low = 2131231214;
    public static int notification_bg_low_normal = 2131231215;
    public static int notification_bg_low_pressed = 2131231216;
    public static int notification_bg_normal = 2131231217;
    public static int notification_bg_normal_pressed = 2131231218;
    public static int notification_icon_background = 2131231219;
    public static int notification_oversize_large_icon_bg = 2131231220;
    public static int notification_template_icon_bg = 2131231221;
    public static int notification_template_icon_low_bg = 2131231222;
    public static int notification_tile_bg = 2131231223;
    public static int notify_panel_notification_icon_bg = 2131231224;
    /**
     * The biggest gap in the table is from 2131231224 to 2131231768, which leaves 543 values
     * between these two lines unused by any field here.
     */
    public static int test_level_drawable = 2131231768;
    public static int tooltip_frame_dark = 2131231770;
    /**
     * The last and largest value, 2131231771, is 16251876 below Integer.MAX_VALUE of 2147483647.
     * Every value therefore fits a signed int without overflow and orders correctly with plain <
     * and >.
     */
    public static int tooltip_frame_light = 2131231771;
}
