/*
 * Opens app screens and obtains fragment instances by building ARouter postcards from fixed path
 * strings, attaching extras under fixed key names, and navigating. The class holds no state of its
 * own. Its behaviour depends on its arguments and on a few shared sources read at call time: the
 * calling-in-progress flag, the logged-in user id, the config helper's URLs and the activity
 * stack's top activity. Many methods are thin aliases that forward to a core method. The overloads
 * taking an int mask replace chosen arguments with defaults before forwarding. Fragment getters
 * fall back to an empty Fragment, and openUrl turns a route string with a typed query into extras.
 */
package app.route;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.base.config.AppConfigHelper;
import com.lib.base.constant.AppConfig;
import com.lib.base.enums.CallType;
import com.lib.base.permissions.PermissionScene;
import com.lib.base.user.UserHelper;
import com.lib.base.utils.LogUtils;
import com.lib.common.R;
import com.lib.common.bean.CommentInfoBean;
import com.lib.common.bean.DynamicListBean;
import com.lib.common.bean.GiftUserInfoBean;
import com.lib.common.bean.UserInfoBean;
import com.lib.common.bean.VerifyIdBean;
import com.lib.common.videochat.bean.VideoChatBean;
import com.lib.common.videochat.bean.VideoChatUserInfoBean;
import com.lib.picture.zoom.model.ImgInfoBean;
import com.lib.room.entity.SystemMessageEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import app.activity.ActivityStack;
import app.login.FastLoginHelper;

import permission.PermissionHelper;
import permission.VideoChatPermissions;
import permission.PermissionCallback;


/**
 * 统一路由跳转导航类
 */
public final class RouteNavigator {

    /**
     * Single shared instance. Every member is static, so callers can use either the class or
     * INSTANCE, and the private constructor below keeps this the only instance.
     */
    public static final RouteNavigator INSTANCE = new RouteNavigator();

    private RouteNavigator() {
    }

    /**
     * 获取发现首页Fragment
     */
    public static final Fragment findHomeFragment() {
        // navigation() on a fragment route creates a new fragment instance and sets the extras as
        // its arguments. Each call yields a fresh instance, so a caller that needs the same
        // fragment again must keep a reference to it.
        Object object = ARouter.getInstance().build("/find/fragment/HomeFragment").navigation();
        // A null result, which ARouter gives when the path is not registered, falls back to a
        // blank Fragment. Callers therefore never receive null, and every fragment getter below
        // follows the same pattern.
        Fragment fragment = object == null ? new Fragment() : (Fragment) object;
        return fragment;
    }

    /**
     * 获取会话列表Fragment
     */
    public static final Fragment conversationFragment() {
        Object object = ARouter.getInstance().build("/chat/fragment/conversion").navigation();
        Fragment fragment = object == null ? new Fragment() : (Fragment) object;
        return fragment;
    }

    /**
     * 获取联系人Fragment
     */
    public static final Fragment contractsFragment(int scene, boolean isResumeRefreshInFirstPage) {
        // scene and isResumeRefreshInFirstPage become the fragment's arguments under exactly these
        // key names. Renaming a key here changes what the fragment receives.
        Object object = ARouter.getInstance().build("/mine/fragment//ContractsFragment")
                .withInt("scene", scene)
                .withBoolean("isResumeRefreshInFirstPage", isResumeRefreshInFirstPage).navigation();
        Fragment fragment = object == null ? new Fragment() : (Fragment) object;
        return fragment;
    }

    /**
     * Mask overload: bit 2 replaces isResumeRefreshInFirstPage with false, and scene always passes
     * through unchanged. Example: mask 2 with true forwards false; mask 0 forwards the value
     * given.
     */
    public static Fragment contractsFragment(int scene, boolean isResumeRefreshInFirstPage, int mask, Object marker) {
        return contractsFragment(scene, (mask & 2) != 0 ? false : isResumeRefreshInFirstPage);
    }

    /**
     * 获取消息Fragment
     */
    public static final Fragment messageFragment() {
        Object object = ARouter.getInstance().build("/chat/fragment/message").navigation();
        Fragment fragment = object == null ? new Fragment() : (Fragment) object;
        return fragment;
    }

    /**
     * 获取动态Fragment
     */
    public static final Fragment homeFragment() {
        Object object = ARouter.getInstance().build("/dynamic/fragment/HomeFragment").navigation();
        Fragment fragment = object == null ? new Fragment() : (Fragment) object;
        return fragment;
    }

    /**
     * 获取朋友Fragment
     */
    public static final Fragment friendFragment() {
        Object object = ARouter.getInstance().build("/find/fragment/FriendFragment").navigation();
        Fragment fragment = object == null ? new Fragment() : (Fragment) object;
        return fragment;
    }

    /**
     * 获取我的Fragment
     */
    public static final Fragment mineFragment() {
        Object object = ARouter.getInstance().build("/mine/fragment//MineFragment").navigation();
        Fragment fragment = object == null ? new Fragment() : (Fragment) object;
        return fragment;
    }

    /**
     * 破冰模板页面
     */
    public static final void openAccostTemplate() {
        ARouter.getInstance().build("/mine/AccostTemplateNewActivity").navigation();
    }

    /**
     * 主页面跳转
     */
    public static final void openMain(int pageType, int msgParams) {
        // pageType and msgParams travel as page_type and msg_param. Every tab shortcut further
        // down sends -1 for msg_param.
        ARouter.getInstance().build("/main/MainActivity")
                .withInt("page_type", pageType)
                .withInt("msg_param", msgParams)
                .navigation();
    }

    public static void openMain(int pageType, int msgParams, int mask, Object marker) {
        // Bit 1 resets pageType to 0 and bit 2 resets msgParams to -1, matching the no-argument
        // openMain(). Mask 3 therefore opens tab 0 with -1 whatever values were passed.
        openMain((mask & 1) != 0 ? 0 : pageType, (mask & 2) != 0 ? -1 : msgParams);
    }

    /**
     * 去登录
     */
    public static final Postcard loginPostcard() {
        // Returns the postcard unsent so the caller can add flags or extras first. Nothing opens
        // until the caller calls navigation on it.
        Postcard build = ARouter.getInstance().build("/start/LoginActivity");
        return build;
    }

    /**
     * 快捷登录
     */
    public static final void openFastLogin(Activity activity) {
        // A new FastLoginHelper bound to the given activity is made on every call and starts the
        // quick login flow immediately; no helper is kept between calls.
        new FastLoginHelper(activity).startFastLogin();
    }

    /**
     * 补充资料
     */
    public static final void openAdditional(String loginType, String registerToken, String account, String openName, String openHead, String unionid) {
        // registerToken is sent under the key token rather than its parameter name. The other five
        // values use their parameter names as keys.
        ARouter.getInstance().build("/start/AdditionalActivity")
                .withString("loginType", loginType)
                .withString("token", registerToken)
                .withString("account", account)
                .withString("openName", openName)
                .withString("openHead", openHead)
                .withString("unionid", unionid)
                .navigation();
    }

