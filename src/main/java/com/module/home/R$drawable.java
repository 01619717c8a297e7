/*
 * Gives each drawable image name used by code in package com.module.home a fixed int identifier,
 * held in one public static final field per image. Callers pass these ints to Android resource and
 * view calls to load or show an image, so the int is an opaque handle and never a count or index.
 * The class has no methods and no mutable state. It is final and its only constructor is private,
 * so every use goes through static field access such as R$drawable.home_vip.
 */
package com.module.home;

/**
 * Every field is a public static final int set from a constant expression, so the Java compiler
 * copies each value into any class that reads it, and the field can also serve as a switch case
 * label. A caller compiled against one value keeps that number until the caller itself is compiled
 * again. Fields are listed in name order, and in this class the values rise with that order.
 */
public final class R$drawable {
    /**
     * At 0x7f080008 (2131230728 in decimal, as logs usually print it), this is the smallest value
     * in the class. Every value here is positive and non-zero, so a caller can keep 0 to mean that
     * no drawable is set without clashing with any field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;
    public static final int abc_action_bar_item_background_material = 0x7f080009;
    public static final int abc_btn_borderless_material = 0x7f08000a;
    public static final int abc_btn_check_material = 0x7f08000b;
    public static final int abc_btn_check_material_anim = 0x7f08000c;
    /**
     * The digits at the end of these two names are part of the name, not an offset. The suffixes
     * 000 and 015 differ by 15, but the values 0x7f08000d and 0x7f08000e differ by 1, so a frame
     * number cannot be turned into an identifier by arithmetic.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;
    public static final int abc_btn_colored_material = 0x7f08000f;
    public static final int abc_btn_default_mtrl_shape = 0x7f080010;
    public static final int abc_btn_radio_material = 0x7f080011;
    public static final int abc_btn_radio_material_anim = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;
    /**
     * Same rule as the check pair above: suffix 00001 gives 0x7f080015 and suffix 00012 gives
     * 0x7f080016. The names differ by 11 and the values by 1.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;
    public static final int abc_cab_background_internal_bg = 0x7f080017;
    public static final int abc_cab_background_top_material = 0x7f080018;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;
    public static final int abc_control_background_material = 0x7f08001a;
    public static final int abc_dialog_material_background = 0x7f08001b;
    public static final int abc_edit_text_material = 0x7f08001c;
    /**
     * The thirteen abc_ic_ entries run without a gap from 0x7f08001d to 0x7f080029. Other runs in
     * this class do skip values, so a table that maps names to images should list the fields by
     * name and not compute a range.
     */
    public static final int abc_ic_ab_back_material = 0x7f08001d;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;
    public static final int abc_ic_clear_material = 0x7f08001f;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;
    public static final int abc_ic_go_search_api_material = 0x7f080021;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_menu_overflow_material = 0x7f080024;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;
    public static final int abc_ic_search_api_material = 0x7f080028;
    public static final int abc_ic_voice_search_api_material = 0x7f080029;
    /**
     * Each _dark entry comes directly before its _light entry, for example 0x7f08002a then
     * 0x7f08002b. Choosing by theme still needs a conditional that picks one named field, because
     * not every pair in the class sits next to each other.
     */
    public static final int abc_item_background_holo_dark = 0x7f08002a;
    public static final int abc_item_background_holo_light = 0x7f08002b;
    public static final int abc_list_divider_material = 0x7f08002c;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002d;
    public static final int abc_list_focused_holo = 0x7f08002e;
    public static final int abc_list_longpressed_holo = 0x7f08002f;
    public static final int abc_list_pressed_holo_dark = 0x7f080030;
    public static final int abc_list_pressed_holo_light = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080032;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080034;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080035;
    public static final int abc_list_selector_holo_dark = 0x7f080036;
    public static final int abc_list_selector_holo_light = 0x7f080037;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080038;
    public static final int abc_popup_background_mtrl_mult = 0x7f080039;
    /**
     * Three rating bar identifiers, 0x7f08003a to 0x7f08003c. They are distinct ints, so storing
     * one and later comparing it with another with == never matches.
     */
    public static final int abc_ratingbar_indicator_material = 0x7f08003a;
    public static final int abc_ratingbar_material = 0x7f08003b;
    public static final int abc_ratingbar_small_material = 0x7f08003c;
    /**
     * Suffixes _000 and _005 map to 0x7f08003e and 0x7f08003f. As with the other numbered pairs,
     * the suffix is not the distance between the values.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003e;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003f;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080040;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080041;
    public static final int abc_seekbar_thumb_material = 0x7f080042;
    public static final int abc_seekbar_tick_mark_material = 0x7f080043;
    public static final int abc_seekbar_track_material = 0x7f080044;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080045;
    public static final int abc_spinner_textfield_background_material = 0x7f080046;
    /**
     * The full and half star entries are adjacent (0x7f080047, 0x7f080048). Code that draws a
     * partial rating must name each field directly and not add 1 to the full star value.
     */
    public static final int abc_star_black_48dp = 0x7f080047;
    public static final int abc_star_half_black_48dp = 0x7f080048;
    public static final int abc_switch_thumb_material = 0x7f080049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
    public static final int abc_tab_indicator_material = 0x7f08004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
    public static final int abc_text_cursor_material = 0x7f08004d;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08004e;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004f;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080050;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_search_material = 0x7f080055;
    /**
     * The last abc_ entry has the value 0x7f080056, and the next field jumps to 0x7f080059. Any
     * loop that steps by one from here would land on values that no field in this class holds.
     */
    public static final int abc_vector_test = 0x7f080056;
    /**
     * The two avd_ entries are consecutive at 0x7f080059 and 0x7f08005a. A toggle between them is
     * written as a choice between the two names.
     */
    public static final int avd_hide_password = 0x7f080059;
    public static final int avd_show_password = 0x7f08005a;
    /**
     * Four back_ identifiers, 0x7f08005b to 0x7f08005e, in name order: back_black_top,
     * back_title_black, back_title_white, back_white_top. Name order here is not grouped by
     * colour, so black and white variants are not paired by position.
     */
    public static final int back_black_top = 0x7f08005b;
    public static final int back_title_black = 0x7f08005c;
    public static final int back_title_white = 0x7f08005d;
    public static final int back_white_top = 0x7f08005e;
    /**
     * Twenty beauty_ entries run from 0x7f08005f to 0x7f080072. In each pair _selected comes
     * first, for example beauty_contrast_selected at 0x7f08005f and beauty_contrast_unselected at
     * 0x7f080060, but swapping states by adding or subtracting 1 only works because of this order
     * and breaks if a name is added.
     */
    public static final int beauty_contrast_selected = 0x7f08005f;
    public static final int beauty_contrast_unselected = 0x7f080060;
    public static final int beauty_enlargeeye_selected = 0x7f080061;
    public static final int beauty_enlargeeye_unselected = 0x7f080062;
    public static final int beauty_narrow_face_selected = 0x7f080063;
    public static final int beauty_narrow_face_unselected = 0x7f080064;
    public static final int beauty_redden_selected = 0x7f080065;
    public static final int beauty_redden_unselected = 0x7f080066;
    public static final int beauty_round_eye_selected = 0x7f080067;
    public static final int beauty_round_eye_unselected = 0x7f080068;
    public static final int beauty_saturation_selected = 0x7f080069;
    public static final int beauty_saturation_unselected = 0x7f08006a;
    public static final int beauty_shrink_face_selected = 0x7f08006b;
    public static final int beauty_shrink_face_unselected = 0x7f08006c;
    public static final int beauty_small_face_selected = 0x7f08006d;
    public static final int beauty_small_face_unselected = 0x7f08006e;
    public static final int beauty_smooth_selected = 0x7f08006f;
    public static final int beauty_smooth_unselected = 0x7f080070;
    public static final int beauty_whiten_selected = 0x7f080071;
    public static final int beauty_whiten_unselected = 0x7f080072;
    /**
     * The value jumps from 0x7f080072 to 0x7f080081, a step of 15, so fourteen values in between
     * belong to no field in this class.
     */
    public static final int bg_sweet_level_dialog_bg = 0x7f080081;
    /**
     * The two brvah_ entries are 0x7f080083 and 0x7f080084. Use the names as written, since the
     * value 0x7f080082 is held by no field here.
     */
    public static final int brvah_sample_footer_loading = 0x7f080083;
    public static final int brvah_sample_footer_loading_progress = 0x7f080084;
    /**
     * Eight btn_ identifiers, 0x7f080085 to 0x7f08008c. The first four use a btn_checkbox_ prefix
     * and the last four a btn_radio_ prefix, so code picking between checkbox and radio images
     * needs two separate name sets.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080085;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080086;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080087;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080088;
    public static final int btn_radio_off_mtrl = 0x7f080089;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08008a;
    public static final int btn_radio_on_mtrl = 0x7f08008b;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08008c;
    /**
     * chat_often_top_bg_w is 0x7f080090, and the next field, circle_radio_button, is 0x7f08009c, a
     * step of 12.
     */
    public static final int chat_often_top_bg_w = 0x7f080090;
    public static final int circle_radio_button = 0x7f08009c;
    public static final int click_tran_bg = 0x7f08009d;
    /**
     * From circle_radio_button at 0x7f08009c through common_voice_on at 0x7f0800a9, the values
     * rise by one per line with no gap.
     */
    public static final int close_title = 0x7f08009e;
    public static final int common_charm_bg = 0x7f08009f;
    public static final int common_cover_place_holder = 0x7f0800a0;
    public static final int common_fast_bg = 0x7f0800a1;
    public static final int common_fast_logo = 0x7f0800a2;
    public static final int common_fast_phone_login = 0x7f0800a3;
    public static final int common_fast_wx_login = 0x7f0800a4;
    public static final int common_location_gray = 0x7f0800a5;
    public static final int common_location_white = 0x7f0800a6;
    public static final int common_notification_avatar_default = 0x7f0800a7;
    public static final int common_voice_off = 0x7f0800a8;
    public static final int common_voice_on = 0x7f0800a9;
    /**
     * Seven default_avatar_bg_ entries, numbered 0 to 6, hold 0x7f0800aa to 0x7f0800b0. Here index
     * i matches 0x7f0800aa plus i, for example 3 gives 0x7f0800ad. An array of the seven named
     * fields indexed by i keeps working if values move, and any index outside 0 to 6 must be
     * rejected before lookup.
     */
    public static final int default_avatar_bg_0 = 0x7f0800aa;
    public static final int default_avatar_bg_1 = 0x7f0800ab;
    public static final int default_avatar_bg_2 = 0x7f0800ac;
    public static final int default_avatar_bg_3 = 0x7f0800ad;
    public static final int default_avatar_bg_4 = 0x7f0800ae;
    public static final int default_avatar_bg_5 = 0x7f0800af;
    public static final int default_avatar_bg_6 = 0x7f0800b0;
    /**
     * Five design_ identifiers, 0x7f0800b1 to 0x7f0800b5. design_ic_visibility and
     * design_ic_visibility_off differ only by the suffix, so a wrong name still compiles and loads
     * the other image.
     */
    public static final int design_fab_background = 0x7f0800b1;
    public static final int design_ic_visibility = 0x7f0800b2;
    public static final int design_ic_visibility_off = 0x7f0800b3;
    public static final int design_password_eye = 0x7f0800b4;
    public static final int design_snackbar_background = 0x7f0800b5;
    /**
     * The three dot_ entries are 0x7f0800b6 to 0x7f0800b8. After them the values jump by 21 to
     * edit_text_drawable at 0x7f0800cd.
     */
    public static final int dot_f83535 = 0x7f0800b6;
    public static final int dot_red = 0x7f0800b7;
    public static final int dot_white = 0x7f0800b8;
    public static final int edit_text_drawable = 0x7f0800cd;
    /**
     * fast_gradient_next is 0x7f0800cf. The _left and _right line entries are 0x7f0800d0 and
     * 0x7f0800d1, a mirrored pair told apart only by name.
     */
    public static final int fast_gradient_next = 0x7f0800cf;
    public static final int fast_gradient_other_line_left = 0x7f0800d0;
    public static final int fast_gradient_other_line_right = 0x7f0800d1;
    /**
     * The two female_neophyte_award_succ_ entries are 0x7f0800d2 and 0x7f0800d3, separate from the
     * male_ entries, which sit far later at 0x7f0802b2 onward.
     */
    public static final int female_neophyte_award_succ_text = 0x7f0800d2;
    public static final int female_neophyte_award_succ_top = 0x7f0800d3;
    /**
     * filter_portrait_original is 0x7f0800d4, and the ten filter_style_ entries follow without a
     * gap from 0x7f0800d5 to 0x7f0800de. A filter list indexed from 0 can map position 0 to this
     * field and positions 1 to 10 to the styles, but only through a table of names.
     */
    public static final int filter_portrait_original = 0x7f0800d4;
    public static final int filter_style_bellflower = 0x7f0800d5;
    public static final int filter_style_danzhuang = 0x7f0800d6;
    public static final int filter_style_icecream = 0x7f0800d7;
    public static final int filter_style_latte = 0x7f0800d8;
    public static final int filter_style_native = 0x7f0800d9;
    public static final int filter_style_pretty = 0x7f0800da;
    public static final int filter_style_ruby = 0x7f0800db;
    public static final int filter_style_shensui = 0x7f0800dc;
    public static final int filter_style_soft = 0x7f0800dd;
    public static final int filter_style_sunlight = 0x7f0800de;
    /**
     * The gradient_ block holds 75 entries from 0x7f0800df to 0x7f080129 with no gap. The hex-like
     * parts of the names are only text, so sorting or searching by them does not follow the value
     * order.
     */
    public static final int gradient_20black_transparent = 0x7f0800df;
    public static final int gradient_607cd8_b3b7ed_4dp = 0x7f0800e0;
    public static final int gradient_9149ff_daa7ff_max = 0x7f0800e1;
    public static final int gradient_9839ff_f8a2ff_30dp = 0x7f0800e2;
    public static final int gradient_a54dff_ddb4ff_4dp = 0x7f0800e3;
    public static final int gradient_ae5eff_fe63be_max = 0x7f0800e4;
    public static final int gradient_b792ff_ffc1f5_fff_16 = 0x7f0800e5;
    public static final int gradient_bc60ff_f09aff_5dp = 0x7f0800e6;
    public static final int gradient_c358ee_eff1ff_25 = 0x7f0800e7;
    public static final int gradient_c9a1f0_7ab2eb = 0x7f0800e8;
    public static final int gradient_c9a1f0_7ab2eb_10 = 0x7f0800e9;
    public static final int gradient_ca3dff_5885ff = 0x7f0800ea;
    /**
     * Seven gradient_ca3dff_6958ff entries, 0x7f0800eb to 0x7f0800f1, differ only in their
     * trailing suffix (_23, _25, _26, _30, _31, _top_13 or none). Each suffix is a separate int,
     * so a caller must name the exact suffix; none is derived from another.
     */
    public static final int gradient_ca3dff_6958ff = 0x7f0800eb;
    public static final int gradient_ca3dff_6958ff_23 = 0x7f0800ec;
    public static final int gradient_ca3dff_6958ff_25 = 0x7f0800ed;
    public static final int gradient_ca3dff_6958ff_26 = 0x7f0800ee;
    public static final int gradient_ca3dff_6958ff_30 = 0x7f0800ef;
    public static final int gradient_ca3dff_6958ff_31 = 0x7f0800f0;
    public static final int gradient_ca3dff_6958ff_top_13 = 0x7f0800f1;
    public static final int gradient_charm_new = 0x7f0800f2;
    public static final int gradient_charm_new_mine = 0x7f0800f3;
    public static final int gradient_charm_rank_4 = 0x7f0800f4;
    public static final int gradient_d18df9_ff427c_24 = 0x7f0800f5;
    public static final int gradient_e372ff_00c33eff_top_13 = 0x7f0800f6;
    public static final int gradient_e796ff_9900dd = 0x7f0800f7;
    public static final int gradient_e7e3fc_f5c0ea_16 = 0x7f0800f8;
    /**
     * gradient_e7e3fc_f5c0ea_20 (0x7f0800f9) and gradient_e7e3fc_f5c0ea_t20 (0x7f0800fa) differ by
     * one letter in the name and by 1 in value, so a slip between them compiles and loads the
     * wrong image without error.
     */
    public static final int gradient_e7e3fc_f5c0ea_20 = 0x7f0800f9;
    public static final int gradient_e7e3fc_f5c0ea_t20 = 0x7f0800fa;
    public static final int gradient_ea9191_b922f3_max = 0x7f0800fb;
    public static final int gradient_ea9191_b922f3_t_25 = 0x7f0800fc;
    public static final int gradient_ec6262_d53333 = 0x7f0800fd;
    public static final int gradient_ed515f_ffba9c_30dp = 0x7f0800fe;
    public static final int gradient_f6c9e4_fefefa_25 = 0x7f0800ff;
    public static final int gradient_f7d095_f9a165_max = 0x7f080100;
    public static final int gradient_f8926f_f03158_15 = 0x7f080101;
    public static final int gradient_f8926f_f03158_25 = 0x7f080102;
    public static final int gradient_f95254_ea58c0_27dp = 0x7f080103;
    public static final int gradient_fba49f_f56b66_28dp = 0x7f080104;
    public static final int gradient_ff7070_fe4a4a_lt_br10 = 0x7f080105;
    public static final int gradient_ff7272_ff1212 = 0x7f080106;
    public static final int gradient_ff75d2_bc0bff_l29 = 0x7f080107;
    public static final int gradient_ff8586_ed3c3c_10 = 0x7f080108;
    public static final int gradient_ff8f8f_f52d2d_29 = 0x7f080109;
    public static final int gradient_ff93b8_ff24c6_30 = 0x7f08010a;
    public static final int gradient_ffa6ee_b792ff_16 = 0x7f08010b;
    public static final int gradient_ffaa8e_f6c229_13dp = 0x7f08010c;
    public static final int gradient_ffc299_ea3d54_30dp = 0x7f08010d;
    public static final int gradient_ffc6f3_ffffff_25 = 0x7f08010e;
    public static final int gradient_ffc8db_fff_25 = 0x7f08010f;
    public static final int gradient_ffcaa4_ff8b3c_9dp = 0x7f080110;
    public static final int gradient_ffcb9d_ff954c_4dp = 0x7f080111;
    public static final int gradient_ffd69b_f77f2c_17 = 0x7f080112;
    public static final int gradient_ffdbf7_ffffff_25 = 0x7f080113;
    public static final int gradient_ffe0e0_fff_ffe0e0_25 = 0x7f080114;
    public static final int gradient_ffe3f4_white_ffe6f5_25 = 0x7f080115;
    public static final int gradient_ffeac9_e98945_25dp = 0x7f080116;
    public static final int gradient_ffebd2_ffca90_14 = 0x7f080117;
    public static final int gradient_fff5e8_ffead3_10 = 0x7f080118;
    public static final int gradient_ffffff_fae5ff_12 = 0x7f080119;
    public static final int gradient_guard_help = 0x7f08011a;
    public static final int gradient_line_r_max = 0x7f08011b;
    public static final int gradient_love_house_max = 0x7f08011c;
    public static final int gradient_love_tip_bg = 0x7f08011d;
    public static final int gradient_real = 0x7f08011e;
    public static final int gradient_riches_new = 0x7f08011f;
    public static final int gradient_riches_new_mine = 0x7f080120;
    public static final int gradient_riches_rank_4 = 0x7f080121;
    public static final int gradient_transparent_50black = 0x7f080122;
    public static final int gradient_transparent_90black = 0x7f080123;
    public static final int gradient_transparent_white = 0x7f080124;
    public static final int gradient_verify_4 = 0x7f080125;
    public static final int gradient_video_album = 0x7f080126;
    public static final int gradient_vip = 0x7f080127;
    public static final int gradient_white0_white1_v = 0x7f080128;
    public static final int gradient_white_transparent = 0x7f080129;
    /**
     * The home_ block holds 54 entries, from 0x7f08012a to 0x7f08015f, with no gap.
     */
    public static final int home_call_phone = 0x7f08012a;
    public static final int home_card_chat = 0x7f08012b;
    public static final int home_card_video = 0x7f08012c;
    public static final int home_contact_free = 0x7f08012d;
    public static final int home_data_empty = 0x7f08012e;
    public static final int home_exit_dialog_bg = 0x7f08012f;
    public static final int home_female_neophyte = 0x7f080130;
    public static final int home_friend_award_center = 0x7f080131;
    public static final int home_friend_exposure = 0x7f080132;
    public static final int home_friend_fast_accost = 0x7f080133;
    public static final int home_friend_fast_accost_button_c = 0x7f080134;
    public static final int home_friend_fast_accost_button_g = 0x7f080135;
    public static final int home_friend_fast_accost_close = 0x7f080136;
    public static final int home_friend_fast_accost_color = 0x7f080137;
    public static final int home_friend_fast_accost_text = 0x7f080138;
    public static final int home_friend_fast_accost_top = 0x7f080139;
    public static final int home_friend_greet = 0x7f08013a;
    public static final int home_friend_item_accost = 0x7f08013b;
    public static final int home_friend_item_msg = 0x7f08013c;
    public static final int home_friend_msg = 0x7f08013d;
    public static final int home_gradient_friend_top = 0x7f08013e;
    public static final int home_gradient_friend_top_msg = 0x7f08013f;
    public static final int home_gradient_home_item_bg = 0x7f080140;
    public static final int home_gradient_super_vip_pull_coins = 0x7f080141;
    public static final int home_gradient_top_black = 0x7f080142;
    public static final int home_male_greet_bg = 0x7f080143;
    public static final int home_male_greet_change = 0x7f080144;
    public static final int home_male_greet_chose = 0x7f080145;
    public static final int home_male_greet_close = 0x7f080146;
    public static final int home_male_greet_more = 0x7f080147;
    public static final int home_male_greet_unchose = 0x7f080148;
    public static final int home_male_neophyte_award_close = 0x7f080149;
    public static final int home_male_neophyte_award_left = 0x7f08014a;
    public static final int home_male_neophyte_award_title = 0x7f08014b;
    public static final int home_no_network = 0x7f08014c;
    public static final int home_rank = 0x7f08014d;
    /**
     * Six home_selector_navigation_ identifiers, 0x7f08014e to 0x7f080153. Bottom tab code that
     * maps a tab position to one of these should use a table of the six names, with positions 0 to
     * 5 matching name order only if the tabs appear in that order.
     */
    public static final int home_selector_navigation_dynamic = 0x7f08014e;
    public static final int home_selector_navigation_home = 0x7f08014f;
    public static final int home_selector_navigation_live = 0x7f080150;
    public static final int home_selector_navigation_matching = 0x7f080151;
    public static final int home_selector_navigation_message = 0x7f080152;
    public static final int home_selector_navigation_mine = 0x7f080153;
    public static final int home_shape_award = 0x7f080154;
    public static final int home_shape_friend_item_voice = 0x7f080155;
    public static final int home_shape_friend_item_voice_play = 0x7f080156;
    public static final int home_shape_friend_top_msg = 0x7f080157;
    public static final int home_shape_position = 0x7f080158;
    public static final int home_shape_teen_know = 0x7f080159;
    public static final int home_super_pull_coins_button = 0x7f08015a;
    public static final int home_super_pull_coins_coin = 0x7f08015b;
    public static final int home_super_pull_coins_content = 0x7f08015c;
    public static final int home_super_pull_coins_top = 0x7f08015d;
    public static final int home_super_pull_coins_top_bg = 0x7f08015e;
    public static final int home_vip = 0x7f08015f;
    /**
     * The htjc_ block has 32 entries from 0x7f080160 to 0x7f08017f with no gap. The names are kept
     * exactly as written, and code outside refers to them by these spellings.
     */
    public static final int htjc_anim_livedetect_flickering = 0x7f080160;
    public static final int htjc_anim_livedetect_succeed = 0x7f080161;
    public static final int htjc_blink_close = 0x7f080162;
    public static final int htjc_dark = 0x7f080163;
    public static final int htjc_down = 0x7f080164;
    public static final int htjc_fail = 0x7f080165;
    public static final int htjc_fail_face = 0x7f080166;
    public static final int htjc_hazy_blue = 0x7f080167;
    public static final int htjc_hazy_face = 0x7f080168;
    /**
     * Six htjc_img_succeed_ frames, 0 to 5, hold 0x7f080169 to 0x7f08016e, so frame n matches
     * 0x7f080169 plus n here, for example frame 5 gives 0x7f08016e. A frame counter must stay
     * within 0 to 5, since 0x7f08016f is htjc_left, not a seventh frame.
     */
    public static final int htjc_img_succeed_0 = 0x7f080169;
    public static final int htjc_img_succeed_1 = 0x7f08016a;
    public static final int htjc_img_succeed_2 = 0x7f08016b;
    public static final int htjc_img_succeed_3 = 0x7f08016c;
    public static final int htjc_img_succeed_4 = 0x7f08016d;
    public static final int htjc_img_succeed_5 = 0x7f08016e;
    public static final int htjc_left = 0x7f08016f;
    public static final int htjc_line2 = 0x7f080170;
    /**
     * Seven htjc_miaodaianim entries, 0x7f080171 to 0x7f080177, are distinct only by their last
     * word. Code choosing one from a prompt needs an explicit mapping to each name.
     */
    public static final int htjc_miaodaianimblink = 0x7f080171;
    public static final int htjc_miaodaianimgaze = 0x7f080172;
    public static final int htjc_miaodaianimleft = 0x7f080173;
    public static final int htjc_miaodaianimnod = 0x7f080174;
    public static final int htjc_miaodaianimopenmouth = 0x7f080175;
    public static final int htjc_miaodaianimright = 0x7f080176;
    public static final int htjc_miaodaianimshake = 0x7f080177;
    public static final int htjc_normal = 0x7f080178;
    public static final int htjc_notice = 0x7f080179;
    public static final int htjc_openmouth_open = 0x7f08017a;
    public static final int htjc_play_btn = 0x7f08017b;
    public static final int htjc_right = 0x7f08017c;
    public static final int htjc_title_quit = 0x7f08017d;
    public static final int htjc_title_return = 0x7f08017e;
    public static final int htjc_up = 0x7f08017f;
    /**
     * ic_all_play is 0x7f080180, and the next two fields are at 0x7f080182 and 0x7f080184. Inside
     * the ic_ block the values step by 2 here, so it is not one run.
     */
    public static final int ic_all_play = 0x7f080180;
    public static final int ic_arrow_end = 0x7f080182;
    public static final int ic_arrow_right_white = 0x7f080184;
    public static final int ic_attention = 0x7f080185;
    public static final int ic_audio_white = 0x7f080186;
    public static final int ic_banner_default = 0x7f080187;
    public static final int ic_become_close_friend = 0x7f080188;
    public static final int ic_bulletin = 0x7f080189;
    public static final int ic_cancel_video_order = 0x7f08018a;
    public static final int ic_card_info = 0x7f08018b;
    public static final int ic_card_photo = 0x7f08018c;
    public static final int ic_card_sign = 0x7f08018d;
    public static final int ic_charm_light = 0x7f08018e;
    public static final int ic_charm_upgrade = 0x7f08018f;
    public static final int ic_chat_add = 0x7f080190;
    public static final int ic_chat_background = 0x7f080191;
    public static final int ic_chat_card = 0x7f080192;
    public static final int ic_chat_error = 0x7f080193;
    public static final int ic_chat_expiring_soon = 0x7f080194;
    public static final int ic_chat_free_card = 0x7f080195;
    public static final int ic_chat_heart = 0x7f080196;
    public static final int ic_chat_heart_big = 0x7f080197;
    public static final int ic_chat_heart_gif = 0x7f080198;
    public static final int ic_chat_image = 0x7f080199;
    public static final int ic_chat_loading = 0x7f08019a;
    public static final int ic_chat_more_tools = 0x7f08019b;
    public static final int ic_chat_picture = 0x7f08019c;
    public static final int ic_chat_refresh = 0x7f08019d;
    /**
     * ic_chat_send_emji (0x7f08019e) and ic_chat_send_emoji (0x7f08019f) are two different fields.
     * Changing a reference from one spelling to the other compiles and changes which image loads.
     */
    public static final int ic_chat_send_emji = 0x7f08019e;
    public static final int ic_chat_send_emoji = 0x7f08019f;
    public static final int ic_chat_send_gift = 0x7f0801a0;
    public static final int ic_chat_send_image = 0x7f0801a1;
    public static final int ic_chat_send_phone = 0x7f0801a2;
    public static final int ic_chat_send_voice = 0x7f0801a3;
    public static final int ic_chat_tools = 0x7f0801a4;
    public static final int ic_chat_up_diamonds = 0x7f0801a5;
    public static final int ic_chat_up_reward_header = 0x7f0801a6;
    public static final int ic_chat_video = 0x7f0801a7;
    public static final int ic_chat_voice = 0x7f0801a8;
    /**
     * Three ic_circle_edit_ entries, 0x7f0801a9 to 0x7f0801ab. The _unchose and _unchose_g
     * variants are separate ints, so a chosen or unchosen toggle must name which unchosen form it
     * uses.
     */
    public static final int ic_circle_edit_chose = 0x7f0801a9;
    public static final int ic_circle_edit_unchose = 0x7f0801aa;
    public static final int ic_circle_edit_unchose_g = 0x7f0801ab;
    public static final int ic_clock_black_24dp = 0x7f0801ac;
    public static final int ic_close_circle_black = 0x7f0801ad;
    public static final int ic_close_circle_black_one = 0x7f0801ae;
    public static final int ic_close_circle_gray = 0x7f0801af;
    public static final int ic_close_circle_white = 0x7f0801b0;
    public static final int ic_close_exposure = 0x7f0801b1;
    public static final int ic_close_friend = 0x7f0801b2;
    public static final int ic_close_gray = 0x7f0801b3;
    public static final int ic_close_red_white_line = 0x7f0801b4;
    public static final int ic_close_reminder = 0x7f0801b5;
    /**
     * ic_coin is 0x7f0801b7, two above ic_close_reminder at 0x7f0801b5, so no field here holds
     * 0x7f0801b6.
     */
    public static final int ic_coin = 0x7f0801b7;
    public static final int ic_connecting = 0x7f0801b8;
    /**
     * Three ic_contribution_bg_ entries, numbered 1 to 3, hold 0x7f0801b9 to 0x7f0801bb. The
     * numbering is 1-based, so a 0-based rank index needs to add 1 when choosing by name; rank 0
     * maps to _bg_1.
     */
    public static final int ic_contribution_bg_1 = 0x7f0801b9;
    public static final int ic_contribution_bg_2 = 0x7f0801ba;
    public static final int ic_contribution_bg_3 = 0x7f0801bb;
    /**
     * ic_conversation_checked (0x7f0801bc) and ic_conversation_unchecked (0x7f0801bf) are three
     * apart, with the header and tools entries between. Unlike the beauty_ pairs, this pair cannot
     * be toggled by adding or subtracting 1.
     */
    public static final int ic_conversation_checked = 0x7f0801bc;
    public static final int ic_conversation_header = 0x7f0801bd;
    public static final int ic_conversation_tools = 0x7f0801be;
    public static final int ic_conversation_unchecked = 0x7f0801bf;
    /**
     * ic_crown is 0x7f0801c1 and ic_delete is 0x7f0801c3. The value between them belongs to no
     * field here.
     */
    public static final int ic_crown = 0x7f0801c1;
    public static final int ic_delete = 0x7f0801c3;
    public static final int ic_dialog_pay_coins = 0x7f0801c4;
    public static final int ic_dialog_pay_coins_close = 0x7f0801c5;
    public static final int ic_diamond = 0x7f0801c6;
    /**
     * Five ic_edit_head_ entries, 0x7f0801c8 to 0x7f0801cc. Only the _yes_ex form splits into
     * female and male, so code that picks by gender uses those two and shares _no, _no_ex and _yes
     * for both.
     */
    public static final int ic_edit_head_female_yes_ex = 0x7f0801c8;
    public static final int ic_edit_head_male_yes_ex = 0x7f0801c9;
    public static final int ic_edit_head_no = 0x7f0801ca;
    public static final int ic_edit_head_no_ex = 0x7f0801cb;
    public static final int ic_edit_head_yes = 0x7f0801cc;
    public static final int ic_edit_white = 0x7f0801cd;
    public static final int ic_expand = 0x7f0801d1;
    public static final int ic_exposure_step = 0x7f0801d2;
    public static final int ic_exposure_title = 0x7f0801d3;
    public static final int ic_fast_recharge_dialog = 0x7f0801d4;
    public static final int ic_fast_recharge_super_vip = 0x7f0801d5;
    public static final int ic_free = 0x7f0801d8;
    /**
     * Four ic_gender_tag_ entries, 0x7f0801d9 to 0x7f0801dc: female _g, female _w, male _g, male
     * _w. A choice by gender and by suffix needs both parts to name one field.
     */
    public static final int ic_gender_tag_female_g = 0x7f0801d9;
    public static final int ic_gender_tag_female_w = 0x7f0801da;
    public static final int ic_gender_tag_male_g = 0x7f0801db;
    public static final int ic_gender_tag_male_w = 0x7f0801dc;
    public static final int ic_gift_box_close = 0x7f0801dd;
    public static final int ic_gift_box_head = 0x7f0801de;
    public static final int ic_gift_box_title_bg = 0x7f0801df;
    public static final int ic_gift_double = 0x7f0801e0;
    public static final int ic_gift_group_blush = 0x7f0801e1;
    public static final int ic_guard_card_bottom = 0x7f0801e3;
    public static final int ic_guard_card_top = 0x7f0801e4;
    public static final int ic_guard_def_head = 0x7f0801e5;
    public static final int ic_guard_empty = 0x7f0801e6;
    public static final int ic_guard_left = 0x7f0801e7;
    public static final int ic_guard_left_wing = 0x7f0801e8;
    public static final int ic_guard_lifelong = 0x7f0801e9;
    /**
     * ic_guard_open_b1 and ic_guard_open_b2 are 0x7f0801ea and 0x7f0801eb. The digit is part of
     * the name, not an offset.
     */
    public static final int ic_guard_open_b1 = 0x7f0801ea;
    public static final int ic_guard_open_b2 = 0x7f0801eb;
    public static final int ic_guard_open_block = 0x7f0801ec;
    public static final int ic_guard_open_coins = 0x7f0801ed;
    public static final int ic_guard_open_sweet = 0x7f0801ee;
    public static final int ic_guard_primary = 0x7f0801ef;
    public static final int ic_guard_right_wing = 0x7f0801f0;
    public static final int ic_guard_wings_left = 0x7f0801f1;
    public static final int ic_guard_wings_right = 0x7f0801f2;
    public static final int ic_guard_wings_star_left = 0x7f0801f3;
    public static final int ic_guard_wings_star_right = 0x7f0801f4;
    /**
     * ic_head_female and ic_head_male are 0x7f0801f5 and 0x7f0801f6, followed by ic_head_sweet and
     * ic_head_verify, so the female and male heads form the only adjacent pair among these four.
     */
    public static final int ic_head_female = 0x7f0801f5;
    public static final int ic_head_male = 0x7f0801f6;
    public static final int ic_head_sweet = 0x7f0801f7;
    public static final int ic_head_verify = 0x7f0801f8;
    public static final int ic_heart_default = 0x7f0801f9;
    public static final int ic_heart_full = 0x7f0801fa;
    public static final int ic_home_place = 0x7f0801fb;
    public static final int ic_home_random = 0x7f0801fc;
    public static final int ic_intimate_empty = 0x7f0801fd;
    public static final int ic_intimate_tag = 0x7f0801fe;
    public static final int ic_invite_video = 0x7f0801ff;
    public static final int ic_item_real_name = 0x7f080200;
    public static final int ic_keyboard_black_24dp = 0x7f080201;
    public static final int ic_left_triangle = 0x7f080202;
    public static final int ic_line_wave = 0x7f080203;
    public static final int ic_love_house_update_tl = 0x7f080204;
    public static final int ic_love_house_update_top_bg = 0x7f080205;
    public static final int ic_love_house_update_tr = 0x7f080206;
    /**
     * Twelve ic_main_ entries, 0x7f080207 to 0x7f080212, come in pairs where each plain name is
     * followed by its _selected form, for example ic_main_dynamic 0x7f080207 then
     * ic_main_dynamic_selected 0x7f080208.
     */
    public static final int ic_main_dynamic = 0x7f080207;
    public static final int ic_main_dynamic_selected = 0x7f080208;
    public static final int ic_main_found = 0x7f080209;
    public static final int ic_main_found_selected = 0x7f08020a;
    public static final int ic_main_live = 0x7f08020b;
    public static final int ic_main_live_selected = 0x7f08020c;
    public static final int ic_main_matching = 0x7f08020d;
    public static final int ic_main_matching_selected = 0x7f08020e;
    public static final int ic_main_message = 0x7f08020f;
    public static final int ic_main_message_selected = 0x7f080210;
    public static final int ic_main_mine = 0x7f080211;
    public static final int ic_main_mine_selected = 0x7f080212;
    public static final int ic_male_go_to_see = 0x7f080213;
    public static final int ic_male_reward_coin = 0x7f080214;
    public static final int ic_male_reward_des = 0x7f080215;
    public static final int ic_male_reward_header = 0x7f080216;
    public static final int ic_male_reward_know = 0x7f080217;
    public static final int ic_male_reward_leaf = 0x7f080218;
    public static final int ic_media_photo = 0x7f080219;
    public static final int ic_media_video = 0x7f08021a;
    public static final int ic_message = 0x7f08021b;
    /**
     * ic_message is 0x7f08021b, and ic_msg_image_error jumps to 0x7f080237, a step of 28.
     */
    public static final int ic_msg_image_error = 0x7f080237;
    public static final int ic_msg_image_error_net = 0x7f080238;
    public static final int ic_mtrl_checked_circle = 0x7f080239;
    public static final int ic_mtrl_chip_checked_black = 0x7f08023a;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08023b;
    public static final int ic_mtrl_chip_close_circle = 0x7f08023c;
    /**
     * ic_neophyte is 0x7f08023e, two above ic_mtrl_chip_close_circle at 0x7f08023c.
     */
    public static final int ic_neophyte = 0x7f08023e;
    public static final int ic_no_reply = 0x7f08023f;
    public static final int ic_noti_video_card = 0x7f080240;
    public static final int ic_noti_video_know = 0x7f080241;
    public static final int ic_noti_video_title = 0x7f080242;
    public static final int ic_notice_setting = 0x7f080243;
    public static final int ic_notification_body = 0x7f080244;
    public static final int ic_notification_footer = 0x7f080245;
    public static final int ic_notification_gift_bg = 0x7f080246;
    public static final int ic_notification_header = 0x7f080247;
    /**
     * ic_pay_chose (0x7f080248) and ic_pay_unchose (0x7f08024a) have ic_pay_coins_get (0x7f080249)
     * between them, so toggling by adding 1 would give the coins image.
     */
    public static final int ic_pay_chose = 0x7f080248;
    public static final int ic_pay_coins_get = 0x7f080249;
    public static final int ic_pay_unchose = 0x7f08024a;
    public static final int ic_pick_up = 0x7f08024b;
    public static final int ic_play = 0x7f08024c;
    public static final int ic_play_all = 0x7f08024d;
    public static final int ic_profile_arrows_right = 0x7f08024e;
    public static final int ic_progress = 0x7f08024f;
    public static final int ic_progress_version = 0x7f080250;
    /**
     * ic_radio_button_close and ic_radio_button_open are adjacent at 0x7f080251 and 0x7f080252.
     * Name order puts close before open, the reverse of how a true or false flag is often mapped,
     * so map the flag to names explicitly.
     */
    public static final int ic_radio_button_close = 0x7f080251;
    public static final int ic_radio_button_open = 0x7f080252;
    /**
     * Three ic_rank_exalted_ entries, 0x7f080253 to 0x7f080255, with names _one_head, _second and
     * _third that do not share one pattern, so a rank-to-image mapping must list each name.
     */
    public static final int ic_rank_exalted_one_head = 0x7f080253;
    public static final int ic_rank_exalted_second = 0x7f080254;
    public static final int ic_rank_exalted_third = 0x7f080255;
    public static final int ic_real_name = 0x7f080256;
    public static final int ic_recharge = 0x7f080257;
    public static final int ic_recharge_empty = 0x7f080258;
    /**
     * ic_rect_bg1 to ic_rect_bg3 hold 0x7f08025c to 0x7f08025e, four above ic_recharge_empty at
     * 0x7f080258.
     */
    public static final int ic_rect_bg1 = 0x7f08025c;
    public static final int ic_rect_bg2 = 0x7f08025d;
    public static final int ic_rect_bg3 = 0x7f08025e;
    public static final int ic_reward_bg = 0x7f08025f;
    public static final int ic_reward_button = 0x7f080260;
    public static final int ic_reward_header = 0x7f080261;
    public static final int ic_reward_light = 0x7f080262;
    public static final int ic_right_white = 0x7f080264;
    public static final int ic_search = 0x7f080265;
    /**
     * ic_stealth_mode_header is 0x7f08026d, eight above ic_search at 0x7f080265.
     */
    public static final int ic_stealth_mode_header = 0x7f08026d;
    public static final int ic_stranger = 0x7f08026e;
    public static final int ic_sweet_text = 0x7f08026f;
    public static final int ic_system_message = 0x7f080270;
    /**
     * Four ic_tag_ entries, 0x7f080271 to 0x7f080274: charm, real, riches and vip in name order.
     */
    public static final int ic_tag_charm = 0x7f080271;
    public static final int ic_tag_real = 0x7f080272;
    public static final int ic_tag_riches = 0x7f080273;
    public static final int ic_tag_vip = 0x7f080274;
    /**
     * ic_teen_mode_bg_1 to _bg_4 hold 0x7f080276 to 0x7f080279, so name number n matches
     * 0x7f080275 plus n here, for example 4 gives 0x7f080279. This run is 1-based while
     * default_avatar_bg_ is 0-based.
     */
    public static final int ic_teen_mode_bg_1 = 0x7f080276;
    public static final int ic_teen_mode_bg_2 = 0x7f080277;
    public static final int ic_teen_mode_bg_3 = 0x7f080278;
    public static final int ic_teen_mode_bg_4 = 0x7f080279;
    public static final int ic_teen_mode_lock = 0x7f08027a;
    public static final int ic_teen_mode_protect = 0x7f08027b;
    public static final int ic_teen_mode_time = 0x7f08027c;
    public static final int ic_teenmodel_tip_top = 0x7f08027d;
    /**
     * Five ic_template_ entries, 0x7f08027e to 0x7f080282. _checked and _unchecked are two apart
     * with _modify between.
     */
    public static final int ic_template_checked = 0x7f08027e;
    public static final int ic_template_modify = 0x7f08027f;
    public static final int ic_template_unchecked = 0x7f080280;
    public static final int ic_template_under_review = 0x7f080281;
    public static final int ic_template_unqualified = 0x7f080282;
    public static final int ic_tip_white = 0x7f080283;
    public static final int ic_to_find_her = 0x7f080284;
    public static final int ic_to_find_her_item = 0x7f080285;
    public static final int ic_tools_black = 0x7f080286;
    public static final int ic_tools_white = 0x7f080287;
    public static final int ic_top_help = 0x7f080288;
    public static final int ic_top_triangle = 0x7f080289;
    public static final int ic_upload_header_female = 0x7f08028a;
    public static final int ic_upload_header_male = 0x7f08028b;
    public static final int ic_upload_video_cover = 0x7f08028c;
    public static final int ic_user_card_bg = 0x7f08028d;
    public static final int ic_vc_wait_cancel = 0x7f08028e;
    public static final int ic_version_head = 0x7f08028f;
    public static final int ic_vice_circle = 0x7f080290;
    public static final int ic_video = 0x7f080291;
    public static final int ic_video_black = 0x7f080292;
    public static final int ic_video_free_card = 0x7f080293;
    /**
     * ic_video_free_card is 0x7f080293, ic_video_preview_close is 0x7f080297 and ic_video_white is
     * 0x7f080299, so the ic_video_ values step by 4 then 2.
     */
    public static final int ic_video_preview_close = 0x7f080297;
    public static final int ic_video_white = 0x7f080299;
    /**
     * Three ic_vip entries, 0x7f08029a to 0x7f08029c. ic_vip_rank and ic_vip_rank_no_one are
     * separate ints for code that shows rank with or without a first place.
     */
    public static final int ic_vip = 0x7f08029a;
    public static final int ic_vip_rank = 0x7f08029b;
    public static final int ic_vip_rank_no_one = 0x7f08029c;
    /**
     * ic_voice_black is 0x7f08029d and ic_voice_phone_black is 0x7f08029f. The value 0x7f08029e
     * belongs to no field here.
     */
    public static final int ic_voice_black = 0x7f08029d;
    public static final int ic_voice_phone_black = 0x7f08029f;
    public static final int ic_voice_phone_white = 0x7f0802a0;
    public static final int ic_voice_ripple = 0x7f0802a1;
    public static final int ic_voice_white = 0x7f0802a2;
    public static final int ic_wealth_level = 0x7f0802a3;
    public static final int ic_wealth_light = 0x7f0802a4;
    public static final int ic_wealth_upgrade = 0x7f0802a5;
    /**
     * icon_sl_c and icon_sl_g are 0x7f0802a9 and 0x7f0802aa. The names are used as they stand.
     */
    public static final int icon_sl_c = 0x7f0802a9;
    public static final int icon_sl_g = 0x7f0802aa;
    public static final int id_card_dialog_tip = 0x7f0802ab;
    public static final int jverify_dialog_bg = 0x7f0802ac;
    /**
     * live_state_bg is 0x7f0802af, three above jverify_dialog_bg at 0x7f0802ac.
     */
    public static final int live_state_bg = 0x7f0802af;
    public static final int loading_view = 0x7f0802b0;
    public static final int main_selector_tab_text = 0x7f0802b1;
    public static final int male_award_succ = 0x7f0802b2;
    public static final int male_award_succ_num = 0x7f0802b3;
    public static final int male_neophyte_award_msg = 0x7f0802b4;
    public static final int male_neophyte_award_succ_top = 0x7f0802b5;
    public static final int male_neophyte_award_top = 0x7f0802b6;
    public static final int male_neophyte_award_video = 0x7f0802b7;
    /**
     * match_voice_float_ic is 0x7f0802de, 39 above male_neophyte_award_video at 0x7f0802b7.
     */
    public static final int match_voice_float_ic = 0x7f0802de;
    /**
     * Ten material_ entries run from 0x7f0802e2 to 0x7f0802eb without a gap.
     */
    public static final int material_cursor_drawable = 0x7f0802e2;
    public static final int material_ic_calendar_black_24dp = 0x7f0802e3;
    public static final int material_ic_clear_black_24dp = 0x7f0802e4;
    public static final int material_ic_edit_black_24dp = 0x7f0802e5;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802e6;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802e7;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802e8;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802e9;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802ea;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802eb;
    /**
     * The mine_ values are spread out: 0x7f08035a, 0x7f0803a0, 0x7f0803a7, then 0x7f0803c7 to
     * 0x7f0803cb. This range has the widest steps in the class.
     */
    public static final int mine_guard_help = 0x7f08035a;
    public static final int mine_profile_freeze = 0x7f0803a0;
    public static final int mine_profile_more_top = 0x7f0803a7;
    /**
     * Four mine_shape_f9_ entries and one mine_shape_fc_5, 0x7f0803c7 to 0x7f0803cb. The number
     * ends each name and does not follow numeric order: _10, _15, _5, _max.
     */
    public static final int mine_shape_f9_10 = 0x7f0803c7;
    public static final int mine_shape_f9_15 = 0x7f0803c8;
    public static final int mine_shape_f9_5 = 0x7f0803c9;
    public static final int mine_shape_f9_max = 0x7f0803ca;
    public static final int mine_shape_fc_5 = 0x7f0803cb;
    /**
     * more_black_top is 0x7f0803ff, 52 above mine_shape_fc_5 at 0x7f0803cb.
     */
    public static final int more_black_top = 0x7f0803ff;
    public static final int more_white_top = 0x7f080400;
    /**
     * Ten mtrl_ entries, 0x7f080401 to 0x7f08040a, run without a gap.
     */
    public static final int mtrl_dialog_background = 0x7f080401;
    public static final int mtrl_dropdown_arrow = 0x7f080402;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080403;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080404;
    public static final int mtrl_ic_cancel = 0x7f080405;
    public static final int mtrl_ic_error = 0x7f080406;
    public static final int mtrl_navigation_bar_item_background = 0x7f080407;
    public static final int mtrl_popupmenu_background = 0x7f080408;
    public static final int mtrl_popupmenu_background_dark = 0x7f080409;
    public static final int mtrl_tabs_default_indicator = 0x7f08040a;
    public static final int navigation_empty_icon = 0x7f08040b;
    /**
     * Four neophyte_ entries, 0x7f08040c to 0x7f08040f, separate from the ic_neophyte field at
     * 0x7f08023e.
     */
    public static final int neophyte_bg = 0x7f08040c;
    public static final int neophyte_bg_f9 = 0x7f08040d;
    public static final int neophyte_get = 0x7f08040e;
    public static final int neophyte_num_bg = 0x7f08040f;
    /**
     * Twelve notification_ and notify_ entries run from 0x7f080410 to 0x7f08041b. The _normal and
     * _low forms with and without _pressed are separate ints.
     */
    public static final int notification_action_background = 0x7f080410;
    public static final int notification_bg = 0x7f080411;
    public static final int notification_bg_low = 0x7f080412;
    public static final int notification_bg_low_normal = 0x7f080413;
    public static final int notification_bg_low_pressed = 0x7f080414;
    public static final int notification_bg_normal = 0x7f080415;
    public static final int notification_bg_normal_pressed = 0x7f080416;
    public static final int notification_icon_background = 0x7f080417;
    public static final int notification_template_icon_bg = 0x7f080418;
    public static final int notification_template_icon_low_bg = 0x7f080419;
    public static final int notification_tile_bg = 0x7f08041a;
    public static final int notify_panel_notification_icon_bg = 0x7f08041b;
    /**
     * oc_gift_new and oc_gift_star are 0x7f08041c and 0x7f08041d.
     */
    public static final int oc_gift_new = 0x7f08041c;
    public static final int oc_gift_star = 0x7f08041d;
    /**
     * Six permissionx_ entries, 0x7f08041e to 0x7f080423.
     */
    public static final int permissionx_default_dialog_bg = 0x7f08041e;
    public static final int permissionx_ic_alert = 0x7f08041f;
    public static final int permissionx_ic_install = 0x7f080420;
    public static final int permissionx_ic_location = 0x7f080421;
    public static final int permissionx_ic_setting = 0x7f080422;
    public static final int permissionx_ic_storage = 0x7f080423;
    /**
     * The two progress_bar_ entries and push_pure_close hold 0x7f080424 to 0x7f080426, three below
     * the first rect_ value.
     */
    public static final int progress_bar_close_friends = 0x7f080424;
    public static final int progress_bar_update_version = 0x7f080425;
    public static final int push_pure_close = 0x7f080426;
    /**
     * The rect_ block holds 62 entries from 0x7f080429 to 0x7f080466 with no gap. As with
     * gradient_, the suffixes are text and not sizes that order the values.
     */
    public static final int rect_10white_23dp = 0x7f080429;
    public static final int rect_10white_stroke_1dp = 0x7f08042a;
    public static final int rect_1a6398f8_15 = 0x7f08042b;
    public static final int rect_20_back_5 = 0x7f08042c;
    public static final int rect_30_back_10 = 0x7f08042d;
    public static final int rect_30white_3 = 0x7f08042e;
    public static final int rect_3e037b_l36 = 0x7f08042f;
    public static final int rect_50_back_10 = 0x7f080430;
    public static final int rect_50_back_17 = 0x7f080431;
    public static final int rect_60black_25 = 0x7f080432;
    public static final int rect_6f7cd4_10 = 0x7f080433;
    public static final int rect_6f7cd4_5 = 0x7f080434;
    public static final int rect_6f7cd4_l25 = 0x7f080435;
    public static final int rect_70_black_25dp = 0x7f080436;
    public static final int rect_7274c2_25 = 0x7f080437;
    public static final int rect_7442d7_l100 = 0x7f080438;
    public static final int rect_75black_30 = 0x7f080439;
    public static final int rect_75black_top20 = 0x7f08043a;
    public static final int rect_7bb3eb_2 = 0x7f08043b;
    public static final int rect_80white_14dp = 0x7f08043c;
    public static final int rect_88black_top20 = 0x7f08043d;
    public static final int rect_898bd7_25 = 0x7f08043e;
    public static final int rect_90black_top20 = 0x7f08043f;
    public static final int rect_929bd8_8_f9f9f9_1_right = 0x7f080440;
    public static final int rect_929bd8_8_f9f9f9_left = 0x7f080441;
    public static final int rect_a060e5_10 = 0x7f080442;
    public static final int rect_a15dea_8 = 0x7f080443;
    public static final int rect_a21b1b_12 = 0x7f080444;
    public static final int rect_a2a2a2 = 0x7f080445;
    public static final int rect_b661e9_8 = 0x7f080446;
    public static final int rect_d0_25 = 0x7f080447;
    public static final int rect_d53333_11 = 0x7f080448;
    public static final int rect_d53333_26 = 0x7f080449;
    /**
     * rect_d53333_lb_0_8 (0x7f08044a) and rect_ff3737_lb_0_8 (0x7f080456) share a suffix but are
     * twelve apart, since the sort is by full name.
     */
    public static final int rect_d53333_lb_0_8 = 0x7f08044a;
    public static final int rect_d94949_25 = 0x7f08044b;
    public static final int rect_ef4242_7_white_1 = 0x7f08044c;
    public static final int rect_ef4242_8 = 0x7f08044d;
    public static final int rect_ef4242_8_white_1 = 0x7f08044e;
    public static final int rect_f9 = 0x7f08044f;
    public static final int rect_f95a5a_ffbe77 = 0x7f080450;
    public static final int rect_f9f9f9_10_eaecef = 0x7f080451;
    public static final int rect_f9f9f9_15 = 0x7f080452;
    public static final int rect_f9f9f9_4 = 0x7f080453;
    public static final int rect_fbf5ff_15 = 0x7f080454;
    public static final int rect_fc952a_nlt10 = 0x7f080455;
    public static final int rect_ff3737_lb_0_8 = 0x7f080456;
    public static final int rect_ffa84e_13dp = 0x7f080457;
    public static final int rect_ffd5e1_10 = 0x7f080458;
    public static final int rect_ffe1e1_11 = 0x7f080459;
    public static final int rect_transparent = 0x7f08045a;
    public static final int rect_transparent_26_white_1 = 0x7f08045b;
    public static final int rect_white = 0x7f08045c;
    public static final int rect_white_10 = 0x7f08045d;
    public static final int rect_white_12_9748eb_1dp = 0x7f08045e;
    public static final int rect_white_12_bd_1dp = 0x7f08045f;
    public static final int rect_white_13 = 0x7f080460;
    public static final int rect_white_14 = 0x7f080461;
    public static final int rect_white_15 = 0x7f080462;
    public static final int rect_white_1_dash = 0x7f080463;
    public static final int rect_white_20 = 0x7f080464;
    public static final int rect_white_3 = 0x7f080465;
    public static final int rect_white_bottom_20 = 0x7f080466;
    /**
     * selector_pickerview_btn is 0x7f080468, two above rect_white_bottom_20 at 0x7f080466.
     */
    public static final int selector_pickerview_btn = 0x7f080468;
    /**
     * The shape_ block runs from 0x7f080469 to 0x7f0804b3 and holds 74 fields over 75 values, the
     * one skipped value being between shape_love_update_name and shape_reload.
     */
    public static final int shape_0dba56_4 = 0x7f080469;
    public static final int shape_383838_10_top = 0x7f08046a;
    public static final int shape_80_d53_max = 0x7f08046b;
    public static final int shape_a15dea_max = 0x7f08046c;
    public static final int shape_b0_4 = 0x7f08046d;
    public static final int shape_b0_max = 0x7f08046e;
    public static final int shape_b661e9_alpha20_max = 0x7f08046f;
    public static final int shape_b661e9_line = 0x7f080470;
    public static final int shape_bd_max = 0x7f080471;
    public static final int shape_c03eec_max = 0x7f080472;
    public static final int shape_d0_10 = 0x7f080473;
    public static final int shape_d0_line_max = 0x7f080474;
    /**
     * Twelve shape_dialog_ entries from 0x7f080475 to 0x7f080480 split into guard_cate, pay_price,
     * pay_t_b and pay_type groups. Each chose or unchose image is its own name and not an offset
     * of the other.
     */
    public static final int shape_dialog_guard_cate_bottom = 0x7f080475;
    public static final int shape_dialog_guard_cate_chose1 = 0x7f080476;
    public static final int shape_dialog_guard_cate_chose2 = 0x7f080477;
    public static final int shape_dialog_guard_cate_cover = 0x7f080478;
    public static final int shape_dialog_pay_price_chose1 = 0x7f080479;
    public static final int shape_dialog_pay_price_chose2 = 0x7f08047a;
    public static final int shape_dialog_pay_price_unchose1 = 0x7f08047b;
    public static final int shape_dialog_pay_price_unchose2 = 0x7f08047c;
    public static final int shape_dialog_pay_t_b_1 = 0x7f08047d;
    public static final int shape_dialog_pay_t_b_2 = 0x7f08047e;
    public static final int shape_dialog_pay_type_chose = 0x7f08047f;
    public static final int shape_dialog_pay_type_unchose = 0x7f080480;
    public static final int shape_dot_red = 0x7f080481;
    public static final int shape_eddbff_20_top = 0x7f080482;
    public static final int shape_f8f2ff_20 = 0x7f080483;
    public static final int shape_f9_4 = 0x7f080484;
    public static final int shape_f9_max = 0x7f080485;
    public static final int shape_guard_empty = 0x7f080486;
    public static final int shape_img_tag = 0x7f080487;
    /**
     * Ten shape_line_state_ entries, 0x7f080488 to 0x7f080491. Only line and offline have a _mine
     * form, so code that picks a _mine image by state needs its own case for active and busy.
     */
    public static final int shape_line_state_active = 0x7f080488;
    public static final int shape_line_state_active_bg = 0x7f080489;
    public static final int shape_line_state_busy = 0x7f08048a;
    public static final int shape_line_state_busy_bg = 0x7f08048b;
    public static final int shape_line_state_line = 0x7f08048c;
    public static final int shape_line_state_line_bg = 0x7f08048d;
    public static final int shape_line_state_line_bg_mine = 0x7f08048e;
    public static final int shape_line_state_offline = 0x7f08048f;
    public static final int shape_line_state_offline_bg = 0x7f080490;
    public static final int shape_line_state_offline_bg_mine = 0x7f080491;
    public static final int shape_loading = 0x7f080492;
    public static final int shape_love_update_name = 0x7f080493;
    /**
     * shape_reload is 0x7f080495, two above shape_love_update_name at 0x7f080493.
     */
    public static final int shape_reload = 0x7f080495;
    public static final int shape_scrollbar = 0x7f080496;
    /**
     * Eight shape_sign_in_ entries, 0x7f080497 to 0x7f08049e, each in _big and _small forms, with
     * _big listed first.
     */
    public static final int shape_sign_in_border_chose_big = 0x7f080497;
    public static final int shape_sign_in_border_chose_small = 0x7f080498;
    public static final int shape_sign_in_bottom_big = 0x7f080499;
    public static final int shape_sign_in_bottom_small = 0x7f08049a;
    public static final int shape_sign_in_top_chose_big = 0x7f08049b;
    public static final int shape_sign_in_top_chose_small = 0x7f08049c;
    public static final int shape_sign_in_top_unchose_big = 0x7f08049d;
    public static final int shape_sign_in_top_unchose_small = 0x7f08049e;
    public static final int shape_simple_toast = 0x7f08049f;
    /**
     * shape_tag_1 to shape_tag_5 hold 0x7f0804a0 to 0x7f0804a4, and shape_tag_chose follows at
     * 0x7f0804a5. A tag index cycling through five styles, for example i % 5 + 1, must map to
     * these names through a table.
     */
    public static final int shape_tag_1 = 0x7f0804a0;
    public static final int shape_tag_2 = 0x7f0804a1;
    public static final int shape_tag_3 = 0x7f0804a2;
    public static final int shape_tag_4 = 0x7f0804a3;
    public static final int shape_tag_5 = 0x7f0804a4;
    public static final int shape_tag_chose = 0x7f0804a5;
    public static final int shape_theme_10 = 0x7f0804a6;
    public static final int shape_white_10 = 0x7f0804a7;
    public static final int shape_white_10_bottom = 0x7f0804a8;
    public static final int shape_white_15 = 0x7f0804a9;
    public static final int shape_white_15_top = 0x7f0804aa;
    public static final int shape_white_20 = 0x7f0804ab;
    public static final int shape_white_20_bottom = 0x7f0804ac;
    public static final int shape_white_20_top = 0x7f0804ad;
    public static final int shape_white_25_top = 0x7f0804ae;
    public static final int shape_white_30 = 0x7f0804af;
    public static final int shape_white_7_bottom = 0x7f0804b0;
    public static final int shape_white_line_05_max = 0x7f0804b1;
    public static final int shape_white_line_1_max = 0x7f0804b2;
    public static final int shape_white_max = 0x7f0804b3;
    /**
     * Four share_ entries, 0x7f0804b4 to 0x7f0804b7, then sign_in_, slogon_ and splash_ entries
     * continue without a gap to 0x7f0804be.
     */
    public static final int share_qq = 0x7f0804b4;
    public static final int share_qzone = 0x7f0804b5;
    public static final int share_wechat = 0x7f0804b6;
    public static final int share_wechat_moments = 0x7f0804b7;
    public static final int sign_in_info_close = 0x7f0804b8;
    public static final int sign_in_info_top_text = 0x7f0804b9;
    public static final int sign_in_success_top = 0x7f0804ba;
    public static final int slogon_bottom = 0x7f0804bb;
    public static final int splash_bg = 0x7f0804bc;
    public static final int splash_bottom = 0x7f0804bd;
    public static final int splash_top = 0x7f0804be;
    /**
     * The ssdk_oks_classic_ block holds 66 entries, 0x7f0804cf to 0x7f080510, 17 above splash_top
     * at 0x7f0804be.
     */
    public static final int ssdk_oks_classic_accountkit = 0x7f0804cf;
    public static final int ssdk_oks_classic_alipay = 0x7f0804d0;
    public static final int ssdk_oks_classic_alipaymoments = 0x7f0804d1;
    public static final int ssdk_oks_classic_bluetooth = 0x7f0804d2;
    public static final int ssdk_oks_classic_check_checked = 0x7f0804d3;
    public static final int ssdk_oks_classic_check_default = 0x7f0804d4;
    public static final int ssdk_oks_classic_cmcc = 0x7f0804d5;
    public static final int ssdk_oks_classic_dingding = 0x7f0804d6;
    public static final int ssdk_oks_classic_douban = 0x7f0804d7;
    public static final int ssdk_oks_classic_douyin = 0x7f0804d8;
    public static final int ssdk_oks_classic_dropbox = 0x7f0804d9;
    public static final int ssdk_oks_classic_email = 0x7f0804da;
    public static final int ssdk_oks_classic_evernote = 0x7f0804db;
    public static final int ssdk_oks_classic_facebook = 0x7f0804dc;
    public static final int ssdk_oks_classic_facebookmessenger = 0x7f0804dd;
    public static final int ssdk_oks_classic_flickr = 0x7f0804de;
    public static final int ssdk_oks_classic_foursquare = 0x7f0804df;
    public static final int ssdk_oks_classic_googleplus = 0x7f0804e0;
    public static final int ssdk_oks_classic_hwaccount = 0x7f0804e1;
    public static final int ssdk_oks_classic_instagram = 0x7f0804e2;
    public static final int ssdk_oks_classic_instapaper = 0x7f0804e3;
    public static final int ssdk_oks_classic_kaixin = 0x7f0804e4;
    public static final int ssdk_oks_classic_kakaostory = 0x7f0804e5;
    public static final int ssdk_oks_classic_kakaotalk = 0x7f0804e6;
    public static final int ssdk_oks_classic_kuaishou = 0x7f0804e7;
    public static final int ssdk_oks_classic_laiwang = 0x7f0804e8;
    public static final int ssdk_oks_classic_laiwangmoments = 0x7f0804e9;
    public static final int ssdk_oks_classic_line = 0x7f0804ea;
    public static final int ssdk_oks_classic_linkedin = 0x7f0804eb;
    public static final int ssdk_oks_classic_littleredbook = 0x7f0804ec;
    public static final int ssdk_oks_classic_meipai = 0x7f0804ed;
    public static final int ssdk_oks_classic_mingdao = 0x7f0804ee;
    public static final int ssdk_oks_classic_oasis = 0x7f0804ef;
    public static final int ssdk_oks_classic_pinterest = 0x7f0804f0;
    /**
     * platform_cell_back (0x7f0804f1) and the two platfrom_cell_back_ forms (0x7f0804f2,
     * 0x7f0804f3) are spelled differently. Code must use each spelling exactly as written, since
     * the other spelling names no field and fails to compile.
     */
    public static final int ssdk_oks_classic_platform_cell_back = 0x7f0804f1;
    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f0804f2;
    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f0804f3;
    public static final int ssdk_oks_classic_pocket = 0x7f0804f4;
    public static final int ssdk_oks_classic_progressbar = 0x7f0804f5;
    public static final int ssdk_oks_classic_qq = 0x7f0804f6;
    public static final int ssdk_oks_classic_qzone = 0x7f0804f7;
    public static final int ssdk_oks_classic_reddit = 0x7f0804f8;
    public static final int ssdk_oks_classic_renren = 0x7f0804f9;
    public static final int ssdk_oks_classic_shortmessage = 0x7f0804fa;
    public static final int ssdk_oks_classic_sinaweibo = 0x7f0804fb;
    public static final int ssdk_oks_classic_snapchat = 0x7f0804fc;
    public static final int ssdk_oks_classic_taptap = 0x7f0804fd;
    public static final int ssdk_oks_classic_telecom = 0x7f0804fe;
    public static final int ssdk_oks_classic_telegram = 0x7f0804ff;
    public static final int ssdk_oks_classic_tencentweibo = 0x7f080500;
    public static final int ssdk_oks_classic_tiktok = 0x7f080501;
    public static final int ssdk_oks_classic_tumblr = 0x7f080502;
    public static final int ssdk_oks_classic_twitter = 0x7f080503;
    public static final int ssdk_oks_classic_vkontakte = 0x7f080504;
    public static final int ssdk_oks_classic_watermelonvideo = 0x7f080505;
    public static final int ssdk_oks_classic_wechat = 0x7f080506;
    public static final int ssdk_oks_classic_wechatfavorite = 0x7f080507;
    public static final int ssdk_oks_classic_wechatmoments = 0x7f080508;
    public static final int ssdk_oks_classic_wework = 0x7f080509;
    public static final int ssdk_oks_classic_whatsapp = 0x7f08050a;
    public static final int ssdk_oks_classic_xmaccount = 0x7f08050b;
    public static final int ssdk_oks_classic_yinxiang = 0x7f08050c;
    public static final int ssdk_oks_classic_yixin = 0x7f08050d;
    public static final int ssdk_oks_classic_yixinmoments = 0x7f08050e;
    public static final int ssdk_oks_classic_youdao = 0x7f08050f;
    public static final int ssdk_oks_classic_youtube = 0x7f080510;
    /**
     * ssdk_oks_ptr_ptr is 0x7f080511, just after the last classic entry.
     */
    public static final int ssdk_oks_ptr_ptr = 0x7f080511;
    /**
     * start_agree_check and start_agree_uncheck are 0x7f080516 and 0x7f080517, five above
     * ssdk_oks_ptr_ptr.
     */
    public static final int start_agree_check = 0x7f080516;
    public static final int start_agree_uncheck = 0x7f080517;
    /**
     * stat_sys_third_app_notify is 0x7f08052a, 19 above start_agree_uncheck at 0x7f080517.
     */
    public static final int stat_sys_third_app_notify = 0x7f08052a;
    public static final int test_custom_background = 0x7f08052b;
    /**
     * Eleven theme_gradient_ entries, 0x7f08052c to 0x7f080536, run without a gap. The suffixes
     * _10, _4, _max and others are sorted as text, so _10 comes before _4.
     */
    public static final int theme_gradient_10 = 0x7f08052c;
    public static final int theme_gradient_4 = 0x7f08052d;
    public static final int theme_gradient_line_exalted = 0x7f08052e;
    public static final int theme_gradient_line_r_max = 0x7f08052f;
    public static final int theme_gradient_max = 0x7f080530;
    public static final int theme_gradient_max_start = 0x7f080531;
    public static final int theme_gradient_next_max = 0x7f080532;
    public static final int theme_gradient_reverse_max = 0x7f080533;
    public static final int theme_gradient_tb_max = 0x7f080534;
    public static final int theme_gradient_top_10 = 0x7f080535;
    public static final int theme_gradient_top_20 = 0x7f080536;
    public static final int toast_publish_success = 0x7f080537;
    /**
     * tooltip_frame_dark and tooltip_frame_light are 0x7f080538 and 0x7f080539, with _dark first,
     * as in the abc_ holo pairs.
     */
    public static final int tooltip_frame_dark = 0x7f080538;
    public static final int tooltip_frame_light = 0x7f080539;
    /**
     * Eighteen umcsdk_ entries, 0x7f08053b to 0x7f08054c. The login button and sms entries each
     * have _normal, _press and _unable forms as separate ints.
     */
    public static final int umcsdk_check_image = 0x7f08053b;
    public static final int umcsdk_exception_bg = 0x7f08053c;
    public static final int umcsdk_exception_icon = 0x7f08053d;
    public static final int umcsdk_get_smscode_btn_bg = 0x7f08053e;
    public static final int umcsdk_load_complete_w = 0x7f08053f;
    public static final int umcsdk_load_dot_white = 0x7f080540;
    public static final int umcsdk_login_btn_bg = 0x7f080541;
    public static final int umcsdk_login_btn_normal = 0x7f080542;
    public static final int umcsdk_login_btn_press = 0x7f080543;
    public static final int umcsdk_login_btn_unable = 0x7f080544;
    public static final int umcsdk_mobile_logo = 0x7f080545;
    public static final int umcsdk_return_bg = 0x7f080546;
    public static final int umcsdk_shape_input = 0x7f080547;
    public static final int umcsdk_sms_normal = 0x7f080548;
    public static final int umcsdk_sms_press = 0x7f080549;
    public static final int umcsdk_sms_unable = 0x7f08054a;
    public static final int umcsdk_toast_bg = 0x7f08054b;
    public static final int umcsdk_uncheck_image = 0x7f08054c;
    /**
     * vc_violation is 0x7f08054d, just after the last umcsdk_ entry.
     */
    public static final int vc_violation = 0x7f08054d;
    /**
     * vector_heart and vector_heart_empty are 0x7f08054e and 0x7f08054f. They are separate from
     * ic_heart_default and ic_heart_full.
     */
    public static final int vector_heart = 0x7f08054e;
    public static final int vector_heart_empty = 0x7f08054f;
    /**
     * verification_edit_bg_focus and verification_edit_bg_normal are 0x7f080550 and 0x7f080551,
     * with the focus form first.
     */
    public static final int verification_edit_bg_focus = 0x7f080550;
    public static final int verification_edit_bg_normal = 0x7f080551;
    public static final int video_album_dialog_tip = 0x7f080552;
    /**
     * Nine video_ entries run from 0x7f080552 to 0x7f08055b without a gap.
     */
    public static final int video_beauty_filter_chose = 0x7f080553;
    public static final int video_beauty_reset = 0x7f080554;
    public static final int video_seekbar_task = 0x7f080555;
    public static final int video_seekbar_thumb = 0x7f080556;
    public static final int video_shape_beauty_cate_chose = 0x7f080557;
    public static final int video_shape_beauty_filter_b = 0x7f080558;
    public static final int video_shape_beauty_filter_c = 0x7f080559;
    public static final int video_shape_item_chose = 0x7f08055a;
    /**
     * At 0x7f08055b (2131232091 in decimal), this is the largest value here, 1363 above the
     * smallest at 0x7f080008.
     */
    public static final int video_shape_item_unchose = 0x7f08055b;

    /**
     * The private constructor stops any instance being made, and with the class final it cannot be
     * subclassed, so all access goes through the static fields.
     */
    private R$drawable() {}
}
