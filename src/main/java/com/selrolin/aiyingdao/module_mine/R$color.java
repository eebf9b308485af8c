/*
 * Maps each color resource name to a fixed int identifier. Calling code reads a field and passes
 * its value to the platform's resource lookup, which returns the actual color. The class has no
 * methods and no state beyond these constants. Values rise with the names in ASCII order, starting
 * at 2131099648 and ending at 2131100019, with a few values skipped along the way.
 */
package com.selrolin.aiyingdao.module_mine;

/**
 * The class is final and holds only static final int fields initialised by constants. Java copies
 * such a value into every class that reads it when that class is compiled. If a number here
 * changes, code compiled against the old number keeps using it until that code is rebuilt.
 */
public final class R$color {
    /**
     * This is the lowest identifier in the table. Its name sorts first because underscore (95)
     * comes before lowercase letters in ASCII. Each following field is one higher than the one
     * before it, except at the few gaps, so 2131099649 is _xpopup_list_divider and 2131099650 is
     * _xpopup_title_color.
     */
    public static final int _xpopup_content_color = 2131099648;
    public static final int _xpopup_list_divider = 2131099649;
    public static final int _xpopup_title_color = 2131099650;
    /**
     * The abc_ run holds 24 consecutive identifiers, from 2131099651 to 2131099674. Like every
     * field here, the value names a resource and is not a color value, so drawing with it or
     * comparing it to a color int without a lookup gives an unrelated number.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099651;
    public static final int abc_background_cache_hint_selector_material_light = 2131099652;
    public static final int abc_btn_colored_borderless_text_material = 2131099653;
    public static final int abc_btn_colored_text_material = 2131099654;
    public static final int abc_color_highlight_material = 2131099655;
    public static final int abc_hint_foreground_material_dark = 2131099656;
    public static final int abc_hint_foreground_material_light = 2131099657;
    public static final int abc_input_method_navigation_guard = 2131099658;
    public static final int abc_primary_text_disable_only_material_dark = 2131099659;
    public static final int abc_primary_text_disable_only_material_light = 2131099660;
    public static final int abc_primary_text_material_dark = 2131099661;
    public static final int abc_primary_text_material_light = 2131099662;
    public static final int abc_search_url_text = 2131099663;
    public static final int abc_search_url_text_normal = 2131099664;
    public static final int abc_search_url_text_pressed = 2131099665;
    public static final int abc_search_url_text_selected = 2131099666;
    public static final int abc_secondary_text_material_dark = 2131099667;
    public static final int abc_secondary_text_material_light = 2131099668;
    public static final int abc_tint_btn_checkable = 2131099669;
    public static final int abc_tint_default = 2131099670;
    public static final int abc_tint_edittext = 2131099671;
    public static final int abc_tint_seek_thumb = 2131099672;
    public static final int abc_tint_spinner = 2131099673;
    public static final int abc_tint_switch_track = 2131099674;
    public static final int accent_material_dark = 2131099675;
    public static final int accent_material_light = 2131099676;
    public static final int app_color_blue = 2131099677;
    public static final int app_color_blue_2 = 2131099678;
    /**
     * app_color_blue_2_disabled sorts before app_color_blue_disabled because '2' (50) comes before
     * 'd' (100). Their identifiers follow that order: 2131099679 for the first, 2131099681 for the
     * second.
     */
    public static final int app_color_blue_2_disabled = 2131099679;
    public static final int app_color_blue_2_pressed = 2131099680;
    public static final int app_color_blue_disabled = 2131099681;
    public static final int app_color_blue_pressed = 2131099682;
    public static final int app_color_description = 2131099683;
    /**
     * The nine app_color_theme_ fields run from 2131099684 to 2131099692. With single-digit
     * suffixes, text order and numeric order agree.
     */
    public static final int app_color_theme_1 = 2131099684;
    public static final int app_color_theme_2 = 2131099685;
    public static final int app_color_theme_3 = 2131099686;
    public static final int app_color_theme_4 = 2131099687;
    public static final int app_color_theme_5 = 2131099688;
    public static final int app_color_theme_6 = 2131099689;
    public static final int app_color_theme_7 = 2131099690;
    public static final int app_color_theme_8 = 2131099691;
    public static final int app_color_theme_9 = 2131099692;
    public static final int background_floating_material_dark = 2131099693;
    public static final int background_floating_material_light = 2131099694;
    public static final int background_material_dark = 2131099695;
    public static final int background_material_light = 2131099696;
    public static final int bar_divider = 2131099697;
    public static final int black = 2131099698;
    /**
     * Numeric suffixes sort as text, not as numbers. black15, black18, black20 and black30 come
     * before black5, so black5 is 2131099703 while black15 is 2131099699. A larger suffix does not
     * mean a larger identifier.
     */
    public static final int black15 = 2131099699;
    public static final int black18 = 2131099700;
    public static final int black20 = 2131099701;
    public static final int black30 = 2131099702;
    public static final int black5 = 2131099703;
    public static final int black52 = 2131099704;
    public static final int black60 = 2131099705;
    public static final int black70 = 2131099706;
    public static final int black8 = 2131099707;
    public static final int blue = 2131099708;
    public static final int bright_foreground_disabled_material_dark = 2131099709;
    public static final int bright_foreground_disabled_material_light = 2131099710;
    public static final int bright_foreground_inverse_material_dark = 2131099711;
    public static final int bright_foreground_inverse_material_light = 2131099712;
    public static final int bright_foreground_material_dark = 2131099713;
    public static final int bright_foreground_material_light = 2131099714;
    public static final int btn_filled_blue_bg_disabled = 2131099715;
    public static final int btn_filled_blue_bg_normal = 2131099716;
    public static final int btn_filled_blue_bg_pressed = 2131099717;
    public static final int btn_ghost_blue_border_disabled = 2131099718;
    public static final int btn_ghost_blue_border_normal = 2131099719;
    public static final int btn_ghost_blue_border_pressed = 2131099720;
    public static final int btn_ghost_blue_text_disabled = 2131099721;
    public static final int btn_ghost_blue_text_normal = 2131099722;
    public static final int btn_ghost_blue_text_pressed = 2131099723;
    public static final int button_material_dark = 2131099724;
    public static final int button_material_light = 2131099725;
    public static final int cardview_dark_background = 2131099726;
    public static final int cardview_light_background = 2131099727;
    public static final int cardview_shadow_end_color = 2131099728;
    public static final int cardview_shadow_start_color = 2131099729;
    public static final int click_down_bg = 2131099730;
    /**
     * No field here has the value 2131099731, so the sequence jumps by two after click_down_bg
     * (2131099730). Code that finds an identifier by adding an offset to a neighbour would land on
     * a value with no field. colorHelper_ sorts before color_ because 'H' (72) comes before '_'
     * (95).
     */
    public static final int colorHelper_square_alpha_background = 2131099732;
    public static final int colorHelper_square_from_ratio_background = 2131099733;
    public static final int colorHelper_square_to_ratio_background = 2131099734;
    /**
     * Two more values, 2131099735 and 2131099736, have no field. The sequence goes from
     * colorHelper_square_to_ratio_background at 2131099734 straight to 2131099737 here.
     */
    public static final int color_00b2b3 = 2131099737;
    public static final int color_1a6e1afa = 2131099738;
    public static final int color_1acc9133 = 2131099739;
    public static final int color_27abe2 = 2131099740;
    public static final int color_333333 = 2131099741;
    public static final int color_454344 = 2131099742;
    /**
     * color_454344 comes before color_47 because they first differ at '5' versus '7'. In the same
     * way, color_666 comes before color_6e1afa ('6' before 'e'), and color_99 comes before
     * color_999999 (the shorter name first).
     */
    public static final int color_47 = 2131099743;
    public static final int color_666 = 2131099744;
    public static final int color_6e1afa = 2131099745;
    public static final int color_99 = 2131099746;
    public static final int color_999999 = 2131099747;
    public static final int color_a39b90 = 2131099748;
    public static final int color_c1c1c1 = 2131099749;
    public static final int color_cc9133 = 2131099750;
    public static final int color_e24c91 = 2131099751;
    public static final int color_e6e6e6 = 2131099752;
    public static final int color_ea2020 = 2131099753;
    public static final int color_ec3493 = 2131099754;
    public static final int color_eeeeee = 2131099755;
    public static final int color_efefef = 2131099756;
    public static final int color_f2f2f2 = 2131099757;
    public static final int color_f4f4f4 = 2131099758;
    public static final int color_f80d0d = 2131099759;
    public static final int color_f8f8f8 = 2131099760;
    public static final int color_fa1a7e = 2131099761;
    public static final int color_ff3d3d = 2131099762;
    /**
     * color_ffe24c91 (2131099763) and color_e24c91 (2131099751) are separate identifiers. A lookup
     * through one does not involve the other, and swapping their names in calling code changes
     * which resource is read.
     */
    public static final int color_ffe24c91 = 2131099763;
    public static final int color_home = 2131099764;
    public static final int common_color = 2131099765;
    public static final int confirm_button = 2131099766;
    public static final int crop__button_bar = 2131099767;
    public static final int crop__button_text = 2131099768;
    public static final int crop__selector_focused = 2131099769;
    public static final int crop__selector_pressed = 2131099770;
    public static final int design_bottom_navigation_shadow_color = 2131099771;
    /**
     * The design_ fields run without a gap from 2131099771 to 2131099783, 13 in all.
     */
    public static final int design_default_color_primary = 2131099772;
    public static final int design_default_color_primary_dark = 2131099773;
    public static final int design_error = 2131099774;
    public static final int design_fab_shadow_end_color = 2131099775;
    public static final int design_fab_shadow_mid_color = 2131099776;
    public static final int design_fab_shadow_start_color = 2131099777;
    public static final int design_fab_stroke_end_inner_color = 2131099778;
    public static final int design_fab_stroke_end_outer_color = 2131099779;
    public static final int design_fab_stroke_top_inner_color = 2131099780;
    public static final int design_fab_stroke_top_outer_color = 2131099781;
    public static final int design_snackbar_background_color = 2131099782;
    public static final int design_tint_password_toggle = 2131099783;
    public static final int dialog_pro_color = 2131099784;
    public static final int dim_foreground_disabled_material_dark = 2131099785;
    public static final int dim_foreground_disabled_material_light = 2131099786;
    public static final int dim_foreground_material_dark = 2131099787;
    public static final int dim_foreground_material_light = 2131099788;
    public static final int error_color_material_dark = 2131099789;
    public static final int error_color_material_light = 2131099790;
    /**
     * The seven font_black_ fields run from 2131099791 to 2131099797 in suffix order, which
     * matches numeric order because each suffix is a single digit.
     */
    public static final int font_black_0 = 2131099791;
    public static final int font_black_1 = 2131099792;
    public static final int font_black_2 = 2131099793;
    public static final int font_black_3 = 2131099794;
    public static final int font_black_4 = 2131099795;
    public static final int font_black_5 = 2131099796;
    public static final int font_black_6 = 2131099797;
    public static final int foreground_material_dark = 2131099798;
    public static final int foreground_material_light = 2131099799;
    public static final int highlighted_text_material_dark = 2131099800;
    public static final int highlighted_text_material_light = 2131099801;
    public static final int ic_back_press = 2131099802;
    public static final int ip_camera_pre = 2131099803;
    public static final int ip_color_accent = 2131099804;
    public static final int ip_color_press = 2131099805;
    public static final int ip_color_primary = 2131099806;
    public static final int ip_color_primary_dark = 2131099807;
    public static final int ip_color_primary_trans = 2131099808;
    public static final int ip_crop_back = 2131099809;
    public static final int ip_crop_frame = 2131099810;
    public static final int ip_crop_guide = 2131099811;
    public static final int ip_crop_handle = 2131099812;
    public static final int ip_pb_back_color = 2131099813;
    public static final int ip_pb_color = 2131099814;
    public static final int ip_text_primary_inverted = 2131099815;
    public static final int ip_text_secondary_inverted = 2131099816;
    /**
     * line_10 through line_14 sit between line_1 and line_2 because names sort as text. As a
     * result, line_1 is 2131099817, line_10 is 2131099818 and line_2 is 2131099823.
     */
    public static final int line_1 = 2131099817;
    public static final int line_10 = 2131099818;
    public static final int line_11 = 2131099819;
    public static final int line_12 = 2131099820;
    public static final int line_13 = 2131099821;
    public static final int line_14 = 2131099822;
    public static final int line_2 = 2131099823;
    public static final int line_3 = 2131099824;
    public static final int line_4 = 2131099825;
    public static final int line_5 = 2131099826;
    public static final int line_6 = 2131099827;
    public static final int line_7 = 2131099828;
    public static final int line_8 = 2131099829;
    public static final int line_9 = 2131099830;
    public static final int login_packet = 2131099831;
    public static final int material_blue_grey_800 = 2131099832;
    public static final int material_blue_grey_900 = 2131099833;
    public static final int material_blue_grey_950 = 2131099834;
    public static final int material_deep_teal_200 = 2131099835;
    public static final int material_deep_teal_500 = 2131099836;
    public static final int material_grey_100 = 2131099837;
    public static final int material_grey_300 = 2131099838;
    public static final int material_grey_50 = 2131099839;
    public static final int material_grey_600 = 2131099840;
    public static final int material_grey_800 = 2131099841;
    public static final int material_grey_850 = 2131099842;
    public static final int material_grey_900 = 2131099843;
    public static final int mine_state_text_bg = 2131099844;
    public static final int module_mine_color_3 = 2131099845;
    public static final int module_mine_color_323236 = 2131099846;
    /**
     * module_mine_color_454344 (2131099847) is not the same identifier as color_454344
     * (2131099742), even though the suffixes match. Calling code must pick the exact name it
     * means.
     */
    public static final int module_mine_color_454344 = 2131099847;
    public static final int module_mine_color_60 = 2131099848;
    public static final int module_mine_color_6a923a = 2131099849;
    public static final int module_mine_color_6c = 2131099850;
    public static final int module_mine_color_797979 = 2131099851;
    public static final int module_mine_color_818081 = 2131099852;
    public static final int module_mine_color_838181 = 2131099853;
    public static final int module_mine_color_857676 = 2131099854;
    public static final int module_mine_color_9b = 2131099855;
    /**
     * module_mine_color_A09E9E and module_mine_color_a09e9e differ only in letter case, yet Java
     * treats them as two fields, 2131099856 and 2131099858. Uppercase sorts before lowercase,
     * which is why module_mine_color_F5A623, at 2131099857, falls between them.
     */
    public static final int module_mine_color_A09E9E = 2131099856;
    public static final int module_mine_color_F5A623 = 2131099857;
    public static final int module_mine_color_a09e9e = 2131099858;
    public static final int module_mine_color_d8d8d8 = 2131099859;
    public static final int module_mine_color_dbe3d7 = 2131099860;
    public static final int module_mine_color_e24c91 = 2131099861;
    public static final int module_mine_color_eb7db1 = 2131099862;
    public static final int module_mine_color_f8 = 2131099863;
    /**
     * The mtrl_ group spans 26 consecutive identifiers, from 2131099864 to 2131099889.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099864;
    public static final int mtrl_bottom_nav_item_tint = 2131099865;
    public static final int mtrl_btn_bg_color_disabled = 2131099866;
    public static final int mtrl_btn_bg_color_selector = 2131099867;
    public static final int mtrl_btn_ripple_color = 2131099868;
    public static final int mtrl_btn_stroke_color_selector = 2131099869;
    public static final int mtrl_btn_text_btn_ripple_color = 2131099870;
    public static final int mtrl_btn_text_color_disabled = 2131099871;
    public static final int mtrl_btn_text_color_selector = 2131099872;
    public static final int mtrl_btn_transparent_bg_color = 2131099873;
    public static final int mtrl_chip_background_color = 2131099874;
    public static final int mtrl_chip_close_icon_tint = 2131099875;
    public static final int mtrl_chip_ripple_color = 2131099876;
    public static final int mtrl_chip_text_color = 2131099877;
    public static final int mtrl_fab_ripple_color = 2131099878;
    public static final int mtrl_scrim_color = 2131099879;
    public static final int mtrl_tabs_colored_ripple_color = 2131099880;
    public static final int mtrl_tabs_icon_color_selector = 2131099881;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131099882;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131099883;
    public static final int mtrl_tabs_ripple_color = 2131099884;
    public static final int mtrl_text_btn_text_color_selector = 2131099885;
    public static final int mtrl_textinput_default_box_stroke_color = 2131099886;
    public static final int mtrl_textinput_disabled_color = 2131099887;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131099888;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131099889;
    public static final int notification_action_color_filter = 2131099890;
    public static final int notification_icon_bg_color = 2131099891;
    public static final int notification_material_background_media_default_color = 2131099892;
    public static final int pbdialog_bg = 2131099893;
    /**
     * The nine pickerview_ fields run without a gap from 2131099894 to 2131099902.
     */
    public static final int pickerview_bgColor_default = 2131099894;
    public static final int pickerview_bgColor_overlay = 2131099895;
    public static final int pickerview_bg_topbar = 2131099896;
    public static final int pickerview_timebtn_nor = 2131099897;
    public static final int pickerview_timebtn_pre = 2131099898;
    public static final int pickerview_topbar_title = 2131099899;
    public static final int pickerview_wheelview_textcolor_center = 2131099900;
    public static final int pickerview_wheelview_textcolor_divider = 2131099901;
    public static final int pickerview_wheelview_textcolor_out = 2131099902;
    public static final int primary_dark_material_dark = 2131099903;
    public static final int primary_dark_material_light = 2131099904;
    public static final int primary_material_dark = 2131099905;
    public static final int primary_material_light = 2131099906;
    public static final int primary_text_default_material_dark = 2131099907;
    public static final int primary_text_default_material_light = 2131099908;
    public static final int primary_text_disabled_material_dark = 2131099909;
    public static final int primary_text_disabled_material_light = 2131099910;
    /**
     * The qmui_config_color_ fields sort by the text after the prefix. The numbered ones, 10
     * through 75, come first (2131099915 to 2131099926). Named ones such as background, black and
     * blue follow from 2131099927.
     */
    public static final int qmui_btn_blue_bg = 2131099911;
    public static final int qmui_btn_blue_border = 2131099912;
    public static final int qmui_btn_blue_text = 2131099913;
    public static final int qmui_common_list_item_text_color = 2131099914;
    public static final int qmui_config_color_10_pure_black = 2131099915;
    public static final int qmui_config_color_10_white = 2131099916;
    public static final int qmui_config_color_15_pure_black = 2131099917;
    public static final int qmui_config_color_15_white = 2131099918;
    public static final int qmui_config_color_25_pure_black = 2131099919;
    public static final int qmui_config_color_25_white = 2131099920;
    public static final int qmui_config_color_50_blue = 2131099921;
    public static final int qmui_config_color_50_pure_black = 2131099922;
    public static final int qmui_config_color_50_white = 2131099923;
    public static final int qmui_config_color_60_pure_black = 2131099924;
    public static final int qmui_config_color_75_pure_black = 2131099925;
    public static final int qmui_config_color_75_white = 2131099926;
    public static final int qmui_config_color_background = 2131099927;
    public static final int qmui_config_color_background_pressed = 2131099928;
    public static final int qmui_config_color_black = 2131099929;
    public static final int qmui_config_color_blue = 2131099930;
    public static final int qmui_config_color_gray_1 = 2131099931;
    public static final int qmui_config_color_gray_2 = 2131099932;
    public static final int qmui_config_color_gray_3 = 2131099933;
    public static final int qmui_config_color_gray_4 = 2131099934;
    public static final int qmui_config_color_gray_5 = 2131099935;
    public static final int qmui_config_color_gray_6 = 2131099936;
    public static final int qmui_config_color_gray_7 = 2131099937;
    public static final int qmui_config_color_gray_8 = 2131099938;
    public static final int qmui_config_color_gray_9 = 2131099939;
    public static final int qmui_config_color_link = 2131099940;
    public static final int qmui_config_color_pressed = 2131099941;
    public static final int qmui_config_color_pure_black = 2131099942;
    public static final int qmui_config_color_red = 2131099943;
    public static final int qmui_config_color_separator = 2131099944;
    public static final int qmui_config_color_separator_darken = 2131099945;
    public static final int qmui_config_color_transparent = 2131099946;
    public static final int qmui_config_color_white = 2131099947;
    public static final int qmui_drawable_color_list_pressed = 2131099948;
    public static final int qmui_drawable_color_list_separator = 2131099949;
    public static final int qmui_group_list_section_header_text_color = 2131099950;
    public static final int qmui_s_link_color = 2131099951;
    public static final int qmui_s_list_item_text_color = 2131099952;
    public static final int qmui_s_switch_text_color = 2131099953;
    public static final int qmui_s_transparent = 2131099954;
    public static final int qmui_tab_segment_bottom_line_color = 2131099955;
    public static final int qmui_tab_segment_text_color = 2131099956;
    public static final int qmui_topbar_text_color = 2131099957;
    public static final int radiusImageView_border_color = 2131099958;
    public static final int radiusImageView_selected_border_color = 2131099959;
    public static final int radiusImageView_selected_mask_color = 2131099960;
    public static final int red = 2131099961;
    public static final int red_packet = 2131099962;
    public static final int ripple_material_dark = 2131099963;
    public static final int ripple_material_light = 2131099964;
    /**
     * s_app_color_blue_2 (2131099965) is a different identifier from app_color_blue_2
     * (2131099678). The extra prefix also places it far later in the sorted table.
     */
    public static final int s_app_color_blue_2 = 2131099965;
    public static final int s_app_color_gray = 2131099966;
    public static final int s_btn_blue_bg = 2131099967;
    public static final int s_btn_blue_border = 2131099968;
    public static final int s_btn_blue_text = 2131099969;
    public static final int s_topbar_btn_color = 2131099970;
    public static final int secondary_text_default_material_dark = 2131099971;
    public static final int secondary_text_default_material_light = 2131099972;
    public static final int secondary_text_disabled_material_dark = 2131099973;
    public static final int secondary_text_disabled_material_light = 2131099974;
    public static final int selector_color = 2131099975;
    public static final int selector_home_sub_cate_color = 2131099976;
    public static final int selector_order_money_info_color = 2131099977;
    public static final int switch_thumb_disabled_material_dark = 2131099978;
    public static final int switch_thumb_disabled_material_light = 2131099979;
    public static final int switch_thumb_material_dark = 2131099980;
    public static final int switch_thumb_material_light = 2131099981;
    public static final int switch_thumb_normal_material_dark = 2131099982;
    public static final int switch_thumb_normal_material_light = 2131099983;
    public static final int tab_panel_bg = 2131099984;
    public static final int tab_panel_divider = 2131099985;
    /**
     * No field here has 2131099986 or 2131099987, so the sequence jumps by three from
     * tab_panel_divider (2131099985). This is the last gap: every field from here to the end is
     * exactly one above the one before it.
     */
    public static final int textcolor_1 = 2131099988;
    public static final int textcolor_2 = 2131099989;
    public static final int textcolor_3 = 2131099990;
    public static final int textcolor_4 = 2131099991;
    public static final int textcolor_5 = 2131099992;
    public static final int textcolor_6 = 2131099993;
    public static final int textcolor_7 = 2131099994;
    public static final int textcolor_8 = 2131099995;
    public static final int textcolor_9 = 2131099996;
    public static final int tool_bar_color = 2131099997;
    public static final int tool_bar_color1 = 2131099998;
    public static final int tooltip_background_dark = 2131099999;
    public static final int tooltip_background_light = 2131100000;
    /**
     * The identifiers pass from 2131099999 to 2131100000 at tooltip_background_light with no break
     * in the sequence. Every value in the table stays well below Integer.MAX_VALUE (2147483647),
     * so all of them are positive ints.
     */
    public static final int transparent = 2131100001;
    public static final int transparent_a1 = 2131100002;
    public static final int viewfinder_corner = 2131100003;
    public static final int viewfinder_frame = 2131100004;
    public static final int viewfinder_laser = 2131100005;
    public static final int viewfinder_mask = 2131100006;
    public static final int viewfinder_result_point_color = 2131100007;
    public static final int viewfinder_text_color = 2131100008;
    /**
     * The white group uses the same suffixes as the black group plus white80. white80 sorts after
     * white8 because it is the longer name with the same prefix. white8 is 2131100018, and
     * white80, at 2131100019, is the highest identifier in the table.
     */
    public static final int white = 2131100009;
    public static final int white15 = 2131100010;
    public static final int white18 = 2131100011;
    public static final int white20 = 2131100012;
    public static final int white30 = 2131100013;
    public static final int white5 = 2131100014;
    public static final int white52 = 2131100015;
    public static final int white60 = 2131100016;
    public static final int white70 = 2131100017;
    public static final int white8 = 2131100018;
    public static final int white80 = 2131100019;
}
