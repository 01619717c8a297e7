/*
 * Screen for viewing and deleting saved common phrases, with TopicPresenter loading the data and
 * calling back into this view with results or errors. The adapter's empty view, built once and
 * lazily, serves as both the "no phrases" panel and the network-error panel. setListData and
 * showErrorView switch between those two panels by toggling three sections. After a deletion or an
 * add event, the list is fetched again from the presenter rather than edited in place.
 */
package com.module.chat.oftenphrase

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.base.BaseRxActivity
import com.lib.common.bean.OftenPhraseBean
import com.lib.common.eventbus.OftenPhraseAddSuccessEvent
import com.module.chat.R
import com.module.chat.databinding.ChatActivityOftenBinding
import com.module.chat.databinding.ChatViewEmptyOftenBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastHelper

/**
 * Description: 常用语：修改常用语列表的地方
 */
@Route(path = "/chat/modifyOften")
class OftenActivity : BaseRxActivity<ChatActivityOftenBinding, TopicPresenter>(), TopicContract.View {

  companion object {
    @JvmStatic
    fun getInstance(): OftenActivity = OftenActivity()
  }

  override fun getLayoutRes(): Int = R.layout.chat_activity_often

  override fun initUI() {
    setStatus()
    // registerEventBus is what lets onEvent receive OftenPhraseAddSuccessEvent.
    registerEventBus()
    registerARouter()
  }

  override fun initPresenter() {
    mPresenter = TopicPresenter()
    mPresenter!!.attachView(mActivity, this)
  }

  override fun initClick() {
  }

  /**
   * Built on first access in initData, when it is handed to the adapter; setListData, setTitleData
   * and showErrorView all reuse this one binding.
   */
  private val emptyBinding: ChatViewEmptyOftenBinding by lazy { getEmptyDataView() }
  private lateinit var listAdapter: TopicListAdapter

  private fun getEmptyDataView(): ChatViewEmptyOftenBinding {
    val emptyBinding: ChatViewEmptyOftenBinding =
      DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.chat_view_empty_often, null, false)
    emptyBinding.tvAdd.setOnClickListener {
      OftenAddDialogHelper.show()
    }

    // The retry button reloads both the scrolling titles and the list.
    emptyBinding.tvEmptyConfirm.setOnClickListener {
      mPresenter?.getOftenTitleData()
      mPresenter?.getOftenListData()
    }
    emptyBinding.executePendingBindings()
    return emptyBinding
  }

  override fun initData() {
    mBinding.ivBack.setOnClickListener{
      onBackPressed()
    }
    mBinding.rvList.layoutManager = LinearLayoutManager(mActivity)
    (mBinding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    listAdapter = TopicListAdapter(true, false)
    listAdapter.setEmptyView(emptyBinding.root)
    // Every child click is treated as a delete; deleteSuccess then fetches the list again.
    listAdapter.setOnItemChildClickListener { adapter, _, position ->
      val item = adapter.data[position] as OftenPhraseBean
      mPresenter?.deletePhrase(item.id)
    }
    mBinding.rvList.adapter = listAdapter
    mPresenter?.getOftenTitleData()
    mPresenter?.getOftenListData()
  }

  override fun setListData(list: MutableList<OftenPhraseBean>?) {
    listAdapter.setNewInstance(list)
    // Restores the normal empty state with its banner, undoing any error layout that showErrorView
    // set earlier.
    emptyBinding.clEmpty.visibility = View.VISIBLE
    emptyBinding.clNetError.visibility = View.GONE
    emptyBinding.clBanner.visibility = View.VISIBLE
    emptyBinding.executePendingBindings()
  }

  override fun setTitleData(list: MutableList<OftenPhraseBean>?) {
    val dataList = ArrayList<String>()
    // A null content becomes an empty string, so each phrase keeps its slot in the scrolling text.
    list?.forEach {
      dataList.add(it.content ?: "")
    }
    emptyBinding.tvContent.run {
      setTextList(dataList)
      setText(16f, Gravity.NO_GRAVITY, Color.WHITE)
      // Each phrase stays for 4000 ms, and the change between phrases animates over 400 ms.
      setTextStillTime(4000)
      setAnimTime(400)
      startAutoScroll()
    }
  }

  override fun deleteSuccess(id: Long) {
    mPresenter?.getOftenListData()
  }

  override fun showErrorView(errCode: Int, errMsg: String?) {
    // Only ERROR_PHRASE swaps in the network-error panel; clearing the list makes the adapter show
    // that panel.
    if (errCode == TopicPresenter.ERROR_PHRASE) {
      listAdapter.setNewInstance(ArrayList<OftenPhraseBean>())
      emptyBinding.run {
        clEmpty.visibility = View.GONE
        clNetError.visibility = View.VISIBLE
        clBanner.visibility = View.GONE
        executePendingBindings()
      }
    }
  }

  override fun showErrorMsg(msg: String?) {
    ToastHelper.Instance.getInstance().showToast(msg)
  }

  override fun onDestroy() {
    emptyBinding.tvContent.stopAutoScroll()
    super.onDestroy()
  }

  /**
   * With POSTING, the refetch runs on whichever thread posted the event.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  fun onEvent(event: OftenPhraseAddSuccessEvent) {
    mPresenter?.getOftenListData()
  }
}
