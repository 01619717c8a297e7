/*
 * Shows the user's saved text phrases as a list, with a scrolling title strip inside the empty
 * view, and lets the user pick, delete or add phrases. TopicPresenter does the loading and reports
 * back through setTitleData, setListData, showErrorView and deleteSuccess. One lazily inflated
 * empty view serves as the adapter's empty view, and it switches between an empty panel and a
 * network-error panel. Tapping a row posts OftenPhraseChoseEvent with type 0 and the phrase text.
 * A child click deletes the phrase, and adds, deletes, resume and retry all lead back to a
 * presenter reload.
 */
package com.module.chat.oftenphrase

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.route.RouteNavigator
import com.lib.common.base.BaseFragment
import com.lib.common.bean.OftenPhraseBean
import com.lib.common.eventbus.OftenPhraseAddSuccessEvent
import com.lib.common.eventbus.OftenPhraseChoseEvent
import com.module.chat.R
import com.module.chat.databinding.ChatFragmentOftenBinding
import com.module.chat.databinding.ChatViewEmptyOftenBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastHelper

class OftenFragment : BaseFragment<ChatFragmentOftenBinding, TopicPresenter>(), TopicContract.View {
    /**
     * Inflated on first use, which is when initData passes its root to the adapter; the same
     * instance is toggled by setListData and showErrorView and unbound in onDestroy.
     */
    private val emptyBinding: ChatViewEmptyOftenBinding by lazy {
        getEmptyDataView()
    }
    private lateinit var listAdapter: TopicListAdapter

    companion object {

        @JvmStatic
        fun getInstance(): OftenFragment {
            return OftenFragment()
        }

    }

    private fun getEmptyDataView(): ChatViewEmptyOftenBinding {
        val binding = DataBindingUtil
            .inflate<ChatViewEmptyOftenBinding>(
                LayoutInflater.from(context),
                R.layout.chat_view_empty_often,
                null,
                false
            )

        // 设置按钮事件
        binding.run {
            tvAdd.setOnClickListener {
                OftenAddDialogHelper.show()
            }
            tvEmptyConfirm.setOnClickListener {
                rePullData()
            }
            executePendingBindings()
        }
        return binding
    }

    /**
     * 组装要展示的常用语列表视图
     */
    override fun setListData(list: MutableList<OftenPhraseBean>?) {
        listAdapter.setNewInstance(list)
        // haveData is true only for a non-null, non-empty list, so null and empty are treated
        // alike.
        mBinding.haveData = !(list.isNullOrEmpty())
        mBinding.executePendingBindings()

        // 空数据页面显示空状态，隐藏网络错误状态
        emptyBinding.run {
            clEmpty.visibility = View.VISIBLE
            clNetError.visibility = View.GONE
            executePendingBindings()
        }
    }

    /**
     * 组装顶部文字条
     */
    override fun setTitleData(list: MutableList<OftenPhraseBean>?) {
        val showData: MutableList<String> = mutableListOf()
        // A null list gives an empty strip, and a null content becomes an empty string so each
        // bean keeps one line.
        list?.forEach { bean ->
            showData.add(bean.content.orEmpty())
        }

        emptyBinding.tvContent.run {
            setTextList(showData)
            setText(16f, 0, Color.WHITE) //设置属性
            setTextStillTime(4000) //设置停留时长间隔
            setAnimTime(400) //设置进入和退出的时间间隔
            // Keeps scrolling until onDestroy calls stopAutoScroll.
            startAutoScroll()
        }
    }

    override fun showErrorMsg(msg: String?) {
        ToastHelper.Instance.getInstance().showToast(msg)
    }

    /**
     * The position is not used; only the list is reloaded, not the title strip.
     */
    override fun deleteSuccess(position: Long) {
        mPresenter?.getOftenListData()
    }

    override fun initClick() {
        mBinding.run {
            tvAdd.setOnClickListener {
                OftenAddDialogHelper.show()
            }
            tvEdit.setOnClickListener {
                // 点击去编辑页面
                RouteNavigator.openModifyOften()
            }
        }
    }

    override fun initData() {
        mBinding.rvList.run {
            layoutManager = LinearLayoutManager(mActivity)

            // 防止change导致闪动
            (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)

            listAdapter = TopicListAdapter(false, false, null)
            listAdapter.setEmptyView(emptyBinding.root)
            listAdapter.setOnItemClickListener { adapter, _, position ->
                val bean = adapter.data[position] as OftenPhraseBean
                // 通知界面
                EventBus.getDefault().post(OftenPhraseChoseEvent(0, bean.content))
            }
            listAdapter.setOnItemChildClickListener { adapter, _, position ->
                val bean = adapter.data[position] as OftenPhraseBean
                // The presenter reports the result through deleteSuccess, which reloads the list.
                mPresenter?.deletePhrase(bean.id)
            }
            adapter = listAdapter


            // The first load runs only after the adapter is attached, so results have somewhere to
            // go.
            rePullData()
        }

    }

    override fun initPresenter() {
        mPresenter = TopicPresenter()
        // Attaching this fragment as the view routes the presenter's results to the overrides
        // above.
        mPresenter!!.attachView(mActivity, this)
    }

    override fun initUI() {
        registerEventBus()
    }

    override fun getLayoutRes(): Int = R.layout.chat_fragment_often

    // 需要刷新
    private fun rePullData() {
        // The title strip and the list are fetched separately, and each fills its own callback.
        mPresenter?.getOftenTitleData()
        mPresenter?.getOftenListData()
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: OftenPhraseAddSuccessEvent) {
        // After a phrase is added, only the list is refetched; the title strip keeps its old
        // lines.
        mPresenter?.getOftenListData()
    }

    override fun onResume() {
        super.onResume()
        // Refetches only when the fragment is visible and coming back from a pause, not on the
        // first resume.
        if (this.isVisible && isPaused) {
            rePullData()
        }
    }

    override fun showErrorView(errorCode: Int, errorMessage: String?) {
        emptyBinding.run {
            // 根据错误码显示不同错误状态页面
            when (errorCode) {
                // Only ERROR_PHRASE is handled, and other codes leave the UI unchanged. Clearing
                // the list makes the adapter show the empty view, which now shows the error panel
                // whose confirm button calls rePullData.
                TopicPresenter.ERROR_PHRASE -> {
                    listAdapter.setNewInstance(mutableListOf())
                    mBinding.haveData = false
                    mBinding.executePendingBindings()

                    clEmpty.visibility = View.GONE
                    clNetError.visibility = View.VISIBLE
                    executePendingBindings()
                }
            }
        }
    }

    override fun onDestroy() {
        // The strip's scrolling stops before the base teardown, and the empty binding is released
        // after it.
        emptyBinding.tvContent.stopAutoScroll()
        super.onDestroy()
        emptyBinding.unbind()
    }
}
