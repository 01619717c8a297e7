/*
 * A fixed table of named int constants, with no methods and no state that changes. Each field is
 * public static final with a literal initializer, which makes it a compile-time constant: any
 * class that reads one gets the number copied into its own code, and reading it does not
 * initialize this class. The values rise strictly from BLOCK at the top to zero_corner_chip at the
 * end, with no value repeated. So each name has its own int, and an int found at run time matches
 * at most one name. The final class and its private constructor leave the type as a pure
 * namespace.
 */
package com.module.mine;

/**
 * The dollar sign is a legal character in a Java identifier, so the class is referred to as
 * R$id.NAME, and the file name has to match it exactly. Because every field is a constant
 * variable, changing a number here does not reach a reader that is already compiled: that reader
 * keeps the old number until it is compiled again. Editing one value and rebuilding only this file
 * leaves the two sides out of step without any error.
 */
public final class R$id {
    /**
     * This is the lowest value in the table, 2131296257. The next four names follow it with no
     * gaps: BOTH is 2131296258, BOTTOM 2131296259, BOTTOM_END 2131296260 and BOTTOM_START
     * 2131296261. Every value in the table is positive, so a caller that uses 0 or -1 to mean "no
     * id" can never confuse it with one of these.
     */
    public static final int BLOCK = 2131296257;
    public static final int BOTH = 2131296258;
    /**
     * Java names are case-sensitive, so BOTTOM (2131296259) and the lowercase bottom further down
     * (2131296397) are two separate constants with different values. Writing one where the other
     * was meant still compiles, but it silently yields the other number.
     */
    public static final int BOTTOM = 2131296259;
    public static final int BOTTOM_END = 2131296260;
    public static final int BOTTOM_START = 2131296261;
    public static final int Backward = 2131296262;
    /**
     * These four names sit on the consecutive values 2131296263 to 2131296266. The value
     * 2131296267 is skipped before Clear, so neighbouring names are not guaranteed to be one
     * apart.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296263;
    public static final int BaseQuickAdapter_dragging_support = 2131296264;
    public static final int BaseQuickAdapter_swiping_support = 2131296265;
    public static final int BaseQuickAdapter_viewholder_support = 2131296266;
    /**
     * Clear is 2131296268, two above the entry before it. The slot 2131296267 belongs to no name
     * in this table, so any int handled at run time that equals it matches nothing here.
     */
    public static final int Clear = 2131296268;
    /**
     * DIP is 2131296271, which skips 2131296269 and 2131296270. Gaps like this run through the
     * whole table, so the position of a name in the list cannot be turned into its value by
     * counting.
     */
    public static final int DIP = 2131296271;
    public static final int Forward = 2131296273;
    public static final int INNER = 2131296274;
    /**
     * LEFT (2131296276) and the lowercase left (2131297075) differ only in letter case. A lookup
     * that ignores case, such as a map keyed by lowercased names, would merge the two and lose one
     * of them.
     */
    public static final int LEFT = 2131296276;
    /**
     * NONE (2131296278) and the lowercase none (2131297350) are separate constants. In a switch
     * over these ints, the two can appear as separate case labels, because their values differ.
     */
    public static final int NONE = 2131296278;
    /**
     * NORMAL is 2131296279 and the lowercase normal is 2131297351. Here too, swapping the case of
     * a name changes the number without any compile error.
     */
    public static final int NORMAL = 2131296279;
    /**
     * NO_DEBUG (2131296280) sorts after NORMAL (2131296279) because the underscore has a higher
     * character code than R. This keeps the listing and the values rising together for this pair.
     */
    public static final int NO_DEBUG = 2131296280;
    public static final int OUTER = 2131296281;
    public static final int PT = 2131296282;
    public static final int PX = 2131296283;
    public static final int RIGHT = 2131296284;
    public static final int SELECT = 2131296285;
    /**
     * SHOW_ALL is 2131296287, skipping 2131296286. SHOW_ALL, SHOW_PATH and SHOW_PROGRESS then run
     * on consecutive values up to 2131296289.
     */
    public static final int SHOW_ALL = 2131296287;
    public static final int SHOW_PATH = 2131296288;
    public static final int SHOW_PROGRESS = 2131296289;
    public static final int SOLID = 2131296290;
    public static final int SP = 2131296291;
    /**
     * TOP (2131296293) and top (2131297626) are different constants. TOP_END and TOP_START follow
     * on 2131296294 and 2131296295.
     */
    public static final int TOP = 2131296293;
    public static final int TOP_END = 2131296294;
    public static final int TOP_START = 2131296295;
    /**
     * TRIANGLE is 2131296296 and the lowercase triangle is 2131297640. This is the last of the
     * all-capital names; the first lowercase name, accelerate, follows immediately on 2131296297.
     */
    public static final int TRIANGLE = 2131296296;
    public static final int accelerate = 2131296297;
    public static final int accessibility_action_clickable_span = 2131296298;
    /**
     * The 32 names from accessibility_custom_action_0 to _31 take the consecutive values
     * 2131296299 to 2131296330, in text order rather than numeric order. So _10 comes right after
     * _1, and _2 is 2131296311, not 2131296301. Computing the id for a suffix n as the value of _0
     * plus n would give wrong results. For example, _0 plus 2 is 2131296301, which is the value of
     * _10.
     */
    public static final int accessibility_custom_action_0 = 2131296299;
    public static final int accessibility_custom_action_1 = 2131296300;
    public static final int accessibility_custom_action_10 = 2131296301;
    public static final int accessibility_custom_action_11 = 2131296302;
    public static final int accessibility_custom_action_12 = 2131296303;
    public static final int accessibility_custom_action_13 = 2131296304;
    public static final int accessibility_custom_action_14 = 2131296305;
    public static final int accessibility_custom_action_15 = 2131296306;
    public static final int accessibility_custom_action_16 = 2131296307;
    public static final int accessibility_custom_action_17 = 2131296308;
    public static final int accessibility_custom_action_18 = 2131296309;
    public static final int accessibility_custom_action_19 = 2131296310;
    public static final int accessibility_custom_action_2 = 2131296311;
    public static final int accessibility_custom_action_20 = 2131296312;
    public static final int accessibility_custom_action_21 = 2131296313;
    public static final int accessibility_custom_action_22 = 2131296314;
    public static final int accessibility_custom_action_23 = 2131296315;
    public static final int accessibility_custom_action_24 = 2131296316;
    public static final int accessibility_custom_action_25 = 2131296317;
    public static final int accessibility_custom_action_26 = 2131296318;
    public static final int accessibility_custom_action_27 = 2131296319;
    public static final int accessibility_custom_action_28 = 2131296320;
    public static final int accessibility_custom_action_29 = 2131296321;
    public static final int accessibility_custom_action_3 = 2131296322;
    public static final int accessibility_custom_action_30 = 2131296323;
    public static final int accessibility_custom_action_31 = 2131296324;
    public static final int accessibility_custom_action_4 = 2131296325;
    public static final int accessibility_custom_action_5 = 2131296326;
    public static final int accessibility_custom_action_6 = 2131296327;
    public static final int accessibility_custom_action_7 = 2131296328;
    public static final int accessibility_custom_action_8 = 2131296329;
    public static final int accessibility_custom_action_9 = 2131296330;
    /**
     * action0 is 2131296331 and action_bar jumps to 2131296335, leaving 2131296332 to 2131296334
     * without a name here. Code must not assume that consecutive names in this file hold
     * consecutive values.
     */
    public static final int action0 = 2131296331;
    public static final int action_bar = 2131296335;
    public static final int action_bar_activity_content = 2131296336;
    public static final int action_bar_container = 2131296337;
    public static final int action_bar_root = 2131296338;
    public static final int action_bar_spinner = 2131296339;
    public static final int action_bar_subtitle = 2131296340;
    public static final int action_bar_title = 2131296341;
    public static final int action_container = 2131296343;
    public static final int action_context_bar = 2131296344;
    public static final int action_divider = 2131296345;
    public static final int action_image = 2131296347;
    public static final int action_menu_divider = 2131296348;
    public static final int action_menu_presenter = 2131296349;
    public static final int action_mode_bar = 2131296350;
    public static final int action_mode_bar_stub = 2131296351;
    public static final int action_mode_close_button = 2131296352;
    public static final int action_text = 2131296353;
    public static final int actions = 2131296354;
    public static final int activity_chooser_view_content = 2131296355;
    public static final int add = 2131296356;
    public static final int agentweb_webview_id = 2131296357;
    public static final int alertTitle = 2131296358;
    public static final int aligned = 2131296359;
    /**
     * always is 2131296361, skipping 2131296360 after aligned. Single-word names like always, auto
     * and never are just more int constants here. They carry no behaviour of their own.
     */
    public static final int always = 2131296361;
    public static final int anim_audio_play = 2131296362;
    public static final int anim_award_accost = 2131296363;
    public static final int anim_award_center = 2131296364;
    public static final int anim_guard_text_left = 2131296365;
    public static final int anim_guard_text_right = 2131296366;
    public static final int anim_guard_wings_left = 2131296367;
    public static final int anim_guard_wings_right = 2131296368;
    public static final int animateToEnd = 2131296370;
    public static final int animateToStart = 2131296371;
    public static final int arc = 2131296373;
    public static final int asConfigured = 2131296374;
    public static final int async = 2131296375;
    public static final int auto = 2131296376;
    public static final int autoComplete = 2131296377;
    public static final int autoCompleteToEnd = 2131296378;
    public static final int autoCompleteToStart = 2131296379;
    public static final int automatic = 2131296380;
    public static final int banner = 2131296384;
    public static final int barrier = 2131296387;
    public static final int baseline = 2131296389;
    public static final int beauty_view = 2131296390;
    public static final int beginning = 2131296392;
    /**
     * bg1, bg2 and bg3 run consecutively from 2131296393 to 2131296395. Even so, an expression
     * like bg1 + 2 ties the caller to this exact numbering, which a change to the table can break.
     * Naming each constant directly avoids that.
     */
    public static final int bg1 = 2131296393;
    public static final int bg2 = 2131296394;
    public static final int bg3 = 2131296395;
    public static final int blocking = 2131296396;
    public static final int bottom = 2131296397;
    /**
     * bounce is 2131296400, skipping 2131296398 and 2131296399 after bottom. The btn-prefixed
     * names that follow run consecutively from 2131296402 to 2131296407.
     */
    public static final int bounce = 2131296400;
    public static final int btnAskUpdate = 2131296402;
    public static final int btnCancel = 2131296403;
    public static final int btnClickOfficial = 2131296404;
    public static final int btnConfirm = 2131296405;
    public static final int btnForceUpdate = 2131296406;
    public static final int btnSubmit = 2131296407;
    public static final int buttonPanel = 2131296408;
    public static final int bvp_layout_indicator = 2131296409;
    public static final int cancel = 2131296411;
    public static final int cancel_action = 2131296412;
    public static final int cancel_button = 2131296413;
    public static final int center = 2131296415;
    public static final int chain = 2131296418;
    /**
     * checkbox is 2131296434, fifteen above chain at 2131296418. None of the values from
     * 2131296419 to 2131296433 belong to a name in this table.
     */
    public static final int checkbox = 2131296434;
    public static final int checked = 2131296435;
    public static final int chip = 2131296436;
    /**
     * chip1 to chip3 hold 2131296437 to 2131296439, one above chip at 2131296436. Because this is
     * one unbroken run of four, chip plus 1 happens to equal chip1. That holds only as long as the
     * numbering stays as it is.
     */
    public static final int chip1 = 2131296437;
    public static final int chip2 = 2131296438;
    public static final int chip3 = 2131296439;
    public static final int chip_group = 2131296440;
    public static final int chronometer = 2131296441;
    public static final int circle = 2131296442;
    public static final int circle_center = 2131296443;
    /**
     * clContent (2131296446) and cl_content (2131296467, further down) differ only in the
     * underscore and the case of one letter, but they are distinct values. Auto-completion can
     * easily pick the wrong one, and both compile.
     */
    public static final int clContent = 2131296446;
    public static final int clGiftList = 2131296450;
    public static final int clManager = 2131296452;
    public static final int clOneGift = 2131296456;
    public static final int clRankHeader = 2131296458;
    public static final int clSweet = 2131296461;
    public static final int clSweetContent = 2131296462;
    public static final int cl_content = 2131296467;
    public static final int clear_text = 2131296468;
    public static final int click_recharge = 2131296469;
    public static final int click_withdraw = 2131296470;
    public static final int clockwise = 2131296473;
    public static final int close = 2131296474;
    public static final int collapseActionView = 2131296475;
    public static final int color = 2131296476;
    public static final int confirm_button = 2131296477;
    public static final int container = 2131296478;
    /**
     * content (2131296479) is separate from content_container (2131296481) and content_layout
     * (2131296482). Name prefixes say nothing about how values relate, so a shared prefix is not a
     * grouping the code can test with arithmetic.
     */
    public static final int content = 2131296479;
    public static final int contentPanel = 2131296480;
    public static final int content_container = 2131296481;
    public static final int content_layout = 2131296482;
    public static final int contiguous = 2131296483;
    public static final int coordinator = 2131296487;
    public static final int cos = 2131296488;
    public static final int counterclockwise = 2131296489;
    public static final int custom = 2131296491;
    public static final int customPanel = 2131296492;
    public static final int cut = 2131296493;
    public static final int dash = 2131296494;
    public static final int dataBinding = 2131296495;
    public static final int date_picker_actions = 2131296496;
    public static final int day = 2131296497;
    public static final int decelerate = 2131296498;
    public static final int decelerateAndComplete = 2131296499;
    public static final int decor_content_parent = 2131296500;
    public static final int default_activity_button = 2131296501;
    public static final int deltaRelative = 2131296502;
    public static final int design_bottom_sheet = 2131296504;
    public static final int design_menu_item_action_area = 2131296505;
    public static final int design_menu_item_action_area_stub = 2131296506;
    public static final int design_menu_item_text = 2131296507;
    public static final int design_navigation_view = 2131296508;
    public static final int dialog_button = 2131296509;
    /**
     * disableHome is 2131296513, skipping 2131296510 to 2131296512 after dialog_button. After it
     * comes another jump, to disjoint at 2131296516.
     */
    public static final int disableHome = 2131296513;
    public static final int disjoint = 2131296516;
    public static final int divider = 2131296517;
    /**
     * dot_guard_left to dragUp run on the consecutive values 2131296524 to 2131296533, ten names
     * in all. dropdown_menu continues the run on 2131296534.
     */
    public static final int dot_guard_left = 2131296524;
    public static final int dot_guard_right = 2131296525;
    public static final int dot_head = 2131296526;
    public static final int dot_top = 2131296527;
    public static final int dragDown = 2131296528;
    public static final int dragEnd = 2131296529;
    public static final int dragLeft = 2131296530;
    public static final int dragRight = 2131296531;
    public static final int dragStart = 2131296532;
    public static final int dragUp = 2131296533;
    public static final int dropdown_menu = 2131296534;
    public static final int easeIn = 2131296536;
    public static final int easeInOut = 2131296537;
    public static final int easeOut = 2131296538;
    public static final int edit_content = 2131296540;
    public static final int edit_query = 2131296541;
    public static final int elastic = 2131296542;
    public static final int enable_service_text = 2131296547;
    public static final int end = 2131296548;
    public static final int endToStart = 2131296549;
    public static final int end_padder = 2131296550;
    /**
     * et_account to et_name occupy 2131296554 to 2131296558. The run then skips 2131296559 before
     * et_num at 2131296560, so et_ names cannot be indexed by position.
     */
    public static final int et_account = 2131296554;
    public static final int et_code = 2131296555;
    public static final int et_content = 2131296556;
    public static final int et_id_card = 2131296557;
    public static final int et_name = 2131296558;
    public static final int et_num = 2131296560;
    public static final int et_phone = 2131296561;
    public static final int et_reason = 2131296562;
    public static final int et_sign = 2131296564;
    public static final int expand_activities_button = 2131296566;
    public static final int expanded_menu = 2131296567;
    public static final int fade = 2131296568;
    public static final int fill = 2131296570;
    public static final int filled = 2131296573;
    public static final int fixed = 2131296575;
    public static final int fl_add = 2131296577;
    public static final int fl_content = 2131296579;
    public static final int fl_follow = 2131296580;
    public static final int flip = 2131296583;
    public static final int floating = 2131296585;
    public static final int forever = 2131296586;
    public static final int fragment_container_view_tag = 2131296587;
    public static final int frame_layout = 2131296588;
    public static final int ghost_view = 2131296591;
    public static final int ghost_view_holder = 2131296592;
    /**
     * glide_custom_view_target_tag is 2131296598, five above ghost_view_holder at 2131296592. The
     * run resumes with gone at 2131296599.
     */
    public static final int glide_custom_view_target_tag = 2131296598;
    public static final int gone = 2131296599;
    public static final int group_divider = 2131296602;
    public static final int guideline = 2131296605;
    public static final int hardware = 2131296606;
    public static final int header_title = 2131296608;
    public static final int home = 2131296610;
    public static final int homeAsUp = 2131296611;
    public static final int honorRequest = 2131296612;
    public static final int horizontal = 2131296613;
    public static final int hour = 2131296614;
    public static final int hpvSweet = 2131296615;
    /**
     * The twelve names starting with htjc_ hold the consecutive values 2131296616 to 2131296627.
     * This run sits between hpvSweet (2131296615) and icon (2131296628), with no gap on either
     * side.
     */
    public static final int htjc_action_anim = 2131296616;
    public static final int htjc_bar_content = 2131296617;
    public static final int htjc_bar_title = 2131296618;
    public static final int htjc_iv_guider = 2131296619;
    public static final int htjc_iv_return = 2131296620;
    public static final int htjc_iv_succeed = 2131296621;
    public static final int htjc_mask_container = 2131296622;
    public static final int htjc_progress_bar = 2131296623;
    public static final int htjc_sfv_preview = 2131296624;
    public static final int htjc_tv_license = 2131296625;
    public static final int htjc_tv_remind = 2131296626;
    public static final int htjc_tv_tip = 2131296627;
    public static final int icon = 2131296628;
    public static final int icon_group = 2131296629;
    public static final int ifRoom = 2131296630;
    public static final int ignore = 2131296631;
    public static final int ignoreRequest = 2131296632;
    public static final int image = 2131296633;
    public static final int img_loading = 2131296636;
    public static final int img_tag = 2131296639;
    public static final int immersion_fits_layout_overlap = 2131296641;
    public static final int immersion_navigation_bar_view = 2131296642;
    public static final int immersion_status_bar_view = 2131296643;
    public static final int info = 2131296644;
    /**
     * intro_position_1 and intro_position_2 are 2131296646 and 2131296647. There is no
     * intro_position_0 or intro_position_3 in this table.
     */
    public static final int intro_position_1 = 2131296646;
    public static final int intro_position_2 = 2131296647;
    public static final int invisible = 2131296648;
    public static final int inward = 2131296649;
    public static final int italic = 2131296650;
    public static final int item_touch_helper_previous_elevation = 2131296651;
    /**
     * ivBack (2131296656) and the iv_back further down (2131296741) are distinct constants, as are
     * ivHeader (2131296680) and iv_header (2131296812). The two spellings are not aliases.
     */
    public static final int ivAudio = 2131296655;
    public static final int ivBack = 2131296656;
    public static final int ivBody = 2131296658;
    public static final int ivChatImage = 2131296662;
    public static final int ivCheckedStatus = 2131296663;
    public static final int ivEmpty = 2131296668;
    public static final int ivFooter = 2131296669;
    public static final int ivFriend = 2131296670;
    public static final int ivGift = 2131296673;
    public static final int ivGiftImage = 2131296676;
    public static final int ivHeader = 2131296680;
    public static final int ivHeaderClose = 2131296682;
    public static final int ivLight = 2131296691;
    public static final int ivMessageCount = 2131296693;
    public static final int ivMine = 2131296694;
    public static final int ivModify = 2131296697;
    public static final int ivMore = 2131296698;
    public static final int ivPrivilegeCoin = 2131296699;
    public static final int ivRankHeader = 2131296700;
    public static final int ivRewardCoin = 2131296703;
    public static final int ivRewardConfirm = 2131296704;
    public static final int ivRewardDes = 2131296705;
    public static final int ivRewardDesTop = 2131296706;
    public static final int ivRewardHeader = 2131296707;
    public static final int ivRewardHeaderLeaf = 2131296708;
    public static final int ivSweetMiddle = 2131296715;
    public static final int ivSystemNotice = 2131296717;
    public static final int ivTemplateStatus = 2131296718;
    public static final int ivTitle = 2131296719;
    /**
     * iv_1, iv_11, iv_111, iv_3 and iv_4 take 2131296727 to 2131296731 in that text order. There
     * is no iv_2, and iv_11 sits between iv_1 and iv_111. So the digits in these names are not
     * positions.
     */
    public static final int iv_1 = 2131296727;
    public static final int iv_11 = 2131296728;
    public static final int iv_111 = 2131296729;
    public static final int iv_3 = 2131296730;
    public static final int iv_4 = 2131296731;
    public static final int iv_alipay_withdraw_chose = 2131296735;
    public static final int iv_allowance = 2131296736;
    public static final int iv_audio_more = 2131296737;
    public static final int iv_audio_play = 2131296738;
    public static final int iv_audio_state = 2131296739;
    public static final int iv_award = 2131296740;
    public static final int iv_back = 2131296741;
    public static final int iv_back_black = 2131296742;
    public static final int iv_back_white = 2131296743;
    public static final int iv_bg = 2131296744;
    public static final int iv_call = 2131296747;
    public static final int iv_card_withdraw_chose = 2131296749;
    public static final int iv_change_left = 2131296750;
    public static final int iv_change_right = 2131296751;
    public static final int iv_chat = 2131296752;
    public static final int iv_chose = 2131296754;
    public static final int iv_clean = 2131296755;
    public static final int iv_close = 2131296756;
    public static final int iv_cloud1 = 2131296757;
    public static final int iv_cloud2 = 2131296758;
    public static final int iv_cloud_center = 2131296759;
    public static final int iv_coin = 2131296760;
    /**
     * iv_contribution_head_1 to _3 are 2131296763 to 2131296765. A loop that adds 0 to 2 to head_1
     * reaches all three today, but it depends on this run staying unbroken. Keeping an array of
     * the three named constants does not.
     */
    public static final int iv_contribution_head_1 = 2131296763;
    public static final int iv_contribution_head_2 = 2131296764;
    public static final int iv_contribution_head_3 = 2131296765;
    public static final int iv_cover = 2131296766;
    public static final int iv_cover_default = 2131296767;
    public static final int iv_delete = 2131296768;
    public static final int iv_diamond = 2131296769;
    public static final int iv_ex = 2131296770;
    public static final int iv_find = 2131296771;
    public static final int iv_float = 2131296772;
    /**
     * iv_follow_add_1 to _3 are consecutive, from 2131296773 to 2131296775. iv_free_gold_coins
     * follows at 2131296777, skipping 2131296776.
     */
    public static final int iv_follow_add_1 = 2131296773;
    public static final int iv_follow_add_2 = 2131296774;
    public static final int iv_follow_add_3 = 2131296775;
    public static final int iv_free_gold_coins = 2131296777;
    public static final int iv_freeze = 2131296778;
    public static final int iv_front = 2131296779;
    public static final int iv_gift = 2131296783;
    public static final int iv_gift_bg = 2131296784;
    public static final int iv_gift_cover = 2131296785;
    public static final int iv_gift_img = 2131296786;
    public static final int iv_go_verify = 2131296787;
    public static final int iv_guard_head_left = 2131296789;
    public static final int iv_guard_head_right = 2131296790;
    public static final int iv_guard_none_text_left = 2131296791;
    public static final int iv_guard_none_text_right = 2131296792;
    public static final int iv_guard_none_wings_left = 2131296793;
    public static final int iv_guard_none_wings_right = 2131296794;
    public static final int iv_guild_head = 2131296795;
    public static final int iv_hand = 2131296796;
    public static final int iv_head = 2131296798;
    public static final int iv_head_bg = 2131296799;
    public static final int iv_head_left = 2131296800;
    public static final int iv_head_left_max = 2131296801;
    /**
     * iv_head_no_vip_1, _2, _3 and iv_head_no_vip_more occupy 2131296803 to 2131296806. They come
     * after iv_head_left_max at 2131296801, with 2131296802 unused.
     */
    public static final int iv_head_no_vip_1 = 2131296803;
    public static final int iv_head_no_vip_2 = 2131296804;
    public static final int iv_head_no_vip_3 = 2131296805;
    public static final int iv_head_no_vip_more = 2131296806;
    public static final int iv_head_other = 2131296807;
    public static final int iv_head_right = 2131296808;
    public static final int iv_head_right_max = 2131296809;
    public static final int iv_head_self = 2131296810;
    public static final int iv_head_tag = 2131296811;
    public static final int iv_header = 2131296812;
    public static final int iv_house = 2131296813;
    public static final int iv_icon = 2131296814;
    public static final int iv_img = 2131296815;
    public static final int iv_img_c = 2131296816;
    public static final int iv_img_g = 2131296817;
    public static final int iv_intro_bg = 2131296818;
    public static final int iv_invalid = 2131296819;
    public static final int iv_j = 2131296820;
    public static final int iv_label = 2131296821;
    public static final int iv_lock = 2131296824;
    public static final int iv_more = 2131296827;
    /**
     * iv_more_black is 2131296837, ten above iv_more at 2131296827. This is one of the wider gaps
     * between neighbours in the table.
     */
    public static final int iv_more_black = 2131296837;
    public static final int iv_more_white = 2131296838;
    public static final int iv_msg = 2131296839;
    public static final int iv_notice = 2131296840;
    public static final int iv_phone = 2131296841;
    public static final int iv_photo = 2131296842;
    public static final int iv_play = 2131296843;
    public static final int iv_rank_total = 2131296846;
    public static final int iv_reverse = 2131296850;
    public static final int iv_right = 2131296851;
    public static final int iv_right_first = 2131296852;
    public static final int iv_right_second = 2131296853;
    public static final int iv_sign_edit = 2131296856;
    public static final int iv_star_max = 2131296858;
    public static final int iv_state = 2131296859;
    public static final int iv_sweet = 2131296860;
    public static final int iv_tab_icon = 2131296861;
    public static final int iv_text = 2131296864;
    public static final int iv_title = 2131296865;
    public static final int iv_top = 2131296867;
    public static final int iv_top_allowance = 2131296868;
    public static final int iv_top_bg = 2131296869;
    public static final int iv_top_text = 2131296871;
    public static final int iv_verify_id = 2131296872;
    public static final int iv_verify_phone = 2131296873;
    public static final int iv_video = 2131296874;
    public static final int iv_vip = 2131296877;
    public static final int iv_vip_text = 2131296878;
    /**
     * The six wing names from iv_wings_left to iv_wings_right_primary take 2131296881 to
     * 2131296886. The left group and the right group are adjacent, not interleaved.
     */
    public static final int iv_wings_left = 2131296881;
    public static final int iv_wings_left_lifelong = 2131296882;
    public static final int iv_wings_left_primary = 2131296883;
    public static final int iv_wings_right = 2131296884;
    public static final int iv_wings_right_lifelong = 2131296885;
    public static final int iv_wings_right_primary = 2131296886;
    public static final int iv_wx = 2131296887;
    public static final int jumpToEnd = 2131296889;
    public static final int jumpToStart = 2131296890;
    public static final int labeled = 2131296891;
    /**
     * lastClickMillis is 2131296892. Despite the name, it is an int constant like every other
     * field here. It holds no time value and never changes.
     */
    public static final int lastClickMillis = 2131296892;
    public static final int layout = 2131296893;
    public static final int layout1 = 2131296894;
    public static final int layoutTeenMode = 2131296897;
    public static final int layoutToolbar = 2131296898;
    /**
     * layout_1, layout_2 and layout_3 are 2131296899 to 2131296901, while layout1 is 2131296894.
     * layout1 and layout_1 are therefore different constants five values apart.
     */
    public static final int layout_1 = 2131296899;
    public static final int layout_2 = 2131296900;
    public static final int layout_3 = 2131296901;
    public static final int layout_accost = 2131296902;
    public static final int layout_add = 2131296903;
    public static final int layout_again = 2131296904;
    public static final int layout_alipay_withdraw = 2131296905;
    public static final int layout_all = 2131296906;
    public static final int layout_allowance = 2131296907;
    public static final int layout_audio_edit = 2131296909;
    public static final int layout_audio_play = 2131296910;
    public static final int layout_bank_card = 2131296912;
    public static final int layout_base = 2131296913;
    public static final int layout_block = 2131296915;
    public static final int layout_bottom = 2131296916;
    public static final int layout_call = 2131296918;
    public static final int layout_card_msg = 2131296919;
    public static final int layout_card_video = 2131296921;
    public static final int layout_card_withdraw = 2131296922;
    public static final int layout_cate = 2131296923;
    /**
     * layout_charm is 2131296925 and layout_charm_1 to _3 follow on 2131296926 to 2131296928. The
     * base name and its three suffixed forms form one run of four.
     */
    public static final int layout_charm = 2131296925;
    public static final int layout_charm_1 = 2131296926;
    public static final int layout_charm_2 = 2131296927;
    public static final int layout_charm_3 = 2131296928;
    public static final int layout_chat = 2131296931;
    public static final int layout_content = 2131296934;
    public static final int layout_contribution = 2131296935;
    public static final int layout_contribution_content = 2131296936;
    public static final int layout_des = 2131296937;
    public static final int layout_diamond_top = 2131296940;
    public static final int layout_dynamic_list = 2131296943;
    public static final int layout_edit = 2131296944;
    public static final int layout_empty = 2131296945;
    public static final int layout_error = 2131296946;
    public static final int layout_exchange = 2131296947;
    /**
     * layout_follow_state_1 to _3 hold 2131296950 to 2131296952. They match the pattern of
     * tv_follow_state_1 to _3, at 2131297846 to 2131297848, but the two sets are far apart in
     * value.
     */
    public static final int layout_follow_state_1 = 2131296950;
    public static final int layout_follow_state_2 = 2131296951;
    public static final int layout_follow_state_3 = 2131296952;
    public static final int layout_followed = 2131296953;
    public static final int layout_go_bind = 2131296957;
    public static final int layout_go_follow = 2131296958;
    public static final int layout_go_verify = 2131296959;
    public static final int layout_go_vip = 2131296960;
    public static final int layout_guard = 2131296962;
    public static final int layout_help = 2131296963;
    public static final int layout_id = 2131296964;
    public static final int layout_image = 2131296965;
    public static final int layout_img = 2131296966;
    public static final int layout_input = 2131296968;
    public static final int layout_intimate = 2131296969;
    public static final int layout_intro = 2131296970;
    public static final int layout_level = 2131296971;
    public static final int layout_lifelong = 2131296972;
    public static final int layout_list = 2131296973;
    public static final int layout_loading = 2131296974;
    public static final int layout_max = 2131296976;
    public static final int layout_money = 2131296981;
    public static final int layout_msg = 2131296984;
    public static final int layout_my_coins = 2131296985;
    public static final int layout_name_1 = 2131296987;
    public static final int layout_name_2 = 2131296988;
    public static final int layout_name_3 = 2131296989;
    public static final int layout_next = 2131296990;
    public static final int layout_no_vip = 2131296991;
    public static final int layout_num = 2131296992;
    public static final int layout_open = 2131296993;
    public static final int layout_order = 2131296994;
    public static final int layout_phone = 2131296998;
    public static final int layout_photo = 2131296999;
    /**
     * layout_photo_list is 2131297000, one above layout_photo (2131296999). Here the value crosses
     * a round thousand, but nothing in the table treats that boundary as special.
     */
    public static final int layout_photo_list = 2131297000;
    public static final int layout_qq = 2131297003;
    public static final int layout_qzone = 2131297004;
    public static final int layout_real = 2131297005;
    public static final int layout_real_info = 2131297006;
    public static final int layout_receive = 2131297007;
    public static final int layout_receive_empty = 2131297008;
    public static final int layout_recharge_big = 2131297009;
    public static final int layout_recharge_small = 2131297010;
    public static final int layout_reset = 2131297011;
    public static final int layout_riches = 2131297012;
    /**
     * layout_riches_1 to _3 are 2131297013 to 2131297015, right after layout_riches at 2131297012.
     * This follows the same four-in-a-row pattern as the charm group.
     */
    public static final int layout_riches_1 = 2131297013;
    public static final int layout_riches_2 = 2131297014;
    public static final int layout_riches_3 = 2131297015;
    public static final int layout_right = 2131297018;
    public static final int layout_save = 2131297019;
    public static final int layout_scroll_award = 2131297021;
    public static final int layout_seekbar = 2131297022;
    public static final int layout_select = 2131297023;
    public static final int layout_self = 2131297024;
    public static final int layout_send = 2131297025;
    public static final int layout_send_empty = 2131297026;
    public static final int layout_sign = 2131297028;
    public static final int layout_sign_in = 2131297029;
    public static final int layout_state = 2131297030;
    public static final int layout_sub = 2131297031;
    public static final int layout_tab = 2131297032;
    public static final int layout_tag = 2131297033;
    public static final int layout_text = 2131297034;
    public static final int layout_tip = 2131297036;
    public static final int layout_title = 2131297037;
    public static final int layout_title_bar = 2131297038;
    public static final int layout_title_bar_inner = 2131297039;
    public static final int layout_title_base = 2131297040;
    public static final int layout_title_contribution = 2131297041;
    public static final int layout_title_dynamic = 2131297042;
    public static final int layout_title_photo = 2131297043;
    public static final int layout_title_receive = 2131297044;
    public static final int layout_title_send = 2131297045;
    public static final int layout_title_tag = 2131297046;
    public static final int layout_title_verify = 2131297047;
    public static final int layout_today = 2131297048;
    public static final int layout_top = 2131297050;
    public static final int layout_top_head = 2131297051;
    public static final int layout_type = 2131297055;
    /**
     * layout_type_1 to _3 follow layout_type, from 2131297056 to 2131297058. layout_type itself is
     * 2131297055, so there is no gap inside this group either.
     */
    public static final int layout_type_1 = 2131297056;
    public static final int layout_type_2 = 2131297057;
    public static final int layout_type_3 = 2131297058;
    public static final int layout_unfollow = 2131297059;
    public static final int layout_value = 2131297060;
    public static final int layout_video = 2131297062;
    public static final int layout_vip = 2131297065;
    public static final int layout_vip_top = 2131297066;
    public static final int layout_voice = 2131297067;
    public static final int layout_withdraw = 2131297070;
    public static final int layout_withdraw_type = 2131297071;
    public static final int layout_wx = 2131297072;
    public static final int layout_wx_moments = 2131297073;
    public static final int left = 2131297075;
    public static final int leftToRight = 2131297076;
    public static final int line = 2131297078;
    /**
     * line1, line2 and line3 run from 2131297079 to 2131297081, directly after line at 2131297078.
     * lineBottom continues the run at 2131297082, before a jump to linePercent at 2131297085.
     */
    public static final int line1 = 2131297079;
    public static final int line2 = 2131297080;
    public static final int line3 = 2131297081;
    public static final int lineBottom = 2131297082;
    public static final int linePercent = 2131297085;
    public static final int lineTop = 2131297087;
    public static final int line_add_blocklist = 2131297089;
    public static final int line_admin = 2131297090;
    public static final int line_base_bottom = 2131297091;
    public static final int line_bottom = 2131297093;
    public static final int line_content = 2131297095;
    public static final int line_delete = 2131297096;
    public static final int line_gap = 2131297099;
    public static final int line_left = 2131297102;
    public static final int line_real_name = 2131297103;
    public static final int line_right = 2131297104;
    public static final int line_top = 2131297106;
    public static final int line_un_blocklist = 2131297108;
    public static final int line_unfollow = 2131297109;
    public static final int line_video_album = 2131297110;
    public static final int linear = 2131297111;
    public static final int listMode = 2131297112;
    public static final int list_item = 2131297115;
    /**
     * The names beginning ll followed by a capital letter run from 2131297118 to 2131297172 with
     * several gaps. For example, llFriend is 2131297139 and llHeartLikes is 2131297142, and
     * llPrivacyPolicy is 2131297155 while llStealthMode is 2131297164.
     */
    public static final int llAccountCancellation = 2131297118;
    public static final int llAccountSecurity = 2131297119;
    public static final int llBackSet = 2131297120;
    public static final int llBeautySet = 2131297121;
    public static final int llBindPhone = 2131297122;
    public static final int llBindWeChat = 2131297123;
    public static final int llChargingSet = 2131297124;
    public static final int llChatAudio = 2131297126;
    public static final int llChatPrice = 2131297127;
    public static final int llChatSoundNotice = 2131297128;
    public static final int llChatUp = 2131297129;
    public static final int llChatUpTemplate = 2131297130;
    public static final int llChatVibrationNotice = 2131297131;
    public static final int llClearCache = 2131297132;
    public static final int llContent = 2131297133;
    public static final int llEarningsRatio = 2131297134;
    public static final int llEmptyPage = 2131297135;
    public static final int llFamilyManagement = 2131297136;
    public static final int llFamilyMy = 2131297137;
    public static final int llForget = 2131297138;
    public static final int llFriend = 2131297139;
    public static final int llHeartLikes = 2131297142;
    public static final int llIndividuation = 2131297144;
    public static final int llLocation = 2131297146;
    public static final int llLoveFirstSight = 2131297147;
    public static final int llMine = 2131297150;
    public static final int llMsgSetting = 2131297151;
    public static final int llPlatformSubsidySheet = 2131297154;
    public static final int llPrivacyPolicy = 2131297155;
    public static final int llStealthMode = 2131297164;
    public static final int llTeenMode = 2131297165;
    public static final int llUserAgreement = 2131297167;
    public static final int llVerified = 2131297168;
    public static final int llVersionUpdate = 2131297169;
    public static final int llVideoPrice = 2131297170;
    public static final int llVideoPriceTip = 2131297171;
    public static final int llVideoSetting = 2131297172;
    /**
     * ll_UpdateProgress is 2131297174 and sorts before ll_album (2131297175) because capital U has
     * a lower character code than lowercase a. pbUpdateProgress (2131297376) and tv_UpdateTips
     * (2131297753) are separate constants elsewhere in the table.
     */
    public static final int ll_UpdateProgress = 2131297174;
    public static final int ll_album = 2131297175;
    public static final int ll_all = 2131297176;
    public static final int ll_audio = 2131297177;
    public static final int ll_award = 2131297178;
    public static final int ll_birthday = 2131297179;
    public static final int ll_browsed_me = 2131297181;
    public static final int ll_car = 2131297183;
    public static final int ll_card = 2131297184;
    public static final int ll_code = 2131297186;
    public static final int ll_delete = 2131297188;
    public static final int ll_edu = 2131297189;
    public static final int ll_fans = 2131297190;
    public static final int ll_feedback = 2131297191;
    public static final int ll_follow = 2131297192;
    public static final int ll_gender = 2131297193;
    public static final int ll_gift = 2131297194;
    public static final int ll_head = 2131297195;
    public static final int ll_height = 2131297196;
    public static final int ll_house = 2131297197;
    public static final int ll_id_card = 2131297198;
    public static final int ll_income = 2131297199;
    public static final int ll_intimate = 2131297201;
    public static final int ll_invite = 2131297202;
    public static final int ll_job = 2131297203;
    public static final int ll_live = 2131297204;
    public static final int ll_location = 2131297205;
    public static final int ll_mutual = 2131297209;
    public static final int ll_name = 2131297210;
    public static final int ll_num = 2131297212;
    public static final int ll_other = 2131297214;
    public static final int ll_phone = 2131297215;
    public static final int ll_real_name = 2131297218;
    public static final int ll_scene = 2131297220;
    public static final int ll_set = 2131297222;
    public static final int ll_tap = 2131297224;
    public static final int ll_title = 2131297226;
    public static final int ll_top = 2131297227;
    public static final int ll_unfollow = 2131297228;
    public static final int ll_upload = 2131297229;
    public static final int ll_verify = 2131297230;
    public static final int ll_video = 2131297231;
    public static final int ll_video_album = 2131297232;
    /**
     * The four names beginning load_more_ take 2131297237 to 2131297240. They come after
     * ll_video_album at 2131297232, leaving 2131297233 to 2131297236 unused.
     */
    public static final int load_more_load_complete_view = 2131297237;
    public static final int load_more_load_end_view = 2131297238;
    public static final int load_more_load_fail_view = 2131297239;
    public static final int load_more_loading_view = 2131297240;
    public static final int loading_progress = 2131297241;
    public static final int loading_text = 2131297242;
    public static final int local_video_view_container = 2131297243;
    public static final int lottieAudioPlaying = 2131297244;
    public static final int lottieOpenBox = 2131297247;
    public static final int lottie_layer_name = 2131297248;
    public static final int mainframe_error_container_id = 2131297249;
    public static final int mainframe_error_viewsub_id = 2131297250;
    public static final int masked = 2131297253;
    /**
     * The material_ names run without a break from 2131297257 to 2131297275, nineteen values. The
     * mtrl_ names then continue almost directly, from 2131297308 to 2131297330.
     */
    public static final int material_clock_display = 2131297257;
    public static final int material_clock_face = 2131297258;
    public static final int material_clock_hand = 2131297259;
    public static final int material_clock_period_am_button = 2131297260;
    public static final int material_clock_period_pm_button = 2131297261;
    public static final int material_clock_period_toggle = 2131297262;
    public static final int material_hour_text_input = 2131297263;
    public static final int material_hour_tv = 2131297264;
    public static final int material_label = 2131297265;
    public static final int material_minute_text_input = 2131297266;
    public static final int material_minute_tv = 2131297267;
    public static final int material_textinput_timepicker = 2131297268;
    public static final int material_timepicker_cancel_button = 2131297269;
    public static final int material_timepicker_container = 2131297270;
    public static final int material_timepicker_edit_text = 2131297271;
    public static final int material_timepicker_mode_button = 2131297272;
    public static final int material_timepicker_ok_button = 2131297273;
    public static final int material_timepicker_view = 2131297274;
    public static final int material_value_index = 2131297275;
    public static final int media_actions = 2131297276;
    public static final int message = 2131297280;
    public static final int messageText = 2131297288;
    public static final int middle = 2131297291;
    public static final int min = 2131297293;
    public static final int mini = 2131297295;
    public static final int month = 2131297300;
    public static final int month_grid = 2131297301;
    public static final int month_navigation_bar = 2131297302;
    public static final int month_navigation_fragment_toggle = 2131297303;
    public static final int month_navigation_next = 2131297304;
    public static final int month_navigation_previous = 2131297305;
    public static final int month_title = 2131297306;
    public static final int motion_base = 2131297307;
    public static final int mtrl_anchor_parent = 2131297308;
    public static final int mtrl_calendar_day_selector_frame = 2131297309;
    public static final int mtrl_calendar_days_of_week = 2131297310;
    public static final int mtrl_calendar_frame = 2131297311;
    public static final int mtrl_calendar_main_pane = 2131297312;
    public static final int mtrl_calendar_months = 2131297313;
    public static final int mtrl_calendar_selection_frame = 2131297314;
    public static final int mtrl_calendar_text_input_frame = 2131297315;
    public static final int mtrl_calendar_year_selector_frame = 2131297316;
    public static final int mtrl_card_checked_layer_id = 2131297317;
    public static final int mtrl_child_content_container = 2131297318;
    public static final int mtrl_internal_children_alpha_tag = 2131297319;
    public static final int mtrl_motion_snapshot_view = 2131297320;
    public static final int mtrl_picker_fullscreen = 2131297321;
    public static final int mtrl_picker_header = 2131297322;
    public static final int mtrl_picker_header_selection_text = 2131297323;
    public static final int mtrl_picker_header_title_and_selection = 2131297324;
    public static final int mtrl_picker_header_toggle = 2131297325;
    public static final int mtrl_picker_text_input_date = 2131297326;
    public static final int mtrl_picker_text_input_range_end = 2131297327;
    public static final int mtrl_picker_text_input_range_start = 2131297328;
    public static final int mtrl_picker_title_text = 2131297329;
    public static final int mtrl_view_tag_bottom_padding = 2131297330;
    public static final int multi_page = 2131297331;
    public static final int multi_page_overlap = 2131297332;
    public static final int multi_page_scale = 2131297333;
    public static final int multiply = 2131297334;
    /**
     * must_star_album, must_star_head and must_star_real_name are 2131297335 to 2131297337.
     * multiply sits just before them at 2131297334.
     */
    public static final int must_star_album = 2131297335;
    public static final int must_star_head = 2131297336;
    public static final int must_star_real_name = 2131297337;
    public static final int navigation_bar_item_icon_view = 2131297339;
    public static final int navigation_bar_item_labels_group = 2131297340;
    public static final int navigation_bar_item_large_label_view = 2131297341;
    public static final int navigation_bar_item_small_label_view = 2131297342;
    public static final int navigation_header_container = 2131297343;
    public static final int negativeBtn = 2131297344;
    public static final int negativeLayout = 2131297345;
    public static final int never = 2131297346;
    public static final int next = 2131297347;
    public static final int none = 2131297350;
    public static final int normal = 2131297351;
    public static final int notification_background = 2131297353;
    public static final int notification_main_column = 2131297354;
    public static final int notification_main_column_container = 2131297355;
    public static final int off = 2131297356;
    public static final int on = 2131297357;
    public static final int onAttachStateChangeListener = 2131297358;
    public static final int onDateChanged = 2131297359;
    /**
     * options1 to options3 hold 2131297360 to 2131297362, and optionspicker follows on 2131297363.
     * Like the other numbered groups, these suffixes start at 1.
     */
    public static final int options1 = 2131297360;
    public static final int options2 = 2131297361;
    public static final int options3 = 2131297362;
    public static final int optionspicker = 2131297363;
    public static final int outline = 2131297364;
    public static final int outmost_container = 2131297365;
    public static final int outward = 2131297366;
    public static final int packed = 2131297367;
    public static final int parallax = 2131297368;
    public static final int parent = 2131297369;
    public static final int parentPanel = 2131297370;
    public static final int parentRelative = 2131297371;
    public static final int parent_matrix = 2131297372;
    public static final int password_toggle = 2131297373;
    public static final int path = 2131297374;
    public static final int pathRelative = 2131297375;
    public static final int pbUpdateProgress = 2131297376;
    public static final int percent = 2131297378;
    public static final int permissionIcon = 2131297379;
    public static final int permissionText = 2131297380;
    public static final int permissionsLayout = 2131297381;
    public static final int pin = 2131297382;
    public static final int position = 2131297385;
    public static final int position_dot = 2131297386;
    public static final int position_head = 2131297387;
    public static final int position_head_max = 2131297388;
    public static final int positiveBtn = 2131297389;
    public static final int positiveLayout = 2131297390;
    public static final int postLayout = 2131297391;
    public static final int prl_gift_animation_item = 2131297392;
    public static final int progress = 2131297394;
    public static final int progress_circular = 2131297397;
    public static final int progress_horizontal = 2131297398;
    /**
     * The fourteen names beginning push_ occupy 2131297399 to 2131297412. This run lies between
     * progress_horizontal (2131297398) and radio (2131297413).
     */
    public static final int push_big_bigtext_defaultView = 2131297399;
    public static final int push_big_bigview_defaultView = 2131297400;
    public static final int push_big_defaultView = 2131297401;
    public static final int push_big_notification = 2131297402;
    public static final int push_big_notification_content = 2131297403;
    public static final int push_big_notification_date = 2131297404;
    public static final int push_big_notification_icon = 2131297405;
    public static final int push_big_notification_icon2 = 2131297406;
    public static final int push_big_notification_title = 2131297407;
    public static final int push_big_pic_default_Content = 2131297408;
    public static final int push_big_text_notification_area = 2131297409;
    public static final int push_pure_bigview_banner = 2131297410;
    public static final int push_pure_bigview_expanded = 2131297411;
    public static final int push_pure_close = 2131297412;
    public static final int radio = 2131297413;
    /**
     * rectangles is 2131297423, ten above radio at 2131297413. No name in this table takes the
     * nine values in between.
     */
    public static final int rectangles = 2131297423;
    public static final int red_dot_browsed_me = 2131297425;
    public static final int red_dot_fans = 2131297426;
    public static final int remote_video_view_container = 2131297427;
    public static final int restart = 2131297428;
    public static final int reverse = 2131297429;
    public static final int reverseSawtooth = 2131297430;
    public static final int right = 2131297432;
    public static final int rightToLeft = 2131297433;
    public static final int right_icon = 2131297434;
    public static final int right_side = 2131297435;
    public static final int round_rect = 2131297443;
    public static final int rounded = 2131297444;
    public static final int row_index_key = 2131297445;
    public static final int rtl = 2131297446;
    public static final int rtv_msg_tip = 2131297447;
    /**
     * rvGift (2131297449) is a separate constant from every rv_ name. The rv_ names start at
     * rv_base, 2131297456.
     */
    public static final int rvGift = 2131297449;
    public static final int rv_base = 2131297456;
    public static final int rv_beauty = 2131297457;
    public static final int rv_bill = 2131297458;
    public static final int rv_coins = 2131297460;
    public static final int rv_dynamic = 2131297461;
    public static final int rv_filter = 2131297462;
    public static final int rv_list = 2131297463;
    public static final int rv_money = 2131297464;
    public static final int rv_price = 2131297465;
    public static final int rv_private_photo = 2131297466;
    public static final int rv_receive_gift = 2131297467;
    public static final int rv_send_gift = 2131297468;
    public static final int rv_sign_in = 2131297469;
    public static final int rv_top = 2131297471;
    public static final int rv_topbar = 2131297472;
    public static final int rv_type = 2131297473;
    public static final int save_non_transition_alpha = 2131297475;
    public static final int save_overlay_view = 2131297476;
    public static final int sawtooth = 2131297477;
    public static final int scale = 2131297478;
    public static final int screen = 2131297480;
    public static final int scrollIndicatorDown = 2131297482;
    public static final int scrollIndicatorUp = 2131297483;
    public static final int scrollView = 2131297484;
    public static final int scrollable = 2131297485;
    public static final int search_badge = 2131297486;
    public static final int search_bar = 2131297487;
    public static final int search_button = 2131297488;
    public static final int search_close_btn = 2131297489;
    public static final int search_edit_frame = 2131297490;
    public static final int search_go_btn = 2131297491;
    public static final int search_mag_icon = 2131297492;
    public static final int search_plate = 2131297493;
    public static final int search_src_text = 2131297494;
    public static final int search_voice_btn = 2131297495;
    public static final int second = 2131297496;
    /**
     * seekBar, seekBar1 and seekBar2 are 2131297497 to 2131297499. seekBar has no digit and is not
     * the same as a seekBar0.
     */
    public static final int seekBar = 2131297497;
    public static final int seekBar1 = 2131297498;
    public static final int seekBar2 = 2131297499;
    public static final int select_dialog_listview = 2131297502;
    public static final int selected = 2131297503;
    public static final int selection_type = 2131297504;
    public static final int shortcut = 2131297508;
    public static final int showCustom = 2131297509;
    public static final int showHome = 2131297510;
    public static final int showTitle = 2131297511;
    public static final int sin = 2131297512;
    public static final int slide = 2131297514;
    public static final int smooth = 2131297516;
    public static final int snackbar_action = 2131297517;
    public static final int snackbar_text = 2131297518;
    public static final int software = 2131297521;
    public static final int spaceContent = 2131297523;
    public static final int spaceContentTop = 2131297524;
    public static final int spaceHeader = 2131297526;
    public static final int spaceStatus = 2131297527;
    public static final int spaceTop = 2131297529;
    public static final int spacer = 2131297530;
    public static final int special_effects_controller_view_tag = 2131297531;
    public static final int spline = 2131297532;
    public static final int split_action_bar = 2131297533;
    public static final int spread = 2131297534;
    public static final int spread_inside = 2131297535;
    public static final int square = 2131297536;
    public static final int src_atop = 2131297537;
    public static final int src_in = 2131297538;
    public static final int src_over = 2131297539;
    public static final int srl_container = 2131297541;
    /**
     * standard is 2131297551, ten above srl_container at 2131297541. A gap this size shows that
     * runs can break anywhere in the table.
     */
    public static final int standard = 2131297551;
    public static final int start = 2131297552;
    public static final int startHorizontal = 2131297553;
    public static final int startToEnd = 2131297554;
    public static final int startVertical = 2131297555;
    public static final int staticLayout = 2131297561;
    public static final int staticPostLayout = 2131297562;
    public static final int statusBarHeight = 2131297563;
    public static final int statusBarMargin = 2131297564;
    public static final int status_bar_latest_event_content = 2131297565;
    public static final int stop = 2131297568;
    public static final int stretch = 2131297569;
    public static final int submenuarrow = 2131297570;
    public static final int submit_area = 2131297571;
    /**
     * tabLayout (2131297575) and tablayout (2131297581) differ only in the case of one letter.
     * Using the wrong one compiles cleanly and yields a number six away from the intended one.
     */
    public static final int tabLayout = 2131297575;
    public static final int tabMode = 2131297577;
    public static final int tabRank = 2131297578;
    public static final int tablayout = 2131297581;
    public static final int tag = 2131297582;
    public static final int tagLayout = 2131297583;
    /**
     * The thirteen names beginning tag_ run from 2131297584 to 2131297596. The test_ names
     * continue straight on from 2131297597 to 2131297600.
     */
    public static final int tag_accessibility_actions = 2131297584;
    public static final int tag_accessibility_clickable_spans = 2131297585;
    public static final int tag_accessibility_heading = 2131297586;
    public static final int tag_accessibility_pane_title = 2131297587;
    public static final int tag_on_apply_window_listener = 2131297588;
    public static final int tag_on_receive_content_listener = 2131297589;
    public static final int tag_on_receive_content_mime_types = 2131297590;
    public static final int tag_screen_reader_focusable = 2131297591;
    public static final int tag_state_description = 2131297592;
    public static final int tag_transition_group = 2131297593;
    public static final int tag_unhandled_key_event_manager = 2131297594;
    public static final int tag_unhandled_key_listeners = 2131297595;
    public static final int tag_window_insets_animation_callback = 2131297596;
    public static final int test_checkbox_android_button_tint = 2131297597;
    public static final int test_checkbox_app_button_tint = 2131297598;
    public static final int test_radiobutton_android_button_tint = 2131297599;
    public static final int test_radiobutton_app_button_tint = 2131297600;
    public static final int text = 2131297601;
    public static final int text2 = 2131297602;
    public static final int textSpacerNoButtons = 2131297604;
    public static final int textSpacerNoTitle = 2131297605;
    public static final int textWatcher = 2131297608;
    public static final int text_input_end_icon = 2131297609;
    public static final int text_input_error_icon = 2131297610;
    public static final int text_input_start_icon = 2131297611;
    public static final int textinput_counter = 2131297612;
    public static final int textinput_error = 2131297613;
    public static final int textinput_helper_text = 2131297614;
    public static final int textinput_placeholder = 2131297615;
    public static final int textinput_prefix_text = 2131297616;
    public static final int textinput_suffix_text = 2131297617;
    public static final int time = 2131297620;
    public static final int timepicker = 2131297621;
    public static final int title = 2131297622;
    public static final int titleDividerNoCustom = 2131297623;
    public static final int title_template = 2131297624;
    public static final int top = 2131297626;
    public static final int topPanel = 2131297627;
    public static final int top_base = 2131297629;
    public static final int touch_outside = 2131297632;
    public static final int transition_current_scene = 2131297635;
    public static final int transition_layout_save = 2131297636;
    public static final int transition_position = 2131297637;
    public static final int transition_scene_layoutid_cache = 2131297638;
    public static final int transition_transform = 2131297639;
    public static final int triangle = 2131297640;
    /**
     * tv1 to tv4 are 2131297641 to 2131297644, while tv_1 to tv_4 further down are 2131297749 to
     * 2131297752. The two sets do not share values.
     */
    public static final int tv1 = 2131297641;
    public static final int tv2 = 2131297642;
    public static final int tv3 = 2131297643;
    public static final int tv4 = 2131297644;
    public static final int tvAddNew = 2131297647;
    public static final int tvAudioTime = 2131297648;
    public static final int tvBlackTime = 2131297649;
    public static final int tvCancel = 2131297652;
    public static final int tvChatUpContent = 2131297653;
    public static final int tvCheckDes = 2131297654;
    public static final int tvClose = 2131297655;
    /**
     * tvConfirm (2131297659) and tvConform (2131297660) differ by one letter and are consecutive
     * values. A typo between them compiles and selects the neighbouring constant.
     */
    public static final int tvConfirm = 2131297659;
    public static final int tvConform = 2131297660;
    public static final int tvContent = 2131297661;
    public static final int tvContinueUse = 2131297662;
    public static final int tvEmptyConfirm = 2131297668;
    public static final int tvEmptyDescription = 2131297669;
    public static final int tvEmptyNetTips = 2131297670;
    public static final int tvEmptyNetTitle = 2131297671;
    public static final int tvForgetPwd = 2131297672;
    public static final int tvGiftCount = 2131297675;
    public static final int tvGiftName = 2131297679;
    public static final int tvKnow = 2131297690;
    public static final int tvManagerDelete = 2131297691;
    public static final int tvMessageCount = 2131297697;
    public static final int tvModifyPhone = 2131297702;
    public static final int tvModifyPhoneTips = 2131297703;
    public static final int tvNegative = 2131297704;
    public static final int tvNickName = 2131297706;
    public static final int tvOpenTeenMode = 2131297707;
    public static final int tvPositive = 2131297709;
    public static final int tvPrivilegeDes = 2131297710;
    public static final int tvPrivilegeTitle = 2131297711;
    public static final int tvRankNumber = 2131297712;
    public static final int tvRequestCancel = 2131297717;
    public static final int tvRewardTips = 2131297722;
    public static final int tvSignOut = 2131297731;
    public static final int tvSweetLevel = 2131297733;
    public static final int tvSweetTitle = 2131297734;
    public static final int tvTeenModeControl = 2131297736;
    public static final int tvTemplateTitle = 2131297737;
    public static final int tvTemplateUse = 2131297738;
    public static final int tvTips = 2131297740;
    public static final int tvTitle = 2131297741;
    public static final int tvTitleOne = 2131297742;
    public static final int tvUpdateTitle = 2131297745;
    public static final int tv_1 = 2131297749;
    public static final int tv_2 = 2131297750;
    public static final int tv_3 = 2131297751;
    public static final int tv_4 = 2131297752;
    public static final int tv_UpdateTips = 2131297753;
    public static final int tv_add = 2131297755;
    public static final int tv_add_blocklist = 2131297756;
    public static final int tv_admin = 2131297757;
    public static final int tv_album = 2131297760;
    public static final int tv_album_num = 2131297761;
    public static final int tv_all_chose = 2131297762;
    public static final int tv_allowance = 2131297763;
    public static final int tv_android_version = 2131297764;
    public static final int tv_audio = 2131297765;
    public static final int tv_audio_time = 2131297766;
    public static final int tv_award_female_tip = 2131297767;
    public static final int tv_award_male_scroll = 2131297768;
    public static final int tv_base = 2131297769;
    public static final int tv_birthday = 2131297770;
    public static final int tv_block = 2131297771;
    public static final int tv_bottom_tag = 2131297772;
    public static final int tv_browsed_me = 2131297773;
    public static final int tv_button = 2131297774;
    public static final int tv_camera = 2131297776;
    public static final int tv_cancel = 2131297777;
    public static final int tv_car = 2131297778;
    public static final int tv_card = 2131297779;
    public static final int tv_cate = 2131297781;
    public static final int tv_channel = 2131297783;
    public static final int tv_charm = 2131297784;
    public static final int tv_charm_top = 2131297787;
    /**
     * tv_charm_top_1 to _3 are 2131297788 to 2131297790, after tv_charm_top at 2131297787. The
     * matching tv_riches_top group repeats this shape at 2131297964 to 2131297967.
     */
    public static final int tv_charm_top_1 = 2131297788;
    public static final int tv_charm_top_2 = 2131297789;
    public static final int tv_charm_top_3 = 2131297790;
    public static final int tv_chat = 2131297791;
    public static final int tv_chat_card_num = 2131297792;
    public static final int tv_chat_desc = 2131297793;
    public static final int tv_chat_right = 2131297794;
    public static final int tv_chat_title = 2131297795;
    public static final int tv_code = 2131297797;
    public static final int tv_coins = 2131297800;
    public static final int tv_coins_num_big = 2131297801;
    public static final int tv_coins_num_small = 2131297802;
    public static final int tv_coins_title = 2131297803;
    public static final int tv_comparison = 2131297806;
    public static final int tv_confirm = 2131297807;
    public static final int tv_content = 2131297808;
    public static final int tv_content_limit = 2131297809;
    public static final int tv_content_size = 2131297810;
    public static final int tv_contribution_empty = 2131297811;
    public static final int tv_copy = 2131297812;
    public static final int tv_countDownTime = 2131297813;
    public static final int tv_current = 2131297814;
    public static final int tv_day = 2131297815;
    public static final int tv_days = 2131297816;
    public static final int tv_defraud = 2131297817;
    public static final int tv_delete = 2131297818;
    public static final int tv_des = 2131297819;
    public static final int tv_desc = 2131297820;
    public static final int tv_detail = 2131297821;
    public static final int tv_device = 2131297822;
    public static final int tv_device_id = 2131297823;
    public static final int tv_diamond = 2131297828;
    public static final int tv_diamond_num = 2131297830;
    public static final int tv_diamond_recharge = 2131297831;
    public static final int tv_diamond_title = 2131297832;
    public static final int tv_edit = 2131297836;
    public static final int tv_edu = 2131297837;
    public static final int tv_exalted = 2131297838;
    public static final int tv_fans = 2131297841;
    public static final int tv_filter = 2131297842;
    public static final int tv_follow = 2131297845;
    public static final int tv_follow_state_1 = 2131297846;
    public static final int tv_follow_state_2 = 2131297847;
    public static final int tv_follow_state_3 = 2131297848;
    public static final int tv_friends = 2131297849;
    public static final int tv_gender = 2131297850;
    public static final int tv_get = 2131297851;
    public static final int tv_gift_amount = 2131297852;
    public static final int tv_gift_des = 2131297853;
    public static final int tv_gift_name = 2131297854;
    public static final int tv_gift_num = 2131297855;
    public static final int tv_gift_title = 2131297856;
    public static final int tv_go_album = 2131297857;
    public static final int tv_go_audio = 2131297858;
    public static final int tv_go_base = 2131297859;
    public static final int tv_go_edit = 2131297861;
    public static final int tv_go_friend = 2131297862;
    public static final int tv_go_msg1 = 2131297863;
    public static final int tv_go_msg2 = 2131297864;
    public static final int tv_go_real_name = 2131297865;
    public static final int tv_go_tag = 2131297866;
    public static final int tv_go_verify = 2131297867;
    public static final int tv_go_verify_id = 2131297868;
    public static final int tv_go_verify_order = 2131297869;
    public static final int tv_go_verify_phone = 2131297870;
    public static final int tv_go_video_album = 2131297871;
    public static final int tv_go_vip = 2131297872;
    public static final int tv_green = 2131297874;
    public static final int tv_guard_sweet = 2131297875;
    public static final int tv_guard_tip = 2131297876;
    public static final int tv_height = 2131297877;
    public static final int tv_house = 2131297878;
    public static final int tv_house_name = 2131297879;
    public static final int tv_id = 2131297880;
    public static final int tv_id_card = 2131297881;
    public static final int tv_img = 2131297882;
    public static final int tv_in_rank = 2131297883;
    public static final int tv_income = 2131297884;
    public static final int tv_info = 2131297885;
    public static final int tv_intimate = 2131297886;
    public static final int tv_intro = 2131297887;
    public static final int tv_intro_edit = 2131297888;
    public static final int tv_inviter_id = 2131297889;
    public static final int tv_job = 2131297890;
    public static final int tv_life = 2131297891;
    public static final int tv_lifelong_days = 2131297892;
    public static final int tv_light = 2131297893;
    public static final int tv_live = 2131297894;
    public static final int tv_luxury = 2131297896;
    public static final int tv_money = 2131297903;
    public static final int tv_more = 2131297904;
    public static final int tv_more_benefits = 2131297905;
    public static final int tv_msg = 2131297906;
    public static final int tv_mutual = 2131297907;
    public static final int tv_my_coins = 2131297908;
    public static final int tv_my_diamond = 2131297909;
    public static final int tv_my_guild = 2131297910;
    public static final int tv_name = 2131297911;
    /**
     * tv_name_1 to _3 take 2131297912 to 2131297914. tv_name_left then jumps to 2131297916,
     * skipping 2131297915.
     */
    public static final int tv_name_1 = 2131297912;
    public static final int tv_name_2 = 2131297913;
    public static final int tv_name_3 = 2131297914;
    public static final int tv_name_left = 2131297916;
    public static final int tv_name_left_max = 2131297917;
    public static final int tv_name_right = 2131297920;
    public static final int tv_name_right_max = 2131297921;
    public static final int tv_num = 2131297926;
    public static final int tv_num_no_vip = 2131297927;
    public static final int tv_oaid = 2131297928;
    public static final int tv_original_name = 2131297931;
    public static final int tv_other = 2131297932;
    public static final int tv_phone_code = 2131297935;
    public static final int tv_position = 2131297936;
    public static final int tv_price = 2131297938;
    public static final int tv_primary = 2131297939;
    public static final int tv_progress = 2131297940;
    public static final int tv_progress_1 = 2131297941;
    public static final int tv_progress_2 = 2131297942;
    public static final int tv_progress_intro_1 = 2131297943;
    public static final int tv_progress_intro_2 = 2131297944;
    public static final int tv_progress_text = 2131297945;
    public static final int tv_prompt = 2131297946;
    public static final int tv_pub = 2131297947;
    public static final int tv_rank = 2131297948;
    public static final int tv_ratio = 2131297949;
    public static final int tv_real_name = 2131297950;
    public static final int tv_recharge_policy = 2131297951;
    public static final int tv_record_again = 2131297952;
    public static final int tv_remark = 2131297953;
    public static final int tv_reply = 2131297955;
    public static final int tv_report = 2131297956;
    public static final int tv_report_call_time = 2131297957;
    public static final int tv_report_diamond = 2131297958;
    public static final int tv_report_hd = 2131297959;
    public static final int tv_report_online_time = 2131297960;
    public static final int tv_riches = 2131297961;
    public static final int tv_riches_top = 2131297964;
    public static final int tv_riches_top_1 = 2131297965;
    public static final int tv_riches_top_2 = 2131297966;
    public static final int tv_riches_top_3 = 2131297967;
    public static final int tv_right = 2131297968;
    public static final int tv_right_first = 2131297969;
    public static final int tv_search = 2131297970;
    public static final int tv_service_type = 2131297973;
    public static final int tv_services = 2131297974;
    public static final int tv_shape = 2131297975;
    public static final int tv_share = 2131297976;
    public static final int tv_state = 2131297978;
    public static final int tv_sweet = 2131297979;
    public static final int tv_tab_title = 2131297980;
    public static final int tv_tag_empty = 2131297982;
    /**
     * The eight names beginning tv_task_ run without gaps from 2131297983 to 2131297990. tv_tb_1
     * and tv_tb_2 follow on 2131297991 and 2131297992.
     */
    public static final int tv_task_album = 2131297983;
    public static final int tv_task_audio = 2131297984;
    public static final int tv_task_base = 2131297985;
    public static final int tv_task_dynamic = 2131297986;
    public static final int tv_task_head = 2131297987;
    public static final int tv_task_photo = 2131297988;
    public static final int tv_task_real_name = 2131297989;
    public static final int tv_task_video_album = 2131297990;
    public static final int tv_tb_1 = 2131297991;
    public static final int tv_tb_2 = 2131297992;
    public static final int tv_time = 2131297994;
    public static final int tv_tip = 2131297995;
    public static final int tv_tip_id = 2131297996;
    public static final int tv_tip_order = 2131297997;
    public static final int tv_tip_phone = 2131297998;
    public static final int tv_tips = 2131297999;
    public static final int tv_title = 2131298000;
    /**
     * tv_top is 2131298001. Here the values cross another round thousand, and as before nothing
     * depends on that.
     */
    public static final int tv_top = 2131298001;
    public static final int tv_top_tip = 2131298004;
    public static final int tv_top_title = 2131298005;
    public static final int tv_total = 2131298006;
    public static final int tv_type = 2131298008;
    public static final int tv_un_blocklist = 2131298009;
    public static final int tv_un_rank = 2131298010;
    public static final int tv_unfollow = 2131298011;
    public static final int tv_upload = 2131298012;
    public static final int tv_value = 2131298013;
    /**
     * tv_value_1 to _3 are 2131298014 to 2131298016, directly after tv_value at 2131298013. This
     * is another run of four: a base name and three numbered forms.
     */
    public static final int tv_value_1 = 2131298014;
    public static final int tv_value_2 = 2131298015;
    public static final int tv_value_3 = 2131298016;
    public static final int tv_verify_tip = 2131298021;
    public static final int tv_version_code = 2131298022;
    public static final int tv_version_name = 2131298023;
    public static final int tv_video = 2131298024;
    public static final int tv_video_card_num = 2131298025;
    public static final int tv_video_desc = 2131298027;
    public static final int tv_video_price = 2131298028;
    public static final int tv_video_right = 2131298029;
    public static final int tv_video_title = 2131298030;
    public static final int tv_vip_intro = 2131298031;
    public static final int tv_voice_price = 2131298032;
    public static final int tv_voice_time = 2131298033;
    public static final int tv_withdraw_num = 2131298035;
    public static final int tv_withdraw_type = 2131298036;
    public static final int unchecked = 2131298040;
    public static final int uniform = 2131298041;
    public static final int unlabeled = 2131298042;
    public static final int up = 2131298043;
    public static final int useLogo = 2131298044;
    public static final int vcInput = 2131298045;
    public static final int vertical = 2131298046;
    public static final int video_view = 2131298053;
    public static final int view = 2131298054;
    /**
     * view1 is 2131298055 and view_1 is 2131298058. The only difference in the names is the
     * underscore, but the values are three apart.
     */
    public static final int view1 = 2131298055;
    public static final int view_1 = 2131298058;
    public static final int view_allowance_location = 2131298059;
    public static final int view_alpha_header = 2131298060;
    public static final int view_bar = 2131298063;
    public static final int view_base = 2131298064;
    public static final int view_bg = 2131298065;
    public static final int view_bind_phone = 2131298066;
    public static final int view_border = 2131298067;
    public static final int view_bottom = 2131298068;
    public static final int view_bottom_alpha = 2131298069;
    public static final int view_bottom_bg = 2131298070;
    public static final int view_bottom_big = 2131298071;
    public static final int view_bottom_small = 2131298072;
    public static final int view_center = 2131298074;
    public static final int view_chose = 2131298075;
    public static final int view_close = 2131298077;
    public static final int view_content_bg = 2131298079;
    public static final int view_dot_msg = 2131298080;
    public static final int view_dynamic = 2131298081;
    public static final int view_float_tag = 2131298082;
    public static final int view_front = 2131298083;
    public static final int view_front_bg = 2131298084;
    public static final int view_hand = 2131298086;
    public static final int view_hand_bg = 2131298087;
    public static final int view_head = 2131298088;
    public static final int view_head_click = 2131298089;
    public static final int view_intro = 2131298090;
    public static final int view_intro_max = 2131298091;
    public static final int view_line = 2131298092;
    public static final int view_offset_helper = 2131298093;
    public static final int view_original_name = 2131298094;
    public static final int view_padding_top = 2131298095;
    /**
     * view_pager (2131298096) and viewpager (2131298117) are distinct constants 21 values apart.
     * The underscore matters when choosing between them.
     */
    public static final int view_pager = 2131298096;
    public static final int view_position = 2131298097;
    public static final int view_progress1 = 2131298098;
    public static final int view_progress2 = 2131298099;
    public static final int view_real_name = 2131298100;
    public static final int view_reverse = 2131298101;
    public static final int view_reverse_bg = 2131298102;
    public static final int view_tab_bg1 = 2131298103;
    public static final int view_tab_bg2 = 2131298104;
    public static final int view_text = 2131298105;
    public static final int view_tip = 2131298106;
    public static final int view_top = 2131298107;
    public static final int view_top_bg = 2131298108;
    public static final int view_tree_lifecycle_owner = 2131298109;
    public static final int view_tree_saved_state_registry_owner = 2131298110;
    public static final int view_tree_view_model_store_owner = 2131298111;
    /**
     * view_user_bg_1 to _3 hold 2131298112 to 2131298114. They follow the view_tree_ run, which
     * ends at 2131298111.
     */
    public static final int view_user_bg_1 = 2131298112;
    public static final int view_user_bg_2 = 2131298113;
    public static final int view_user_bg_3 = 2131298114;
    public static final int view_vip_top = 2131298115;
    public static final int view_white = 2131298116;
    public static final int viewpager = 2131298117;
    public static final int visible = 2131298118;
    public static final int visible_removing_fragment_view_tag = 2131298119;
    public static final int vpRank = 2131298122;
    public static final int vp_main = 2131298125;
    public static final int web_parent_layout_id = 2131298128;
    public static final int withText = 2131298129;
    public static final int withinBounds = 2131298130;
    public static final int worm = 2131298131;
    public static final int wrap = 2131298132;
    public static final int wrap_content = 2131298133;
    public static final int year = 2131298134;
    /**
     * This is the highest value, 2131298135. From 2131296257 up to here the range spans 1879
     * possible values. The 1302 constants in the table use 1302 of them, which leaves 577 values
     * in the range that match no name here.
     */
    public static final int zero_corner_chip = 2131298135;

    /**
     * The private constructor blocks instances from outside the class. Since every member is
     * static, nothing in the class ever needs an object.
     */
    private R$id() {
    }
}