    public static void openAdditional(String loginType, String registerToken, String account, String openName, String openHead, String unionid, int mask, Object marker) {
        // Bits 8, 16 and 32 replace openName, openHead and unionid with empty strings; loginType,
        // registerToken and account always pass through. Example: mask 56 sends all three optional
        // values empty, the same as the three-argument overload.
        openAdditional(loginType, registerToken, account, (mask & 8) != 0 ? "" : openName, (mask & 16) != 0 ? "" : openHead, (mask & 32) != 0 ? "" : unionid);
    }

    /**
     * 基于uri跳转
     */
    public static final void openUrl(String contract) {
        // A null or empty string is ignored, so callers can pass an unset value without checking
        // it first.
        if (contract == null || contract.length() == 0) {
            return;
        }
        LogUtils.d("跳转地址：" + contract);
        // A string starting with http, matched case-sensitively, goes to openWebView instead of
        // the router. Any other string is treated as a route path.
        if (StringsKt.startsWith(contract, "http", false)) {
            openWebView(contract);
            return;
        }
        Postcard build;
        if (StringsKt.contains(contract, "?", false)) {
            // The path is everything before the first question mark. For
            // "/chat/chat?userId=42/datatype/long&chat_msg=1/datatype/int" it is "/chat/chat".
            String host = StringsKt.split(contract, new String[]{"?"}, false, 0).get(0);
            build = ARouter.getInstance().build(host);
            // Removing the path plus its question mark leaves the query, here
            // "userId=42/datatype/long&chat_msg=1/datatype/int".
            String query = StringsKt.replace(contract, host + "?", "", false);
            List<String> params;
            // A query with no ampersand becomes a one-element list, so the loop below handles one
            // parameter and several parameters the same way.
            if (StringsKt.contains(query, "&", false)) {
                params = StringsKt.split(query, new String[]{"&"}, false, 0);
            } else {
                params = new ArrayList<>();
                params.add(query);
            }
            // 参数格式：key=value/datatype/type
            for (String param : params) {
                // Parameters lacking either = or /datatype/ are skipped without a log line, so a
                // plain key=value pair never reaches the postcard.
                if (StringsKt.contains(param, "=", false) && StringsKt.contains(param, "/datatype/", false)) {
                    String key = StringsKt.split(param, new String[]{"="}, false, 0).get(0);
                    // The value part is the parameter with its key= prefix removed. For
                    // "userId=42/datatype/long" this gives "42/datatype/long", with key "userId".
                    String valueWithType = StringsKt.replace(param, StringsKt.split(param, new String[]{"="}, false, 0).get(0) + "=", "", false);
                    // Splitting on /datatype/ puts the value at index 0 and the type at index 1.
                    // The contains check above guarantees that index 1 exists.
                    String type = StringsKt.split(valueWithType, new String[]{"/datatype/"}, false, 0).get(1);
                    Locale locale = Locale.ROOT;
                    // Lower-casing with Locale.ROOT lets Int, INT and int all match the cases
                    // below, and avoids locale-specific case rules.
                    String lowerCase = type.toLowerCase(locale);
                    String value = StringsKt.split(valueWithType, new String[]{"/datatype/"}, false, 0).get(0);
                    // Only string, boolean, int and long are recognised; any other type adds no
                    // extra, though it is still logged below. parseBoolean turns anything but true
                    // (ignoring case) into false. parseInt and parseLong throw
                    // NumberFormatException on a non-numeric value, and the exception leaves
                    // openUrl before navigation happens.
                    switch (lowerCase) {
                        case "string":
                            build.withString(key, value);
                            break;
                        case "boolean":
                            build.withBoolean(key, Boolean.parseBoolean(value));
                            break;
                        case "int":
                            build.withInt(key, Integer.parseInt(value));
                            break;
                        case "long":
                            build.withLong(key, Long.parseLong(value));
                            break;
                    }
                    LogUtils.d("跳转参数：" + key + " = " + value + " (" + type + ')');
                }
            }
        } else {
            build = ARouter.getInstance().build(contract);
        }
        // Navigation runs once, after all extras are attached, both for a bare path and for a path
        // with a query.
        build.navigation();
    }

    /**
     * 跳转聊天
     */
    public static final Postcard chatPostcard(long toUserId) {
        // Returns an unsent postcard for the chat screen. Unlike openChat, it does not check the
        // calling flag and sets no transition.
        Postcard withLong = ARouter.getInstance().build("/chat/chat")
                .withLong("userId", toUserId);
        return withLong;
    }

    /**
     * 聊天Fragment
     */
    public static final Fragment chatFragment(long toUserId, int chatMsg) {
        // toUserId and chatMsg become the fragment arguments userId and chat_msg, the same keys
        // openChat sends to the chat activity.
        Object navigation = ARouter.getInstance().build("/chat/fragment/chat")
                .withLong("userId", toUserId)
                .withInt("chat_msg", chatMsg).navigation();
        Fragment fragment = navigation == null ? new Fragment() : (Fragment) navigation;
        return fragment;
    }

    /**
     * 聊天搜索
     */
    public static final void openChatSearch() {
        ARouter.getInstance().build("/chat/search").navigation();
    }

    /**
     * 跳转聊天
     */
    public static final void openChat(long toUserId, int chatMsg) {
        if (AppConfig.getCallingShow().get()) {//当前正在通话中 防止进入聊天
            return;
        }
        ARouter.getInstance().build("/chat/chat")
                .withLong("userId", toUserId)
                .withInt("chat_msg", chatMsg)
                .withTransition(
                        R.anim.push_right_in,
                        R.anim.push_left_out)
                .navigation();
    }

    public static void openChat(long toUserId, int chatMsg, int mask, Object marker) {
        // Bit 2 resets chatMsg to 0, the value openChat(long) also sends.
        openChat(toUserId, (mask & 2) != 0 ? 0 : chatMsg);
    }

    /**
     * 常用语修改页
     */
    public static final void openModifyOften() {
        ARouter.getInstance().build("/chat/modifyOften").navigation();
    }

    /**
     * 开始匹配页
     */
    public static final void openMatch(Activity activity) {
        // Navigating from the passed activity lets the bottom-in enter animation and the silent
        // exit animation run against it.
        ARouter.getInstance().build("/match/MatchActivity")
                .withTransition(
                        R.anim.push_bottom_in,
                        R.anim.anim_silent)
                .navigation(activity);
    }

    /**
     * 匹配成功页
     */
    public static final void openMatchSuccess(long userId) {
        // The screen opens from the top activity on the stack, so no Activity has to be passed in;
        // that activity also hosts the transition.
        ARouter.getInstance().build("/match/MatchSuccessActivity")
                .withLong("userId", userId)
                .withTransition(
                        R.anim.push_bottom_in,
                        R.anim.anim_silent)
                .navigation(ActivityStack.Companion.getInstance().getLastActivity());
    }

    /**
     * 无回复列表
     */
    public static final void openAccostNoReply() {
        ARouter.getInstance().build("/message/accost/noreply").navigation();
    }


    /**
     * 系统消息列表
     */
    public static final void openSystemMessage() {
        ARouter.getInstance().build("/message/system").navigation();
    }

