/*
 * Builds ARouter's route tables by hand from a flat array of path and class-name pairs. register
 * first adds ARouter's built-in arouter group and puts a provider entry that maps the
 * SerializationService interface to JsonSerializationService. It then loads each listed class,
 * groups the routes by the first path segment and hands each group to LogisticsCenter.
 * ApplicationInitializer calls register before ARouter.init, so the tables already exist when the
 * router starts.
 */
package app.core;

import android.app.Activity;
import android.app.Service;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;

import app.route.JsonSerializationService;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's ARouter route table (every @Route path and its class), registered before ARouter.init.
 * ARouter finds the tables of a build by scanning the APK's dex files, which a run on the JVM
 * (Robolectric) doesn't have, so the start code registers them itself. A class that is not part of
 * the build is left out; of two classes under one path, the first that loads is kept.
 */
public final class RouteRegistry {

    /** path, class name: pairs. */
    private static final String[] ROUTES = {
            "/app/json", "app.route.JsonSerializationService",
            "/chat/activity/addcommonword", "com.module.chat.page.AddCommonWordsActivity",
            "/chat/activity/usercommonword", "com.module.chat.page.UserCommonWordsActivity",
            "/chat/chat", "com.module.chat.page.ChatActivity",
            "/chat/fragment/chat", "com.module.chat.page.ChatFragment",
            "/chat/fragment/conversion", "com.module.chat.page.ConversationFragment",
            "/chat/fragment/message", "com.module.chat.page.MessageFragment",
            "/chat/gift", "com.module.chat.page.GiftActivity",
            "/chat/modifyOften", "com.module.chat.oftenphrase.OftenActivity",
            "/chat/search", "com.module.chat.page.SearchActivity",
            "/common/fragment/gift", "com.module.chat.page.GiftFragment",
            "/common/fragment/gift/backpack", "com.module.chat.page.GiftBackPackFragment",
            "/common/fragment/gift/pop", "com.module.chat.page.GiftPopFragment",
            "/common/fragment/gift/popitem", "com.module.chat.page.GiftItemFragment",
            "/dialog/chatup/reward", "com.module.chat.page.dialog.ChatUpRewardDialogActivity",
            "/dialog/lucky/gift", "com.module.chat.page.dialog.LuckyGiftDialogActivity",
            "/dialog/make/sweet", "com.module.chat.page.dialog.MakeSweetDialogActivity",
            "/dialog/system/male/reward", "com.module.chat.page.dialog.MaleReceiveRewardDialogActivity",
            "/dialog/system/male/reward/video", "com.module.chat.page.dialog.MaleReceiveVideoRewardDialogActivity",
            "/dialog/system/notification", "com.module.chat.page.dialog.NotificationDialogActivity",
            "/dialog/system/notification/level/change", "com.module.chat.page.dialog.LevelUpgradeDialogActivity",
            "/dynamic/CommentActivity", "com.module.dynamic.comment.CommentActivity",
            "/dynamic/DynamicDetailActivity", "com.module.dynamic.activity.DynamicDetailActivity",
            "/dynamic/DynamicMsgActivity", "com.module.dynamic.activity.DynamicMsgActivity",
            "/dynamic/LocationAddActivity", "com.module.dynamic.activity.LocationAddActivity",
            "/dynamic/PreviewImgActivity", "com.module.dynamic.activity.PreviewImgActivity",
            "/dynamic/PreviewVideoActivity", "com.module.dynamic.activity.PreviewVideoActivity",
            "/dynamic/ProfileDynamicActivity", "com.module.dynamic.activity.ProfileDynamicActivity",
            "/dynamic/PublishActivity", "com.module.dynamic.activity.PublishActivity",
            "/dynamic/fragment/HomeFragment", "com.module.dynamic.fragment.DynamicFragment",
            "/find/fragment/FriendFragment", "com.module.home.fragment.FriendFragment",
            "/find/fragment/HomeFragment", "com.module.home.fragment.HomeFragment",
            "/find/fragment/VideoFragment", "com.module.home.fragment.RecommendFragment",
            "/home/ShowImageActivity", "com.module.home.activity.ShowImgActivity",
            "/home/ShowVideoActivity", "com.module.home.activity.ShowVideoActivity",
            "/live/fragment//LiveFragment", "com.module.live.fragment.LiveFragment",
            "/main/MainActivity", "com.module.home.activity.MainActivity",
            "/main/TestActivity", "com.module.home.activity.TestActivity",
            "/match/MatchActivity", "com.module.match.activity.MatchActivity",
            "/match/MatchSuccessActivity", "com.module.match.activity.MatchSuccessActivity",
            "/match/PassiveCallingActivity", "com.module.match.activity.PassiveCallingActivity",
            "/match/PassiveVideoCallingActivity", "com.module.match.activity.PassiveVideoCallingActivity",
            "/match/PassiveVoiceCallingActivity", "com.module.match.activity.PassiveVoiceCallingActivity",
            "/match/PositiveCallingActivity", "com.module.match.activity.PositiveCallingActivity",
            "/match/PositiveVideoCallingActivity", "com.module.match.activity.PositiveVideoCallingActivity",
            "/match/PositiveVoiceCallingActivity", "com.module.match.activity.PositiveVoiceCallingActivity",
            "/match/SettlementPassiveActivity", "com.module.match.activity.SettlementPassiveActivity",
            "/match/SettlementPositiveActivity", "com.module.match.activity.SettlementPositiveActivity",
            "/match/VideoChatQiNiuActivity", "com.module.match.activity.VideoChatActivity",
            "/match/VoiceChatActivity", "com.module.match.activity.VoiceChatActivity",
            "/match/WaitActivity", "com.module.match.activity.WaitActivity",
            "/match/fragment//MatchFragment", "com.module.match.fragment.MatchFragment",
            "/message/accost/noreply", "com.module.chat.page.AccostNoReplyActivity",
            "/message/bulletin", "com.module.chat.page.BulletinMessageActivity",
            "/message/stranger", "com.module.chat.page.StrangerMsgActivity",
            "/message/stranger/detail", "com.module.chat.page.BulletinDetailActivity",
            "/message/system", "com.module.chat.page.OfficeMessageActivity",
            "/mine/AccostTemplateNewActivity", "com.module.mine.activity.AccostTemplateNewActivity",
            "/mine/AccountManager", "com.module.mine.activity.SettingAccountManagerActivity",
            "/mine/AwardCenterFemaleActivity", "com.module.mine.activity.AwardCenterFemaleActivity",
            "/mine/BeautyActivity", "com.module.mine.activity.BeautyActivity",
            "/mine/BindPhoneActivity", "com.module.mine.activity.BindPhoneActivity",
            "/mine/BlackList", "com.module.mine.activity.BlackListActivity",
            "/mine/BrowsedActivity", "com.module.mine.activity.BrowsedActivity",
            "/mine/CancelAccount", "com.module.mine.activity.AccountCancelActivity",
            "/mine/ChatUpTemplate", "com.module.mine.activity.ChatUpTemplateActivity",
            "/mine/CoinBillActivity", "com.module.mine.activity.CoinBillActivity",
            "/mine/CoinRechargeActivity", "com.module.mine.activity.CoinRechargeActivity",
            "/mine/ContractsActivity", "com.module.mine.activity.ContractsActivity",
            "/mine/DeviceInfoActivity", "com.module.mine.activity.DeviceInfoActivity",
            "/mine/DiamondActivity", "com.module.mine.activity.DiamondActivity",
            "/mine/DiamondBillActivity", "com.module.mine.activity.DiamondBillActivity",
            "/mine/EarningsActivity", "com.module.mine.activity.EarningsReportActivity",
            "/mine/EditAlbumActivity", "com.module.mine.activity.EditAlbumActivity",
            "/mine/EditAudioActivity", "com.module.mine.activity.EditAudioActivity",
            "/mine/EditGuildActivity", "com.module.mine.activity.EditGuildActivity",
            "/mine/EditNameActivity", "com.module.mine.activity.EditNameActivity",
            "/mine/EditPhotoActivity", "com.module.mine.activity.EditPhotoActivity",
            "/mine/EditRemarkActivity", "com.module.mine.activity.EditRemarkActivity",
            "/mine/EditSignActivity", "com.module.mine.activity.EditSignActivity",
            "/mine/EditVideoActivity", "com.module.mine.activity.EditVideoActivity",
            "/mine/ForgetPwd", "com.module.mine.activity.ForgetPwdActivity",
            "/mine/GiftDetailListActivity", "com.module.mine.activity.GiftDetailListActivity",
            "/mine/GiftPackageActivity", "com.module.mine.activity.GiftPackageActivity",
            "/mine/GiftPackageBillActivity", "com.module.mine.activity.GiftPackageBillActivity",
            "/mine/GiftReceiveListActivity", "com.module.mine.activity.GiftReceiveListActivity",
            "/mine/GiftSendListActivity", "com.module.mine.activity.GiftSendListActivity",
            "/mine/GuardActivity", "com.module.mine.activity.GuardActivity",
            "/mine/MessageSetting", "com.module.mine.activity.SettingMessageActivity",
            "/mine/MyPackageActivity", "com.module.mine.activity.MyPackageActivity",
            "/mine/MyVerifyActivity", "com.module.mine.activity.MyVerifyActivity",
            "/mine/ProfileActivity", "com.module.mine.activity.ProfileActivity",
            "/mine/ProfileOtherActivity", "com.module.mine.activity.ProfileOtherActivity",
            "/mine/ProfileSelfActivity", "com.module.mine.activity.ProfileSelfActivity",
            "/mine/RankList", "com.module.mine.activity.RankListActivity",
            "/mine/RankProfileActivity", "com.module.mine.activity.RankProfileActivity",
            "/mine/RankTotalActivity", "com.module.mine.activity.RankTotalActivity",
            "/mine/ReportActivity", "com.module.mine.activity.ReportActivity",
            "/mine/Setting/recharge", "com.module.mine.activity.SettingChargeActivity",
            "/mine/TagEditActivity", "com.module.mine.activity.TagEditActivity",
            "/mine/TeenMode", "com.module.mine.activity.TeenModeActivity",
            "/mine/TeenModePwd", "com.module.mine.activity.TeenModePwdActivity",
            "/mine/TrueLoveHouseActivity", "com.module.mine.activity.TrueLoveHouseActivity",
            "/mine/UserEditActivity", "com.module.mine.activity.UserEditActivity",
            "/mine/UserPhotoActivity", "com.module.mine.activity.UserPhotoActivity",
            "/mine/UserVideoActivity", "com.module.mine.activity.UserVideoActivity",
            "/mine/VerifyAuditActivity", "com.module.mine.activity.VerifyAuditActivity",
            "/mine/VerifyFaceActivity", "com.module.mine.activity.VerifyFaceActivity",
            "/mine/VerifyIDCardActivity", "com.module.mine.activity.VerifyIDCardActivity",
            "/mine/VerifyPhoneActivity", "com.module.mine.activity.VerifyPhoneActivity",
            "/mine/VerifyStartActivity", "com.module.mine.activity.VerifyFaceInputActivity",
            "/mine/VerifySubmitActivity", "com.module.mine.activity.VerifySubmitActivity",
            "/mine/VideoAlbumActivity", "com.module.mine.activity.VideoAlbumAddActivity",
            "/mine/VideoAlbumAuditActivity", "com.module.mine.activity.VideoAlbumAuditActivity",
            "/mine/VideoAlbumEditActivity", "com.module.mine.activity.VideoAlbumEditActivity",
            "/mine/VideoIntroAuditActivity", "com.module.mine.activity.VideoIntroAuditActivity",
            "/mine/VideoIntroHelpActivity", "com.module.mine.activity.VideoIntroHelpActivity",
            "/mine/VideoIntroPassActivity", "com.module.mine.activity.VideoIntroPassActivity",
            "/mine/VideoIntroUploadActivity", "com.module.mine.activity.VideoIntroUploadActivity",
            "/mine/fragment//ContractsFragment", "com.module.mine.fragment.ContractsFragment",
            "/mine/fragment//MineFragment", "com.module.mine.fragment.MineFragment",
            "/mine/setting", "com.module.mine.activity.SettingActivity",
            "/mine/teen/Notice", "com.module.mine.activity.TeenModeNoticeActivity",
            "/start/AdditionalActivity", "com.module.start.activity.AdditionalInfoActivity",
            "/start/GameWebViewActivity", "com.module.start.activity.GameWebViewActivity",
            "/start/LoginActivity", "com.module.start.activity.LoginActivity",
            "/start/TagAddActivity", "com.module.start.activity.TagAddActivity",
            "/start/WebViewActivity", "com.module.start.activity.WebViewActivity",
            "/start/splash", "com.module.start.activity.SplashActivity"
    };

