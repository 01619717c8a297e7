/*
 * Builds the binding object for a root view inflated from one of 93 layouts, and answers two
 * reverse lookups: from a root tag string to a layout id, and from a small property id to its
 * name. getDataBinder turns the incoming layout id into a local id from 1 to 93 through layoutIds.
 * It then picks one of two switch methods by blocks of 50. There, a case builds its binding only
 * when the view's tag is exactly the expected string, and throws otherwise. The three lookup
 * tables are static, filled once in static initializers and afterwards only read; ids or tags they
 * lack give null or 0 rather than an error.
 */
package com.module.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.mine.databinding.MineActivityAccostTemplateNewBindingImpl;
import com.module.mine.databinding.MineActivityAccountMangerBindingImpl;
import com.module.mine.databinding.MineActivityMessageSettingBindingImpl;
import com.module.mine.databinding.MineActivityAccountCancelBindingImpl;
import com.module.mine.databinding.MineActivityBindPhoneBindingImpl;
import com.module.mine.databinding.MineActivityBlacklistBindingImpl;
import com.module.mine.databinding.MineActivityChatUpTemplateBindingImpl;
import com.module.mine.databinding.MineActivityEditAudioBindingImpl;
import com.module.mine.databinding.MineActivityEditGuildBindingImpl;
import com.module.mine.databinding.MineActivityEditNameBindingImpl;
import com.module.mine.databinding.MineActivityEditRemarkBindingImpl;
import com.module.mine.databinding.MineActivityEditSignBindingImpl;
import com.module.mine.databinding.MineActivityForgetPwdBindingImpl;
import com.module.mine.databinding.MineActivityRankListBindingImpl;
import com.module.mine.databinding.MineActivitySettingAccountMangerBindingImpl;
import com.module.mine.databinding.MineActivitySettingBindingImpl;
import com.module.mine.databinding.MineActivitySettingChargeBindingImpl;
import com.module.mine.databinding.MineActivitySettingMessageBindingImpl;
import com.module.mine.databinding.MineActivityTagEditBindingImpl;
import com.module.mine.databinding.MineActivityTeenModeBindingImpl;
import com.module.mine.databinding.MineActivityTeenModeNoticeBindingImpl;
import com.module.mine.databinding.MineActivityTeenModePwdBindingImpl;
import com.module.mine.databinding.MineActivityTrueLoveHouseBindingImpl;
import com.module.mine.databinding.MineActivityVerifyPhoneBindingImpl;
import com.module.mine.databinding.MineActivtiyBeautyBindingImpl;
import com.module.mine.databinding.MineActivtiyBrowsedBindingImpl;
import com.module.mine.databinding.MineActivtiyCoinBillBindingImpl;
import com.module.mine.databinding.MineActivtiyCoinRechargeBindingImpl;
import com.module.mine.databinding.MineActivtiyContractsBindingImpl;
import com.module.mine.databinding.MineActivtiyDeviceInfoBindingImpl;
import com.module.mine.databinding.MineActivtiyDiamondBillBindingImpl;
import com.module.mine.databinding.MineActivtiyDiamondBindingImpl;
import com.module.mine.databinding.MineActivtiyEarningsReportBindingImpl;
import com.module.mine.databinding.MineActivtiyEditAlbumBindingImpl;
import com.module.mine.databinding.MineActivtiyEditPhotoBindingImpl;
import com.module.mine.databinding.MineActivtiyEditVideoBindingImpl;
import com.module.mine.databinding.MineActivtiyGiftDetailListBindingImpl;
import com.module.mine.databinding.MineActivtiyGiftPackageBillBindingImpl;
import com.module.mine.databinding.MineActivtiyGiftPackageBindingImpl;
import com.module.mine.databinding.MineActivtiyGiftReceiveListBindingImpl;
import com.module.mine.databinding.MineActivtiyGiftSendListBindingImpl;
import com.module.mine.databinding.MineActivtiyGuardBindingImpl;
import com.module.mine.databinding.MineActivtiyMineBindingImpl;
import com.module.mine.databinding.MineActivtiyMyPackageBindingImpl;
import com.module.mine.databinding.MineActivtiyMyVerifyBindingImpl;
import com.module.mine.databinding.MineActivtiyNoDisplayBindingImpl;
import com.module.mine.databinding.MineActivtiyProfileOtherBindingImpl;
import com.module.mine.databinding.MineActivtiyProfileBindingImpl;
import com.module.mine.databinding.MineActivtiyAwardCenterFemaleBindingImpl;
import com.module.mine.databinding.MineActivtiyProfileSelfBindingImpl;
import com.module.mine.databinding.MineActivtiyRankProfileBindingImpl;
import com.module.mine.databinding.MineActivtiyRankTotalBindingImpl;
import com.module.mine.databinding.MineActivtiyReportBindingImpl;
import com.module.mine.databinding.MineActivtiyUserEditBindingImpl;
import com.module.mine.databinding.MineActivtiyUserPhotoBindingImpl;
import com.module.mine.databinding.MineActivtiyUserVideoBindingImpl;
import com.module.mine.databinding.MineActivtiyVerifyAuditBindingImpl;
import com.module.mine.databinding.MineActivtiyVerifyFaceInputBindingImpl;
import com.module.mine.databinding.MineActivtiyVerifyIdCardBindingImpl;
import com.module.mine.databinding.MineActivtiyVerifySubmitBindingImpl;
import com.module.mine.databinding.MineActivtiyVideoAlbumAddBindingImpl;
import com.module.mine.databinding.MineActivtiyVideoAlbumAuditBindingImpl;
import com.module.mine.databinding.MineActivtiyVideoAlbumEditBindingImpl;
import com.module.mine.databinding.MineActivtiyVideoIntroAuditBindingImpl;
import com.module.mine.databinding.MineActivtiyVideoIntroHelpBindingImpl;
import com.module.mine.databinding.MineActivtiyVideoIntroPassBindingImpl;
import com.module.mine.databinding.MineActivtiyVideoIntroUploadBindingImpl;
import com.module.mine.databinding.MineDialogLoveGiftBindingImpl;
import com.module.mine.databinding.MineDialogLoveTipBindingImpl;
import com.module.mine.databinding.MineFooterChatUpTemplateBindingImpl;
import com.module.mine.databinding.MineFragmentBrowsedMeBindingImpl;
import com.module.mine.databinding.MineFragmentBrowsedOtherBindingImpl;
import com.module.mine.databinding.MineFragmentDiamondBillBindingImpl;
import com.module.mine.databinding.MineFragmentDiamondWithdrawBindingImpl;
import com.module.mine.databinding.MineFragmentFollowBindingImpl;
import com.module.mine.databinding.MineFragmentGuardBindingImpl;
import com.module.mine.databinding.MineFragmentMineBindingImpl;
import com.module.mine.databinding.MineFragmentRankExaltedBindingImpl;
import com.module.mine.databinding.MineFragmentRankTotalBindingImpl;
import com.module.mine.databinding.MineHeadExaltedBindingImpl;
import com.module.mine.databinding.MineHeadRankBindingImpl;
import com.module.mine.databinding.MineItemBlackBindingImpl;
import com.module.mine.databinding.MineItemBrowsedBindingImpl;
import com.module.mine.databinding.MineItemChatUpTemplateBindingImpl;
import com.module.mine.databinding.MineItemContractsBindingImpl;
import com.module.mine.databinding.MineItemGuardBindingImpl;
import com.module.mine.databinding.MineItemRankBindingImpl;
import com.module.mine.databinding.MineItemRankExaltedBindingImpl;
import com.module.mine.databinding.MineItemRankProfileBindingImpl;
import com.module.mine.databinding.MineItemRankTotalBindingImpl;
import com.module.mine.databinding.MineRankFragmentBindingImpl;
import com.module.mine.databinding.MineRankTabItemBindingImpl;
import com.module.mine.databinding.MineViewRankExaltedFootBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance reads the same static tables and gives the same
 * answers, and creating several changes no result. Most overridden methods are pure lookups. The
 * single-view getDataBinder is the exception: it constructs a new binding object on every
 * successful call, so two calls with the same view and layout id yield two distinct objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 93 with no gaps or repeats. Each constant is both the value stored in
   * layoutIds and a case label in one switch method, and its value alone picks that method: 1 to
   * 50 go to internalGetViewDataBinding0, and 51 and up go to internalGetViewDataBinding1. No
   * constant may be 0. SparseIntArray.get returns 0 for a missing key and getDataBinder accepts
   * only positive values, so a layout numbered 0 would look exactly like an unknown one and always
   * get null.
   */
  private static final int LAYOUT_MINEACTIVITYACCOSTTEMPLATENEW = 1;
  private static final int LAYOUT_MINEACTIVITYACCOUNTCANCEL = 2;
  private static final int LAYOUT_MINEACTIVITYBINDPHONE = 3;
  private static final int LAYOUT_MINEACTIVITYBLACKLIST = 4;
  private static final int LAYOUT_MINEACTIVITYCHATUPTEMPLATE = 5;
  private static final int LAYOUT_MINEACTIVITYEDITAUDIO = 6;
  private static final int LAYOUT_MINEACTIVITYEDITGUILD = 7;
  private static final int LAYOUT_MINEACTIVITYEDITNAME = 8;
  private static final int LAYOUT_MINEACTIVITYEDITREMARK = 9;
  private static final int LAYOUT_MINEACTIVITYEDITSIGN = 10;
  private static final int LAYOUT_MINEACTIVITYFORGETPWD = 11;
  private static final int LAYOUT_MINEACTIVITYRANKLIST = 12;
  private static final int LAYOUT_MINEACTIVITYSETTING = 13;
  private static final int LAYOUT_MINEACTIVITYSETTINGACCOUNTMANGER = 14;
  private static final int LAYOUT_MINEACTIVITYSETTINGCHARGE = 15;
  private static final int LAYOUT_MINEACTIVITYSETTINGMESSAGE = 16;
  private static final int LAYOUT_MINEACTIVITYTAGEDIT = 17;
  private static final int LAYOUT_MINEACTIVITYTEENMODE = 18;
  private static final int LAYOUT_MINEACTIVITYTEENMODENOTICE = 19;
  private static final int LAYOUT_MINEACTIVITYTEENMODEPWD = 20;
  private static final int LAYOUT_MINEACTIVITYTRUELOVEHOUSE = 21;
  private static final int LAYOUT_MINEACTIVITYVERIFYPHONE = 22;
  /**
   * Only the number matters at run time, never the constant's name. Renaming a constant changes
   * nothing, but changing its value moves its layout to another switch case. If the new value
   * crosses 50, it also moves the layout to the other switch method, where a case must exist for
   * it.
   */
  private static final int LAYOUT_MINEACTIVTIYBEAUTY = 23;
  private static final int LAYOUT_MINEACTIVTIYBROWSED = 24;
  private static final int LAYOUT_MINEACTIVTIYCOINBILL = 25;
  private static final int LAYOUT_MINEACTIVTIYCOINRECHARGE = 26;
  private static final int LAYOUT_MINEACTIVTIYCONTRACTS = 27;
  private static final int LAYOUT_MINEACTIVTIYDEVICEINFO = 28;
  private static final int LAYOUT_MINEACTIVTIYDIAMOND = 29;
  private static final int LAYOUT_MINEACTIVTIYDIAMONDBILL = 30;
  private static final int LAYOUT_MINEACTIVTIYEARNINGSREPORT = 31;
  private static final int LAYOUT_MINEACTIVTIYEDITALBUM = 32;
  private static final int LAYOUT_MINEACTIVTIYEDITPHOTO = 33;
  private static final int LAYOUT_MINEACTIVTIYEDITVIDEO = 34;
  private static final int LAYOUT_MINEACTIVTIYGIFTDETAILLIST = 35;
  private static final int LAYOUT_MINEACTIVTIYGIFTPACKAGE = 36;
  private static final int LAYOUT_MINEACTIVTIYGIFTPACKAGEBILL = 37;
  private static final int LAYOUT_MINEACTIVTIYGIFTRECEIVELIST = 38;
  private static final int LAYOUT_MINEACTIVTIYGIFTSENDLIST = 39;
  private static final int LAYOUT_MINEACTIVTIYGUARD = 40;
  private static final int LAYOUT_MINEACTIVTIYMINE = 41;
  private static final int LAYOUT_MINEACTIVTIYMYPACKAGE = 42;
  private static final int LAYOUT_MINEACTIVTIYMYVERIFY = 43;
  private static final int LAYOUT_MINEACTIVTIYNODISPLAY = 44;
  private static final int LAYOUT_MINEACTIVTIYPROFILEOTHER = 45;
  private static final int LAYOUT_MINEACTIVTIYPROFILESELF = 46;
  private static final int LAYOUT_MINEACTIVTIYRANKPROFILE = 47;
  private static final int LAYOUT_MINEACTIVTIYRANKTOTAL = 48;
  private static final int LAYOUT_MINEACTIVTIYREPORT = 49;
  /**
   * Local id 50 is the last value served by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   * Raising it to 51 would route its layout to internalGetViewDataBinding1, which has no case for
   * it, so getDataBinder would return null for that layout.
   */
  private static final int LAYOUT_MINEACTIVTIYUSEREDIT = 50;
  /**
   * Local id 51 is the first value for which (51 - 1) / 50 is 1, so this and every later constant
   * belong to the second switch method.
   */
  private static final int LAYOUT_MINEACTIVTIYUSERPHOTO = 51;
  private static final int LAYOUT_MINEACTIVTIYUSERVIDEO = 52;
  private static final int LAYOUT_MINEACTIVTIYVERIFYAUDIT = 53;
  private static final int LAYOUT_MINEACTIVTIYVERIFYFACEINPUT = 54;
  private static final int LAYOUT_MINEACTIVTIYVERIFYIDCARD = 55;
  private static final int LAYOUT_MINEACTIVTIYVERIFYSUBMIT = 56;
  private static final int LAYOUT_MINEACTIVTIYVIDEOALBUMADD = 57;
  private static final int LAYOUT_MINEACTIVTIYVIDEOALBUMAUDIT = 58;
  private static final int LAYOUT_MINEACTIVTIYVIDEOALBUMEDIT = 59;
  private static final int LAYOUT_MINEACTIVTIYVIDEOINTROAUDIT = 60;
  private static final int LAYOUT_MINEACTIVTIYVIDEOINTROHELP = 61;
  private static final int LAYOUT_MINEACTIVTIYVIDEOINTROPASS = 62;
  private static final int LAYOUT_MINEACTIVTIYVIDEOINTROUPLOAD = 63;
  private static final int LAYOUT_MINEDIALOGLOVEGIFT = 64;
  private static final int LAYOUT_MINEDIALOGLOVETIP = 65;
  private static final int LAYOUT_MINEFOOTERCHATUPTEMPLATE = 66;
  private static final int LAYOUT_MINEFRAGMENTBROWSEDME = 67;
  private static final int LAYOUT_MINEFRAGMENTBROWSEDOTHER = 68;
  private static final int LAYOUT_MINEFRAGMENTDIAMONDBILL = 69;
  private static final int LAYOUT_MINEFRAGMENTDIAMONDWITHDRAW = 70;
  private static final int LAYOUT_MINEFRAGMENTFOLLOW = 71;
  private static final int LAYOUT_MINEFRAGMENTGUARD = 72;
  private static final int LAYOUT_MINEFRAGMENTMINE = 73;
  private static final int LAYOUT_MINEFRAGMENTRANKEXALTED = 74;
  private static final int LAYOUT_MINEFRAGMENTRANKTOTAL = 75;
  private static final int LAYOUT_MINEHEADEXALTED = 76;
  private static final int LAYOUT_MINEHEADRANK = 77;
  private static final int LAYOUT_MINEITEMBLACK = 78;
  private static final int LAYOUT_MINEITEMBROWSED = 79;
  private static final int LAYOUT_MINEITEMCHATUPTEMPLATE = 80;
  private static final int LAYOUT_MINEITEMCONTRACTS = 81;
  private static final int LAYOUT_MINEITEMGUARD = 82;
  private static final int LAYOUT_MINEITEMRANK = 83;
  private static final int LAYOUT_MINEITEMRANKEXALTED = 84;
  private static final int LAYOUT_MINEITEMRANKPROFILE = 85;
  private static final int LAYOUT_MINEITEMRANKTOTAL = 86;
  private static final int LAYOUT_MINERANKFRAGMENT = 87;
  private static final int LAYOUT_MINERANKTABITEM = 88;
  /**
   * 89 is the highest local id of the generated list; 90 and 91 follow it. The maps grow past their
   * initial capacities of 89.
   * Any id above 100 would give a block index of 2, and getDataBinder has no branch for that.
   */
  private static final int LAYOUT_MINEVIEWRANKEXALTEDFOOT = 89;
  // The account manager and message settings pages have bindings but were left out of this list.
  private static final int LAYOUT_MINEACTIVITYACCOUNTMANGER = 90;
  /**
   * (91 - 1) / 50 = 1, so this id's case lives in internalGetViewDataBinding1, next to those of
   * 89, 90, 92 and 93, and its put and tag entry sit at the end of their tables.
   */
  private static final int LAYOUT_MINEACTIVITYMESSAGESETTING = 91;
  // ProfileActivity's page, tagged for its binding but left out of the list as well.
  private static final int LAYOUT_MINEACTIVTIYPROFILE = 92;
  // The female award center's page, left out of the list as well.
  private static final int LAYOUT_MINEACTIVTIYAWARDCENTERFEMALE = 93;

  /**
   * Keys are the layout ids callers pass to getDataBinder; values are the local ids declared
   * above, used as case labels by the switch methods. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so a lookup among 93 keys takes about seven comparisons. A
   * missing key reads as 0, which getDataBinder treats as unknown. The field is public and its
   * contents can be changed, so a put from outside this class would change which switch case a
   * layout id reaches.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(89);

  static {
    // Runs once, when the class is initialized and before any method can read layoutIds. To be
    // served by getDataBinder, a layout needs all four of these: a put here, a constant, a case in
    // the switch method its value selects, and a tag entry in LayoutTagIds. If two puts gave
    // different layouts the same local id, both would reach the same case, and that case's tag
    // test would refuse one of them with IllegalArgumentException.
    layoutIds.put(com.module.mine.R.layout.mine_activity_accost_template_new, LAYOUT_MINEACTIVITYACCOSTTEMPLATENEW);
    layoutIds.put(com.module.mine.R.layout.mine_activity_account_cancel, LAYOUT_MINEACTIVITYACCOUNTCANCEL);
    layoutIds.put(com.module.mine.R.layout.mine_activity_bind_phone, LAYOUT_MINEACTIVITYBINDPHONE);
    layoutIds.put(com.module.mine.R.layout.mine_activity_blacklist, LAYOUT_MINEACTIVITYBLACKLIST);
    layoutIds.put(com.module.mine.R.layout.mine_activity_chat_up_template, LAYOUT_MINEACTIVITYCHATUPTEMPLATE);
    layoutIds.put(com.module.mine.R.layout.mine_activity_edit_audio, LAYOUT_MINEACTIVITYEDITAUDIO);
    layoutIds.put(com.module.mine.R.layout.mine_activity_edit_guild, LAYOUT_MINEACTIVITYEDITGUILD);
    layoutIds.put(com.module.mine.R.layout.mine_activity_edit_name, LAYOUT_MINEACTIVITYEDITNAME);
    layoutIds.put(com.module.mine.R.layout.mine_activity_edit_remark, LAYOUT_MINEACTIVITYEDITREMARK);
    layoutIds.put(com.module.mine.R.layout.mine_activity_edit_sign, LAYOUT_MINEACTIVITYEDITSIGN);
    layoutIds.put(com.module.mine.R.layout.mine_activity_forget_pwd, LAYOUT_MINEACTIVITYFORGETPWD);
    layoutIds.put(com.module.mine.R.layout.mine_activity_rank_list, LAYOUT_MINEACTIVITYRANKLIST);
    layoutIds.put(com.module.mine.R.layout.mine_activity_setting, LAYOUT_MINEACTIVITYSETTING);
    layoutIds.put(com.module.mine.R.layout.mine_activity_setting_account_manger, LAYOUT_MINEACTIVITYSETTINGACCOUNTMANGER);
    layoutIds.put(com.module.mine.R.layout.mine_activity_setting_charge, LAYOUT_MINEACTIVITYSETTINGCHARGE);
    layoutIds.put(com.module.mine.R.layout.mine_activity_setting_message, LAYOUT_MINEACTIVITYSETTINGMESSAGE);
    layoutIds.put(com.module.mine.R.layout.mine_activity_tag_edit, LAYOUT_MINEACTIVITYTAGEDIT);
    layoutIds.put(com.module.mine.R.layout.mine_activity_teen_mode, LAYOUT_MINEACTIVITYTEENMODE);
    layoutIds.put(com.module.mine.R.layout.mine_activity_teen_mode_notice, LAYOUT_MINEACTIVITYTEENMODENOTICE);
    layoutIds.put(com.module.mine.R.layout.mine_activity_teen_mode_pwd, LAYOUT_MINEACTIVITYTEENMODEPWD);
    layoutIds.put(com.module.mine.R.layout.mine_activity_true_love_house, LAYOUT_MINEACTIVITYTRUELOVEHOUSE);
    layoutIds.put(com.module.mine.R.layout.mine_activity_verify_phone, LAYOUT_MINEACTIVITYVERIFYPHONE);
    // The values rise by one from put to put, from 1 through 93, so each put's position in this
    // block equals its local id. Keeping that pattern makes a skipped or doubled value easy to
    // see.
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_beauty, LAYOUT_MINEACTIVTIYBEAUTY);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_browsed, LAYOUT_MINEACTIVTIYBROWSED);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_coin_bill, LAYOUT_MINEACTIVTIYCOINBILL);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_coin_recharge, LAYOUT_MINEACTIVTIYCOINRECHARGE);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_contracts, LAYOUT_MINEACTIVTIYCONTRACTS);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_device_info, LAYOUT_MINEACTIVTIYDEVICEINFO);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_diamond, LAYOUT_MINEACTIVTIYDIAMOND);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_diamond_bill, LAYOUT_MINEACTIVTIYDIAMONDBILL);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_earnings_report, LAYOUT_MINEACTIVTIYEARNINGSREPORT);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_edit_album, LAYOUT_MINEACTIVTIYEDITALBUM);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_edit_photo, LAYOUT_MINEACTIVTIYEDITPHOTO);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_edit_video, LAYOUT_MINEACTIVTIYEDITVIDEO);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_gift_detail_list, LAYOUT_MINEACTIVTIYGIFTDETAILLIST);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_gift_package, LAYOUT_MINEACTIVTIYGIFTPACKAGE);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_gift_package_bill, LAYOUT_MINEACTIVTIYGIFTPACKAGEBILL);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_gift_receive_list, LAYOUT_MINEACTIVTIYGIFTRECEIVELIST);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_gift_send_list, LAYOUT_MINEACTIVTIYGIFTSENDLIST);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_guard, LAYOUT_MINEACTIVTIYGUARD);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_mine, LAYOUT_MINEACTIVTIYMINE);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_my_package, LAYOUT_MINEACTIVTIYMYPACKAGE);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_my_verify, LAYOUT_MINEACTIVTIYMYVERIFY);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_no_display, LAYOUT_MINEACTIVTIYNODISPLAY);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_profile_other, LAYOUT_MINEACTIVTIYPROFILEOTHER);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_profile_self, LAYOUT_MINEACTIVTIYPROFILESELF);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_rank_profile, LAYOUT_MINEACTIVTIYRANKPROFILE);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_rank_total, LAYOUT_MINEACTIVTIYRANKTOTAL);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_report, LAYOUT_MINEACTIVTIYREPORT);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_user_edit, LAYOUT_MINEACTIVTIYUSEREDIT);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_user_photo, LAYOUT_MINEACTIVTIYUSERPHOTO);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_user_video, LAYOUT_MINEACTIVTIYUSERVIDEO);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_verify_audit, LAYOUT_MINEACTIVTIYVERIFYAUDIT);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_verify_face_input, LAYOUT_MINEACTIVTIYVERIFYFACEINPUT);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_verify_id_card, LAYOUT_MINEACTIVTIYVERIFYIDCARD);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_verify_submit, LAYOUT_MINEACTIVTIYVERIFYSUBMIT);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_video_album_add, LAYOUT_MINEACTIVTIYVIDEOALBUMADD);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_video_album_audit, LAYOUT_MINEACTIVTIYVIDEOALBUMAUDIT);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_video_album_edit, LAYOUT_MINEACTIVTIYVIDEOALBUMEDIT);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_video_intro_audit, LAYOUT_MINEACTIVTIYVIDEOINTROAUDIT);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_video_intro_help, LAYOUT_MINEACTIVTIYVIDEOINTROHELP);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_video_intro_pass, LAYOUT_MINEACTIVTIYVIDEOINTROPASS);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_video_intro_upload, LAYOUT_MINEACTIVTIYVIDEOINTROUPLOAD);
    layoutIds.put(com.module.mine.R.layout.mine_dialog_love_gift, LAYOUT_MINEDIALOGLOVEGIFT);
    layoutIds.put(com.module.mine.R.layout.mine_dialog_love_tip, LAYOUT_MINEDIALOGLOVETIP);
    layoutIds.put(com.module.mine.R.layout.mine_footer_chat_up_template, LAYOUT_MINEFOOTERCHATUPTEMPLATE);
    layoutIds.put(com.module.mine.R.layout.mine_fragment_browsed_me, LAYOUT_MINEFRAGMENTBROWSEDME);
    layoutIds.put(com.module.mine.R.layout.mine_fragment_browsed_other, LAYOUT_MINEFRAGMENTBROWSEDOTHER);
    layoutIds.put(com.module.mine.R.layout.mine_fragment_diamond_bill, LAYOUT_MINEFRAGMENTDIAMONDBILL);
    layoutIds.put(com.module.mine.R.layout.mine_fragment_diamond_withdraw, LAYOUT_MINEFRAGMENTDIAMONDWITHDRAW);
    layoutIds.put(com.module.mine.R.layout.mine_fragment_follow, LAYOUT_MINEFRAGMENTFOLLOW);
    layoutIds.put(com.module.mine.R.layout.mine_fragment_guard, LAYOUT_MINEFRAGMENTGUARD);
    layoutIds.put(com.module.mine.R.layout.mine_fragment_mine, LAYOUT_MINEFRAGMENTMINE);
    layoutIds.put(com.module.mine.R.layout.mine_fragment_rank_exalted, LAYOUT_MINEFRAGMENTRANKEXALTED);
    layoutIds.put(com.module.mine.R.layout.mine_fragment_rank_total, LAYOUT_MINEFRAGMENTRANKTOTAL);
    layoutIds.put(com.module.mine.R.layout.mine_head_exalted, LAYOUT_MINEHEADEXALTED);
    layoutIds.put(com.module.mine.R.layout.mine_head_rank, LAYOUT_MINEHEADRANK);
    layoutIds.put(com.module.mine.R.layout.mine_item_black, LAYOUT_MINEITEMBLACK);
    layoutIds.put(com.module.mine.R.layout.mine_item_browsed, LAYOUT_MINEITEMBROWSED);
    layoutIds.put(com.module.mine.R.layout.mine_item_chat_up_template, LAYOUT_MINEITEMCHATUPTEMPLATE);
    layoutIds.put(com.module.mine.R.layout.mine_item_contracts, LAYOUT_MINEITEMCONTRACTS);
    layoutIds.put(com.module.mine.R.layout.mine_item_guard, LAYOUT_MINEITEMGUARD);
    layoutIds.put(com.module.mine.R.layout.mine_item_rank, LAYOUT_MINEITEMRANK);
    layoutIds.put(com.module.mine.R.layout.mine_item_rank_exalted, LAYOUT_MINEITEMRANKEXALTED);
    layoutIds.put(com.module.mine.R.layout.mine_item_rank_profile, LAYOUT_MINEITEMRANKPROFILE);
    layoutIds.put(com.module.mine.R.layout.mine_item_rank_total, LAYOUT_MINEITEMRANKTOTAL);
    layoutIds.put(com.module.mine.R.layout.mine_rank_fragment, LAYOUT_MINERANKFRAGMENT);
    layoutIds.put(com.module.mine.R.layout.mine_rank_tab_item, LAYOUT_MINERANKTABITEM);
    layoutIds.put(com.module.mine.R.layout.mine_view_rank_exalted_foot, LAYOUT_MINEVIEWRANKEXALTEDFOOT);
    // These four puts give local ids 90 to 93. Put order has no effect on lookups, because
    // SparseIntArray inserts each key at its sorted position. A repeated layout key would
    // overwrite its earlier value, leaving the first layout with no local id and therefore no
    // binding.
    layoutIds.put(com.module.mine.R.layout.mine_activity_account_manger, LAYOUT_MINEACTIVITYACCOUNTMANGER);
    layoutIds.put(com.module.mine.R.layout.mine_activity_message_setting, LAYOUT_MINEACTIVITYMESSAGESETTING);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_profile, LAYOUT_MINEACTIVTIYPROFILE);
    layoutIds.put(com.module.mine.R.layout.mine_activtiy_award_center_female, LAYOUT_MINEACTIVTIYAWARDCENTERFEMALE);
  }

  /**
   * Nested table read only by convertBrIdToString. As a static nested class it is initialized the
   * first time BrIdNames itself is used, separately from the outer class's static block. Reading
   * layoutIds does not fill namesById, and reading namesById does not fill layoutIds.
   */
  public static class BrIdNames {
    /**
     * Keys run from 0 to 18 with no gaps, so the 19 entries exactly match the capacity passed in.
     * SparseArray.get returns null for a key it lacks, and that null is what callers of
     * convertBrIdToString see for any other id.
     */
    public static final SparseArray<String> namesById = new SparseArray<>(19);

    static {
      // Id 0 carries "_all", the only name with a leading underscore. Ids 1 to 18 follow in
      // alphabetical order of name, from "cancel" to "vm". A name that is a prefix of another
      // sorts first, as "progress" at 12 comes before "progressShow" at 13.
      namesById.put(0, "_all");
      namesById.put(1, "cancel");
      namesById.put(2, "confirm");
      namesById.put(3, "content");
      namesById.put(4, "description");
      namesById.put(5, "error");
      namesById.put(6, "force");
      namesById.put(7, "item");
      namesById.put(8, "managerState");
      namesById.put(9, "netTips");
      namesById.put(10, "netTitle");
      namesById.put(11, "position");
      namesById.put(12, "progress");
      namesById.put(13, "progressShow");
      namesById.put(14, "selected");
      namesById.put(15, "showNet");
      namesById.put(16, "showOne");
      namesById.put(17, "title");
      namesById.put(18, "vm");
    }
  }

  /**
   * Nested table read only by getLayoutId. It maps a root tag string to the layout id that the
   * same layout has as a key in layoutIds. Like BrIdNames, it is initialized on first use of the
   * nested class, independently of the outer class. Its 93 keys are the same strings the switch
   * cases compare against, so any tag that getDataBinder accepts also resolves here.
   */
  public static class LayoutTagIds {
    /**
     * HashMap rounds the requested capacity of 89 up to 128 buckets. With the default load factor
     * of 0.75, that holds 96 entries before a resize, so the 93 puts below fill the table without
     * rehashing. Three more entries would still fit; the 97th would double the table to 256
     * buckets.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(89);

    static {
      // Every key has the form "layout/<layout name>_0" and is matched exactly, including case, by
      // HashMap.get. The same string is the literal in the matching switch case. Editing a tag
      // here without editing it there makes getLayoutId and getDataBinder disagree about the same
      // view.
      layoutIdByTag.put("layout/mine_activity_accost_template_new_0", com.module.mine.R.layout.mine_activity_accost_template_new);
      layoutIdByTag.put("layout/mine_activity_account_cancel_0", com.module.mine.R.layout.mine_activity_account_cancel);
      layoutIdByTag.put("layout/mine_activity_bind_phone_0", com.module.mine.R.layout.mine_activity_bind_phone);
      layoutIdByTag.put("layout/mine_activity_blacklist_0", com.module.mine.R.layout.mine_activity_blacklist);
      layoutIdByTag.put("layout/mine_activity_chat_up_template_0", com.module.mine.R.layout.mine_activity_chat_up_template);
      layoutIdByTag.put("layout/mine_activity_edit_audio_0", com.module.mine.R.layout.mine_activity_edit_audio);
      layoutIdByTag.put("layout/mine_activity_edit_guild_0", com.module.mine.R.layout.mine_activity_edit_guild);
      layoutIdByTag.put("layout/mine_activity_edit_name_0", com.module.mine.R.layout.mine_activity_edit_name);
      layoutIdByTag.put("layout/mine_activity_edit_remark_0", com.module.mine.R.layout.mine_activity_edit_remark);
      layoutIdByTag.put("layout/mine_activity_edit_sign_0", com.module.mine.R.layout.mine_activity_edit_sign);
      layoutIdByTag.put("layout/mine_activity_forget_pwd_0", com.module.mine.R.layout.mine_activity_forget_pwd);
      layoutIdByTag.put("layout/mine_activity_rank_list_0", com.module.mine.R.layout.mine_activity_rank_list);
      layoutIdByTag.put("layout/mine_activity_setting_0", com.module.mine.R.layout.mine_activity_setting);
      layoutIdByTag.put("layout/mine_activity_setting_account_manger_0", com.module.mine.R.layout.mine_activity_setting_account_manger);
      layoutIdByTag.put("layout/mine_activity_setting_charge_0", com.module.mine.R.layout.mine_activity_setting_charge);
      layoutIdByTag.put("layout/mine_activity_setting_message_0", com.module.mine.R.layout.mine_activity_setting_message);
      layoutIdByTag.put("layout/mine_activity_tag_edit_0", com.module.mine.R.layout.mine_activity_tag_edit);
      layoutIdByTag.put("layout/mine_activity_teen_mode_0", com.module.mine.R.layout.mine_activity_teen_mode);
      layoutIdByTag.put("layout/mine_activity_teen_mode_notice_0", com.module.mine.R.layout.mine_activity_teen_mode_notice);
      layoutIdByTag.put("layout/mine_activity_teen_mode_pwd_0", com.module.mine.R.layout.mine_activity_teen_mode_pwd);
      layoutIdByTag.put("layout/mine_activity_true_love_house_0", com.module.mine.R.layout.mine_activity_true_love_house);
      layoutIdByTag.put("layout/mine_activity_verify_phone_0", com.module.mine.R.layout.mine_activity_verify_phone);
      layoutIdByTag.put("layout/mine_activtiy_beauty_0", com.module.mine.R.layout.mine_activtiy_beauty);
      layoutIdByTag.put("layout/mine_activtiy_browsed_0", com.module.mine.R.layout.mine_activtiy_browsed);
      layoutIdByTag.put("layout/mine_activtiy_coin_bill_0", com.module.mine.R.layout.mine_activtiy_coin_bill);
      layoutIdByTag.put("layout/mine_activtiy_coin_recharge_0", com.module.mine.R.layout.mine_activtiy_coin_recharge);
      layoutIdByTag.put("layout/mine_activtiy_contracts_0", com.module.mine.R.layout.mine_activtiy_contracts);
      layoutIdByTag.put("layout/mine_activtiy_device_info_0", com.module.mine.R.layout.mine_activtiy_device_info);
      layoutIdByTag.put("layout/mine_activtiy_diamond_0", com.module.mine.R.layout.mine_activtiy_diamond);
      layoutIdByTag.put("layout/mine_activtiy_diamond_bill_0", com.module.mine.R.layout.mine_activtiy_diamond_bill);
      layoutIdByTag.put("layout/mine_activtiy_earnings_report_0", com.module.mine.R.layout.mine_activtiy_earnings_report);
      layoutIdByTag.put("layout/mine_activtiy_edit_album_0", com.module.mine.R.layout.mine_activtiy_edit_album);
      layoutIdByTag.put("layout/mine_activtiy_edit_photo_0", com.module.mine.R.layout.mine_activtiy_edit_photo);
      layoutIdByTag.put("layout/mine_activtiy_edit_video_0", com.module.mine.R.layout.mine_activtiy_edit_video);
      layoutIdByTag.put("layout/mine_activtiy_gift_detail_list_0", com.module.mine.R.layout.mine_activtiy_gift_detail_list);
      layoutIdByTag.put("layout/mine_activtiy_gift_package_0", com.module.mine.R.layout.mine_activtiy_gift_package);
      layoutIdByTag.put("layout/mine_activtiy_gift_package_bill_0", com.module.mine.R.layout.mine_activtiy_gift_package_bill);
      layoutIdByTag.put("layout/mine_activtiy_gift_receive_list_0", com.module.mine.R.layout.mine_activtiy_gift_receive_list);
      layoutIdByTag.put("layout/mine_activtiy_gift_send_list_0", com.module.mine.R.layout.mine_activtiy_gift_send_list);
      layoutIdByTag.put("layout/mine_activtiy_guard_0", com.module.mine.R.layout.mine_activtiy_guard);
      layoutIdByTag.put("layout/mine_activtiy_mine_0", com.module.mine.R.layout.mine_activtiy_mine);
      layoutIdByTag.put("layout/mine_activtiy_my_package_0", com.module.mine.R.layout.mine_activtiy_my_package);
      layoutIdByTag.put("layout/mine_activtiy_my_verify_0", com.module.mine.R.layout.mine_activtiy_my_verify);
      layoutIdByTag.put("layout/mine_activtiy_no_display_0", com.module.mine.R.layout.mine_activtiy_no_display);
      layoutIdByTag.put("layout/mine_activtiy_profile_other_0", com.module.mine.R.layout.mine_activtiy_profile_other);
      layoutIdByTag.put("layout/mine_activtiy_profile_self_0", com.module.mine.R.layout.mine_activtiy_profile_self);
      layoutIdByTag.put("layout/mine_activtiy_rank_profile_0", com.module.mine.R.layout.mine_activtiy_rank_profile);
      layoutIdByTag.put("layout/mine_activtiy_rank_total_0", com.module.mine.R.layout.mine_activtiy_rank_total);
      layoutIdByTag.put("layout/mine_activtiy_report_0", com.module.mine.R.layout.mine_activtiy_report);
      layoutIdByTag.put("layout/mine_activtiy_user_edit_0", com.module.mine.R.layout.mine_activtiy_user_edit);
      layoutIdByTag.put("layout/mine_activtiy_user_photo_0", com.module.mine.R.layout.mine_activtiy_user_photo);
      layoutIdByTag.put("layout/mine_activtiy_user_video_0", com.module.mine.R.layout.mine_activtiy_user_video);
      layoutIdByTag.put("layout/mine_activtiy_verify_audit_0", com.module.mine.R.layout.mine_activtiy_verify_audit);
      layoutIdByTag.put("layout/mine_activtiy_verify_face_input_0", com.module.mine.R.layout.mine_activtiy_verify_face_input);
      layoutIdByTag.put("layout/mine_activtiy_verify_id_card_0", com.module.mine.R.layout.mine_activtiy_verify_id_card);
      layoutIdByTag.put("layout/mine_activtiy_verify_submit_0", com.module.mine.R.layout.mine_activtiy_verify_submit);
      layoutIdByTag.put("layout/mine_activtiy_video_album_add_0", com.module.mine.R.layout.mine_activtiy_video_album_add);
      layoutIdByTag.put("layout/mine_activtiy_video_album_audit_0", com.module.mine.R.layout.mine_activtiy_video_album_audit);
      layoutIdByTag.put("layout/mine_activtiy_video_album_edit_0", com.module.mine.R.layout.mine_activtiy_video_album_edit);
      layoutIdByTag.put("layout/mine_activtiy_video_intro_audit_0", com.module.mine.R.layout.mine_activtiy_video_intro_audit);
      layoutIdByTag.put("layout/mine_activtiy_video_intro_help_0", com.module.mine.R.layout.mine_activtiy_video_intro_help);
      layoutIdByTag.put("layout/mine_activtiy_video_intro_pass_0", com.module.mine.R.layout.mine_activtiy_video_intro_pass);
      layoutIdByTag.put("layout/mine_activtiy_video_intro_upload_0", com.module.mine.R.layout.mine_activtiy_video_intro_upload);
      layoutIdByTag.put("layout/mine_dialog_love_gift_0", com.module.mine.R.layout.mine_dialog_love_gift);
      layoutIdByTag.put("layout/mine_dialog_love_tip_0", com.module.mine.R.layout.mine_dialog_love_tip);
      layoutIdByTag.put("layout/mine_footer_chat_up_template_0", com.module.mine.R.layout.mine_footer_chat_up_template);
      layoutIdByTag.put("layout/mine_fragment_browsed_me_0", com.module.mine.R.layout.mine_fragment_browsed_me);
      layoutIdByTag.put("layout/mine_fragment_browsed_other_0", com.module.mine.R.layout.mine_fragment_browsed_other);
      layoutIdByTag.put("layout/mine_fragment_diamond_bill_0", com.module.mine.R.layout.mine_fragment_diamond_bill);
      layoutIdByTag.put("layout/mine_fragment_diamond_withdraw_0", com.module.mine.R.layout.mine_fragment_diamond_withdraw);
      layoutIdByTag.put("layout/mine_fragment_follow_0", com.module.mine.R.layout.mine_fragment_follow);
      layoutIdByTag.put("layout/mine_fragment_guard_0", com.module.mine.R.layout.mine_fragment_guard);
      layoutIdByTag.put("layout/mine_fragment_mine_0", com.module.mine.R.layout.mine_fragment_mine);
      layoutIdByTag.put("layout/mine_fragment_rank_exalted_0", com.module.mine.R.layout.mine_fragment_rank_exalted);
      layoutIdByTag.put("layout/mine_fragment_rank_total_0", com.module.mine.R.layout.mine_fragment_rank_total);
      layoutIdByTag.put("layout/mine_head_exalted_0", com.module.mine.R.layout.mine_head_exalted);
      layoutIdByTag.put("layout/mine_head_rank_0", com.module.mine.R.layout.mine_head_rank);
      layoutIdByTag.put("layout/mine_item_black_0", com.module.mine.R.layout.mine_item_black);
      layoutIdByTag.put("layout/mine_item_browsed_0", com.module.mine.R.layout.mine_item_browsed);
      layoutIdByTag.put("layout/mine_item_chat_up_template_0", com.module.mine.R.layout.mine_item_chat_up_template);
      layoutIdByTag.put("layout/mine_item_contracts_0", com.module.mine.R.layout.mine_item_contracts);
      layoutIdByTag.put("layout/mine_item_guard_0", com.module.mine.R.layout.mine_item_guard);
      layoutIdByTag.put("layout/mine_item_rank_0", com.module.mine.R.layout.mine_item_rank);
      layoutIdByTag.put("layout/mine_item_rank_exalted_0", com.module.mine.R.layout.mine_item_rank_exalted);
      layoutIdByTag.put("layout/mine_item_rank_profile_0", com.module.mine.R.layout.mine_item_rank_profile);
      layoutIdByTag.put("layout/mine_item_rank_total_0", com.module.mine.R.layout.mine_item_rank_total);
      layoutIdByTag.put("layout/mine_rank_fragment_0", com.module.mine.R.layout.mine_rank_fragment);
      layoutIdByTag.put("layout/mine_rank_tab_item_0", com.module.mine.R.layout.mine_rank_tab_item);
      layoutIdByTag.put("layout/mine_view_rank_exalted_foot_0", com.module.mine.R.layout.mine_view_rank_exalted_foot);
      // Tags for local ids 90 to 93. Together with their puts in layoutIds and their cases in
      // internalGetViewDataBinding1, these entries make the four layouts resolvable in both
      // directions, from layout id to binding and from tag to layout id.
      layoutIdByTag.put("layout/mine_activity_account_manger_0", com.module.mine.R.layout.mine_activity_account_manger);
      layoutIdByTag.put("layout/mine_activity_message_setting_0", com.module.mine.R.layout.mine_activity_message_setting);
      layoutIdByTag.put("layout/mine_activtiy_profile_0", com.module.mine.R.layout.mine_activtiy_profile);
      layoutIdByTag.put("layout/mine_activtiy_award_center_female_0", com.module.mine.R.layout.mine_activtiy_award_center_female);
    }
  }

  /**
   * Returns the other mappers, in a fixed order: the base adapters mapper from androidx data
   * binding first, then mappers from three other packages. None of this class's own methods read
   * the list. Every call builds a new ArrayList holding four newly constructed mapper objects, so
   * nothing from an earlier call is handed out again.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 equals the number of adds below, so the list's backing array is never enlarged
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lib.base.DataBinderMapperImpl());
    result.add(new com.lib.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view in three steps: layout id to local id through
   * layoutIds, a required tag on the view, then a block method chosen from the local id. When the
   * layout id is not in layoutIds it returns null without touching the view, so a null view only
   * fails for known layouts. A known layout with an untagged view throws RuntimeException. A tag
   * that is present but wrong throws IllegalArgumentException from the block method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table, SparseIntArray.get returns its default of 0. That fails
    // the test below and sends the call straight to the final return null. Every local id is 1 or
    // more, so a positive result means the layout is one of the 93.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down as an Object. The block methods compare it with
      // String.equals, so a tag that is not a String never matches and ends in
      // IllegalArgumentException rather than ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is stopped here, before dispatch, so the block methods only ever compare
        // non-null tags. Their literal-first equals calls would return false on null anyway.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50, one lookup method per block
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division truncates. Local id 1 gives 0 / 50 = 0, local id 50 gives 49 / 50 = 0,
      // local id 51 gives 50 / 50 = 1, and local id 93 gives 92 / 50 = 1. Subtracting 1 first is
      // what keeps id 50 in the first block. Without it, 50 / 50 would be 1, and id 50 would reach
      // the second method, which has no case for it and returns null.
      if(methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      if(methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout id is unknown, or when the local id falls in a block with no branch
    // above. The tag has been checked only in the second situation.
    return null;
  }

  /**
   * Serves local ids 1 to 50, with one case per layout; each case builds its binding class only
   * for that layout's exact tag string. The method is public and final and takes the local id, not
   * the layout id, so a direct caller must pass a value taken from layoutIds. Any other value,
   * including 51 to 93, falls to the default and returns null. The component argument goes to the
   * constructor unchanged.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Every case follows the same two steps: compare the tag with the literal "layout/<name>_0"
      // and construct the binding on a match, otherwise throw. For local id 1, the only accepted
      // tag is "layout/mine_activity_accost_template_new_0". A view carrying any other layout's
      // tag, even one this method also serves, is refused rather than bound with the wrong class.
      case  LAYOUT_MINEACTIVITYACCOSTTEMPLATENEW: {
        if ("layout/mine_activity_accost_template_new_0".equals(tag)) {
          return new MineActivityAccostTemplateNewBindingImpl(component, view);
        }
        // The throw ends the case, so no case falls through to the next one even without a break.
        // The message appends the received tag through string concatenation, which uses the tag's
        // toString.
        throw new IllegalArgumentException("The tag for mine_activity_accost_template_new is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYACCOUNTCANCEL: {
        if ("layout/mine_activity_account_cancel_0".equals(tag)) {
          return new MineActivityAccountCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_account_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYBINDPHONE: {
        if ("layout/mine_activity_bind_phone_0".equals(tag)) {
          return new MineActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYBLACKLIST: {
        if ("layout/mine_activity_blacklist_0".equals(tag)) {
          return new MineActivityBlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_blacklist is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYCHATUPTEMPLATE: {
        if ("layout/mine_activity_chat_up_template_0".equals(tag)) {
          return new MineActivityChatUpTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_chat_up_template is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYEDITAUDIO: {
        if ("layout/mine_activity_edit_audio_0".equals(tag)) {
          return new MineActivityEditAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_edit_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYEDITGUILD: {
        if ("layout/mine_activity_edit_guild_0".equals(tag)) {
          return new MineActivityEditGuildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_edit_guild is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYEDITNAME: {
        if ("layout/mine_activity_edit_name_0".equals(tag)) {
          return new MineActivityEditNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_edit_name is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYEDITREMARK: {
        if ("layout/mine_activity_edit_remark_0".equals(tag)) {
          return new MineActivityEditRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_edit_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYEDITSIGN: {
        if ("layout/mine_activity_edit_sign_0".equals(tag)) {
          return new MineActivityEditSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_edit_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYFORGETPWD: {
        if ("layout/mine_activity_forget_pwd_0".equals(tag)) {
          return new MineActivityForgetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_forget_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYRANKLIST: {
        if ("layout/mine_activity_rank_list_0".equals(tag)) {
          return new MineActivityRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYSETTING: {
        if ("layout/mine_activity_setting_0".equals(tag)) {
          return new MineActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYSETTINGACCOUNTMANGER: {
        if ("layout/mine_activity_setting_account_manger_0".equals(tag)) {
          return new MineActivitySettingAccountMangerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_setting_account_manger is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYSETTINGCHARGE: {
        if ("layout/mine_activity_setting_charge_0".equals(tag)) {
          return new MineActivitySettingChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_setting_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYSETTINGMESSAGE: {
        if ("layout/mine_activity_setting_message_0".equals(tag)) {
          return new MineActivitySettingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_setting_message is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYTAGEDIT: {
        if ("layout/mine_activity_tag_edit_0".equals(tag)) {
          return new MineActivityTagEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_tag_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYTEENMODE: {
        if ("layout/mine_activity_teen_mode_0".equals(tag)) {
          return new MineActivityTeenModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_teen_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYTEENMODENOTICE: {
        if ("layout/mine_activity_teen_mode_notice_0".equals(tag)) {
          return new MineActivityTeenModeNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_teen_mode_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYTEENMODEPWD: {
        if ("layout/mine_activity_teen_mode_pwd_0".equals(tag)) {
          return new MineActivityTeenModePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_teen_mode_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYTRUELOVEHOUSE: {
        if ("layout/mine_activity_true_love_house_0".equals(tag)) {
          return new MineActivityTrueLoveHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_true_love_house is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYVERIFYPHONE: {
        if ("layout/mine_activity_verify_phone_0".equals(tag)) {
          return new MineActivityVerifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_verify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYBEAUTY: {
        if ("layout/mine_activtiy_beauty_0".equals(tag)) {
          return new MineActivtiyBeautyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_beauty is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYBROWSED: {
        if ("layout/mine_activtiy_browsed_0".equals(tag)) {
          return new MineActivtiyBrowsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_browsed is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYCOINBILL: {
        if ("layout/mine_activtiy_coin_bill_0".equals(tag)) {
          return new MineActivtiyCoinBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_coin_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYCOINRECHARGE: {
        if ("layout/mine_activtiy_coin_recharge_0".equals(tag)) {
          return new MineActivtiyCoinRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_coin_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYCONTRACTS: {
        if ("layout/mine_activtiy_contracts_0".equals(tag)) {
          return new MineActivtiyContractsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_contracts is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYDEVICEINFO: {
        if ("layout/mine_activtiy_device_info_0".equals(tag)) {
          return new MineActivtiyDeviceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_device_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYDIAMOND: {
        if ("layout/mine_activtiy_diamond_0".equals(tag)) {
          return new MineActivtiyDiamondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_diamond is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYDIAMONDBILL: {
        if ("layout/mine_activtiy_diamond_bill_0".equals(tag)) {
          return new MineActivtiyDiamondBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_diamond_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYEARNINGSREPORT: {
        if ("layout/mine_activtiy_earnings_report_0".equals(tag)) {
          return new MineActivtiyEarningsReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_earnings_report is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYEDITALBUM: {
        if ("layout/mine_activtiy_edit_album_0".equals(tag)) {
          return new MineActivtiyEditAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_edit_album is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYEDITPHOTO: {
        if ("layout/mine_activtiy_edit_photo_0".equals(tag)) {
          return new MineActivtiyEditPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_edit_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYEDITVIDEO: {
        if ("layout/mine_activtiy_edit_video_0".equals(tag)) {
          return new MineActivtiyEditVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_edit_video is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYGIFTDETAILLIST: {
        if ("layout/mine_activtiy_gift_detail_list_0".equals(tag)) {
          return new MineActivtiyGiftDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_gift_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYGIFTPACKAGE: {
        if ("layout/mine_activtiy_gift_package_0".equals(tag)) {
          return new MineActivtiyGiftPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_gift_package is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYGIFTPACKAGEBILL: {
        if ("layout/mine_activtiy_gift_package_bill_0".equals(tag)) {
          return new MineActivtiyGiftPackageBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_gift_package_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYGIFTRECEIVELIST: {
        if ("layout/mine_activtiy_gift_receive_list_0".equals(tag)) {
          return new MineActivtiyGiftReceiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_gift_receive_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYGIFTSENDLIST: {
        if ("layout/mine_activtiy_gift_send_list_0".equals(tag)) {
          return new MineActivtiyGiftSendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_gift_send_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYGUARD: {
        if ("layout/mine_activtiy_guard_0".equals(tag)) {
          return new MineActivtiyGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_guard is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYMINE: {
        if ("layout/mine_activtiy_mine_0".equals(tag)) {
          return new MineActivtiyMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYMYPACKAGE: {
        if ("layout/mine_activtiy_my_package_0".equals(tag)) {
          return new MineActivtiyMyPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_my_package is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYMYVERIFY: {
        if ("layout/mine_activtiy_my_verify_0".equals(tag)) {
          return new MineActivtiyMyVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_my_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYNODISPLAY: {
        if ("layout/mine_activtiy_no_display_0".equals(tag)) {
          return new MineActivtiyNoDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_no_display is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYPROFILEOTHER: {
        if ("layout/mine_activtiy_profile_other_0".equals(tag)) {
          return new MineActivtiyProfileOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_profile_other is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYPROFILESELF: {
        if ("layout/mine_activtiy_profile_self_0".equals(tag)) {
          return new MineActivtiyProfileSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_profile_self is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYRANKPROFILE: {
        if ("layout/mine_activtiy_rank_profile_0".equals(tag)) {
          return new MineActivtiyRankProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_rank_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYRANKTOTAL: {
        if ("layout/mine_activtiy_rank_total_0".equals(tag)) {
          return new MineActivtiyRankTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_rank_total is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYREPORT: {
        if ("layout/mine_activtiy_report_0".equals(tag)) {
          return new MineActivtiyReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_report is invalid. Received: " + tag);
      }
      // Local id 50 is the last value this method serves. Local id 51, the next in order, is
      // handled in internalGetViewDataBinding1, so the split between the two methods follows only
      // the values of the constants.
      case  LAYOUT_MINEACTIVTIYUSEREDIT: {
        if ("layout/mine_activtiy_user_edit_0".equals(tag)) {
          return new MineActivtiyUserEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_user_edit is invalid. Received: " + tag);
      }
      // Only reached for local ids outside 1 to 50. Java division truncates toward zero, so local
      // id 0 would also give (0 - 1) / 50 = 0 and land here. The > 0 test in getDataBinder keeps
      // it out, while direct callers passing 0 or any other unserved id get null.
      default:
        return null;
    }
  }

  /**
   * Serves local ids 51 to 93 with the same per-case rule as internalGetViewDataBinding0: an exact
   * tag match builds the binding, and anything else throws IllegalArgumentException. It holds 43
   * cases, with 51 to 89 first in the order of the constants and then 90 to 93. Like the first
   * method, it is public and final and expects a local id rather than a layout id.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51 is the lowest value getDataBinder routes here. Its tag must be exactly
      // "layout/mine_activtiy_user_photo_0", or the call throws before any binding is built.
      case  LAYOUT_MINEACTIVTIYUSERPHOTO: {
        if ("layout/mine_activtiy_user_photo_0".equals(tag)) {
          return new MineActivtiyUserPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_user_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYUSERVIDEO: {
        if ("layout/mine_activtiy_user_video_0".equals(tag)) {
          return new MineActivtiyUserVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_user_video is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYVERIFYAUDIT: {
        if ("layout/mine_activtiy_verify_audit_0".equals(tag)) {
          return new MineActivtiyVerifyAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_verify_audit is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYVERIFYFACEINPUT: {
        if ("layout/mine_activtiy_verify_face_input_0".equals(tag)) {
          return new MineActivtiyVerifyFaceInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_verify_face_input is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYVERIFYIDCARD: {
        if ("layout/mine_activtiy_verify_id_card_0".equals(tag)) {
          return new MineActivtiyVerifyIdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_verify_id_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYVERIFYSUBMIT: {
        if ("layout/mine_activtiy_verify_submit_0".equals(tag)) {
          return new MineActivtiyVerifySubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_verify_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYVIDEOALBUMADD: {
        if ("layout/mine_activtiy_video_album_add_0".equals(tag)) {
          return new MineActivtiyVideoAlbumAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_video_album_add is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYVIDEOALBUMAUDIT: {
        if ("layout/mine_activtiy_video_album_audit_0".equals(tag)) {
          return new MineActivtiyVideoAlbumAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_video_album_audit is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYVIDEOALBUMEDIT: {
        if ("layout/mine_activtiy_video_album_edit_0".equals(tag)) {
          return new MineActivtiyVideoAlbumEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_video_album_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYVIDEOINTROAUDIT: {
        if ("layout/mine_activtiy_video_intro_audit_0".equals(tag)) {
          return new MineActivtiyVideoIntroAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_video_intro_audit is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYVIDEOINTROHELP: {
        if ("layout/mine_activtiy_video_intro_help_0".equals(tag)) {
          return new MineActivtiyVideoIntroHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_video_intro_help is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYVIDEOINTROPASS: {
        if ("layout/mine_activtiy_video_intro_pass_0".equals(tag)) {
          return new MineActivtiyVideoIntroPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_video_intro_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYVIDEOINTROUPLOAD: {
        if ("layout/mine_activtiy_video_intro_upload_0".equals(tag)) {
          return new MineActivtiyVideoIntroUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_video_intro_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEDIALOGLOVEGIFT: {
        if ("layout/mine_dialog_love_gift_0".equals(tag)) {
          return new MineDialogLoveGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_dialog_love_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEDIALOGLOVETIP: {
        if ("layout/mine_dialog_love_tip_0".equals(tag)) {
          return new MineDialogLoveTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_dialog_love_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFOOTERCHATUPTEMPLATE: {
        if ("layout/mine_footer_chat_up_template_0".equals(tag)) {
          return new MineFooterChatUpTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_footer_chat_up_template is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTBROWSEDME: {
        if ("layout/mine_fragment_browsed_me_0".equals(tag)) {
          return new MineFragmentBrowsedMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_browsed_me is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTBROWSEDOTHER: {
        if ("layout/mine_fragment_browsed_other_0".equals(tag)) {
          return new MineFragmentBrowsedOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_browsed_other is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTDIAMONDBILL: {
        if ("layout/mine_fragment_diamond_bill_0".equals(tag)) {
          return new MineFragmentDiamondBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_diamond_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTDIAMONDWITHDRAW: {
        if ("layout/mine_fragment_diamond_withdraw_0".equals(tag)) {
          return new MineFragmentDiamondWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_diamond_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTFOLLOW: {
        if ("layout/mine_fragment_follow_0".equals(tag)) {
          return new MineFragmentFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTGUARD: {
        if ("layout/mine_fragment_guard_0".equals(tag)) {
          return new MineFragmentGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_guard is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTMINE: {
        if ("layout/mine_fragment_mine_0".equals(tag)) {
          return new MineFragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTRANKEXALTED: {
        if ("layout/mine_fragment_rank_exalted_0".equals(tag)) {
          return new MineFragmentRankExaltedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_rank_exalted is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTRANKTOTAL: {
        if ("layout/mine_fragment_rank_total_0".equals(tag)) {
          return new MineFragmentRankTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_rank_total is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEHEADEXALTED: {
        if ("layout/mine_head_exalted_0".equals(tag)) {
          return new MineHeadExaltedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_head_exalted is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEHEADRANK: {
        if ("layout/mine_head_rank_0".equals(tag)) {
          return new MineHeadRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_head_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMBLACK: {
        if ("layout/mine_item_black_0".equals(tag)) {
          return new MineItemBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_black is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMBROWSED: {
        if ("layout/mine_item_browsed_0".equals(tag)) {
          return new MineItemBrowsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_browsed is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMCHATUPTEMPLATE: {
        if ("layout/mine_item_chat_up_template_0".equals(tag)) {
          return new MineItemChatUpTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_chat_up_template is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMCONTRACTS: {
        if ("layout/mine_item_contracts_0".equals(tag)) {
          return new MineItemContractsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_contracts is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMGUARD: {
        if ("layout/mine_item_guard_0".equals(tag)) {
          return new MineItemGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_guard is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMRANK: {
        if ("layout/mine_item_rank_0".equals(tag)) {
          return new MineItemRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMRANKEXALTED: {
        if ("layout/mine_item_rank_exalted_0".equals(tag)) {
          return new MineItemRankExaltedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_rank_exalted is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMRANKPROFILE: {
        if ("layout/mine_item_rank_profile_0".equals(tag)) {
          return new MineItemRankProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_rank_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMRANKTOTAL: {
        if ("layout/mine_item_rank_total_0".equals(tag)) {
          return new MineItemRankTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_rank_total is invalid. Received: " + tag);
      }
      case  LAYOUT_MINERANKFRAGMENT: {
        if ("layout/mine_rank_fragment_0".equals(tag)) {
          return new MineRankFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_rank_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MINERANKTABITEM: {
        if ("layout/mine_rank_tab_item_0".equals(tag)) {
          return new MineRankTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_rank_tab_item is invalid. Received: " + tag);
      }
      // Local id 89. The cases for 90 to 93 follow and are served the same way, because all of
      // them lie in the second block.
      case  LAYOUT_MINEVIEWRANKEXALTEDFOOT: {
        if ("layout/mine_view_rank_exalted_foot_0".equals(tag)) {
          return new MineViewRankExaltedFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_view_rank_exalted_foot is invalid. Received: " + tag);
      }
      // Local id 90. Its tag literal and exception message use the same layout name as its put in
      // layoutIds and its entry in LayoutTagIds. If these disagreed, the view would either never
      // be routed here or be refused here.
      case  LAYOUT_MINEACTIVITYACCOUNTMANGER: {
        if ("layout/mine_activity_account_manger_0".equals(tag)) {
          return new MineActivityAccountMangerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_account_manger is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMESSAGESETTING: {
        if ("layout/mine_activity_message_setting_0".equals(tag)) {
          return new MineActivityMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_message_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVTIYPROFILE: {
        if ("layout/mine_activtiy_profile_0".equals(tag)) {
          return new MineActivtiyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_profile is invalid. Received: " + tag);
      }
      // Local id 93 is the highest value in use. Ids 94 to 100 would still give (id - 1) / 50 = 1,
      // so a layout numbered in that range would be served here once it had a case of its own.
      case  LAYOUT_MINEACTIVTIYAWARDCENTERFEMALE: {
        if ("layout/mine_activtiy_award_center_female_0".equals(tag)) {
          return new MineActivtiyAwardCenterFemaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activtiy_award_center_female is invalid. Received: " + tag);
      }
      // Reached only for ids outside 51 to 93.
      default:
        // The null returned here passes straight out of getDataBinder as its result.
        return null;
    }
  }

  /**
   * Variant for a layout whose content is held in several root views. After its checks, every path
   * that does not throw returns null. A null or empty array gives null before any lookup. For a
   * layout in layoutIds, it reads only the first view's tag and throws RuntimeException when that
   * tag is null; otherwise it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test must come before views[0] is read; without it, an empty array would throw
    // ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view getDataBinder. A layout id not in layoutIds gives 0, and then
    // the tag is never read.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, so views[0] must be non-null for a known layout. The
      // other elements are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including known layouts whose first view has a
    // tag.
    return null;
  }

  /**
   * Maps a root tag string back to its layout id through LayoutTagIds. For
   * "layout/mine_item_rank_0" it returns the layout id of mine_item_rank. For null, for a tag not
   * in the map, or for a tag that differs only in case, it returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 before the map is touched. HashMap would accept a null key, but none is stored, so
    // a lookup would end in 0 as well.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer objects, so the result is tested for null before unboxing. Returning
    // tmpVal directly as an int for a missing tag would throw NullPointerException.
    Integer tmpVal = LayoutTagIds.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored under a property id in BrIdNames, for example "vm" for 18 and "_all"
   * for 0. There is no range check: ids outside 0 to 18, negative ones included, come back from
   * SparseArray.get as null, and that null is returned to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.namesById.get(localId);
    return tmpVal;
  }
}