    /**
     * 公告详情 (the detail screen reads it as its "bulletin_key" extra)
     */
    public static final void openBulletin(com.lib.room.entity.BulletinMessageEntity messageEntity) {
        // withObject converts the entity through ARouter's serialization service.
        // openStrangerDetail uses the same route and key with a SystemMessageEntity.
        ARouter.getInstance().build("/message/stranger/detail")
                .withObject("bulletin_key", messageEntity)
                .navigation();
    }

    /**
     * 查看单张图片
     */
    public static final void openImage(String url) {
        ArrayList<ImgInfoBean> images = new ArrayList<>();
        // The single url fills both image fields and the source location is an all-zero
        // ImgSrcLocBean. The list holds one entry, and index 0 selects it.
        images.add(new ImgInfoBean(url, url, new com.lib.picture.zoom.model.ImgSrcLocBean(0, 0, 0, 0)));
        openShowImages(images, 0);
    }

    /**
     * 陌生人详情
     */
    public static final void openStrangerDetail(SystemMessageEntity messageEntity) {
        ARouter.getInstance().build("/message/stranger/detail")
                .withObject("bulletin_key", messageEntity)
                .navigation();
    }

    /**
     * 联系人
     */
    public static final void openContracts(int scene) {
        // The scene value is sent under the key position. The fragment form, contractsFragment,
        // uses the key scene instead.
        ARouter.getInstance().build("/mine/ContractsActivity")
                .withInt("position", scene)
                .navigation(ActivityStack.Companion.getInstance().getLastActivity());
    }

    /**
     * 个人资料
     */
    public static final void openProfileSelf(long userId) {
        // An id of 0 is treated as no user, and nothing opens.
        if (userId == 0L) {
            return;
        }
        // The logged-in user's own id opens the self profile; any other id opens the other-user
        // profile. Example: with UserHelper.getUserId() returning 7, userId 7 goes to
        // ProfileSelfActivity and 8 goes to ProfileOtherActivity.
        ARouter.getInstance().build(userId == UserHelper.getUserId() ? "/mine/ProfileSelfActivity" : "/mine/ProfileOtherActivity")
                .withLong("userId", userId).navigation();
    }

    /**
     * 守护
     */
    public static final void openGuard(int type) {
        // type is sent under the key position; openGuardPurchase passes 0.
        ARouter.getInstance().build("/mine/GuardActivity")
                .withInt("position", type)
                .navigation();
    }

    /**
     * 用户资料动态页
     */
    public static final void openProfileDynamic(long userId, String userName) {
        ARouter.getInstance().build("/dynamic/ProfileDynamicActivity")
                .withLong("userId", userId)
                .withString("userName", userName)
                .navigation();
    }

    /**
     * 举报
     */
    public static final void openReport(long userId, String sceneId, String typeId, String typeName) {
        ARouter.getInstance().build("/mine/ReportActivity")
                .withLong("userId", userId)
                .withString("sceneId", sceneId)
                .withString("typeId", typeId)
                .withString("typeName", typeName)
                .navigation();
    }

    /**
     * 设置
     */
    public static final void openSetting() {
        ARouter.getInstance().build("/mine/setting").navigation();
    }

    /**
     * 钻石页
     */
    public static final void openDiamond(long diamond, int earningsRatio, boolean isCertification, boolean isBindPhoneNumber) {
        // All four values are passed through as given; this method does no checking of
        // certification or phone binding itself.
        ARouter.getInstance().build("/mine/DiamondActivity")
                .withLong("diamond", diamond)
                .withInt("earningsRatio", earningsRatio)
                .withBoolean("isCertification", isCertification)
                .withBoolean("isBindPhoneNumber", isBindPhoneNumber)
                .navigation();
    }

    /**
     * 充值
     */
    public static final void openRecharge() {
        ARouter.getInstance().build("/mine/Setting/recharge").navigation();
    }

    /**
     * 金币充值
     */
    public static final void openCoinRecharge() {
        ARouter.getInstance().build("/mine/CoinRechargeActivity").navigation();
    }

    /**
     * 常用语模版
     */
    public static final void openChatUpTemplate() {
        ARouter.getInstance().build("/mine/ChatUpTemplate").navigation();
    }

    /**
     * 评论
     */
    public static final void openComment(Activity activity, CommentInfoBean commentInfoBean) {
        // The bean goes through withSerializable, so CommentInfoBean must be Serializable. The
        // fade-in runs from the passed activity.
        ARouter.getInstance().build("/dynamic/CommentActivity")
                .withSerializable("commentInfoBean", commentInfoBean)
                .withTransition(
                        R.anim.alpha_in_300,
                        R.anim.anim_silent)
                .navigation(activity);
    }

    /**
     * 预览图片
     */
    public static final void openPreviewImg(int position) {
        ARouter.getInstance().build("/dynamic/PreviewImgActivity")
                .withInt("position", position)
                .navigation();
    }

    /**
     * 预览大图
     */
    public static final void openShowImages(ArrayList<ImgInfoBean> draggableImageListVO, int position) {
        // The list is sent with withObject under draggableImages and the start index under index.
        // withTransition(0, 0) gives no animation, and the top activity is the source context.
        ARouter.getInstance().build("/home/ShowImageActivity")
                .withObject("draggableImages", draggableImageListVO)
                .withInt("index", position)
                .withTransition(0, 0)
                .navigation(ActivityStack.Companion.getInstance().getLastActivity());
    }

    /**
     * 预览视频
     */
    public static final void openShowVideo(String imgUrl, String videoUrl) {
        // The scale-in transition runs from the top activity; toVideoPlayer and toVideoPlay both
        // forward here.
        ARouter.getInstance().build("/home/ShowVideoActivity")
                .withString("coverUrl", imgUrl)
                .withString("videoUrl", videoUrl)
                .withTransition(
                        R.anim.scale_in,
                        R.anim.anim_silent)
                .navigation(ActivityStack.Companion.getInstance().getLastActivity());
    }

    /**
     * 预览视频
     */
    public static final void openPreviewVideo(String videoUrl) {
        ARouter.getInstance().build("/dynamic/PreviewVideoActivity")
                .withString("videoUrl", videoUrl)
                .navigation();
    }

    /**
     * 浏览页
     */
    public static final void openBrowsed(int position) {
        // position is sent under its own name, and the screen opens from the top activity.
        ARouter.getInstance().build("/mine/BrowsedActivity")
                .withInt("position", position)
                .navigation(ActivityStack.Companion.getInstance().getLastActivity());
    }

    public static void openBrowsed(int position, int mask, Object marker) {
        // Bit 1 resets position to 0.
        openBrowsed((mask & 1) != 0 ? 0 : position);
    }

    /**
     * 上传视频介绍
     */
    public static final void openVideoIntroUpload() {
        ARouter.getInstance().build("/mine/VideoIntroUploadActivity").navigation();
    }

    /**
     * 开通视频介绍教程
     */
    public static final void openVideoIntroHelp() {
        ARouter.getInstance().build("/mine/VideoIntroHelpActivity").navigation();
    }

