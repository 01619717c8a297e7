/*
 * Drives the screen shown after a match: it loads both users' profiles and starts a video call to
 * the matched user 500 ms later. Once both profiles have bound, it shows them with entry
 * animations and a 60-second countdown whose end closes the screen. The call's sid becomes
 * sessionId, and EventBus video-chat messages are acted on only when their sid matches it. Code
 * 301 fetches room info through the presenter, and its onRoomInfo opens the video chat; code 303
 * closes the screen. Each step is reported through EventReporter with sessionId and userId.
 */
package com.module.match.activity;

import app.videochat.view.VideoChatRoomView;
import app.api.ChatApi;
import app.media2.ImageLoader;
import app.media2.ViewExtKt;
import app.network.ResponseTransformers;
import app.route.RouteNavigator;
import toast.ToastHelper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.base.user.UserHelper;
import com.lib.base.utils.AnimatorUtils;
import com.lib.base.utils.CountDownTimerInputUtils;
import com.lib.base.utils.StatusBarUtil;
import com.lib.common.base.BaseRxActivity;
import com.lib.common.bean.MsgParam;
import com.lib.common.bean.MsgResponse;
import com.lib.common.bean.UserInfoBean;
import com.lib.common.bean.Value;
import com.lib.common.eventbus.PayDialogCloseEvent;
import com.lib.common.videochat.bean.SendVideoChatBean;
import com.lib.common.videochat.bean.VideoChatBean;
import com.lib.common.videochat.bean.VideoChatRoomBean;
import com.lib.network.APIClient;
import com.module.match.R;
import com.module.match.databinding.MatchActivtiySuccessBinding;
import com.module.match.presenter.InTheCallPresenter;

import io.reactivex.rxjava3.core.Flowable;

import de.hdodenhof.circleimageview.CircleImageView;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import app.dialog.EventReporter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callback.ApiCallback;

import videochat.VideoChatActions;
import videochat.VideoChatCallback;
import videochat.VideoChatCaller;

/**
 * 匹配成功页面
 */
@Route(path = "/match/MatchSuccessActivity")
public final class MatchSuccessActivity extends BaseRxActivity<MatchActivtiySuccessBinding, InTheCallPresenter> implements VideoChatRoomView {

  /**
   * The matched user's id, read from the "userId" intent extra by the ARouter injector.
   */
  @Autowired
  public long userId;

  public VideoChatBean videoChatBean;

  /**
   * Stays 0 until startVideoCall succeeds; until then, video-chat messages are compared against 0
   * and reports carry 0. A redial replaces it with the new call's sid.
   */
  public long sessionId;

  /**
   * Both must be true before the profiles are shown and the countdown starts; a failed profile
   * request leaves its flag false, so that never happens.
   */
  public boolean isMyInfoLoaded;
  public boolean isOtherInfoLoaded;

  public CountDownTimerInputUtils countDownTimer;

  @Override
  public int getLayoutRes() {
    return R.layout.match_activtiy_success;
  }

  @Override
  public void initClick() {
    getMBinding().ivBack.setOnClickListener(v -> onBackPressed());
  }

  @Override
  public void initData() {
    loadUserInfo(true, UserHelper.getUserId());
    loadUserInfo(false, userId);

    // The countdown is only created here; bindUserInfo starts it once both profiles are bound.
    countDownTimer = new CountDownTimerInputUtils(60000L, 1000L, new CountDownTimerInputUtils.OnDownTimerListener() {
      @Override
      public void onDoing(int time) {
        getMBinding().tvTime.setText(time + "S");
      }

      @Override
      public void onFinish() {
        EventReporter.report(EventReporter.instance, sessionId, "速配成功页面：倒计时结束，关闭", userId, 0, 8, null);
        finish();
      }
    });

    // Dials the matched user 500 ms after setup, posted on the main looper rather than run at
    // once.
    new Handler(Looper.getMainLooper()).postDelayed(MatchSuccessActivity.this::startVideoCall, 500L);
  }

