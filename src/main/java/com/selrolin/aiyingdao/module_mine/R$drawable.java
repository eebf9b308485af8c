/*
 * Maps drawable names to int resource ids, one public static final int per name, so code can pass
 * a named field to Android calls that take a drawable resource id instead of writing a literal
 * number. Most fields get their value inline, which makes them compile-time constants. The 38
 * blank finals are assigned in the static block at the end, and each value fits into the numeric
 * sequence at the place where its field is declared. Every value shares the upper 16 bits 0x7f08,
 * so fields differ only in the low 16 bits. These range from 0x0006 at the first field to 0x0259
 * at the last, with gaps. There are no methods, and the only code that runs is the static
 * initializer, once, when the class is first initialized.
 */
package com.selrolin.aiyingdao.module_mine;

/**
 * The class is final, so no subclass can add or hide ids, and it holds no instance state, so every
 * use is a static field read. Inline-initialized fields are compile-time constants. Code compiled
 * against them therefore keeps its own copy of the number, and editing a value here changes
 * nothing in those callers until they are recompiled.
 */
public final class R$drawable {
    /**
     * 0x7f080006 is 2131230726 in decimal (0x7f080000 is 2131230720, plus 6), so a decimal id seen
     * at runtime can be converted back to hex to find its field. From this field down to
     * btn_radio_on_to_off_mtrl_animation, each value is exactly one more than the value above it,
     * running from 0x7f080006 to 0x7f08007c.
     */
    public static final int _xpopup_round3_bg = 0x7f080006;
    public static final int _xpopup_round3_dark_bg = 0x7f080007;
    public static final int _xpopup_shadow = 0x7f080008;
    /**
     * The abc_ names form one block inside that run. For example, abc_ab_share_pack_mtrl_alpha is
     * 0x7f080009 and the next field takes 0x7f08000a. Renaming a field breaks every source
     * reference to the old name at compile time, while the number itself is untouched.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;
    public static final int abc_action_bar_item_background_material = 0x7f08000a;
    public static final int abc_btn_borderless_material = 0x7f08000b;
    public static final int abc_btn_check_material = 0x7f08000c;
    public static final int abc_btn_check_material_anim = 0x7f08000d;
    /**
     * The _000 and _015 pair differ by one in value (0x7f08000e and 0x7f08000f). Nothing in this
     * class links them beyond being next to each other, so code that wants both must name both.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;
    public static final int abc_btn_colored_material = 0x7f080010;
    public static final int abc_btn_default_mtrl_shape = 0x7f080011;
    public static final int abc_btn_radio_material = 0x7f080012;
    public static final int abc_btn_radio_material_anim = 0x7f080013;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;
    public static final int abc_cab_background_internal_bg = 0x7f080018;
    public static final int abc_cab_background_top_material = 0x7f080019;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;
    public static final int abc_control_background_material = 0x7f08001b;
    public static final int abc_dialog_material_background = 0x7f08001c;
    public static final int abc_edit_text_material = 0x7f08001d;
    public static final int abc_ic_ab_back_material = 0x7f08001e;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;
    public static final int abc_ic_clear_material = 0x7f080020;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;
    public static final int abc_ic_go_search_api_material = 0x7f080022;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;
    public static final int abc_ic_menu_overflow_material = 0x7f080025;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;
    public static final int abc_ic_search_api_material = 0x7f080029;
    public static final int abc_ic_star_black_16dp = 0x7f08002a;
    public static final int abc_ic_star_black_36dp = 0x7f08002b;
    public static final int abc_ic_star_black_48dp = 0x7f08002c;
    public static final int abc_ic_star_half_black_16dp = 0x7f08002d;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002e;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002f;
    public static final int abc_ic_voice_search_api_material = 0x7f080030;
    public static final int abc_item_background_holo_dark = 0x7f080031;
    public static final int abc_item_background_holo_light = 0x7f080032;
    public static final int abc_list_divider_material = 0x7f080033;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080034;
    public static final int abc_list_focused_holo = 0x7f080035;
    public static final int abc_list_longpressed_holo = 0x7f080036;
    public static final int abc_list_pressed_holo_dark = 0x7f080037;
    public static final int abc_list_pressed_holo_light = 0x7f080038;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080039;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08003a;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08003b;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003c;
    public static final int abc_list_selector_holo_dark = 0x7f08003d;
    public static final int abc_list_selector_holo_light = 0x7f08003e;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003f;
    public static final int abc_popup_background_mtrl_mult = 0x7f080040;
    public static final int abc_ratingbar_indicator_material = 0x7f080041;
    public static final int abc_ratingbar_material = 0x7f080042;
    public static final int abc_ratingbar_small_material = 0x7f080043;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080044;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080045;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080046;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080047;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080048;
    public static final int abc_seekbar_thumb_material = 0x7f080049;
    public static final int abc_seekbar_tick_mark_material = 0x7f08004a;
    public static final int abc_seekbar_track_material = 0x7f08004b;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004c;
    public static final int abc_spinner_textfield_background_material = 0x7f08004d;
    public static final int abc_switch_thumb_material = 0x7f08004e;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004f;
    public static final int abc_tab_indicator_material = 0x7f080050;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080051;
    public static final int abc_text_cursor_material = 0x7f080052;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080053;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080054;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080055;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080056;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080057;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080058;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08005a;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005b;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005c;
    public static final int abc_textfield_search_material = 0x7f08005d;
    public static final int abc_vector_test = 0x7f08005e;
    /**
     * arrow_back (0x7f08005f), ic_arrow_back (0x7f080099) and icon_back (0x7f0800b6) are three
     * separate fields with three different ids. Nothing here aliases one to another, so swapping
     * one name for another changes which id a caller passes.
     */
    public static final int arrow_back = 0x7f08005f;
    public static final int avd_hide_password = 0x7f080060;
    public static final int avd_show_password = 0x7f080061;
    /**
     * The three bg_btn_ fields take consecutive ids 0x7f080062, 0x7f080063 and 0x7f080064 in
     * declaration order. They are still independent constants, so code that picks one by adding to
     * another depends on this exact order staying as written.
     */
    public static final int bg_btn_dis = 0x7f080062;
    public static final int bg_btn_nor = 0x7f080063;
    public static final int bg_btn_pre = 0x7f080064;
    public static final int bg_folder_item = 0x7f080065;
    public static final int bg_image_folder = 0x7f080066;
    /**
     * The twelve bga_banner_ fields run without a break from 0x7f080067 to 0x7f080072. Each name
     * maps to its own id, even where two names differ only in a suffix such as _bla and _black
     * (0x7f08006e and 0x7f08006f).
     */
    public static final int bga_banner_goods_selector_point_bla = 0x7f080067;
    public static final int bga_banner_point_disabled = 0x7f080068;
    public static final int bga_banner_point_enabled = 0x7f080069;
    public static final int bga_banner_point_normal = 0x7f08006a;
    public static final int bga_banner_point_sl = 0x7f08006b;
    public static final int bga_banner_selector_new_point_black = 0x7f08006c;
    public static final int bga_banner_selector_new_point_g = 0x7f08006d;
    public static final int bga_banner_selector_point_bla = 0x7f08006e;
    public static final int bga_banner_selector_point_black = 0x7f08006f;
    public static final int bga_banner_selector_point_g = 0x7f080070;
    public static final int bga_banner_selector_point_hollow = 0x7f080071;
    public static final int bga_banner_selector_point_solid = 0x7f080072;
    public static final int brvah_sample_footer_loading = 0x7f080073;
    public static final int brvah_sample_footer_loading_progress = 0x7f080074;
    public static final int btn_checkbox_checked_mtrl = 0x7f080075;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080076;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080077;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080078;
    public static final int btn_radio_off_mtrl = 0x7f080079;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08007a;
    public static final int btn_radio_on_mtrl = 0x7f08007b;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08007c;
    /**
     * The value jumps from 0x7f08007c on the field above to 0x7f080080 here, so ids are not dense.
     * Code that derives an id by adding an offset to another field, or sizes an array by
     * subtracting the first id, would land on 0x7f08007d to 0x7f08007f, values that no field in
     * this class holds.
     */
    public static final int circle_trans_black = 0x7f080080;
    public static final int common_bg_with_radius_and_border = 0x7f080081;
    public static final int common_shape_btn_white_16 = 0x7f080082;
    public static final int common_shape_coupon_active = 0x7f080083;
    public static final int common_shape_coupon_expire = 0x7f080084;
    public static final int crop__divider = 0x7f080085;
    public static final int crop__ic_cancel = 0x7f080086;
    public static final int crop__ic_done = 0x7f080087;
    public static final int crop__selectable_background = 0x7f080088;
    public static final int crop__texture = 0x7f080089;
    public static final int crop__tile = 0x7f08008a;
    public static final int design_bottom_navigation_item_background = 0x7f08008b;
    public static final int design_fab_background = 0x7f08008c;
    public static final int design_ic_visibility = 0x7f08008d;
    public static final int design_ic_visibility_off = 0x7f08008e;
    public static final int design_password_eye = 0x7f08008f;
    public static final int design_snackbar_background = 0x7f080090;
    public static final int dialog_round_button = 0x7f080091;
    public static final int dialog_shape_pbdialog = 0x7f080092;
    /**
     * The selrolin_ fields sit between dialog_shape_pbdialog (0x7f080092) and ic_arrow_back
     * (0x7f080099) and take 0x7f080093 through 0x7f080098. The run from dialog_ to ic_ therefore
     * has no break, whatever the alphabetical order of the names.
     */
    public static final int selrolin_login_bg = 0x7f080093;
    public static final int selrolin_login_et_bg = 0x7f080094;
    public static final int selrolin_login_icon_account = 0x7f080095;
    public static final int selrolin_login_icon_pwd = 0x7f080096;
    public static final int selrolin_login_logo = 0x7f080097;
    public static final int selrolin_select_box_n = 0x7f080098;
    public static final int ic_arrow_back = 0x7f080099;
    public static final int ic_check_white_48dp = 0x7f08009a;
    public static final int ic_clear_white_48dp = 0x7f08009b;
    public static final int ic_cover_shade = 0x7f08009c;
    /**
     * This is the first blank final, and the static block gives it 0x7f08009d, which falls between
     * ic_cover_shade (0x7f08009c) and ic_error_outline_white_48dp (0x7f08009e). Because it has no
     * inline constant, Java does not treat it as a compile-time constant. It cannot be a switch
     * case label, and each read goes to this class at runtime, first triggering class
     * initialization.
     */
    public static final int ic_default_image;
    public static final int ic_error_outline_white_48dp = 0x7f08009e;
    public static final int ic_info_outline_white_48dp = 0x7f08009f;
    public static final int ic_launcher = 0x7f0800a0;
    /**
     * ic_launcher is 0x7f0800a0 and this field is 0x7f0800a2, so no field here takes 0x7f0800a1.
     */
    public static final int ic_mtrl_chip_checked_black = 0x7f0800a2;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800a3;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800a4;
    public static final int ic_no_data = 0x7f0800a5;
    public static final int ic_toys_black_48dp = 0x7f0800a6;
    public static final int ic_vector_check = 0x7f0800a7;
    public static final int ic_vector_delete = 0x7f0800a8;
    /**
     * This blank pair gets 0x7f0800a9 and 0x7f0800aa in the static block, filling the space
     * between ic_vector_delete (0x7f0800a8) and ico_order_delete (0x7f0800ab). The _nor and _sl
     * variants are one apart, but only the ico_order_ fields around them are compile-time
     * constants.
     */
    public static final int ico_order_check_nor;
    public static final int ico_order_check_sl;
    public static final int ico_order_delete = 0x7f0800ab;
    public static final int ico_order_edit = 0x7f0800ac;
    public static final int ico_order_pay_delete = 0x7f0800ad;
    public static final int ico_order_select = 0x7f0800ae;
    public static final int ico_order_success = 0x7f0800af;
    public static final int ico_order_unselect = 0x7f0800b0;
    public static final int ico_pay_uncheck = 0x7f0800b1;
    public static final int icon_add_cart_bg = 0x7f0800b2;
    public static final int icon_arrow = 0x7f0800b3;
    public static final int icon_avatar_index_nor = 0x7f0800b4;
    public static final int icon_avatar_normal = 0x7f0800b5;
    /**
     * The static block assigns 0x7f0800b6, placing this field between icon_avatar_normal
     * (0x7f0800b5) and icon_banner_normal (0x7f0800b7).
     */
    public static final int icon_back;
    public static final int icon_banner_normal = 0x7f0800b7;
    public static final int icon_bg = 0x7f0800b8;
    public static final int icon_cart_add_diable = 0x7f0800b9;
    public static final int icon_cart_add_enabled = 0x7f0800ba;
    public static final int icon_cart_arrow_gray_down = 0x7f0800bb;
    public static final int icon_cart_clean = 0x7f0800bc;
    public static final int icon_cart_sub_disable = 0x7f0800bd;
    public static final int icon_cart_sub_enabled = 0x7f0800be;
    public static final int icon_cart_white = 0x7f0800bf;
    public static final int icon_cat_down = 0x7f0800c0;
    /**
     * Three blank finals in a row take 0x7f0800c1, 0x7f0800c2 and 0x7f0800c3 from the static
     * block, after icon_cat_down (0x7f0800c0) and before icon_clean_lose (0x7f0800c4). Switch
     * statements over these three ids must use if/else, since none is a constant expression.
     */
    public static final int icon_cat_index_nor;
    public static final int icon_check_nor;
    public static final int icon_check_sl;
    public static final int icon_clean_lose = 0x7f0800c4;
    public static final int icon_cus_fill = 0x7f0800c5;
    public static final int icon_default_network = 0x7f0800c6;
    public static final int icon_default_null = 0x7f0800c7;
    public static final int icon_details_cus = 0x7f0800c8;
    public static final int icon_gifts_bg = 0x7f0800c9;
    public static final int icon_gifts_detail_bg = 0x7f0800ca;
    public static final int icon_gifts_title = 0x7f0800cb;
    public static final int icon_goods_bg = 0x7f0800cc;
    public static final int icon_goods_bg_stuo = 0x7f0800cd;
    public static final int icon_goods_detail_bg = 0x7f0800ce;
    /**
     * The 33 icon_home_ fields run without a break from 0x7f0800cf to 0x7f0800ef. The three
     * icon_home_rank_ names take 0x7f0800df, 0x7f0800e0 and 0x7f0800e1 in first, second, third
     * order.
     */
    public static final int icon_home_ad = 0x7f0800cf;
    public static final int icon_home_buy_gift = 0x7f0800d0;
    public static final int icon_home_coupon = 0x7f0800d1;
    public static final int icon_home_discount = 0x7f0800d2;
    public static final int icon_home_enter_null = 0x7f0800d3;
    public static final int icon_home_full_gift = 0x7f0800d4;
    public static final int icon_home_gift_activity = 0x7f0800d5;
    public static final int icon_home_img = 0x7f0800d6;
    public static final int icon_home_integral_change = 0x7f0800d7;
    public static final int icon_home_jg_order_meeting = 0x7f0800d8;
    public static final int icon_home_logo = 0x7f0800d9;
    public static final int icon_home_new_msg = 0x7f0800da;
    public static final int icon_home_new_search = 0x7f0800db;
    public static final int icon_home_order_activity = 0x7f0800dc;
    public static final int icon_home_order_meeting = 0x7f0800dd;
    public static final int icon_home_rank_detail = 0x7f0800de;
    public static final int icon_home_rank_first = 0x7f0800df;
    public static final int icon_home_rank_second = 0x7f0800e0;
    public static final int icon_home_rank_third = 0x7f0800e1;
    public static final int icon_home_register = 0x7f0800e2;
    public static final int icon_home_search_down = 0x7f0800e3;
    public static final int icon_home_search_logo = 0x7f0800e4;
    public static final int icon_home_search_normal = 0x7f0800e5;
    public static final int icon_home_search_select = 0x7f0800e6;
    public static final int icon_home_search_selected = 0x7f0800e7;
    public static final int icon_home_search_up = 0x7f0800e8;
    public static final int icon_home_second_kill = 0x7f0800e9;
    public static final int icon_home_sell_district_arrow = 0x7f0800ea;
    public static final int icon_home_sign = 0x7f0800eb;
    public static final int icon_home_spell_group = 0x7f0800ec;
    public static final int icon_home_substract_activity = 0x7f0800ed;
    public static final int icon_home_theme = 0x7f0800ee;
    public static final int icon_home_try_use = 0x7f0800ef;
    public static final int icon_location = 0x7f0800f0;
    public static final int icon_login = 0x7f0800f1;
    /**
     * Each icon_main_ field with the _sl suffix is exactly one above its plain partner, for
     * example car 0x7f0800f2 and car_sl 0x7f0800f3, or home 0x7f0800f8 and home_sl 0x7f0800f9.
     * Only the declaration order here guarantees that spacing.
     */
    public static final int icon_main_car = 0x7f0800f2;
    public static final int icon_main_car_sl = 0x7f0800f3;
    public static final int icon_main_cat = 0x7f0800f4;
    public static final int icon_main_cat_sl = 0x7f0800f5;
    public static final int icon_main_delete = 0x7f0800f6;
    public static final int icon_main_enter = 0x7f0800f7;
    public static final int icon_main_home = 0x7f0800f8;
    public static final int icon_main_home_sl = 0x7f0800f9;
    public static final int icon_main_mine = 0x7f0800fa;
    public static final int icon_main_mine_sl = 0x7f0800fb;
    public static final int icon_main_oval_enter = 0x7f0800fc;
    public static final int icon_main_right_enter = 0x7f0800fd;
    public static final int icon_main_timer = 0x7f0800fe;
    public static final int icon_main_type_articles = 0x7f0800ff;
    public static final int icon_main_type_food = 0x7f080100;
    public static final int icon_main_type_paper = 0x7f080101;
    public static final int icon_main_type_toys = 0x7f080102;
    public static final int icon_message = 0x7f080103;
    public static final int icon_message_ring_black = 0x7f080104;
    public static final int icon_message_ring_round = 0x7f080105;
    public static final int icon_message_ring_white = 0x7f080106;
    public static final int icon_messsage_black = 0x7f080107;
    public static final int icon_messsage_white = 0x7f080108;
    /**
     * This inline constant at 0x7f080109 opens an icon_mine_ run in which inline and static-block
     * values alternate. The run has no break from 0x7f080109 through 0x7f080126, once the blank
     * finals are counted at their assigned values.
     */
    public static final int icon_mine_999_right_arrow = 0x7f080109;
    /**
     * These four blank finals take 0x7f08010a through 0x7f08010d from the static block. Reading
     * the numbers of this run means checking both places: the inline values above and below, and
     * the assignments at the end of the class.
     */
    public static final int icon_mine_add_bank;
    public static final int icon_mine_balance;
    public static final int icon_mine_bank;
    public static final int icon_mine_branch_store;
    public static final int icon_mine_claim_dealing = 0x7f08010e;
    public static final int icon_mine_claim_fail = 0x7f08010f;
    public static final int icon_mine_claim_form = 0x7f080110;
    public static final int icon_mine_claim_progress = 0x7f080111;
    public static final int icon_mine_claim_success = 0x7f080112;
    /**
     * icon_mine_dh_order and icon_mine_exit get 0x7f080113 and 0x7f080114, between
     * icon_mine_claim_success (0x7f080112) and icon_mine_finish (0x7f080115).
     */
    public static final int icon_mine_dh_order;
    public static final int icon_mine_exit;
    public static final int icon_mine_finish = 0x7f080115;
    public static final int icon_mine_help;
    public static final int icon_mine_home;
    public static final int icon_mine_integral = 0x7f080118;
    public static final int icon_mine_msg = 0x7f080119;
    /**
     * icon_mine_order_check (0x7f08011b, set in the static block) and icon_mine_order_check_shadow
     * (0x7f08011c, inline) differ by one. Only the shadow field is a compile-time constant, so
     * only it can be a switch case label.
     */
    public static final int icon_mine_order_cancel;
    public static final int icon_mine_order_check;
    public static final int icon_mine_order_check_shadow = 0x7f08011c;
    /**
     * Five blank finals here and the one after them take 0x7f08011d through 0x7f080121 in
     * declaration order. That leaves icon_mine_store_type_nor at 0x7f080122 as the next inline
     * value.
     */
    public static final int icon_mine_order_wait_check;
    public static final int icon_mine_order_wait_pay;
    public static final int icon_mine_order_wait_receipt;
    public static final int icon_mine_pay_info;
    public static final int icon_mine_set;
    public static final int icon_mine_store_type_nor = 0x7f080122;
    public static final int icon_mine_store_type_sel = 0x7f080123;
    public static final int icon_mine_top_bg = 0x7f080124;
    /**
     * The static block gives this field 0x7f080125, between icon_mine_top_bg (0x7f080124) and
     * icon_mine_wallet (0x7f080126).
     */
    public static final int icon_mine_tuih;
    public static final int icon_mine_wallet = 0x7f080126;
    public static final int icon_money_state = 0x7f080127;
    public static final int icon_money_state_n = 0x7f080128;
    public static final int icon_money_state_y = 0x7f080129;
    /**
     * icon_null_data (0x7f08012a), icon_default_null (0x7f0800c7) and ic_no_data (0x7f0800a5) are
     * distinct ids, so picking one by name decides which drawable a caller gets.
     */
    public static final int icon_null_data;
    public static final int icon_order_car = 0x7f08012b;
    public static final int icon_order_confirm = 0x7f08012c;
    public static final int icon_order_warming = 0x7f08012d;
    public static final int icon_order_willexamine = 0x7f08012e;
    public static final int icon_order_willpay = 0x7f08012f;
    public static final int icon_order_willsend = 0x7f080130;
    public static final int icon_pay_address = 0x7f080131;
    public static final int icon_pay_alipay = 0x7f080132;
    public static final int icon_pay_unipay = 0x7f080133;
    public static final int icon_pay_wechat = 0x7f080134;
    /**
     * The _n and _y suffix pairs here and in icon_money_state_ and icon_stars_ are one apart. For
     * example, icon_payment_type_n is 0x7f080135 and icon_payment_type_y is 0x7f080136.
     */
    public static final int icon_payment_type_n = 0x7f080135;
    public static final int icon_payment_type_y = 0x7f080136;
    public static final int icon_root_delete = 0x7f080137;
    public static final int icon_scan_black = 0x7f080138;
    public static final int icon_scan_white = 0x7f080139;
    public static final int icon_screen = 0x7f08013a;
    public static final int icon_screen_down = 0x7f08013b;
    public static final int icon_screen_normal = 0x7f08013c;
    public static final int icon_screen_sl = 0x7f08013d;
    public static final int icon_screen_up = 0x7f08013e;
    public static final int icon_search_delete = 0x7f08013f;
    public static final int icon_shop_big_details = 0x7f080140;
    public static final int icon_shop_bottomdetails = 0x7f080141;
    public static final int icon_shop_cart = 0x7f080142;
    public static final int icon_shop_custom = 0x7f080143;
    public static final int icon_shop_details_close = 0x7f080144;
    public static final int icon_shop_expand = 0x7f080145;
    public static final int icon_shop_freight_rule = 0x7f080146;
    public static final int icon_shop_goods_nor = 0x7f080147;
    public static final int icon_shop_goods_sel = 0x7f080148;
    public static final int icon_shop_gray_close = 0x7f080149;
    public static final int icon_shop_high_quality_goods = 0x7f08014a;
    /**
     * icon_shop_null (0x7f08014b) and icon_shop_samll (0x7f08014d) are blank finals, with the
     * inline icon_shop_quality_assurance (0x7f08014c) between them. Names such as samll and
     * supllier are used exactly as spelled, and a caller must match them to compile.
     */
    public static final int icon_shop_null;
    public static final int icon_shop_quality_assurance = 0x7f08014c;
    public static final int icon_shop_samll;
    public static final int icon_shop_screen = 0x7f08014e;
    public static final int icon_shop_search = 0x7f08014f;
    public static final int icon_shop_store_logo = 0x7f080150;
    public static final int icon_shop_supllier = 0x7f080151;
    public static final int icon_shop_two_point = 0x7f080152;
    public static final int icon_sku_sl = 0x7f080153;
    public static final int icon_sort_asc_bottom = 0x7f080154;
    public static final int icon_sort_asc_top = 0x7f080155;
    public static final int icon_sort_dasc_bottom = 0x7f080156;
    public static final int icon_sort_dasc_top = 0x7f080157;
    public static final int icon_sp_logo = 0x7f080158;
    public static final int icon_stars_n = 0x7f080159;
    public static final int icon_stars_y = 0x7f08015a;
    public static final int icon_status_cancel = 0x7f08015b;
    /**
     * These three blank finals take 0x7f08015c, 0x7f08015d and 0x7f08015e. icon_user_add below
     * takes 0x7f080167, so no field in this class holds 0x7f08015f through 0x7f080166.
     */
    public static final int icon_store_card_side;
    public static final int icon_store_carr_file;
    public static final int icon_store_license;
    public static final int icon_user_add;
    /**
     * icon_view_line_gary (0x7f080168) follows directly after icon_user_add (0x7f080167) as set in
     * the static block.
     */
    public static final int icon_view_line_gary = 0x7f080168;
    public static final int icon_view_line_gl = 0x7f080169;
    /**
     * The static block assigns 0x7f08016a, between icon_view_line_gl (0x7f080169) and icon_yj_tip
     * (0x7f08016b).
     */
    public static final int icon_white_arrow;
    public static final int icon_yj_tip = 0x7f08016b;
    public static final int img_gift_bg = 0x7f08016c;
    public static final int img_home_join_sell_bg = 0x7f08016d;
    public static final int img_home_milk = 0x7f08016e;
    public static final int img_home_self_sell_bg = 0x7f08016f;
    public static final int img_home_self_white_bg = 0x7f080170;
    public static final int line_left = 0x7f080171;
    public static final int line_right = 0x7f080172;
    public static final int line_sl_ib = 0x7f080173;
    public static final int line_sl_ib2 = 0x7f080174;
    /**
     * line_sl_ib2 above is 0x7f080174 and this field is 0x7f080176, so 0x7f080175 belongs to no
     * field here.
     */
    public static final int logo = 0x7f080176;
    /**
     * The mine_shape_ fields and mine_tab_title run from 0x7f080177 to 0x7f080186 with no break.
     * Several names differ only by a radius-like suffix, for example _13 at 0x7f080177 and _20 at
     * 0x7f080178.
     */
    public static final int mine_shape_active_radius_13 = 0x7f080177;
    public static final int mine_shape_active_radius_20 = 0x7f080178;
    public static final int mine_shape_btn_branch_store = 0x7f080179;
    public static final int mine_shape_btn_cancel = 0x7f08017a;
    public static final int mine_shape_btn_confirm = 0x7f08017b;
    public static final int mine_shape_btn_dispatch = 0x7f08017c;
    public static final int mine_shape_card_holder = 0x7f08017d;
    public static final int mine_shape_coupon_goods = 0x7f08017e;
    public static final int mine_shape_coupon_litmit = 0x7f08017f;
    public static final int mine_shape_dialog_bg = 0x7f080180;
    public static final int mine_shape_disable_radius_13 = 0x7f080181;
    public static final int mine_shape_filter_editor = 0x7f080182;
    public static final int mine_shape_integral_time_picker = 0x7f080183;
    public static final int mine_shape_number = 0x7f080184;
    public static final int mine_shape_pay = 0x7f080185;
    public static final int mine_tab_title = 0x7f080186;
    public static final int mtrl_snackbar_background = 0x7f080187;
    public static final int mtrl_tabs_default_indicator = 0x7f080188;
    public static final int nav_bg = 0x7f080189;
    public static final int nav_button_back_55 = 0x7f08018a;
    public static final int navigation_empty_icon = 0x7f08018b;
    public static final int notification_action_background = 0x7f08018c;
    public static final int notification_bg = 0x7f08018d;
    public static final int notification_bg_low = 0x7f08018e;
    public static final int notification_bg_low_normal = 0x7f08018f;
    public static final int notification_bg_low_pressed = 0x7f080190;
    public static final int notification_bg_normal = 0x7f080191;
    public static final int notification_bg_normal_pressed = 0x7f080192;
    public static final int notification_icon_background = 0x7f080193;
    public static final int notification_template_icon_bg = 0x7f080194;
    public static final int notification_template_icon_low_bg = 0x7f080195;
    public static final int notification_tile_bg = 0x7f080196;
    public static final int notify_panel_notification_icon_bg = 0x7f080197;
    public static final int order_nime_num = 0x7f080198;
    public static final int pager_layout_item_bg = 0x7f080199;
    /**
     * The qmui_ fields continue the unbroken run that started at logo. For example, qmui_dialog_bg
     * is 0x7f08019a and qmui_tips_point is 0x7f0801ce, and the run continues through
     * radius_button_bg_pressed at 0x7f0801d0.
     */
    public static final int qmui_dialog_bg = 0x7f08019a;
    public static final int qmui_divider = 0x7f08019b;
    public static final int qmui_divider_bottom_bitmap = 0x7f08019c;
    public static final int qmui_divider_top_bitmap = 0x7f08019d;
    public static final int qmui_edittext_bg_border_bottom = 0x7f08019e;
    public static final int qmui_icon_checkbox_checked = 0x7f08019f;
    public static final int qmui_icon_checkbox_normal = 0x7f0801a0;
    public static final int qmui_icon_checkmark = 0x7f0801a1;
    public static final int qmui_icon_chevron = 0x7f0801a2;
    public static final int qmui_icon_notify_done = 0x7f0801a3;
    public static final int qmui_icon_notify_error = 0x7f0801a4;
    public static final int qmui_icon_notify_info = 0x7f0801a5;
    public static final int qmui_icon_switch_checked = 0x7f0801a6;
    public static final int qmui_icon_switch_normal = 0x7f0801a7;
    public static final int qmui_icon_tip_new = 0x7f0801a8;
    public static final int qmui_icon_topbar_back = 0x7f0801a9;
    /**
     * Each pressed or inset variant in the qmui_list_item_bg_ group has its own id. For example,
     * qmui_list_item_bg_with_border_bottom is 0x7f0801aa and
     * qmui_list_item_bg_with_border_bottom_pressed is 0x7f0801af, so state variants are not found
     * by offset from a base name.
     */
    public static final int qmui_list_item_bg_with_border_bottom = 0x7f0801aa;
    public static final int qmui_list_item_bg_with_border_bottom_inset = 0x7f0801ab;
    public static final int qmui_list_item_bg_with_border_bottom_inset_left = 0x7f0801ac;
    public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 0x7f0801ad;
    public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 0x7f0801ae;
    public static final int qmui_list_item_bg_with_border_bottom_pressed = 0x7f0801af;
    public static final int qmui_list_item_bg_with_border_top = 0x7f0801b0;
    public static final int qmui_list_item_bg_with_border_top_inset = 0x7f0801b1;
    public static final int qmui_list_item_bg_with_border_top_inset_left = 0x7f0801b2;
    public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 0x7f0801b3;
    public static final int qmui_list_item_bg_with_border_top_inset_pressed = 0x7f0801b4;
    public static final int qmui_list_item_bg_with_border_top_pressed = 0x7f0801b5;
    public static final int qmui_list_item_bg_with_double_border = 0x7f0801b6;
    public static final int qmui_list_item_bg_with_double_border_pressed = 0x7f0801b7;
    public static final int qmui_popup_arrow_down = 0x7f0801b8;
    public static final int qmui_popup_arrow_up = 0x7f0801b9;
    public static final int qmui_popup_bg = 0x7f0801ba;
    public static final int qmui_s_checkbox = 0x7f0801bb;
    public static final int qmui_s_dialog_check_mark = 0x7f0801bc;
    public static final int qmui_s_icon_switch = 0x7f0801bd;
    public static final int qmui_s_list_item_bg_with_border_bottom = 0x7f0801be;
    public static final int qmui_s_list_item_bg_with_border_bottom_inset = 0x7f0801bf;
    public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 0x7f0801c0;
    public static final int qmui_s_list_item_bg_with_border_double = 0x7f0801c1;
    public static final int qmui_s_list_item_bg_with_border_none = 0x7f0801c2;
    public static final int qmui_s_list_item_bg_with_border_top = 0x7f0801c3;
    public static final int qmui_s_list_item_bg_with_border_top_inset = 0x7f0801c4;
    public static final int qmui_s_list_item_bg_with_border_top_inset_left = 0x7f0801c5;
    public static final int qmui_s_switch_thumb = 0x7f0801c6;
    public static final int qmui_s_switch_track = 0x7f0801c7;
    public static final int qmui_sign_count_view_bg = 0x7f0801c8;
    public static final int qmui_switch_thumb = 0x7f0801c9;
    public static final int qmui_switch_thumb_checked = 0x7f0801ca;
    public static final int qmui_switch_track = 0x7f0801cb;
    public static final int qmui_switch_track_checked = 0x7f0801cc;
    public static final int qmui_tip_dialog_bg = 0x7f0801cd;
    public static final int qmui_tips_point = 0x7f0801ce;
    public static final int radius_button_bg = 0x7f0801cf;
    public static final int radius_button_bg_pressed = 0x7f0801d0;
    public static final int ratingbar_ful = 0x7f0801d1;
    public static final int rectangle60 = 0x7f0801d2;
    public static final int ripple_bg = 0x7f0801d3;
    public static final int s_app_touch_fix_area_bg = 0x7f0801d4;
    public static final int s_radius_button_bg = 0x7f0801d5;
    public static final int scanner_album = 0x7f0801d6;
    public static final int scanner_back_img = 0x7f0801d7;
    public static final int scanner_light = 0x7f0801d8;
    /**
     * scanner_light is 0x7f0801d8 and this field is 0x7f0801da, so 0x7f0801d9 is held by no field
     * here.
     */
    public static final int selector = 0x7f0801da;
    public static final int selector_2 = 0x7f0801db;
    public static final int selector_3 = 0x7f0801dc;
    public static final int selector_back_press = 0x7f0801dd;
    /**
     * The value jumps by eight, from 0x7f0801dd on selector_back_press to 0x7f0801e5. Code that
     * walks the selector_ ids as a range would cross seven values that this class does not hold.
     */
    public static final int selector_grid_camera_bg = 0x7f0801e5;
    public static final int selector_home_rank_bg = 0x7f0801e6;
    public static final int selector_home_recommend = 0x7f0801e7;
    public static final int selector_item_checked = 0x7f0801e8;
    public static final int selector_name_tv_bg = 0x7f0801e9;
    public static final int selector_order_line_check = 0x7f0801ea;
    public static final int selector_order_status_check = 0x7f0801eb;
    public static final int selector_payment_type = 0x7f0801ec;
    public static final int selector_pickerview_btn = 0x7f0801ed;
    public static final int selector_sort_asc = 0x7f0801ee;
    public static final int selector_sort_dasc = 0x7f0801ef;
    public static final int selector_state_bg = 0x7f0801f0;
    public static final int selector_top_ok = 0x7f0801f1;
    public static final int selector_tv_click = 0x7f0801f2;
    public static final int shadow = 0x7f0801f3;
    public static final int shadow_bottom = 0x7f0801f4;
    public static final int shadow_left = 0x7f0801f5;
    public static final int shadow_right = 0x7f0801f6;
    /**
     * As with every other field, the value is a resource id. No code in this class reads or parses
     * the name text, so characters in a name carry no meaning to lookups.
     */
    public static final int shape_1afa1a7e_c3 = 0x7f0801f7;
    public static final int shape_6e1afa_c3 = 0x7f0801f8;
    public static final int shape_939bff_ffffff = 0x7f0801f9;
    /**
     * The field above is 0x7f0801f9 and this one is 0x7f0801fb, so 0x7f0801fa belongs to no field.
     */
    public static final int shape_bottom_c8 = 0x7f0801fb;
    public static final int shape_br_bl_white_bg = 0x7f0801fc;
    /**
     * This blank pair gets 0x7f0801fe and 0x7f0801ff in the static block. shape_br_bl_white_bg
     * above is 0x7f0801fc, so 0x7f0801fd has no field, and shape_btn_null_login continues at
     * 0x7f080200.
     */
    public static final int shape_btn_login;
    public static final int shape_btn_login_enable;
    public static final int shape_btn_null_login = 0x7f080200;
    public static final int shape_btn_pink_bg = 0x7f080201;
    public static final int shape_cc9133_c3 = 0x7f080202;
    public static final int shape_checkbox = 0x7f080203;
    public static final int shape_circular_80000000 = 0x7f080204;
    public static final int shape_dialog_bg = 0x7f080205;
    public static final int shape_et_bg = 0x7f080206;
    public static final int shape_et_search_bg = 0x7f080207;
    public static final int shape_f4f4f4_c14 = 0x7f080208;
    public static final int shape_fa1a44_ff1a9b_c5_c10 = 0x7f080209;
    public static final int shape_fa1a7e_c3 = 0x7f08020a;
    public static final int shape_ff1fa1_ff1f73_c100 = 0x7f08020b;
    public static final int shape_ff1fa1_ff1f73_c11 = 0x7f08020c;
    public static final int shape_ff1fa1_ff1f73_c18 = 0x7f08020d;
    public static final int shape_ff1fa1_ff1f73_right_c16 = 0x7f08020e;
    public static final int shape_ff2380_ffffff = 0x7f08020f;
    public static final int shape_ff2380_ffffff_225 = 0x7f080210;
    public static final int shape_ff6b1b_ffffff = 0x7f080211;
    public static final int shape_ffc62b_ff932a_c18 = 0x7f080212;
    public static final int shape_ffc62b_ff932a_left_c16 = 0x7f080213;
    public static final int shape_ffffff_bottom_left_c4 = 0x7f080214;
    public static final int shape_ffffff_bottom_right_c4 = 0x7f080215;
    public static final int shape_ffffff_c10 = 0x7f080216;
    public static final int shape_ffffff_c4 = 0x7f080217;
    public static final int shape_frame_bg_red_30 = 0x7f080218;
    public static final int shape_fstroke_a3e52_c5 = 0x7f080219;
    public static final int shape_gary_white = 0x7f08021a;
    public static final int shape_gay_red_bg_3 = 0x7f08021b;
    public static final int shape_goods_bg_red = 0x7f08021c;
    public static final int shape_goods_bg_top = 0x7f08021d;
    public static final int shape_goods_detail_indicator_bg = 0x7f08021e;
    public static final int shape_gradient_fa1a44_c3 = 0x7f08021f;
    public static final int shape_gradient_ff8a44_c3 = 0x7f080220;
    public static final int shape_home_bg_top = 0x7f080221;
    public static final int shape_home_cate_sel = 0x7f080222;
    public static final int shape_home_left_c10 = 0x7f080223;
    public static final int shape_home_rank_first = 0x7f080224;
    public static final int shape_home_rank_second = 0x7f080225;
    public static final int shape_home_rank_third = 0x7f080226;
    public static final int shape_indicator_transparent = 0x7f080227;
    public static final int shape_item_order_btn_1 = 0x7f080228;
    public static final int shape_item_order_btn_2 = 0x7f080229;
    /**
     * shape_item_order_btn_2 is 0x7f080229 and this field is 0x7f08022b. Further down,
     * shape_name_tv_bg_y at 0x7f080234 is followed by 0x7f080238, so the shape_ ids have several
     * single and multi-value gaps.
     */
    public static final int shape_left_bottom_riduo_gry = 0x7f08022b;
    public static final int shape_login_et_bg = 0x7f08022c;
    public static final int shape_message_num = 0x7f08022e;
    public static final int shape_mine_80ffffff_line = 0x7f08022f;
    public static final int shape_mine_bar_bg = 0x7f080230;
    public static final int shape_mine_et_bg = 0x7f080231;
    public static final int shape_mine_white_line = 0x7f080232;
    public static final int shape_name_tv_bg_n = 0x7f080233;
    public static final int shape_name_tv_bg_y = 0x7f080234;
    public static final int shape_red_fram_bg_3 = 0x7f080238;
    public static final int shape_register_code_bg = 0x7f080239;
    public static final int shape_register_et_principal_bg = 0x7f08023a;
    public static final int shape_right_bottom_riduo_blue = 0x7f08023b;
    public static final int shape_search_bg = 0x7f08023c;
    public static final int shape_search_cat_oval_bg_1 = 0x7f08023e;
    public static final int shape_state_bg = 0x7f080241;
    /**
     * Three blank finals take 0x7f080242, 0x7f080243 and 0x7f080244. The inline _press variant
     * then follows at 0x7f080245, so it alone among the four is a compile-time constant.
     */
    public static final int shape_stroke_c1c1c1_c13;
    public static final int shape_stroke_fa1a7e;
    public static final int shape_stroke_fa1a7e_c13;
    public static final int shape_stroke_fa1a7e_c13_press = 0x7f080245;
    public static final int shape_tag_hot = 0x7f080246;
    public static final int shape_time_fram_5bg = 0x7f080247;
    public static final int shape_top_c8 = 0x7f080248;
    public static final int shape_transparent = 0x7f080249;
    public static final int shape_white_30 = 0x7f08024a;
    public static final int shape_white_sel = 0x7f08024b;
    public static final int shape_white_top_c10 = 0x7f08024c;
    /**
     * The field above is 0x7f08024c and tab_panel_bg is 0x7f08024e, so no field holds 0x7f08024d.
     */
    public static final int tab_panel_bg = 0x7f08024e;
    /**
     * test01 and test03 are blank finals (0x7f08024f and 0x7f080251), and test02 between them is
     * inline at 0x7f080250. The three ids are consecutive, but only test02 is usable as a switch
     * case label.
     */
    public static final int test01;
    public static final int test02 = 0x7f080250;
    public static final int test03;
    public static final int test04 = 0x7f080252;
    public static final int test05 = 0x7f080253;
    public static final int test06 = 0x7f080254;
    public static final int text_color = 0x7f080255;
    public static final int toast_frame = 0x7f080256;
    public static final int tooltip_frame_dark = 0x7f080257;
    public static final int tooltip_frame_light = 0x7f080258;
    /**
     * This is the last and highest value shown: 0x7f080259 is 2131231321 in decimal (2131230720
     * plus 601).
     */
    public static final int web_explorer_progress = 0x7f080259;