    /**
     * web
     */
    public static final void openWebView(String url) {
        // Null or empty urls are ignored, and so is any url that contains no http anywhere.
        // openRule, openHelpCenter, openSupport and openTrueLoveExchange depend on this to do
        // nothing when their config value is blank.
        if (url == null || url.length() == 0) {
            return;
        }
        if (StringsKt.contains(url, "http", false)) {
            ARouter.getInstance().build("/start/WebViewActivity")
                    .withString("url", url)
                    .navigation();
        }
    }

    /**
     * 礼物Fragment
     */
    public static final Fragment giftFragment(long toUserKey, int sourceKey) {
        // to_user_key and source_key are the argument names the gift fragment receives.
        // giftPopFragment sends the same pair to a different route.
        Object object = ARouter.getInstance().build("/common/fragment/gift")
                .withLong("to_user_key", toUserKey)
                .withInt("source_key", sourceKey).navigation();
        Fragment fragment = object == null ? new Fragment() : (Fragment) object;
        return fragment;
    }

    /**
     * 消息设置
     */
    public static final void openMessageSetting() {
        ARouter.getInstance().build("/mine/MessageSetting").navigation();
    }

    /**
     * 账号管理
     */
    public static final void openAccountManager() {
        ARouter.getInstance().build("/mine/AccountManager").navigation();
    }

    /**
     * 注销账号
     */
    public static final void openCancelAccount() {
        ARouter.getInstance().build("/mine/CancelAccount").navigation();
    }

    /**
     * 排行榜
     */
    public static final void openRankTotal(int position) {
        ARouter.getInstance().build("/mine/RankTotalActivity").withInt("position", position).navigation();
    }

    /**
     * 排行个人页
     */
    public static final void openRankProfile(boolean isMale, long userId) {
        ARouter.getInstance().build("/mine/RankProfileActivity")
                .withBoolean("isMale", isMale)
                .withLong("userId", userId).navigation();
    }

    /**
     * 用户个人相册编辑
     */
    public static final void openEditAlbum() {
        ARouter.getInstance().build("/mine/EditAlbumActivity").navigation();
    }

    /**
     * 视频介绍审核
     */
    public static final void openVideoIntroAudit(String coverUrl, String videoUrl) {
        ARouter.getInstance().build("/mine/VideoIntroAuditActivity")
                .withString("coverUrl", coverUrl)
                .withString("videoUrl", videoUrl)
                .navigation();
    }

    /**
     * 唤起礼物列表
     */
    public static final Fragment giftPopFragment(long toUserKey, int sourceKey) {
        Object object = ARouter.getInstance().build("/common/fragment/gift/pop")
                .withLong("to_user_key", toUserKey)
                .withInt("source_key", sourceKey).navigation();
        Fragment fragment = object == null ? new Fragment() : (Fragment) object;
        return fragment;
    }

    /**
     * 礼物背包
     */
    public static final Fragment backpackFragment() {
        Object object = ARouter.getInstance().build("/common/fragment/gift/backpack").navigation();
        Fragment fragment = object == null ? new Fragment() : (Fragment) object;
        return fragment;
    }

    /**
     * 收礼列表
     */
    public static final void openGiftReceiveList(GiftUserInfoBean userInfo) {
        // userInfo goes as a Serializable extra; toReceiveGiftList forwards here, and
        // openGiftSendList does the same for the send list.
        ARouter.getInstance().build("/mine/GiftReceiveListActivity")
                .withSerializable("userInfo", userInfo)
                .navigation();
    }

    /**
     * 送礼列表
     */
    public static final void openGiftSendList(GiftUserInfoBean userInfo) {
        ARouter.getInstance().build("/mine/GiftSendListActivity")
                .withSerializable("userInfo", userInfo)
                .navigation();
    }

    /**
     * 情侣屋
     */
    public static final void openTrueLoveHouse(long toUserId) {
        ARouter.getInstance().build("/mine/TrueLoveHouseActivity")
                .withLong("toUserId", toUserId)
                .navigation();
    }

    /**
     * 礼物明细
     */
    public static final void openGiftDetailList(long userId, boolean isSendList, int type, String typeName) {
        ARouter.getInstance().build("/mine/GiftDetailListActivity")
                .withLong("userId", userId)
                .withBoolean("isSendList", isSendList)
                .withInt("type", type)
                .withString("typeName", typeName)
                .navigation();
    }

    /**
     * 我的背包
     */
    public static final void openMyPackage() {
        ARouter.getInstance().build("/mine/MyPackageActivity")
                .navigation();
    }

    /**
     * 礼包账单
     */
    public static final void openGiftPackageBill() {
        ARouter.getInstance().build("/mine/GiftPackageBillActivity")
                .navigation();
    }

    /**
     * 钻石账单
     */
    public static final void openDiamondBill(int position) {
        // position is sent under chosePosition, while the other screens here use the key position.
        ARouter.getInstance().build("/mine/DiamondBillActivity")
                .withInt("chosePosition", position)
                .navigation();
    }

    public static void openDiamondBill(int position, int mask, Object marker) {
        // Bit 1 resets position to 0.
        openDiamondBill((mask & 1) != 0 ? 0 : position);
    }

    /**
     * 礼包
     */
    public static final void openGiftPackage() {
        ARouter.getInstance().build("/mine/GiftPackageActivity").navigation();
    }

    /**
     * 打开美颜
     */
    public static final void openBeauty() {
        // Permissions are requested against the top activity for the beauty scene. The beauty
        // screen is opened only inside onSuccess, so this call never opens it directly.
        PermissionHelper.INSTANCE.requestPermissions(ActivityStack.Companion
                .getInstance().getLastActivity(), PermissionScene.BEAUTY,
                VideoChatPermissions.getVideoChatPermission(),
                new PermissionCallback() {
                    @Override
                    public void onSuccess() {
                        ARouter.getInstance().build("/mine/BeautyActivity").navigation();
                    }
                });
    }

    /**
     * 用户相册
     */
    public static final void openUserPhoto(long userId) {
        ARouter.getInstance().build("/mine/UserPhotoActivity").withLong("userId", userId).navigation();
    }

    public static final void openTeenMode() {
        ARouter.getInstance().build("/mine/TeenMode").navigation();
    }

    /**
     * 青少年模式须知
     */
    public static final void openTeenNotice() {
        ARouter.getInstance().build("/mine/teen/Notice").navigation();
    }

    /**
     * 编辑标签
     */
    public static final void openTagEdit() {
        ARouter.getInstance().build("/mine/TagEditActivity").navigation();
    }

    /**
     * 资料审核
     */
    public static final void openVerifyAudit(VerifyIdBean data) {
        ARouter.getInstance().build("/mine/VerifyAuditActivity").withSerializable("data", data).navigation();
    }

    /**
     * 个人认证
     */
    public static final void openMyVerify() {
        ARouter.getInstance().build("/mine/MyVerifyActivity").navigation();
    }

    /**
     * 设备管理
     */
    public static final void openDeviceInfo() {
        ARouter.getInstance().build("/mine/DeviceInfoActivity").navigation();
    }