  /**
   * On success, stores the call data and takes sessionId from its sid; on error, shows the message
   * and closes. It is called again after a notification with code 511.
   */
  public final void startVideoCall() {
    EventReporter.report(EventReporter.instance, sessionId, "速配成功页面：发起视聊", userId, 0, 8, null);
    VideoChatCaller.startVideoChat(userId, new VideoChatCallback() {
      @Override
      public void onSuccess(VideoChatBean data) {
        MatchSuccessActivity.this.videoChatBean = data;
        SendVideoChatBean chatBean = MatchSuccessActivity.this.videoChatBean.getCallInfo();
        MatchSuccessActivity.this.setSessionId(chatBean.getSid());
      }

      @Override
      public void onError(String msg) {
        ToastHelper.Instance.get().showToast(msg);
        finish();
      }
    });
  }

  public final long getSessionId() {
    return sessionId;
  }

  @Override
  public void initPresenter() {
    setMPresenter(new InTheCallPresenter());
    getMPresenter().attachView(this, MatchSuccessActivity.this);
  }

  /**
   * isMine picks which side of the screen the result fills; the subscription is tied to
   * bindLifecycle() through AutoDispose, and a failure only shows a toast.
   */
  public final void loadUserInfo(final boolean isMine, long userId) {
    Flowable<UserInfoBean> flowable = APIClient.Companion.getInstance().createService(ChatApi.class)
            .userInfo(userId)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer());

    FlowableSubscribeProxy<UserInfoBean> discover = flowable.to(AutoDispose.autoDisposable(MatchSuccessActivity.this.bindLifecycle()));

