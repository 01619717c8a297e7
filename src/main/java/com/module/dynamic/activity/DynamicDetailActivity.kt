/*
 * Shows one post with its comments. The post's author, content, praise and comment counts,
 * location and time are bound into a separately inflated item binding, which becomes the header
 * view of the comment RecyclerView. The routed bean is shown first. The presenter then reloads the
 * post and its comments and reports back through the DynamicCommentView callbacks, and the first
 * non-null post also creates the comment list and its paging manager. The running scroll offset is
 * compared with the measured header height to slide a top comment bar in or out. EventBus praise
 * and comment-count events patch dynamicBean and the header in place, and onDestroy posts the
 * final counts.
 */
package com.module.dynamic.activity

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.user.UserHelper
import com.lib.base.utils.DateUtils
import com.lib.base.utils.NumberUtils
import com.lib.base.utils.StatusBarUtils
import com.lib.base.utils.SystemUtils
import app.media2.ViewExtKt as ViewShowGoneUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.bean.CommentInfoBean
import com.lib.common.bean.DynamicCommentBean
import com.lib.common.bean.DynamicListBean
import com.lib.common.eventbus.DynamicDeleteEvent
import com.lib.common.eventbus.DynamicZanEvent
import com.lib.common.helper.Scene
import com.lib.common.manager.RecyclerViewLoadManager
import com.module.dynamic.R
import com.module.dynamic.adapter.DynamicCommentAdapter
import com.module.dynamic.bean.event.CommentNumChangeEvent
import com.module.dynamic.bean.event.CommentSyncEvent
import com.module.dynamic.databinding.DynamicActivityDynamicDetailBinding
import com.module.dynamic.databinding.DynamicItemRecommendBinding
import com.module.dynamic.presenter.DynamicDetailPresenter
import com.module.dynamic.widget.EmptyView

import dialog.DialogBuilder
import dynamic.comment.CommentRepository
import app.dynamic.view.DynamicCommentView
import app.media2.ImageLoader
import app.media2.hide
import ext.isAlive
import app.media2.show
import app.dialog.ReportDialogHelper
import app.dialog.ShareHelper
import dynamic.recommend.ui.DynamicImageBinder
import app.route.RouteNavigator
import toast.ToastHelper
import praise.DynamicZanHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description: 动态详情页
 */

