/*
 * Paged three-column gift grid for one user, showing sent or received gifts of one type as chosen
 * by ARouter extras. initPresenter attaches GiftDetailListPresenter, and initData builds the grid,
 * wraps it in a RecyclerViewLoadManager and requests the first page. The presenter reports that
 * page through setListData and later pages through appendData. userId, isSendList and type hold
 * their passed values only after registerARouter in initUI has injected them; until then they keep
 * their defaults.
 */
package com.module.mine.activity

import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.base.BaseRxActivity
import com.lib.common.manager.RecyclerViewLoadManager
import com.module.mine.R
import com.module.mine.adapter.GiftChildListAdapter
import com.module.mine.bean.GiftListBean
import com.module.mine.databinding.MineActivtiyGiftDetailListBinding
import com.module.mine.presenter.GiftDetailListPresenter
import com.module.mine.contract.GiftDetailListView
import toast.ToastHelper

@Route(path = "/mine/GiftDetailListActivity")
class GiftDetailListActivity : BaseRxActivity<MineActivtiyGiftDetailListBinding,GiftDetailListPresenter>(),GiftDetailListView{


    /**
     * Defaults to 0 when the extra is absent and is passed unchanged to every presenter request.
     */
    @Autowired
    @JvmField
    var type = 0

    @Autowired
    @JvmField
    var typeName = ""

    /**
     * Selects the sent or received list in presenter requests, and the background gradient in
     * initUI.
     */
    @Autowired
    @JvmField
    var isSendList = false

    @Autowired
    @JvmField
    var userId = 0L
    /**
     * Null until initData runs, so data delivered earlier is dropped by the safe calls.
     */
    private var loadManager: RecyclerViewLoadManager<GiftListBean>? = null

    override fun appendData(data: MutableList<GiftListBean>?) {
        // A null or empty page is ignored, so rows already shown stay.
        if (data.isNullOrEmpty()){
            return
        }
        loadManager?.appendData(data)
    }


    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_gift_detail_list
    }

    override fun initClick() {
        mBinding.ivBack.setOnClickListener { onBackPressed() }
    }

    override fun initData() {
        val layoutManager =
            StaggeredGridLayoutManager(
                3,
                StaggeredGridLayoutManager.VERTICAL
            )
        mBinding.rvList.layoutManager = layoutManager
        (mBinding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val adapter = GiftChildListAdapter(null)
        mBinding.rvList.adapter = adapter
        loadManager = object : RecyclerViewLoadManager<GiftListBean>(mActivity, layoutManager, mBinding.rvList, adapter) {
            override fun loadNextPage(page: Int) {
                // The page number from the load manager is not forwarded; each call sends only the
                // three filters.
                mPresenter?.loadNextPage(userId, isSendList, type)
            }
        }
        // The first page comes back through setListData, which replaces the adapter contents.
        mPresenter?.refreshList(userId,isSendList,type)
    }

    override fun initPresenter() {
        mPresenter = GiftDetailListPresenter()
        mPresenter!!.attachView(this, this)
    }

    override fun initUI() {
        setStatus()
        registerARouter()
        mBinding.tvTopTitle.text = typeName
        if (isSendList){
            mBinding.rootLayout.setBackgroundResource(R.drawable.mine_gradient_gift_send_list)
        }else{
            mBinding.rootLayout.setBackgroundResource(R.drawable.mine_gradient_gift_receive_list)
        }
    }

    /**
     * An empty refresh keeps the old rows and shows no empty state.
     */
    override fun setListData(data: MutableList<GiftListBean>?) {
        if (data.isNullOrEmpty()){
            return
        }
        loadManager?.replaceData(data)
    }

    override fun showErrorMsg(msg: String?) {
        ToastHelper.Instance.get().showToast(msg)
    }

}
