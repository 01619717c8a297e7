/*
 * Screen that shows the other user's details for a video call and waits for call events. initView
 * reads the call sid and the user details from videoChatBean and fills in the cover, avatar, name,
 * price, level and follow views. The cancel button and the back key both cancel the call by that
 * sid. EventBus messages of type 3 for the same sid decide what happens next: code 301 asks
 * InTheCallPresenter for the room, and onRoomInfo then opens the video chat and finishes; code 303
 * shows a toast and finishes. initView must run first, or callSid stays 0.
 */
package com.module.match.activity;

import android.view.View;
import android.widget.ImageView;

import videochat.VideoChatActions;
import videochat.VideoChatState;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.base.utils.StatusBarUtils;
import com.lib.common.base.BaseRxActivity;
import com.lib.common.base.IBasePresenter;
import com.lib.common.bean.MsgParam;
import com.lib.common.bean.MsgResponse;
import com.lib.common.bean.Value;
import com.lib.common.videochat.bean.SendVideoChatBean;
import com.lib.common.videochat.bean.VideoChatBean;
import com.lib.common.videochat.bean.VideoChatRoomBean;
import com.lib.common.videochat.bean.VideoChatUserInfoBean;
import com.module.match.R$drawable;
import com.module.match.R$layout;
import com.module.match.databinding.MatchActivityPositiveCallingBinding;
import com.module.match.presenter.InTheCallPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import toast.ToastHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;

import app.route.RouteNavigator;
import app.media2.ImageLoader;
import app.videochat.view.VideoChatRoomView;

