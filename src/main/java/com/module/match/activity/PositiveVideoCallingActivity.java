/*
 * Shows the caller's outgoing video-call screen for one target user and follows the call until it
 * is answered, refused or cancelled. initUI binds the user card and asks PositivePresenter to send
 * the invite. onInviteSent then records the call sid and stores chat-card details in the shared
 * VideoChatState. EventBus MsgResponse events for that sid either trigger loadRoomInfo, whose
 * onRoomInfo callback opens the video chat screen, or close the page. Back or the close icon
 * cancels the call through VideoChatActions and sets selfHungUp so later events are ignored.
 */
package com.module.match.activity;

import app.videochat.view.VideoChatInviteView;
import app.media2.ImageLoader;
import app.route.RouteNavigator;
import app.dialog.EventReporter;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.base.enums.CallType;
import com.lib.base.utils.StatusBarUtils;
import com.lib.base.utils.VibratorUtils;
import com.lib.common.base.BaseRxActivity;
import com.lib.common.bean.MsgResponse;
import com.lib.common.videochat.bean.SendVideoChatBean;
import com.lib.common.videochat.bean.VideoChatRoomBean;
import com.lib.common.videochat.bean.VideoChatUserInfoBean;
import com.module.match.R;
import com.module.match.databinding.MatchActivityPositiveVideoCallingBinding;
import com.module.match.presenter.PositivePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toast.ToastHelper;

import videochat.VideoChatActions;
import videochat.VideoChatState;