@Route(path = "/dynamic/DynamicDetailActivity")
class DynamicDetailActivity : BaseRxActivity<DynamicActivityDynamicDetailBinding, DynamicDetailPresenter>(),
    DynamicCommentView {

    /**
     * Post passed in by the router; may be null. showDynamicDetail replaces it with whatever it
     * receives, so the click and event handlers read the latest loaded copy.
     */
    @JvmField
    @Autowired
    var dynamicBean: DynamicListBean? = null

    /**
     * Id the presenter loads by and that incoming events are matched against. A non-null bean in
     * showDynamicDetail overwrites it, with an empty string when the bean's id is null.
     */
    @JvmField
    @Autowired
    var dynamicId: String = ""

    /**
     * When true, initData opens the comment page shortly after start-up.
     */
    @JvmField
    @Autowired
    var isCommentOpen: Boolean = false

    /**
     * Running sum of vertical scroll deltas, so it tracks how far the list content has moved up;
     * nothing resets it.
     */
    private var scrollDistance = 0
    /**
     * Pixel offset of the bottom of the age label inside the header. It stays 0 until measured,
     * and while it is 0 the scroll listener leaves the comment bar alone.
     */
    private var headHeight = 0

    private var layoutManager: LinearLayoutManager? = null
    /**
     * Header of the comment list, inflated in initUI with no parent. It must exist before
     * initClick or showDynamicDetail runs, because both touch its views.
     */
    private lateinit var headViewBinding: DynamicItemRecommendBinding
    private var commentAdapter: DynamicCommentAdapter? = null
    /**
     * Created once in initCommentList; showDynamicDetail uses its being non-null to tell that the
     * list is already set up.
     */
    private var loadManager: RecyclerViewLoadManager<DynamicCommentBean>? = null

    override fun getLayoutRes(): Int = R.layout.dynamic_activity_dynamic_detail

    override fun initPresenter() {
        mPresenter = DynamicDetailPresenter()
        mPresenter?.attachView(this, this)
    }

    /**
     * Binds the routed bean at once so the header is not blank, then asks the presenter for a
     * fresh copy by id. If the routed bean was null, only that load fills the page.
     */
    override fun initData() {
        showDynamicDetail(dynamicBean)
        mPresenter?.loadDynamic(dynamicId)

        if (isCommentOpen) {
            // The 300 ms delay on the main looper runs replyToDynamic after start-up rather than
            // during it.
            Handler(Looper.getMainLooper()).postDelayed({
                replyToDynamic()
            }, 300)
        }
    }


    override fun initClick() {
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.ivMore.setOnClickListener {
            showMoreDialog()
        }

        headViewBinding.ivHead.setOnClickListener {
            // Falls back to user id 0 while no post or author is loaded.
            RouteNavigator.openProfileSelf(dynamicBean?.userInfo?.userid ?: 0L)
        }

        headViewBinding.layoutShare.setOnClickListener {
            ShareHelper.INSTANCE.requestShareInfo(true, dynamicBean?.userInfo?.userid ?: 0L, dynamicId)
        }
        // Chooses by the local praise state: a praised post is unpraised, otherwise the animation
        // plays and a praise request is sent. The icon and count are not changed here; only the
        // DynamicZanEvent handler below redraws them.
        headViewBinding.layoutZan.setOnClickListener {
            if (dynamicBean?.isZan() == true) {
                DynamicZanHelper.cancelPraise(dynamicBean?.dynamicId ?: "")
            } else {
                headViewBinding.animZan.setAnimation("dynamic_zan.json")
                headViewBinding.animZan.playAnimation()
                DynamicZanHelper.praise(dynamicBean?.dynamicId ?: "")
            }
        }

        headViewBinding.layoutGift.setOnClickListener {
            // Does nothing while no author is loaded.
            dynamicBean?.userInfo?.let { user ->
                RouteNavigator.openChat(user.userid.toLong(), 1000)
            }
        }

        // The bottom bar and the header's comment button both open the page for commenting on the
        // post itself.
        mBinding.tvCommentAdd.setOnClickListener {
            replyToDynamic()
        }
        headViewBinding.layoutComment.setOnClickListener {
            replyToDynamic()
        }

        headViewBinding.tvDelete.setOnClickListener {
            showDeleteDialog(dynamicId)
        }
    }


    override fun initUI() {
        // Sets up the scroll listener and asks for a hidden top bar before the header binding
        // exists; neither of these touches the header's views.
        setStatus(true)
        StatusBarUtils.setMargin(this, mBinding.layoutTitleBar)
        registerARouter()
        registerEventBus()

        initScrollListener()
        // Has an effect only if the bar starts VISIBLE, in which case it is hidden with the exit
        // animation.
        showCommentBar(false)
        headViewBinding = DataBindingUtil.inflate(layoutInflater,
            R.layout.dynamic_item_recommend, null, false)
    }

    private fun initScrollListener() {
        mBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollDistance += dy
                //没有计算出头部高度的时候不需要切换评论栏悬浮状态
                if (headHeight == 0) {
                    return
                }
                // Example: with headHeight 300, a total scroll of 300 px or more shows the bar and
                // anything below 300 hides it. showCommentBar ignores calls that would not change
                // its state.
                if (scrollDistance >= headHeight) {
                    showCommentBar(true)
                } else {
                    showCommentBar(false)
                }
            }
        })
    }

    private fun initCommentList() {
        // Runs once, from the first showDynamicDetail with a non-null post, so the header already
        // holds the post's data when the list is built.
        layoutManager = LinearLayoutManager(this)
        mBinding.rvList.layoutManager = layoutManager

        (mBinding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        commentAdapter = DynamicCommentAdapter(null)
        mBinding.rvList.adapter = commentAdapter
        //评论点击监听
        commentAdapter?.setOnItemClickListener { adapter, view, position ->
            (adapter.data[position] as DynamicCommentBean).let {
                val commentInfo = CommentInfoBean(dynamicId, it.name, it.userid, it.commentId)
                RouteNavigator.openComment(this, commentInfo)
            }
        }

        //点击头像和昵称打开对应用户资料页
        commentAdapter?.addChildClickViewIds(R.id.iv_head, R.id.tv_replay_name)
        commentAdapter?.setOnItemChildClickListener { adapter, view, position ->
            (adapter.data[position] as DynamicCommentBean).let {
                //点击头像
                if (view.id == R.id.iv_head) {
                    RouteNavigator.openProfileSelf(it.userid)
                }
                else if (view.id == R.id.tv_replay_name) {
                    // The reply-name view opens the profile of the user the comment replied to,
                    // not the comment's author.
                    RouteNavigator.openProfileSelf(it.replyUserid)
                }
            }
        }

        //长按评论监听
        commentAdapter?.setOnItemLongClickListener { adapter, view, position ->
            (adapter.data[position] as DynamicCommentBean).let {
                // Returning true marks the long press as consumed, so no normal click follows it.
                showCommentMenu(it)
            }
            true
        }

        //Empty
        val emptyView = EmptyView(this)
        emptyView.showIconAndDescription(R.drawable.home_data_empty, "暂无评论")
        // Empty state shown by the load manager when the first page has no comments.
        emptyView.setMargins(40, 20)

        loadManager = object : RecyclerViewLoadManager<DynamicCommentBean>(mActivity, layoutManager!!,
            mBinding.rvList, commentAdapter!!, emptyView) {
            // The presenter's page counter is advanced before the request, so loadComments reads
            // the new page number.
            override fun loadNextPage(page: Int) {
                mPresenter?.let {
                    it.page++
                    it.loadComments(dynamicId)
                }
            }
        }

        //进来就拉取一次数据
        mPresenter?.refreshComments(dynamicId)
    }

    override fun setCommentList(data: MutableList<DynamicCommentBean>?) {
        // The header is attached before the data is replaced, so the post stays on top even when
        // there are no comments. Null data is treated as an empty list.
        commentAdapter?.setHeaderView(headViewBinding.root)
        loadManager?.replaceData(data ?: ArrayList<DynamicCommentBean>())
    }

    override fun appendCommentList(data: MutableList<DynamicCommentBean>?) {
        // Next-page callback; null data appends nothing.
        loadManager?.appendData(data ?: ArrayList<DynamicCommentBean>())
    }

    override fun showToast(s: String) {
        ToastHelper.instance().showToast(s)
    }

    override fun showCommentError(msg: String) {
        ToastHelper.instance().showToast(msg)
    }

    override fun onDynamicDeleted(dynamicId: String) {
        // Posts a DynamicDeleteEvent carrying the deleted id, then closes the page.
        EventBus.getDefault().post(DynamicDeleteEvent(dynamicId))
        onBackPressed()
    }

    /**
     * In the normal flow this runs twice: from initData with the routed bean, then from the
     * presenter with the loaded one. Each call rebinds every header field from the given bean. A
     * null bean clears dynamicBean but keeps the current id and view contents.
     */
    override fun showDynamicDetail(dynamic: DynamicListBean?) {
        dynamicBean = dynamic
        dynamic?.let {
            dynamicId = it.dynamicId?:""
            DynamicImageBinder.bindActivity(this, headViewBinding, it)

            if (it.content.isNullOrEmpty()) {
                headViewBinding.tvContent.hide()
            } else {
                headViewBinding.tvContent.show()
                headViewBinding.tvContent.setNeedExpend(false)
                headViewBinding.tvContent.setContent(it.content)
            }

            if (it.isZan()) {
                //已点赞
                headViewBinding.ivZan.setImageResource(R.drawable.dynamic_zan_c)
            } else {
                //未点赞
                headViewBinding.ivZan.setImageResource(R.drawable.dynamic_zan_g)
            }
            // Example: a praiseCount that is null, empty or "0" shows the label text; any other
            // string, such as "1200", is formatted by NumberUtils.showNumber.
            if (it.praiseCount.isNullOrEmpty() || it.praiseCount.equals("0")) {
                headViewBinding.tvZan.text = "点赞"
            } else {
                headViewBinding.tvZan.text = NumberUtils.showNumber(it.praiseCount)
            }
            if (it.commentCount.isNullOrEmpty() || it.commentCount.equals("0")) {
                headViewBinding.tvComment.text = "评论"
            } else {
                headViewBinding.tvComment.text = NumberUtils.showNumber(it.commentCount)
            }

            // Without a city, the location icon, the city text and the divider are all hidden
            // together.
            if (it.city.isNullOrEmpty()) {
                headViewBinding.ivLocation.hide()
                headViewBinding.tvCity.hide()
                headViewBinding.viewLine.hide()
            } else {
                headViewBinding.ivLocation.show()
                headViewBinding.tvCity.show()
                headViewBinding.viewLine.show()
                headViewBinding.tvCity.text = it.city
            }
            // A missing creation time is passed as 0.
            headViewBinding.tvTime.text = DateUtils.sdfDistanceTime(
                DateUtils.TIME_TYPE.TIME_S, it.createTime?.toLong() ?: 0
            )
        }

        // The author is bound twice, once into the top bar and once into the header.
        dynamic?.userInfo?.let {
            ImageLoader.loadImage(mBinding.ivTopHead, it.userPic, 40)
            mBinding.tvTopName.text = it.name

            ImageLoader.loadImage(headViewBinding.ivHead, it.userPic, 40)
            headViewBinding.tvName.text = it.name
            headViewBinding.tvAge.text = "${it.age}岁"

            if (it.wasSuperVip()){
                headViewBinding.ivVip.show()
                headViewBinding.layoutVip.show()
                headViewBinding.tvName.setTextColor(ContextCompat.getColor(mActivity, R.color.color_a15dea))
            } else {
                headViewBinding.ivVip.hide()
                headViewBinding.layoutVip.hide()
                headViewBinding.tvName.setTextColor(ContextCompat.getColor(mActivity, R.color.text_4A))
            }

            // Level badges. A non-male viewer looking at another user's male post sees that user's
            // vip level. Viewers of their own post see their vip level if male, or their charm
            // level if not. Every other case hides both badges. A shown badge with level 0 is set
            // to GONE.
            if (!UserHelper.wasMale() && it.isMale && UserHelper.getUserId() != it.userid){
                headViewBinding.tvRichesTop.text = it.vipLevel.toString()
                headViewBinding.layoutRiches.visibility = if (it.vipLevel > 0) View.VISIBLE else View.GONE
            } else if (UserHelper.getUserId() == it.userid) {
                if (UserHelper.wasMale()) {
                    headViewBinding.layoutCharm.hide()
                    headViewBinding.layoutRiches.visibility = if (it.vipLevel > 0) View.VISIBLE else View.GONE
                    headViewBinding.tvRichesTop.text = it.vipLevel.toString()
                } else {
                    headViewBinding.layoutRiches.hide()
                    headViewBinding.layoutCharm.visibility = if (it.charmLevel > 0) View.VISIBLE else View.GONE
                    headViewBinding.tvCharmTop.text = it.charmLevel.toString()
                }
            } else {
                headViewBinding.layoutCharm.hide()
                headViewBinding.layoutRiches.hide()
            }

            if (it.isMale) {
                headViewBinding.ivGender.setImageResource(R.drawable.ic_gender_tag_male_g)
            } else {
                headViewBinding.ivGender.setImageResource(R.drawable.ic_gender_tag_female_g)
            }

            if (it.isCertification) {
                headViewBinding.layoutReal.show()
            } else {
                headViewBinding.layoutReal.hide()
            }

            // Only the post's author gets the delete button.
            if (it.userid == UserHelper.getUserId()) {
                headViewBinding.tvDelete.show()
            } else {
                headViewBinding.tvDelete.hide()
            }

        }

        //拿到动态信息后记录头部的高度
        if (headHeight == 0) {
            recordHeadHeight()
        }

        //动态信息获取到之后，初始化评论列表并拉取评论数据
        if (dynamic != null && loadManager == null) {
            initCommentList()
        }
    }

    private fun showDeleteDialog(dynamicId: String) {
        val dialogBuilder = DialogBuilder(mActivity).setLayout(R.layout.dynamic_dialog_dynamic_delete).setDialogWidth(295)
        val dialog = dialogBuilder.build()
        // Confirming closes the dialog first, then asks the presenter to delete. Its success comes
        // back through onDynamicDeleted.
        dialogBuilder.contentView.findViewById<View>(R.id.tv_right).setOnClickListener {
            dialog.dismiss()
            mPresenter?.deleteDynamic(dynamicId)
        }
        dialogBuilder.contentView.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Waits for the header's layout and takes the bottom edge of the age label (its top plus its
     * height, relative to its parent) as the bar threshold. For example, top 120 and height 40
     * give 160. The listener stays registered until it reads a non-zero value.
     */
    private fun recordHeadHeight() {
        headViewBinding.tvAge.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                headHeight = headViewBinding.tvAge.top + headViewBinding.tvAge.height
                if (headHeight != 0) {
                    headViewBinding.tvAge.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    /**
     * 显示或隐藏顶部评论栏
     */
    private fun showCommentBar(show: Boolean) {
        //展示评论栏
        if (show && mBinding.layoutTopView.visibility == View.INVISIBLE) {
            ViewShowGoneUtils.visibleWithAnim(this, mBinding.layoutTopView,
                R.anim.push_detail_top_in_bottom)
        }

        //隐藏评论栏
        if (!show && mBinding.layoutTopView.visibility == View.VISIBLE) {
            ViewShowGoneUtils.invisibleWithAnim(this, mBinding.layoutTopView,
                R.anim.push_detail_top_out_bottom)
        }
    }

    private fun showMoreDialog() {
        val dialogBuilder = DialogBuilder(this).setLayout(R.layout.dialog_dynamic_more)
            .setCancelable(true)
            .setGravity(Gravity.BOTTOM)
            .setAnimStyle(R.style.DialogAnimBottom)
        val dialog = dialogBuilder.build()
        dialogBuilder.contentView.findViewById<View>(R.id.tv_report).setOnClickListener {
            dialog.dismiss()
            // Reports the post's author, falling back to user id 0 while no author is loaded.
            ReportDialogHelper.show(Scene.USER_DYNAMIC, dynamicBean?.userInfo?.userid?: 0)
        }
        dialogBuilder.contentView.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Runs on the posting thread and ignores events for other posts. Otherwise it flips the bean's
     * praise state, moves its count by one and redraws the count and icon from the event's result.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: DynamicZanEvent) {
        //不是当前的动态
        if (event.dynamicId != dynamicId) {
            return
        }

        //更新数据源
        dynamicBean?.changeZanState(event.result)
        dynamicBean?.praiseCount =
            if (event.result) {
                // 点赞
                NumberUtils.addNumValue(dynamicBean?.praiseCount, 1)
            } else {
                // 取消点赞
                NumberUtils.subNumValue(dynamicBean?.praiseCount, 1)
            }

        // Same display rule as in showDynamicDetail: null, empty or "0" shows the label instead of
        // a number.
        if (dynamicBean?.praiseCount.isNullOrEmpty()
                || dynamicBean?.praiseCount.equals("0")) {
            headViewBinding.tvZan.text = "点赞"
        } else {
            headViewBinding.tvZan.text = NumberUtils.showNumber(dynamicBean?.praiseCount)
        }

        if (event.result) {
            headViewBinding.ivZan.setImageResource(R.drawable.dynamic_zan_c)
        } else {
            headViewBinding.ivZan.setImageResource(R.drawable.dynamic_zan_g)
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: CommentNumChangeEvent) {
        if (event.dynamicId != dynamicId) {
            return
        }

        dynamicBean?.commentCount =
            if (event.isAdd) {
                NumberUtils.addNumValue(dynamicBean?.commentCount, 1)
            } else {
                NumberUtils.subNumValue(dynamicBean?.commentCount, 1)
            }
        if (dynamicBean?.commentCount.isNullOrEmpty()
                || dynamicBean?.commentCount.equals("0")) {
            headViewBinding.tvComment.text = "评论"
        } else {
            headViewBinding.tvComment.text = NumberUtils.showNumber(dynamicBean?.commentCount)
        }

        if (!event.isAdd) {
            //减一时直接刷新列表
            val list = commentAdapter?.data
            // With no comments in the list, only the count changes.
            if (list.isNullOrEmpty()) {
                return
            }

            //本地移除被删除的评论
            var index: Int = -1
            // Linear search for the deleted comment's id; if the id is not found, the list is left
            // as it is.
            for (i in list.indices) {
                if (list[i].commentId == event.commentId) {
                    index = i
                    break
                }
            }
            if (index != -1) {
                commentAdapter?.removeAt(index)
            }
        } else {
            //加一时手动插入一条数据
            val newData = event.data
            // The new comment carried by the event is appended at the end through the load
            // manager; an event without data only changes the count.
            if (newData != null) {
                val list = ArrayList<DynamicCommentBean>()
                list.add(newData)
                loadManager?.appendData(list)
            }

            //页面未销毁时滚动列表
            if (isAlive(this)) {
                // Scrolls to the position equal to the data size, after the last data row, so the
                // appended comment comes into view.
                val size = commentAdapter?.data?.size?: 0
                if (size != 0)
                    mBinding.rvList.smoothScrollToPosition(size)
            }
        }
    }

    /**
     * 打开评论页对动态进行评论
     */
    private fun replyToDynamic() {
        // Passes no reply name and 0 for the user and comment ids, unlike the reply paths, which
        // pass a comment's author and id.
        val commentInfo = CommentInfoBean(dynamicId, null, 0, 0)
        RouteNavigator.openComment(this, commentInfo)
    }

    private fun showCommentMenu(comment: DynamicCommentBean) {
        val dialogBuilder = DialogBuilder(this).setLayout(R.layout.dialog_comment_more)
            .setCancelable(true).setGravity(Gravity.BOTTOM).setAnimStyle(R.style.DialogAnimBottom)
        val dialog = dialogBuilder.build()

        val deleteView = dialogBuilder.contentView.findViewById<TextView>(R.id.tv_delete)
        val deleteLine = dialogBuilder.contentView.findViewById<View>(R.id.line_delete)

        // 不是自己的评论且不是自己的动态，没有删除选项
        if (comment.userid != UserHelper.getUserId()
            && (dynamicBean?.userInfo == null
            || dynamicBean?.userInfo?.userid != UserHelper.getUserId())) {
            deleteView.hide()
            deleteLine.hide()
        } else {
            deleteView.show()
            deleteLine.show()
        }

        dialogBuilder.contentView.findViewById<View>(R.id.tv_reply).setOnClickListener {
            dialog.dismiss()
            val commentInfo = CommentInfoBean(dynamicId, comment.name, comment.userid, comment.commentId)
            RouteNavigator.openComment(this, commentInfo)
        }
        dialogBuilder.contentView.findViewById<View>(R.id.tv_copy).setOnClickListener {
            dialog.dismiss()
            // The success toast appears only when SystemUtils.copy reports success.
            if (SystemUtils.copy(this, comment.content)) {
                ToastHelper.instance().showToast("复制成功")
            }
        }
        dialogBuilder.contentView.findViewById<View>(R.id.tv_delete).setOnClickListener {
            dialog.dismiss()
            // Deletion goes through CommentRepository. The list and count are not changed here;
            // they change only if a CommentNumChangeEvent for this post arrives.
            CommentRepository.deleteComment(dynamicId, comment.commentId)
        }
        dialogBuilder.contentView.findViewById<View>(R.id.tv_report).setOnClickListener {
            dialog.dismiss()
            ReportDialogHelper.show(Scene.USER_COMMENT, comment.userid)
        }
        dialogBuilder.contentView.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        //发送动态评论和点赞的同步事件
        EventBus.getDefault().post(
            CommentSyncEvent(dynamicId, dynamicBean?.praiseCount ?: "0", dynamicBean?.commentCount ?: "0")
        )
    }
}
