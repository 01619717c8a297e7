/*
 * Hosts two pages in a ViewPager2: a Fragment fetched from ARouter by path, then a
 * RelationshipFragment, with tabs whose custom views are data-bound title items. initData builds
 * the pager adapter, the empty/error layout, the tabs and the tab listener. initUI then requests
 * runtime permissions. RelationshipView callbacks arrive through setData. Each tab keeps its item
 * binding in its tag, and TabSelectedListener flips that binding's selected flag.
 */
package com.module.home.nouse

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.media2.autoCleared
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseFragment
import com.lib.common.bean.RelationTab
import com.module.home.R
import com.module.home.adapter.page.FragmentAdapter
import com.module.home.databinding.HomeFragmentMessageBinding
import com.module.home.databinding.HomeMessageTabItemBinding
import com.module.home.presenter.RelationshipPresenter
import com.alibaba.android.arouter.launcher.ARouter
import com.module.home.contract.RelationshipView

class MessageFragment : BaseFragment<HomeFragmentMessageBinding, RelationshipPresenter>(), RelationshipView {
     /**
      * Indexed by page position in the mediator lambda, so it must have one title per page added
      * in initData; a third page without a third title would throw ArrayIndexOutOfBoundsException.
      */
     private val tabTitles = arrayOf("推荐", "关系")

     private var mPagerAdapter: FragmentAdapter by autoCleared()


     override fun getLayoutRes(): Int {
          return R.layout.home_fragment_message
     }

     override fun initPresenter() {
          mPresenter = RelationshipPresenter()
          mPresenter?.attachView(activity, this)
     }

     override fun initData() {
          mPagerAdapter = FragmentAdapter(this)

          // The error state starts hidden. Retry asks the presenter for relations again rather
          // than reloading the pages.
          mBinding.layoutEmpty.run {
               setEmptyText("这里好像是空的,去其它地方看看吧!")
               setErrorTitle("网络异常")
               setErrorMessage("网络不给力，请检查网络")
               setRetryText("重新加载")
               setShowError(false)
               tvRetry.setOnClickListener {
                    mPresenter?.requestRelations()
               }
          }

          //推荐
          val recommendFragment = ARouter.getInstance().build("/chat/fragment/conversion").navigation() as Fragment
          // Page 0 is the ARouter result; the cast above throws if navigation returns null or
          // something that is not a Fragment.
          mPagerAdapter.addFragment(recommendFragment)
          //好友
          mPagerAdapter.addFragment(RelationshipFragment.create())
          mBinding.viewPager.run {
               // Swiping is disabled, so pages change only when a tab is tapped.
               isUserInputEnabled = false
               adapter = mPagerAdapter
          }
          // The mediator calls this once per page on attach. selected is compared with currentItem
          // so the starting tab is drawn selected, and the binding goes into tab.tag for the
          // listener to update later.
          TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab: TabLayout.Tab, position: Int ->
               val tabItemBinding = DataBindingUtil.inflate<HomeMessageTabItemBinding>(
                   LayoutInflater.from(mBinding.tabLayout.context),
                   R.layout.home_message_tab_item,
                   null,
                   false
               )
               tabItemBinding.item = tabTitles[position]
               tabItemBinding.selected = position == mBinding.viewPager.currentItem
               // Applies item and selected at once, so the tab shows its title before it is first
               // drawn.
               tabItemBinding.executePendingBindings()
               tab.customView = tabItemBinding.root
               tab.tag = tabItemBinding
          }.attach()

          mBinding.tabLayout.apply {
               // The listener reads the bindings stored in tab.tag by the mediator, so it only
               // works for tabs created there; any other tag type throws ClassCastException.
               addOnTabSelectedListener(TabSelectedListener())
          }

          // Needed for any LiveData bound in the layout to update while this fragment is active.
          mBinding.lifecycleOwner = this
          mBinding.executePendingBindings()
     }

     override fun initUI() {

          requestPermissions()
     }
     /**
      * Asks for all seven permissions in one dialog on each initUI call. Results go to the hosting
      * activity's onRequestPermissionsResult with request code 16, not to this fragment.
      */
     fun requestPermissions() {
          val permissionArray = arrayOf(
               Manifest.permission.WRITE_EXTERNAL_STORAGE,//存储
               Manifest.permission.READ_EXTERNAL_STORAGE,//存储
               Manifest.permission.RECORD_AUDIO,//录音
               Manifest.permission.CAMERA,//照相机
               Manifest.permission.ACCESS_FINE_LOCATION,//位置
               Manifest.permission.ACCESS_COARSE_LOCATION,//位置
               Manifest.permission.READ_PHONE_STATE//手机设备信息
          )
          val requestCode = 16
          ActivityCompat.requestPermissions(requireActivity(), permissionArray, requestCode)
     }
     override fun setData(data: MutableList<RelationTab>) {
          LogUtils.d("setData data size ${data.size}")
          // An empty list only reveals the empty layout and returns, leaving both pages in place.
          if (data.isEmpty()) {
               mBinding.layoutEmpty.root.visibility = View.VISIBLE
               return
          }
          mPagerAdapter.clearFragments()
     }


     /**
      * Not an inner class, so it holds no fragment reference; all tab state lives in the binding
      * kept in tab.tag.
      */
     class TabSelectedListener : TabLayout.OnTabSelectedListener {
          override fun onTabSelected(tab: TabLayout.Tab) {
               (tab.tag as HomeMessageTabItemBinding?)?.selected = true
          }

          override fun onTabUnselected(tab: TabLayout.Tab) {
               (tab.tag as HomeMessageTabItemBinding?)?.selected = false
          }

          override fun onTabReselected(tab: TabLayout.Tab) {
               
          }
     }
}
