/*
 * Displays the hot topic list, loading it through TopicPresenter for the user id passed in the
 * arguments and switching between the list, empty and error layouts according to the presenter's
 * results. Tapping a topic posts an OftenPhraseChoseEvent carrying its content on the default
 * EventBus, and the error layout's confirm button reloads the list.
 */
package com.module.chat.oftenphrase

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.media2.hide
import app.media2.show
import toast.ToastHelper
import com.lib.common.base.BaseFragment
import com.lib.common.bean.OftenPhraseBean
import com.lib.common.eventbus.OftenPhraseChoseEvent
import com.module.chat.R
import com.module.chat.databinding.ChatFragmentHotTopicBinding
import org.greenrobot.eventbus.EventBus

class TopicFragment : BaseFragment<ChatFragmentHotTopicBinding, TopicPresenter>(), TopicContract.View {

    private lateinit var listAdapter: TopicListAdapter

    /**
     * Read from the arguments in initPresenter; it is 0 when no argument was set, which is also
     * getInstance's default.
     */
    private var toUserId: Long = 0

    override fun getLayoutRes(): Int {
        return R.layout.chat_fragment_hot_topic
    }

    override fun initPresenter() {
        toUserId = arguments?.getLong(USER_ID) ?: 0L

        mPresenter = TopicPresenter()
        mPresenter!!.attachView(mActivity, this)
    }

    override fun initClick() {
        // listAdapter is lateinit and assigned in initData, so this needs initData to have run
        // first or it throws.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val topicBean = adapter.data[position] as OftenPhraseBean
            // The first event argument is fixed at 1 for every topic tap, with the tapped item's
            // content as the text.
            EventBus.getDefault().post(OftenPhraseChoseEvent(1, topicBean.content))
        }
        mBinding!!.layoutError.tvEmptyConfirm.setOnClickListener { mPresenter?.getTopicListData(toUserId) }
    }

    override fun initData() {
        val manager = LinearLayoutManager(mActivity)
        mBinding!!.rvList.layoutManager = manager
        (mBinding!!.rvList.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        listAdapter = TopicListAdapter(false, true, null)
        mBinding!!.rvList.adapter = listAdapter

        mPresenter?.getTopicListData(toUserId)
    }

    override fun deleteSuccess(id: Long) {

    }

    /**
     * 话题标签列表
     */
    override fun setTitleData(data: List<OftenPhraseBean>?) {

    }

    /**
     * 话题列表
     */
    override fun setListData(data: List<OftenPhraseBean>?) {
        // Null and empty lists both show the empty layout, and the adapter keeps whatever list it
        // held before.
        if (data == null || data.isEmpty()) {
            mBinding!!.rvList.hide()
            mBinding!!.layoutEmpty.root.show()
        } else {
            listAdapter.setNewInstance(data.toMutableList())
            mBinding!!.rvList.show()
            mBinding!!.layoutEmpty.root.hide()
        }
        // Any list result clears an earlier error view, which is how a successful retry hides it.
        mBinding!!.layoutError.root.hide()
    }

    /**
     * 展示错误信息
     */
    override fun showErrorMsg(msg: String?) {
        ToastHelper.Instance.get().show(msg)
    }

    /**
     * 展示错误View
     */
    override fun showErrorView(errorCode: Int, msg: String?) {
        // Only ERROR_TOPIC switches to the error layout; other codes leave the views unchanged.
        if (errorCode == TopicPresenter.ERROR_TOPIC) {
            mBinding!!.layoutError.root.show()
            mBinding!!.layoutEmpty.root.hide()
        }
    }

    companion object {

        const val USER_ID = "userId"

        @JvmStatic
        fun getInstance(userId : Long = 0): TopicFragment {
            val fragment = TopicFragment()
            val bundle = Bundle()
            bundle.putLong(USER_ID, userId)
            fragment.arguments = bundle
            return fragment
        }
    }

}
