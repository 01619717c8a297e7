/*
 * Activity that hosts the live screen. It uses the live layout and calls setStatus(true) in
 * initUI. In initData it places the fragment returned by RouteNavigator into the frame_layout
 * container. It sets up no click handling.
 */
package com.module.live.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lib.common.base.BaseRxActivity;
import com.lib.common.base.IBasePresenter;
import com.module.live.R;

import com.module.live.databinding.LiveActivtiyLiveBinding;

import app.route.RouteNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class LiveActivity extends BaseRxActivity<LiveActivtiyLiveBinding, IBasePresenter<?>> {

    public Fragment contentFragment;

    @Override
    public int getLayoutRes() {
        return R.layout.live_activtiy_live;
    }

    @Override
    public void initUI() {
        setStatus(true);
    }

    @Override
    public void initClick() {
    }

    @Override
    public void initData() {
        // contentFragment is public and is replaced each time initData runs.
        this.contentFragment = RouteNavigator.getLiveFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        transaction.add(R.id.frame_layout, this.contentFragment);
        Fragment fragment = this.contentFragment;
        Intrinsics.checkNotNull(fragment);
        transaction.show(fragment);
        // commitAllowingStateLoss commits even after the activity's state has been saved; in that
        // case this transaction can be lost if the state is later restored.
        transaction.commitAllowingStateLoss();
    }
}
