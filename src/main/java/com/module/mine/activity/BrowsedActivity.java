/*
 * Shows two pages in a view pager with a matching tab strip: who viewed the user and whom the user
 * viewed. It opens on the page given by the routed position extra. The same tabTitles array feeds
 * both the pager adapter and the tab layout, so indexes 0 and 1 line up in each.
 */
package com.module.mine.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.base.utils.StatusBarUtils;
import com.lib.common.base.BaseRxActivity;
import com.lib.common.base.IBasePresenter;
import com.lib.common.third.chat.MessageHelper;
import com.module.mine.R;
import com.module.mine.adapter.MyPagerAdapter;
import com.module.mine.databinding.MineActivtiyBrowsedBinding;
import com.module.mine.fragment.BrowsedMeFragment;
import com.module.mine.fragment.BrowsedOtherFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 谁看过我
 */
@Route(path = "/mine/BrowsedActivity")
public final class BrowsedActivity extends BaseRxActivity<MineActivtiyBrowsedBinding, IBasePresenter<?>> {
    /**
     * Filled from the "position" intent extra by the ARouter injector; ViewPager clamps any value
     * outside 0 and 1 to the two pages.
     */
    @Autowired
    public int position;                        //  0 show "谁看过我", 1 show "我看过谁"
    public final String[] tabTitles = {"谁看过我", "我看过谁"};
    public List<Fragment> fragments=new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.mine_activtiy_browsed;
    }

    @Override
    public void initData() {
        // Fragment order fixes page order: the first fragment sits at index 0 under the first
        // title.
        fragments.add(new BrowsedMeFragment().newInstance());
        fragments.add(new BrowsedOtherFragment().newInstance());
        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        getMBinding().viewPager.setAdapter(mAdapter);
        getMBinding().viewPager.setCurrentItem(position);
        getMBinding().tabLayout.setViewPager(getMBinding().viewPager, tabTitles);
    }

    @Override
    public void initUI() {
        setStatus(true);
        StatusBarUtils.setPaddingSmart(this, getMBinding().layoutTitleBar);
        registerARouter();
    }

    @Override
    public void initClick() {
        getMBinding().ivBack.setOnClickListener(v -> onBackPressed());
    }

    public final void clearBrowseHistory() {
        MessageHelper.INSTANCE.clearSeenHistory();
    }
}
