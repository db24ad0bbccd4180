/*
 * Holds named int constants in the same layout as DrawableIds: literal-initialised static finals
 * that compile into callers, plus three blank finals filled in by the static initializer. Values
 * rise strictly in declaration order from 2131296327 to 2131297531, so each field has a distinct
 * value. The whole range lies above every value in DrawableIds.
 */
package app.ui.res;

/**
 * Final, with only static members and nothing computed, so every read is a plain field access.
 */
public final class ViewIds {
    /**
     * Smallest value in the class. This and the other literal fields can serve as switch case
     * labels because they are compile-time constants.
     */
    public static final int action_bar = 2131296327;
    public static final int action_bar_activity_content = 2131296328;
    public static final int action_bar_container = 2131296329;
    public static final int action_bar_root = 2131296330;
    public static final int action_bar_spinner = 2131296331;
    public static final int action_bar_subtitle = 2131296332;
    public static final int action_bar_title = 2131296333;
    public static final int action_container = 2131296334;
    public static final int action_context_bar = 2131296335;
    public static final int action_divider = 2131296336;
    public static final int action_image = 2131296337;
    public static final int action_menu_divider = 2131296338;
    public static final int action_menu_presenter = 2131296339;
    public static final int action_mode_bar = 2131296340;
    public static final int action_mode_bar_stub = 2131296341;
    public static final int action_mode_close_button = 2131296342;
    public static final int action_text = 2131296343;
    public static final int actions = 2131296344;
    public static final int activity_chooser_view_content = 2131296345;
    public static final int add = 2131296346;
    /**
     * The step from 2131296346 to 2131296349 leaves two values with no field, so neighbouring
     * names are not neighbouring numbers.
     */
    public static final int alertTitle = 2131296349;
    public static final int async = 2131296363;
    public static final int blocking = 2131296381;
    public static final int bottom = 2131296382;
    public static final int buttonPanel = 2131296396;
    public static final int checkbox = 2131296413;
    public static final int chronometer = 2131296418;
    public static final int content = 2131296452;
    public static final int contentPanel = 2131296453;
    public static final int custom = 2131296461;
    public static final int customPanel = 2131296462;
    public static final int decor_content_parent = 2131296470;
    public static final int default_activity_button = 2131296471;
    public static final int edit_query = 2131296510;
    public static final int end = 2131296516;
    public static final int expand_activities_button = 2131296522;
    public static final int expanded_menu = 2131296523;

    /**
     * Gap from 2131296523 to 2131296547. Order, not spacing, is the only regular pattern in these
     * values.
     */
    public static final int forever = 2131296547;
    public static final int group_divider = 2131296558;
    public static final int home = 2131296577;
    public static final int icon = 2131296584;
    public static final int icon_group = 2131296585;

    public static final int image = 2131296589;
    public static final int info = 2131296641;

    public static final int italic = 2131296645;
    public static final int left = 2131296704;
    /**
     * Blank finals like these are read at runtime rather than inlined, so they cannot serve as
     * case labels. Each needs exactly one assignment in the static block.
     */
    public static final int lib_sb_view_checked;
    public static final int lib_sb_view_normal;

    public static final int lib_sb_view_thumb;
    /**
     * Values resume at 2131296711, right after the static-block fields 2131296706 to 2131296708,
     * so the ascending run is unbroken.
     */
    public static final int line1 = 2131296711;
    public static final int line3 = 2131296712;
    public static final int listMode = 2131296739;
    public static final int list_item = 2131296740;
    public static final int message = 2131296782;

    public static final int multiply = 2131296814;
    public static final int none = 2131296827;
    public static final int normal = 2131296828;

    public static final int notification_background = 2131296829;
    public static final int notification_main_column = 2131296830;
    public static final int notification_main_column_container = 2131296831;
    public static final int parentPanel = 2131296845;

    public static final int progress_circular = 2131296876;
    public static final int progress_horizontal = 2131296877;
    public static final int radio = 2131296889;
    public static final int right = 2131296902;
    public static final int right_icon = 2131296903;
    public static final int right_side = 2131296904;
    public static final int screen = 2131296965;
    public static final int scrollIndicatorDown = 2131296967;
    public static final int scrollIndicatorUp = 2131296968;
    public static final int scrollView = 2131296969;
    public static final int search_badge = 2131296973;
    public static final int search_bar = 2131296974;
    public static final int search_button = 2131296975;
    public static final int search_close_btn = 2131296976;
    public static final int search_edit_frame = 2131296977;
    public static final int search_go_btn = 2131296978;
    public static final int search_mag_icon = 2131296979;
    public static final int search_plate = 2131296980;
    public static final int search_src_text = 2131296981;
    public static final int search_voice_btn = 2131296982;
    public static final int select_dialog_listview = 2131296984;
    public static final int shortcut = 2131296987;
    /**
     * Value 2131297006 follows 2131296987. Every ten-digit literal here is below the int maximum
     * of 2147483647.
     */
    public static final int spacer = 2131297006;
    public static final int split_action_bar = 2131297011;
    public static final int src_atop = 2131297015;
    public static final int src_in = 2131297016;
    public static final int src_over = 2131297017;
    public static final int start = 2131297025;
    public static final int submenuarrow = 2131297034;
    public static final int submit_area = 2131297035;
    public static final int tabMode = 2131297047;
    public static final int tag_transition_group = 2131297057;
    public static final int tag_unhandled_key_event_manager = 2131297058;
    public static final int tag_unhandled_key_listeners = 2131297059;
    public static final int text = 2131297064;
    public static final int text2 = 2131297065;
    public static final int textSpacerNoButtons = 2131297067;
    public static final int textSpacerNoTitle = 2131297068;
    public static final int time = 2131297077;
    public static final int title = 2131297091;
    public static final int titleDividerNoCustom = 2131297092;
    public static final int title_template = 2131297095;
    public static final int top = 2131297101;
    public static final int topPanel = 2131297102;
    /**
     * The largest jump in the class, from 2131297102 to 2131297508.
     */
    public static final int uniform = 2131297508;
    public static final int up = 2131297510;
    /**
     * Largest value, 2131297531. Because the run is strictly ascending, action_bar and this field
     * bound every value in the class.
     */
    public static final int wrap_content = 2131297531;

    static {
        // Assigned once during class initialisation. These three values fall between left
        // (2131296704) and line1 (2131296711), and no field holds 2131296705.
        lib_sb_view_checked = 2131296706;
        lib_sb_view_normal = 2131296707;
        // Assignment order here does not matter, since no assignment reads another field.
        lib_sb_view_thumb = 2131296708;
    }
}
