/*
 * Gathers Android resource IDs from the app's R class into one class of public int constants, and
 * also acts as an AppBarLayout offset listener and a source of the platform SDK level. Each
 * constant copies one field of R.drawable, R.dimen, R.string, R.layout, R.color or R.id, either in
 * its declaration or in a static block just below it. Java runs those initializers top to bottom
 * the first time ResourceIds is initialized. An instance holds only the CollapsingToolbarLayout it
 * was built with, and its offset callback changes nothing, so registering it with an AppBarLayout
 * has no visible effect. getSdkVersion is static, needs no instance, and turns the platform's SDK
 * text into an int.
 */
package unnamed;

import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;

import com.call.callrecorder.voice.R;

/**
 * An instance can be passed to AppBarLayout.addOnOffsetChangedListener, which then calls
 * onOffsetChanged whenever the bar's vertical offset moves. Besides toolbarLayout and
 * onOffsetChanged, every field and method here is static, so the constants and getSdkVersion are
 * used without creating an instance.
 */
public class ResourceIds implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Public and final, so it is set once by the constructor and keeps pointing at the same layout
     * for the life of this listener; no code in this class reads it afterwards.
     */
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * The layout passed here is only kept in toolbarLayout: offset events are not applied to it.
     */
    public ResourceIds( CollapsingToolbarLayout toolbarLayout ) {
        // The argument is stored without a null check, so a null layout is accepted here and only
        // fails where some other code dereferences toolbarLayout.
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * AppBarLayout reports verticalOffset as 0 when the bar is fully expanded and as a growing
     * negative pixel count as it scrolls up. Because the body ignores both arguments, repeated
     * calls and any offset value, 0 included, leave every field as it was.
     */
    @Override
    public void onOffsetChanged( AppBarLayout appBarLayout, int verticalOffset ) {
        // Nothing is passed on: the layout follows its AppBarLayout's offset by itself, and its
        // own offset setter is not reachable from here. This listener keeps no state.
    }

    // Parses Build.VERSION.SDK; falls back to 0 when it is not a number.
    public static int getSdkVersion()
    {
        // Starts at 0 so the failure path still has a value to return; the try block overwrites it
        // only if parseInt returns normally.
        int sdkVersion = 0;
        try
        {
            // Build.VERSION.SDK holds the API level as text. parseInt accepts an optional sign
            // followed by decimal digits, so "23" yields 23 and "-1" yields -1. Any other
            // character, a null string, or a number outside the int range throws
            // NumberFormatException, which leaves sdkVersion at 0.
            sdkVersion = Integer.parseInt(Build.VERSION.SDK);
        }
        catch (NumberFormatException e)
        {
            // The offending text goes into the message so a failed parse can be traced. The
            // exception is not rethrown: once the log call returns, the method goes on to return
            // the 0 set above.
            ErrorLogger.log("Invalid version number: " + Build.VERSION.SDK);
        }
        // A caller testing a minimum level, e.g. getSdkVersion() >= 21, treats the fallback 0 as
        // older than any real level, so a parse failure sends it down its oldest-platform branch.
        return sdkVersion;
    }
    /**
     * Each constant below copies the R field of the same name, so
     * ResourceIds.abc_ab_share_pack_mtrl_alpha and R.drawable.abc_ab_share_pack_mtrl_alpha hold
     * the same int. The nested R class in the initializer shows which lookup accepts it:
     * getDrawable for drawable, getDimension and its kin for dimen, getString for string,
     * LayoutInflater.inflate for layout, getColor or getColorStateList for color, and findViewById
     * for id.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;
    /**
     * A dimen ID resolves through Resources to a size in pixels for the current screen density.
     * getDimension returns it as a float, getDimensionPixelSize rounds it to a whole size, and
     * getDimensionPixelOffset truncates it.
     */
    public static final int abc_action_bar_content_inset_material = R.dimen.abc_action_bar_content_inset_material;
    public static final int abc_action_bar_default_height_material = R.dimen.abc_action_bar_default_height_material;
    public static final int abc_action_bar_default_padding_end_material = R.dimen.abc_action_bar_default_padding_end_material;
    public static final int abc_action_bar_default_padding_start_material = R.dimen.abc_action_bar_default_padding_start_material;
    /**
     * String IDs go to Context.getString or Resources.getString. Where the text carries format
     * specifiers, the getString(id, args...) overload fills them in.
     */
    public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
    public static final int abc_action_bar_home_description_format = R.string.abc_action_bar_home_description_format;
    public static final int abc_action_bar_home_subtitle_description_format = R.string.abc_action_bar_home_subtitle_description_format;
    public static final int abc_action_bar_icon_vertical_padding_material = R.dimen.abc_action_bar_icon_vertical_padding_material;
    public static final int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;
    public static final int abc_action_bar_overflow_padding_end_material = R.dimen.abc_action_bar_overflow_padding_end_material;
    public static final int abc_action_bar_overflow_padding_start_material = R.dimen.abc_action_bar_overflow_padding_start_material;
    public static final int abc_action_bar_progress_bar_size = R.dimen.abc_action_bar_progress_bar_size;
    public static final int abc_action_bar_stacked_max_height = R.dimen.abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width = R.dimen.abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = R.dimen.abc_action_bar_subtitle_bottom_margin_material;
    public static final int abc_action_bar_subtitle_top_margin_material = R.dimen.abc_action_bar_subtitle_top_margin_material;
    /**
     * Layout IDs name whole XML layouts for LayoutInflater.inflate. They are a different resource
     * type from the R.id values further down, so passing one of them to findViewById does not
     * match any view.
     */
    public static final int abc_action_bar_title_item = R.layout.abc_action_bar_title_item;
    public static final int abc_action_bar_up_container = R.layout.abc_action_bar_up_container;
    public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
    public static final int abc_action_bar_view_list_nav_layout = R.layout.abc_action_bar_view_list_nav_layout;
    public static final int abc_action_button_min_height_material = R.dimen.abc_action_button_min_height_material;
    public static final int abc_action_button_min_width_material = R.dimen.abc_action_button_min_width_material;
    public static final int abc_action_button_min_width_overflow_material = R.dimen.abc_action_button_min_width_overflow_material;
    public static final int abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;
    public static final int abc_action_menu_layout = R.layout.abc_action_menu_layout;
    public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
    public static final int abc_action_mode_bar = R.layout.abc_action_mode_bar;
    public static final int abc_action_mode_close_item_material = R.layout.abc_action_mode_close_item_material;
    public static final int abc_action_mode_done = R.string.abc_action_mode_done;
    public static final int abc_activity_chooser_view = R.layout.abc_activity_chooser_view;
    public static final int abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;
    public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
    public static final int abc_alert_dialog_button_bar_height = R.dimen.abc_alert_dialog_button_bar_height;
    public static final int abc_alert_dialog_button_bar_material = R.layout.abc_alert_dialog_button_bar_material;
    public static final int abc_alert_dialog_material = R.layout.abc_alert_dialog_material;
    /**
     * A color ID may name a single color or a state list. Resources.getColorStateList handles
     * both, while getColor returns one int color.
     */
    public static final int abc_background_cache_hint_selector_material_dark = R.color.abc_background_cache_hint_selector_material_dark;
    public static final int abc_background_cache_hint_selector_material_light = R.color.abc_background_cache_hint_selector_material_light;
    public static final int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;
    public static final int abc_btn_check_material = R.drawable.abc_btn_check_material;
    /**
     * The two abc_btn_check_to_on_mtrl drawables, like the radio, switch and scrubber pairs below,
     * are separate resources told apart only by their suffix, so each needs its own field.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;
    public static final int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;
    public static final int abc_btn_colored_material = R.drawable.abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material = R.drawable.abc_btn_radio_material;
    public static final int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;
    public static final int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;
    public static final int abc_btn_rating_star_off_mtrl_alpha = R.drawable.abc_btn_rating_star_off_mtrl_alpha;
    public static final int abc_btn_rating_star_on_mtrl_alpha = R.drawable.abc_btn_rating_star_on_mtrl_alpha;
    public static final int abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;
    public static final int abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;
    public static final int abc_button_inset_horizontal_material = R.dimen.abc_button_inset_horizontal_material;
    public static final int abc_button_inset_vertical_material = R.dimen.abc_button_inset_vertical_material;
    public static final int abc_button_padding_horizontal_material = R.dimen.abc_button_padding_horizontal_material;
    public static final int abc_button_padding_vertical_material = R.dimen.abc_button_padding_vertical_material;
    public static final int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;
    public static final int abc_capital_off = R.string.abc_capital_off;
    public static final int abc_capital_on = R.string.abc_capital_on;
    public static final int abc_color_highlight_material = R.color.abc_color_highlight_material;
    public static final int abc_config_prefDialogWidth = R.dimen.abc_config_prefDialogWidth;
    public static final int abc_control_background_material = R.drawable.abc_control_background_material;
    public static final int abc_control_corner_material = R.dimen.abc_control_corner_material;
    public static final int abc_control_inset_material = R.dimen.abc_control_inset_material;
    public static final int abc_control_padding_material = R.dimen.abc_control_padding_material;
    public static final int abc_dialog_fixed_height_major = R.dimen.abc_dialog_fixed_height_major;
    public static final int abc_dialog_fixed_height_minor = R.dimen.abc_dialog_fixed_height_minor;
    public static final int abc_dialog_fixed_width_major = R.dimen.abc_dialog_fixed_width_major;
    public static final int abc_dialog_fixed_width_minor = R.dimen.abc_dialog_fixed_width_minor;
    public static final int abc_dialog_list_padding_vertical_material = R.dimen.abc_dialog_list_padding_vertical_material;
    public static final int abc_dialog_material_background_dark = R.drawable.abc_dialog_material_background_dark;
    public static final int abc_dialog_material_background_light = R.drawable.abc_dialog_material_background_light;
    public static final int abc_dialog_min_width_major = R.dimen.abc_dialog_min_width_major;
    public static final int abc_dialog_min_width_minor = R.dimen.abc_dialog_min_width_minor;
    public static final int abc_dialog_padding_material = R.dimen.abc_dialog_padding_material;
    public static final int abc_dialog_padding_top_material = R.dimen.abc_dialog_padding_top_material;
    public static final int abc_dialog_title_material = R.layout.abc_dialog_title_material;
    /**
     * abc_disabled_alpha_material_dark and abc_disabled_alpha_material_light are dimen resources
     * even though alpha appears in their names, so they are read through a dimension lookup, not a
     * color one.
     */
    public static final int abc_disabled_alpha_material_dark = R.dimen.abc_disabled_alpha_material_dark;
    public static final int abc_disabled_alpha_material_light = R.dimen.abc_disabled_alpha_material_light;
    public static final int abc_dropdownitem_icon_width = R.dimen.abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left = R.dimen.abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = R.dimen.abc_dropdownitem_text_padding_right;
    public static final int abc_edit_text_inset_bottom_material = R.dimen.abc_edit_text_inset_bottom_material;
    public static final int abc_edit_text_inset_horizontal_material = R.dimen.abc_edit_text_inset_horizontal_material;
    public static final int abc_edit_text_inset_top_material = R.dimen.abc_edit_text_inset_top_material;
    public static final int abc_edit_text_material = R.drawable.abc_edit_text_material;
    public static final int abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;
    public static final int abc_floating_window_z = R.dimen.abc_floating_window_z;
    public static final int abc_ic_ab_back_mtrl_am_alpha = R.drawable.abc_ic_ab_back_mtrl_am_alpha;
    public static final int abc_ic_clear_mtrl_alpha = R.drawable.abc_ic_clear_mtrl_alpha;
    public static final int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_mtrl_alpha = R.drawable.abc_ic_go_search_api_mtrl_alpha;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = R.drawable.abc_ic_menu_moreoverflow_mtrl_alpha;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_mtrl_alpha = R.drawable.abc_ic_search_api_mtrl_alpha;
    public static final int abc_ic_star_black_16dp = R.drawable.abc_ic_star_black_16dp;
    public static final int abc_ic_star_black_36dp = R.drawable.abc_ic_star_black_36dp;
    public static final int abc_ic_star_half_black_16dp = R.drawable.abc_ic_star_half_black_16dp;
    public static final int abc_ic_star_half_black_36dp = R.drawable.abc_ic_star_half_black_36dp;
    public static final int abc_ic_voice_search_api_mtrl_alpha = R.drawable.abc_ic_voice_search_api_mtrl_alpha;
    public static final int abc_input_method_navigation_guard = R.color.abc_input_method_navigation_guard;
    public static final int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;
    public static final int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;
    public static final int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = R.drawable.abc_list_focused_holo;
    public static final int abc_list_item_padding_horizontal_material = R.dimen.abc_list_item_padding_horizontal_material;
    public static final int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;
    public static final int abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;
    public static final int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;
    public static final int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;
    public static final int abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;
    public static final int abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;
    public static final int abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;
    public static final int abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;
    public static final int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;
    public static final int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;
    public static final int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_panel_menu_list_width = R.dimen.abc_panel_menu_list_width;
    public static final int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;
    public static final int abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;
    public static final int abc_primary_text_disable_only_material_dark = R.color.abc_primary_text_disable_only_material_dark;
    public static final int abc_primary_text_disable_only_material_light = R.color.abc_primary_text_disable_only_material_light;
    public static final int abc_primary_text_material_dark = R.color.abc_primary_text_material_dark;
    public static final int abc_primary_text_material_light = R.color.abc_primary_text_material_light;
    public static final int abc_ratingbar_full_material = R.drawable.abc_ratingbar_full_material;
    public static final int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;
    public static final int abc_screen_content_include = R.layout.abc_screen_content_include;
    public static final int abc_screen_simple = R.layout.abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode = R.layout.abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar = R.layout.abc_screen_toolbar;
    public static final int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
    public static final int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;
    public static final int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;
    public static final int abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;
    public static final int abc_search_hint = R.string.abc_search_hint;
    public static final int abc_search_url_text = R.color.abc_search_url_text;
    public static final int abc_search_url_text_normal = R.color.abc_search_url_text_normal;
    public static final int abc_search_url_text_pressed = R.color.abc_search_url_text_pressed;
    public static final int abc_search_url_text_selected = R.color.abc_search_url_text_selected;
    public static final int abc_search_view = R.layout.abc_search_view;
    public static final int abc_search_view_preferred_width = R.dimen.abc_search_view_preferred_width;
    public static final int abc_search_view_text_min_width = R.dimen.abc_search_view_text_min_width;
    public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
    public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
    public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
    public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
    public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
    public static final int abc_secondary_text_material_dark = R.color.abc_secondary_text_material_dark;
    public static final int abc_secondary_text_material_light = R.color.abc_secondary_text_material_light;
    public static final int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;
    public static final int abc_seekbar_track_background_height_material = R.dimen.abc_seekbar_track_background_height_material;
    public static final int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;
    public static final int abc_seekbar_track_progress_height_material = R.dimen.abc_seekbar_track_progress_height_material;
    public static final int abc_select_dialog_material = R.layout.abc_select_dialog_material;
    public static final int abc_select_dialog_padding_start_material = R.dimen.abc_select_dialog_padding_start_material;
    public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
    public static final int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;
    public static final int abc_switch_padding = R.dimen.abc_switch_padding;
    public static final int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;
    public static final int abc_text_cursor_material = R.drawable.abc_text_cursor_material;
    public static final int abc_text_size_body_1_material = R.dimen.abc_text_size_body_1_material;
    public static final int abc_text_size_body_2_material = R.dimen.abc_text_size_body_2_material;
    public static final int abc_text_size_button_material = R.dimen.abc_text_size_button_material;
    public static final int abc_text_size_caption_material = R.dimen.abc_text_size_caption_material;
    public static final int abc_text_size_display_1_material = R.dimen.abc_text_size_display_1_material;
    public static final int abc_text_size_display_2_material = R.dimen.abc_text_size_display_2_material;
    public static final int abc_text_size_display_3_material = R.dimen.abc_text_size_display_3_material;
    public static final int abc_text_size_display_4_material = R.dimen.abc_text_size_display_4_material;
    public static final int abc_text_size_headline_material = R.dimen.abc_text_size_headline_material;
    public static final int abc_text_size_large_material = R.dimen.abc_text_size_large_material;
    public static final int abc_text_size_medium_material = R.dimen.abc_text_size_medium_material;
    public static final int abc_text_size_menu_material = R.dimen.abc_text_size_menu_material;
    public static final int abc_text_size_small_material = R.dimen.abc_text_size_small_material;
    public static final int abc_text_size_subhead_material = R.dimen.abc_text_size_subhead_material;
    public static final int abc_text_size_subtitle_material_toolbar = R.dimen.abc_text_size_subtitle_material_toolbar;
    public static final int abc_text_size_title_material = R.dimen.abc_text_size_title_material;
    public static final int abc_text_size_title_material_toolbar = R.dimen.abc_text_size_title_material_toolbar;
    public static final int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material = R.drawable.abc_textfield_search_material;
    public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
    /**
     * Fields are listed by name in character-code order, whatever their resource type. A new entry
     * therefore goes where its name sorts, not beside others of its type.
     */
    public static final int accent_material_dark = R.color.accent_material_dark;
    public static final int accent_material_light = R.color.accent_material_light;
    public static final int accept = R.string.accept;
    /**
     * The R reference must spell the resource name exactly as its R field does, acessibility
     * included; renaming the resource without changing this line stops the class compiling.
     */
    public static final int acessibility_recurrence_choose_end_date_description = R.string.acessibility_recurrence_choose_end_date_description;
    /**
     * View IDs such as action0 are the values that findViewById and View.getId deal in, so
     * view.getId() == ResourceIds.action0 holds exactly when view.getId() == R.id.action0 does.
     */
    public static final int action0 = R.id.action0;
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    public static final int alertTitle = R.id.alertTitle;
    public static final int always = R.id.always;
    /**
     * ampm_circle_radius_multiplier is a string resource, not a dimen. A numeric use has to parse
     * the text, e.g. Float.parseFloat(res.getString(ampm_circle_radius_multiplier)), and a text
     * that is not a number throws NumberFormatException at that point.
     */
    public static final int ampm_circle_radius_multiplier = R.string.ampm_circle_radius_multiplier;
    public static final int ampm_label_size = R.dimen.ampm_label_size;
    public static final int ampm_left_padding = R.dimen.ampm_left_padding;
    /**
     * Declared without a value and assigned in the static block below. A blank static final must
     * be definitely assigned exactly once by the end of static initialization, so deleting that
     * block or assigning the field twice stops the class compiling.
     */
    public static final int ampm_text_color;
    public static final int auth_google_play_services_client_facebook_display_name = R.string.auth_google_play_services_client_facebook_display_name;
    public static final int auth_google_play_services_client_google_display_name = R.string.auth_google_play_services_client_google_display_name;
    public static final int avatar_icon = R.id.avatar_icon;
    public static final int background_floating_material_dark = R.color.background_floating_material_dark;
    public static final int background_floating_material_light = R.color.background_floating_material_light;
    public static final int background_material_dark = R.color.background_material_dark;
    public static final int background_material_light = R.color.background_material_light;
    public static final int beginning = R.id.beginning;
    public static final int bgr_get_now = R.id.bgr_get_now;

    static {
        // As a blank final, ampm_text_color is never a compile-time constant, whatever R holds. It
        // cannot be a switch case label, and other classes read it from ResourceIds at run time
        // instead of inlining it.
        ampm_text_color = R.color.ampm_text_color;
    }

    public static final int body_font_padding = R.dimen.body_font_padding;
    public static final int bottom = R.id.bottom;
    /**
     * Field initializers and static blocks run top to bottom when the class is initialized, so
     * bpBlue gets its value after every field declared above it. Each static block here only reads
     * one R field, so moving a block changes no value.
     */
    public static final int bpBlue;

    static {
        bpBlue = R.color.bpBlue;
    }

    public static final int bpBlue_focused = R.color.bpBlue_focused;

    public static final int bpDark_gray = R.color.bpDark_gray;

    public static final int bpDarker_blue = R.color.bpDarker_blue;

    /**
     * Reading a blank final such as bpDarker_red from another class initializes ResourceIds if
     * that has not happened yet, which runs every initializer and static block in the class before
     * the read completes.
     */
    public static final int bpDarker_red;

    static {
        bpDarker_red = R.color.bpDarker_red;
    }

    public static final int bpLight_gray = R.color.bpLight_gray;

    public static final int bpLine_background = R.color.bpLine_background;

    public static final int bpLine_dark = R.color.bpLine_dark;

    public static final int bpRed = R.color.bpRed;

    public static final int bpRed_focused = R.color.bpRed_focused;

    public static final int bpTransparent = R.color.bpTransparent;

    /**
     * bpTransparent_black follows the same pattern as bpBlue and bpDarker_red: it is declared bare
     * and set by the next static block. Code that needs a constant expression names
     * R.color.bpTransparent_black instead.
     */
    public static final int bpTransparent_black;

    static {
        bpTransparent_black = R.color.bpTransparent_black;
    }

    public static final int bpWhite = R.color.bpWhite;

    /**
     * bp_disabled_day sorts after bpWhite and before bpblack because uppercase letters come before
     * the underscore in character-code order, and the underscore comes before lowercase letters.
     */
    public static final int bp_disabled_day = R.color.bp_disabled_day;

    public static final int bp_material_button_background = R.drawable.bp_material_button_background;

    public static final int bp_material_button_height = R.dimen.bp_material_button_height;

    public static final int bp_material_button_minwidth = R.dimen.bp_material_button_minwidth;

    public static final int bp_material_button_selected = R.drawable.bp_material_button_selected;

    public static final int bp_material_button_textpadding_horizontal = R.dimen.bp_material_button_textpadding_horizontal;

    public static final int bp_material_button_textsize = R.dimen.bp_material_button_textsize;

    public static final int bp_material_key_background = R.drawable.bp_material_key_background;

    public static final int bpblack = R.color.bpblack;

    public static final int bright_foreground_disabled_material_dark = R.color.bright_foreground_disabled_material_dark;
    public static final int bright_foreground_disabled_material_light = R.color.bright_foreground_disabled_material_light;
    public static final int bright_foreground_inverse_material_dark = R.color.bright_foreground_inverse_material_dark;
    public static final int bright_foreground_inverse_material_light = R.color.bright_foreground_inverse_material_light;
    public static final int bright_foreground_material_dark = R.color.bright_foreground_material_dark;
    public static final int bright_foreground_material_light = R.color.bright_foreground_material_light;
    /**
     * A switch case label must be a constant expression. Code that does switch (view.getId()) has
     * to write case R.id.btn_cancel, because case ResourceIds.btn_cancel does not compile.
     */
    public static final int btn_cancel;

    static {
        btn_cancel = R.id.btn_cancel;
    }

    /**
     * The same holds for btn_later and for btn_no, btn_rate and btn_yes below: each is a blank
     * final set in its own block. An if-else chain comparing view.getId() with these fields works
     * where a switch case on them does not.
     */
    public static final int btn_later;

    static {
        btn_later = R.id.btn_later;
    }

    public static final int btn_no;

    static {
        btn_no = R.id.btn_no;
    }

    public static final int btn_rate;

    static {
        btn_rate = R.id.btn_rate;
    }

    public static final int btn_yes;

    static {
        btn_yes = R.id.btn_yes;
    }

    /**
     * A field given its value in the declaration is a compile-time constant exactly when the R
     * field it copies is itself a constant variable. Whether buttonPanel can serve as a case label
     * therefore depends on R, not on this class.
     */
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int button_background_dark;

    static {
        // Setting button_background_dark in a static block, not inline, gives it the same int.
        // Only its standing as a constant expression differs from button_background_light below.
        button_background_dark = R.drawable.button_background_dark;
    }

    public static final int button_background_light = R.drawable.button_background_light;
    public static final int button_material_dark = R.color.button_material_dark;
    public static final int button_material_light = R.color.button_material_light;
    /**
     * The four calendar_date_picker entries are layouts. Each one goes to LayoutInflater.inflate,
     * and views inside the inflated tree are then found through the R.id values.
     */
    public static final int calendar_date_picker_dialog = R.layout.calendar_date_picker_dialog;
    public static final int calendar_date_picker_header_view = R.layout.calendar_date_picker_header_view;
    public static final int calendar_date_picker_selected_date = R.layout.calendar_date_picker_selected_date;
    public static final int calendar_date_picker_view_animator = R.layout.calendar_date_picker_view_animator;
    public static final int calendar_header = R.color.calendar_header;
    public static final int calendar_selected_date_text = R.color.calendar_selected_date_text;
    public static final int calendar_year_label_text_view;

    static {
        calendar_year_label_text_view = R.layout.calendar_year_label_text_view;
    }

    public static final int cancel_action = R.id.cancel_action;
    public static final int cast_ic_notification_0 = R.drawable.cast_ic_notification_0;
    public static final int cast_ic_notification_1 = R.drawable.cast_ic_notification_1;
    public static final int cast_ic_notification_2 = R.drawable.cast_ic_notification_2;
    public static final int cast_ic_notification_connecting = R.drawable.cast_ic_notification_connecting;
    public static final int cast_ic_notification_on = R.drawable.cast_ic_notification_on;
    public static final int cast_notification_connected_message = R.string.cast_notification_connected_message;
    public static final int cast_notification_connecting_message = R.string.cast_notification_connecting_message;
    public static final int cast_notification_disconnect = R.string.cast_notification_disconnect;
    public static final int center = R.id.center;
    public static final int center_horizontal = R.id.center_horizontal;
    public static final int center_vertical = R.id.center_vertical;
    public static final int checkbox = R.id.checkbox;
    public static final int chronometer = R.id.chronometer;
    /**
     * A static initializer placed above this declaration that read circle_background by its simple
     * name would not compile, because the blank final is not yet definitely assigned there.
     */
    public static final int circle_background;

    static {
        circle_background = R.color.circle_background;
    }

    /**
     * circle_radius_multiplier and circle_radius_multiplier_24HourMode are two separate string
     * resources. A caller that picks one of them still has to parse the chosen text before using
     * it as a number.
     */
    public static final int circle_radius_multiplier = R.string.circle_radius_multiplier;
    public static final int circle_radius_multiplier_24HourMode = R.string.circle_radius_multiplier_24HourMode;
    public static final int clip_horizontal = R.id.clip_horizontal;
    public static final int clip_vertical = R.id.clip_vertical;
    public static final int collapseActionView = R.id.collapseActionView;
    public static final int common_full_open_on_phone = R.drawable.common_full_open_on_phone;
    public static final int common_google_play_services_api_unavailable_text = R.string.common_google_play_services_api_unavailable_text;
    public static final int common_google_play_services_enable_button = R.string.common_google_play_services_enable_button;
    public static final int common_google_play_services_enable_text = R.string.common_google_play_services_enable_text;
    public static final int common_google_play_services_enable_title = R.string.common_google_play_services_enable_title;
    public static final int common_google_play_services_install_button = R.string.common_google_play_services_install_button;
    public static final int common_google_play_services_install_text_phone = R.string.common_google_play_services_install_text_phone;
    public static final int common_google_play_services_install_text_tablet = R.string.common_google_play_services_install_text_tablet;
    public static final int common_google_play_services_install_title = R.string.common_google_play_services_install_title;
    public static final int common_google_play_services_invalid_account_text = R.string.common_google_play_services_invalid_account_text;
    public static final int common_google_play_services_invalid_account_title = R.string.common_google_play_services_invalid_account_title;
    public static final int common_google_play_services_network_error_text = R.string.common_google_play_services_network_error_text;
    public static final int common_google_play_services_network_error_title = R.string.common_google_play_services_network_error_title;
    public static final int common_google_play_services_notification_ticker = R.string.common_google_play_services_notification_ticker;
    public static final int common_google_play_services_restricted_profile_text = R.string.common_google_play_services_restricted_profile_text;
    public static final int common_google_play_services_restricted_profile_title = R.string.common_google_play_services_restricted_profile_title;
    public static final int common_google_play_services_sign_in_failed_text = R.string.common_google_play_services_sign_in_failed_text;
    public static final int common_google_play_services_sign_in_failed_title = R.string.common_google_play_services_sign_in_failed_title;
    public static final int common_google_play_services_unknown_issue = R.string.common_google_play_services_unknown_issue;
    public static final int common_google_play_services_unsupported_text = R.string.common_google_play_services_unsupported_text;
    public static final int common_google_play_services_unsupported_title = R.string.common_google_play_services_unsupported_title;
    public static final int common_google_play_services_update_button = R.string.common_google_play_services_update_button;
    public static final int common_google_play_services_update_text = R.string.common_google_play_services_update_text;
    public static final int common_google_play_services_update_title = R.string.common_google_play_services_update_title;
    public static final int common_google_play_services_updating_text = R.string.common_google_play_services_updating_text;
    public static final int common_google_play_services_updating_title = R.string.common_google_play_services_updating_title;
    public static final int common_google_play_services_wear_update_text = R.string.common_google_play_services_wear_update_text;
    /**
     * The sign-in button drawables come in _normal, _pressed, _focused and _disabled forms for
     * each _dark or _light name. Each form has its own field, so code choosing by state uses the
     * matching suffix.
     */
    public static final int common_google_signin_btn_icon_dark = R.drawable.common_google_signin_btn_icon_dark;
    public static final int common_google_signin_btn_icon_dark_disabled = R.drawable.common_google_signin_btn_icon_dark_disabled;
    public static final int common_google_signin_btn_icon_dark_focused = R.drawable.common_google_signin_btn_icon_dark_focused;
    public static final int common_google_signin_btn_icon_dark_normal = R.drawable.common_google_signin_btn_icon_dark_normal;
    public static final int common_google_signin_btn_icon_dark_pressed = R.drawable.common_google_signin_btn_icon_dark_pressed;
    public static final int common_google_signin_btn_icon_light = R.drawable.common_google_signin_btn_icon_light;
    public static final int common_google_signin_btn_icon_light_disabled = R.drawable.common_google_signin_btn_icon_light_disabled;
    public static final int common_google_signin_btn_icon_light_focused = R.drawable.common_google_signin_btn_icon_light_focused;
    public static final int common_google_signin_btn_icon_light_normal = R.drawable.common_google_signin_btn_icon_light_normal;
    public static final int common_google_signin_btn_icon_light_pressed = R.drawable.common_google_signin_btn_icon_light_pressed;
    public static final int common_google_signin_btn_text_dark = R.drawable.common_google_signin_btn_text_dark;
    public static final int common_google_signin_btn_text_dark_disabled = R.drawable.common_google_signin_btn_text_dark_disabled;
    public static final int common_google_signin_btn_text_dark_focused = R.drawable.common_google_signin_btn_text_dark_focused;
    public static final int common_google_signin_btn_text_dark_normal = R.drawable.common_google_signin_btn_text_dark_normal;
    public static final int common_google_signin_btn_text_dark_pressed = R.drawable.common_google_signin_btn_text_dark_pressed;
    public static final int common_google_signin_btn_text_light = R.drawable.common_google_signin_btn_text_light;
    public static final int common_google_signin_btn_text_light_disabled = R.drawable.common_google_signin_btn_text_light_disabled;
    public static final int common_google_signin_btn_text_light_focused = R.drawable.common_google_signin_btn_text_light_focused;
    public static final int common_google_signin_btn_text_light_normal = R.drawable.common_google_signin_btn_text_light_normal;
    public static final int common_google_signin_btn_text_light_pressed = R.drawable.common_google_signin_btn_text_light_pressed;
    public static final int common_ic_googleplayservices = R.drawable.common_ic_googleplayservices;
    public static final int common_open_on_phone = R.string.common_open_on_phone;
    public static final int common_plus_signin_btn_icon_dark = R.drawable.common_plus_signin_btn_icon_dark;
    public static final int common_plus_signin_btn_icon_dark_disabled = R.drawable.common_plus_signin_btn_icon_dark_disabled;
    public static final int common_plus_signin_btn_icon_dark_focused = R.drawable.common_plus_signin_btn_icon_dark_focused;
    public static final int common_plus_signin_btn_icon_dark_normal = R.drawable.common_plus_signin_btn_icon_dark_normal;
    public static final int common_plus_signin_btn_icon_dark_pressed = R.drawable.common_plus_signin_btn_icon_dark_pressed;
    public static final int common_plus_signin_btn_icon_light = R.drawable.common_plus_signin_btn_icon_light;
    public static final int common_plus_signin_btn_icon_light_disabled = R.drawable.common_plus_signin_btn_icon_light_disabled;
    public static final int common_plus_signin_btn_icon_light_focused = R.drawable.common_plus_signin_btn_icon_light_focused;
    public static final int common_plus_signin_btn_icon_light_normal = R.drawable.common_plus_signin_btn_icon_light_normal;
    public static final int common_plus_signin_btn_icon_light_pressed = R.drawable.common_plus_signin_btn_icon_light_pressed;
    public static final int common_plus_signin_btn_text_dark = R.drawable.common_plus_signin_btn_text_dark;
    public static final int common_plus_signin_btn_text_dark_disabled = R.drawable.common_plus_signin_btn_text_dark_disabled;
    public static final int common_plus_signin_btn_text_dark_focused = R.drawable.common_plus_signin_btn_text_dark_focused;
    public static final int common_plus_signin_btn_text_dark_normal = R.drawable.common_plus_signin_btn_text_dark_normal;
    public static final int common_plus_signin_btn_text_dark_pressed = R.drawable.common_plus_signin_btn_text_dark_pressed;
    public static final int common_plus_signin_btn_text_light = R.drawable.common_plus_signin_btn_text_light;
    public static final int common_plus_signin_btn_text_light_disabled = R.drawable.common_plus_signin_btn_text_light_disabled;
    public static final int common_plus_signin_btn_text_light_focused = R.drawable.common_plus_signin_btn_text_light_focused;
    public static final int common_plus_signin_btn_text_light_normal = R.drawable.common_plus_signin_btn_text_light_normal;
    public static final int common_plus_signin_btn_text_light_pressed = R.drawable.common_plus_signin_btn_text_light_pressed;
    public static final int common_signin_button_text = R.string.common_signin_button_text;
    public static final int common_signin_button_text_long = R.string.common_signin_button_text_long;
    public static final int contentPanel = R.id.contentPanel;
    public static final int create_calendar_message = R.string.create_calendar_message;
    public static final int create_calendar_title = R.string.create_calendar_title;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int date_picker_component_width = R.dimen.date_picker_component_width;
    public static final int date_picker_dialog = R.layout.date_picker_dialog;
    public static final int date_picker_header_height = R.dimen.date_picker_header_height;
    public static final int date_picker_header_text_size = R.dimen.date_picker_header_text_size;
    public static final int date_picker_selector = R.color.date_picker_selector;
    /**
     * Because date_picker_text_disabled and date_picker_text_normal below are not constant
     * expressions, neither can appear as an annotation element value, which must be a constant.
     */
    public static final int date_picker_text_disabled;

    static {
        date_picker_text_disabled = R.color.date_picker_text_disabled;
    }

    public static final int date_picker_text_normal;

    static {
        date_picker_text_normal = R.color.date_picker_text_normal;
    }

    public static final int date_picker_view;

    static {
        // LayoutInflater.inflate takes a plain int, so date_picker_view not being a constant makes
        // no difference when it is used to inflate.
        date_picker_view = R.layout.date_picker_view;
    }

    public static final int date_picker_view_animator = R.color.date_picker_view_animator;
    public static final int date_picker_view_animator_height;

    static {
        date_picker_view_animator_height = R.dimen.date_picker_view_animator_height;
    }

    public static final int date_picker_year_selector = R.color.date_picker_year_selector;
    public static final int date_viewpager_height = R.dimen.date_viewpager_height;
    public static final int day_c = R.string.day_c;
    /**
     * day_number_select_circle_radius and day_number_size are dimens set in static blocks. A size
     * read through them is in pixels for the current density, like any inline dimen entry.
     */
    public static final int day_number_select_circle_radius;

    static {
        day_number_select_circle_radius = R.dimen.day_number_select_circle_radius;
    }

    public static final int day_number_size;

    static {
        day_number_size = R.dimen.day_number_size;
    }

    public static final int day_of_week_label_typeface;

    static {
        // day_of_week_label_typeface is a string resource ID, not a Typeface. Its text has to be
        // fetched with getString and turned into a Typeface by the caller, e.g.
        // Typeface.create(text, Typeface.NORMAL), before it styles anything.
        day_of_week_label_typeface = R.string.day_of_week_label_typeface;
    }

    public static final int day_picker_description = R.string.day_picker_description;
    public static final int decline= R.string.decline;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int default_button_background_dark = R.color.default_button_background_dark;
    public static final int default_button_background_light = R.color.default_button_background_light;
    public static final int default_button_background_pressed_dark = R.color.default_button_background_pressed_dark;
    public static final int default_button_background_pressed_light = R.color.default_button_background_pressed_light;
    /**
     * The dark divider color is a blank final while default_divider_color_light below is
     * initialized inline. Both copy R.color the same way, so a caller switching between them gets
     * the values R holds; only the light one can be a constant expression.
     */
    public static final int default_divider_color_dark;

    static {
        default_divider_color_dark = R.color.default_divider_color_dark;
    }

    public static final int default_divider_color_light = R.color.default_divider_color_light;
    public static final int default_keyboard_indicator_color_dark;

    static {
        default_keyboard_indicator_color_dark = R.color.default_keyboard_indicator_color_dark;
    }

    public static final int default_keyboard_indicator_color_light = R.color.default_keyboard_indicator_color_light;
    public static final int default_text_color_holo_dark = R.color.default_text_color_holo_dark;
    public static final int default_text_color_holo_dark_disabled = R.color.default_text_color_holo_dark_disabled;
    public static final int default_text_color_holo_light = R.color.default_text_color_holo_light;
    public static final int default_text_color_holo_light_disabled = R.color.default_text_color_holo_light_disabled;
    public static final int deleted_key = R.string.deleted_key;
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
    /**
     * An assignment to design_menu_item_action_area_stub anywhere outside a static initializer of
     * this class, such as in a constructor or method, is a compile error, so its value cannot
     * drift from R after initialization.
     */
    public static final int design_menu_item_action_area_stub;

    static {
        design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    }

    public static final int design_menu_item_text;

    static {
        design_menu_item_text = R.id.design_menu_item_text;
    }

    public static final int design_navigation_view = R.id.design_navigation_view;
    public static final int dialog_body_height = R.dimen.dialog_body_height;
    public static final int dialog_body_width = R.dimen.dialog_body_width;
    public static final int dialog_button_font_size = R.dimen.dialog_button_font_size;
    public static final int dialog_full_holo_dark = R.drawable.dialog_full_holo_dark;
    public static final int dialog_full_holo_light = R.drawable.dialog_full_holo_light;
    public static final int dialog_height = R.dimen.dialog_height;
    /**
     * Since dialog_text_color_holo_dark is not inlined into other classes, they pick up the int
     * that R holds when ResourceIds is initialized, without being recompiled against ResourceIds.
     */
    public static final int dialog_text_color_holo_dark;

    static {
        dialog_text_color_holo_dark = R.color.dialog_text_color_holo_dark;
    }

    public static final int dialog_text_color_holo_light = R.color.dialog_text_color_holo_light;
    public static final int dialpad_font_size = R.dimen.dialpad_font_size;
    public static final int dialpad_font_size_ampm = R.dimen.dialpad_font_size_ampm;
    public static final int dim_foreground_disabled_material_dark = R.color.dim_foreground_disabled_material_dark;
    public static final int dim_foreground_disabled_material_light = R.color.dim_foreground_disabled_material_light;
    public static final int dim_foreground_material_dark = R.color.dim_foreground_material_dark;
    public static final int dim_foreground_material_light = R.color.dim_foreground_material_light;
    public static final int disableHome = R.id.disableHome;
    public static final int disabled_alpha_material_dark = R.dimen.disabled_alpha_material_dark;
    public static final int disabled_alpha_material_light = R.dimen.disabled_alpha_material_light;
    /**
     * done_background_color and done_background_color_dark are drawable IDs, not color IDs, so
     * they go to getDrawable or View.setBackgroundResource rather than a color lookup.
     */
    public static final int done_background_color = R.drawable.done_background_color;
    public static final int done_background_color_dark = R.drawable.done_background_color_dark;
    public static final int done_button_height = R.dimen.done_button_height;
    public static final int done_disabled_dark = R.color.done_disabled_dark;
    public static final int done_label = R.string.done_label;
    public static final int done_label_size = R.dimen.done_label_size;
    public static final int done_text_color = R.color.done_text_color;
    public static final int done_text_color_dark = R.color.done_text_color_dark;
    public static final int done_text_color_dark_disabled = R.color.done_text_color_dark_disabled;
    public static final int done_text_color_dark_normal = R.color.done_text_color_dark_normal;
    public static final int done_text_color_disabled = R.color.done_text_color_disabled;
    public static final int done_text_color_normal = R.color.done_text_color_normal;
    public static final int edit_query = R.id.edit_query;
    public static final int edit_text_holo_light = R.drawable.edit_text_holo_light;
    public static final int empty_time_zone_item = R.layout.empty_time_zone_item;
    public static final int end = R.id.end;
    public static final int endByDate = R.string.endByDate;
    public static final int end_padder = R.id.end_padder;
    public static final int enterAlways = R.id.enterAlways;
    public static final int enterAlwaysCollapsed = R.id.enterAlwaysCollapsed;
    public static final int every_weekday = R.string.every_weekday;
    public static final int exitUntilCollapsed = R.id.exitUntilCollapsed;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int expiration_picker_dialog = R.layout.expiration_picker_dialog;
    /**
     * The R reference repeats the resource name as spelled, seperator included; both sides must
     * agree for the line to compile.
     */
    public static final int expiration_picker_seperator = R.string.expiration_picker_seperator;
    public static final int expiration_picker_view;

    static {
        expiration_picker_view = R.layout.expiration_picker_view;
    }

    public static final int extra_time_label_margin = R.dimen.extra_time_label_margin;
    public static final int fill = R.id.fill;
    public static final int fill_horizontal = R.id.fill_horizontal;
    public static final int fill_vertical = R.id.fill_vertical;
    public static final int fixed = R.id.fixed;
    public static final int footer_height = R.dimen.footer_height;
    public static final int foreground_material_dark = R.color.foreground_material_dark;
    public static final int foreground_material_light = R.color.foreground_material_light;
    public static final int header = R.id.header;
    public static final int header_height = R.dimen.header_height;
    public static final int highlight_alpha_material_colored = R.dimen.highlight_alpha_material_colored;
    public static final int highlight_alpha_material_dark = R.dimen.highlight_alpha_material_dark;
    public static final int highlight_alpha_material_light = R.dimen.highlight_alpha_material_light;
    public static final int highlighted_text_material_dark = R.color.highlighted_text_material_dark;
    public static final int highlighted_text_material_light = R.color.highlighted_text_material_light;
    public static final int hint_foreground_material_dark = R.color.hint_foreground_material_dark;
    public static final int hint_foreground_material_light = R.color.hint_foreground_material_light;
    public static final int hint_time_zone_search = R.string.hint_time_zone_search;
    public static final int hms_picker_dialog = R.layout.hms_picker_dialog;
    public static final int hms_picker_hours_label = R.string.hms_picker_hours_label;
    public static final int hms_picker_minutes_label = R.string.hms_picker_minutes_label;
    public static final int hms_picker_seconds_label = R.string.hms_picker_seconds_label;
    /**
     * hms_picker_view is a layout assigned in a static block; the hms_picker_dialog layout and the
     * three hms_picker label strings just above are plain inline copies.
     */
    public static final int hms_picker_view;

    static {
        hms_picker_view = R.layout.hms_picker_view;
    }

    public static final int home = R.id.home;
    public static final int homeAsUp = R.id.homeAsUp;
    public static final int hour_picker_description = R.string.hour_picker_description;
    public static final int hours_label = R.string.hours_label;
    public static final int hours_label_description = R.string.hours_label_description;
    /**
     * ic_backspace_dark is a blank final, while its _disabled, _normal and _light variants that
     * follow are inline copies. Each variant is a separate drawable with its own ID.
     */
    public static final int ic_backspace_dark;

    static {
        ic_backspace_dark = R.drawable.ic_backspace_dark;
    }

    public static final int ic_backspace_disabled_dark = R.drawable.ic_backspace_disabled_dark;
    public static final int ic_backspace_disabled_light = R.drawable.ic_backspace_disabled_light;
    public static final int ic_backspace_light = R.drawable.ic_backspace_light;
    public static final int ic_backspace_normal_dark = R.drawable.ic_backspace_normal_dark;
    public static final int ic_backspace_normal_light = R.drawable.ic_backspace_normal_light;
    public static final int ic_check_dark;

    static {
        ic_check_dark = R.drawable.ic_check_dark;
    }

    public static final int ic_check_dark_disabled = R.drawable.ic_check_dark_disabled;
    public static final int ic_check_light = R.drawable.ic_check_light;
    public static final int ic_check_light_disabled = R.drawable.ic_check_light_disabled;
    public static final int ic_check_normal_dark = R.drawable.ic_check_normal_dark;
    public static final int ic_check_normal_light = R.drawable.ic_check_normal_light;
    public static final int ic_clear_search_holo_light = R.drawable.ic_clear_search_holo_light;
    public static final int ic_launcher = R.drawable.ic_launcher;
    public static final int ic_plusone_medium_off_client = R.drawable.ic_plusone_medium_off_client;
    public static final int ic_plusone_small_off_client = R.drawable.ic_plusone_small_off_client;
    public static final int ic_plusone_standard_off_client = R.drawable.ic_plusone_standard_off_client;
    public static final int ic_plusone_tall_off_client = R.drawable.ic_plusone_tall_off_client;
    public static final int ic_recurrence_bubble_disabled = R.drawable.ic_recurrence_bubble_disabled;
    public static final int ic_recurrence_bubble_fill = R.drawable.ic_recurrence_bubble_fill;
    public static final int ic_recurrence_bubble_outline = R.drawable.ic_recurrence_bubble_outline;
    public static final int ic_recurrence_bubble_outline_disabled = R.drawable.ic_recurrence_bubble_outline_disabled;
    public static final int ic_search_holo_light = R.drawable.ic_search_holo_light;
    public static final int icon = R.id.icon;
    public static final int ifRoom = R.id.ifRoom;
    public static final int image = R.id.image;
    public static final int img_app_download = R.id.img_app_download;
    /**
     * img_app_icon is a view ID assigned in a static block, unlike its neighbours img_app_download
     * and img_bar_gift. A view lookup with it behaves the same as with R.id.img_app_icon.
     */
    public static final int img_app_icon;

    static {
        img_app_icon = R.id.img_app_icon;
    }

    public static final int img_bar_gift = R.id.img_bar_gift;
    public static final int img_bar_settings = R.id.img_bar_settings;
    public static final int img_download = R.id.img_download;
    public static final int info = R.id.info;
    public static final int item_background_holo_light = R.drawable.item_background_holo_light;
    public static final int item_is_selected = R.string.item_is_selected;
    public static final int key_background_dark;

    static {
        key_background_dark = R.drawable.key_background_dark;
    }

    public static final int key_background_light = R.drawable.key_background_light;
    /**
     * keyboard and its five variants are layouts. All of them except keyboard_right_drawable are
     * blank finals set in their own blocks; keyboard_right_drawable is initialized inline.
     */
    public static final int keyboard;

    static {
        keyboard = R.layout.keyboard;
    }

    public static final int keyboard_right_drawable = R.layout.keyboard_right_drawable;
    public static final int keyboard_right_drawable_with_header;

    static {
        keyboard_right_drawable_with_header = R.layout.keyboard_right_drawable_with_header;
    }

    public static final int keyboard_text;

    static {
        keyboard_text = R.layout.keyboard_text;
    }

    public static final int keyboard_text_with_header;

    static {
        keyboard_text_with_header = R.layout.keyboard_text_with_header;
    }

    public static final int keyboard_with_header;

    static {
        keyboard_with_header = R.layout.keyboard_with_header;
    }

    public static final int label_font_size = R.dimen.label_font_size;
    public static final int laylout_bar_profile_setting = R.id.laylout_bar_profile_setting;
    public static final int layout_ok_cancel_buttons = R.layout.layout_ok_cancel_buttons;
    public static final int left = R.id.left;
    public static final int left_side_width = R.dimen.left_side_width;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int listMode = R.id.listMode;
    public static final int list_focused_holo = R.drawable.list_focused_holo;
    public static final int list_item = R.id.list_item;
    public static final int list_longpressed_holo_light = R.drawable.list_longpressed_holo_light;
    public static final int list_photo = R.id.list_photo;
    public static final int list_pressed_holo_light = R.drawable.list_pressed_holo_light;
    public static final int list_selector_background_transition_holo_light = R.drawable.list_selector_background_transition_holo_light;
    public static final int list_selector_disabled_holo_light = R.drawable.list_selector_disabled_holo_light;
    public static final int listview = R.id.listview;
    public static final int ln_custom_layout = R.id.ln_custom_layout;
    public static final int ln_time = R.id.ln_time;
    public static final int marker_progress = R.id.marker_progress;
    public static final int material_blue_grey_800 = R.color.material_blue_grey_800;
    public static final int material_blue_grey_900 = R.color.material_blue_grey_900;
    public static final int material_blue_grey_950 = R.color.material_blue_grey_950;
    public static final int material_deep_teal_200 = R.color.material_deep_teal_200;
    public static final int material_deep_teal_500 = R.color.material_deep_teal_500;
    public static final int material_grey_100 = R.color.material_grey_100;
    public static final int material_grey_300 = R.color.material_grey_300;
    public static final int material_grey_50 = R.color.material_grey_50;
    public static final int material_grey_600 = R.color.material_grey_600;
    public static final int material_grey_800 = R.color.material_grey_800;
    public static final int material_grey_850 = R.color.material_grey_850;
    public static final int material_grey_900 = R.color.material_grey_900;
    public static final int max_error = R.string.max_error;
    public static final int mdtp_material_button_selected = R.drawable.mdtp_material_button_selected;
    public static final int media_actions = R.id.media_actions;
    public static final int medium_date_font_size = R.dimen.medium_date_font_size;
    public static final int medium_expiration_font_size = R.dimen.medium_expiration_font_size;
    public static final int medium_font_padding = R.dimen.medium_font_padding;
    public static final int medium_font_size = R.dimen.medium_font_size;
    public static final int medium_font_size_header = R.dimen.medium_font_size_header;
    public static final int medium_font_size_hms = R.dimen.medium_font_size_hms;
    public static final int middle = R.id.middle;
    public static final int min_error = R.string.min_error;
    public static final int min_max_error = R.string.min_max_error;
    public static final int mini = R.id.mini;
    public static final int minimum_margin_sides = R.dimen.minimum_margin_sides;
    public static final int minimum_margin_top_bottom = R.dimen.minimum_margin_top_bottom;
    public static final int minute_picker_description = R.string.minute_picker_description;
    public static final int minutes_label = R.string.minutes_label;
    public static final int minutes_label_description = R.string.minutes_label_description;
    public static final int month_c = R.string.month_c;
    /**
     * The month_ dimens here mix blank finals and inline copies. All of them resolve through
     * dimension lookups to pixel sizes for the current density.
     */
    public static final int month_day_label_text_size;

    static {
        month_day_label_text_size = R.dimen.month_day_label_text_size;
    }

    public static final int month_label_size;

    static {
        month_label_size = R.dimen.month_label_size;
    }

    public static final int month_list_item_header_height;

    static {
        month_list_item_header_height = R.dimen.month_list_item_header_height;
    }

    public static final int month_list_item_padding = R.dimen.month_list_item_padding;
    public static final int month_list_item_size = R.dimen.month_list_item_size;
    public static final int month_select_circle_radius;

    static {
        month_select_circle_radius = R.dimen.month_select_circle_radius;
    }

    public static final int monthly = R.string.monthly;
    public static final int multiply = R.id.multiply;
    public static final int navigation_header_container = R.id.navigation_header_container;
    public static final int neutral_pressed = R.color.neutral_pressed;
    public static final int never = R.id.never;
    public static final int no_results_found = R.string.no_results_found;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int notification_large_icon_height = R.dimen.notification_large_icon_height;
    public static final int notification_large_icon_width = R.dimen.notification_large_icon_width;
    public static final int notification_media_action = R.layout.notification_media_action;
    public static final int notification_media_cancel_action = R.layout.notification_media_cancel_action;
    public static final int notification_subtext_size = R.dimen.notification_subtext_size;
    public static final int notification_template_big_media = R.layout.notification_template_big_media;
    public static final int notification_template_big_media_narrow = R.layout.notification_template_big_media_narrow;
    public static final int notification_template_icon_bg = R.drawable.notification_template_icon_bg;
    public static final int notification_template_lines = R.layout.notification_template_lines;
    public static final int notification_template_media = R.layout.notification_template_media;
    public static final int notification_template_part_chronometer = R.layout.notification_template_part_chronometer;
    public static final int notification_template_part_time = R.layout.notification_template_part_time;
    public static final int number_delete = R.string.number_delete;
    public static final int number_picker_dialog = R.layout.number_picker_dialog;
    public static final int number_picker_minus_label = R.string.number_picker_minus_label;
    /**
     * number_picker_plus_minus and number_picker_seperator are string resources set in static
     * blocks. Their text comes through getString like the number_picker_minus_label entry above.
     */
    public static final int number_picker_plus_minus;

    static {
        number_picker_plus_minus = R.string.number_picker_plus_minus;
    }

    public static final int number_picker_seperator;

    static {
        number_picker_seperator = R.string.number_picker_seperator;
    }

    public static final int number_picker_view;

    static {
        number_picker_view = R.layout.number_picker_view;
    }

    /**
     * numbers_radius_multiplier_inner, _normal and _outer are string resources. Each must be
     * parsed, e.g. with Float.parseFloat, before any arithmetic uses it.
     */
    public static final int numbers_radius_multiplier_inner = R.string.numbers_radius_multiplier_inner;

    public static final int numbers_radius_multiplier_normal = R.string.numbers_radius_multiplier_normal;
    public static final int numbers_radius_multiplier_outer = R.string.numbers_radius_multiplier_outer;
    /**
     * numbers_text_color holds a color ID set in the block below. Resources.getColorStateList
     * accepts it whether the resource is a single color or a state list.
     */
    public static final int numbers_text_color;

    static {
        numbers_text_color = R.color.numbers_text_color;
    }

    public static final int palestine_display_name = R.string.palestine_display_name;
    public static final int parallax = R.id.parallax;
    public static final int parentPanel = R.id.parentPanel;
    public static final int picker_cancel = R.string.picker_cancel;
    public static final int picker_dimen = R.dimen.picker_dimen;
    public static final int picker_set = R.string.picker_set;
    public static final int pin = R.id.pin;
    public static final int place_autocomplete_clear_button = R.string.place_autocomplete_clear_button;
    public static final int place_autocomplete_search_hint = R.string.place_autocomplete_search_hint;
    public static final int places_ic_clear = R.drawable.places_ic_clear;
    public static final int places_ic_search = R.drawable.places_ic_search;
    public static final int powered_by_google_dark = R.drawable.powered_by_google_dark;
    public static final int powered_by_google_light = R.drawable.powered_by_google_light;
    public static final int primary_dark_material_dark = R.color.primary_dark_material_dark;
    public static final int primary_dark_material_light = R.color.primary_dark_material_light;
    public static final int primary_material_dark = R.color.primary_material_dark;
    public static final int primary_material_light = R.color.primary_material_light;
    public static final int primary_text_default_material_dark = R.color.primary_text_default_material_dark;
    public static final int primary_text_default_material_light = R.color.primary_text_default_material_light;
    public static final int primary_text_disabled_material_dark = R.color.primary_text_disabled_material_dark;
    public static final int primary_text_disabled_material_light = R.color.primary_text_disabled_material_light;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int radial_numbers_typeface = R.string.radial_numbers_typeface;
    public static final int radial_time_header_label = R.layout.radial_time_header_label;
    public static final int radial_time_picker_dialog = R.layout.radial_time_picker_dialog;
    public static final int radio = R.id.radio;
    public static final int ratingBar1 = R.id.ratingBar1;
    /**
     * rating_5_stars is a view ID assigned in a static block, while ratingBar1 just above is an
     * inline copy. A switch on view IDs can name ratingBar1 only if R.id.ratingBar1 is itself a
     * constant, and it can never name rating_5_stars.
     */
    public static final int rating_5_stars;

    static {
        rating_5_stars = R.id.rating_5_stars;
    }

    public static final int recurrence_bubble_fill = R.drawable.recurrence_bubble_fill;
    public static final int recurrence_bubble_text_color = R.color.recurrence_bubble_text_color;
    public static final int recurrence_bubble_text_normal = R.color.recurrence_bubble_text_normal;
    public static final int recurrence_end_continously = R.string.recurrence_end_continously;
    public static final int recurrence_end_count_label = R.string.recurrence_end_count_label;
    public static final int recurrence_end_date = R.string.recurrence_end_date;
    public static final int recurrence_end_date_label = R.string.recurrence_end_date_label;
    public static final int recurrence_month_pattern_by_day = R.string.recurrence_month_pattern_by_day;
    public static final int recurrence_picker_background = R.color.recurrence_picker_background;
    public static final int recurrence_picker_height = R.dimen.recurrence_picker_height;
    public static final int recurrence_picker_width = R.dimen.recurrence_picker_width;
    public static final int recurrence_spinner_text_color = R.color.recurrence_spinner_text_color;
    public static final int recurrencepicker = R.layout.recurrencepicker;
    public static final int recurrencepicker_end_text = R.layout.recurrencepicker_end_text;
    public static final int recurrencepicker_freq_item = R.layout.recurrencepicker_freq_item;
    public static final int right = R.id.right;
    public static final int ripple_material_dark = R.color.ripple_material_dark;
    public static final int ripple_material_light = R.color.ripple_material_light;
    /**
     * sans_serif is a string resource ID, not a font. Its text has to be read with getString
     * before any use.
     */
    public static final int sans_serif;

    static {
        sans_serif = R.string.sans_serif;
    }

    public static final int save_label = R.string.save_label;
    public static final int screen = R.id.screen;
    public static final int scroll = R.id.scroll;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    public static final int scrollable = R.id.scrollable;
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int searchview_description_clear = R.string.searchview_description_clear;
    public static final int secondary_text_default_material_dark = R.color.secondary_text_default_material_dark;
    public static final int secondary_text_default_material_light = R.color.secondary_text_default_material_light;
    public static final int secondary_text_disabled_material_dark = R.color.secondary_text_disabled_material_dark;
    public static final int secondary_text_disabled_material_light = R.color.secondary_text_disabled_material_light;
    public static final int seconds_label = R.string.seconds_label;
    public static final int seconds_label_description = R.string.seconds_label_description;
    /**
     * select_day and select_year below are string IDs set in static blocks, while select_hours and
     * select_minutes between them are inline copies. All four read the same way through getString.
     */
    public static final int select_day;

    static {
        select_day = R.string.select_day;
    }

    public static final int select_dialog_item_material = R.layout.select_dialog_item_material;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;
    public static final int select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;
    public static final int select_hours = R.string.select_hours;
    public static final int select_minutes = R.string.select_minutes;
    public static final int select_year;

    static {
        select_year = R.string.select_year;
    }

    public static final int selected_calendar_layout_height = R.dimen.selected_calendar_layout_height;
    public static final int selected_date_day_size = R.dimen.selected_date_day_size;
    public static final int selected_date_month_size = R.dimen.selected_date_month_size;
    public static final int selected_date_year_size = R.dimen.selected_date_year_size;
    /**
     * selection_radius_multiplier is stored as a string resource. A numeric use parses the text
     * first, and a non-numeric text throws NumberFormatException at that parse.
     */
    public static final int selection_radius_multiplier = R.string.selection_radius_multiplier;
    public static final int separator_padding = R.dimen.separator_padding;
    public static final int shortcut = R.id.shortcut;
    public static final int showCustom = R.id.showCustom;
    public static final int showHome = R.id.showHome;
    public static final int showTitle = R.id.showTitle;
    /**
     * snackbar_action and snackbar_text are view IDs set in static blocks. Code that compares them
     * with view.getId() uses == on the int, since both hold plain ints.
     */
    public static final int snackbar_action;

    static {
        snackbar_action = R.id.snackbar_action;
    }

    public static final int snackbar_text;

    static {
        snackbar_text = R.id.snackbar_text;
    }

    public static final int snap = R.id.snap;
    public static final int spacer = R.id.spacer;
    public static final int spinner_background_holo_light = R.drawable.spinner_background_holo_light;
    public static final int spinner_default_holo_light = R.drawable.spinner_default_holo_light;
    public static final int spinner_disabled_holo_light = R.drawable.spinner_disabled_holo_light;
    public static final int spinner_focused_holo_light = R.drawable.spinner_focused_holo_light;
    public static final int spinner_pressed_holo_light = R.drawable.spinner_pressed_holo_light;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int start = R.id.start;
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
    /**
     * store_picture_message and store_picture_title are string IDs. If their texts carry format
     * specifiers, the getString(id, args...) overload fills them in.
     */
    public static final int store_picture_message;

    static {
        store_picture_message = R.string.store_picture_message;
    }

    public static final int store_picture_title;

    static {
        store_picture_title = R.string.store_picture_title;
    }

    public static final int submit_area = R.id.submit_area;
    public static final int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;
    public static final int switch_off = R.string.switch_off;
    public static final int switch_on = R.string.switch_on;
    public static final int switch_thumb_disabled_material_dark = R.color.switch_thumb_disabled_material_dark;
    public static final int switch_thumb_disabled_material_light = R.color.switch_thumb_disabled_material_light;
    public static final int switch_thumb_material_dark = R.color.switch_thumb_material_dark;
    public static final int switch_thumb_material_light = R.color.switch_thumb_material_light;
    public static final int switch_thumb_normal_material_dark = R.color.switch_thumb_normal_material_dark;
    public static final int switch_thumb_normal_material_light = R.color.switch_thumb_normal_material_light;
    public static final int tabMode = R.id.tabMode;
    public static final int tablet_dialpad_font_size = R.dimen.tablet_dialpad_font_size;
    public static final int tablet_dialpad_font_size_ampm = R.dimen.tablet_dialpad_font_size_ampm;
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    /**
     * The text_size_multiplier entries are strings as well, so each must be parsed before it can
     * scale a size.
     */
    public static final int text_size_multiplier_inner = R.string.text_size_multiplier_inner;
    public static final int text_size_multiplier_normal = R.string.text_size_multiplier_normal;
    public static final int text_size_multiplier_outer = R.string.text_size_multiplier_outer;
    public static final int textfield_activated_holo_light = R.drawable.textfield_activated_holo_light;
    public static final int textfield_default_holo_light = R.drawable.textfield_default_holo_light;
    public static final int textfield_disabled_focused_holo_light = R.drawable.textfield_disabled_focused_holo_light;
    public static final int textfield_disabled_holo_light = R.drawable.textfield_disabled_holo_light;
    public static final int textfield_focused_holo_light = R.drawable.textfield_focused_holo_light;
    public static final int textview = R.id.textview;
    public static final int three_keys_view = R.layout.three_keys_view;
    public static final int three_keys_view_leftright = R.layout.three_keys_view_leftright;
    public static final int three_keys_view_right_drawable = R.layout.three_keys_view_right_drawable;
    public static final int three_keys_view_text = R.layout.three_keys_view_text;
    public static final int time = R.id.time;
    public static final int time_label_right_padding = R.dimen.time_label_right_padding;
    public static final int time_label_size = R.dimen.time_label_size;
    /**
     * time_picker_00_label, time_picker_30_label and time_picker_ampm_label are string IDs, each
     * set in its own static block. Their names are used as they stand, and each needs its own
     * field.
     */
    public static final int time_picker_00_label;

    static {
        time_picker_00_label = R.string.time_picker_00_label;
    }

    public static final int time_picker_30_label;

    static {
        time_picker_30_label = R.string.time_picker_30_label;
    }

    public static final int time_picker_ampm_label;

    static {
        time_picker_ampm_label = R.string.time_picker_ampm_label;
    }

    public static final int time_picker_dialog = R.layout.time_picker_dialog;
    /**
     * time_picker_time_seperator keeps the spelling of its resource. time_separator further down
     * is a different string resource with its own ID.
     */
    public static final int time_picker_time_seperator;

    static {
        time_picker_time_seperator = R.string.time_picker_time_seperator;
    }

    public static final int time_picker_view;

    static {
        time_picker_view = R.layout.time_picker_view;
    }

    public static final int time_placeholder = R.string.time_placeholder;
    public static final int time_separator = R.string.time_separator;
    /**
     * time_zone_filter_item is a layout set in a static block, next to the inline time_zone_item
     * layout. Both go to LayoutInflater.inflate.
     */
    public static final int time_zone_filter_item;

    static {
        time_zone_filter_item = R.layout.time_zone_filter_item;
    }

    public static final int time_zone_item = R.layout.time_zone_item;
    public static final int timer_delete = R.string.timer_delete;
    public static final int timer_padding_left = R.dimen.timer_padding_left;
    public static final int timezonepickerview = R.layout.timezonepickerview;
    public static final int title = R.id.title;
    /**
     * title_app is a view ID assigned in a static block, while title and title_template around it
     * are inline copies.
     */
    public static final int title_app;

    static {
        title_app = R.id.title_app;
    }

    public static final int title_template = R.id.title_template;
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    public static final int touch_outside = R.id.touch_outside;
    /**
     * tv_app_name and tv_des are blank finals for view IDs. A lookup through them resolves the
     * same views as R.id.tv_app_name and R.id.tv_des.
     */
    public static final int tv_app_name;

    static {
        tv_app_name = R.id.tv_app_name;
    }

    public static final int tv_des;

    static {
        tv_des = R.id.tv_des;
    }

    public static final int tv_player_title = R.id.tv_player_title;
    public static final int tv_pre_interview = R.id.tv_pre_interview;
    public static final int tv_time = R.id.tv_time;
    /**
     * tv_vote is set in the block below, while its neighbours tv_player_title, tv_pre_interview
     * and tv_time are initialized inline; all of them compare equal to the matching R.id values.
     */
    public static final int tv_vote;

    static {
        tv_vote = R.id.tv_vote;
    }

    public static final int txt_dia = R.id.txt_dia;
    public static final int up = R.id.up;
    public static final int useLogo = R.id.useLogo;
    /**
     * view_offset_helper and view_photo_1 are view IDs assigned in static blocks. Reading either
     * from outside initializes ResourceIds first if that has not already happened.
     */
    public static final int view_offset_helper;

    static {
        view_offset_helper = R.id.view_offset_helper;
    }

    public static final int view_photo_1;

    static {
        view_photo_1 = R.id.view_photo_1;
    }

    /**
     * wallet_buy_button_place_holder is a string ID set in the block below and read through
     * getString.
     */
    public static final int wallet_buy_button_place_holder;

    static {
        wallet_buy_button_place_holder = R.string.wallet_buy_button_place_holder;
    }

    public static final int webView1 = R.id.webView1;
    public static final int withText = R.id.withText;
    public static final int wrap_content = R.id.wrap_content;
    public static final int year_c = R.string.year_c;
    public static final int year_label_height = R.dimen.year_label_height;
    public static final int year_label_text_size = R.dimen.year_label_text_size;
    public static final int year_picker_description = R.string.year_picker_description;
    /**
     * A new resource constant placed after this one must name the nested R class that actually
     * holds the resource, or the line does not compile. It also has to keep the character-code
     * name order that the rest of the table follows.
     */
    public static final int yearly_plain = R.string.yearly_plain;
}
