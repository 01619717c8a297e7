/*
 * Shows two guard lists in a view pager under two custom tab labels, and fetches guard intro text
 * used by the list fragments and a help dialog. Clicks on the tab labels move the pager, and page
 * changes recolour the labels through updateTabColors. loadIntro stores the response in intro and
 * passes its welfare description to each list fragment. Until that request succeeds, intro stays
 * null and the help dialog does not open.
 */
package com.module.mine.activity;

import android.app.Dialog;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.api2.AppApi;
import dialog.DialogBuilder;
import app.media2.ViewExtKt;
import app.network.ResponseTransformers;
import callback.ApiCallback;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.base.utils.StatusBarUtils;
import com.lib.common.base.BaseRxActivity;
import com.lib.common.base.IBasePresenter;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.R;
import com.module.mine.adapter.MyPagerAdapter;
import com.module.mine.bean.GuardIntroBean;
import com.module.mine.databinding.MineActivtiyGuardBinding;
import com.module.mine.enums.GuardListType;
import com.module.mine.fragment.GuardListFragment;

import java.util.ArrayList;
import java.util.List;

//我的守护
@Route(path = "/mine/GuardActivity")
public final class GuardActivity extends BaseRxActivity<MineActivtiyGuardBinding, IBasePresenter<?>> {

    /**
     * Filled from the "position" intent extra; it picks both the starting page and the first tab
     * highlight.
     */
    @Autowired
    public int position; //  0 show "我守护的", 1 show "守护我的"
    public final String[] tabTitles = {"我守护的", "守护我的"};
    /**
     * Index 0 holds the POSITIVE list and index 1 the PASSIVE one, matching tabTitles and the two
     * label click handlers.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Null until loadIntro succeeds, and it stays null after a failed request.
     */
    public GuardIntroBean intro;

    @Override
    public int getLayoutRes() {
        return R.layout.mine_activtiy_guard;
    }

    @Override
    public void initClick() {
        getMBinding().backButton.setOnClickListener(v -> onBackPressed());
        getMBinding().helpLayout.setOnClickListener(v -> showIntroDialog());
        getMBinding().tabOneTitle.setOnClickListener(v -> getMBinding().viewPager.setCurrentItem(0));
        getMBinding().tabTwoTitle.setOnClickListener(v -> getMBinding().viewPager.setCurrentItem(1));
    }

    @Override
    public void initData() {
        fragments.add(GuardListFragment.Companion.withScene(GuardListType.POSITIVE));
        fragments.add(GuardListFragment.Companion.withScene(GuardListType.PASSIVE));
        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        getMBinding().viewPager.setAdapter(mAdapter);
        // The listener is added before setCurrentItem, so a move to the starting page also
        // recolours the tabs.
        getMBinding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabColors(position);
            }
        });
        getMBinding().viewPager.setCurrentItem(position);
        // Called directly as well, so the colours match the starting page even when no page-change
        // callback fires, as when the pager is already on that page.
        updateTabColors(position);
    }

    @Override
    public void initUI() {
        setStatus(true);
        StatusBarUtils.setPaddingSmart(getMActivity(), getMBinding().titleBarLayout);
        registerARouter();
        loadIntro();
    }

    public final void updateTabColors(int position) {
        // Only 0 highlights the first tab; any other value, e.g. 1, highlights the second tab and
        // shows its background instead.
        if (position == 0) { //L
            getMBinding().tabOneTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
            getMBinding().tabTwoTitle.setTextColor(ContextCompat.getColor(this, R.color.color_b0));
            ViewExtKt.show(getMBinding().viewTabBg1);
            ViewExtKt.hide(getMBinding().viewTabBg2);
        } else { //R
            getMBinding().tabOneTitle.setTextColor(ContextCompat.getColor(this, R.color.color_b0));
            getMBinding().tabTwoTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
            ViewExtKt.hide(getMBinding().viewTabBg1);
            ViewExtKt.show(getMBinding().viewTabBg2);
        }
    }

    /**
     * Requests guard info with null, 1 and null as the extra arguments, moves from IO to the main
     * thread, checks the response and disposes with the activity's lifecycle; failures are
     * ignored.
     */
    public final void loadIntro() {
        ((FlowableSubscribeProxy) AppApi.Defaults.getGuardInfoWithDefaults(
                APIClient.Companion.getInstance().createService(AppApi.class),
                null, 1, null
        ).compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .to(AutoDispose.autoDisposable(bindLifecycle())))
                .subscribe(new ApiCallback<BaseResponseWrapper<GuardIntroBean>>() {
                    @Override
                    public void success(BaseResponseWrapper<GuardIntroBean> data) {
                        setIntro(data.getInfo());
                        GuardIntroBean bean = getIntro();
                        // A null bean or a null description becomes an empty string, so each
                        // fragment always receives non-null text.
                        String welfareDesc = bean != null ? bean.getWelfareDesc() : null;
                        updateWelfareDesc(welfareDesc != null ? welfareDesc : "");
                    }

                    @Override
                    public void failure(int code, String msg) {
                    }
                });
    }

    public final GuardIntroBean getIntro() {
        return intro;
    }

    public final void setIntro(GuardIntroBean intro) {
        this.intro = intro;
    }

    /**
     * Only GuardListFragment entries receive the text; with the list built in initData, both
     * fragments do.
     */
    public final void updateWelfareDesc(String welfareDesc) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof GuardListFragment) {
                ((GuardListFragment) fragment).setIntro(welfareDesc);
            }
        }
    }

    public final void showIntroDialog() {
        // Without intro data, a tap on the help area does nothing.
        if (intro == null) return;
        final DialogBuilder builder = new DialogBuilder(GuardActivity.this)
                .setLayoutRes(R.layout.mine_dialog_guard_intro)
                .setDialogWidth(295);
        // The two text views are looked up on the builder's view after build and filled from
        // intro, and the close icon dismisses the dialog.
        final Dialog dialog = builder.build();
        TextView primaryView = builder.getView().findViewById(R.id.tv_primary);
        TextView lifeView = builder.getView().findViewById(R.id.tv_life);
        primaryView.setText(intro.getPrimaryDesc());
        lifeView.setText(intro.getLiftlongDesc());
        builder.getView().findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
