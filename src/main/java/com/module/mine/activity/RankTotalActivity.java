/*
 * Shows three ranking lists in a ViewPager, with three tab labels above it. Tapping a label only
 * moves the pager. The pager's page-change listener then calls selectTab to restyle the labels,
 * and it hides the more icon on page 0. The starting page comes from the injected position field,
 * which initData applies after the adapter is set. currentTab remembers the highlighted label, so
 * a repeated selection does nothing. The more icon opens a tip dialog whose layout depends on the
 * visible page.
 */
package com.module.mine.activity;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.base.utils.StatusBarUtil;
import com.lib.common.base.BaseRxActivity;
import com.lib.common.base.IBasePresenter;
import com.module.mine.R;
import com.module.mine.adapter.MyPagerAdapter;
import com.module.mine.databinding.MineActivtiyRankTotalBinding;
import com.module.mine.fragment.RankExaltedFragment;
import com.module.mine.fragment.RankTotalFragment;

import java.util.ArrayList;
import java.util.List;

import dialog.DialogBuilder;

import app.media2.ViewExtKt;

@Route(path = "/mine/RankTotalActivity")
public final class RankTotalActivity extends BaseRxActivity<MineActivtiyRankTotalBinding, IBasePresenter<?>> {

    /**
     * Page titles handed to the pager adapter; index i labels fragments.get(i).
     */
    public final String[] titles = new String[]{
            "贵宾榜",
            "魅力榜",
            "贡献榜"
    };
    /**
     * Starting page, filled from the "position" extra by RankTotalActivity$$ARouter$$Autowired; it
     * stays 0 when the extra is absent.
     */
    @Autowired
    public int position;
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the label currently styled as selected; it starts at 0, so selectTab(0) before any
     * other tab returns early.
     */
    public int currentTab;

    /**
     * Gives label tab the selected drawable at full opacity and the other two the unchosen
     * drawable at 0.6 alpha; a value outside 0–2 only updates currentTab and restyles nothing.
     */
    public final void selectTab(int tab) {
        if (currentTab == tab) {
            return;
        }
        currentTab = tab;
        // Tab 0 uses a different selected drawable (chose2) from tabs 1 and 2.
        if (tab == 0) {
            getMBinding().tvExalted.setBackgroundResource(R.drawable.mine_gradient_rank_chose2);
            getMBinding().tvExalted.setAlpha(1f);
            getMBinding().tvCharm.setBackgroundResource(R.drawable.mine_gradient_rank_unchose);
            getMBinding().tvCharm.setAlpha(0.6f);
            getMBinding().tvRiches.setBackgroundResource(R.drawable.mine_gradient_rank_unchose);
            getMBinding().tvRiches.setAlpha(0.6f);
        } else if (tab == 1) {
            getMBinding().tvCharm.setBackgroundResource(R.drawable.mine_gradient_rank_chose);
            getMBinding().tvCharm.setAlpha(1f);
            getMBinding().tvRiches.setBackgroundResource(R.drawable.mine_gradient_rank_unchose);
            getMBinding().tvRiches.setAlpha(0.6f);
            getMBinding().tvExalted.setBackgroundResource(R.drawable.mine_gradient_rank_unchose);
            getMBinding().tvExalted.setAlpha(0.6f);
        } else if (tab == 2) {
            getMBinding().tvRiches.setBackgroundResource(R.drawable.mine_gradient_rank_chose);
            getMBinding().tvRiches.setAlpha(1f);
            getMBinding().tvCharm.setBackgroundResource(R.drawable.mine_gradient_rank_unchose);
            getMBinding().tvCharm.setAlpha(0.6f);
            getMBinding().tvExalted.setBackgroundResource(R.drawable.mine_gradient_rank_unchose);
            getMBinding().tvExalted.setAlpha(0.6f);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mine_activtiy_rank_total;
    }

    @Override
    public void initUI() {
        setStatus(true);
        StatusBarUtil.INSTANCE.setPaddingSmart(this, getMBinding().layoutTitleBar);
        registerARouter();
    }

    @Override
    public void initClick() {
        getMBinding().ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
        getMBinding().ivMore.setOnClickListener(view -> {
            // Passes the pager's current page, so the tip matches the visible list.
            showRankTipDialog(getMBinding().viewPager.getCurrentItem());
        });
        // Label clicks never style anything themselves; styling follows from the pager's
        // onPageSelected, which keeps a single path.
        getMBinding().tvExalted.setOnClickListener(view -> {
            getMBinding().viewPager.setCurrentItem(0);
        });
        getMBinding().tvCharm.setOnClickListener(view -> {
            getMBinding().viewPager.setCurrentItem(1);
        });
        getMBinding().tvRiches.setOnClickListener(view -> {
            getMBinding().viewPager.setCurrentItem(2);
        });
    }

    @Override
    public void initData() {
        // Fragment order must match titles and the label indices 0, 1 and 2 used in initClick and
        // selectTab.
        fragments.add(new RankExaltedFragment().newInstance());
        // One fragment class serves pages 1 and 2, differing only by the boolean argument.
        fragments.add(RankTotalFragment.Companion.newInstance(true));
        fragments.add(RankTotalFragment.Companion.newInstance(false));
        MyPagerAdapter homePagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, titles);
        getMBinding().viewPager.setAdapter(homePagerAdapter);
        getMBinding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                selectTab(page);
                // showRankTipDialog has no tip of its own for page 0, so the more icon is hidden
                // there.
                if (page == 0) {
                    ViewExtKt.hide(getMBinding().ivMore);
                } else {
                    ViewExtKt.show(getMBinding().ivMore);
                }
            }
        });
        // Labels and pager are both set from position; ViewPager clamps an out-of-range item,
        // while selectTab styles nothing for values outside 0–2.
        selectTab(this.position);
        getMBinding().viewPager.setCurrentItem(this.position);
    }

    public final void showRankTipDialog(int position) {
        // Page 1 gets the charm tip layout; any other page, including 0, gets the riches tip
        // layout.
        int layoutId = position == 1 ? R.layout.mine_dialog_rank_charm_tip : R.layout.mine_dialog_rank_riches_tip;
        DialogBuilder builder = new DialogBuilder(this).setWidth(315).setLayoutRes(layoutId);
        // The dialog is created before its buttons are wired, because the click lambdas capture
        // it.
        Dialog dialog = builder.create();
        builder.getView().findViewById(R.id.iv_close).setOnClickListener(view -> {
            dialog.dismiss();
        });
        // Both iv_close and tv_right only dismiss the dialog.
        builder.getView().findViewById(R.id.tv_right).setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }

}