    /**
     * 收益页
     */
    public static final void openEarnings() {
        ARouter.getInstance().build("/mine/EarningsActivity").navigation();
    }

    /**
     * 动态消息
     */
    public static final void openDynamicMsg() {
        ARouter.getInstance().build("/dynamic/DynamicMsgActivity").navigation();
    }

    /**
     * 添加位置
     */
    public static final void openLocationAdd() {
        ARouter.getInstance().build("/dynamic/LocationAddActivity").navigation();
    }

    /**
     * 发布
     */
    public static final void openPublish(Activity activity) {
        // Opens from the given activity so the bottom-in animation runs against it.
        ARouter.getInstance().build("/dynamic/PublishActivity")
                .withTransition(
                        R.anim.push_bottom_in,
                        R.anim.anim_silent)
                .navigation(activity);
    }

    /**
     * 动态详情
     */
    public static final void openDynamicDetail(DynamicListBean dynamicBean, boolean isCommentOpen) {
        // isCommentOpen and the Serializable bean are the two extras. openDynamicDetailById uses
        // the same route but sends only dynamicId, so the screen receives either the bean or the
        // id.
        ARouter.getInstance().build("/dynamic/DynamicDetailActivity")
                .withBoolean("isCommentOpen", isCommentOpen)
                .withSerializable("dynamicBean", dynamicBean).navigation();
    }

    public static void openDynamicDetail(DynamicListBean dynamicListBean, boolean isCommentOpen, int mask, Object marker) {
        // Bit 2 resets isCommentOpen to false, and the bean always passes through.
        openDynamicDetail(dynamicListBean, (mask & 2) != 0 ? false : isCommentOpen);
    }

    /**
     * 动态详情
     */
    public static final void openDynamicDetailById(String dynamicId) {
        ARouter.getInstance().build("/dynamic/DynamicDetailActivity").withString("dynamicId", dynamicId).navigation();
    }

    /**
     * 编辑资料
     */
    public static final void openUserEdit(UserInfoBean userInfoBean, boolean openHeadEdit) {
        // openHeadEdit is autoboxed to a Boolean for withSerializable. userInfoBean may be null,
        // which is what openUserEdit() sends.
        ARouter.getInstance().build("/mine/UserEditActivity")
                .withSerializable("openHeadEdit", openHeadEdit)
                .withSerializable("userInfo", userInfoBean).navigation();
    }

    public static void openUserEdit(UserInfoBean userInfoBean, boolean openHeadEdit, int mask, Object marker) {
        // Bit 1 drops the passed bean and sends null; bit 2 resets openHeadEdit to false.
        if ((mask & 1) != 0) {
            userInfoBean = null;
        }
        openUserEdit(userInfoBean, (mask & 2) != 0 ? false : openHeadEdit);
    }

    /**
     * 编辑备注
     */
    public static final void openEditRemark(long userId, String userName) {
        ARouter.getInstance().build("/mine/EditRemarkActivity")
                .withLong("userId", userId)
                .withString("userName", userName).navigation();
    }

    /**
     * 昵称
     */
    public static final void openEditName(String userName) {
        ARouter.getInstance().build("/mine/EditNameActivity").withString("userName", userName).navigation();
    }

    /**
     * 生活照
     */
    public static final void openEditPhoto() {
        ARouter.getInstance().build("/mine/EditPhotoActivity").navigation();
    }

    /**
     * 公会信息
     */
    public static final void openEditGuild() {
        ARouter.getInstance().build("/mine/EditGuildActivity").navigation();
    }

    /**
     * 个性标签新增
     */
    public static final void openTagAdd(int gender) {
        ARouter.getInstance().build("/start/TagAddActivity").withInt("gender", gender).navigation();
    }

    /**
     * 心动弹窗
     */
    public static final void openSweetDialog(String fromUserPic, String toUserPic, int sweetLevel, String privilegePic, String privilegeTitle, String privilegeDes) {
        ARouter.getInstance().build("/dialog/make/sweet")
                .withString("fromUserPic", fromUserPic)
                .withString("toUserPic", toUserPic)
                .withInt("sweetLevel", sweetLevel)
                .withString("privilegePic", privilegePic)
                .withString("privilegeTitle", privilegeTitle)
                .withString("privilegeDes", privilegeDes)
                .navigation();
    }

    /**
     * 签名
     */
    public static final void openEditSign(String userSign) {
        ARouter.getInstance().build("/mine/EditSignActivity").withString("userSign", userSign).navigation();
    }

    /**
     * 录音
     */
    public static final void openEditAudio() {
        ARouter.getInstance().build("/mine/EditAudioActivity").navigation();
    }

    /**
     * 视频相册
     */
    public static final void openVideoAlbum() {
        ARouter.getInstance().build("/mine/VideoAlbumActivity").navigation();
    }

    /**
     * 等待页
     */
    public static final void openVideoWait(boolean isFloatingIn) {
        // The same permission gate as openBeauty, but for the video scene. isFloatingIn is
        // captured by the callback and sent only when the request succeeds.
        PermissionHelper.INSTANCE.requestPermissions(ActivityStack.Companion
                .getInstance().getLastActivity(), PermissionScene.VIDEO,
                VideoChatPermissions.getVideoChatPermission(),
                new PermissionCallback() {
                    @Override
                    public void onSuccess() {
                        ARouter.getInstance().build("/match/WaitActivity")
                                .withBoolean("isFloatingIn", isFloatingIn).navigation();
                    }
                });
    }

    /**
     * 视频相册审核
     */
    public static final void openVideoAlbumAudit(String mediaUri) {
        ARouter.getInstance().build("/mine/VideoAlbumAuditActivity").withString("userPic", mediaUri).navigation();
    }

    /**
     * 视频相册编辑
     */
    public static final void openVideoAlbumEdit(String mediaUri, int isVideo) {
        // isVideo is sent under the key state; toVideoAlbumResult passes its status through this
        // parameter.
        ARouter.getInstance().build("/mine/VideoAlbumEditActivity")
                .withString("userPic", mediaUri)
                .withInt("state", isVideo)
                .navigation();
    }

    /**
     * 打开认证开始页
     */
    public static final void openVerifyStart(String faceImg) {
        ARouter.getInstance().build("/mine/VerifyStartActivity").withString("faceImg", faceImg).navigation();
    }

    /**
     * 活体认证
     */
    public static final void openVerifyFace(String liveLic) {
        ARouter.getInstance().build("/mine/VerifyFaceActivity").withString("liveLic", liveLic).navigation();
    }

    /**
     * 认证提交页
     */
    public static final void openVerifySubmit() {
        ARouter.getInstance().build("/mine/VerifySubmitActivity").navigation();
    }

    /**
     * 身份认证页
     */
    public static final void openVerifyIdCard() {
        ARouter.getInstance().build("/mine/VerifyIDCardActivity").navigation();
    }

    /**
     * 搭讪奖励弹窗
     */
    public static final void openChatUpRewardDialog(String content, long rewardDiamond) {
        ARouter.getInstance().build("/dialog/chatup/reward")
                .withString("content", content)
                .withLong("reward_diamond", rewardDiamond).navigation();
    }

