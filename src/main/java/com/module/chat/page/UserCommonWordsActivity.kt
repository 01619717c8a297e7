/*
 * Shows a paged list of the user's saved phrases and returns the tapped one to the caller as an
 * activity result. onCreate inflates the layout, gets CommonWordsViewModel, styles the status bar,
 * then calls initView, which wires the list and requests the first page. Each page posted to
 * queryLiveData either replaces the list (the first page) or is appended, and a short page ends
 * load-more. Callers start the screen through launch with their own launcher and read the chosen
 * item under RESULT_DATA.
 */
package com.module.chat.page

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.binding.BindToolbar
import com.lib.base.utils.LogUtils
import com.lib.common.databinding.LayoutEmptyBinding
import com.module.chat.R
import com.module.chat.databinding.ChatUserCommonWordsBinding
import com.module.chat.page.adapter.CommonWordAdapter
import com.module.chat.page.viewmodel.CommonWordsViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import app.media2.DensityUtils
import com.alibaba.android.arouter.launcher.ARouter
import loadmore.CustomLoadMoreView

@Route(path = "/chat/activity/usercommonword")
class UserCommonWordsActivity:AppCompatActivity() {
    private lateinit var binding: ChatUserCommonWordsBinding

    /**
     * Created lazily on first use in initView; it holds the list data and its load-more module.
     */
    private val mAdapter by lazy {
        CommonWordAdapter()
    }

    /**
     * Built once, on first access, and then given to the adapter as its empty view.
     */
    private val emptyBinding: LayoutEmptyBinding by lazy {
        getEmptyDataView()
    }

    /**
     * Fills the shared empty layout's texts and hides its error state, so the screen shows only
     * the empty message and a button that calls jumpAddCommonWord; executePendingBindings applies
     * these values at once.
     */
    private fun getEmptyDataView(): LayoutEmptyBinding {
        val emptyBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this), R.layout.layout_empty, null, false
        ) as LayoutEmptyBinding
        emptyBinding.setEmptyText("这里好像是空的,去添加些常用语吧!")
        emptyBinding.setErrorTitle("网络异常")
        emptyBinding.setErrorContent("网络不给力，请检查网络")
        emptyBinding.setRetryText("去添加")
        emptyBinding.setShowError(false)
        emptyBinding.btnRetry.setOnClickListener {
            jumpAddCommonWord()
        }
        emptyBinding.executePendingBindings()
        return emptyBinding
    }

    /**
     * Null until onCreate runs, which is why every use in initView goes through a safe call.
     */
    private var viewModel: CommonWordsViewModel? = null


    private fun initView() {
        // LiveData 监听
        viewModel?.queryLiveData?.observe(this) {
            // A page number equal to minPageSize marks a first page: it stops the refresh spinner,
            // turns load-more back on after the refresh listener turned it off, and replaces the
            // list.
            if (it.pageNo == it.minPageSize) {
                binding.srlContainer.isRefreshing = false
                mAdapter.loadMoreModule.isEnableLoadMore = true
                mAdapter.setList(it.data)
                if (it.data.isNullOrEmpty()) {
                    emptyBinding.setShowError(false)
                }
            } else {
                // Later pages are appended, and a null data list adds nothing.
                it.data?.let { words -> mAdapter.addData(words) }
            }
            // For example, with a maxPageSize of 20, a page of 12 items, or a null list counted as
            // 0, ends load-more, while a page of 20 leaves it open.
            if (((it.data?.size ?: 0) < it.maxPageSize)) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        // UI 设置
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A RESULT_OK from a screen started through this launcher reloads the first page.
            if (it.resultCode == RESULT_OK) {
                viewModel?.fetchData()
            }
            if (resultCode == RESULT_OK) {
                return@registerForActivityResult
            }
            resultCode = it.resultCode
        }
        binding.layoutToolbar.run {
            titleText.text = TITLE
            tvRight.text = ADD
            tvRight.textSize = 12F
            tvRight.setTextColor(resources.getColor(R.color.color_bd))

            backIcon.setOnClickListener {
                finish()
            }
            tvRight.setOnClickListener {
            }
        }
        // Load-more stays off while a refresh runs, so both requests do not run at once; the
        // observer turns it back on when the first page arrives.
        binding.srlContainer.setOnRefreshListener {
            mAdapter.loadMoreModule.isEnableLoadMore = false
            viewModel?.fetchData()
        }
        mAdapter.setEmptyView(emptyBinding.root)
        // 加载更多设置
        mAdapter.loadMoreModule.isEnableLoadMore = true
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Lets load-more fire even when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        // Puts the tapped item into the result intent and closes the screen; if getItem yields
        // null, nothing happens.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            item?.let {
                val intent = Intent()
                intent.putExtra(RESULT_DATA, it) // 添加数据
                setResult(RESULT_OK, intent) // 设置结果为成功
                finish() // 结束当前活动，返回结果
            }
        }
        // Runs when scrolling reaches the end; the next page comes back through the same
        // queryLiveData observer.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            LogUtils.d("setOnLoadMoreListener loadMoreData")
            viewModel?.loadMore()
        }

        binding.rvList.run {
            layoutManager = LinearLayoutManager(context)
            // Adds a 1dp divider between rows, inset 15dp on each side.
            HorizontalDividerItemDecoration.Builder(context).run {
                size(DensityUtils.dpToPx(context, 1f).toInt())
                color(Color.parseColor("#FFF9F9F9"))
                margin(DensityUtils.dpIntToPx(context, 15).toInt(), DensityUtils.dpIntToPx(context, 15).toInt())
                addItemDecoration(build())
            }
            (itemAnimator as SimpleItemAnimator?)?.setChangeDuration(0)
            adapter = mAdapter
        }
        // Requests the first page once the observer, adapter and listeners are all in place.
        viewModel?.fetchData()
    }

    override fun finish() {
        super.finish()
    }

    private var launcher: ActivityResultLauncher<Intent>? = null
    private var resultCode = 0

    /**
     * The binding and viewModel must be set before initView, which uses both and also registers
     * the result launcher during onCreate, as the activity result API requires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatUserCommonWordsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ARouter.getInstance().inject(this)
        viewModel = ViewModelProvider(this).get(CommonWordsViewModel::class.java)
        // Makes the status bar opaque white, and the two BindToolbar calls then move the toolbar
        // below it and switch to dark status bar icons.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        BindToolbar.setStatusBarMargin(binding.layoutToolbar.root, true)
        BindToolbar.setStatusBarDarkMode(binding.layoutToolbar.root, true)
        initView()
    }

    private fun jumpAddCommonWord() {
    }

    companion object{
        const val RESULT_DATA = "result_data"
        const val TITLE = "常用语"
        const val ADD = "添加"

        /**
         * The result of this screen goes to the caller's launcher callback, where the tapped item
         * can be read under RESULT_DATA.
         */
        fun launch(context: Context,launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(
                Intent(context, UserCommonWordsActivity::class.java)

            )
        }
    }
}