@Route(path = "/match/PositiveVideoCallingActivity")
public final class PositiveVideoCallingActivity
        extends BaseRxActivity<MatchActivityPositiveVideoCallingBinding, PositivePresenter>
        implements VideoChatInviteView {

    /**
     * Filled from the "userInfo" Intent extra; when it is null, initUI finishes without dialing.
     */
    @Autowired
    public VideoChatUserInfoBean userInfo;

    /**
     * Call id set by onInviteSent; it stays 0 until then, so status matching, cancel and log calls
     * made before that reply all use 0.
     */
    public long callSid;

    /**
     * Set once the user backs out so onEvent stops reacting to this call.
     */
    public boolean selfHungUp;

    @Override
    public int getLayoutRes() {
        return R.layout.match_activity_positive_video_calling;
    }

    @Override
    public void initClick() {
        // The close icon reuses back handling, so it also cancels the call.
        getMBinding().ivClose.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void initPresenter() {
        setMPresenter(new PositivePresenter());
        getMPresenter().attachView(this, this);
    }

    @Override
    public void initUI() {
        setStatus(true);
        StatusBarUtils.setPaddingSmart(this, getMBinding().rootView);

        // EventBus registration is what lets onEvent receive call status updates.
        registerEventBus();
        registerARouter();
        if (userInfo != null) {
            log("主叫拨号中页面：进入 拨打视频聊");

            bindUserInfo(userInfo);

            VideoChatState state = VideoChatState.INSTANCE;
            PositivePresenter presenter = getMPresenter();
            if (presenter != null) {
                // Dials with the video call type and the scene currently held in VideoChatState,
                // addressed to the target user id.
                presenter.sendVideoChatRequest(CallType.VIDEO.getValue(), state.getScene().getValue(), userInfo.getToUserId());
            }
        } else {
            log("主叫拨号中页面：进入 用户信息异常，关闭");
            finish();
        }
    }

    public final void bindUserInfo(VideoChatUserInfoBean userInfo) {
        String chatCover = userInfo.getChatCover();
        // Without a chat cover, the large cover image falls back to the profile picture.
        if (chatCover == null || chatCover.length() == 0) {
            ImageLoader.loadImageSized$default(getMBinding().ivCover, userInfo.getUserPic(), 0, 4, null);
        } else {
            ImageLoader.loadImageSized$default(getMBinding().ivCover, userInfo.getChatCover(), 0, 4, null);
        }
        ImageLoader.loadImage(getMBinding().ivHead, userInfo.getUserPic(), 40);
        getMBinding().tvName.setText(userInfo.getName());
        // Price is shown per minute with the coin unit appended, e.g. 50 becomes "50金币/分钟".
        getMBinding().tvPrice.setText(userInfo.getVideoChatPrice() + "金币/分钟");
        // Male users show a VIP badge and others a charm badge; each badge is hidden at level 0 or
        // below, but its level text is still set.
        if (userInfo.isMale()) {
            getMBinding().ivVip.setVisibility(userInfo.getVipLevel() > 0 ? View.VISIBLE : View.GONE);
            getMBinding().tvVipLevel.setText(String.valueOf(userInfo.getVipLevel()));
        } else {
            getMBinding().ivCharm.setVisibility(userInfo.getCharmLevel() > 0 ? View.VISIBLE : View.GONE);
            getMBinding().tvCharmLevel.setText(String.valueOf(userInfo.getCharmLevel()));
        }
        // The follow icon is only ever made visible here; for followed users it keeps the layout's
        // default visibility.
        if (!userInfo.isFollowed()) getMBinding().ivFollow.setVisibility(View.VISIBLE);
    }

    @Override
    public void onInviteSent(final SendVideoChatBean data) {
        log("主叫拨号中页面：拨打成功");

        this.callSid = data.getSid();

        VideoChatState state = VideoChatState.INSTANCE;
        boolean userCard = data.isUserCard();
        // Card flag, description and time are kept in the shared VideoChatState singleton, not on
        // this activity; a null description is stored as an empty string.
        state.setUserCard(userCard);
        String desc = data.getChatCardDesc();
        if (desc == null) desc = "";
        state.setChatCardDesc(desc);
        long time = data.getChatCardTime();
        state.setChatCardTime(time);

        if (userCard) {
            getMBinding().tvCard.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onInviteStatus(String msg) {
        // An invite failure shows the given message and closes the screen.
        log("主叫拨号中页面：拨打失败，关闭");
        ToastHelper.Instance.getInstance().show(msg);
        finish();
    }

    @Override
    public void onError(int code, String msg) {
        // Unlike an invite failure, a room-info failure leaves the screen open.
        log("主叫拨号中页面：房间信息获取失败-" + msg);
        ToastHelper.Instance.getInstance().show(msg);
    }

    public final void log(String msg) {
        // Every report carries the current callSid and the target user id, or null for the id when
        // userInfo is missing.
        EventReporter.report(EventReporter.instance, this.callSid, msg,
                userInfo != null ? Long.valueOf(userInfo.getToUserId()) : null, 0, 8, null);
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity; the flag and the cancel request follow
        // within the same call.
        super.onBackPressed();

        this.selfHungUp = true;
        VideoChatActions.INSTANCE.cancel(callSid, null);
        log("主叫拨号中页面：自己挂断");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        log("主叫拨号中页面：关闭");
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public final void onEvent(final MsgResponse msg) {
        // Late events are ignored once the user has hung up, so a closing screen neither loads a
        // room nor shows a toast.
        if (selfHungUp) return;
        if (msg.getValue() == null || msg.getValue().getParam() == null) return;

        if (msg.getType() == MsgResponse.TYPE_VIDEO_CHAT) {
            // 处理通话状态
            if (msg.getValue().getParam().getSid() != this.callSid) return;
            Integer code = msg.getValue().getCode();
            if (code != null) {
                // Only codes 301 and 303 are acted on: 301 fetches room info, which leads to
                // onRoomInfo, and 303 shows a busy toast and closes.
                if (code == 301) {
                    // 通话已接听
                    log("主叫拨号中页面：对方接听");
                    PositivePresenter presenter = getMPresenter();
                    if (presenter != null) {
                        presenter.loadRoomInfo(this.callSid);
                    }
                } else if (code == 303) {
                    log("主叫拨号中页面：对方没接");
                    ToastHelper.Instance.getInstance().show("对方在忙");
                    finish();
                }
            }
        }
    }

    @Override
    public void onRoomInfo(VideoChatRoomBean data) {
        log("主叫拨号中页面：获取房间信息成功，打开视频聊页面");
        String roomToken = data.getRoomToken();
        // A null room token is passed as an empty string, and a missing userInfo as target id 0.
        RouteNavigator.openVideoChatQiNiu(this.callSid, roomToken == null ? "" : roomToken,
                userInfo != null ? userInfo.getToUserId() : 0L, true);
        com.lib.base.utils.VibratorUtils.INSTANCE.vibrate(this);
        // Finishing after the hand-off keeps this calling screen from staying behind the chat
        // screen.
        finish();
    }

}