@Route(path = "/match/PositiveCallingActivity")
public final class PositiveCallingActivity
    extends BaseRxActivity<MatchActivityPositiveCallingBinding, InTheCallPresenter>
    implements VideoChatRoomView {

  /**
   * Filled from the launching intent by PositiveCallingActivity$$ARouter$$Autowired.inject.
   */
  @Autowired
  public VideoChatBean videoChatBean;
  /**
   * Sid of the call, copied from the call info in initView and 0 before that.
   */
  public long callSid;

  @Override
  public int getLayoutId() {
    return R$layout.match_activity_positive_calling;
  }

  /**
   * The cancel button goes through onBackClick to onBackPressed, so tapping it also cancels the
   * call by callSid.
   */
  @Override
  public void initListener() {
    ((MatchActivityPositiveCallingBinding)
        getMBinding())
        .ivCancel
        .setOnClickListener(
            view ->
                onBackClick(
                    PositiveCallingActivity.this, view));
  }

  /**
   * Static target of the cancel listener; it receives the activity explicitly and runs its back
   * handling.
   */
  public static final void onBackClick(PositiveCallingActivity positiveCallingActivity, View view) {
    Intrinsics.e(positiveCallingActivity, "this$0");
    positiveCallingActivity.onBackPressed();
  }

  @Override
  public void initPresenter() {
    // The new presenter is read back through getPresenter and cast, so setPresenter must come
    // first; checkNotNull throws if the getter returns null.
    setPresenter(new InTheCallPresenter());
    IBasePresenter presenter = this.getPresenter();
    Intrinsics.checkNotNull(presenter);
    InTheCallPresenter que = (InTheCallPresenter) presenter;
    que.attachView(this, this);
  }

  @Override
  public void initView() {
    setTranslucentStatusBar(true);
    StatusBarUtils.setPaddingSmart(this, ((MatchActivityPositiveCallingBinding) getMBinding()).clRoot);
    registerEventBus();
    initWindow();
    VideoChatBean videoChatBean = this.videoChatBean;
    // These checkNotNull calls throw if the bean, its call info or its user info is missing, so
    // the screen cannot start without a complete videoChatBean.
    Intrinsics.checkNotNull(videoChatBean);
        SendVideoChatBean callInfo = videoChatBean.getCallInfo();
    Intrinsics.checkNotNull(callInfo);
        // callSid is what onBackPressed cancels and what onEvent compares incoming messages
        // against.
        this.callSid = callInfo.getSid();
    VideoChatState portConfig =VideoChatState.INSTANCE;
        // viewExtra (the chat card) is shown only when the placed call uses one; otherwise it keeps
        // its layout visibility.
        if (portConfig.isUserCard()) {
            ((MatchActivityPositiveCallingBinding) getMBinding()).viewExtra.setVisibility(View.VISIBLE);
        }
    VideoChatBean videoChatBean2 = this.videoChatBean;
    Intrinsics.checkNotNull(videoChatBean2);
        VideoChatUserInfoBean userInfo = videoChatBean2.getUserInfo();
    Intrinsics.checkNotNull(userInfo);
        showUserInfo(userInfo);
  }

  public final void showUserInfo(VideoChatUserInfoBean bean) {
        String cover = bean.getChatCover();

        PositiveCallingActivity activity = this;
        ImageView imageView = ((MatchActivityPositiveCallingBinding) activity.getMBinding()).ivCover;
    Intrinsics.d(imageView, "mBinding.ivCover");

        ImageLoader.loadImage(activity, cover, imageView);

        String userPic = bean.getUserPic();
        CircleImageView circleImageView = ((MatchActivityPositiveCallingBinding) activity.getMBinding()).ivHead;
    Intrinsics.d(circleImageView, "mBinding.ivHead");

        ImageLoader.loadAvatar(activity, userPic, circleImageView);

        ((MatchActivityPositiveCallingBinding) activity.getMBinding()).tvName.setText(bean.getName());

        // The price text is the numeric price followed by a fixed unit suffix; for example, a
        // price of 30 gives "30" plus that suffix.
        StringBuilder sb = new StringBuilder();
        sb.append(bean.getVideoChatPrice());
        sb.append("金币/分钟");
        ((MatchActivityPositiveCallingBinding) activity.getMBinding()).tvPrice.setText(sb.toString());
        // 0 is View.VISIBLE: a male user gets the male badge with the VIP level, and anyone else
        // gets the female badge with the charm level.
        if (bean.isMale()) {
            ((MatchActivityPositiveCallingBinding) activity.getMBinding()).fViewMale.setVisibility(0);
            ((MatchActivityPositiveCallingBinding) activity.getMBinding()).tvVipLevel.setText(String.valueOf(bean.getVipLevel()));
        } else {
            ((MatchActivityPositiveCallingBinding) activity.getMBinding()).fViewFemale.setVisibility(0);
            ((MatchActivityPositiveCallingBinding) activity.getMBinding()).tvCharmLevel.setText(String.valueOf(bean.getCharmLevel()));
        }
        // The follow view is shown only for users who are not yet followed; otherwise it keeps its
        // layout visibility.
        if (!bean.isFollowed()) {
            ((MatchActivityPositiveCallingBinding) activity.getMBinding()).mViewFollow.setVisibility(0);
        }
        ((MatchActivityPositiveCallingBinding) activity.getMBinding()).ivCover
                .setImageResource(bean.isMale() ? R$drawable.def_cover_male : R$drawable.def_cover_female);
  }

  @Override
  public void onBackPressed() {
    // The call is cancelled after the back handling runs, with no callback.
    super.onBackPressed();
    VideoChatActions.INSTANCE.cancel(this.callSid, null);
  }

  /**
   * With POSTING, EventBus delivers on whichever thread posted the message.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public final void onEvent(MsgResponse msg) {
    Intrinsics.e(msg, "msg");
    Value value = msg.getValue();
    // Messages without a value or a param are dropped before the type is checked.
    if ((value != null ? value.getParam() : null) == null) {
      return;
    }
    // Only type 3 messages for this call are handled. For example, type 3 with a sid equal to
    // callSid and code 301 leads to requestRoom(callSid), code 303 shows a toast and finishes, and
    // any other code is ignored.
    if (msg.getType() == 3) {
      Value value1 = msg.getValue();
      boolean sameCall = false;
      if (value1 != null) {
        MsgParam param = value1.getParam();
        if (param != null && param.getSid() == callSid) {
          sameCall = true;
        }
      }
      if (!sameCall) {
        return;
      }
      Value value2 = msg.getValue();
      Integer number = value2 != null ? value2.getCode() : null;
      if (number != null && number.intValue() == 301) {
        InTheCallPresenter presenter = (InTheCallPresenter) this.getPresenter();
        // If no presenter is set, a 301 message does nothing.
        if (presenter != null) {
          presenter.requestRoom(callSid);
        }
      } else if (number != null && number.intValue() == 303) {
        ToastHelper.Companion.getInstance().show("对方在忙");
        finish();
      }
    }
  }

  @Override
  public void onRoomInfo(VideoChatRoomBean data) {
    Intrinsics.e(data, "data");
    // The room token is turned into a string with String.valueOf and passed to RouteNavigator
    // together with the call sid and the user info; this screen then finishes.
    RouteNavigator.startVideoChat(
        this.callSid,
        String.valueOf(data.getRoomToken()),
        this.videoChatBean.getUserInfo(),
        true);
    finish();
  }

  @Override
  public void onError2(int errorCode, String msg) {
    Intrinsics.e(msg, "msg");
    // An error only shows its message; the screen stays open and the call is not cancelled.
    ToastHelper.Companion.getInstance().show(msg);
  }
}
