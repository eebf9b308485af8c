/*
 * Maps each color resource name to the integer ID the Android resource system uses to find that
 * color. Other code passes these IDs to a Context or Resources getter, which returns the actual
 * color or color state list from the packaged resources. The class holds only static final int
 * constants and no behavior, so there is no mutable state and no call order to respect. The IDs
 * form one contiguous block, 0x7f060000 through 0x7f060173, one per field, and the fields are
 * listed in ascending code-point order of their names. These are compile-time constants, so Java
 * copies each value into every class that reads it, and a changed value reaches only callers
 * recompiled against it.
 */
package io.dcloud.H54338DAA;

/**
 * Final and made only of static constants, so it is read statically and never carries per-instance
 * state. Code refers to these constants through the identifier R$color exactly as written, because
 * the dollar sign is a legal Java identifier character.
 */
public final class R$color {
    /**
     * Entry index 0 of the block. The low 16 bits of 0x7f060000 are zero, the top byte 0x7f marks
     * the application's own package, and the next byte 0x06 is the type slot that every entry in
     * this class shares. Each following line adds one, so a field's index equals the number of
     * fields declared before it.
     */
    public static final int _xpopup_content_color = 0x7f060000;
    public static final int _xpopup_list_divider = 0x7f060001;
    public static final int _xpopup_title_color = 0x7f060002;
    /**
     * Dark and light variants are separate entries with adjacent IDs, 0x7f060003 and 0x7f060004.
     * Nothing here links them, so the caller has to choose the one that matches its theme.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060003;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060004;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060005;
    public static final int abc_btn_colored_text_material = 0x7f060006;
    public static final int abc_color_highlight_material = 0x7f060007;
    public static final int abc_hint_foreground_material_dark = 0x7f060008;
    public static final int abc_hint_foreground_material_light = 0x7f060009;
    public static final int abc_input_method_navigation_guard = 0x7f06000a;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000b;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000c;
    public static final int abc_primary_text_material_dark = 0x7f06000d;
    public static final int abc_primary_text_material_light = 0x7f06000e;
    public static final int abc_search_url_text = 0x7f06000f;
    public static final int abc_search_url_text_normal = 0x7f060010;
    public static final int abc_search_url_text_pressed = 0x7f060011;
    public static final int abc_search_url_text_selected = 0x7f060012;
    public static final int abc_secondary_text_material_dark = 0x7f060013;
    public static final int abc_secondary_text_material_light = 0x7f060014;
    /**
     * An ID does not record whether the resource behind it is a single color or a state-dependent
     * list. The resource definition decides that, and the caller must use the Resources getter
     * that matches it.
     */
    public static final int abc_tint_btn_checkable = 0x7f060015;
    public static final int abc_tint_default = 0x7f060016;
    public static final int abc_tint_edittext = 0x7f060017;
    public static final int abc_tint_seek_thumb = 0x7f060018;
    public static final int abc_tint_spinner = 0x7f060019;
    public static final int abc_tint_switch_track = 0x7f06001a;
    public static final int accent_material_dark = 0x7f06001b;
    public static final int accent_material_light = 0x7f06001c;
    /**
     * Ordering example: app_color_blue_2 (0x7f06001e) sorts before app_color_blue_disabled
     * (0x7f060021) because '2' has a lower code than 'd'. Variants of one base name are therefore
     * ordered by raw characters, not by what their suffixes mean.
     */
    public static final int app_color_blue = 0x7f06001d;
    public static final int app_color_blue_2 = 0x7f06001e;
    public static final int app_color_blue_2_disabled = 0x7f06001f;
    public static final int app_color_blue_2_pressed = 0x7f060020;
    public static final int app_color_blue_disabled = 0x7f060021;
    public static final int app_color_blue_pressed = 0x7f060022;
    public static final int app_color_description = 0x7f060023;
    public static final int app_color_theme_1 = 0x7f060024;
    public static final int app_color_theme_2 = 0x7f060025;
    public static final int app_color_theme_3 = 0x7f060026;
    public static final int app_color_theme_4 = 0x7f060027;
    public static final int app_color_theme_5 = 0x7f060028;
    public static final int app_color_theme_6 = 0x7f060029;
    public static final int app_color_theme_7 = 0x7f06002a;
    public static final int app_color_theme_8 = 0x7f06002b;
    public static final int app_color_theme_9 = 0x7f06002c;
    public static final int background_floating_material_dark = 0x7f06002d;
    public static final int background_floating_material_light = 0x7f06002e;
    public static final int background_material_dark = 0x7f06002f;
    public static final int background_material_light = 0x7f060030;
    public static final int bar_divider = 0x7f060031;
    /**
     * Numeric suffixes sort as text, not as numbers. black15, black18, black20 and black30 all
     * come before black5 (0x7f060037), since '1', '2' and '3' are below '5' at the first character
     * that differs.
     */
    public static final int black = 0x7f060032;
    public static final int black15 = 0x7f060033;
    public static final int black18 = 0x7f060034;
    public static final int black20 = 0x7f060035;
    public static final int black30 = 0x7f060036;
    public static final int black5 = 0x7f060037;
    public static final int black52 = 0x7f060038;
    public static final int black60 = 0x7f060039;
    public static final int black70 = 0x7f06003a;
    public static final int black8 = 0x7f06003b;
    public static final int blue = 0x7f06003c;
    public static final int bright_foreground_disabled_material_dark = 0x7f06003d;
    public static final int bright_foreground_disabled_material_light = 0x7f06003e;
    public static final int bright_foreground_inverse_material_dark = 0x7f06003f;
    public static final int bright_foreground_inverse_material_light = 0x7f060040;
    public static final int bright_foreground_material_dark = 0x7f060041;
    public static final int bright_foreground_material_light = 0x7f060042;
    public static final int btn_filled_blue_bg_disabled = 0x7f060043;
    public static final int btn_filled_blue_bg_normal = 0x7f060044;
    public static final int btn_filled_blue_bg_pressed = 0x7f060045;
    public static final int btn_ghost_blue_border_disabled = 0x7f060046;
    public static final int btn_ghost_blue_border_normal = 0x7f060047;
    public static final int btn_ghost_blue_border_pressed = 0x7f060048;
    public static final int btn_ghost_blue_text_disabled = 0x7f060049;
    public static final int btn_ghost_blue_text_normal = 0x7f06004a;
    public static final int btn_ghost_blue_text_pressed = 0x7f06004b;
    public static final int button_material_dark = 0x7f06004c;
    public static final int button_material_light = 0x7f06004d;
    public static final int cardview_dark_background = 0x7f06004e;
    public static final int cardview_light_background = 0x7f06004f;
    public static final int cardview_shadow_end_color = 0x7f060050;
    public static final int cardview_shadow_start_color = 0x7f060051;
    public static final int click_down_bg = 0x7f060052;
    /**
     * Uppercase letters sort before the underscore. colorAccent (0x7f060053), the colorHelper
     * entries and colorPrimary all come before color_00b2b3 (0x7f060059), because 'A', 'H' and 'P'
     * have codes below 0x5f. The same rule puts _xpopup_content_color at index 0, since the
     * underscore is below every lowercase letter.
     */
    public static final int colorAccent = 0x7f060053;
    public static final int colorHelper_square_alpha_background = 0x7f060054;
    public static final int colorHelper_square_from_ratio_background = 0x7f060055;
    public static final int colorHelper_square_to_ratio_background = 0x7f060056;
    public static final int colorPrimary = 0x7f060057;
    public static final int colorPrimaryDark = 0x7f060058;
    public static final int color_00b2b3 = 0x7f060059;
    public static final int color_1a6e1afa = 0x7f06005a;
    public static final int color_1acc9133 = 0x7f06005b;
    public static final int color_27abe2 = 0x7f06005c;
    public static final int color_333333 = 0x7f06005d;
    public static final int color_454344 = 0x7f06005e;
    /**
     * color_47 follows color_454344 because the two names first differ at '5' versus '7'. A
     * shorter name is not placed first unless it is a prefix of the longer one.
     */
    public static final int color_47 = 0x7f06005f;
    public static final int color_666 = 0x7f060060;
    public static final int color_6e1afa = 0x7f060061;
    public static final int color_99 = 0x7f060062;
    public static final int color_999999 = 0x7f060063;
    public static final int color_a39b90 = 0x7f060064;
    public static final int color_c1c1c1 = 0x7f060065;
    public static final int color_cc9133 = 0x7f060066;
    /**
     * Names that contain the same hex-like text are still independent resources. This field is
     * 0x7f060067 and module_mine_color_e24c91 is 0x7f0600d5, so editing the resource behind one
     * leaves the other unchanged.
     */
    public static final int color_e24c91 = 0x7f060067;
    public static final int color_e6e6e6 = 0x7f060068;
    public static final int color_ea2020 = 0x7f060069;
    public static final int color_ec3493 = 0x7f06006a;
    public static final int color_eeeeee = 0x7f06006b;
    public static final int color_efefef = 0x7f06006c;
    public static final int color_f2f2f2 = 0x7f06006d;
    public static final int color_f4f4f4 = 0x7f06006e;
    public static final int color_f80d0d = 0x7f06006f;
    public static final int color_f8f8f8 = 0x7f060070;
    public static final int color_fa1a7e = 0x7f060071;
    public static final int color_ff3d3d = 0x7f060072;
    /**
     * This is its own entry at 0x7f060073, distinct from color_e24c91 at 0x7f060067. A resemblance
     * between names gives no shared ID or shared value.
     */
    public static final int color_ffe24c91 = 0x7f060073;
    public static final int color_home = 0x7f060074;
    public static final int common_color = 0x7f060075;
    public static final int confirm_button = 0x7f060076;
    public static final int crop__button_bar = 0x7f060077;
    public static final int crop__button_text = 0x7f060078;
    public static final int crop__selector_focused = 0x7f060079;
    public static final int crop__selector_pressed = 0x7f06007a;
    public static final int design_bottom_navigation_shadow_color = 0x7f06007b;
    public static final int design_default_color_primary = 0x7f06007c;
    public static final int design_default_color_primary_dark = 0x7f06007d;
    public static final int design_error = 0x7f06007e;
    public static final int design_fab_shadow_end_color = 0x7f06007f;
    public static final int design_fab_shadow_mid_color = 0x7f060080;
    public static final int design_fab_shadow_start_color = 0x7f060081;
    public static final int design_fab_stroke_end_inner_color = 0x7f060082;
    public static final int design_fab_stroke_end_outer_color = 0x7f060083;
    public static final int design_fab_stroke_top_inner_color = 0x7f060084;
    public static final int design_fab_stroke_top_outer_color = 0x7f060085;
    public static final int design_snackbar_background_color = 0x7f060086;
    public static final int design_tint_password_toggle = 0x7f060087;
    public static final int dialog_pro_color = 0x7f060088;
    public static final int dim_foreground_disabled_material_dark = 0x7f060089;
    public static final int dim_foreground_disabled_material_light = 0x7f06008a;
    public static final int dim_foreground_material_dark = 0x7f06008b;
    public static final int dim_foreground_material_light = 0x7f06008c;
    public static final int error_color_material_dark = 0x7f06008d;
    public static final int error_color_material_light = 0x7f06008e;
    public static final int font_black_0 = 0x7f06008f;
    public static final int font_black_1 = 0x7f060090;
    public static final int font_black_2 = 0x7f060091;
    public static final int font_black_3 = 0x7f060092;
    public static final int font_black_4 = 0x7f060093;
    public static final int font_black_5 = 0x7f060094;
    public static final int font_black_6 = 0x7f060095;
    public static final int foreground_material_dark = 0x7f060096;
    public static final int foreground_material_light = 0x7f060097;
    public static final int highlighted_text_material_dark = 0x7f060098;
    public static final int highlighted_text_material_light = 0x7f060099;
    /**
     * Whatever this name suggests, the field sits in the color block with the shared 0x06 type
     * byte, so it is resolved through a color getter like every other entry here.
     */
    public static final int ic_back_press = 0x7f06009a;
    public static final int ip_camera_pre = 0x7f06009b;
    public static final int ip_color_accent = 0x7f06009c;
    public static final int ip_color_press = 0x7f06009d;
    public static final int ip_color_primary = 0x7f06009e;
    public static final int ip_color_primary_dark = 0x7f06009f;
    public static final int ip_color_primary_trans = 0x7f0600a0;
    public static final int ip_crop_back = 0x7f0600a1;
    public static final int ip_crop_frame = 0x7f0600a2;
    public static final int ip_crop_guide = 0x7f0600a3;
    public static final int ip_crop_handle = 0x7f0600a4;
    public static final int ip_pb_back_color = 0x7f0600a5;
    public static final int ip_pb_color = 0x7f0600a6;
    public static final int ip_text_primary_inverted = 0x7f0600a7;
    public static final int ip_text_secondary_inverted = 0x7f0600a8;
    /**
     * line_10 through line_14 (0x7f0600aa to 0x7f0600ae) fall between line_1 (0x7f0600a9) and
     * line_2 (0x7f0600af), because the names sort as text. For example, line_1 plus one gives
     * line_10, not line_2. Code must never derive one of these IDs by adding an offset to another;
     * it must always name the field.
     */
    public static final int line_1 = 0x7f0600a9;
    public static final int line_10 = 0x7f0600aa;
    public static final int line_11 = 0x7f0600ab;
    public static final int line_12 = 0x7f0600ac;
    public static final int line_13 = 0x7f0600ad;
    public static final int line_14 = 0x7f0600ae;
    public static final int line_2 = 0x7f0600af;
    public static final int line_3 = 0x7f0600b0;
    public static final int line_4 = 0x7f0600b1;
    public static final int line_5 = 0x7f0600b2;
    public static final int line_6 = 0x7f0600b3;
    public static final int line_7 = 0x7f0600b4;
    public static final int line_8 = 0x7f0600b5;
    public static final int line_9 = 0x7f0600b6;
    public static final int login_packet = 0x7f0600b7;
    public static final int material_blue_grey_800 = 0x7f0600b8;
    public static final int material_blue_grey_900 = 0x7f0600b9;
    public static final int material_blue_grey_950 = 0x7f0600ba;
    public static final int material_deep_teal_200 = 0x7f0600bb;
    public static final int material_deep_teal_500 = 0x7f0600bc;
    public static final int material_grey_100 = 0x7f0600bd;
    public static final int material_grey_300 = 0x7f0600be;
    /**
     * material_grey_50 (0x7f0600bf) comes after material_grey_300 because '5' sorts after '3'. It
     * comes before material_grey_600 because '5' is below '6'.
     */
    public static final int material_grey_50 = 0x7f0600bf;
    public static final int material_grey_600 = 0x7f0600c0;
    public static final int material_grey_800 = 0x7f0600c1;
    public static final int material_grey_850 = 0x7f0600c2;
    public static final int material_grey_900 = 0x7f0600c3;
    public static final int mine_state_text_bg = 0x7f0600c4;
    public static final int module_mine_color_3 = 0x7f0600c5;
    public static final int module_mine_color_323236 = 0x7f0600c6;
    public static final int module_mine_color_454344 = 0x7f0600c7;
    public static final int module_mine_color_60 = 0x7f0600c8;
    public static final int module_mine_color_6a923a = 0x7f0600c9;
    public static final int module_mine_color_6c = 0x7f0600ca;
    public static final int module_mine_color_797979 = 0x7f0600cb;
    public static final int module_mine_color_818081 = 0x7f0600cc;
    public static final int module_mine_color_838181 = 0x7f0600cd;
    public static final int module_mine_color_857676 = 0x7f0600ce;
    public static final int module_mine_color_9b = 0x7f0600cf;
    /**
     * Java names are case-sensitive, so module_mine_color_A09E9E (0x7f0600d0) and
     * module_mine_color_a09e9e (0x7f0600d2) are two separate fields with separate IDs.
     * module_mine_color_F5A623 sorts between them because every uppercase letter comes before
     * every lowercase one.
     */
    public static final int module_mine_color_A09E9E = 0x7f0600d0;
    public static final int module_mine_color_F5A623 = 0x7f0600d1;
    /**
     * Changing the resource behind this lowercase name has no effect on the uppercase entry two
     * lines above, and references to one never resolve to the other.
     */
    public static final int module_mine_color_a09e9e = 0x7f0600d2;
    public static final int module_mine_color_d8d8d8 = 0x7f0600d3;
    public static final int module_mine_color_dbe3d7 = 0x7f0600d4;
    public static final int module_mine_color_e24c91 = 0x7f0600d5;
    public static final int module_mine_color_eb7db1 = 0x7f0600d6;
    public static final int module_mine_color_f8 = 0x7f0600d7;
    /**
     * IDs carry no grouping beyond their position. Entries that share a prefix sit together only
     * because their names sort together. The block stays contiguous and ordered only if every ID
     * after an inserted name also moves up by one.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0600d8;
    public static final int mtrl_bottom_nav_item_tint = 0x7f0600d9;
    public static final int mtrl_btn_bg_color_disabled = 0x7f0600da;
    public static final int mtrl_btn_bg_color_selector = 0x7f0600db;
    public static final int mtrl_btn_ripple_color = 0x7f0600dc;
    public static final int mtrl_btn_stroke_color_selector = 0x7f0600dd;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0600de;
    public static final int mtrl_btn_text_color_disabled = 0x7f0600df;
    public static final int mtrl_btn_text_color_selector = 0x7f0600e0;
    public static final int mtrl_btn_transparent_bg_color = 0x7f0600e1;
    public static final int mtrl_chip_background_color = 0x7f0600e2;
    public static final int mtrl_chip_close_icon_tint = 0x7f0600e3;
    public static final int mtrl_chip_ripple_color = 0x7f0600e4;
    public static final int mtrl_chip_text_color = 0x7f0600e5;
    public static final int mtrl_fab_ripple_color = 0x7f0600e6;
    public static final int mtrl_scrim_color = 0x7f0600e7;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f0600e8;
    public static final int mtrl_tabs_icon_color_selector = 0x7f0600e9;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0600ea;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0600eb;
    public static final int mtrl_tabs_ripple_color = 0x7f0600ec;
    public static final int mtrl_text_btn_text_color_selector = 0x7f0600ed;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0600ee;
    public static final int mtrl_textinput_disabled_color = 0x7f0600ef;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0600f0;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0600f1;
    public static final int notification_action_color_filter = 0x7f0600f2;
    public static final int notification_icon_bg_color = 0x7f0600f3;
    public static final int notification_material_background_media_default_color = 0x7f0600f4;
    public static final int pbdialog_bg = 0x7f0600f5;
    public static final int pickerview_bgColor_default = 0x7f0600f6;
    public static final int pickerview_bgColor_overlay = 0x7f0600f7;
    public static final int pickerview_bg_topbar = 0x7f0600f8;
    public static final int pickerview_timebtn_nor = 0x7f0600f9;
    public static final int pickerview_timebtn_pre = 0x7f0600fa;
    public static final int pickerview_topbar_title = 0x7f0600fb;
    public static final int pickerview_wheelview_textcolor_center = 0x7f0600fc;
    public static final int pickerview_wheelview_textcolor_divider = 0x7f0600fd;
    public static final int pickerview_wheelview_textcolor_out = 0x7f0600fe;
    public static final int primary_dark_material_dark = 0x7f0600ff;
    public static final int primary_dark_material_light = 0x7f060100;
    public static final int primary_material_dark = 0x7f060101;
    public static final int primary_material_light = 0x7f060102;
    public static final int primary_text_default_material_dark = 0x7f060103;
    public static final int primary_text_default_material_light = 0x7f060104;
    public static final int primary_text_disabled_material_dark = 0x7f060105;
    public static final int primary_text_disabled_material_light = 0x7f060106;
    public static final int qmui_btn_blue_bg = 0x7f060107;
    public static final int qmui_btn_blue_border = 0x7f060108;
    public static final int qmui_btn_blue_text = 0x7f060109;
    public static final int qmui_common_list_item_text_color = 0x7f06010a;
    /**
     * Segments that start with a digit sort before letters. Every qmui_config_color entry from
     * _10_pure_black through _75_white therefore comes before qmui_config_color_background
     * (0x7f060117).
     */
    public static final int qmui_config_color_10_pure_black = 0x7f06010b;
    public static final int qmui_config_color_10_white = 0x7f06010c;
    public static final int qmui_config_color_15_pure_black = 0x7f06010d;
    public static final int qmui_config_color_15_white = 0x7f06010e;
    public static final int qmui_config_color_25_pure_black = 0x7f06010f;
    public static final int qmui_config_color_25_white = 0x7f060110;
    public static final int qmui_config_color_50_blue = 0x7f060111;
    public static final int qmui_config_color_50_pure_black = 0x7f060112;
    public static final int qmui_config_color_50_white = 0x7f060113;
    public static final int qmui_config_color_60_pure_black = 0x7f060114;
    public static final int qmui_config_color_75_pure_black = 0x7f060115;
    public static final int qmui_config_color_75_white = 0x7f060116;
    public static final int qmui_config_color_background = 0x7f060117;
    public static final int qmui_config_color_background_pressed = 0x7f060118;
    public static final int qmui_config_color_black = 0x7f060119;
    public static final int qmui_config_color_blue = 0x7f06011a;
    public static final int qmui_config_color_gray_1 = 0x7f06011b;
    public static final int qmui_config_color_gray_2 = 0x7f06011c;
    public static final int qmui_config_color_gray_3 = 0x7f06011d;
    public static final int qmui_config_color_gray_4 = 0x7f06011e;
    public static final int qmui_config_color_gray_5 = 0x7f06011f;
    public static final int qmui_config_color_gray_6 = 0x7f060120;
    public static final int qmui_config_color_gray_7 = 0x7f060121;
    public static final int qmui_config_color_gray_8 = 0x7f060122;
    public static final int qmui_config_color_gray_9 = 0x7f060123;
    public static final int qmui_config_color_link = 0x7f060124;
    public static final int qmui_config_color_pressed = 0x7f060125;
    public static final int qmui_config_color_pure_black = 0x7f060126;
    public static final int qmui_config_color_red = 0x7f060127;
    /**
     * A name that is a prefix of another comes first. That is why this entry (0x7f060128) precedes
     * qmui_config_color_separator_darken (0x7f060129).
     */
    public static final int qmui_config_color_separator = 0x7f060128;
    public static final int qmui_config_color_separator_darken = 0x7f060129;
    public static final int qmui_config_color_transparent = 0x7f06012a;
    public static final int qmui_config_color_white = 0x7f06012b;
    public static final int qmui_drawable_color_list_pressed = 0x7f06012c;
    public static final int qmui_drawable_color_list_separator = 0x7f06012d;
    public static final int qmui_group_list_section_header_text_color = 0x7f06012e;
    public static final int qmui_s_link_color = 0x7f06012f;
    public static final int qmui_s_list_item_text_color = 0x7f060130;
    public static final int qmui_s_switch_text_color = 0x7f060131;
    public static final int qmui_s_transparent = 0x7f060132;
    public static final int qmui_tab_segment_bottom_line_color = 0x7f060133;
    public static final int qmui_tab_segment_text_color = 0x7f060134;
    public static final int qmui_topbar_text_color = 0x7f060135;
    public static final int radiusImageView_border_color = 0x7f060136;
    public static final int radiusImageView_selected_border_color = 0x7f060137;
    public static final int radiusImageView_selected_mask_color = 0x7f060138;
    /**
     * The same prefix rule applies here: red (0x7f060139) comes right before red_packet
     * (0x7f06013a).
     */
    public static final int red = 0x7f060139;
    public static final int red_packet = 0x7f06013a;
    public static final int ripple_material_dark = 0x7f06013b;
    public static final int ripple_material_light = 0x7f06013c;
    /**
     * s_app_color_blue_2 sorts before secondary_text_default_material_dark because the underscore
     * after 's' (0x5f) is below 'e' (0x65).
     */
    public static final int s_app_color_blue_2 = 0x7f06013d;
    public static final int s_app_color_gray = 0x7f06013e;
    public static final int s_btn_blue_bg = 0x7f06013f;
    public static final int s_btn_blue_border = 0x7f060140;
    public static final int s_btn_blue_text = 0x7f060141;
    public static final int s_topbar_btn_color = 0x7f060142;
    public static final int secondary_text_default_material_dark = 0x7f060143;
    public static final int secondary_text_default_material_light = 0x7f060144;
    public static final int secondary_text_disabled_material_dark = 0x7f060145;
    public static final int secondary_text_disabled_material_light = 0x7f060146;
    /**
     * Passing an ID that is missing from the running app's resource table makes the Resources
     * getter throw Resources.NotFoundException. The constants here must therefore come from the
     * same build as the packaged resources.
     */
    public static final int selector_color = 0x7f060147;
    public static final int selector_home_sub_cate_color = 0x7f060148;
    public static final int selector_order_money_info_color = 0x7f060149;
    public static final int switch_thumb_disabled_material_dark = 0x7f06014a;
    public static final int switch_thumb_disabled_material_light = 0x7f06014b;
    public static final int switch_thumb_material_dark = 0x7f06014c;
    public static final int switch_thumb_material_light = 0x7f06014d;
    public static final int switch_thumb_normal_material_dark = 0x7f06014e;
    public static final int switch_thumb_normal_material_light = 0x7f06014f;
    public static final int tab_panel_bg = 0x7f060150;
    public static final int tab_panel_divider = 0x7f060151;
    public static final int tab_screen_selector = 0x7f060152;
    public static final int tab_text_selector = 0x7f060153;
    public static final int textcolor_1 = 0x7f060154;
    public static final int textcolor_2 = 0x7f060155;
    public static final int textcolor_3 = 0x7f060156;
    public static final int textcolor_4 = 0x7f060157;
    public static final int textcolor_5 = 0x7f060158;
    public static final int textcolor_6 = 0x7f060159;
    public static final int textcolor_7 = 0x7f06015a;
    public static final int textcolor_8 = 0x7f06015b;
    public static final int textcolor_9 = 0x7f06015c;
    /**
     * tool_bar_color1 (0x7f06015e) follows tool_bar_color as its prefix extension. It precedes
     * tooltip_background_dark because the underscore in tool_ sorts below the 't' in toolt.
     */
    public static final int tool_bar_color = 0x7f06015d;
    public static final int tool_bar_color1 = 0x7f06015e;
    public static final int tooltip_background_dark = 0x7f06015f;
    public static final int tooltip_background_light = 0x7f060160;
    /**
     * transparent (0x7f060161) and transparent_a1 (0x7f060162) are separate entries, and reading
     * one never yields the other.
     */
    public static final int transparent = 0x7f060161;
    public static final int transparent_a1 = 0x7f060162;
    public static final int viewfinder_corner = 0x7f060163;
    public static final int viewfinder_frame = 0x7f060164;
    public static final int viewfinder_laser = 0x7f060165;
    public static final int viewfinder_mask = 0x7f060166;
    public static final int viewfinder_result_point_color = 0x7f060167;
    public static final int viewfinder_text_color = 0x7f060168;
    /**
     * The white series follows the same text ordering as the black series. white5 (0x7f06016e)
     * falls after white30 because the suffixes compare character by character.
     */
    public static final int white = 0x7f060169;
    public static final int white15 = 0x7f06016a;
    public static final int white18 = 0x7f06016b;
    public static final int white20 = 0x7f06016c;
    public static final int white30 = 0x7f06016d;
    public static final int white5 = 0x7f06016e;
    public static final int white52 = 0x7f06016f;
    public static final int white60 = 0x7f060170;
    public static final int white70 = 0x7f060171;
    public static final int white8 = 0x7f060172;
    /**
     * Last entry in the block. 0x7f060173 has entry index 0x173, which is 371, and index 0 is the
     * first field, so the block holds 372 IDs, one for each declared field. Any added color keeps
     * the block contiguous and ordered only if its name sorts after white80 or the later IDs move
     * up to make room.
     */
    public static final int white80 = 0x7f060173;
}
