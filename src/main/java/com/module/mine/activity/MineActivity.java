/*
 * Hosts the fragment returned by RouteNavigator.mineFragment inside frame_layout and keeps it in
 * currentFragment. The add is committed with commitAllowingStateLoss, so it does not throw if the
 * activity's state has already been saved, at the cost that the change may be lost on restore.
 */
package com.module.mine.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.route.RouteNavigator;

import com.lib.common.base.BaseRxActivity;
import com.lib.common.base.IBasePresenter;
import com.module.mine.R;
import com.module.mine.databinding.MineActivtiyMineBinding;

public final class MineActivity extends BaseRxActivity<MineActivtiyMineBinding, IBasePresenter<?>> {
    public Fragment currentFragment;

    @Override
    public int getLayoutRes() {
        return R.layout.mine_activtiy_mine;
    }

    @Override
    public void initData() {
        currentFragment = RouteNavigator.mineFragment();
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_layout, currentFragment);
        transaction.show(currentFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initUI() {
        setStatus(true);
    }

}
