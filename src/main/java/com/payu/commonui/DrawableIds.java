/*
 * Exposes drawable resource ids as public static int fields, each copied from the entry of the
 * same name in R.drawable when the class is first initialized. Callers read the fields directly,
 * so nothing has to be created or called first. The fields are not final, so any code may reassign
 * one, and every later read sees the new value. The first block holds payu-prefixed ids and two
 * radio button ids; the second holds a long run of ids with the abc_, btn_, design_, m3_,
 * material_, mtrl_, notification_ and other prefixes.
 */
package com.payu.commonui;

/**
 * This is a class which holds the drawable id of {@code commonui} module.
 */
public abstract class DrawableIds {

    /**
     * These are static ints, not static final, so they are not compile-time constants. The
     * compiler does not inline them into callers, every read goes through this class, and none of
     * them can be used as a case label in a switch statement.
     */
    public static int payu_cancel = R.drawable.payu_cancel;
    /**
     * With no import, R here resolves to the R class in com.payu.commonui. If a drawable resource
     * is removed or renamed, this line stops compiling until the field is removed or renamed to
     * match.
     */
    public static int payu_otp_ic_lock = R.drawable.payu_otp_ic_lock;
    public static int payu_otp_pay_u_logo = R.drawable.payu_otp_pay_u_logo;
    /**
     * Initializers run top to bottom during class initialization, but no field reads another
     * field, so these lines can be moved or regrouped without changing any value.
     */
    public static int payu_rounded_corner = R.drawable.payu_rounded_corner;
    public static int payu_rounded_corner_btn = R.drawable.payu_rounded_corner_btn;
    /**
     * Each field name matches its resource name exactly. A caller can switch from R.drawable.x to
     * DrawableIds.x by changing only the qualifier, and the field then returns the same id unless
     * something has reassigned it.
     */
    public static int payu_rounded_corner_white_background = R.drawable.payu_rounded_corner_white_background;
    public static int payu_rounded_corner_light_blue_background = R.drawable.payu_rounded_corner_light_blue_background;
    public static int payu_bottom_sheet_rounded_corner = R.drawable.payu_bottom_sheet_rounded_corner;
    public static int payu_selector_proceed_to_pay = R.drawable.payu_selector_proceed_to_pay;
    /**
     * This field and the next are independent. The class does not keep them together, check that
     * they differ, or update one when the other is reassigned.
     */
    public static int payu_circle_selected = R.drawable.payu_circle_selected;
    public static int payu_circle_unselected = R.drawable.payu_circle_unselected;
    /**
     * These two radio button ids have no payu_ prefix but sit in the first block. Where a field
     * sits does not affect its value, which comes only from the R.drawable entry named on the
     * right.
     */
    public static int radio_button_unchecked = R.drawable.radio_button_unchecked;
    public static int radio_button_checked = R.drawable.radio_button_checked;