    private RouteRegistry() {
    }

    /**
     * Reflection failures propagate: if LogisticsCenter has no registerProvider(IProviderGroup), a
     * NoSuchMethodException is thrown after the arouter group is added but before any app route
     * is.
     */
    public static void register() throws Exception {
        // ARouter's own services: interceptors and @Autowired injection are looked up by path
        LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        // Services looked up by their interface (SerializationService for object extras) are read
        // from the provider index, which the Gradle plugin fills through this private method.
        Method registerProvider = LogisticsCenter.class.getDeclaredMethod("registerProvider", IProviderGroup.class);
        // The method is private, so access checks must be lifted before invoke will run it.
        registerProvider.setAccessible(true);
        // The receiver is null because the method is static. The lambda stores one RouteMeta under
        // the SerializationService interface name: a PROVIDER at /app/json in group app, with no
        // parameter map and the same -1 and Integer.MIN_VALUE trailing values as the routes below.
        registerProvider.invoke(null, (IProviderGroup) providers -> providers.put(SerializationService.class.getName(),
                RouteMeta.build(RouteType.PROVIDER, JsonSerializationService.class, "/app/json", "app", null, -1, Integer.MIN_VALUE)));
        // LinkedHashMap keeps groups, and the routes in each group, in the order they first appear
        // in ROUTES.
        Map<String, Map<String, RouteMeta>> groups = new LinkedHashMap<>();
        // Steps by two because ROUTES alternates path and class name. An odd-length array would
        // make ROUTES[i + 1] throw ArrayIndexOutOfBoundsException on the last path.
        for (int i = 0; i < ROUTES.length; i += 2) {
            String path = ROUTES[i];
            // Declared before the try so the loaded class is still in scope after the catch.
            Class<?> destination;
            try {
                // Class.forName also runs the class's static initialiser. An initialiser that
                // fails throws an Error, which the ClassNotFoundException catch below does not
                // handle.
                destination = Class.forName(ROUTES[i + 1]);
            } catch (ClassNotFoundException e) {
                // A missing class drops only its own route; the remaining pairs still register.
                continue;
            }
            // The group is the text between the leading slash and the next slash:
            // "/mine/fragment//MineFragment" gives "mine" and "/start/splash" gives "start". A
            // path with no second slash makes indexOf return -1, and substring throws
            // StringIndexOutOfBoundsException.
            String group = path.substring(1, path.indexOf('/', 1));
            Map<String, RouteMeta> atlas = groups.get(group);
            // A null lookup means this is the group's first route, so its map is created here;
            // later routes of the same group reuse it.
            if (atlas == null) {
                atlas = new LinkedHashMap<>();
                groups.put(group, atlas);
            }
            if (!atlas.containsKey(path)) {
                // typeOf sets the route type that ARouter uses to decide how to open the
                // destination. Every meta carries no parameter map.
                atlas.put(path, RouteMeta.build(typeOf(destination), destination, path, group, null, -1, Integer.MIN_VALUE));
            }
        }
        // Each group's routes go to LogisticsCenter under the group's name, one call per group.
        for (Map.Entry<String, Map<String, RouteMeta>> group : groups.entrySet()) {
            // Held in a local so the lambda captures this group's map.
            Map<String, RouteMeta> routes = group.getValue();
            // The lambda is the route group, and its loadInto copies the prepared map into the
            // atlas that ARouter passes in.
            LogisticsCenter.addRouteGroupDynamic(group.getKey(), atlas -> atlas.putAll(routes));
        }
    }

    /**
     * Maps a destination class to a route type by checking Activity, then Service, then IProvider.
     * A class that matches none of these becomes FRAGMENT without any further check.
     */
    private static RouteType typeOf(Class<?> destination) {
        // The first match wins, so a class that is both a Service and an IProvider is typed
        // SERVICE.
        if (Activity.class.isAssignableFrom(destination)) {
            return RouteType.ACTIVITY;
        }
        if (Service.class.isAssignableFrom(destination)) {
            return RouteType.SERVICE;
        }
        // JsonSerializationService gets PROVIDER here, because SerializationService extends
        // IProvider.
        if (IProvider.class.isAssignableFrom(destination)) {
            return RouteType.PROVIDER;
        }
        return RouteType.FRAGMENT;
    }
}
