/*
 * Holds named int constants whose values rise strictly in declaration order, so no two constants
 * share a value. All but three are compile-time constants, whose values are copied into any code
 * built against them, so changing one here takes effect elsewhere only once that code is rebuilt.
 * about_version, image_view_crop and view_overlay are instead blank finals set in the static
 * initializer at the end; reading them initializes this class at run time, and they cannot appear
 * as switch case labels.
 */
package com.bridefen.common;

/**
 * Being final, the class cannot be subclassed; it declares no constructor, so Java supplies a
 * public no-argument one, but every member is static, so an instance offers nothing beyond the
 * class itself.
 */
public final class ViewIds {
    /**
     * The four uppercase names come first; BOTTOM_START is 2131230722 and TOP_END jumps to
     * 2131230728, so 2131230723 through 2131230727 have no name in this class.
     */
    public static final int BOTTOM_END = 2131230721;
    public static final int BOTTOM_START = 2131230722;
    public static final int TOP_END = 2131230728;
    public static final int TOP_START = 2131230729;
    /**
     * about_img and about_title take adjacent values, 2131230730 and 2131230731, and the next
     * number goes to about_version through the static block.
     */
    public static final int about_img = 2131230730;
    public static final int about_title = 2131230731;
    /**
     * Declared without a value, so Java requires the static block below to assign it exactly once;
     * it gets 2131230732, between about_title (2131230731) and accessibility_action_clickable_span
     * (2131230733), keeping the ascending run unbroken. Unlike its neighbours it is not a constant
     * expression, so a switch case label cannot use it and other classes read it from here at run
     * time.
     */
    public static final int about_version;
    public static final int accessibility_action_clickable_span = 2131230733;
    /**
     * The 32 accessibility_custom_action constants, suffixes 0 through 31, take consecutive values
     * 2131230734 to 2131230765 in the order written, which sorts suffixes as text: 0, 1, 10 to 19,
     * 2, 20 to 29, 3, 30, 31, 4 to 9. A value therefore cannot be found as a base plus the suffix:
     * 2131230734 + 2 gives 2131230736, which is accessibility_custom_action_10, while
     * accessibility_custom_action_2 is 2131230746.
     */
    public static final int accessibility_custom_action_0 = 2131230734;
    public static final int accessibility_custom_action_1 = 2131230735;
    public static final int accessibility_custom_action_10 = 2131230736;
    public static final int accessibility_custom_action_11 = 2131230737;
    public static final int accessibility_custom_action_12 = 2131230738;
    public static final int accessibility_custom_action_13 = 2131230739;
    public static final int accessibility_custom_action_14 = 2131230740;
    public static final int accessibility_custom_action_15 = 2131230741;
    public static final int accessibility_custom_action_16 = 2131230742;
    public static final int accessibility_custom_action_17 = 2131230743;
    public static final int accessibility_custom_action_18 = 2131230744;
    public static final int accessibility_custom_action_19 = 2131230745;
    /**
     * Suffix 2 follows 19 because of that text ordering, and its value 2131230746 is one past
     * accessibility_custom_action_19 at 2131230745.
     */
    public static final int accessibility_custom_action_2 = 2131230746;
    public static final int accessibility_custom_action_20 = 2131230747;
    public static final int accessibility_custom_action_21 = 2131230748;
    public static final int accessibility_custom_action_22 = 2131230749;
    public static final int accessibility_custom_action_23 = 2131230750;
    public static final int accessibility_custom_action_24 = 2131230751;
    public static final int accessibility_custom_action_25 = 2131230752;
    public static final int accessibility_custom_action_26 = 2131230753;
    public static final int accessibility_custom_action_27 = 2131230754;
    public static final int accessibility_custom_action_28 = 2131230755;
    public static final int accessibility_custom_action_29 = 2131230756;
    public static final int accessibility_custom_action_3 = 2131230757;
    public static final int accessibility_custom_action_30 = 2131230758;
    public static final int accessibility_custom_action_31 = 2131230759;
    public static final int accessibility_custom_action_4 = 2131230760;
    public static final int accessibility_custom_action_5 = 2131230761;
    public static final int accessibility_custom_action_6 = 2131230762;
    public static final int accessibility_custom_action_7 = 2131230763;
    public static final int accessibility_custom_action_8 = 2131230764;
    public static final int accessibility_custom_action_9 = 2131230765;
    /**
     * action0 starts a run of nineteen constants with no gaps, 2131230766 to 2131230784, ending at
     * actions.
     */
    public static final int action0 = 2131230766;
    public static final int action_bar = 2131230767;
    public static final int action_bar_activity_content = 2131230768;
    public static final int action_bar_container = 2131230769;
    public static final int action_bar_root = 2131230770;
    public static final int action_bar_spinner = 2131230771;
    public static final int action_bar_subtitle = 2131230772;
    public static final int action_bar_title = 2131230773;
    public static final int action_container = 2131230774;
    public static final int action_context_bar = 2131230775;
    public static final int action_divider = 2131230776;
    public static final int action_image = 2131230777;
    public static final int action_menu_divider = 2131230778;
    public static final int action_menu_presenter = 2131230779;
    public static final int action_mode_bar = 2131230780;
    public static final int action_mode_bar_stub = 2131230781;
    public static final int action_mode_close_button = 2131230782;
    public static final int action_text = 2131230783;
    public static final int actions = 2131230784;
    /**
     * The thirty-five activity_ constants continue the same run without a gap, from 2131230785
     * here to 2131230819 at activity_main_menu_action_tell_a_friend.
     */
    public static final int activity_camera_settings_about = 2131230785;
    public static final int activity_camera_settings_edit_after_shot_check_box = 2131230786;
    public static final int activity_camera_settings_enable_grid_check_box = 2131230787;
    public static final int activity_camera_settings_enable_location_check_box = 2131230788;
    public static final int activity_camera_settings_legal_notices = 2131230789;
    public static final int activity_camera_settings_open_app_in_market = 2131230790;
    public static final int activity_camera_settings_resolution_options = 2131230791;
    public static final int activity_camera_settings_resolution_options_layout = 2131230792;
    public static final int activity_camera_settings_resolution_options_separator_view = 2131230793;
    public static final int activity_camera_settings_save_orig_check_box = 2131230794;
    public static final int activity_camera_settings_tell_a_friend = 2131230795;
    public static final int activity_camera_settings_volume_keys_action = 2131230796;
    public static final int activity_chooser_view_content = 2131230797;
    public static final int activity_edit_layout = 2131230798;
    public static final int activity_gallery_delete_btn = 2131230799;
    public static final int activity_gallery_edit_btn = 2131230800;
    public static final int activity_gallery_menu_action_details = 2131230801;
    public static final int activity_gallery_share_btn = 2131230802;
    public static final int activity_grid_ad_view = 2131230803;
    public static final int activity_grid_moves_view = 2131230804;
    public static final int activity_grid_time_view = 2131230805;
    public static final int activity_image_editor_menu_action_about = 2131230806;
    public static final int activity_image_editor_menu_action_legal_notices = 2131230807;
    public static final int activity_image_editor_menu_action_more_cool_apps = 2131230808;
    public static final int activity_image_editor_menu_action_rate_the_app = 2131230809;
    public static final int activity_image_editor_menu_action_save = 2131230810;
    public static final int activity_image_editor_menu_action_share = 2131230811;
    public static final int activity_image_editor_menu_action_tell_a_friend = 2131230812;
    public static final int activity_legal_notices_tv = 2131230813;
    public static final int activity_main = 2131230814;
    public static final int activity_main_ad_view = 2131230815;
    public static final int activity_main_list_view = 2131230816;
    public static final int activity_main_menu_action_about = 2131230817;
    public static final int activity_main_menu_action_rate_the_app = 2131230818;
    public static final int activity_main_menu_action_tell_a_friend = 2131230819;
    /**
     * adView jumps from 2131230819 to 2131230832, leaving twelve numbers, 2131230820 to
     * 2131230831, without a name here. Smaller gaps recur below, such as 2131230834 and 2131230835
     * before alertTitle, and a constant added in a gap keeps the ascending order only if its value
     * lies between those of its neighbours.
     */
    public static final int adView = 2131230832;
    public static final int add = 2131230833;
    public static final int alertTitle = 2131230836;
    /**
     * async at 2131230839 skips 2131230837 and 2131230838 after alertTitle.
     */
    public static final int async = 2131230839;
    public static final int auto = 2131230840;
    public static final int blocking = 2131230842;
    public static final int bottom = 2131230843;
    public static final int browser_actions_header_text = 2131230844;
    public static final int browser_actions_menu_item_icon = 2131230845;
    public static final int browser_actions_menu_item_text = 2131230846;
    public static final int browser_actions_menu_items = 2131230847;
    public static final int browser_actions_menu_view = 2131230848;
    public static final int buttonPanel = 2131230849;
    public static final int cancel_action = 2131230850;
    public static final int cancel_button = 2131230851;
    public static final int center = 2131230852;
    /**
     * checkbox at 2131230855 skips 2131230853 and 2131230854 after center.
     */
    public static final int checkbox = 2131230855;
    public static final int checked = 2131230856;
    /**
     * chip and chip1 to chip3 are consecutive, 2131230857 to 2131230860, so chip2 equals chip1 +
     * 1, and chip_group continues at 2131230861.
     */
    public static final int chip = 2131230857;
    public static final int chip1 = 2131230858;
    public static final int chip2 = 2131230859;
    public static final int chip3 = 2131230860;
    public static final int chip_group = 2131230861;
    public static final int chronometer = 2131230862;
    public static final int clear_text = 2131230863;
    /**
     * confirm_button at 2131230867 leaves 2131230864 to 2131230866 unnamed after clear_text.
     */
    public static final int confirm_button = 2131230867;
    public static final int container = 2131230868;
    public static final int content = 2131230869;
    public static final int contentPanel = 2131230870;
    public static final int coordinator = 2131230871;
    public static final int custom = 2131230872;
    public static final int customPanel = 2131230873;
    public static final int cut = 2131230874;
    /**
     * date_picker_actions at 2131230876 skips 2131230875, one past cut.
     */
    public static final int date_picker_actions = 2131230876;
    public static final int decor_content_parent = 2131230877;
    public static final int default_activity_button = 2131230878;
    public static final int design_bottom_sheet = 2131230879;
    public static final int design_menu_item_action_area = 2131230880;
    public static final int design_menu_item_action_area_stub = 2131230881;
    public static final int design_menu_item_text = 2131230882;
    public static final int design_navigation_view = 2131230883;
    public static final int dialog_button = 2131230884;
    public static final int dialog_link = 2131230885;
    public static final int dialog_timer_radio_group = 2131230886;
    /**
     * dropdown_menu at 2131230888 skips 2131230887 after dialog_timer_radio_group.
     */
    public static final int dropdown_menu = 2131230888;
    public static final int dynamic_grid = 2131230889;
    public static final int edit_query = 2131230890;
    public static final int end = 2131230891;
    public static final int end_padder = 2131230892;
    /**
     * expand_activities_button at 2131230896 leaves 2131230893 to 2131230895 unnamed after
     * end_padder.
     */
    public static final int expand_activities_button = 2131230896;
    public static final int expanded_menu = 2131230897;
    public static final int fade = 2131230898;
    public static final int fill = 2131230899;
    public static final int filled = 2131230902;
    public static final int fixed = 2131230904;
    public static final int floating = 2131230905;
    public static final int forever = 2131230906;
    public static final int ghost_view = 2131230907;
    public static final int ghost_view_holder = 2131230908;
    public static final int gone = 2131230909;
    public static final int group_divider = 2131230910;
    /**
     * home at 2131230912 skips 2131230911 after group_divider.
     */
    public static final int home = 2131230912;
    public static final int icon = 2131230915;
    public static final int icon_group = 2131230916;
    public static final int image = 2131230919;
    public static final int image_view = 2131230920;
    /**
     * Like about_version, this blank final gets its value from the static block: 2131230921,
     * between image_view (2131230920) and info (2131230922). Code that branches on these numbers
     * can compare with it in an if statement, but not in a case label.
     */
    public static final int image_view_crop;
    public static final int info = 2131230922;
    public static final int info_text = 2131230923;
    public static final int italic = 2131230924;
    public static final int item_img = 2131230925;
    public static final int item_touch_helper_previous_elevation = 2131230926;
    public static final int labeled = 2131230927;
    public static final int largeLabel = 2131230928;
    public static final int layout_aspect_ratio = 2131230929;
    public static final int left = 2131230930;
    /**
     * line1 and line3 hold adjacent values, 2131230932 and 2131230933, with no line2 between them;
     * the numbers follow declaration order, not the digits in the names.
     */
    public static final int line1 = 2131230932;
    public static final int line3 = 2131230933;
    public static final int listMode = 2131230934;
    public static final int list_item = 2131230935;
    public static final int list_item_image_view = 2131230936;
    public static final int list_item_text_view = 2131230937;
    public static final int main = 2131230938;
    public static final int masked = 2131230940;
    public static final int media_actions = 2131230941;
    public static final int menu_crop = 2131230942;
    public static final int menu_loader = 2131230943;
    public static final int message = 2131230944;
    public static final int mini = 2131230946;
    public static final int month_grid = 2131230947;
    public static final int month_navigation_bar = 2131230948;
    public static final int month_navigation_fragment_toggle = 2131230949;
    public static final int month_navigation_next = 2131230950;
    public static final int month_navigation_previous = 2131230951;
    public static final int month_title = 2131230952;
    /**
     * The eight mtrl_calendar_ constants run without gaps from 2131230953 to 2131230960, and the
     * names after them continue the run to 2131230964.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131230953;
    public static final int mtrl_calendar_days_of_week = 2131230954;
    public static final int mtrl_calendar_frame = 2131230955;
    public static final int mtrl_calendar_main_pane = 2131230956;
    public static final int mtrl_calendar_months = 2131230957;
    public static final int mtrl_calendar_selection_frame = 2131230958;
    public static final int mtrl_calendar_text_input_frame = 2131230959;
    public static final int mtrl_calendar_year_selector_frame = 2131230960;
    public static final int mtrl_card_checked_layer_id = 2131230961;
    public static final int mtrl_child_content_container = 2131230962;
    public static final int mtrl_internal_children_alpha_tag = 2131230963;
    public static final int mtrl_motion_snapshot_view = 2131230964;
    /**
     * The nine mtrl_picker_ constants run without gaps from 2131230965 to 2131230973.
     */
    public static final int mtrl_picker_fullscreen = 2131230965;
    public static final int mtrl_picker_header = 2131230966;
    public static final int mtrl_picker_header_selection_text = 2131230967;
    public static final int mtrl_picker_header_title_and_selection = 2131230968;
    public static final int mtrl_picker_header_toggle = 2131230969;
    public static final int mtrl_picker_text_input_date = 2131230970;
    public static final int mtrl_picker_text_input_range_end = 2131230971;
    public static final int mtrl_picker_text_input_range_start = 2131230972;
    public static final int mtrl_picker_title_text = 2131230973;
    public static final int multiply = 2131230974;
    public static final int navigation_header_container = 2131230975;
    /**
     * none at 2131230978 skips 2131230976 and 2131230977 after navigation_header_container.
     */
    public static final int none = 2131230978;
    public static final int normal = 2131230979;
    public static final int notification_background = 2131230980;
    public static final int notification_main_column = 2131230981;
    public static final int notification_main_column_container = 2131230982;
    public static final int off = 2131230983;
    public static final int on = 2131230984;
    public static final int outline = 2131230985;
    public static final int parallax = 2131230986;
    public static final int parentPanel = 2131230987;
    public static final int parent_matrix = 2131230988;
    public static final int password_toggle = 2131230989;
    /**
     * pin at 2131230991 skips 2131230990 after password_toggle.
     */
    public static final int pin = 2131230991;
    public static final int progress_bar = 2131230992;
    public static final int progress_circular = 2131230993;
    public static final int progress_horizontal = 2131230994;
    public static final int radio = 2131230995;
    public static final int recyclerView = 2131230996;
    public static final int right = 2131230997;
    public static final int right_icon = 2131230998;
    public static final int right_side = 2131230999;
    public static final int rotate_scroll_wheel = 2131231000;
    public static final int rounded = 2131231001;
    public static final int row_index_key = 2131231002;
    /**
     * save_non_transition_alpha at 2131231004 skips 2131231003 after row_index_key.
     */
    public static final int save_non_transition_alpha = 2131231004;
    public static final int save_overlay_view = 2131231005;
    public static final int scale = 2131231006;
    public static final int screen = 2131231007;
    public static final int scroll = 2131231008;
    public static final int scrollIndicatorDown = 2131231009;
    public static final int scrollIndicatorUp = 2131231010;
    public static final int scrollView = 2131231011;
    public static final int scrollable = 2131231012;
    /**
     * The ten search_ constants run without gaps from 2131231013 at search_badge to 2131231022 at
     * search_voice_btn.
     */
    public static final int search_badge = 2131231013;
    public static final int search_bar = 2131231014;
    public static final int search_button = 2131231015;
    public static final int search_close_btn = 2131231016;
    public static final int search_edit_frame = 2131231017;
    public static final int search_go_btn = 2131231018;
    public static final int search_mag_icon = 2131231019;
    public static final int search_plate = 2131231020;
    public static final int search_src_text = 2131231021;
    public static final int search_voice_btn = 2131231022;
    public static final int select_dialog_listview = 2131231023;
    public static final int selected = 2131231024;
    public static final int shortcut = 2131231025;
    /**
     * slide at 2131231030 leaves four numbers, 2131231026 to 2131231029, unnamed after shortcut.
     */
    public static final int slide = 2131231030;
    public static final int smallLabel = 2131231031;
    public static final int snackbar_action = 2131231032;
    public static final int snackbar_text = 2131231033;
    /**
     * spacer at 2131231036 skips 2131231034 and 2131231035 after snackbar_text.
     */
    public static final int spacer = 2131231036;
    public static final int split_action_bar = 2131231037;
    public static final int src_atop = 2131231038;
    public static final int src_in = 2131231039;
    public static final int src_over = 2131231040;
    /**
     * start at 2131231042 skips 2131231041 after src_over.
     */
    public static final int start = 2131231042;
    public static final int status_bar_latest_event_content = 2131231043;
    public static final int stretch = 2131231044;
    public static final int submenuarrow = 2131231045;
    public static final int submit_area = 2131231046;
    public static final int tabMode = 2131231047;
    /**
     * The eight tag_ constants run without gaps from 2131231048 to 2131231055.
     */
    public static final int tag_accessibility_actions = 2131231048;
    public static final int tag_accessibility_clickable_spans = 2131231049;
    public static final int tag_accessibility_heading = 2131231050;
    public static final int tag_accessibility_pane_title = 2131231051;
    public static final int tag_screen_reader_focusable = 2131231052;
    public static final int tag_transition_group = 2131231053;
    public static final int tag_unhandled_key_event_manager = 2131231054;
    public static final int tag_unhandled_key_listeners = 2131231055;
    /**
     * The four test_ constants run from 2131231057 to 2131231060, skipping 2131231056 after
     * tag_unhandled_key_listeners.
     */
    public static final int test_checkbox_android_button_tint = 2131231057;
    public static final int test_checkbox_app_button_tint = 2131231058;
    public static final int test_radiobutton_android_button_tint = 2131231059;
    public static final int test_radiobutton_app_button_tint = 2131231060;
    public static final int text = 2131231061;
    public static final int text2 = 2131231062;
    /**
     * textSpacerNoButtons at 2131231064 skips 2131231063 after text2, and text_input_end_icon
     * below skips 2131231066.
     */
    public static final int textSpacerNoButtons = 2131231064;
    public static final int textSpacerNoTitle = 2131231065;
    public static final int text_input_end_icon = 2131231067;
    public static final int text_input_start_icon = 2131231068;
    public static final int text_view_rotate = 2131231069;
    /**
     * The six textinput_ constants run without gaps from 2131231070 to 2131231075.
     */
    public static final int textinput_counter = 2131231070;
    public static final int textinput_error = 2131231071;
    public static final int textinput_helper_text = 2131231072;
    public static final int textinput_placeholder = 2131231073;
    public static final int textinput_prefix_text = 2131231074;
    public static final int textinput_suffix_text = 2131231075;
    public static final int time = 2131231076;
    public static final int title = 2131231077;
    public static final int titleDividerNoCustom = 2131231078;
    public static final int title_template = 2131231079;
    public static final int toolbar = 2131231080;
    public static final int toolbar_title = 2131231081;
    public static final int top = 2131231082;
    public static final int topPanel = 2131231083;
    public static final int touch_outside = 2131231084;
    /**
     * The five transition_ constants run without gaps from 2131231085 to 2131231089.
     */
    public static final int transition_current_scene = 2131231085;
    public static final int transition_layout_save = 2131231086;
    public static final int transition_position = 2131231087;
    public static final int transition_scene_layoutid_cache = 2131231088;
    public static final int transition_transform = 2131231089;
    public static final int tv_empty_images = 2131231090;
    public static final int tv_name = 2131231091;
    public static final int tv_number = 2131231092;
    /**
     * ucrop, ucrop_frame and ucrop_photobox are consecutive, 2131231093 to 2131231095.
     */
    public static final int ucrop = 2131231093;
    public static final int ucrop_frame = 2131231094;
    public static final int ucrop_photobox = 2131231095;
    public static final int unchecked = 2131231096;
    public static final int uniform = 2131231097;
    public static final int unlabeled = 2131231098;
    public static final int up = 2131231099;
    /**
     * view_alpha at 2131231101 skips 2131231100 after up.
     */
    public static final int view_alpha = 2131231101;
    public static final int view_offset_helper = 2131231102;
    /**
     * The third blank final: the static block sets it to 2131231103, between view_offset_helper
     * (2131231102) and visible (2131231104).
     */
    public static final int view_overlay;
    public static final int visible = 2131231104;
    /**
     * withinBounds at 2131231107 skips 2131231105 and 2131231106, then the last run climbs without
     * gaps to zoomViewPager.
     */
    public static final int withinBounds = 2131231107;
    public static final int wrap_content = 2131231108;
    public static final int wrapper_controls = 2131231109;
    public static final int wrapper_reset_rotate = 2131231110;
    public static final int wrapper_rotate_by_angle = 2131231111;
    public static final int zero_corner_chip = 2131231112;
    /**
     * zoomViewPager holds 2131231113, the largest value here. With BOTTOM_END at 2131230721, the
     * constants span 393 numbers; 333 of them are named in this class and the remaining 60 fall in
     * the gaps.
     */
    public static final int zoomViewPager = 2131231113;

    static {
        // Runs once, when the class is first initialized. Each of the three blank finals must be
        // assigned exactly once here or the class does not compile, and moving a value onto its
        // declaration would make it a compile-time constant like the rest.
        about_version = 2131230732;
        image_view_crop = 2131230921;
        view_overlay = 2131231103;
    }
}
