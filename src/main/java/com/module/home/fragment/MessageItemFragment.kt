/*
 * Builds the message list page: onCreateView inflates the view binding into mBinding, and
 * onViewCreated then configures the swipe-refresh container and a vertical list that sits inside
 * it. onCreate runs ARouter injection before any view exists. Any use of mBinding has to come
 * after onCreateView. The empty-state binding is lazy, so it is inflated and filled only when
 * emptyBinding is first read.
 */
package com.module.home.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.base.utils.LogUtils
import com.module.home.R
import com.module.home.databinding.HomeFragmentMessageItemBinding
import com.module.home.databinding.HomeLayoutEmptyBinding
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import app.media2.dip2px

class MessageItemFragment : Fragment() {

    companion object


    private val emptyBinding by lazy {
        createEmptyBinding()
    }

    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: HomeFragmentMessageItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = HomeFragmentMessageItemBinding.inflate(inflater, container, false)


        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The refresh listener is registered, but the next line disables the layout, so the pull
        // gesture cannot trigger requestData until isEnabled is set back to true.
        mBinding.swipeRefreshLayout.setOnRefreshListener(::requestData)
        mBinding.swipeRefreshLayout.isEnabled = false
        mBinding.recyclerView.run {
            // The rows are stacked vertically; the divider is 0.5dp converted by dip2px and then
            // truncated toward zero by toInt(), drawn in a fixed light grey.
            layoutManager = LinearLayoutManager(requireContext())

            //添加通用Decoration
            addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                    .size(context.dip2px(0.5f).toInt())
                    .color(Color.parseColor("#FFE5E5E5"))
                    .build())

            (itemAnimator as SimpleItemAnimator?)?.changeDuration = 0
        }

    }

    private fun createEmptyBinding(): HomeLayoutEmptyBinding {
        // Inflated with no parent and attachToRoot false, then cast to HomeLayoutEmptyBinding; the
        // cast throws ClassCastException if the layout produces a different binding class.
        return (DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.home_layout_empty, null, false) as HomeLayoutEmptyBinding).apply {
            emptyText = "这里好像是空的,去其它地方看看吧!"
            errorTitle = "网络异常"
            retryText = "重新加载"
            errorMessage = "网络不给力，请检查网络"
            showError = false
            //此页面的重新加载不做处理
            tvRetry.setOnClickListener { }
            executePendingBindings()//数据更新完成需要立刻刷新
        }
    }

    private fun requestData() {
        LogUtils.d("setOnRefreshListener requestData")


    }
}
