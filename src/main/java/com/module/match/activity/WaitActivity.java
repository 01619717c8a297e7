/*
 * Shows the video chat waiting screen: the local camera preview, a countdown, face-detection hints
 * and the current user's price and level. All wait state lives in the shared VideoChatWaitManager
 * singleton. initUI registers this activity as its WaitUiCallback, and countdown text, face-state
 * changes and dismissal then come back through the callback methods. When isFloatingIn is true the
 * screen reattaches the manager's existing preview instead of starting a new one. Leaving goes
 * through cancelWait, minimizeWait or release, and the activity calls finish only in onDismiss or
 * after minimizing.
 */
package com.module.match.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.TextView;

import app.videochat.wait.VideoChatWaitManager;
import app.videochat.wait.WaitUiCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.base.user.UserHelper;
import com.lib.base.utils.LogUtils;
import com.lib.base.utils.StatusBarUtil;
import com.lib.common.base.BaseRxActivity;
import com.lib.common.base.IBasePresenter;
import com.lib.common.videochat.bean.VideoChatUserInfoBean;
import com.module.match.R;
import com.module.match.databinding.MatchActivtiyWaitBinding;

import app.dialog.FontLoader;

import app.base.DialogHelper;

import dialog.DialogBuilder;

import app.media2.ViewExtKt;
import app.media2.ImageLoader;

import app.route.RouteNavigator;

import videochat.EmptyUserInfoCallback;
import videochat.UserInfoRepository;

import toast.ToastHelper;

/**
 * 等待中页面
 */