    /**
     * The second block starts here and works like the first: one public mutable field per
     * R.drawable entry, copied once when the class is initialized and never recomputed afterwards.
     */
    public static int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;
    public static int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;
    public static int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;
    public static int abc_btn_check_material = R.drawable.abc_btn_check_material;
    public static int abc_btn_check_material_anim = R.drawable.abc_btn_check_material_anim;
    public static int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;
    public static int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;
    public static int abc_btn_colored_material = R.drawable.abc_btn_colored_material;
    public static int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;
    public static int abc_btn_radio_material = R.drawable.abc_btn_radio_material;
    public static int abc_btn_radio_material_anim = R.drawable.abc_btn_radio_material_anim;
    public static int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;
    public static int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;
    public static int abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;
    public static int abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;
    public static int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;
    public static int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;
    public static int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;
    public static int abc_control_background_material = R.drawable.abc_control_background_material;
    public static int abc_dialog_material_background = R.drawable.abc_dialog_material_background;
    public static int abc_edit_text_material = R.drawable.abc_edit_text_material;
    /**
     * A reassignment persists in the static field for as long as the class stays loaded. Code that
     * depends on the original id should read R.drawable directly, not this field.
     */
    public static int abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material;
    public static int abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;
    public static int abc_ic_clear_material = R.drawable.abc_ic_clear_material;
    public static int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;
    public static int abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material;
    public static int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
    public static int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;
    public static int abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material;
    public static int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
    public static int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;
    public static int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;
    public static int abc_ic_search_api_material = R.drawable.abc_ic_search_api_material;
    public static int abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material;
    public static int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;
    public static int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;
    public static int abc_list_divider_material = R.drawable.abc_list_divider_material;
    public static int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;
    public static int abc_list_focused_holo = R.drawable.abc_list_focused_holo;
    public static int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;
    public static int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;
    public static int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;
    public static int abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;
    public static int abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;
    public static int abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;
    public static int abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;
    public static int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;
    public static int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;
    public static int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;
    public static int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;
    /**
     * These three rating bar fields are separate entries. Overwriting one leaves the other two
     * holding their initial R.drawable values.
     */
    public static int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;
    public static int abc_ratingbar_material = R.drawable.abc_ratingbar_material;
    public static int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;
    public static int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
    public static int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;
    public static int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;
    public static int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;
    public static int abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;
    public static int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;
    public static int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;
    public static int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;
    public static int abc_star_black_48dp = R.drawable.abc_star_black_48dp;
    public static int abc_star_half_black_48dp = R.drawable.abc_star_half_black_48dp;
    public static int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;
    public static int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;
    public static int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;
    public static int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;
    public static int abc_text_cursor_material = R.drawable.abc_text_cursor_material;
    public static int abc_text_select_handle_left_mtrl = R.drawable.abc_text_select_handle_left_mtrl;
    public static int abc_text_select_handle_middle_mtrl = R.drawable.abc_text_select_handle_middle_mtrl;
    public static int abc_text_select_handle_right_mtrl = R.drawable.abc_text_select_handle_right_mtrl;
    public static int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;
    public static int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;
    public static int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;
    public static int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;
    public static int abc_textfield_search_material = R.drawable.abc_textfield_search_material;
    public static int abc_vector_test = R.drawable.abc_vector_test;
    /**
     * This pair follows the same rule as the others: the two values are copied independently, and
     * nothing here checks that the ids are distinct.
     */
    public static int avd_hide_password = R.drawable.avd_hide_password;
    public static int avd_show_password = R.drawable.avd_show_password;
    public static int bg_bottom_sheet_handle = R.drawable.bg_bottom_sheet_handle;
    /**
     * The four checkbox fields and the four radio fields that follow are plain copies. No field is
     * derived from another, so editing one line affects only that field.
     */
    public static int btn_checkbox_checked_mtrl = R.drawable.btn_checkbox_checked_mtrl;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;
    public static int btn_checkbox_unchecked_mtrl = R.drawable.btn_checkbox_unchecked_mtrl;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;
    public static int btn_radio_off_mtrl = R.drawable.btn_radio_off_mtrl;
    public static int btn_radio_off_to_on_mtrl_animation = R.drawable.btn_radio_off_to_on_mtrl_animation;
    public static int btn_radio_on_mtrl = R.drawable.btn_radio_on_mtrl;
    public static int btn_radio_on_to_off_mtrl_animation = R.drawable.btn_radio_on_to_off_mtrl_animation;
    /**
     * A caller that keeps the int it reads will not see a later reassignment of this field. Only
     * code that reads the field again picks up the new value.
     */
    public static int custom_radio_button = R.drawable.custom_radio_button;
    public static int design_fab_background = R.drawable.design_fab_background;
    public static int design_ic_visibility = R.drawable.design_ic_visibility;
    public static int design_ic_visibility_off = R.drawable.design_ic_visibility_off;
    public static int design_password_eye = R.drawable.design_password_eye;
    public static int design_snackbar_background = R.drawable.design_snackbar_background;
    /**
     * Resource ids are ints, so these fields can be passed anywhere an int drawable id is
     * expected. The compiler will also accept any other int, because a plain int field carries no
     * resource-type annotation.
     */
    public static int ic_clock_black_24dp = R.drawable.ic_clock_black_24dp;
    public static int ic_keyboard_black_24dp = R.drawable.ic_keyboard_black_24dp;
    public static int ic_m3_chip_check = R.drawable.ic_m3_chip_check;
    public static int ic_m3_chip_checked_circle = R.drawable.ic_m3_chip_checked_circle;
    public static int ic_m3_chip_close = R.drawable.ic_m3_chip_close;
    public static int ic_mtrl_checked_circle = R.drawable.ic_mtrl_checked_circle;
    public static int ic_mtrl_chip_checked_black = R.drawable.ic_mtrl_chip_checked_black;
    public static int ic_mtrl_chip_checked_circle = R.drawable.ic_mtrl_chip_checked_circle;
    public static int ic_mtrl_chip_close_circle = R.drawable.ic_mtrl_chip_close_circle;
    /**
     * The m3_ fields from here to the tabs entries are listed beside the mtrl_ fields further
     * down. Both groups are read the same way and nothing links them.
     */
    public static int m3_popupmenu_background_overlay = R.drawable.m3_popupmenu_background_overlay;
    public static int m3_radiobutton_ripple = R.drawable.m3_radiobutton_ripple;
    public static int m3_selection_control_ripple = R.drawable.m3_selection_control_ripple;
    public static int m3_tabs_background = R.drawable.m3_tabs_background;
    public static int m3_tabs_line_indicator = R.drawable.m3_tabs_line_indicator;
    public static int m3_tabs_rounded_line_indicator = R.drawable.m3_tabs_rounded_line_indicator;
    public static int m3_tabs_transparent_background = R.drawable.m3_tabs_transparent_background;
    /**
     * Adding a field means adding one line here that names an existing R.drawable entry. If the
     * entry does not exist, the build fails on that line.
     */
    public static int material_cursor_drawable = R.drawable.material_cursor_drawable;
    public static int material_ic_calendar_black_24dp = R.drawable.material_ic_calendar_black_24dp;
    public static int material_ic_clear_black_24dp = R.drawable.material_ic_clear_black_24dp;
    public static int material_ic_edit_black_24dp = R.drawable.material_ic_edit_black_24dp;
    public static int material_ic_keyboard_arrow_left_black_24dp = R.drawable.material_ic_keyboard_arrow_left_black_24dp;
    public static int material_ic_keyboard_arrow_next_black_24dp = R.drawable.material_ic_keyboard_arrow_next_black_24dp;
    public static int material_ic_keyboard_arrow_previous_black_24dp = R.drawable.material_ic_keyboard_arrow_previous_black_24dp;
    public static int material_ic_keyboard_arrow_right_black_24dp = R.drawable.material_ic_keyboard_arrow_right_black_24dp;
    public static int material_ic_menu_arrow_down_black_24dp = R.drawable.material_ic_menu_arrow_down_black_24dp;
    public static int material_ic_menu_arrow_up_black_24dp = R.drawable.material_ic_menu_arrow_up_black_24dp;
    /**
     * Because the fields are static, there is one copy per loaded class. Any reassignment is seen
     * by every caller that reads through this class.
     */
    public static int mtrl_dialog_background = R.drawable.mtrl_dialog_background;
    public static int mtrl_dropdown_arrow = R.drawable.mtrl_dropdown_arrow;
    public static int mtrl_ic_arrow_drop_down = R.drawable.mtrl_ic_arrow_drop_down;
    public static int mtrl_ic_arrow_drop_up = R.drawable.mtrl_ic_arrow_drop_up;
    public static int mtrl_ic_cancel = R.drawable.mtrl_ic_cancel;
    public static int mtrl_ic_error = R.drawable.mtrl_ic_error;
    public static int mtrl_navigation_bar_item_background = R.drawable.mtrl_navigation_bar_item_background;
    public static int mtrl_popupmenu_background = R.drawable.mtrl_popupmenu_background;
    public static int mtrl_popupmenu_background_overlay = R.drawable.mtrl_popupmenu_background_overlay;
    public static int mtrl_tabs_default_indicator = R.drawable.mtrl_tabs_default_indicator;
    public static int navigation_empty_icon = R.drawable.navigation_empty_icon;
    /**
     * The notification fields that follow are listed in alphabetical order like the rest of this
     * block. Their position has no effect on their values.
     */
    public static int notification_action_background = R.drawable.notification_action_background;
    public static int notification_bg = R.drawable.notification_bg;
    public static int notification_bg_low = R.drawable.notification_bg_low;
    public static int notification_bg_low_normal = R.drawable.notification_bg_low_normal;
    public static int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;
    public static int notification_bg_normal = R.drawable.notification_bg_normal;
    public static int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;
    public static int notification_icon_background = R.drawable.notification_icon_background;
    public static int notification_template_icon_bg = R.drawable.notification_template_icon_bg;
    public static int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;
    public static int notification_tile_bg = R.drawable.notification_tile_bg;
    public static int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;
    /**
     * Like every entry, this field keeps whatever value R.drawable gives it at initialization
     * until some code assigns a different int.
     */
    public static int test_level_drawable = R.drawable.test_level_drawable;
    /**
     * These two tooltip fields are the last entries. Adding or removing a field at the end needs
     * no other change in this class.
     */
    public static int tooltip_frame_dark = R.drawable.tooltip_frame_dark;
    public static int tooltip_frame_light = R.drawable.tooltip_frame_light;
}