    /**
     * 系统通知--等级提升
     */
    public static final void openLevelChangeDialog(int level, int levelType, boolean auto, long time) {
        ARouter.getInstance().build("/dialog/system/notification/level/change")
                .withInt("level", level)
                .withInt("levelType", levelType)
                .withBoolean("auto", auto)
                .withLong("time", time).navigation();
    }

    public static void openLevelChangeDialog(int level, int levelType, boolean auto, long time, int mask, Object marker) {
        // Bit 4 resets auto to false and bit 8 sets time to 3000, while level and levelType always
        // pass through. Example: mask 12 sends auto false and time 3000.
        openLevelChangeDialog(level, levelType, (mask & 4) != 0 ? false : auto, (mask & 8) != 0 ? 3000L : time);
    }

    /**
     * 系统通知--男性奖励弹窗
     */
    public static final void openMaleRewardDialog(long coin, String content, boolean isVideo, boolean auto, long time) {
        // isVideo is sent under the key wasVideo, not isVideo.
        ARouter.getInstance().build("/dialog/system/male/reward")
                .withLong("coin", coin)
                .withString("content", content)
                .withBoolean("wasVideo", isVideo)
                .withBoolean("auto", auto)
                .withLong("time", time)
                .navigation();
    }

    public static void openMaleRewardDialog(long coin, String content, boolean isVideo, boolean auto, long time, int mask, Object marker) {
        // Bits 4, 8 and 16 set isVideo, auto and time to false, false and 3000; coin and content
        // always pass through.
        if ((mask & 4) != 0) {
            isVideo = false;
        }
        if ((mask & 8) != 0) {
            auto = false;
        }
        if ((mask & 16) != 0) {
            time = 3000;
        }
        openMaleRewardDialog(coin, content, isVideo, auto, time);
    }

    public static final void openVoiceChat(long sid, String roomToken, long userId, boolean isPositive, boolean isFloatingIn, boolean isFloatingInOverride) {
        // isFloatingIn only decides how the screen opens: true opens from the top activity with no
        // animation, and false uses the router's default context. The isFloatingIn extra is always
        // taken from isFloatingInOverride. Example: (true, false) opens without animation but
        // sends false.
        if (isFloatingIn) {
            ARouter.getInstance().build("/match/VoiceChatActivity")
                    .withLong("sid", sid)
                    .withString("roomToken", roomToken)
                    .withLong("userId", userId)
                    .withBoolean("isPositive", isPositive)
                    .withBoolean("isFloatingIn", isFloatingInOverride)
                    .withTransition(0, 0)
                    .navigation(ActivityStack.Companion.getInstance().getLastActivity());
        } else {
            ARouter.getInstance().build("/match/VoiceChatActivity")
                    .withLong("sid", sid)
                    .withString("roomToken", roomToken)
                    .withLong("userId", userId)
                    .withBoolean("isPositive", isPositive)
                    .withBoolean("isFloatingIn", isFloatingInOverride)
                    .navigation();
        }
    }

    public static void openVoiceChat(long sid, String roomToken, long userId, boolean isPositive, boolean isFloatingIn, boolean isFloatingInOverride, int mask, Object marker) {
        // Bits 16 and 32 reset isFloatingIn and isFloatingInOverride to false, which is also what
        // the four-argument overload sends.
        openVoiceChat(sid, roomToken, userId, isPositive, (mask & 16) != 0 ? false : isFloatingIn, (mask & 32) != 0 ? false : isFloatingInOverride);
    }

    public static final void openVideoChatQiNiu(long sid, String roomToken, long userId, boolean isPositive) {
        // sid, roomToken, userId and isPositive are sent under their own names. openVideoChat and
        // startVideoChat reach this method with the peer's id.
        ARouter.getInstance().build("/match/VideoChatQiNiuActivity")
                .withLong("sid", sid)
                .withString("roomToken", roomToken)
                .withLong("userId", userId)
                .withBoolean("isPositive", isPositive)
                .navigation();
    }

    public static final void openPassiveCalling(CallType callType, long sid, VideoChatUserInfoBean userInfo) {
        // CallType.VIDEO selects the video calling screen; any other value, including null,
        // selects the voice one.
        String string = callType == CallType.VIDEO ?
                "/match/PassiveVideoCallingActivity" :
                "/match/PassiveVoiceCallingActivity";
        // The passive screen opens from the top activity with a scale-in animation, while
        // openPositiveCalling uses plain navigation with no transition.
        ARouter.getInstance().build(string)
                .withLong("sid", sid)
                .withSerializable("userInfo", userInfo)
                .withTransition(
                        R.anim.scale_in,
                        R.anim.anim_silent)
                .navigation(ActivityStack.Companion.getInstance().getLastActivity());
    }

    public static final void openPositiveCalling(CallType callType, VideoChatUserInfoBean userInfo) {
        String string = callType == CallType.VIDEO ?
                "/match/PositiveVideoCallingActivity" :
                "/match/PositiveVoiceCallingActivity";
        ARouter.getInstance().build(string)
                .withSerializable("userInfo", userInfo)
                .navigation();
    }

    public static final void openSettlementPassive(long sid, long userId) {
        // The passive and positive settlement methods differ only in route. Both open from the top
        // activity with the bottom-in animation.
        ARouter.getInstance().build("/match/SettlementPassiveActivity")
                .withLong("sid", sid)
                .withLong("userId", userId)
                .withTransition(
                        R.anim.push_bottom_in,
                        R.anim.anim_silent)
                .navigation(ActivityStack.Companion.getInstance().getLastActivity());
    }

    public static final void openSettlementPositive(long sid, long userId) {
        ARouter.getInstance().build("/match/SettlementPositiveActivity")
                .withLong("sid", sid)
                .withLong("userId", userId)
                .withTransition(
                        R.anim.push_bottom_in,
                        R.anim.anim_silent)
                .navigation(ActivityStack.Companion.getInstance().getLastActivity());
    }

    public static final void openGameWebView(String url) {
        // The same null, empty and http checks as openWebView, routed to the game web view
        // instead.
        if (url == null || url.length() == 0) {
            return;
        }
        if (StringsKt.contains(url, "http", false)) {
            ARouter.getInstance().build("/start/GameWebViewActivity")
                    .withString("url", url)
                    .navigation();
        }
    }

    /**
     * 账单
     */
    public static final void openCoinBill(boolean isChoseGiftAllowance) {
        ARouter.getInstance().build("/mine/CoinBillActivity")
                .withBoolean("isChoseGiftAllowance", isChoseGiftAllowance)
                .navigation();
    }

    public static void openCoinBill(boolean isChoseGiftAllowance, int mask, Object marker) {
        // Bit 1 resets isChoseGiftAllowance to false, the value openCoinRecord also sends.
        if ((mask & 1) != 0) {
            isChoseGiftAllowance = false;
        }
        openCoinBill(isChoseGiftAllowance);
    }