@Route(path = "/match/WaitActivity")
public final class WaitActivity
        extends BaseRxActivity<MatchActivtiyWaitBinding, IBasePresenter<?>>
        implements WaitUiCallback {

    /**
     * Filled from the intent extra by the generated ARouter injector; true makes initUI reattach
     * the existing preview and skip the face-tip animation.
     */
    @Autowired
    public boolean isFloatingIn;

    @Override
    public int getLayoutRes() {
        return R.layout.match_activtiy_wait;
    }

    @Override
    public void initClick() {
        // Hang-up goes through the same path as the back key.
        getMBinding().ivHangUp.setOnClickListener(v -> onBackPressed());
        // The loading dialog stays up until release succeeds. The beauty screen then opens and the
        // wait is cancelled through onBackPressed, on the main thread (release reports on its own
        // thread).
        getMBinding().layoutBeauty.setOnClickListener(v -> {
            DialogHelper.showLoading(this);
            VideoChatWaitManager.Companion.getInstance().release(new VideoChatWaitManager.OnSuccessListener() {
                @Override
                public void onSuccess() {
                    runOnUiThread(() -> {
                        RouteNavigator.openBeauty();
                        dismissSimpleLoadingDialog();
                        onBackPressed();
                    });
                }
            });
        });

        getMBinding().ivFloat.setOnClickListener(v -> {
            // A null surface view aborts minimizing with a toast and leaves the screen open.
            if (VideoChatWaitManager.Companion.getInstance().getSurfaceView() == null) {
                ToastHelper.Instance.getInstance().showToast("小窗模式异常,请稍后再试");
                return;
            }
            // Overlay permission is checked only on API 23 and up, and below that the code
            // minimizes directly; without permission the settings dialog is shown and nothing is
            // minimized.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    showOverlayPermissionDialog();
                    return;
                }
            }
            // The wait is handed to the manager's minimize call before finish(), which closes the
            // screen without going through cancelWait.
            VideoChatWaitManager.Companion.getInstance().minimizeWait();
            finish();
        });
    }

    @Override
    public void initData() {
        // Loads the logged-in user's info; only onSuccess is overridden, so on failure the header
        // keeps its layout defaults.
        UserInfoRepository.INSTANCE.fetchUserInfoByUid(UserHelper.getUserId(),
                new EmptyUserInfoCallback() {
                    @Override
                    public void onSuccess(VideoChatUserInfoBean data) {
                        bindUserInfo(data);
                    }
                }
        );
    }

    @Override
    public void initUI() {
        // Keeps the display on for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setStatus(true);
        StatusBarUtil.INSTANCE.setMarginSmart(this, getMBinding().layoutTop);
        // isFloatingIn is tested below and must already hold the intent extra by then.
        registerARouter();
        FontLoader.INSTANCE.applyProtipoFont(getMBinding().tvTime);
        // Registered before any preview call, so face-state and countdown updates from the manager
        // land on this screen.
        VideoChatWaitManager.Companion.getInstance().setCallback(this);
        // Floating-in reuses the manager's current preview and attaches it to this container;
        // otherwise the container is set before startPreview is called.
        if (isFloatingIn) {
            VideoChatWaitManager.Companion.getInstance().attachPreview(false, getMBinding().localVideoViewContainer);
        } else {
            VideoChatWaitManager.Companion.getInstance().setContainer(getMBinding().localVideoViewContainer);
            VideoChatWaitManager.Companion.getInstance().startPreview();
        }
        /* 用于显示人脸提示 */
        if (!isFloatingIn) {
            // The face tip fades in and is faded out 4000 ms later on the main thread; floating-in
            // entries skip it.
            ViewExtKt.animateInDefault(getMBinding().tvFaceTip, R.anim.alpha_in_300, null, 0L, 6, null);
            new Handler(Looper.getMainLooper()).postDelayed(
                    () -> ViewExtKt.animateOutDefault(getMBinding().tvFaceTip, R.anim.alpha_out_300, null, 0L, 6, null),
                    4000);
        }
        /* 用于显示滚动文字 */
        getMBinding().tvOfficeTip
                .initScrollTextView(getWindowManager(), getString(R.string.match_wait_vc_tip), 2.0f);
        getMBinding().tvOfficeTip.startScroll();
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never finishes the activity directly; it only asks the
        // manager to cancel the wait.
        VideoChatWaitManager.Companion.getInstance().cancelWait();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("waitActivity 销毁");
    }

    @Override
    public void onDismiss() {
        // The manager's dismissal is the only callback that closes this screen.
        finish();
    }

    @Override
    public void onCountdownTick(String time) {
        getMBinding().tvTime.setText(time);
    }

    @Override
    public void onFaceStateChanged(boolean noFace) {
        // true fades the tip and wave view in, false fades both out.
        if (noFace) {
            ViewExtKt.animateInDefault(getMBinding().layoutTip, R.anim.alpha_in_300, null, 0L, 6, null);
            ViewExtKt.animateInDefault(getMBinding().waveView, R.anim.alpha_in_300, null, 0L, 6, null);
        } else {
            ViewExtKt.animateOutDefault(getMBinding().layoutTip, R.anim.alpha_out_300, null, 0L, 6, null);
            ViewExtKt.animateOutDefault(getMBinding().waveView, R.anim.alpha_out_300, null, 0L, 6, null);
        }
    }

    public final void bindUserInfo(VideoChatUserInfoBean data) {
        ImageLoader.loadImage(getMBinding().ivHead, data.getUserPic(), 40);
        getMBinding().tvName.setText(data.getName());
        // For example, a price of 30 shows as 30金币/分钟.
        getMBinding().tvGoldMinute.setText(data.getVideoChatPrice() + "金币/分钟");
        /* 豪 */
        if (data.isMale()) {
            ViewExtKt.show(getMBinding().layoutRiches);
            getMBinding().tvRichesTop.setText(String.valueOf(data.getVipLevel()));
        }
        /* 魅 */
        else {
            ViewExtKt.show(getMBinding().layoutCharm);
            getMBinding().tvCharmTop.setText(String.valueOf(data.getCharmLevel()));
        }
    }

    /**
     * 显示开启悬浮窗权限弹框
     */
    @SuppressLint("InlinedApi")
    public final void showOverlayPermissionDialog() {
        final DialogBuilder build = new DialogBuilder(this)
                .setLayout(com.lib.base.R.layout.dialog_permission_setting)
                .setDialogWidth(295);
        final Dialog dialog = build.build();
        final TextView mTvContent = build.getContentView().findViewById(com.lib.base.R.id.tv_content);
        final TextView mTvLeft = build.getContentView().findViewById(com.lib.base.R.id.tv_cancel);
        final TextView mTvRight = build.getContentView().findViewById(com.lib.base.R.id.tv_right);
        mTvContent.setText("此功能需要开启[悬浮窗]权限");
        mTvRight.setText("去设置");
        mTvRight.setOnClickListener(view -> {
            // Opens the system overlay-permission settings; the result is not awaited, so the user
            // must tap the float button again after granting.
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
            dialog.dismiss();
        });
        mTvLeft.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
