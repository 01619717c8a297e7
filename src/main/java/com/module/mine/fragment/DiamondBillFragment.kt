/*
 * Shows the user's diamond bill as a paged list that can be filtered by bill category. The
 * fragment first asks the presenter for categories. setCateList then fills a one-column picker,
 * selects the first category and asks for its first page. Picking another category changes
 * selectedType and refreshes the list. Scrolling makes the load manager request further pages for
 * the same type. The presenter answers through setListData, appendList and the error callbacks,
 * which switch between the list, the empty view and the error view.
 */
package com.module.mine.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lib.common.base.BaseFragment
import com.lib.common.manager.RecyclerViewLoadManager
import com.module.mine.R
import com.module.mine.adapter.DiamondBillListAdapter
import com.module.mine.bean.BillCateListBean
import com.module.mine.bean.BillListBean
import com.module.mine.databinding.MineFragmentDiamondBillBinding
import com.module.mine.presenter.DiamondBillPresenter
import com.module.mine.contract.DiamondBillView
import app.media2.hide
import app.media2.show
import toast.ToastHelper
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView

/**
 * 用户钻石账单
 */
class DiamondBillFragment: BaseFragment<MineFragmentDiamondBillBinding, DiamondBillPresenter>(), DiamondBillView  {

    /**
     * Built in initPicker; every use goes through ?. so a call made while it is null does nothing.
     */
    private var pickerView: OptionsPickerView<String>? = null

    /**
     * Kept so that a row index from the picker can be mapped back to its category; stays null
     * until a non-empty list arrives.
     */
    private var cateList: List<BillCateListBean>? = null

    private var loadManager: RecyclerViewLoadManager<BillListBean>? = null

    /**
     * Category type sent with both refresh and loadMore, so later pages match the category on
     * screen; 0 until categories load or when the picked category is null.
     */
    private var selectedType = 0

    override fun getLayoutRes(): Int {
        return R.layout.mine_fragment_diamond_bill
    }

    override fun initPresenter() {
        mPresenter = DiamondBillPresenter()
        mPresenter!!.attachView(mActivity, this)
    }

    override fun initUI() {
        initPicker()
    }

    override fun initClick() {
        mBinding.cateLayout.setOnClickListener {
            pickerView?.show()
        }
        mBinding.layoutError.tvEmptyConfirm.setOnClickListener {
            mPresenter?.loadBillCategories()
        }
    }

    override fun initData() {
        val layoutManager = LinearLayoutManager(mActivity)
        mBinding.rvBill.layoutManager = layoutManager
        (mBinding.rvBill.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val adapter = DiamondBillListAdapter(null)
        mBinding.rvBill.adapter = adapter

        // The page number from the manager is not passed on; loadMore receives only the current
        // selectedType.
        loadManager = object: RecyclerViewLoadManager<BillListBean>(
            mActivity,
            layoutManager,
            mBinding.rvBill,
            adapter
        ) {
            override fun loadNextPage(page: Int) {
                mPresenter?.loadMore(selectedType)
            }
        }
        // No bill request is made here: the first list load waits for setCateList to choose a
        // type.
        mPresenter?.loadBillCategories()
    }

    override fun setCateList(list: List<BillCateListBean>?) {
        // A null or empty reply returns early, leaving the picker, the label and selectedType
        // untouched and issuing no list request.
        if (list.isNullOrEmpty()) {
            return
        }

        cateList = list

        val array = mutableListOf<String>()
        list.forEach {
            array.add(it.name.orEmpty())
        }
        // Row order matches cateList, so picking row 2 resolves through getCateAt(2) to the third
        // category.
        pickerView?.setNPicker(array, null, null)
        mBinding.cateText.text = list[0].name
        selectedType = list[0].type
        mPresenter?.refresh(selectedType)
    }

    override fun setListData(list: MutableList<BillListBean>?) {
        // On an empty result the list is hidden behind the empty view; either way the error view
        // is cleared.
        if (list.isNullOrEmpty()) {
            mBinding.rvBill.hide()
            mBinding.layoutEmpty.root.show()
        } else {
            loadManager?.replaceData(list)
            mBinding.rvBill.show()
            mBinding.layoutEmpty.root.hide()
        }
        mBinding.layoutError.root.hide()
    }

    override fun appendList(list: List<BillListBean>?) {
        // An empty extra page leaves the shown items as they are.
        if (list.isNullOrEmpty()) {
            return
        }
        loadManager?.appendData(list)
    }

    override fun showErrorMsg(msg: String?) {
        ToastHelper.Instance.get().showToast(msg)
    }

    override fun showErrorPage(msg: String?) {
        // The retry button on this view reloads the categories, which restarts the whole chain
        // through setCateList.
        mBinding.layoutError.root.show()
        mBinding.layoutEmpty.root.hide()
    }

    private fun initPicker() {
        // options1 is the chosen row; if cateList is still null, the label is cleared and
        // selectedType falls back to 0 before refreshing.
        pickerView = OptionsPickerBuilder(mActivity) { options1: Int, option2: Int, options3: Int, v: View? ->
            val bean = getCateAt(options1)
            mBinding.cateText.text = bean?.name

            selectedType = bean?.type ?: 0
            mPresenter?.refresh(selectedType)
        }.setLayoutRes(R.layout.picker_custom_picker) { v ->
            val tvSubmit = v.findViewById<TextView>(R.id.tv_right)
            val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)

            tvSubmit.setOnClickListener {
                // returnData fires the selection callback above with the current row before the
                // picker closes.
                pickerView?.returnData()
                pickerView?.dismiss()
            }
            tvCancel.setOnClickListener {
                pickerView?.dismiss()
            }
        }.setContentTextSize(16)
            .setBgColor(ContextCompat.getColor(mActivity, R.color.color_f9)).setTextColorCenter(Color.DKGRAY)
            .setTextColorOut(0xFFDBDBDB.toInt()).setLineSpacingMultiplier(2.5f)
            .build()
    }

    /**
     * Returns null only while no category list has been stored.
     */
    private fun getCateAt(index: Int): BillCateListBean? {
        return cateList?.get(index)
    }

}