    static {
        // The block runs once, when the class is first initialized, and assigns each of the 38
        // blank finals exactly once. Java rejects a blank static final left unassigned here, or
        // assigned twice, so a new blank field needs exactly one line in this block. No assignment
        // reads another field, so the order of these lines has no effect.
        ic_default_image = 0x7f08009d;
        ico_order_check_nor = 0x7f0800a9;
        ico_order_check_sl = 0x7f0800aa;
        icon_back = 0x7f0800b6;
        icon_cat_index_nor = 0x7f0800c1;
        icon_check_nor = 0x7f0800c2;
        icon_check_sl = 0x7f0800c3;
        // These four values fill 0x7f08010a to 0x7f08010d, matching the four blank icon_mine_
        // declarations that follow icon_mine_999_right_arrow (0x7f080109).
        icon_mine_add_bank = 0x7f08010a;
        icon_mine_balance = 0x7f08010b;
        icon_mine_bank = 0x7f08010c;
        icon_mine_branch_store = 0x7f08010d;
        icon_mine_dh_order = 0x7f080113;
        icon_mine_exit = 0x7f080114;
        icon_mine_help = 0x7f080116;
        icon_mine_home = 0x7f080117;
        // The six assignments from icon_mine_order_cancel to icon_mine_set skip 0x7f08011c, which
        // the inline icon_mine_order_check_shadow already holds.
        icon_mine_order_cancel = 0x7f08011a;
        icon_mine_order_check = 0x7f08011b;
        icon_mine_order_wait_check = 0x7f08011d;
        icon_mine_order_wait_pay = 0x7f08011e;
        icon_mine_order_wait_receipt = 0x7f08011f;
        icon_mine_pay_info = 0x7f080120;
        icon_mine_set = 0x7f080121;
        icon_mine_tuih = 0x7f080125;
        icon_null_data = 0x7f08012a;
        icon_shop_null = 0x7f08014b;
        icon_shop_samll = 0x7f08014d;
        // The three icon_store_ values are consecutive, while icon_user_add jumps to 0x7f080167.
        // This matches where those fields are declared among the inline ids.
        icon_store_card_side = 0x7f08015c;
        icon_store_carr_file = 0x7f08015d;
        icon_store_license = 0x7f08015e;
        icon_user_add = 0x7f080167;
        icon_white_arrow = 0x7f08016a;
        // shape_btn_login and shape_btn_login_enable sit one apart, at 0x7f0801fe and 0x7f0801ff.
        shape_btn_login = 0x7f0801fe;
        shape_btn_login_enable = 0x7f0801ff;
        shape_stroke_c1c1c1_c13 = 0x7f080242;
        shape_stroke_fa1a7e = 0x7f080243;
        shape_stroke_fa1a7e_c13 = 0x7f080244;
        // test01 and test03 take the values on either side of the inline test02 at 0x7f080250.
        test01 = 0x7f08024f;
        test03 = 0x7f080251;
    }
}