    /**
     * 设置密码
     */
    public static final void openForgetPwd(int pwdType) {
        ARouter.getInstance().build("/mine/ForgetPwd").withInt("pwd_type", pwdType).navigation();
    }

    public static void openForgetPwd(int pwdType, int mask, Object marker) {
        // Bit 1 resets pwdType to 0; toForgotPassword and openPasswordSettings send 0 directly.
        openForgetPwd((mask & 1) != 0 ? 0 : pwdType);
    }

    /**
     * 设置密码
     */
    public static final void openTeenModePwd(int pwdType, String lastPwd) {
        // lastPwd is sent as last_pwd and may be null. Every shortcut below except
        // openResetPassword passes null.
        ARouter.getInstance().build("/mine/TeenModePwd").withInt("pwd_type", pwdType).withString("last_pwd", lastPwd).navigation();
    }

    public static void openTeenModePwd(int pwdType, String lastPwd, int mask, Object marker) {
        // Bit 1 resets pwdType to 0 and bit 2 sets lastPwd to null.
        openTeenModePwd((mask & 1) != 0 ? 0 : pwdType, (mask & 2) != 0 ? null : lastPwd);
    }

    /**
     * 绑定手机号
     */
    public static final void openBindPhone(int bindType) {
        ARouter.getInstance().build("/mine/BindPhoneActivity").withInt("bind_type", bindType).navigation();
    }

    public static void openBindPhone(int bindType, int mask, Object marker) {
        // Bit 1 resets bindType to 0; openBindMobile and openBindPhone() also send 0.
        openBindPhone((mask & 1) != 0 ? 0 : bindType);
    }

    /**
     * 黑名单
     */
    public static final void openBlackList() {
        ARouter.getInstance().build("/mine/BlackList").navigation();
    }

    /**
     * 一键登录弹窗（启动页、退出登录、注销账号后）
     */
    public static final void openPopup(Activity activity) {
        // Delegates to openFastLogin, so a new FastLoginHelper starts on each call.
        openFastLogin(activity);
    }

    /**
     * 首页第一个tab
     */
    public static final void openHomeTab() {
        openMain(0, -1);
    }

    /**
     * 首页指定tab
     */
    public static final void openMainTab(int pageType) {
        openMain(pageType, -1);
    }

    /**
     * 青少年模式退出后回到首页指定tab
     */
    public static final void openTeenModeMain(int pageType) {
        openMain(pageType, -1);
    }

    public static final void openMain() {
        openMain(0, -1);
    }

    public static final void openMain(int pageType) {
        openMain(pageType, -1);
    }

    /**
     * 青少年模式遮罩：输入密码（pwd_type 4 = 验证后关闭青少年模式）
     */
    public static final void openNotifyPage(int pwdType) {
        openTeenModePwd(pwdType, null);
    }

    /**
     * 青少年模式页底部：输入密码（pwd_type 4 = 验证后关闭青少年模式）
     */
    public static final void openTab(int pwdType) {
        openTeenModePwd(pwdType, null);
    }

    /**
     * 青少年模式密码页：0 设置，3 验证后开启，4 验证后关闭
     */
    public static final void toTeenModePassword(int pwdType) {
        openTeenModePwd(pwdType, null);
    }

    public static final void toTeenModePassword() {
        openTeenModePwd(0, null);
    }

    /**
     * 短信验证通过后重新设置青少年模式密码
     */
    public static final void openResetPassword(int pwdType, String lastPwd) {
        openTeenModePwd(pwdType, lastPwd);
    }

    public static void openResetPassword(int pwdType, String lastPwd, int mask, Object marker) {
        // Bits 1 and 2 reset pwdType to 0 and lastPwd to null before forwarding to
        // openTeenModePwd.
        openResetPassword((mask & 1) != 0 ? 0 : pwdType, (mask & 2) != 0 ? null : lastPwd);
    }

    /**
     * 忘记青少年模式密码
     */
    public static final void toForgotPassword() {
        openForgetPwd(0);
    }

    public static final void openPasswordSettings() {
        openForgetPwd(0);
    }

    /**
     * 用户资料
     */
    public static final void openUserDetail(long userId) {
        // Forwards to openProfileSelf, so userId 0 does nothing and the logged-in id opens the
        // self profile.
        openProfileSelf(userId);
    }

    public static final void toUserDetail(long userId) {
        openProfileSelf(userId);
    }

    /**
     * 动态消息
     */
    public static final void openMessage() {
        openDynamicMsg();
    }

    public static final void openPublishPage() {
        openDynamicMsg();
    }

    /**
     * 动态详情并展开评论
     */
    public static final void openDynamicComment(DynamicListBean dynamicBean, boolean isCommentOpen) {
        // isCommentOpen passes through unchanged; the single-argument openDynamicDetail sends
        // false.
        openDynamicDetail(dynamicBean, isCommentOpen);
    }

    public static final void openDynamicDetail(DynamicListBean dynamicBean) {
        openDynamicDetail(dynamicBean, false);
    }

    /**
     * 金币记录
     */
    public static final void openCoinRecord() {
        openCoinBill(false);
    }

    /**
     * 提现规则
     */
    public static final void openRule() {
        // The url is read from the config helper at call time. Through openWebView, an empty value
        // or one without http opens nothing.
        openWebView(AppConfigHelper.INSTANCE.getWithDrawIntro());
    }

    /**
     * 帮助中心（客服）
     */
    public static final void openHelpCenter() {
        openWebView(AppConfigHelper.INSTANCE.getQQCustomerServiceUrl());
    }

    /**
     * 联系客服
     */
    public static final void openSupport() {
        openWebView(AppConfigHelper.INSTANCE.getQQCustomerServiceUrl());
    }

    /**
     * 情侣屋亲密度兑换说明
     */
    public static final void openTrueLoveExchange(long toUserId) {
        // toUserId is converted to its decimal string before the config helper builds the url.
        openWebView(AppConfigHelper.INSTANCE.getIntimateIntroUrl(String.valueOf(toUserId)));
    }

    /**
     * 编辑资料
     */
    public static final void openEditInfo(UserInfoBean userInfoBean) {
        openUserEdit(userInfoBean, false);
    }

    public static final void openUserEdit() {
        // Sends a null bean with head editing off.
        openUserEdit(null, false);
    }

    /**
     * 编辑资料并打开头像编辑
     */
    public static final void openEditAvatar(UserInfoBean userInfoBean, boolean openHeadEdit) {
        openUserEdit(userInfoBean, openHeadEdit);
    }

    /**
     * Defaults overload: bit 1 sets userInfoBean to null and bit 2 sets openHeadEdit to false.
     */
    public static void openEditAvatar(UserInfoBean userInfoBean, boolean openHeadEdit, int mask, Object marker) {
        openEditAvatar((mask & 1) != 0 ? null : userInfoBean, (mask & 2) != 0 ? false : openHeadEdit);
    }

    public static final void toEditName(String userName) {
        openEditName(userName);
    }

    public static final void toEditSign(String userSign) {
        openEditSign(userSign);
    }

    /**
     * 上传视频相册
     */
    public static final void toUploadVideoAlbum() {
        openVideoAlbum();
    }

