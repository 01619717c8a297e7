/*
 * Shows a two-column grid with one cell per fixed background drawable, followed by a footer whose
 * text opens a tab through RouteNavigator. initPresenter creates and attaches the presenter.
 * initUI then sets up the grid, builds the footer, hands the footer and the drawable list to the
 * adapter, and only after that attaches the adapter to the RecyclerView.
 */
package com.module.home.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.media2.autoCleared
import app.route.RouteNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.common.base.BaseFragment
import com.module.home.R
import com.module.home.adapter.RecommendDecoration
import com.module.home.adapter.TeenModeAdapter
import com.module.home.contract.TeenModeContract
import com.module.home.databinding.HomeFragmentTeenModeBinding
import com.module.home.databinding.HomeLayoutTeenModeFooterBinding
import com.module.home.presenter.TeenModePresenter

class TeenModeFragment : BaseFragment<HomeFragmentTeenModeBinding, TeenModeContract.Presenter>() {

     private val mAdapter by lazy { TeenModeAdapter() }
     /**
      * Held through autoCleared and assigned in initUI before any read, so it is only valid
      * between that assignment and the point where the delegate clears it.
      */
     private var mFooterBinding: HomeLayoutTeenModeFooterBinding by autoCleared()

     /**
      * Passed unchanged to setList, so each entry becomes one grid cell: four entries in two
      * columns give two rows above the footer.
      */
     private val backgroundResIds = mutableListOf(R.drawable.ic_teen_mode_bg_1, R.drawable.ic_teen_mode_bg_2, R.drawable.ic_teen_mode_bg_3, R.drawable.ic_teen_mode_bg_4)

     override fun getLayoutRes(): Int {
          return R.layout.home_fragment_teen_mode
     }

     override fun initPresenter() {
          mPresenter = TeenModePresenter()
          mPresenter!!.attachView(activity, this)
     }

     override fun initUI() {
          mBinding.recyclerView.apply {
               layoutManager = GridLayoutManager(requireContext(), 2)
               addItemDecoration(RecommendDecoration())
               // Zero change duration stops item updates from cross-fading; if the animator is
               // null, the safe call skips the setting.
               val defaultItemAnimator: SimpleItemAnimator? = itemAnimator as SimpleItemAnimator?
               defaultItemAnimator?.changeDuration = 0L
          }

          // The RecyclerView is passed as parent only for layout params, with attach false,
          // because the adapter owns the view once it is added as a footer.
          mFooterBinding = DataBindingUtil.inflate(layoutInflater, R.layout.home_layout_teen_mode_footer, mBinding.recyclerView, false)
          mFooterBinding.textView.setOnClickListener { RouteNavigator.openTab(4) }
          mAdapter.run {
               addFooterView(mFooterBinding.root)
               setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
               }
               setList(backgroundResIds)
          }

          mBinding.recyclerView.adapter = mAdapter
     }

}
