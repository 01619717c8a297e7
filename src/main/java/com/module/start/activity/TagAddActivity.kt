/*
 * Lets the user pick up to 10 tags from a list loaded by TagAddPresenter, with the count shown in
 * the title. Each click toggles a tag's style and its entry in two parallel lists. Next sends the
 * selection as JSON through the presenter. Success opens the main screen and finishes, while an
 * error only shows a toast. Skip goes straight to the main screen, and the back key is ignored.
 */
package com.module.start.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.JSONUtils
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.bean.TagBean
import com.lib.common.eventtrack.TrackingHelper
import com.module.start.R
import com.module.start.databinding.StartActivityTagAddBinding
import com.module.start.presenter.TagAddPresenter
import app.dialog.TagViewFactory
import app.route.RouteNavigator
import com.module.start.contract.TagAddView
import loading.LoadingDialog
import toast.ToastHelper

@Route(path = "/start/TagAddActivity")
class TagAddActivity : BaseRxActivity<StartActivityTagAddBinding, TagAddPresenter>(),
    TagAddView, TagViewFactory.OnTagClickListener {
    /**
     * Filled from the "gender" extra by the generated injector. A value of 0 selects the first
     * title, and any other value selects the second.
     */
    @JvmField
    @Autowired
    var gender: Int = 0

    private var title = ""

    /**
     * selectedViews and selectedIds are always added to and removed from together, so index i of
     * each refers to the same tag. submitTags depends on this pairing.
     */
    private val selectedViews = ArrayList<TextView>()
    private val selectedIds = ArrayList<Int>()

    companion object {}

    override fun getLayoutRes(): Int {
        return R.layout.start_activity_tag_add
    }

    override fun initData() {
        if (gender == 0) {
            title = "创建你的标签"
        } else {
            title = "我感兴趣的"
        }
        mBinding.tvTitle.text = "$title(0/10)"
    }

    override fun initPresenter() {
        mPresenter = TagAddPresenter()
        mPresenter!!.attachView(this, this)
    }

    override fun initUI() {
        setStatus(true)
        registerARouter()
        mPresenter?.loadTags()
    }

    override fun showTags(labels: List<TagBean>?) {
        labels?.forEach { tag ->
            mBinding.tagLayout.addView(
                TagViewFactory.createClickableTag(
                    this, tag.labelId, tag.labelName ?: "",
                    this
                )
            )
        }
    }

    /**
     * pos is handled as the tag's id: it is stored, matched by isSelected and sent as the TagBean
     * id. Example: with 10 tags selected, an eleventh tap shows a toast and changes nothing.
     * Deselecting one tag sets the title to 9/10 and frees a slot.
     */
    override fun onTagClick(view: TextView, pos: Int) {
        if (isSelected(pos)) {
            //已选中则取消选中
            view.setTextColor(ContextCompat.getColor(this, com.lib.common.R.color.color_88))
            view.setBackgroundResource(com.lib.common.R.drawable.shape_f9_max)
            selectedViews.remove(view)
            selectedIds.remove(pos)
        } else {
            //未选中则加入选中,选中的最多只能10个
            if (selectedIds.size == 10) {
                ToastHelper.getInstance().show("最多可选择10哦~")
                return
            }
            view.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_9748eb
                )
            )
            view.setBackgroundResource(R.drawable.start_shape_tag_chose)
            selectedViews.add(view)
            selectedIds.add(pos)
        }
        mBinding.tvTitle.text = title + "(${selectedIds.size}/10)"
    }

    private fun isSelected(id: Int): Boolean {
        for (selectedId in selectedIds) {
            if (id == selectedId) {
                return true
            }
        }
        return false
    }

    override fun onSubmitSuccess() {
        LoadingDialog.dismiss()
        navigateAndFinish()
    }

    override fun onSubmitError(code: Int, msg: String?) {
        LoadingDialog.dismiss()
        ToastHelper.getInstance().show(msg)
    }

    private fun navigateAndFinish() {
        RouteNavigator.openMain()
        finish()
    }

    override fun initClick() {
        // Skip records its event and leaves without submitting. Next requires at least one
        // selected tag.
        mBinding.tvSkip.setOnClickListener(View.OnClickListener {
            TrackingHelper.saveTrackEvent(10017)
            navigateAndFinish()
        })
        mBinding.tvNext.setOnClickListener(View.OnClickListener {
            if (selectedIds.isEmpty()) {
                ToastHelper.getInstance().show("您还没有选择标签哦")
                return@OnClickListener
            }
            TrackingHelper.saveTrackEvent(10016)
            submitTags()
        })
    }

    /**
     * The loading dialog shown here is dismissed in onSubmitSuccess or onSubmitError. Each TagBean
     * pairs an id with the text of the view at the same index.
     */
    private fun submitTags() {
        LoadingDialog.show()
        val tags: MutableList<TagBean?> = ArrayList<TagBean?>()
        for (i in selectedIds.indices) {
            val tag = TagBean(selectedIds[i], selectedViews[i].getText().toString())
            tags.add(tag)
        }
        val tagsJson = JSONUtils.objToJson(tags)
        LogUtils.d("选中的tag: $tagsJson")
        mPresenter?.addTags(tagsJson)
    }

    /**
     * With an empty body and no super call, the screen can be left only through Skip or a
     * successful submit.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // 屏蔽返回键
    }
}
