/*
 * Holds the int ids for drawable resources as public static final constants, one field per
 * drawable name, and keeps no state of its own. Callers read a field by name and pass the number
 * to whatever resource lookup they use; nothing here turns an id into an image. Fields appear in
 * ascending name order, and their values rise down the list, mostly in steps of one, with larger
 * steps at some group boundaries. Every field is a compile-time constant, so Java copies its value
 * into any class that uses it: the fields work as switch case labels, and a changed value reaches
 * only callers that are recompiled.
 */
package com.lib.common;

/**
 * A final class with a private constructor, so it can be neither subclassed nor instantiated and
 * serves only as a namespace for its constants. The `$` in the name is a legal Java identifier
 * character, so callers must write `R$drawable` exactly as shown. Because every initializer is a
 * literal, reading a field never runs a static initializer in callers; the number is already
 * compiled into them.
 */
public final class R$drawable {

    /**
     * The `abc_` block runs from here to abc_vector_test and has 79 fields with the values
     * 2131230728 through 2131230806. 2131230806 - 2131230728 = 78, so the values are consecutive
     * with no step larger than one. Even so, an id is chosen only by the field's name, and code
     * that adds offsets to one of these values depends on that spacing, not on anything the class
     * declares.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
    public static final int abc_action_bar_item_background_material = 2131230729;
    public static final int abc_btn_borderless_material = 2131230730;
    /**
     * abc_btn_check_material and abc_btn_check_material_anim are separate ids, 2131230731 and
     * 2131230732. Picking the `_anim` variant gets a different resource, not an option of the same
     * one, so the two cannot be swapped without changing what is displayed.
     */
    public static final int abc_btn_check_material = 2131230731;
    public static final int abc_btn_check_material_anim = 2131230732;
    /**
     * The `_000` and `_015` suffixes are part of the field names and do not index anything: these
     * two fields differ by exactly 1 (2131230733 and 2131230734), while the suffixes differ by 15.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
    public static final int abc_btn_colored_material = 2131230735;
    public static final int abc_btn_default_mtrl_shape = 2131230736;
    public static final int abc_btn_radio_material = 2131230737;
    public static final int abc_btn_radio_material_anim = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
    /**
     * The same holds here: the suffixes `_00001` and `_00012` differ by 11, but the values
     * 2131230741 and 2131230742 differ by 1. The number is set by where the name falls in sorted
     * order, not by the digits inside the name.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;
    public static final int abc_cab_background_internal_bg = 2131230743;
    public static final int abc_cab_background_top_material = 2131230744;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230745;
    public static final int abc_control_background_material = 2131230746;
    public static final int abc_dialog_material_background = 2131230747;
    public static final int abc_edit_text_material = 2131230748;
    public static final int abc_ic_ab_back_material = 2131230749;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;
    public static final int abc_ic_clear_material = 2131230751;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
    public static final int abc_ic_go_search_api_material = 2131230753;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_overflow_material = 2131230756;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;
    public static final int abc_ic_search_api_material = 2131230760;
    public static final int abc_ic_voice_search_api_material = 2131230761;
    /**
     * The holo light and dark variants come as separate adjacent fields, for example
     * abc_item_background_holo_dark = 2131230762 and abc_item_background_holo_light = 2131230763.
     * Dark always precedes light here because of name order, so a theme switch has to pick the
     * field by name.
     */
    public static final int abc_item_background_holo_dark = 2131230762;
    public static final int abc_item_background_holo_light = 2131230763;
    public static final int abc_list_divider_material = 2131230764;
    public static final int abc_list_divider_mtrl_alpha = 2131230765;
    public static final int abc_list_focused_holo = 2131230766;
    public static final int abc_list_longpressed_holo = 2131230767;
    public static final int abc_list_pressed_holo_dark = 2131230768;
    public static final int abc_list_pressed_holo_light = 2131230769;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230770;
    public static final int abc_list_selector_background_transition_holo_light = 2131230771;
    public static final int abc_list_selector_disabled_holo_dark = 2131230772;
    public static final int abc_list_selector_disabled_holo_light = 2131230773;
    public static final int abc_list_selector_holo_dark = 2131230774;
    public static final int abc_list_selector_holo_light = 2131230775;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230776;
    public static final int abc_popup_background_mtrl_mult = 2131230777;
    public static final int abc_ratingbar_indicator_material = 2131230778;
    public static final int abc_ratingbar_material = 2131230779;
    public static final int abc_ratingbar_small_material = 2131230780;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230785;
    public static final int abc_seekbar_thumb_material = 2131230786;
    public static final int abc_seekbar_tick_mark_material = 2131230787;
    public static final int abc_seekbar_track_material = 2131230788;
    public static final int abc_spinner_mtrl_am_alpha = 2131230789;
    public static final int abc_spinner_textfield_background_material = 2131230790;
    public static final int abc_star_black_48dp = 2131230791;
    public static final int abc_star_half_black_48dp = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl = 2131230798;
    public static final int abc_text_select_handle_middle_mtrl = 2131230799;
    public static final int abc_text_select_handle_right_mtrl = 2131230800;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230801;
    public static final int abc_textfield_default_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;
    public static final int abc_textfield_search_material = 2131230805;
    /**
     * abc_vector_test ends the consecutive `abc_` run at 2131230806. The next field,
     * avd_hide_password, is 2131230809, a step of 3, so the values cannot be assumed to be dense
     * across name groups.
     */
    public static final int abc_vector_test = 2131230806;
    /**
     * avd_hide_password and avd_show_password are a pair of adjacent ids (2131230809, 2131230810).
     * Code that toggles between them has to name both fields; nothing in this class links them.
     */
    public static final int avd_hide_password = 2131230809;
    public static final int avd_show_password = 2131230810;
    /**
     * Four top-bar back images, black and white, with and without `title`. They are consecutive
     * (2131230811 to 2131230814), but the colour and position words come in the order set by name
     * sorting, not by a fixed layout.
     */
    public static final int back_black_top = 2131230811;
    public static final int back_title_black = 2131230812;
    public static final int back_title_white = 2131230813;
    public static final int back_white_top = 2131230814;
    /**
     * The `beauty_` fields come in ten selected/unselected pairs with the consecutive values
     * 2131230815 to 2131230834. In each pair the selected id is one less than the unselected id,
     * for example contrast 2131230815 and 2131230816, because `selected` sorts before
     * `unselected`. A selection toggle that adds 1 relies on this listing, not on a declared rule.
     */
    public static final int beauty_contrast_selected = 2131230815;
    public static final int beauty_contrast_unselected = 2131230816;
    public static final int beauty_enlargeeye_selected = 2131230817;
    public static final int beauty_enlargeeye_unselected = 2131230818;
    public static final int beauty_narrow_face_selected = 2131230819;
    public static final int beauty_narrow_face_unselected = 2131230820;
    public static final int beauty_redden_selected = 2131230821;
    public static final int beauty_redden_unselected = 2131230822;
    public static final int beauty_round_eye_selected = 2131230823;
    public static final int beauty_round_eye_unselected = 2131230824;
    public static final int beauty_saturation_selected = 2131230825;
    public static final int beauty_saturation_unselected = 2131230826;
    public static final int beauty_shrink_face_selected = 2131230827;
    public static final int beauty_shrink_face_unselected = 2131230828;
    public static final int beauty_small_face_selected = 2131230829;
    public static final int beauty_small_face_unselected = 2131230830;
    public static final int beauty_smooth_selected = 2131230831;
    public static final int beauty_smooth_unselected = 2131230832;
    public static final int beauty_whiten_selected = 2131230833;
    public static final int beauty_whiten_unselected = 2131230834;
    /**
     * bg_sweet_level_dialog_bg jumps to 2131230849 from the last beauty value, 2131230834, a step
     * of 15. No field in this class holds a value in between.
     */
    public static final int bg_sweet_level_dialog_bg = 2131230849;
    /**
     * Two fields whose names start with `brvah_`, used as they stand; the loading and
     * loading-progress ids are adjacent, 2131230851 and 2131230852.
     */
    public static final int brvah_sample_footer_loading = 2131230851;
    public static final int brvah_sample_footer_loading_progress = 2131230852;
    /**
     * Static checkbox and radio states sit next to their transition counterparts, for example
     * btn_checkbox_checked_mtrl 2131230853 and btn_checkbox_checked_to_unchecked_mtrl_animation
     * 2131230854. A state change shown through the animation field needs the matching static field
     * for the end state, and the two are looked up separately.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230853;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230854;
    public static final int btn_checkbox_unchecked_mtrl = 2131230855;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230856;
    public static final int btn_radio_off_mtrl = 2131230857;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230858;
    public static final int btn_radio_on_mtrl = 2131230859;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230860;
    /**
     * chat_often_top_bg_w stands alone at 2131230864, after a step of 4 from
     * btn_radio_on_to_off_mtrl_animation at 2131230860.
     */
    public static final int chat_often_top_bg_w = 2131230864;
    /**
     * From circle_radio_button through common_voice_on there are 14 fields with the consecutive
     * values 2131230876 to 2131230889, since 2131230889 - 2131230876 = 13. The `common_` prefix
     * marks no scope in code: the fields are public and reachable from anywhere.
     */
    public static final int circle_radio_button = 2131230876;
    public static final int click_tran_bg = 2131230877;
    public static final int close_title = 2131230878;
    public static final int common_charm_bg = 2131230879;
    public static final int common_cover_place_holder = 2131230880;
    public static final int common_fast_bg = 2131230881;
    public static final int common_fast_logo = 2131230882;
    public static final int common_fast_phone_login = 2131230883;
    public static final int common_fast_wx_login = 2131230884;
    public static final int common_location_gray = 2131230885;
    public static final int common_location_white = 2131230886;
    public static final int common_notification_avatar_default = 2131230887;
    /**
     * common_voice_off and common_voice_on are adjacent (2131230888, 2131230889); off sorts before
     * on, so an on/off toggle that adds 1 to the off id lands on the on id in this listing.
     */
    public static final int common_voice_off = 2131230888;
    public static final int common_voice_on = 2131230889;
    /**
     * Seven default avatar backgrounds numbered 0 to 6 with the values 2131230890 to 2131230896,
     * so in this listing index n maps to 2131230890 + n. Worked example: index 4 gives 2131230894,
     * which is default_avatar_bg_4. An index of 7 or more, or a negative one, would fall outside
     * these seven values.
     */
    public static final int default_avatar_bg_0 = 2131230890;
    public static final int default_avatar_bg_1 = 2131230891;
    public static final int default_avatar_bg_2 = 2131230892;
    public static final int default_avatar_bg_3 = 2131230893;
    public static final int default_avatar_bg_4 = 2131230894;
    public static final int default_avatar_bg_5 = 2131230895;
    public static final int default_avatar_bg_6 = 2131230896;
    /**
     * Five `design_` ids, 2131230897 to 2131230901. design_ic_visibility and
     * design_ic_visibility_off are adjacent, like the avd_ password pair above, but they are
     * different fields.
     */
    public static final int design_fab_background = 2131230897;
    public static final int design_ic_visibility = 2131230898;
    public static final int design_ic_visibility_off = 2131230899;
    public static final int design_password_eye = 2131230900;
    public static final int design_snackbar_background = 2131230901;
    /**
     * Three dot images, 2131230902 to 2131230904. The suffix after `dot_` is part of the
     * identifier as written; callers refer to the exact field name.
     */
    public static final int dot_f83535 = 2131230902;
    public static final int dot_red = 2131230903;
    public static final int dot_white = 2131230904;
    /**
     * edit_text_drawable is 2131230925, a step of 21 from dot_white, 2131230904.
     */
    public static final int edit_text_drawable = 2131230925;
    /**
     * Three `fast_gradient_` ids, 2131230927 to 2131230929, with left and right line variants that
     * are separate fields rather than one mirrored resource id.
     */
    public static final int fast_gradient_next = 2131230927;
    public static final int fast_gradient_other_line_left = 2131230928;
    public static final int fast_gradient_other_line_right = 2131230929;
    /**
     * The two `female_neophyte_award_succ_` ids are adjacent (2131230930, 2131230931); the `male_`
     * counterparts further down have different names and values, so the two sets are not parallel
     * by offset.
     */
    public static final int female_neophyte_award_succ_text = 2131230930;
    public static final int female_neophyte_award_succ_top = 2131230931;
    /**
     * filter_portrait_original (2131230932) comes just before the ten filter_style_ ids,
     * 2131230933 to 2131230942. The original filter sorts ahead of the styles only because
     * `portrait` precedes `style`; it is a separate field, not item zero of the style list.
     */
    public static final int filter_portrait_original = 2131230932;
    public static final int filter_style_bellflower = 2131230933;
    public static final int filter_style_danzhuang = 2131230934;
    public static final int filter_style_icecream = 2131230935;
    public static final int filter_style_latte = 2131230936;
    public static final int filter_style_native = 2131230937;
    public static final int filter_style_pretty = 2131230938;
    public static final int filter_style_ruby = 2131230939;
    public static final int filter_style_shensui = 2131230940;
    public static final int filter_style_soft = 2131230941;
    public static final int filter_style_sunlight = 2131230942;
    /**
     * The `gradient_` block runs from here to gradient_white_transparent and has 75 fields with
     * the consecutive values 2131230943 to 2131231017, since 2131231017 - 2131230943 = 74. Names
     * that start with a digit sort before letters, so gradient_20black_transparent comes first.
     */
    public static final int gradient_20black_transparent = 2131230943;
    public static final int gradient_607cd8_b3b7ed_4dp = 2131230944;
    public static final int gradient_9149ff_daa7ff_max = 2131230945;
    public static final int gradient_9839ff_f8a2ff_30dp = 2131230946;
    public static final int gradient_a54dff_ddb4ff_4dp = 2131230947;
    public static final int gradient_ae5eff_fe63be_max = 2131230948;
    public static final int gradient_b792ff_ffc1f5_fff_16 = 2131230949;
    public static final int gradient_bc60ff_f09aff_5dp = 2131230950;
    public static final int gradient_c358ee_eff1ff_25 = 2131230951;
    public static final int gradient_c9a1f0_7ab2eb = 2131230952;
    /**
     * gradient_c9a1f0_7ab2eb and gradient_c9a1f0_7ab2eb_10 differ only by a suffix, yet they are
     * separate ids (2131230952, 2131230953). Dropping or adding the suffix picks a different
     * resource.
     */
    public static final int gradient_c9a1f0_7ab2eb_10 = 2131230953;
    public static final int gradient_ca3dff_5885ff = 2131230954;
    /**
     * Eight fields share the stem gradient_ca3dff_6958ff, 2131230955 to 2131230961, with suffixes
     * such as `_23`, `_25`, `_30` and `_top_13`. The suffix is only part of the name; `_25` is
     * 2131230957, not 25 steps from the stem.
     */
    public static final int gradient_ca3dff_6958ff = 2131230955;
    public static final int gradient_ca3dff_6958ff_23 = 2131230956;
    public static final int gradient_ca3dff_6958ff_25 = 2131230957;
    public static final int gradient_ca3dff_6958ff_26 = 2131230958;
    public static final int gradient_ca3dff_6958ff_30 = 2131230959;
    public static final int gradient_ca3dff_6958ff_31 = 2131230960;
    public static final int gradient_ca3dff_6958ff_top_13 = 2131230961;
    /**
     * The charm trio (new, new_mine, rank_4) at 2131230962 to 2131230964 is matched by a riches
     * trio with the same endings at 2131231007 to 2131231009. Their offsets from the charm trio
     * are fixed only by the sort order of everything in between, so code that swaps one set for
     * the other should name the fields.
     */
    public static final int gradient_charm_new = 2131230962;
    public static final int gradient_charm_new_mine = 2131230963;
    public static final int gradient_charm_rank_4 = 2131230964;
    public static final int gradient_d18df9_ff427c_24 = 2131230965;
    public static final int gradient_e372ff_00c33eff_top_13 = 2131230966;
    public static final int gradient_e796ff_9900dd = 2131230967;
    public static final int gradient_e7e3fc_f5c0ea_16 = 2131230968;
    public static final int gradient_e7e3fc_f5c0ea_20 = 2131230969;
    /**
     * gradient_e7e3fc_f5c0ea_t20 sorts after `_16` and `_20` because `t` comes after the digits,
     * which gives it 2131230970, right after `_20` at 2131230969.
     */
    public static final int gradient_e7e3fc_f5c0ea_t20 = 2131230970;
    public static final int gradient_ea9191_b922f3_max = 2131230971;
    public static final int gradient_ea9191_b922f3_t_25 = 2131230972;
    public static final int gradient_ec6262_d53333 = 2131230973;
    public static final int gradient_ed515f_ffba9c_30dp = 2131230974;
    public static final int gradient_f6c9e4_fefefa_25 = 2131230975;
    public static final int gradient_f7d095_f9a165_max = 2131230976;
    public static final int gradient_f8926f_f03158_15 = 2131230977;
    public static final int gradient_f8926f_f03158_25 = 2131230978;
    public static final int gradient_f95254_ea58c0_27dp = 2131230979;
    public static final int gradient_fba49f_f56b66_28dp = 2131230980;
    public static final int gradient_ff7070_fe4a4a_lt_br10 = 2131230981;
    public static final int gradient_ff7272_ff1212 = 2131230982;
    public static final int gradient_ff75d2_bc0bff_l29 = 2131230983;
    public static final int gradient_ff8586_ed3c3c_10 = 2131230984;
    public static final int gradient_ff8f8f_f52d2d_29 = 2131230985;
    public static final int gradient_ff93b8_ff24c6_30 = 2131230986;
    public static final int gradient_ffa6ee_b792ff_16 = 2131230987;
    public static final int gradient_ffaa8e_f6c229_13dp = 2131230988;
    public static final int gradient_ffc299_ea3d54_30dp = 2131230989;
    public static final int gradient_ffc6f3_ffffff_25 = 2131230990;
    public static final int gradient_ffc8db_fff_25 = 2131230991;
    public static final int gradient_ffcaa4_ff8b3c_9dp = 2131230992;
    public static final int gradient_ffcb9d_ff954c_4dp = 2131230993;
    public static final int gradient_ffd69b_f77f2c_17 = 2131230994;
    public static final int gradient_ffdbf7_ffffff_25 = 2131230995;
    public static final int gradient_ffe0e0_fff_ffe0e0_25 = 2131230996;
    public static final int gradient_ffe3f4_white_ffe6f5_25 = 2131230997;
    public static final int gradient_ffeac9_e98945_25dp = 2131230998;
    public static final int gradient_ffebd2_ffca90_14 = 2131230999;
    public static final int gradient_fff5e8_ffead3_10 = 2131231000;
    public static final int gradient_ffffff_fae5ff_12 = 2131231001;
    public static final int gradient_guard_help = 2131231002;
    public static final int gradient_line_r_max = 2131231003;
    public static final int gradient_love_house_max = 2131231004;
    public static final int gradient_love_tip_bg = 2131231005;
    public static final int gradient_real = 2131231006;
    public static final int gradient_riches_new = 2131231007;
    public static final int gradient_riches_new_mine = 2131231008;
    public static final int gradient_riches_rank_4 = 2131231009;
    /**
     * Three transparent-to-colour gradients and their reverse forms appear under different names,
     * gradient_transparent_50black here and gradient_white_transparent below. Name order decides
     * which comes first; the values do not encode a direction.
     */
    public static final int gradient_transparent_50black = 2131231010;
    public static final int gradient_transparent_90black = 2131231011;
    public static final int gradient_transparent_white = 2131231012;
    public static final int gradient_verify_4 = 2131231013;
    public static final int gradient_video_album = 2131231014;
    public static final int gradient_vip = 2131231015;
    public static final int gradient_white0_white1_v = 2131231016;
    public static final int gradient_white_transparent = 2131231017;
    /**
     * The `home_` fields are not one consecutive run. home_call_phone to home_data_empty are
     * 2131231018 to 2131231022, the fast_accost set restarts at 2131231027, then
     * home_friend_item_accost is 2131231035, home_no_network 2131231052, the two voice shapes
     * 2131231061 and 2131231062, and home_vip 2131231071.
     */
    public static final int home_call_phone = 2131231018;
    public static final int home_card_chat = 2131231019;
    public static final int home_card_video = 2131231020;
    public static final int home_contact_free = 2131231021;
    public static final int home_data_empty = 2131231022;
    /**
     * Seven home_friend_fast_accost fields with the consecutive values 2131231027 to 2131231033;
     * the bare name is the lowest, and the `_button_c` and `_button_g` variants are separate ids
     * 2131231028 and 2131231029.
     */
    public static final int home_friend_fast_accost = 2131231027;
    public static final int home_friend_fast_accost_button_c = 2131231028;
    public static final int home_friend_fast_accost_button_g = 2131231029;
    public static final int home_friend_fast_accost_close = 2131231030;
    public static final int home_friend_fast_accost_color = 2131231031;
    public static final int home_friend_fast_accost_text = 2131231032;
    public static final int home_friend_fast_accost_top = 2131231033;
    public static final int home_friend_item_accost = 2131231035;
    public static final int home_no_network = 2131231052;
    public static final int home_shape_friend_item_voice = 2131231061;
    public static final int home_shape_friend_item_voice_play = 2131231062;
    public static final int home_vip = 2131231071;
    /**
     * The `htjc_` block has 32 fields with the consecutive values 2131231072 to 2131231103, since
     * 2131231103 - 2131231072 = 31. The names are used exactly as written; the field's name is the
     * only key that links it to a resource.
     */
    public static final int htjc_anim_livedetect_flickering = 2131231072;
    public static final int htjc_anim_livedetect_succeed = 2131231073;
    public static final int htjc_blink_close = 2131231074;
    public static final int htjc_dark = 2131231075;
    public static final int htjc_down = 2131231076;
    public static final int htjc_fail = 2131231077;
    public static final int htjc_fail_face = 2131231078;
    public static final int htjc_hazy_blue = 2131231079;
    public static final int htjc_hazy_face = 2131231080;
    /**
     * Six htjc_img_succeed_ frames numbered 0 to 5 with the values 2131231081 to 2131231086, so
     * frame n is 2131231081 + n in this listing. Worked example: frame 3 is 2131231084. A frame
     * loop bounded at 5 stays within these six values.
     */
    public static final int htjc_img_succeed_0 = 2131231081;
    public static final int htjc_img_succeed_1 = 2131231082;
    public static final int htjc_img_succeed_2 = 2131231083;
    public static final int htjc_img_succeed_3 = 2131231084;
    public static final int htjc_img_succeed_4 = 2131231085;
    public static final int htjc_img_succeed_5 = 2131231086;
    public static final int htjc_left = 2131231087;
    public static final int htjc_line2 = 2131231088;
    /**
     * Seven htjc_miaodaianim fields, 2131231089 to 2131231095, ordered by their endings (blink,
     * gaze, left, nod, openmouth, right, shake) rather than by any sequence of steps.
     */
    public static final int htjc_miaodaianimblink = 2131231089;
    public static final int htjc_miaodaianimgaze = 2131231090;
    public static final int htjc_miaodaianimleft = 2131231091;
    public static final int htjc_miaodaianimnod = 2131231092;
    public static final int htjc_miaodaianimopenmouth = 2131231093;
    public static final int htjc_miaodaianimright = 2131231094;
    public static final int htjc_miaodaianimshake = 2131231095;
    public static final int htjc_normal = 2131231096;
    public static final int htjc_notice = 2131231097;
    public static final int htjc_openmouth_open = 2131231098;
    public static final int htjc_play_btn = 2131231099;
    public static final int htjc_right = 2131231100;
    public static final int htjc_title_quit = 2131231101;
    public static final int htjc_title_return = 2131231102;
    public static final int htjc_up = 2131231103;
    /**
     * The `ic_` block starts here at 2131231104 and ends with ic_wealth_upgrade at 2131231397.
     * Within it the values skip in places; for example ic_all_play is 2131231104 and ic_arrow_end
     * is 2131231106.
     */
    public static final int ic_all_play = 2131231104;
    public static final int ic_arrow_end = 2131231106;
    public static final int ic_arrow_right_white = 2131231108;
    public static final int ic_attention = 2131231109;
    public static final int ic_audio_white = 2131231110;
    public static final int ic_banner_default = 2131231111;
    public static final int ic_become_close_friend = 2131231112;
    public static final int ic_bulletin = 2131231113;
    public static final int ic_cancel_video_order = 2131231114;
    /**
     * Three ic_card_ ids, 2131231115 to 2131231117, for info, photo and sign, in name order.
     */
    public static final int ic_card_info = 2131231115;
    public static final int ic_card_photo = 2131231116;
    public static final int ic_card_sign = 2131231117;
    /**
     * The charm light/upgrade pair (2131231118, 2131231119) has a wealth counterpart with the same
     * endings at 2131231396 and 2131231397, far apart in value because of everything that sorts
     * between `charm` and `wealth`.
     */
    public static final int ic_charm_light = 2131231118;
    public static final int ic_charm_upgrade = 2131231119;
    /**
     * The `ic_chat_` run has 25 fields with the consecutive values 2131231120 to 2131231144, since
     * 2131231144 - 2131231120 = 24.
     */
    public static final int ic_chat_add = 2131231120;
    public static final int ic_chat_background = 2131231121;
    public static final int ic_chat_card = 2131231122;
    public static final int ic_chat_error = 2131231123;
    public static final int ic_chat_expiring_soon = 2131231124;
    public static final int ic_chat_free_card = 2131231125;
    public static final int ic_chat_heart = 2131231126;
    public static final int ic_chat_heart_big = 2131231127;
    public static final int ic_chat_heart_gif = 2131231128;
    public static final int ic_chat_image = 2131231129;
    public static final int ic_chat_loading = 2131231130;
    public static final int ic_chat_more_tools = 2131231131;
    public static final int ic_chat_picture = 2131231132;
    public static final int ic_chat_refresh = 2131231133;
    /**
     * ic_chat_send_emji and ic_chat_send_emoji differ by one letter and are separate, adjacent ids
     * (2131231134, 2131231135). Mixing them up shows a different image without any compile error,
     * since both names exist.
     */
    public static final int ic_chat_send_emji = 2131231134;
    public static final int ic_chat_send_emoji = 2131231135;
    public static final int ic_chat_send_gift = 2131231136;
    public static final int ic_chat_send_image = 2131231137;
    public static final int ic_chat_send_phone = 2131231138;
    public static final int ic_chat_send_voice = 2131231139;
    public static final int ic_chat_tools = 2131231140;
    public static final int ic_chat_up_diamonds = 2131231141;
    public static final int ic_chat_up_reward_header = 2131231142;
    public static final int ic_chat_video = 2131231143;
    public static final int ic_chat_voice = 2131231144;
    /**
     * Three circle-edit states: chose 2131231145, unchose 2131231146, and an unchose `_g` variant
     * 2131231147. A two-state toggle that uses only chose and unchose never reaches the `_g` id.
     */
    public static final int ic_circle_edit_chose = 2131231145;
    public static final int ic_circle_edit_unchose = 2131231146;
    public static final int ic_circle_edit_unchose_g = 2131231147;
    public static final int ic_clock_black_24dp = 2131231148;
    /**
     * Nine `ic_close_` fields, 2131231149 to 2131231157, in name order: the circle variants
     * (black, black_one, gray, white) come before exposure, friend, gray, red_white_line and
     * reminder.
     */
    public static final int ic_close_circle_black = 2131231149;
    public static final int ic_close_circle_black_one = 2131231150;
    public static final int ic_close_circle_gray = 2131231151;
    public static final int ic_close_circle_white = 2131231152;
    public static final int ic_close_exposure = 2131231153;
    public static final int ic_close_friend = 2131231154;
    public static final int ic_close_gray = 2131231155;
    public static final int ic_close_red_white_line = 2131231156;
    public static final int ic_close_reminder = 2131231157;
    /**
     * ic_coin is 2131231159, a step of 2 from ic_close_reminder at 2131231157.
     */
    public static final int ic_coin = 2131231159;
    public static final int ic_connecting = 2131231160;
    /**
     * Three contribution backgrounds numbered from 1, 2131231161 to 2131231163, so number n maps
     * to 2131231160 + n here. Worked example: n = 2 gives 2131231162. Because the numbering starts
     * at 1, a zero-based index has to add 1 before using this mapping.
     */
    public static final int ic_contribution_bg_1 = 2131231161;
    public static final int ic_contribution_bg_2 = 2131231162;
    public static final int ic_contribution_bg_3 = 2131231163;
    /**
     * ic_conversation_checked (2131231164) and ic_conversation_unchecked (2131231167) are three
     * apart, not one, because header and tools sort between them. This shows that a
     * checked/unchecked pair is only adjacent where no other name falls in between.
     */
    public static final int ic_conversation_checked = 2131231164;
    public static final int ic_conversation_header = 2131231165;
    public static final int ic_conversation_tools = 2131231166;
    public static final int ic_conversation_unchecked = 2131231167;
    /**
     * ic_crown at 2131231169 and ic_delete at 2131231171 each follow a step of 2.
     */
    public static final int ic_crown = 2131231169;
    public static final int ic_delete = 2131231171;
    public static final int ic_dialog_pay_coins = 2131231172;
    public static final int ic_dialog_pay_coins_close = 2131231173;
    public static final int ic_diamond = 2131231174;
    /**
     * Five ic_edit_head_ variants, 2131231176 to 2131231180: female and male `yes_ex`, then `no`,
     * `no_ex` and `yes`. Gender-specific forms exist only for `yes_ex`, so any gender-based choice
     * among these fields applies to that one variant.
     */
    public static final int ic_edit_head_female_yes_ex = 2131231176;
    public static final int ic_edit_head_male_yes_ex = 2131231177;
    public static final int ic_edit_head_no = 2131231178;
    public static final int ic_edit_head_no_ex = 2131231179;
    public static final int ic_edit_head_yes = 2131231180;
    public static final int ic_edit_white = 2131231181;
    public static final int ic_expand = 2131231185;
    public static final int ic_exposure_step = 2131231186;
    public static final int ic_exposure_title = 2131231187;
    public static final int ic_fast_recharge_dialog = 2131231188;
    public static final int ic_fast_recharge_super_vip = 2131231189;
    public static final int ic_free = 2131231192;
    /**
     * Gender tags come in `_g` and `_w` variants for each gender, 2131231193 to 2131231196; female
     * sorts first, so female_g is the lowest.
     */
    public static final int ic_gender_tag_female_g = 2131231193;
    public static final int ic_gender_tag_female_w = 2131231194;
    public static final int ic_gender_tag_male_g = 2131231195;
    public static final int ic_gender_tag_male_w = 2131231196;
    public static final int ic_gift_box_close = 2131231197;
    public static final int ic_gift_box_head = 2131231198;
    public static final int ic_gift_box_title_bg = 2131231199;
    public static final int ic_gift_double = 2131231200;
    public static final int ic_gift_group_blush = 2131231201;
    /**
     * The ic_guard_ run has 18 fields with the consecutive values 2131231203 to 2131231220.
     * ic_guard_left_wing and ic_guard_wings_left are different fields (2131231208, 2131231217), as
     * are the right counterparts.
     */
    public static final int ic_guard_card_bottom = 2131231203;
    public static final int ic_guard_card_top = 2131231204;
    public static final int ic_guard_def_head = 2131231205;
    public static final int ic_guard_empty = 2131231206;
    public static final int ic_guard_left = 2131231207;
    public static final int ic_guard_left_wing = 2131231208;
    public static final int ic_guard_lifelong = 2131231209;
    /**
     * ic_guard_open_b1 and ic_guard_open_b2 are 2131231210 and 2131231211; the other
     * ic_guard_open_ fields follow in name order up to sweet at 2131231214.
     */
    public static final int ic_guard_open_b1 = 2131231210;
    public static final int ic_guard_open_b2 = 2131231211;
    public static final int ic_guard_open_block = 2131231212;
    public static final int ic_guard_open_coins = 2131231213;
    public static final int ic_guard_open_sweet = 2131231214;
    public static final int ic_guard_primary = 2131231215;
    public static final int ic_guard_right_wing = 2131231216;
    public static final int ic_guard_wings_left = 2131231217;
    public static final int ic_guard_wings_right = 2131231218;
    public static final int ic_guard_wings_star_left = 2131231219;
    public static final int ic_guard_wings_star_right = 2131231220;
    /**
     * Four head badges, 2131231221 to 2131231224. Female and male are adjacent, so a gender switch
     * between them works on the two named fields.
     */
    public static final int ic_head_female = 2131231221;
    public static final int ic_head_male = 2131231222;
    public static final int ic_head_sweet = 2131231223;
    public static final int ic_head_verify = 2131231224;
    /**
     * ic_heart_default and ic_heart_full are adjacent (2131231225, 2131231226), separate from
     * vector_heart and vector_heart_empty near the end of the class.
     */
    public static final int ic_heart_default = 2131231225;
    public static final int ic_heart_full = 2131231226;
    public static final int ic_home_place = 2131231227;
    public static final int ic_home_random = 2131231228;
    public static final int ic_intimate_empty = 2131231229;
    public static final int ic_intimate_tag = 2131231230;
    public static final int ic_invite_video = 2131231231;
    public static final int ic_item_real_name = 2131231232;
    public static final int ic_keyboard_black_24dp = 2131231233;
    public static final int ic_left_triangle = 2131231234;
    public static final int ic_line_wave = 2131231235;
    public static final int ic_love_house_update_tl = 2131231236;
    public static final int ic_love_house_update_top_bg = 2131231237;
    public static final int ic_love_house_update_tr = 2131231238;
    /**
     * Six main-tab icons, each followed by its `_selected` form: dynamic 2131231239/2131231240,
     * found, live, matching, message, and mine 2131231249/2131231250. In this listing the selected
     * id is always the plain id plus 1, because the plain name is a prefix of the selected one.
     */
    public static final int ic_main_dynamic = 2131231239;
    public static final int ic_main_dynamic_selected = 2131231240;
    public static final int ic_main_found = 2131231241;
    public static final int ic_main_found_selected = 2131231242;
    public static final int ic_main_live = 2131231243;
    public static final int ic_main_live_selected = 2131231244;
    public static final int ic_main_matching = 2131231245;
    public static final int ic_main_matching_selected = 2131231246;
    public static final int ic_main_message = 2131231247;
    public static final int ic_main_message_selected = 2131231248;
    public static final int ic_main_mine = 2131231249;
    public static final int ic_main_mine_selected = 2131231250;
    /**
     * Six male reward ids, 2131231251 to 2131231256, in name order, not display order.
     */
    public static final int ic_male_go_to_see = 2131231251;
    public static final int ic_male_reward_coin = 2131231252;
    public static final int ic_male_reward_des = 2131231253;
    public static final int ic_male_reward_header = 2131231254;
    public static final int ic_male_reward_know = 2131231255;
    public static final int ic_male_reward_leaf = 2131231256;
    public static final int ic_media_photo = 2131231257;
    public static final int ic_media_video = 2131231258;
    public static final int ic_message = 2131231259;
    /**
     * ic_msg_image_error jumps to 2131231287 from ic_message at 2131231259, a step of 28; the
     * `_net` variant follows at 2131231288.
     */
    public static final int ic_msg_image_error = 2131231287;
    public static final int ic_msg_image_error_net = 2131231288;
    /**
     * Four `ic_mtrl_` fields, 2131231289 to 2131231292. They are distinct from the `mtrl_` fields
     * further down, which sort under a different prefix.
     */
    public static final int ic_mtrl_checked_circle = 2131231289;
    public static final int ic_mtrl_chip_checked_black = 2131231290;
    public static final int ic_mtrl_chip_checked_circle = 2131231291;
    public static final int ic_mtrl_chip_close_circle = 2131231292;
    /**
     * ic_neophyte is 2131231294, a step of 2 from ic_mtrl_chip_close_circle.
     */
    public static final int ic_neophyte = 2131231294;
    public static final int ic_no_reply = 2131231295;
    public static final int ic_noti_video_card = 2131231296;
    public static final int ic_noti_video_know = 2131231297;
    public static final int ic_noti_video_title = 2131231298;
    public static final int ic_notice_setting = 2131231299;
    /**
     * Four notification parts (body, footer, gift_bg, header), 2131231300 to 2131231303, listed
     * alphabetically rather than in top-to-bottom order.
     */
    public static final int ic_notification_body = 2131231300;
    public static final int ic_notification_footer = 2131231301;
    public static final int ic_notification_gift_bg = 2131231302;
    public static final int ic_notification_header = 2131231303;
    /**
     * The pay choice pair is split by ic_pay_coins_get: chose is 2131231304 and unchose
     * 2131231306.
     */
    public static final int ic_pay_chose = 2131231304;
    public static final int ic_pay_coins_get = 2131231305;
    public static final int ic_pay_unchose = 2131231306;
    public static final int ic_pick_up = 2131231307;
    public static final int ic_play = 2131231308;
    public static final int ic_play_all = 2131231309;
    public static final int ic_profile_arrows_right = 2131231310;
    public static final int ic_progress = 2131231311;
    public static final int ic_progress_version = 2131231312;
    public static final int ic_radio_button_close = 2131231313;
    public static final int ic_radio_button_open = 2131231314;
    /**
     * Three exalted rank ids, 2131231315 to 2131231317. Only the first carries `_one_head` in its
     * name; the other two end in `second` and `third`.
     */
    public static final int ic_rank_exalted_one_head = 2131231315;
    public static final int ic_rank_exalted_second = 2131231316;
    public static final int ic_rank_exalted_third = 2131231317;
    public static final int ic_real_name = 2131231318;
    public static final int ic_recharge = 2131231319;
    public static final int ic_recharge_empty = 2131231320;
    /**
     * Three rect backgrounds numbered 1 to 3, 2131231324 to 2131231326; number n is 2131231323 + n
     * here. This run starts after a step of 4 from ic_recharge_empty at 2131231320.
     */
    public static final int ic_rect_bg1 = 2131231324;
    public static final int ic_rect_bg2 = 2131231325;
    public static final int ic_rect_bg3 = 2131231326;
    public static final int ic_reward_bg = 2131231327;
    public static final int ic_reward_button = 2131231328;
    public static final int ic_reward_header = 2131231329;
    public static final int ic_reward_light = 2131231330;
    public static final int ic_right_white = 2131231332;
    public static final int ic_search = 2131231333;
    /**
     * ic_stealth_mode_header is 2131231341, a step of 8 from ic_search at 2131231333.
     */
    public static final int ic_stealth_mode_header = 2131231341;
    public static final int ic_stranger = 2131231342;
    public static final int ic_sweet_text = 2131231343;
    public static final int ic_system_message = 2131231344;
    /**
     * Four tag badges (charm, real, riches, vip), 2131231345 to 2131231348.
     */
    public static final int ic_tag_charm = 2131231345;
    public static final int ic_tag_real = 2131231346;
    public static final int ic_tag_riches = 2131231347;
    public static final int ic_tag_vip = 2131231348;
    /**
     * Four teen-mode backgrounds numbered 1 to 4, 2131231350 to 2131231353, followed by lock,
     * protect and time at 2131231354 to 2131231356; number n is 2131231349 + n.
     */
    public static final int ic_teen_mode_bg_1 = 2131231350;
    public static final int ic_teen_mode_bg_2 = 2131231351;
    public static final int ic_teen_mode_bg_3 = 2131231352;
    public static final int ic_teen_mode_bg_4 = 2131231353;
    public static final int ic_teen_mode_lock = 2131231354;
    public static final int ic_teen_mode_protect = 2131231355;
    public static final int ic_teen_mode_time = 2131231356;
    public static final int ic_teenmodel_tip_top = 2131231357;
    /**
     * Five template states, 2131231358 to 2131231362. checked and unchecked are not adjacent
     * because modify sorts between them.
     */
    public static final int ic_template_checked = 2131231358;
    public static final int ic_template_modify = 2131231359;
    public static final int ic_template_unchecked = 2131231360;
    public static final int ic_template_under_review = 2131231361;
    public static final int ic_template_unqualified = 2131231362;
    public static final int ic_tip_white = 2131231363;
    public static final int ic_to_find_her = 2131231364;
    public static final int ic_to_find_her_item = 2131231365;
    public static final int ic_tools_black = 2131231366;
    public static final int ic_tools_white = 2131231367;
    public static final int ic_top_help = 2131231368;
    public static final int ic_top_triangle = 2131231369;
    /**
     * Upload headers for female and male are adjacent, 2131231370 and 2131231371, with female
     * first.
     */
    public static final int ic_upload_header_female = 2131231370;
    public static final int ic_upload_header_male = 2131231371;
    public static final int ic_upload_video_cover = 2131231372;
    public static final int ic_user_card_bg = 2131231373;
    public static final int ic_vc_wait_cancel = 2131231374;
    public static final int ic_version_head = 2131231375;
    public static final int ic_vice_circle = 2131231376;
    /**
     * ic_video and ic_video_black are consecutive (2131231377, 2131231378), but
     * ic_video_preview_close (2131231383) and ic_video_white (2131231385) come after larger steps.
     */
    public static final int ic_video = 2131231377;
    public static final int ic_video_black = 2131231378;
    public static final int ic_video_free_card = 2131231379;
    public static final int ic_video_preview_close = 2131231383;
    public static final int ic_video_white = 2131231385;
    public static final int ic_vip = 2131231386;
    public static final int ic_vip_rank = 2131231387;
    public static final int ic_vip_rank_no_one = 2131231388;
    /**
     * The voice icons skip once: ic_voice_black is 2131231389 and ic_voice_phone_black 2131231391;
     * white ripple and voice follow up to 2131231394.
     */
    public static final int ic_voice_black = 2131231389;
    public static final int ic_voice_phone_black = 2131231391;
    public static final int ic_voice_phone_white = 2131231392;
    public static final int ic_voice_ripple = 2131231393;
    public static final int ic_voice_white = 2131231394;
    public static final int ic_wealth_level = 2131231395;
    public static final int ic_wealth_light = 2131231396;
    public static final int ic_wealth_upgrade = 2131231397;
    /**
     * icon_sl_c and icon_sl_g are 2131231401 and 2131231402. They sort after every `ic_` field
     * because `icon` is longer than `ic_` and `o` sorts after `_`.
     */
    public static final int icon_sl_c = 2131231401;
    public static final int icon_sl_g = 2131231402;
    public static final int id_card_dialog_tip = 2131231403;
    public static final int jverify_dialog_bg = 2131231404;
    /**
     * live_state_bg is 2131231407, a step of 3 from jverify_dialog_bg at 2131231404; loading_view
     * and main_selector_tab_text follow consecutively.
     */
    public static final int live_state_bg = 2131231407;
    public static final int loading_view = 2131231408;
    public static final int main_selector_tab_text = 2131231409;
    /**
     * Six `male_` award fields, 2131231410 to 2131231415. These sort under `male_` while the
     * female ones sort under `female_`, so the two sets sit far apart.
     */
    public static final int male_award_succ = 2131231410;
    public static final int male_award_succ_num = 2131231411;
    public static final int male_neophyte_award_msg = 2131231412;
    public static final int male_neophyte_award_succ_top = 2131231413;
    public static final int male_neophyte_award_top = 2131231414;
    public static final int male_neophyte_award_video = 2131231415;
    /**
     * match_voice_float_ic is 2131231454, a step of 39 from male_neophyte_award_video.
     */
    public static final int match_voice_float_ic = 2131231454;
    /**
     * Ten `material_` ids, 2131231458 to 2131231467, including separate left/right and
     * previous/next keyboard arrows.
     */
    public static final int material_cursor_drawable = 2131231458;
    public static final int material_ic_calendar_black_24dp = 2131231459;
    public static final int material_ic_clear_black_24dp = 2131231460;
    public static final int material_ic_edit_black_24dp = 2131231461;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231462;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231463;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231464;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231465;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231466;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231467;
    /**
     * The `mine_` fields are scattered: 2131231578, 2131231648, 2131231655, then a consecutive run
     * of five shapes from 2131231687 to 2131231691.
     */
    public static final int mine_guard_help = 2131231578;
    public static final int mine_profile_freeze = 2131231648;
    public static final int mine_profile_more_top = 2131231655;
    /**
     * mine_shape_f9_5 (2131231689) sorts after `_10` and `_15` because the sort compares
     * characters, not numbers, so its value is higher than the `_10` variant.
     */
    public static final int mine_shape_f9_10 = 2131231687;
    public static final int mine_shape_f9_15 = 2131231688;
    public static final int mine_shape_f9_5 = 2131231689;
    public static final int mine_shape_f9_max = 2131231690;
    public static final int mine_shape_fc_5 = 2131231691;
    /**
     * more_black_top and more_white_top are adjacent (2131231743, 2131231744), a pair like the
     * back_ top icons near the start of the class.
     */
    public static final int more_black_top = 2131231743;
    public static final int more_white_top = 2131231744;
    /**
     * Ten `mtrl_` ids, 2131231745 to 2131231754, with the popup menu background and its `_dark`
     * form adjacent.
     */
    public static final int mtrl_dialog_background = 2131231745;
    public static final int mtrl_dropdown_arrow = 2131231746;
    public static final int mtrl_ic_arrow_drop_down = 2131231747;
    public static final int mtrl_ic_arrow_drop_up = 2131231748;
    public static final int mtrl_ic_cancel = 2131231749;
    public static final int mtrl_ic_error = 2131231750;
    public static final int mtrl_navigation_bar_item_background = 2131231751;
    public static final int mtrl_popupmenu_background = 2131231752;
    public static final int mtrl_popupmenu_background_dark = 2131231753;
    public static final int mtrl_tabs_default_indicator = 2131231754;
    public static final int navigation_empty_icon = 2131231755;
    /**
     * Four `neophyte_` fields, 2131231756 to 2131231759; neophyte_bg and neophyte_bg_f9 are
     * separate resources.
     */
    public static final int neophyte_bg = 2131231756;
    public static final int neophyte_bg_f9 = 2131231757;
    public static final int neophyte_get = 2131231758;
    public static final int neophyte_num_bg = 2131231759;
    /**
     * Eleven `notification_` ids, 2131231760 to 2131231770, then notify_panel_notification_icon_bg
     * at 2131231771. The normal and low variants each come with pressed forms as separate fields.
     */
    public static final int notification_action_background = 2131231760;
    public static final int notification_bg = 2131231761;
    public static final int notification_bg_low = 2131231762;
    public static final int notification_bg_low_normal = 2131231763;
    public static final int notification_bg_low_pressed = 2131231764;
    public static final int notification_bg_normal = 2131231765;
    public static final int notification_bg_normal_pressed = 2131231766;
    public static final int notification_icon_background = 2131231767;
    public static final int notification_template_icon_bg = 2131231768;
    public static final int notification_template_icon_low_bg = 2131231769;
    public static final int notification_tile_bg = 2131231770;
    public static final int notify_panel_notification_icon_bg = 2131231771;
    public static final int oc_gift_new = 2131231772;
    public static final int oc_gift_star = 2131231773;
    /**
     * Six `permissionx_` ids, 2131231774 to 2131231779, used by name as they stand.
     */
    public static final int permissionx_default_dialog_bg = 2131231774;
    public static final int permissionx_ic_alert = 2131231775;
    public static final int permissionx_ic_install = 2131231776;
    public static final int permissionx_ic_location = 2131231777;
    public static final int permissionx_ic_setting = 2131231778;
    public static final int permissionx_ic_storage = 2131231779;
    /**
     * Two progress bar drawables and push_pure_close, 2131231780 to 2131231782.
     */
    public static final int progress_bar_close_friends = 2131231780;
    public static final int progress_bar_update_version = 2131231781;
    public static final int push_pure_close = 2131231782;
    /**
     * The `rect_` block has 62 fields with the consecutive values 2131231785 to 2131231846, since
     * 2131231846 - 2131231785 = 61. Names starting with a digit come first, then the hex-like and
     * word-based names, as character order dictates.
     */
    public static final int rect_10white_23dp = 2131231785;
    public static final int rect_10white_stroke_1dp = 2131231786;
    public static final int rect_1a6398f8_15 = 2131231787;
    public static final int rect_20_back_5 = 2131231788;
    public static final int rect_30_back_10 = 2131231789;
    public static final int rect_30white_3 = 2131231790;
    public static final int rect_3e037b_l36 = 2131231791;
    public static final int rect_50_back_10 = 2131231792;
    public static final int rect_50_back_17 = 2131231793;
    public static final int rect_60black_25 = 2131231794;
    public static final int rect_6f7cd4_10 = 2131231795;
    public static final int rect_6f7cd4_5 = 2131231796;
    public static final int rect_6f7cd4_l25 = 2131231797;
    public static final int rect_70_black_25dp = 2131231798;
    public static final int rect_7274c2_25 = 2131231799;
    public static final int rect_7442d7_l100 = 2131231800;
    public static final int rect_75black_30 = 2131231801;
    public static final int rect_75black_top20 = 2131231802;
    public static final int rect_7bb3eb_2 = 2131231803;
    public static final int rect_80white_14dp = 2131231804;
    public static final int rect_88black_top20 = 2131231805;
    public static final int rect_898bd7_25 = 2131231806;
    public static final int rect_90black_top20 = 2131231807;
    /**
     * Two rect_929bd8_8 variants, right and left, at 2131231808 and 2131231809. The `_1` that
     * appears only in the right variant's name makes it sort first.
     */
    public static final int rect_929bd8_8_f9f9f9_1_right = 2131231808;
    public static final int rect_929bd8_8_f9f9f9_left = 2131231809;
    public static final int rect_a060e5_10 = 2131231810;
    public static final int rect_a15dea_8 = 2131231811;
    public static final int rect_a21b1b_12 = 2131231812;
    public static final int rect_a2a2a2 = 2131231813;
    public static final int rect_b661e9_8 = 2131231814;
    public static final int rect_d0_25 = 2131231815;
    public static final int rect_d53333_11 = 2131231816;
    public static final int rect_d53333_26 = 2131231817;
    public static final int rect_d53333_lb_0_8 = 2131231818;
    public static final int rect_d94949_25 = 2131231819;
    public static final int rect_ef4242_7_white_1 = 2131231820;
    public static final int rect_ef4242_8 = 2131231821;
    public static final int rect_ef4242_8_white_1 = 2131231822;
    public static final int rect_f9 = 2131231823;
    public static final int rect_f95a5a_ffbe77 = 2131231824;
    public static final int rect_f9f9f9_10_eaecef = 2131231825;
    public static final int rect_f9f9f9_15 = 2131231826;
    public static final int rect_f9f9f9_4 = 2131231827;
    public static final int rect_fbf5ff_15 = 2131231828;
    public static final int rect_fc952a_nlt10 = 2131231829;
    public static final int rect_ff3737_lb_0_8 = 2131231830;
    public static final int rect_ffa84e_13dp = 2131231831;
    public static final int rect_ffd5e1_10 = 2131231832;
    public static final int rect_ffe1e1_11 = 2131231833;
    /**
     * rect_transparent and rect_transparent_26_white_1 are adjacent separate ids (2131231834,
     * 2131231835); the longer name is a different resource, not a styled form of the first.
     */
    public static final int rect_transparent = 2131231834;
    public static final int rect_transparent_26_white_1 = 2131231835;
    /**
     * The rect_white_ variants run from 2131231836 to 2131231846. rect_white_1_dash sorts after
     * `_15` at 2131231843 because `_` follows the digits in character order.
     */
    public static final int rect_white = 2131231836;
    public static final int rect_white_10 = 2131231837;
    public static final int rect_white_12_9748eb_1dp = 2131231838;
    public static final int rect_white_12_bd_1dp = 2131231839;
    public static final int rect_white_13 = 2131231840;
    public static final int rect_white_14 = 2131231841;
    public static final int rect_white_15 = 2131231842;
    public static final int rect_white_1_dash = 2131231843;
    public static final int rect_white_20 = 2131231844;
    public static final int rect_white_3 = 2131231845;
    public static final int rect_white_bottom_20 = 2131231846;
    /**
     * selector_pickerview_btn is 2131231848, a step of 2 from rect_white_bottom_20.
     */
    public static final int selector_pickerview_btn = 2131231848;
    /**
     * The `shape_` block runs to shape_white_max, 74 fields from 2131231849 to 2131231923. That is
     * a span of 74, one more than 73, because of the step of 2 at shape_reload.
     */
    public static final int shape_0dba56_4 = 2131231849;
    public static final int shape_383838_10_top = 2131231850;
    public static final int shape_80_d53_max = 2131231851;
    public static final int shape_a15dea_max = 2131231852;
    public static final int shape_b0_4 = 2131231853;
    public static final int shape_b0_max = 2131231854;
    public static final int shape_b661e9_alpha20_max = 2131231855;
    public static final int shape_b661e9_line = 2131231856;
    public static final int shape_bd_max = 2131231857;
    public static final int shape_c03eec_max = 2131231858;
    public static final int shape_d0_10 = 2131231859;
    public static final int shape_d0_line_max = 2131231860;
    /**
     * Four guard-category dialog shapes, 2131231861 to 2131231864, with chose1 and chose2
     * adjacent.
     */
    public static final int shape_dialog_guard_cate_bottom = 2131231861;
    public static final int shape_dialog_guard_cate_chose1 = 2131231862;
    public static final int shape_dialog_guard_cate_chose2 = 2131231863;
    public static final int shape_dialog_guard_cate_cover = 2131231864;
    /**
     * Pay price shapes come as chose1/chose2 then unchose1/unchose2 (2131231865 to 2131231868).
     * The chosen and unchosen forms of the same number are 2 apart, for example chose1 2131231865
     * and unchose1 2131231867.
     */
    public static final int shape_dialog_pay_price_chose1 = 2131231865;
    public static final int shape_dialog_pay_price_chose2 = 2131231866;
    public static final int shape_dialog_pay_price_unchose1 = 2131231867;
    public static final int shape_dialog_pay_price_unchose2 = 2131231868;
    public static final int shape_dialog_pay_t_b_1 = 2131231869;
    public static final int shape_dialog_pay_t_b_2 = 2131231870;
    public static final int shape_dialog_pay_type_chose = 2131231871;
    public static final int shape_dialog_pay_type_unchose = 2131231872;
    public static final int shape_dot_red = 2131231873;
    public static final int shape_eddbff_20_top = 2131231874;
    public static final int shape_f8f2ff_20 = 2131231875;
    public static final int shape_f9_4 = 2131231876;
    public static final int shape_f9_max = 2131231877;
    public static final int shape_guard_empty = 2131231878;
    public static final int shape_img_tag = 2131231879;
    /**
     * Line-state shapes for active, busy, line and offline, each with a `_bg` form, plus
     * `_bg_mine` forms for line and offline only, running 2131231880 to 2131231889.
     */
    public static final int shape_line_state_active = 2131231880;
    public static final int shape_line_state_active_bg = 2131231881;
    public static final int shape_line_state_busy = 2131231882;
    public static final int shape_line_state_busy_bg = 2131231883;
    public static final int shape_line_state_line = 2131231884;
    public static final int shape_line_state_line_bg = 2131231885;
    public static final int shape_line_state_line_bg_mine = 2131231886;
    public static final int shape_line_state_offline = 2131231887;
    public static final int shape_line_state_offline_bg = 2131231888;
    public static final int shape_line_state_offline_bg_mine = 2131231889;
    public static final int shape_loading = 2131231890;
    public static final int shape_love_update_name = 2131231891;
    /**
     * shape_reload is 2131231893, a step of 2 from shape_love_update_name at 2131231891.
     */
    public static final int shape_reload = 2131231893;
    public static final int shape_scrollbar = 2131231894;
    /**
     * Sign-in shapes come in big/small pairs, with big first in each pair, 2131231895 to
     * 2131231902. The top forms split into chose and unchose, each with big and small.
     */
    public static final int shape_sign_in_border_chose_big = 2131231895;
    public static final int shape_sign_in_border_chose_small = 2131231896;
    public static final int shape_sign_in_bottom_big = 2131231897;
    public static final int shape_sign_in_bottom_small = 2131231898;
    public static final int shape_sign_in_top_chose_big = 2131231899;
    public static final int shape_sign_in_top_chose_small = 2131231900;
    public static final int shape_sign_in_top_unchose_big = 2131231901;
    public static final int shape_sign_in_top_unchose_small = 2131231902;
    public static final int shape_simple_toast = 2131231903;
    /**
     * Five numbered tag shapes, 2131231904 to 2131231908 (tag n is 2131231903 + n), followed by
     * shape_tag_chose at 2131231909.
     */
    public static final int shape_tag_1 = 2131231904;
    public static final int shape_tag_2 = 2131231905;
    public static final int shape_tag_3 = 2131231906;
    public static final int shape_tag_4 = 2131231907;
    public static final int shape_tag_5 = 2131231908;
    public static final int shape_tag_chose = 2131231909;
    public static final int shape_theme_10 = 2131231910;
    /**
     * The shape_white_ variants run from 2131231911 to 2131231923. The `_7_bottom` form sorts
     * after `_30` at 2131231920 because the sort compares characters.
     */
    public static final int shape_white_10 = 2131231911;
    public static final int shape_white_10_bottom = 2131231912;
    public static final int shape_white_15 = 2131231913;
    public static final int shape_white_15_top = 2131231914;
    public static final int shape_white_20 = 2131231915;
    public static final int shape_white_20_bottom = 2131231916;
    public static final int shape_white_20_top = 2131231917;
    public static final int shape_white_25_top = 2131231918;
    public static final int shape_white_30 = 2131231919;
    public static final int shape_white_7_bottom = 2131231920;
    public static final int shape_white_line_05_max = 2131231921;
    public static final int shape_white_line_1_max = 2131231922;
    public static final int shape_white_max = 2131231923;
    /**
     * Four share icons, 2131231924 to 2131231927, then three sign-in images and slogon_bottom; the
     * name is used as written.
     */
    public static final int share_qq = 2131231924;
    public static final int share_qzone = 2131231925;
    public static final int share_wechat = 2131231926;
    public static final int share_wechat_moments = 2131231927;
    public static final int sign_in_info_close = 2131231928;
    public static final int sign_in_info_top_text = 2131231929;
    public static final int sign_in_success_top = 2131231930;
    public static final int slogon_bottom = 2131231931;
    /**
     * Three splash images, 2131231932 to 2131231934. The next field jumps to 2131231951.
     */
    public static final int splash_bg = 2131231932;
    public static final int splash_bottom = 2131231933;
    public static final int splash_top = 2131231934;
    /**
     * The `ssdk_oks_classic_` block has 66 fields with the consecutive values 2131231951 to
     * 2131232016. ssdk_oks_ptr_ptr follows at 2131232017.
     */
    public static final int ssdk_oks_classic_accountkit = 2131231951;
    public static final int ssdk_oks_classic_alipay = 2131231952;
    public static final int ssdk_oks_classic_alipaymoments = 2131231953;
    public static final int ssdk_oks_classic_bluetooth = 2131231954;
    public static final int ssdk_oks_classic_check_checked = 2131231955;
    public static final int ssdk_oks_classic_check_default = 2131231956;
    public static final int ssdk_oks_classic_cmcc = 2131231957;
    public static final int ssdk_oks_classic_dingding = 2131231958;
    public static final int ssdk_oks_classic_douban = 2131231959;
    public static final int ssdk_oks_classic_douyin = 2131231960;
    public static final int ssdk_oks_classic_dropbox = 2131231961;
    public static final int ssdk_oks_classic_email = 2131231962;
    public static final int ssdk_oks_classic_evernote = 2131231963;
    public static final int ssdk_oks_classic_facebook = 2131231964;
    public static final int ssdk_oks_classic_facebookmessenger = 2131231965;
    public static final int ssdk_oks_classic_flickr = 2131231966;
    public static final int ssdk_oks_classic_foursquare = 2131231967;
    public static final int ssdk_oks_classic_googleplus = 2131231968;
    public static final int ssdk_oks_classic_hwaccount = 2131231969;
    public static final int ssdk_oks_classic_instagram = 2131231970;
    public static final int ssdk_oks_classic_instapaper = 2131231971;
    public static final int ssdk_oks_classic_kaixin = 2131231972;
    public static final int ssdk_oks_classic_kakaostory = 2131231973;
    public static final int ssdk_oks_classic_kakaotalk = 2131231974;
    public static final int ssdk_oks_classic_kuaishou = 2131231975;
    public static final int ssdk_oks_classic_laiwang = 2131231976;
    public static final int ssdk_oks_classic_laiwangmoments = 2131231977;
    public static final int ssdk_oks_classic_line = 2131231978;
    public static final int ssdk_oks_classic_linkedin = 2131231979;
    public static final int ssdk_oks_classic_littleredbook = 2131231980;
    public static final int ssdk_oks_classic_meipai = 2131231981;
    public static final int ssdk_oks_classic_mingdao = 2131231982;
    public static final int ssdk_oks_classic_oasis = 2131231983;
    public static final int ssdk_oks_classic_pinterest = 2131231984;
    /**
     * Three cell-back fields; two are spelled `platfrom`, and callers must use that exact
     * spelling, since the `platform` spelling exists only for the first.
     */
    public static final int ssdk_oks_classic_platform_cell_back = 2131231985;
    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2131231986;
    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2131231987;
    public static final int ssdk_oks_classic_pocket = 2131231988;
    public static final int ssdk_oks_classic_progressbar = 2131231989;
    public static final int ssdk_oks_classic_qq = 2131231990;
    public static final int ssdk_oks_classic_qzone = 2131231991;
    public static final int ssdk_oks_classic_reddit = 2131231992;
    public static final int ssdk_oks_classic_renren = 2131231993;
    public static final int ssdk_oks_classic_shortmessage = 2131231994;
    public static final int ssdk_oks_classic_sinaweibo = 2131231995;
    public static final int ssdk_oks_classic_snapchat = 2131231996;
    public static final int ssdk_oks_classic_taptap = 2131231997;
    public static final int ssdk_oks_classic_telecom = 2131231998;
    public static final int ssdk_oks_classic_telegram = 2131231999;
    public static final int ssdk_oks_classic_tencentweibo = 2131232000;
    public static final int ssdk_oks_classic_tiktok = 2131232001;
    public static final int ssdk_oks_classic_tumblr = 2131232002;
    public static final int ssdk_oks_classic_twitter = 2131232003;
    public static final int ssdk_oks_classic_vkontakte = 2131232004;
    public static final int ssdk_oks_classic_watermelonvideo = 2131232005;
    public static final int ssdk_oks_classic_wechat = 2131232006;
    public static final int ssdk_oks_classic_wechatfavorite = 2131232007;
    public static final int ssdk_oks_classic_wechatmoments = 2131232008;
    public static final int ssdk_oks_classic_wework = 2131232009;
    public static final int ssdk_oks_classic_whatsapp = 2131232010;
    public static final int ssdk_oks_classic_xmaccount = 2131232011;
    public static final int ssdk_oks_classic_yinxiang = 2131232012;
    public static final int ssdk_oks_classic_yixin = 2131232013;
    public static final int ssdk_oks_classic_yixinmoments = 2131232014;
    public static final int ssdk_oks_classic_youdao = 2131232015;
    public static final int ssdk_oks_classic_youtube = 2131232016;
    public static final int ssdk_oks_ptr_ptr = 2131232017;
    /**
     * start_agree_check and start_agree_uncheck are adjacent (2131232022, 2131232023), check
     * first.
     */
    public static final int start_agree_check = 2131232022;
    public static final int start_agree_uncheck = 2131232023;
    /**
     * stat_sys_third_app_notify is 2131232042, a step of 19 from start_agree_uncheck;
     * test_custom_background follows at 2131232043.
     */
    public static final int stat_sys_third_app_notify = 2131232042;
    public static final int test_custom_background = 2131232043;
    /**
     * Eleven theme_gradient_ ids, 2131232044 to 2131232054. `_10` comes before `_4` because the
     * sort compares characters.
     */
    public static final int theme_gradient_10 = 2131232044;
    public static final int theme_gradient_4 = 2131232045;
    public static final int theme_gradient_line_exalted = 2131232046;
    public static final int theme_gradient_line_r_max = 2131232047;
    public static final int theme_gradient_max = 2131232048;
    public static final int theme_gradient_max_start = 2131232049;
    public static final int theme_gradient_next_max = 2131232050;
    public static final int theme_gradient_reverse_max = 2131232051;
    public static final int theme_gradient_tb_max = 2131232052;
    public static final int theme_gradient_top_10 = 2131232053;
    public static final int theme_gradient_top_20 = 2131232054;
    /**
     * toast_publish_success and the two tooltip frames are 2131232055 to 2131232057.
     */
    public static final int toast_publish_success = 2131232055;
    public static final int tooltip_frame_dark = 2131232056;
    public static final int tooltip_frame_light = 2131232057;
    /**
     * Eighteen `umcsdk_` ids, 2131232059 to 2131232076. The login button has normal, press and
     * unable states as separate fields, and so does the sms one.
     */
    public static final int umcsdk_check_image = 2131232059;
    public static final int umcsdk_exception_bg = 2131232060;
    public static final int umcsdk_exception_icon = 2131232061;
    public static final int umcsdk_get_smscode_btn_bg = 2131232062;
    public static final int umcsdk_load_complete_w = 2131232063;
    public static final int umcsdk_load_dot_white = 2131232064;
    public static final int umcsdk_login_btn_bg = 2131232065;
    public static final int umcsdk_login_btn_normal = 2131232066;
    public static final int umcsdk_login_btn_press = 2131232067;
    public static final int umcsdk_login_btn_unable = 2131232068;
    public static final int umcsdk_mobile_logo = 2131232069;
    public static final int umcsdk_return_bg = 2131232070;
    public static final int umcsdk_shape_input = 2131232071;
    public static final int umcsdk_sms_normal = 2131232072;
    public static final int umcsdk_sms_press = 2131232073;
    public static final int umcsdk_sms_unable = 2131232074;
    public static final int umcsdk_toast_bg = 2131232075;
    public static final int umcsdk_uncheck_image = 2131232076;
    /**
     * vc_violation is followed by vector_heart and vector_heart_empty, 2131232077 to 2131232079.
     */
    public static final int vc_violation = 2131232077;
    public static final int vector_heart = 2131232078;
    public static final int vector_heart_empty = 2131232079;
    /**
     * The verification edit backgrounds for focus and normal are adjacent (2131232080,
     * 2131232081), focus first.
     */
    public static final int verification_edit_bg_focus = 2131232080;
    public static final int verification_edit_bg_normal = 2131232081;
    /**
     * The final `video_` run has ten fields with the values 2131232082 to 2131232091. The item
     * chose/unchose shapes are adjacent at 2131232090 and 2131232091.
     */
    public static final int video_album_dialog_tip = 2131232082;
    public static final int video_beauty_filter_chose = 2131232083;
    public static final int video_beauty_reset = 2131232084;
    public static final int video_seekbar_task = 2131232085;
    public static final int video_seekbar_thumb = 2131232086;
    public static final int video_shape_beauty_cate_chose = 2131232087;
    public static final int video_shape_beauty_filter_b = 2131232088;
    public static final int video_shape_beauty_filter_c = 2131232089;
    public static final int video_shape_item_chose = 2131232090;
    /**
     * The last and highest value, 2131232091. A new field placed here in name order would take a
     * larger number, and every literal is still below Integer.MAX_VALUE (2147483647), so the
     * values stay positive.
     */
    public static final int video_shape_item_unchose = 2131232091;

    /**
     * Private and empty, so the class cannot be instantiated from outside; all access goes through
     * the static fields.
     */
    private R$drawable() {}
}
