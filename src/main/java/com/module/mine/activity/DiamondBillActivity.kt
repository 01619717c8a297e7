/*
 * Hosts a two-tab pager of diamond records and withdrawal records, opening on the tab given by
 * selectedPosition. initUI sets the status bar, registers routing, then builds the pager, and the
 * back button leaves the screen.
 */
package com.module.mine.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.module.mine.R
import com.module.mine.adapter.MyPagerAdapter
import com.module.mine.databinding.MineActivtiyDiamondBillBinding
import com.module.mine.fragment.DiamondBillFragment
import com.module.mine.fragment.WithdrawFragment

/**
 * 钻石账单
 */
@Route(path = "/mine/DiamondBillActivity")
class DiamondBillActivity : BaseRxActivity<MineActivtiyDiamondBillBinding, IBasePresenter<*>>() {

    /**
     * Index of the first tab shown: 0 is the diamond detail page and 1 is the withdrawal records
     * page. The routing injector may replace it from the intent.
     */
    @JvmField
    @Autowired
    var selectedPosition: Int = 0

    private var fragments: MutableList<Fragment> = ArrayList()
    private val titles = arrayOf(
        "钻石明细",
        "提现记录"
    )

    /**
     * Fragments are appended to the list, so this must run only once per instance. Their order
     * must match titles, because the adapter and tab layout pair the two by index.
     */
    private fun initViewPager() {
        fragments.add(DiamondBillFragment())
        fragments.add(WithdrawFragment())
        val pagerAdapter = MyPagerAdapter(supportFragmentManager, fragments, titles)
        mBinding.viewPager.adapter = pagerAdapter
        mBinding.tabLayout.setViewPager(mBinding.viewPager, titles)
        mBinding.viewPager.offscreenPageLimit = 0
        mBinding.viewPager.currentItem = selectedPosition
    }


    override fun getLayoutRes() = R.layout.mine_activtiy_diamond_bill


    override fun initClick() {
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }


    override fun initUI() {
        setStatus()
        registerARouter()
        initViewPager()
    }


}
