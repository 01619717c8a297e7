/*
 * Searches by keyword and shows either the saved search history as tags or a list of matching
 * users. The history layout is inflated separately and set as the result adapter's empty view, so
 * it appears whenever the result list is empty. A search starts from the keyboard send action, the
 * search button or a history tag, and each one calls requestSearch with the keyword. Observers
 * rebuild the tag adapter when searchLiveData changes and replace the results when resultLiveData
 * changes.
 */
package com.module.chat.page

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.user.UserHelper
import com.lib.common.base.BaseVMActivity
import com.lib.common.widgets.dialog.CommonDialog
import com.lib.room.entity.SearchHistory
import com.module.chat.R
import com.module.chat.databinding.ChatActivitySearchBinding
import com.module.chat.databinding.ChatLayoutSearchEmptyBinding
import com.module.chat.page.adapter.SearchAdapter
import com.module.chat.page.viewmodel.SearchViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import app.media2.DensityUtils
import input.KeyboardUtils
import app.route.RouteNavigator

@Route(path = "/chat/search")
class SearchActivity : BaseVMActivity<SearchViewModel, ChatActivitySearchBinding>() {

    /**
     * Created on first use in showClearHistory, reused after that and dismissed in onDestroy.
     */
    private var clearDialog: CommonDialog? = null

    private val mAdapter by lazy { SearchAdapter() }

    /**
     * Inflated on first access and shared by the history observer and the adapter's empty view;
     * inflation reads mViewModel, so that must be available by then.
     */
    private val emptyBinding by lazy { getEmptyDataView() }

    private fun getEmptyDataView(): ChatLayoutSearchEmptyBinding {
        val binding = DataBindingUtil.inflate<ChatLayoutSearchEmptyBinding>(
            LayoutInflater.from(this), R.layout.chat_layout_search_empty, null, false)
        binding.vm = mViewModel
        // The position indexes the current searchLiveData list, which is the list the tag adapter
        // was built from, so it maps to the tapped tag.
        binding.tflHistory.setOnTagClickListener { _, position, _ ->
            val item = mViewModel.searchLiveData.value?.get(position)
            item?.keyword?.let {
                // setText fires afterTextChanged, which hides the history for a non-empty keyword
                // before the search runs.
                mBinding.etSearch.setText(it)
                mBinding.etSearch.setSelection(it.length)
                mViewModel.requestSearch(it)
            }
            false
        }
        binding.ivHistoryDelete.setOnClickListener {
            showClearHistory()
        }
        // Applies the pending bound values at once, before the root is handed to the adapter as
        // its empty view.
        binding.executePendingBindings()
        return binding
    }

    override val mViewModel: SearchViewModel by viewModels()

    override fun getLayoutResId() = R.layout.chat_activity_search

    override fun initObserver() {
        mViewModel.resultLiveData.observe(this) { data ->
            mAdapter.setList(data)
        }
        mViewModel.searchLiveData.observe(this) {
            // A new TagAdapter is built for each emitted history list, so tag positions always
            // match that list.
            emptyBinding.tflHistory.adapter = object : TagAdapter<SearchHistory>(it) {
                @SuppressLint("InflateParams")
                override fun getView(parent: FlowLayout, position: Int, t: SearchHistory?): View {
                    // The parent is passed with attachToRoot false so layout params are generated;
                    // the cast needs chat_search_tag_item to have a TextView root.
                    return (LayoutInflater.from(parent.context).inflate(R.layout.chat_search_tag_item,
                        emptyBinding.tflHistory, false) as TextView).apply {
                        text = t?.keyword.orEmpty()
                    }
                }
            }
        }
    }

    override fun initView() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {

            private var start = 0
            private var count = 0

            override fun afterTextChanged(content: Editable) {
                // Clearing the field, for example deleting "ab" down to "", shows the history and
                // posts an empty result list, which brings back the empty view.
                mViewModel.showHistory.set(content.toString().isEmpty())
                if (content.toString().isEmpty()) {
                    mViewModel.resultLiveData.postValue(emptyList())
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, counts: Int, after: Int) {

            }

        })
        // Returns true for every editor action, so all of them are consumed, but only
        // IME_ACTION_SEND starts a search.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (EditorInfo.IME_ACTION_SEND == actionId) {
                val key = mBinding.etSearch.text.toString()
                KeyboardUtils.hideKeyboard(mBinding.etSearch)
                // An empty key still goes to requestSearch, with the history left shown.
                mViewModel.showHistory.set(key.isEmpty())
                mViewModel.requestSearch(key)
            }
            return@setOnEditorActionListener true
        }
        mBinding.tvSearch.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etSearch)
            val key = mBinding.etSearch.text.toString()
            mViewModel.showHistory.set(key.isEmpty())
            mViewModel.requestSearch(key)
        }
        mAdapter.setEmptyView(emptyBinding.root)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val userInfo = mAdapter.getItem(position) ?: return@setOnItemClickListener
            // A result that matches the signed-in user's id opens their own profile; any other
            // user opens a chat.
            if (UserHelper.getUserId() == userInfo.userid) {
                RouteNavigator.openProfileSelf(userInfo.userid)
            } else {
                RouteNavigator.openChat(userInfo.userid)
            }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivHeader) {
                val userInfo = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
                RouteNavigator.openProfileSelf(userInfo.userid)
            }
        }
        mBinding.rvSearchResult.layoutManager = LinearLayoutManager(this)
        val dividerDrawable =
            HorizontalDividerItemDecoration.Builder(mBinding.rvSearchResult.context)
        // The divider is 1dp converted to pixels and truncated to an Int, for example 2.75 becomes
        // 2; a divider is also drawn after the last row.
        mBinding.rvSearchResult.addItemDecoration(
            dividerDrawable.size(DensityUtils.dp2px(mBinding.rvSearchResult.context, 1.0f).toInt())
                .colorResId(R.color.color_f9)
                .showLastDivider()
                .build())
        (mBinding.rvSearchResult.itemAnimator as SimpleItemAnimator?)?.changeDuration = 0
        mBinding.rvSearchResult.adapter = mAdapter
    }

    override fun onDestroy() {
        // Dismissed before super so a dialog that is showing isn't left attached to the destroyed
        // window.
        clearDialog?.dismiss()
        super.onDestroy()
    }

    private fun showClearHistory() {
        if (clearDialog == null) {
            clearDialog = CommonDialog(mContext).apply {
                setTitleStr(getString(R.string.chat_delete_all_search_history))
                setPositiveStr(getString(R.string.confirm))
                setNegativeStr(getString(R.string.cancel))
                setConfirmListener(object : CommonDialog.IConfirmListener {
                    override fun onPositive() {
                        // Only the positive button acts; cancel just closes the dialog.
                        mViewModel.deleteAllHistory()
                    }

                    override fun onNegative() {

                    }
                })
            }
        }
        clearDialog?.show()
    }

}