    discover.subscribe(new ApiCallback<UserInfoBean>() {
      @Override
      public void failure(int code, String msg) {
        ToastHelper.Instance.get().showToast(msg);
      }

      @Override
      public void success(UserInfoBean data) {
        bindUserInfo(isMine, data);
      }
    });

  }

  @Override
  public void initUI() {
    setStatus(true);
    registerARouter();
    registerEventBus();
    StatusBarUtil.INSTANCE.setMarginSmart(this, getMBinding().ivBack);
    EventReporter.report(EventReporter.instance, sessionId, "速配成功页面：进入", userId, 0, 8, null);
  }

  public final void setSessionId(long sessionId) {
    this.sessionId = sessionId;
  }

  /**
   * Fills one side: a male shows his VIP level badge and a female her charm level badge, each
   * visible only when the level is above 0. The other user's name is also written to tvMatchName.
   */
  public final void bindUserInfo(boolean isMe, UserInfoBean data) {
    if (isMe) {
      CircleImageView ivHeadMe = getMBinding().ivHeadMe;
      ImageLoader.loadImage(ivHeadMe, data.getUserPic(), 40);

      getMBinding().tvNameMe.setText(data.getName());

      if (data.isMale()) {
        getMBinding().layoutVipMe.setVisibility(data.getVipLevel() > 0 ? View.VISIBLE : View.GONE);
        getMBinding().tvVipMe.setText(String.valueOf(data.getVipLevel()));
      } else {
        getMBinding().layoutCharmMe.setVisibility(data.getCharmLevel() > 0 ? View.VISIBLE : View.GONE);
        getMBinding().tvCharmMe.setText(String.valueOf(data.getCharmLevel()));
      }
      isMyInfoLoaded = true;

    } else {
      CircleImageView ivHeadOther = getMBinding().ivHeadOther;
      ImageLoader.loadImage(ivHeadOther, data.getUserPic(), 40);
      getMBinding().tvNameOther.setText(data.getName());
      getMBinding().tvMatchName.setText(data.getName());

      if (data.isMale()) {
        getMBinding().layoutVipOther.setVisibility(data.getVipLevel() > 0 ? View.VISIBLE : View.GONE);
        getMBinding().tvVipOther.setText(String.valueOf(data.getVipLevel()));
      } else {
        getMBinding().layoutCharmOther.setVisibility(data.getCharmLevel() > 0 ? View.VISIBLE : View.GONE);
        getMBinding().tvCharmOther.setText(String.valueOf(data.getCharmLevel()));
      }
      isOtherInfoLoaded = true;
    }

    // Runs when the second profile arrives, whichever side it is: it fades in the find layout,
    // starts the countdown, shows the timer and plays both entry animations.
    if (isMyInfoLoaded && isOtherInfoLoaded) {
      LinearLayoutCompat layoutFind = getMBinding().layoutFind;
      ViewExtKt.animateInDefault(layoutFind, R.anim.alpha_in_300, null, 0L, 6, null);
      if (countDownTimer != null) {
        countDownTimer.start();
      }
      LinearLayoutCompat layoutTime = getMBinding().layoutTime;
      ViewExtKt.show(layoutTime);
      showCallAnimation();
    }
  }

  //视聊动画
  public final void showCallAnimation() {

    // Each side starts its own entry animation and is then made visible; layoutOther uses
    // AnimationUtils directly and layoutMe goes through AnimatorUtils.
    getMBinding().layoutOther.startAnimation(AnimationUtils.loadAnimation(getMActivity(), R.anim.match_right_in_800));
    getMBinding().layoutOther.setVisibility(View.VISIBLE);
    AnimatorUtils utils = AnimatorUtils.INSTANCE;
    Activity activity = getMActivity();
    LinearLayoutCompat layoutMe = getMBinding().layoutMe;
    utils.animResToView(activity, layoutMe, R.anim.match_left_in_800);
    getMBinding().layoutMe.setVisibility(View.VISIBLE);
  }

  @Subscribe(threadMode = ThreadMode.POSTING)
  public final void onEvent(MsgResponse event) {
    Value vv = event.getValue();
    // Messages with no value or no param are dropped before the type switch, notifications
    // included.
    if (vv == null || vv.getParam() == null) {
      return;
    }
    if (isFinishing()) {
      return;
    }

    switch (event.getType()) {
      case MsgResponse.TYPE_VIDEO_CHAT:
        Value v = event.getValue();
        MsgParam param = v != null ? v.getParam() : null;
        if (param == null) {
          return;
        }
        // Only messages for the current call count; any others, including those from an earlier
        // call, are ignored.
        if (!(param != null && param.getSid() == sessionId)) {
          return;
        }
        Value value = event.getValue();
        Integer code = value != null ? value.getCode() : null;
        // Code 301 goes on to load room info; 303 reports, shows a toast and closes; any other
        // code is ignored.
        if (code == null || code != 301) {
          if (code != null && code == 303) {
            EventReporter.report(EventReporter.instance, sessionId, "速配成功页面：收到消息-303", userId, 0, 8, null);
            ToastHelper.Instance.get().showToast("对方在忙");
            finish();
          }
          return;
        }
        EventReporter.report(EventReporter.instance, sessionId, "速配成功页面：获取房间信息", userId, 0, 8, null);
        if (getMPresenter() != null) {
          // The room info result arrives in onRoomInfo.
          getMPresenter().loadRoomInfo(sessionId);
        }
        break;
      case MsgResponse.TYPE_NOTIFICATION:
        Value val = event.getValue();
        Integer notifyCode = val != null ? val.getCode() : null;
        // Only code 511 redials, through startVideoCall, which replaces sessionId.
        if (notifyCode == null || notifyCode != 511) {
          return;
        }
        EventReporter.report(EventReporter.instance, sessionId, "速配成功页面：用户充值成功后再次拨打匹配的对象", userId, 0, 8, null);
        startVideoCall();
    }
  }

  @Override
  public void onError2(int type, String failMsg) {
    // Failures are reported and shown, but the screen stays open.
    EventReporter.report(EventReporter.instance, sessionId, "速配成功页面：请求失败-" + failMsg, userId, 0, 8, null);
    ToastHelper.Instance.get().showToast(failMsg);
  }

  @Override
  public void onBackPressed() {
    EventReporter.report(EventReporter.instance, sessionId, "速配成功页面：点击返回", userId, 0, 8, null);
    // Cancels the call by sessionId and closes without calling super.onBackPressed.
    VideoChatActions.INSTANCE.cancel(sessionId, null);
    finish();
  }

  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(R.anim.anim_silent, R.anim.push_bottom_out);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancels the countdown so its onFinish cannot report and finish again after the screen is
    // gone.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    EventReporter.report(EventReporter.instance, sessionId, "速配成功页面：关闭", userId, 0, 8, null);
  }

  @Subscribe(threadMode = ThreadMode.POSTING)
  public final void onEvent(PayDialogCloseEvent event) {
    // Any payment-dialog close event closes this screen.
    finish();
  }

  @Override
  public void onRoomInfo(VideoChatRoomBean data) {
    EventReporter.report(EventReporter.instance, sessionId, "速配成功页面：获取房间信息成功，打开视频聊页面", userId, 0, 8, null);
    long roomId = sessionId;
    String room = data.getRoomToken();
    // A missing room token is passed on as an empty string, and sessionId serves as the room id.
    if (room == null) room = "";
    RouteNavigator.openVideoChatQiNiu(roomId, room, userId, true);
    finish();
  }
}
