/*
 * Female award center screen with two lists: achievements in rvNeophyte, filled through
 * showNeophyteList, and daily tasks in rvTask, filled through showTaskList. Each section fades in
 * once its list arrives non-empty. The presenter's two loads run from initData and again on every
 * resume after the first, so the lists refresh on returning from another screen. Scrolling fades
 * in the title text and the title-bar background. Tapping an item's tv_right calls its intent()
 * unless the item is already finished.
 */
package com.module.mine.activity

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.ScreenUtils
import com.lib.base.utils.StatusBarUtil
import com.lib.common.base.BaseRxActivity
import com.module.mine.R
import com.module.mine.adapter.FemaleAwardsListAdapter
import com.module.mine.adapter.FemaleTaskListAdapter
import com.module.mine.bean.FemaleNeophyteListBean
import com.module.mine.databinding.MineActivtiyAwardCenterFemaleBinding
import com.module.mine.presenter.AwardCenterFemalePresenter
import toast.ToastHelper
import com.module.mine.contract.AwardCenterView
import app.media2.ViewExtKt as ViewUtils

/*********************************************
 *File    : AwardCenterFemaleActivity
 *Describe: 女性. 奖励中心
 */
@Route(path = "/mine/AwardCenterFemaleActivity")
class AwardCenterFemaleActivity : BaseRxActivity<MineActivtiyAwardCenterFemaleBinding, AwardCenterFemalePresenter>(), AwardCenterView {

    /**
     * 奖励成就
     */
    private var awardsAdapter: FemaleAwardsListAdapter? = null

    /**
     * Lets the first onResume pass without loading, leaving that to initData; every later resume
     * reloads both lists.
     */
    private var firstResume = true

    /**
     * 每日任务
     */
    private var taskAdapter: FemaleTaskListAdapter? = null

    override fun getLayoutRes(): Int = R.layout.mine_activtiy_award_center_female

    override fun initClick() {
        mBinding.also {
            it.ivBack.setOnClickListener { view ->
                onBackClick(view)
            }
        }
    }

    override fun showNeophyteList(data: MutableList<FemaleNeophyteListBean?>?) {
        // Null or empty data returns early, so the section and its adapter stay as they were.
        if (data.isNullOrEmpty()) {
            return
        }

        /**
         * 奖励成就
         */
        awardsAdapter?.setNewInstance(data)
        ViewUtils.showWithAnim(mBinding.llNeophyte, R.anim.alpha_in_300)
        // The slogan becomes visible as soon as either list has data, and nothing here hides it
        // again.
        mBinding.ivSlogan.visibility = View.VISIBLE
    }


    override fun showTaskList(data: MutableList<FemaleNeophyteListBean?>?) {
        if (data.isNullOrEmpty()) {
            return
        }

        /**
         * 每日奖励
         */
        taskAdapter?.setNewInstance(data)
        ViewUtils.showWithAnim(mBinding.llTask, R.anim.alpha_in_300)
        mBinding.ivSlogan.visibility = View.VISIBLE
    }

    /**
     * errorType is not used; every error only shows its message as a toast.
     */
    override fun showError(errorType: Int, errorMsg: String) {
        ToastHelper.get().showToast(errorMsg)
    }

    override fun initData() {
        mPresenter?.loadNeophyteInfo()
        mPresenter?.loadNeophyteList()
    }

    override fun onResume() {
        super.onResume()

        if (firstResume) {
            firstResume = false
        } else {
            //更新 新手任务
            mPresenter?.loadNeophyteInfo()
            mPresenter?.loadNeophyteList()
        }
    }

    override fun initPresenter() {
        mPresenter = AwardCenterFemalePresenter()
        mPresenter!!.attachView(this, this)
    }

    /**
     * View.setOnScrollChangeListener, used below, exists only from API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initUI() {
        setStatus(true)
        StatusBarUtil.setMarginSmart(this, mBinding.viewPadding)
        StatusBarUtil.setPaddingSmart(this, mBinding.layoutTitleBar)

        /*********************** 标题栏 渐变色 ****************************/
        //最小距离
        val minDistance: Float = ScreenUtils.dp2px(this@AwardCenterFemaleActivity, 79f).toFloat()
        mBinding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > minDistance) {
                mBinding.tvTopTitle.alpha = 1f
                mBinding.layoutTitleBar.setBackgroundColor(Color.argb(255, 111, 124, 212))
            } else {
                // e.g. minDistance 237px (79dp at density 3) and scrollY 118 give progress ≈ 49.8,
                // a title alpha of ≈ 0.498 and a background alpha of (255 × 49.8 / 100).toInt() =
                // 126.
                val progress: Float = (scrollY.toFloat() / minDistance) * 100f
                mBinding.tvTopTitle.alpha = progress / 100f
                mBinding.layoutTitleBar.setBackgroundColor(Color.argb((255 * progress / 100f).toInt(), 111, 124, 212))
            }
        }

        /*********************** 奖励成就 **************************/
        val awardsLayoutManager = LinearLayoutManager(this)
        mBinding.rvNeophyte.layoutManager = awardsLayoutManager
        // Nested scrolling is off, so the list moves with the outer scrollView instead of
        // scrolling on its own.
        mBinding.rvNeophyte.isNestedScrollingEnabled = false
        (mBinding.rvNeophyte.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        awardsAdapter = FemaleAwardsListAdapter(null)
        mBinding.rvNeophyte.adapter = awardsAdapter
        awardsAdapter?.addChildClickViewIds(R.id.tv_right)
        awardsAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val itemData = (adapter.data as MutableList<FemaleNeophyteListBean>)[position]
            if (itemData.isFinish()) {
                return@setOnItemChildClickListener
            }
            itemData.intent()
        }

        /************************* 每日奖励 **********************************/
        val taskLayoutManager = LinearLayoutManager(this)
        mBinding.rvTask.layoutManager = taskLayoutManager
        mBinding.rvTask.isNestedScrollingEnabled = false
        (mBinding.rvTask.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        taskAdapter = FemaleTaskListAdapter(null)
        mBinding.rvTask.adapter = taskAdapter
        taskAdapter?.addChildClickViewIds(R.id.tv_right)
        // Same click rule as the achievement list: finished items are skipped, and the others call
        // intent().
        taskAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val itemData = (adapter.data as MutableList<FemaleNeophyteListBean>)[position]
            if (itemData.isFinish()) {
                return@setOnItemChildClickListener
            }

            itemData.intent()
        }
    }

    private fun onBackClick(view: View) {
        // Back behaves exactly like the system back action.
        onBackPressed()
    }
}
