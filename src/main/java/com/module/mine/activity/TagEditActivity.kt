/*
 * Lets the user pick up to ten tags and saves the choice when they leave the page. initUI asks the
 * presenter for the user's current tags. onTagsReceived puts them in selectedTags and then asks
 * for all tags. showTags builds one clickable view per tag and highlights those already chosen.
 * Clicks toggle tags in and out of selectedTags, and the title counter follows its size. On back
 * press the list is sent as JSON to the presenter, and the page finishes only through
 * onUpdateSuccess.
 */
package com.module.mine.activity

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.user.UserHelper
import com.lib.base.utils.JSONUtils
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.bean.TagBean
import com.lib.common.eventbus.UpdateUserInfoEvent
import com.module.mine.R
import com.module.mine.databinding.MineActivityTagEditBinding
import com.module.mine.presenter.TagEditPresenter
import com.lib.common.R as CommonR
import com.module.mine.contract.TagEditView
import app.dialog.TagViewFactory
import loading.LoadingDialog
import org.greenrobot.eventbus.EventBus
import toast.ToastHelper

/**
 * Registered with ARouter under this path so other modules can open the page by path.
 */
@Route(path = "/mine/TagEditActivity")
class TagEditActivity : BaseRxActivity<MineActivityTagEditBinding,TagEditPresenter>(),
    TagEditView,
    TagViewFactory.OnTagClickListener{
    //选中的tag
    private val selectedTags = ArrayList<TagBean>()
    //顶部text
    private var titlePrefix: String = ""

    companion object {
        // 最多可选中的标签数量
        private const val MAX_TAG_SELECTION = 10
    }

    /**
     * 返回点击事件
     * @param view View
     * */
    private fun onBackClick(view: View){
        onBackPressed()
    }

    override fun getLayoutRes(): Int {
        return R.layout.mine_activity_tag_edit
    }

    override fun initClick() {
       mBinding.ivBack.setOnClickListener(this::onBackClick)
    }

    /**
     * The title starts at (0/10); showTags later replaces it with the real count.
     */
    override fun initData() {
        // 初始化顶部标题前缀
        titlePrefix = if (UserHelper.wasMale()) "我感兴趣的" else "我的标签"
        // 设置初始顶部文本
        mBinding.tvTopTitle.text = "$titlePrefix(0/${MAX_TAG_SELECTION})"
    }

    override fun initPresenter() {
        // Later calls use a safe cast, so they are skipped if mPresenter is not a
        // TagEditPresenter.
        mPresenter = TagEditPresenter()
        (mPresenter as TagEditPresenter).attachView(this,this)
    }

    override fun initUI() {
        // Starts the chain loadUserTags, onTagsReceived, loadAllTags, showTags, so the user's
        // selection is known before any tag view is highlighted.
        setStatus()
        // 获取用户已选中的标签
        (mPresenter as? TagEditPresenter)?.loadUserTags(UserHelper.getUserId())
    }

    /**
     * Super is not called, so the page stays open until the save succeeds; on error the loading
     * dialog is dismissed and the user stays here.
     */
    override fun onBackPressed() {
        LoadingDialog.showLoading()

        // The whole selection is serialized, including tags received from the server and not
        // touched this session.
        val tags = JSONUtils.objToJson(selectedTags)
        LogUtils.d("选中的tag: $tags")

        // 调用preseneter保存
        (mPresenter as? TagEditPresenter)?.saveTags(tags)
    }

    /**
     * 从方法被回调。。。
     * 标签列表
     */
    override fun onTagsReceived(tags: List<TagBean>?) {
        // A null list leaves the selection empty, but all tags are still loaded.
        tags?.let { selectedTags.addAll(it) }

        (mPresenter as? TagEditPresenter)?.loadAllTags()
    }

    /**
     * 填充所有tag
     */
    override fun showTags(tags: List<TagBean>?) {
        // A null labelName is shown as empty text, and this activity receives every tag click.
        tags?.forEach { tag ->
            val textView = TagViewFactory.createClickableTag(
                this,
                tag.labelId,
                tag.labelName ?: "",
                this
            )

            // Tags that are already selected get the purple text and background; the others keep
            // the factory's default look.
            if (isTagSelected(tag.labelId)) {
                val selectedTextColor = ContextCompat.getColor(this, R.color.color_9748eb)
                textView.setTextColor(selectedTextColor)

                val backgroundResId = R.drawable.shape_tag_chose
                textView.setBackgroundResource(backgroundResId)
            }

            mBinding.tagLayout.addView(textView)
        }
        // 更新顶部标题中的 (当前数量/最大数量)
        if (tags != null) {
            // For example, three received tags show "我的标签(3/10)" for a user who is not male; a
            // null list leaves the title as it was.
            mBinding.tvTopTitle.text = "$titlePrefix(${selectedTags.size}/${MAX_TAG_SELECTION})"
        }
    }

    override fun onUpdateSuccess() {
        LoadingDialog.dismissLoading()
        // Posted before finish so that subscribers to UpdateUserInfoEvent can react to the saved
        // tags.
        EventBus.getDefault().post(UpdateUserInfoEvent(null, null, false, false, false, true))
        finish()
    }

    private fun isTagSelected(labelId: Int): Boolean {
        // Matches on labelId alone by scanning the list.
        return selectedTags.any { it.labelId == labelId }
    }

    /**
     * 点击事件
     * @param src 产出的textView
     * @param labelId tag标签id
     */
    override fun onTagClick(
        src: TextView,
        labelId: Int
    ) {
        // A selected tag is switched to grey and removed; an unselected one is switched to purple
        // and added unless the limit is reached.
        if (isTagSelected(labelId)){
            // 变为灰色
            val unselectedTextColor = ContextCompat.getColor(this,CommonR.color.color_88)
            src.setTextColor(unselectedTextColor)
            // 灰色背景
            val backgroundResId = CommonR.drawable.shape_f9_max
            src.setBackgroundResource(backgroundResId)
            // 移除
            selectedTags.remove(TagBean(labelId, src.text.toString()))
        }else{
            // With exactly ten selected, a new click only shows the toast; the style and title
            // stay unchanged.
            if (selectedTags.size == MAX_TAG_SELECTION) {
                ToastHelper.getInstance().showToast("最多可选择${MAX_TAG_SELECTION}哦~")
                return
            }
            // 变为紫色
            val selectedTextColor = ContextCompat.getColor(this,R.color.color_9748eb)
            src.setTextColor(selectedTextColor)
            // 紫色背景
            val backgroundResId = R.drawable.shape_tag_chose
            src.setBackgroundResource(backgroundResId)
            // The new entry is built from the id and the view's displayed text.
            selectedTags.add(TagBean(labelId, src.text.toString()))
        }

        // 更新顶部计数 - 使用titlePrefix
        mBinding.tvTopTitle.text = "$titlePrefix(${selectedTags.size}/${MAX_TAG_SELECTION})"
    }

    /**
     * Also dismisses the loading dialog opened in onBackPressed, and the page stays open.
     */
    override fun onError(code: Int, msg: String) {
        LoadingDialog.dismissLoading()
        ToastHelper.getInstance().showToast(msg)
    }

}
