/*
 * Base fragment that inflates a data-binding layout and ties an optional presenter to the fragment
 * lifecycle. It also offers template hooks for setup and for visibility. onViewCreated runs the
 * setup hooks in a fixed order. Resume, pause and hide changes all lead into two visibility hooks.
 * Teardown detaches the presenter, unbinds the binding, closes the loading dialog and unregisters
 * from EventBus.
 */
package com.lib.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.lib.base.widget.SimpleLoadingDialog;

import app.mvp.BaseView;

import app.media2.LifecycleScopes;

import kotlin.jvm.internal.Intrinsics;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public abstract class BaseFragment<B extends ViewDataBinding, P extends IBasePresenter<?>> extends Fragment implements BaseView {
    public B mBinding;
    public Activity mActivity;
    private boolean isPaused;// 用为保存界面不可见时的状态（onPause）
    /**
     * Stays false until the first onResume has run, so the first resume does not count as the
     * fragment being shown again.
     */
    private boolean isInited;
    private P mPresenter;
    private SimpleLoadingDialog loadingDialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects ARouter-annotated fields before any view is created, so they are ready for the
        // setup hooks.
        ARouter.getInstance().inject(this);
    }

    public final autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider bindLifecycle() {
        return LifecycleScopes.scopeProvider(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        initBeforeSetContentView(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @LayoutRes
    public abstract int getLayoutRes();

    public void initBeforeSetContentView(View view) {
    }

    @CallSuper
    @MainThread
    public void initLifecycleObserver(Lifecycle lifecycle) {
        // A presenter is observed only if initPresenter stored one through setMPresenter before
        // this runs; otherwise no lifecycle events reach it.
        if (mPresenter != null) {
            mPresenter.setLifecycleOwner(this);
        }
        if (mPresenter != null) {
            lifecycle.addObserver(mPresenter);
        }
    }

    public void initPresenter() {
    }

    public void initUI() {
    }

    public void initData() {
    }

    public void initClick() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        setMActivity(requireActivity);
        // onRestoreData runs only when the fragment is recreated with saved state.
        if (savedInstanceState != null) {
            this.onRestoreData(savedInstanceState);
        }
        isPaused = false;
        // The order is fixed: presenter creation, lifecycle hookup, then UI, data and click setup,
        // so initUI can already use the presenter and mActivity.
        initPresenter();
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        initLifecycleObserver(lifecycle);
        initUI();
        initData();
        initClick();
    }

    public void onRestoreData(Bundle bundle) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only marks the fragment as initialized; from the second resume on,
        // fragmentIsShowOrResume fires.
        if (isInited) {
            fragmentIsShowOrResume();
        }
        isInited = true;
    }

    public void fragmentIsShowOrResume() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show through a fragment transaction use the same hooks as pause and resume.
        if (hidden) {
            fragmentIsGoneOrPause();
        } else {
            fragmentIsShowOrResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // isPaused is set here, but onResume does not clear it; only onViewCreated or setPaused
        // resets it.
        isPaused = true;
        fragmentIsGoneOrPause();
    }

    public void fragmentIsGoneOrPause() {
    }

    @Override
    public void onDestroy() {
        // The presenter is detached and dropped before the binding is unbound and the base destroy
        // runs.
        if (mPresenter != null) {
            if (mPresenter != null) {
                mPresenter.detachView();
            }
            mPresenter = null;
        }
        if (mBinding != null) {
            mBinding.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        dismissSimpleLoadingDialog();
        super.onDestroyView();
        // Unregisters only when registered, since registering is opt-in through registerEventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus throws if this fragment registers twice, so call this once per view lifetime;
     * onDestroyView undoes it.
     */
    public final void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void showSimpleLoadingDialog(@Nullable String content, boolean canOutsideClose, boolean canBackClose) {
        //先取消之前的dialog
        dismissSimpleLoadingDialog();
        // Uses getMActivity, so a call before onViewCreated throws; the new dialog replaces the
        // reference to any earlier one.
        loadingDialog = new SimpleLoadingDialog.Builder(getMActivity())
                .setCanBackClose(canBackClose)
                .setCanOutsideClose(canOutsideClose)
                .setContent(content)
                .build();
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissSimpleLoadingDialog() {
        //1、dialog不为空
        //2、dialog还在显示中
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Throws UninitializedPropertyAccessException when mActivity is unset, so the trailing return
     * null is never reached.
     */
    public final Activity getMActivity() {
        Activity activity = this.mActivity;
        if (activity != null) {
            return activity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mActivity");
        return null;
    }

    public final void setMActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.mActivity = activity;
    }

    public final B getMBinding() {
        B binding = this.mBinding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        return null;
    }

    public final void setMBinding(B binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.mBinding = binding;
    }

    public final P getMPresenter() {
        return this.mPresenter;
    }

    public final void setMPresenter(P presenter) {
        this.mPresenter = presenter;
    }

    public final boolean isPaused() {
        return this.isPaused;
    }

    public final void setPaused(boolean paused) {
        this.isPaused = paused;
    }

}
