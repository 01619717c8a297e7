/*
 * Shows a paged list of coin bills filtered by a bill category the user picks from a wheel picker.
 * Setup asks the presenter for categories, and showBillCategories fills the picker, chooses the
 * starting category and asks for a refresh of that type. A refresh result arrives in setListData,
 * which replaces the list or shows the empty layout. Paging goes through BillLoadManager, and
 * appended pages arrive in appendBills. billType is shared by the picker callback, the category
 * callback and paging, so every request uses the category last shown in the title.
 */
package com.module.mine.activity

import android.app.Activity
import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.base.BaseRxActivity
import com.lib.common.manager.RecyclerViewLoadManager
import com.module.mine.R
import com.module.mine.adapter.CoinBillListAdapter
import com.module.mine.bean.BillCateListBean
import com.module.mine.bean.BillListBean
import com.module.mine.databinding.MineActivtiyCoinBillBinding
import com.module.mine.presenter.CoinBillPresenter
import com.module.mine.contract.CoinBillView
import app.media2.hide
import app.media2.show
import toast.ToastHelper
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView

@Route(path = "/mine/CoinBillActivity")
class CoinBillActivity : BaseRxActivity<MineActivtiyCoinBillBinding, CoinBillPresenter>(), CoinBillView {

    /**
     * Set from the route extra "isChoseGiftAllowance"; when true, showBillCategories starts on the
     * category named "礼物补贴" instead of the first one.
     */
    @Autowired(name = "isChoseGiftAllowance")
    @JvmField
    var choseGiftAllowance = false

    /**
     * 当前选中的账单类型
     */
    private var billType = 0
    /**
     * Built in initPicker; it stays without options until showBillCategories gives it names.
     */
    private var picker: OptionsPickerView<String>? = null
    private var loadManager: RecyclerViewLoadManager<BillListBean>? = null
    /**
     * Kept in the same order as the picker's option strings, so a picker row index maps straight
     * back to its category.
     */
    private var billCategories: List<BillCateListBean>? = null

    /**
     * 账单列表分页加载
     */
    class BillLoadManager(manager: LinearLayoutManager, adapter: CoinBillListAdapter?, val activity: CoinBillActivity, context: Activity, view: RecyclerView)
        : RecyclerViewLoadManager<BillListBean>(context, manager, view, adapter) {

        /**
         * nextPage is not passed on; the presenter only gets the current billType.
         */
        override fun loadNextPage(nextPage: Int) {
            with(activity) {
                mPresenter?.loadMore(billType)
            }
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_coin_bill
    }

    override fun initClick() {
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.layoutCate.setOnClickListener {
            picker?.show()
        }
        // Retry reloads the categories, so the default category is chosen again and its list is
        // refreshed.
        mBinding.layoutError.tvEmptyConfirm.setOnClickListener {
            with(mPresenter) {
                this?.loadBillCategories()
            }
        }
    }

    override fun initData() {
        val layoutManager = LinearLayoutManager(this)
        with(mBinding){
            rvBill.layoutManager = layoutManager
            val simpleItemAnimator = rvBill.itemAnimator as SimpleItemAnimator
            // Turns off change animations so rows updated in place are not cross-faded.
            simpleItemAnimator.supportsChangeAnimations = false
            val billAdapter = CoinBillListAdapter(null)
            rvBill.adapter = billAdapter
            // The load manager holds the adapter and does all list replacing and appending.
            loadManager = BillLoadManager(layoutManager,billAdapter,this@CoinBillActivity,mActivity,rvBill)
        }
        with(mPresenter){
            this?.loadBillCategories()
        }
    }


    override fun initPresenter() {
        mPresenter = CoinBillPresenter()
        mPresenter!!.attachView(this,this)
    }

    override fun initUI() {
        setStatus()
        registerARouter()
        initPicker()
    }

    /**
     * 初始化账单类型选择器
     */
    private fun initPicker(){
        // options1 is the chosen row. If categories never loaded, getCategoryAt returns null and
        // the list is refreshed with type 0.
        picker = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            val categories = getCategoryAt(options1)
            mBinding.tvTopTitle.text = categories?.name
            billType = categories?.type ?: 0
            mPresenter?.refresh(billType)
        }.setLayoutRes(R.layout.picker_custom_picker){ view ->
            val tvRight = view.findViewById(R.id.tv_right) as TextView
            val tvCancel = view.findViewById(R.id.tv_cancel) as TextView
            tvRight.setOnClickListener {
                // returnData fires the selection callback above with the current row before the
                // picker closes.
                picker?.returnData()
                picker?.dismiss()
            }
            tvCancel.setOnClickListener{
                picker?.dismiss()
            }
        }
            .setContentTextSize(16)
            .setBgColor(ContextCompat.getColor(this,R.color.color_f9))
            .setTextColorCenter(Color.DKGRAY)
            .setTextColorOut(0xFFDBDBDB.toInt())
            .setLineSpacingMultiplier(2.5f)
            .build()

    }

    private fun getCategoryAt(index: Int): BillCateListBean?{
        return billCategories?.get(index)
    }

    override fun showBillCategories(categories: MutableList<BillCateListBean>?) {
        // A null or empty result leaves the picker, title and billType as they were and requests
        // no list.
        if (categories.isNullOrEmpty()){
            return
        }
        val cateArray = ArrayList<String>()
        billCategories = categories
        categories.forEach{
            cateArray.add(it.name.orEmpty())
        }
        picker?.setNPicker(cateArray,null,null)
        // Example: for categories [A, 礼物补贴, B], the flag set gives 礼物补贴; the flag unset, or no
        // such name, falls back to A.
        val currentBillCategory = if (choseGiftAllowance) {
            categories.findLast { it.name == "礼物补贴" }
        } else {
            null
        } ?: categories.get(0)
        mBinding.tvTopTitle.text = currentBillCategory?.name
        billType = currentBillCategory?.type ?: 0
        mPresenter?.refresh(billType)
    }

    override fun setListData(list: MutableList<BillListBean>?) {
        // Data is replaced only when the refresh has items. An empty refresh just hides the list
        // and leaves the old items in the adapter.
        if (!list.isNullOrEmpty()){
            loadManager?.replaceData(list)
            with(mBinding){
                rvBill.show()
                layoutEmpty.root.hide()
            }
        }else{
            with(mBinding){
                rvBill.hide()
                layoutEmpty.root.show()
            }
        }
        // Any data result hides the error layout, even an empty one.
        mBinding.layoutError.root.hide()
    }

    /**
     * msg is not shown here; the error layout replaces the empty layout, and its button retries
     * through loadBillCategories.
     */
    override fun showErrorState(msg: String?) {
        with(mBinding){
            layoutError.root.show()
            layoutEmpty.root.hide()
        }
    }

    override fun appendBills(list: MutableList<BillListBean>?) {
        // An empty next page adds nothing and changes no layout.
        if (!list.isNullOrEmpty()){
            loadManager?.appendData(list)
        }
    }

    override fun showErrorMsg(msg: String?) {
        // Shows the presenter's message as a toast without changing any layout.
        ToastHelper.getInstance().showToast(msg)
    }




}
