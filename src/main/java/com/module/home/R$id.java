/*
 * Defines 870 named int identifiers as public static final fields of a final class with a private
 * constructor, so other code can refer to an item by a readable constant instead of a raw number.
 * The class has no methods and no mutable state, and each field is fixed by its literal
 * initializer. Each initializer is a constant expression, so the Java compiler copies the literal
 * into any class that reads the field. The values therefore act like literals at every use and can
 * serve as case labels in a switch. Names run in character-code order and the numbers rise with
 * them, from 2131296257 at BLOCK to 2131298135 at zero_corner_chip.
 */
package com.module.home;

/**
 * Because the class is final it cannot be extended, so no subclass can declare a same-named field
 * that hides one of these. The '$' is an ordinary identifier character in Java, so references must
 * spell the class name exactly as it stands here.
 */
public final class R$id {
    /**
     * Names sort by character code. Uppercase letters (65 to 90) and the underscore (95) come
     * before lowercase letters (97 and up), so the names that begin with a capital fill the start
     * of the list. BLOCK, the first, holds the smallest value, 2131296257. The capital-led run
     * ends at TRIANGLE, 2131296296, exactly one below accelerate at 2131296297.
     */
    public static final int BLOCK = 2131296257;
    public static final int BOTH = 2131296258;
    public static final int BOTTOM = 2131296259;
    /**
     * A name that is a prefix of another sorts before it. BOTTOM (2131296259) therefore comes
     * ahead of BOTTOM_END (2131296260) and BOTTOM_START (2131296261), and the three hold
     * consecutive values.
     */
    public static final int BOTTOM_END = 2131296260;
    public static final int BOTTOM_START = 2131296261;
    /**
     * Backward follows BOTTOM_START instead of sorting near BLOCK because comparison is by code
     * and not by letters regardless of case. 'O' (79) is below 'a' (97), so the BOTTOM names win.
     * Its value, 2131296262, is one past BOTTOM_START.
     */
    public static final int Backward = 2131296262;
    /**
     * The four BaseQuickAdapter_ names take 2131296263 through 2131296266 in a row. Their suffixes
     * order as databinding, dragging, swiping, viewholder because 'a' precedes 'r' in the second
     * letter of the first two.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296263;
    public static final int BaseQuickAdapter_dragging_support = 2131296264;
    public static final int BaseQuickAdapter_swiping_support = 2131296265;
    public static final int BaseQuickAdapter_viewholder_support = 2131296266;
    /**
     * Clear is 2131296268 while the line above ends at 2131296266, so one value between them
     * belongs to no field here. Values are not contiguous, and no constant can be computed by
     * adding an offset to a neighbour. Always reference the field by name.
     */
    public static final int Clear = 2131296268;
    public static final int DIP = 2131296271;
    public static final int Forward = 2131296273;
    public static final int INNER = 2131296274;
    public static final int LEFT = 2131296276;
    /**
     * NONE (2131296278) and the lowercase none (2131297350) are separate fields with different
     * values. Comparing an id against one never matches the other, so pick the exact case the
     * caller needs.
     */
    public static final int NONE = 2131296278;
    public static final int NORMAL = 2131296279;
    public static final int NO_DEBUG = 2131296280;
    public static final int OUTER = 2131296281;
    public static final int PT = 2131296282;
    public static final int PX = 2131296283;
    public static final int RIGHT = 2131296284;
    public static final int SELECT = 2131296285;
    public static final int SHOW_ALL = 2131296287;
    public static final int SHOW_PATH = 2131296288;
    public static final int SHOW_PROGRESS = 2131296289;
    public static final int SOLID = 2131296290;
    public static final int SP = 2131296291;
    /**
     * TOP here is 2131296293 and the lowercase top further down is 2131297626. TOP_END and
     * TOP_START follow at 2131296294 and 2131296295, in the same prefix-first order as the BOTTOM
     * group.
     */
    public static final int TOP = 2131296293;
    public static final int TOP_END = 2131296294;
    public static final int TOP_START = 2131296295;
    public static final int TRIANGLE = 2131296296;
    /**
     * accelerate is the first name starting with a lowercase letter. Every name from here to the
     * end begins with a letter from 'a' to 'z', and the values keep climbing in step with that
     * ordering.
     */
    public static final int accelerate = 2131296297;
    /**
     * accessibility_action_clickable_span (2131296298) sorts before the custom_action run because
     * 'a' (97) is lower than 'c' (99) at the first differing character.
     */
    public static final int accessibility_action_clickable_span = 2131296298;
    /**
     * The 32 accessibility_custom_action_ fields fill 2131296299 through 2131296330 without gaps,
     * but in string order of the suffix. The rule base plus n holds only for 0 and 1. For example,
     * _10 is 2131296301 and _17 is 2131296308, while _9 is 2131296330. Code looping over these by
     * index must map each index to its named field rather than add n to 2131296299.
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
    /**
     * _2 lands at 2131296311, after _19, because the string "2" sorts after every string starting
     * with "1". Likewise _3 follows _29 and _4 follows _31.
     */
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
     * action0 precedes action_bar because '0' (48) is below '_' (95). Its value, 2131296331, is
     * followed by action_bar at 2131296335, so three numbers between them are unassigned in this
     * list.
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
    public static final int always = 2131296361;
    /**
     * The three anim_ names are consecutive, from 2131296362 to 2131296364. animateToEnd then
     * jumps to 2131296370, another gap where values are not held by fields in this class.
     */
    public static final int anim_audio_play = 2131296362;
    public static final int anim_award_accost = 2131296363;
    public static final int anim_award_center = 2131296364;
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
    /**
     * banner, bannerCard and bannerView are consecutive (2131296384 to 2131296386). The bare word
     * sorts first because it is a prefix of the other two, and 'C' comes before 'V'.
     */
    public static final int banner = 2131296384;
    public static final int bannerCard = 2131296385;
    public static final int bannerView = 2131296386;
    public static final int barrier = 2131296387;
    public static final int baseline = 2131296389;
    public static final int beginning = 2131296392;
    public static final int blocking = 2131296396;
    /**
     * The lowercase bottom is 2131296397, unrelated to BOTTOM at 2131296259. Both exist, and the
     * case of the name alone decides which id a reference gets.
     */
    public static final int bottom = 2131296397;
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
    public static final int carBanner = 2131296414;
    public static final int center = 2131296415;
    public static final int chain = 2131296418;
    public static final int checkbox = 2131296434;
    public static final int checked = 2131296435;
    public static final int chip = 2131296436;
    /**
     * chip1, chip2 and chip3 hold 2131296437, 2131296438 and 2131296439. With single-digit
     * suffixes the string order matches numeric order, so here chipN equals 2131296436 plus N.
     * That value is also chip itself, the prefix that sorts first.
     */
    public static final int chip1 = 2131296437;
    public static final int chip2 = 2131296438;
    public static final int chip3 = 2131296439;
    public static final int chip_group = 2131296440;
    public static final int chronometer = 2131296441;
    public static final int circle = 2131296442;
    public static final int circle_center = 2131296443;
    public static final int clBanner = 2131296444;
    /**
     * clContent (2131296446) and cl_content (2131296467) differ only by an underscore and a
     * capital but are 21 apart. A reference must use the exact spelling whose id the other side
     * expects.
     */
    public static final int clContent = 2131296446;
    public static final int clGift = 2131296448;
    public static final int clGiftList = 2131296450;
    public static final int clOneGift = 2131296456;
    public static final int clOnlineReminder = 2131296457;
    public static final int clSweet = 2131296461;
    public static final int clSweetContent = 2131296462;
    public static final int cl_content = 2131296467;
    public static final int clear_text = 2131296468;
    public static final int clockwise = 2131296473;
    public static final int close = 2131296474;
    public static final int collapseActionView = 2131296475;
    public static final int color = 2131296476;
    public static final int confirm_button = 2131296477;
    public static final int container = 2131296478;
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
    public static final int disableHome = 2131296513;
    public static final int disjoint = 2131296516;
    public static final int divider = 2131296517;
    /**
     * The dot names run from dotActive 2131296518 to dotOnLine 2131296521 consecutively.
     * dotThreeMinutesAgo then sits at 2131296523, so one value is skipped before it.
     */
    public static final int dotActive = 2131296518;
    public static final int dotBeBusy = 2131296519;
    public static final int dotOffLine = 2131296520;
    public static final int dotOnLine = 2131296521;
    public static final int dotThreeMinutesAgo = 2131296523;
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
    public static final int edit_query = 2131296541;
    public static final int elastic = 2131296542;
    public static final int enable_service_text = 2131296547;
    public static final int end = 2131296548;
    public static final int endToStart = 2131296549;
    public static final int end_padder = 2131296550;
    public static final int expand_activities_button = 2131296566;
    public static final int expanded_menu = 2131296567;
    public static final int fade = 2131296568;
    public static final int fill = 2131296570;
    public static final int filled = 2131296573;
    public static final int fixed = 2131296575;
    public static final int fl_content = 2131296579;
    public static final int flip = 2131296583;
    public static final int floating = 2131296585;
    public static final int forever = 2131296586;
    public static final int fragment_container_view_tag = 2131296587;
    public static final int frame_layout = 2131296588;
    public static final int galleryViewer = 2131296590;
    public static final int ghost_view = 2131296591;
    public static final int ghost_view_holder = 2131296592;
    public static final int glMiddle = 2131296597;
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
    /**
     * The twelve htjc_ names occupy 2131296616 through 2131296627 with no gap. They sort by the
     * text after the prefix, so htjc_action_anim is first and htjc_tv_tip last.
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
    public static final int img_dynamic = 2131296634;
    /**
     * img_firend must be written with exactly this spelling. ivFriend (2131296670), layout_friend
     * (2131296955) and tv_firend (2131297844) are separate fields with their own values.
     */
    public static final int img_firend = 2131296635;
    public static final int img_loading = 2131296636;
    public static final int img_message = 2131296637;
    public static final int img_mine = 2131296638;
    public static final int img_tag = 2131296639;
    public static final int img_vc = 2131296640;
    public static final int immersion_fits_layout_overlap = 2131296641;
    public static final int immersion_navigation_bar_view = 2131296642;
    public static final int immersion_status_bar_view = 2131296643;
    public static final int info = 2131296644;
    public static final int invisible = 2131296648;
    public static final int inward = 2131296649;
    public static final int italic = 2131296650;
    public static final int item_touch_helper_previous_elevation = 2131296651;
    /**
     * iv1 (2131296652) sorts ahead of ivBody (2131296658) because the digit '1' (49) is lower than
     * 'B' (66). The run of capitalised iv names follows it, and the snake_case iv_ names come
     * after.
     */
    public static final int iv1 = 2131296652;
    public static final int ivBody = 2131296658;
    public static final int ivCallPhone = 2131296659;
    public static final int ivChargingStatus = 2131296661;
    /**
     * ivClose is 2131296665 and iv_close is 2131296756. The two spellings are independent ids, a
     * pattern repeated for ivGift and iv_gift, ivVip and iv_vip, and ivTitle and iv_title.
     */
    public static final int ivClose = 2131296665;
    public static final int ivEmpty = 2131296668;
    public static final int ivFooter = 2131296669;
    public static final int ivFriend = 2131296670;
    public static final int ivGift = 2131296673;
    public static final int ivGiftImage = 2131296676;
    public static final int ivHeader = 2131296680;
    public static final int ivHeaderClose = 2131296682;
    public static final int ivLight = 2131296691;
    public static final int ivMessage = 2131296692;
    public static final int ivMine = 2131296694;
    public static final int ivPrivilegeCoin = 2131296699;
    public static final int ivRewardCoin = 2131296703;
    public static final int ivRewardConfirm = 2131296704;
    public static final int ivRewardDes = 2131296705;
    public static final int ivRewardDesTop = 2131296706;
    public static final int ivRewardHeader = 2131296707;
    public static final int ivRewardHeaderLeaf = 2131296708;
    public static final int ivSweetMiddle = 2131296715;
    public static final int ivTitle = 2131296719;
    /**
     * ivVip (2131296725) comes right before iv_1 (2131296727) because 'V' (86) is below '_' (95).
     * All capitalised iv names therefore precede the underscore ones.
     */
    public static final int ivVip = 2131296725;
    /**
     * iv_1, iv_3 and iv_4 are 2131296727, 2131296730 and 2131296731. The step from iv_1 to iv_3 is
     * 3 while the suffix grows by 2, so suffix digits do not predict values.
     */
    public static final int iv_1 = 2131296727;
    public static final int iv_3 = 2131296730;
    public static final int iv_4 = 2131296731;
    public static final int iv_audio_state = 2131296739;
    public static final int iv_back = 2131296741;
    public static final int iv_bg = 2131296744;
    public static final int iv_button = 2131296746;
    public static final int iv_chat = 2131296752;
    public static final int iv_chose = 2131296754;
    public static final int iv_close = 2131296756;
    public static final int iv_coin = 2131296760;
    public static final int iv_content = 2131296762;
    public static final int iv_cover = 2131296766;
    public static final int iv_cover_default = 2131296767;
    public static final int iv_float = 2131296772;
    public static final int iv_gift = 2131296783;
    public static final int iv_gift_cover = 2131296785;
    public static final int iv_gift_img = 2131296786;
    public static final int iv_greet = 2131296788;
    public static final int iv_head = 2131296798;
    public static final int iv_head_other = 2131296807;
    public static final int iv_head_self = 2131296810;
    /**
     * iv_header is 2131296812, ivHeader is 2131296680 and iv_head is 2131296798. The shorter
     * iv_head sorts first as a prefix, with iv_head_other and iv_head_self between it and
     * iv_header.
     */
    public static final int iv_header = 2131296812;
    public static final int iv_house = 2131296813;
    public static final int iv_icon = 2131296814;
    public static final int iv_img = 2131296815;
    public static final int iv_img_c = 2131296816;
    public static final int iv_img_g = 2131296817;
    public static final int iv_label = 2131296821;
    public static final int iv_notice = 2131296840;
    public static final int iv_phone = 2131296841;
    public static final int iv_photo = 2131296842;
    public static final int iv_play = 2131296843;
    public static final int iv_right = 2131296851;
    public static final int iv_right_first = 2131296852;
    public static final int iv_right_second = 2131296853;
    public static final int iv_state = 2131296859;
    public static final int iv_sweet = 2131296860;
    public static final int iv_tab_icon = 2131296861;
    public static final int iv_tab_right_first = 2131296862;
    public static final int iv_text = 2131296864;
    public static final int iv_title = 2131296865;
    public static final int iv_top = 2131296867;
    public static final int iv_video = 2131296874;
    public static final int iv_vip = 2131296877;
    public static final int iv_wings_left_lifelong = 2131296882;
    public static final int iv_wings_left_primary = 2131296883;
    public static final int iv_wings_right_lifelong = 2131296885;
    public static final int iv_wings_right_primary = 2131296886;
    public static final int iv_wx = 2131296887;
    public static final int jumpToEnd = 2131296889;
    public static final int jumpToStart = 2131296890;
    public static final int labeled = 2131296891;
    /**
     * Despite the word Millis in its name, this field holds the identifier 2131296892 like every
     * other field here. It is not a duration or a timestamp, and arithmetic on it as time has no
     * meaning.
     */
    public static final int lastClickMillis = 2131296892;
    public static final int layout = 2131296893;
    public static final int layout1 = 2131296894;
    /**
     * layoutEmpty (2131296896) and layout_empty (2131296945) are distinct. The capitalised form
     * sorts earlier because 'E' (69) is below '_' (95).
     */
    public static final int layoutEmpty = 2131296896;
    public static final int layoutTeenMode = 2131296897;
    public static final int layout_accost = 2131296902;
    public static final int layout_all = 2131296906;
    public static final int layout_award = 2131296911;
    public static final int layout_block = 2131296915;
    public static final int layout_bottom = 2131296916;
    public static final int layout_button = 2131296917;
    public static final int layout_change = 2131296924;
    public static final int layout_charm = 2131296925;
    public static final int layout_chat = 2131296931;
    public static final int layout_content = 2131296934;
    public static final int layout_des = 2131296937;
    public static final int layout_dynamic = 2131296942;
    public static final int layout_empty = 2131296945;
    public static final int layout_error = 2131296946;
    public static final int layout_free_vc = 2131296954;
    public static final int layout_friend = 2131296955;
    public static final int layout_greet = 2131296961;
    public static final int layout_help = 2131296963;
    public static final int layout_intimate = 2131296969;
    public static final int layout_lifelong = 2131296972;
    public static final int layout_list = 2131296973;
    public static final int layout_loading = 2131296974;
    public static final int layout_message = 2131296979;
    public static final int layout_mine = 2131296980;
    public static final int layout_msg = 2131296984;
    public static final int layout_name = 2131296986;
    public static final int layout_num = 2131296992;
    public static final int layout_open = 2131296993;
    public static final int layout_parent = 2131296996;
    public static final int layout_photo = 2131296999;
    public static final int layout_qq = 2131297003;
    public static final int layout_qzone = 2131297004;
    public static final int layout_real = 2131297005;
    public static final int layout_reset = 2131297011;
    public static final int layout_riches = 2131297012;
    public static final int layout_right = 2131297018;
    public static final int layout_select = 2131297023;
    public static final int layout_state = 2131297030;
    public static final int layout_text = 2131297034;
    public static final int layout_tip = 2131297036;
    public static final int layout_title_bar_inner = 2131297039;
    public static final int layout_top = 2131297050;
    public static final int layout_top_msg = 2131297052;
    public static final int layout_trumpet = 2131297054;
    public static final int layout_value = 2131297060;
    public static final int layout_vc = 2131297061;
    public static final int layout_video = 2131297062;
    public static final int layout_vip = 2131297065;
    public static final int layout_voice = 2131297067;
    public static final int layout_wx = 2131297072;
    public static final int layout_wx_moments = 2131297073;
    public static final int left = 2131297075;
    public static final int leftToRight = 2131297076;
    /**
     * line, line1, line2 and line3 run 2131297078 to 2131297081 consecutively. As with the chip
     * names, single digits keep string and numeric order in step.
     */
    public static final int line = 2131297078;
    public static final int line1 = 2131297079;
    public static final int line2 = 2131297080;
    public static final int line3 = 2131297081;
    public static final int linePercent = 2131297085;
    public static final int lineTop = 2131297087;
    public static final int line_base_bottom = 2131297091;
    public static final int line_bottom = 2131297093;
    public static final int line_delete = 2131297096;
    public static final int line_earning = 2131297098;
    public static final int line_height = 2131297100;
    public static final int line_job = 2131297101;
    public static final int line_left = 2131297102;
    public static final int line_right = 2131297104;
    public static final int line_top = 2131297106;
    /**
     * linear follows line_top because '_' (95) is below 'a' (97). All line_ names come before
     * linear even though they look longer.
     */
    public static final int linear = 2131297111;
    public static final int listMode = 2131297112;
    public static final int list_item = 2131297115;
    public static final int llContent = 2131297133;
    public static final int llEmptyPage = 2131297135;
    public static final int llFriend = 2131297139;
    public static final int llHeartLikes = 2131297142;
    public static final int llLocation = 2131297146;
    public static final int llMine = 2131297150;
    public static final int llRandomMatching = 2131297156;
    /**
     * ll_UpdateProgress (2131297174) comes before ll_all (2131297176) because the capital 'U' (85)
     * is lower than 'a' (97) after the shared underscore.
     */
    public static final int ll_UpdateProgress = 2131297174;
    public static final int ll_all = 2131297176;
    public static final int ll_real = 2131297217;
    public static final int ll_real_name = 2131297218;
    public static final int ll_tap = 2131297224;
    public static final int ll_title = 2131297226;
    public static final int ll_top = 2131297227;
    public static final int load_more_load_complete_view = 2131297237;
    public static final int load_more_load_end_view = 2131297238;
    public static final int load_more_load_fail_view = 2131297239;
    public static final int load_more_loading_view = 2131297240;
    public static final int loading_progress = 2131297241;
    public static final int loading_text = 2131297242;
    public static final int local_video_view_container = 2131297243;
    public static final int lottieMatchingVideo = 2131297246;
    public static final int lottieOpenBox = 2131297247;
    public static final int lottie_layer_name = 2131297248;
    public static final int mainframe_error_container_id = 2131297249;
    public static final int mainframe_error_viewsub_id = 2131297250;
    public static final int masked = 2131297253;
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
    /**
     * message is 2131297280 and messageText 2131297288. The prefix rule puts the shorter name
     * first, and the eight-value jump is another gap in the numbering.
     */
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
    public static final int navigation_bar_item_icon_view = 2131297339;
    public static final int navigation_bar_item_labels_group = 2131297340;
    public static final int navigation_bar_item_large_label_view = 2131297341;
    public static final int navigation_bar_item_small_label_view = 2131297342;
    public static final int navigation_header_container = 2131297343;
    public static final int negativeBtn = 2131297344;
    public static final int negativeLayout = 2131297345;
    public static final int never = 2131297346;
    public static final int none = 2131297350;
    public static final int normal = 2131297351;
    public static final int notification_background = 2131297353;
    public static final int notification_main_column = 2131297354;
    public static final int notification_main_column_container = 2131297355;
    /**
     * off and on are adjacent values, 2131297356 and 2131297357. They are still ids, not flags,
     * and do not encode a zero or one state.
     */
    public static final int off = 2131297356;
    public static final int on = 2131297357;
    public static final int onAttachStateChangeListener = 2131297358;
    public static final int onDateChanged = 2131297359;
    /**
     * options1 to options3 hold 2131297360 to 2131297362, and optionspicker follows at 2131297363
     * because '1' to '3' sort before 'p'.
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
    public static final int positiveBtn = 2131297389;
    public static final int positiveLayout = 2131297390;
    public static final int postLayout = 2131297391;
    public static final int prl_gift_animation_item = 2131297392;
    public static final int progress = 2131297394;
    public static final int progress_circular = 2131297397;
    public static final int progress_horizontal = 2131297398;
    /**
     * The fourteen push_ names fill 2131297399 through 2131297412 without a gap. Their order
     * follows the characters after the prefix, so the push_big group comes before push_pure.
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
    public static final int rectangles = 2131297423;
    public static final int remote_video_view_container = 2131297427;
    public static final int restart = 2131297428;
    public static final int reverse = 2131297429;
    public static final int reverseSawtooth = 2131297430;
    public static final int right = 2131297432;
    public static final int rightToLeft = 2131297433;
    public static final int right_icon = 2131297434;
    public static final int right_side = 2131297435;
    public static final int rivCover = 2131297436;
    public static final int rivHead = 2131297438;
    public static final int rlGift = 2131297441;
    public static final int rlOnline = 2131297442;
    public static final int round_rect = 2131297443;
    public static final int rounded = 2131297444;
    public static final int row_index_key = 2131297445;
    public static final int rtl = 2131297446;
    public static final int rtv_msg_tip = 2131297447;
    public static final int rvConversion = 2131297448;
    public static final int rvGift = 2131297449;
    public static final int rv_base = 2131297456;
    public static final int rv_beauty = 2131297457;
    public static final int rv_coins = 2131297460;
    public static final int rv_filter = 2131297462;
    public static final int rv_list = 2131297463;
    public static final int rv_text = 2131297470;
    public static final int rv_top = 2131297471;
    public static final int rv_topbar = 2131297472;
    public static final int rv_type = 2131297473;
    public static final int rv_user = 2131297474;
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
    public static final int seekBar = 2131297497;
    public static final int select_dialog_listview = 2131297502;
    public static final int selected = 2131297503;
    public static final int selection_type = 2131297504;
    public static final int shortcut = 2131297508;
    public static final int showCustom = 2131297509;
    public static final int showHome = 2131297510;
    public static final int showTitle = 2131297511;
    public static final int sin = 2131297512;
    public static final int slide = 2131297514;
    public static final int smallView = 2131297515;
    public static final int smooth = 2131297516;
    public static final int snackbar_action = 2131297517;
    public static final int snackbar_text = 2131297518;
    public static final int software = 2131297521;
    public static final int spaceContent = 2131297523;
    public static final int spaceContentTop = 2131297524;
    public static final int spaceEnd = 2131297525;
    public static final int spaceHeader = 2131297526;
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
    /**
     * srlContainer (2131297540) and srl_container (2131297541) are adjacent but distinct. 'C' (67)
     * sorts before '_' (95), which decides their order.
     */
    public static final int srlContainer = 2131297540;
    public static final int srl_container = 2131297541;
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
    public static final int svpContainer = 2131297573;
    /**
     * tabLayout is 2131297575 and tablayout is 2131297581. Only the case of one letter separates
     * them, so the exact case picks the id.
     */
    public static final int tabLayout = 2131297575;
    public static final int tabMessage = 2131297576;
    public static final int tabMode = 2131297577;
    public static final int tabRelation = 2131297579;
    public static final int tablayout = 2131297581;
    public static final int tag = 2131297582;
    /**
     * The thirteen tag_ names are consecutive from 2131297584 to 2131297596. They follow the bare
     * tag at 2131297582, with one value between tag and tag_accessibility_actions not held here.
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
    /**
     * text (2131297601), text2 (2131297602), textSpacerNoButtons and textWatcher come before
     * text_input_end_icon, which precedes textinput_counter. '2' and capitals sort before '_', and
     * '_' sorts before 'i'.
     */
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
    public static final int top_base_line = 2131297630;
    public static final int touch_outside = 2131297632;
    public static final int transition_current_scene = 2131297635;
    public static final int transition_layout_save = 2131297636;
    public static final int transition_position = 2131297637;
    public static final int transition_scene_layoutid_cache = 2131297638;
    public static final int transition_transform = 2131297639;
    public static final int triangle = 2131297640;
    /**
     * tv1 and tv2 are 2131297641 and 2131297642. They sort before tvAddFollow because digits
     * precede capitals.
     */
    public static final int tv1 = 2131297641;
    public static final int tv2 = 2131297642;
    public static final int tvAddFollow = 2131297646;
    public static final int tvCloseTeenMode = 2131297656;
    public static final int tvConfirm = 2131297659;
    /**
     * tvConform (2131297660) sits next to tvConfirm (2131297659). Their names differ by one
     * letter, so a reference must match the spelling exactly to get the intended id.
     */
    public static final int tvConform = 2131297660;
    public static final int tvContent = 2131297661;
    public static final int tvConversationNetworkError = 2131297663;
    public static final int tvEmptyConfirm = 2131297668;
    public static final int tvEmptyDescription = 2131297669;
    public static final int tvEmptyNetTips = 2131297670;
    public static final int tvEmptyNetTitle = 2131297671;
    public static final int tvGiftCount = 2131297675;
    public static final int tvGiftName = 2131297679;
    public static final int tvGoChat = 2131297682;
    public static final int tvGoldPerMinute = 2131297683;
    public static final int tvKnow = 2131297690;
    public static final int tvMatching = 2131297692;
    public static final int tvMessageCount = 2131297697;
    public static final int tvNegative = 2131297704;
    public static final int tvNickName = 2131297706;
    public static final int tvPositive = 2131297709;
    public static final int tvPrivilegeDes = 2131297710;
    public static final int tvPrivilegeTitle = 2131297711;
    public static final int tvRewardTips = 2131297722;
    public static final int tvSweetLevel = 2131297733;
    public static final int tvSweetTitle = 2131297734;
    public static final int tvTeenModeControl = 2131297736;
    /**
     * tvTitle is 2131297741 and tv_title is 2131298000. tvTitleOne follows tvTitle as a longer
     * name sharing that prefix.
     */
    public static final int tvTitle = 2131297741;
    public static final int tvTitleOne = 2131297742;
    public static final int tvUpdateTitle = 2131297745;
    public static final int tv_1 = 2131297749;
    public static final int tv_2 = 2131297750;
    public static final int tv_3 = 2131297751;
    /**
     * tv_UpdateTips (2131297753) falls after tv_3 and before tv_age. '3' (51) is below 'U' (85),
     * which is below 'a' (97).
     */
    public static final int tv_UpdateTips = 2131297753;
    public static final int tv_age = 2131297758;
    public static final int tv_album = 2131297760;
    public static final int tv_base = 2131297769;
    public static final int tv_block = 2131297771;
    public static final int tv_camera = 2131297776;
    public static final int tv_cancel = 2131297777;
    public static final int tv_charm_top = 2131297787;
    public static final int tv_chat_card_num = 2131297792;
    public static final int tv_chat_desc = 2131297793;
    public static final int tv_chat_right = 2131297794;
    public static final int tv_chat_title = 2131297795;
    public static final int tv_coins = 2131297800;
    public static final int tv_confirm = 2131297807;
    public static final int tv_content = 2131297808;
    public static final int tv_copy = 2131297812;
    public static final int tv_countDownTime = 2131297813;
    public static final int tv_current = 2131297814;
    public static final int tv_day = 2131297815;
    public static final int tv_days = 2131297816;
    public static final int tv_defraud = 2131297817;
    public static final int tv_delete = 2131297818;
    public static final int tv_des = 2131297819;
    public static final int tv_desc = 2131297820;
    public static final int tv_dynamic = 2131297833;
    public static final int tv_dynamic_msg = 2131297834;
    public static final int tv_earning = 2131297835;
    public static final int tv_exit = 2131297839;
    public static final int tv_filter = 2131297842;
    public static final int tv_firend = 2131297844;
    public static final int tv_get = 2131297851;
    public static final int tv_gift_amount = 2131297852;
    public static final int tv_gift_des = 2131297853;
    public static final int tv_gift_num = 2131297855;
    public static final int tv_go_chat = 2131297860;
    public static final int tv_green = 2131297874;
    public static final int tv_height = 2131297877;
    public static final int tv_intro = 2131297887;
    public static final int tv_job = 2131297890;
    public static final int tv_lifelong_days = 2131297892;
    public static final int tv_message = 2131297899;
    public static final int tv_mine = 2131297901;
    public static final int tv_mine_msg = 2131297902;
    public static final int tv_more_benefits = 2131297905;
    public static final int tv_msg = 2131297906;
    public static final int tv_name = 2131297911;
    public static final int tv_new_msg = 2131297922;
    public static final int tv_num = 2131297926;
    public static final int tv_open = 2131297930;
    public static final int tv_other = 2131297932;
    public static final int tv_position = 2131297936;
    public static final int tv_price = 2131297938;
    public static final int tv_progress = 2131297940;
    public static final int tv_prompt = 2131297946;
    public static final int tv_reply = 2131297955;
    public static final int tv_report = 2131297956;
    public static final int tv_riches_top = 2131297964;
    public static final int tv_right = 2131297968;
    public static final int tv_right_first = 2131297969;
    public static final int tv_shape = 2131297975;
    public static final int tv_state = 2131297978;
    public static final int tv_sweet = 2131297979;
    public static final int tv_tab_title = 2131297980;
    public static final int tv_text = 2131297993;
    public static final int tv_time = 2131297994;
    public static final int tv_tip = 2131297995;
    public static final int tv_tips = 2131297999;
    public static final int tv_title = 2131298000;
    public static final int tv_trumpet = 2131298007;
    public static final int tv_value = 2131298013;
    public static final int tv_vc = 2131298017;
    public static final int tv_vc_card_intro = 2131298018;
    public static final int tv_video_card_num = 2131298025;
    public static final int tv_video_desc = 2131298027;
    public static final int tv_video_price = 2131298028;
    public static final int tv_video_right = 2131298029;
    public static final int tv_video_title = 2131298030;
    public static final int tv_voice_price = 2131298032;
    public static final int tv_voice_time = 2131298033;
    /**
     * unchecked (2131298040) and checked (2131296435) are separate ids, not opposite states of one
     * value. Code must compare against each field on its own.
     */
    public static final int unchecked = 2131298040;
    public static final int uniform = 2131298041;
    public static final int unlabeled = 2131298042;
    public static final int up = 2131298043;
    public static final int useLogo = 2131298044;
    public static final int vertical = 2131298046;
    public static final int video_view = 2131298053;
    public static final int view = 2131298054;
    public static final int view1 = 2131298055;
    public static final int viewBackground = 2131298056;
    public static final int view_alpha_header = 2131298060;
    public static final int view_bg = 2131298065;
    public static final int view_border = 2131298067;
    public static final int view_bottom = 2131298068;
    public static final int view_bottom_tag = 2131298073;
    public static final int view_center = 2131298074;
    public static final int view_chose = 2131298075;
    public static final int view_click = 2131298076;
    public static final int view_content = 2131298078;
    public static final int view_float_tag = 2131298082;
    public static final int view_offset_helper = 2131298093;
    /**
     * view_pager (2131298096) and viewpager (2131298117) are different fields, and vp_main and
     * vp_head are separate again. The underscore form sorts earlier because '_' precedes 'p'.
     */
    public static final int view_pager = 2131298096;
    public static final int view_tip = 2131298106;
    public static final int view_top = 2131298107;
    public static final int view_top_bg = 2131298108;
    public static final int view_tree_lifecycle_owner = 2131298109;
    public static final int view_tree_saved_state_registry_owner = 2131298110;
    public static final int view_tree_view_model_store_owner = 2131298111;
    public static final int viewpager = 2131298117;
    /**
     * visible is 2131298118, invisible 2131296648 and gone 2131296599. These are identifiers, so
     * their numeric order says nothing about any visibility level.
     */
    public static final int visible = 2131298118;
    public static final int visible_removing_fragment_view_tag = 2131298119;
    public static final int vp_head = 2131298124;
    public static final int vp_main = 2131298125;
    public static final int webView = 2131298127;
    public static final int web_parent_layout_id = 2131298128;
    public static final int withText = 2131298129;
    public static final int withinBounds = 2131298130;
    public static final int worm = 2131298131;
    public static final int wrap = 2131298132;
    /**
     * wrap (2131298132) and wrap_content (2131298133) are consecutive, with the shorter name first
     * as the prefix of the longer.
     */
    public static final int wrap_content = 2131298133;
    public static final int year = 2131298134;
    /**
     * zero_corner_chip holds the largest value, 2131298135, which leaves 2147483647 minus
     * 2131298135, or 16185512, below the int maximum. Adding any two of these values overflows an
     * int, for example 2131296257 plus itself. Sums or offsets built from these values should use
     * long if they exceed that headroom.
     */
    public static final int zero_corner_chip = 2131298135;

    /**
     * The private constructor stops other classes from creating instances. The class exists only
     * to carry the static fields above, and the empty body has nothing to initialise.
     */
    private R$id() {
    }
}