    public static final void toVideoAlbumReview(String coverPic) {
        openVideoAlbumAudit(coverPic);
    }

    public static final void toVideoAlbumResult(String coverPic, int status) {
        openVideoAlbumEdit(coverPic, status);
    }

    /**
     * 编辑相册封面
     */
    public static final void toCoverPage() {
        openEditAlbum();
    }

    /**
     * 视频介绍说明
     */
    public static final void toTipPage() {
        openVideoIntroHelp();
    }

    public static final void toVideoPlayer(String imgUrl, String videoUrl) {
        openShowVideo(imgUrl, videoUrl);
    }

    /**
     * 手机号验证
     */
    public static final void openMobileVerify() {
        ARouter.getInstance().build("/mine/VerifyPhoneActivity").navigation();
    }

    /**
     * 绑定手机号
     */
    public static final void openBindMobile() {
        openBindPhone(0);
    }

    public static final void openBindPhone() {
        openBindPhone(0);
    }

    /**
     * 守护：全部守护已开通时查看我守护的
     */
    public static final void openGuardPurchase(long guardId) {
        openGuard(0);
    }

    /**
     * 情侣屋
     */
    public static final void toLoveHouse(long houseId) {
        openTrueLoveHouse(houseId);
    }

    /**
     * 幸运礼物中奖弹窗
     */
    public static final void openLuckyMessage(long rewardGold, String giftName) {
        // rewardGold is sent under the key giftReward.
        ARouter.getInstance().build("/dialog/lucky/gift")
                .withLong("giftReward", rewardGold)
                .withString("giftName", giftName)
                .navigation();
    }

    /**
     * 系统通知弹窗
     */
    public static final void openNotificationDialog(String content, boolean auto, long time) {
        ARouter.getInstance().build("/dialog/system/notification")
                .withString("content", content)
                .withBoolean("auto", auto)
                .withLong("time", time)
                .navigation();
    }

    public static final void openChat(long toUserId) {
        // Sends chatMsg 0, the same value the mask overload substitutes.
        openChat(toUserId, 0);
    }

    public static final void chatFragment(long toUserId) {
        // Opens the chat activity and returns no fragment. It goes through openChat, so the
        // calling check still applies.
        openChat(toUserId);
    }

    public static final Fragment contractsFragment(int scene) {
        // isResumeRefreshInFirstPage defaults to false here.
        return contractsFragment(scene, false);
    }

    public static final void openAdditional(String loginType, String registerToken, String account) {
        openAdditional(loginType, registerToken, account, "", "", "");
    }

    public static final void openVoiceChat(long sid, String roomToken, long userId, boolean isPositive) {
        openVoiceChat(sid, roomToken, userId, isPositive, false, false);
    }

    /* Names the screens call under the navigator aliases (AppNavigator, VerifyNavigator): the route
       each screen's @Route declares. */

    public static final void openWebPage(String url) {
        openWebView(url);
    }

    public static final void toWebView(String url) {
        openWebView(url);
    }

    public static final Fragment createGiftFragment(long toUserKey, int sourceKey) {
        return giftFragment(toUserKey, sourceKey);
    }

    /** The profile route is chosen by id (self or other), not by gender. */
    public static final void openUserProfile(long userId, boolean isMale) {
        openProfileSelf(userId);
    }

    /** The video chat room for a call whose peer is userInfo. */
    public static final void openVideoChat(long sid, String roomToken, VideoChatUserInfoBean userInfo, boolean isPositive) {
        // userInfo must not be null, because its getToUserId supplies the peer id passed on as
        // userId.
        openVideoChatQiNiu(sid, roomToken, userInfo.getToUserId(), isPositive);
    }

    public static final void startVideoChat(long sid, String roomToken, VideoChatUserInfoBean userInfo, boolean isPositive) {
        openVideoChat(sid, roomToken, userInfo, isPositive);
    }

    /** A random match found userId: the match success screen places the call. */
    public static final void startVideoChat(long userId) {
        openMatchSuccess(userId);
    }

    /** The calling screen for a call already placed (call info and the callee's info). */
    public static final void toVideoChat(VideoChatBean videoChatBean) {
        // The whole VideoChatBean is sent as one Serializable extra, on a route separate from the
        // two screens openPositiveCalling chooses between by call type.
        ARouter.getInstance().build("/match/PositiveCallingActivity")
                .withSerializable("videoChatBean", videoChatBean)
                .navigation();
    }

    public static final void startVerify(VerifyIdBean data) {
        openVerifyAudit(data);
    }

    public static final void toEditInfo(UserInfoBean userInfoBean) {
        openEditInfo(userInfoBean);
    }

    public static final void toVideoPlay(String imgUrl, String videoUrl) {
        openShowVideo(imgUrl, videoUrl);
    }

    public static final void toContributionRank(boolean isMale, long userId) {
        openRankProfile(isMale, userId);
    }

    public static final void toPrivatePhoto(long userId) {
        openUserPhoto(userId);
    }

    public static final void toPrivateVideo(long userId) {
        // Uses the same userId extra as openUserPhoto, on the video route.
        ARouter.getInstance().build("/mine/UserVideoActivity").withLong("userId", userId).navigation();
    }

    public static final void toSendGiftList(GiftUserInfoBean userInfo) {
        openGiftSendList(userInfo);
    }

    public static final void toReceiveGiftList(GiftUserInfoBean userInfo) {
        openGiftReceiveList(userInfo);
    }

    /** The gift panel screen for toUserId (source keeps the screen's default). */
    public static final void toGiftPanel(long toUserId) {
        ARouter.getInstance().build("/chat/gift").withLong("to_user_key", toUserId).navigation();
    }

    public static final void toMainTab(int pageType) {
        openMainTab(pageType);
    }

    public static final void toMyVideo() {
        openVideoAlbum();
    }

    /** The live list, on the route LiveFragment declares ("/live/fragment//LiveFragment"). */
    public static final Fragment getLiveFragment() {
        Object object = ARouter.getInstance().build("/live/fragment//LiveFragment").navigation();
        return object == null ? new Fragment() : (Fragment) object;
    }

    /** The coin bill; the female tasks open it on its gift-allowance tab. */
    public static final void toMyGold(Activity activity, boolean isChoseGiftAllowance) {
        // Unlike openCoinBill, this opens the screen from the given activity rather than the
        // router's default context.
        ARouter.getInstance().build("/mine/CoinBillActivity")
                .withBoolean("isChoseGiftAllowance", isChoseGiftAllowance)
                .navigation(activity);
    }

    /** Edits a greeting template's remark (its name in the list) on the remark screen. */
    public static final void openModify(com.lib.common.bean.ChatUpTemplateBean template) {
        // Reuses the remark screen and adds templateId next to the userName key that
        // openEditRemark also uses, here carrying the template's remark. No userId is sent, and
        // template must not be null.
        ARouter.getInstance().build("/mine/EditRemarkActivity")
                .withLong("templateId", template.getTemplateId())
                .withString("userName", template.getRemark()).navigation();
    }
}
