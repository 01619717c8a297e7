/*
 * Shows the home screen's startup popups one at a time, as a chain driven by the shared
 * `queueType` state. `fetchHomeDialogs` loads a `HomeDialogBean`, and `HomeDialogCallback` stores
 * it and calls `showNextDialog`. Each step first advances `queueType` and then either shows its
 * dialog or recurses straight to the next step. Each shown dialog's dismiss listener, or a network
 * callback's success or failure, calls `showNextDialog` again. Males go through teen mode, VIP
 * reward, greeting and sign-in; everyone else goes through teen mode, VIP reward and the neophyte
 * task.
 */
package home.greet.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.activity.ActivityStack
import app.api.HomeDialogApiService
import app.dialog.DismissListener
import app.dialog.MaleSignInDialogHelper
import app.dialog.SignInAwardListener
import callback.ApiCallback
import app.media2.ImageLoader
import app.media2.hide
import app.media2.show
import app.network.ResponseTransformers
import app.route.RouteNavigator
import toast.ToastHelper
import dialog.DialogBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.base.config.AppConfigHelper
import com.lib.base.user.UserHelper
import com.lib.common.bean.FemaleNeophyteTaskBean
import com.lib.common.bean.GuildSuperVipRewardInfo
import com.lib.common.bean.HomeDialogBean
import com.lib.common.bean.MaleGreetInfoBean
import com.lib.common.bean.SuperVipPullCoinsBean
import com.lib.common.eventbus.FriendGreetFloatChangeEvent
import com.lib.common.eventtrack.TrackingHelper
import com.lib.network.APIClient
import com.lib.network.entity.BaseResponseWrapper
import com.module.home.R
import com.module.home.adapter.MaleGreetTextAdapter
import com.module.home.adapter.MaleGreetUserAdapter
import com.module.home.helper.Queue
import org.greenrobot.eventbus.EventBus
import java.util.Random

object HomeDialogManager {

    /**
     * Holds the greeting bean taken from the loaded home data when the MALE_GREET step runs; it
     * stays null until that step shows.
     */
    var maleGreetInfo: MaleGreetInfoBean? = null

    /**
     * Current position in the chain; it is lateinit, so calling `showNextDialog` before
     * `fetchHomeDialogs` has set it throws `UninitializedPropertyAccessException`.
     */
    private lateinit var queueType: Queue

    /**
     * Flags and payloads from the last successful `getHomeDialog` call; while it is null, every
     * step's `?.show == true` check fails and the step is skipped.
     */
    private var homeDialogData: HomeDialogBean? = null

    /**
     * Receives the sign-in award list; a non-null list opens the sign-in dialog wired to
     * `queueDismissCallback`, and null continues the chain instead.
     */
    private val maleSignInCallback = SignInAwardListener { list ->
        if (list != null) {
            MaleSignInDialogHelper.showSignInDialog(list, getDismissCallback())
        } else {
            continueQueue(HomeDialogManager)
        }
    }

    /**
     * Shared listener that advances the chain once the sign-in dialog goes away.
     */
    private val queueDismissCallback = DismissListener {
        continueQueue(HomeDialogManager)
    }

    private fun continueQueue(manager: HomeDialogManager) {
        manager.showNextDialog()
    }

    private fun getDismissCallback(): DismissListener {
        return queueDismissCallback
    }

    private fun setHomeDialogData(data: HomeDialogBean) {
        homeDialogData = data
    }

    private fun handleFemaleNeophyteTask(
        manager: HomeDialogManager,
        bean: FemaleNeophyteTaskBean
    ) {
        manager.showFemaleNeophyteDialog(bean)
    }

    private fun handleSuperVipPullCoins(
        manager: HomeDialogManager,
        bean: SuperVipPullCoinsBean
    ) {
        manager.showSuperVipPullCoinsDialog(bean)
    }

    /**
     * Starts the chain from its first step; the dialogs only begin once the response arrives and
     * `HomeDialogCallback` calls `showNextDialog`.
     */
    fun fetchHomeDialogs() {
        queueType = Queue.TEEN_MODEL
        APIClient.instance.create(HomeDialogApiService::class.java)
            .getHomeDialog()
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .subscribe(HomeDialogCallback())
    }

    /**
     * Reports the greeting choice; both arguments empty signals that the dialog was closed without
     * greeting, and `GreetMessageCallback` then suppresses the success toast.
     */
    private fun sendGreetMessage(text: String, ids: String) {
        APIClient.instance.create(HomeDialogApiService::class.java)
            .overGreetRequest(text, ids)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(GreetMessageCallback(text, ids))
    }

    private fun fetchFemaleNeophyteTask() {
        APIClient.instance.create(HomeDialogApiService::class.java)
            .getFemaleNeophyteTask()
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .subscribe(FemaleNeophyteTaskCallback())
    }

    /**
     * Reloads the greeting user list into the given adapter; `MaleGreetUserCallback` marks each
     * returned user as chosen before replacing the adapter's data.
     */
    private fun fetchGreetUsers(adapter: BaseQuickAdapter<MaleGreetInfoBean.UserListBean, *>) {
        APIClient.instance.create(HomeDialogApiService::class.java)
            .getUserList()
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .subscribe(MaleGreetUserCallback(adapter))
    }

    private fun fetchSuperVipPullCoins() {
        APIClient.instance.create(HomeDialogApiService::class.java)
            .getSuperVipPullCoins()
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .subscribe(SuperVipPullCoinsCallback())
    }

    private fun showSignInDialog() {
        MaleSignInDialogHelper.fetchSignInAwards(maleSignInCallback)
    }

    private fun showFemaleNeophyteDialog(bean: FemaleNeophyteTaskBean) {
        // A task the server marks as not to be shown skips straight on; the queue is already NONE
        // at this point, so that call ends the chain.
        if (!bean.isShow()) {
            showNextDialog()
            return
        }
        val builder = DialogBuilder(ActivityStack.instance.lastActivity)
            .setLayout(R.layout.home_dialog_female_neophyte)
            .setDialogWidth(295)

        val builtDialog = builder.build()

        builder.contentView.findViewById<View>(R.id.view)
            .setOnClickListener {
                onNeophyteTaskClick(builtDialog, it)
            }

        // The dismiss listener also fires after the click handler's `dismiss()`, so the chain
        // advances exactly once whichever way the dialog closes.
        builtDialog.setOnDismissListener {
            onFemaleNeophyteDismissed(it)
        }

        builtDialog.show()
    }

    /**
     * Neither back press nor an outside touch closes this dialog, so the user must tap open or
     * close; both dismiss it, and the dismiss listener moves the chain to VIP_AWARD.
     */
    private fun showTeenModelDialog() {
        val builder = DialogBuilder(ActivityStack.instance.lastActivity)
            .setLayout(R.layout.home_dialog_teen_model)
            .setDialogWidth(295)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)

        val builtDialog = builder.build()

        builder.contentView.findViewById<View>(R.id.tv_open)
            .setOnClickListener {
                onTeenModelOpenClick(builtDialog, it)
            }

        builder.contentView.findViewById<View>(R.id.tv_right)
            .setOnClickListener {
                onTeenModelCloseClick(builtDialog, it)
            }

        builtDialog.setOnDismissListener {
            onTeenModelDismissed(it)
        }

        builtDialog.show()
    }

    /**
     * Public entry that needs non-empty user and text lists; a null bean or either list null or
     * empty skips to the next step without showing anything.
     */
    fun showMaleGreetDialog(bean: MaleGreetInfoBean?) {
        if (bean == null
            || bean.userListBeans == null
            || bean.userListBeans?.isEmpty() == true
            || bean.textLists == null
            || bean.textLists?.isEmpty() == true
        ) {
            showNextDialog()
            return
        }

        val builder = DialogBuilder(ActivityStack.instance.lastActivity)
            .setLayout(R.layout.home_dialog_male_greet)
            .setDialogWidth(325)
            .setDialogMargin(50)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)

        val builtDialog = builder.build()

        val tvIntro = builder.contentView.findViewById<TextView>(R.id.tv_intro)
        val tvText = builder.contentView.findViewById<TextView>(R.id.tv_text)
        val tvRight = builder.contentView.findViewById<TextView>(R.id.tv_right)
        val layoutChange = builder.contentView.findViewById<View>(R.id.layout_change)
        val rvUser = builder.contentView.findViewById<RecyclerView>(R.id.rv_user)
        val rvText = builder.contentView.findViewById<RecyclerView>(R.id.rv_text)

        tvIntro.text = bean.desc
        layoutChange.visibility =
            if (bean.isChangeEnabled) View.VISIBLE
            else View.GONE
        // Picks the initial greeting text at random, e.g. with 4 texts `nextInt(4)` yields an
        // index from 0 to 3; the guard above ensures the size is never zero.
        val randomTextIndex = Random().nextInt(bean.textLists!!.size)
        tvText.text = bean.textLists!![randomTextIndex]

        // Lays the candidate users out in a vertical grid of 3 columns.
        val userLayoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
        val userItemAnimator = rvUser.itemAnimator as SimpleItemAnimator
        // Turns off change animations so that toggling a user's chosen state redraws the item in
        // place without a cross-fade.
        userItemAnimator.supportsChangeAnimations = false
        rvUser.layoutManager = userLayoutManager
        val adapterUser = MaleGreetUserAdapter(bean.userListBeans)
        adapterUser.setOnItemClickListener { adapter, view, position ->
            onUserItemClick(adapterUser, tvRight, adapter, view, position)
        }
        // Fires when the adapter's whole data set changes, for example after `setNewInstance` from
        // the change button; if any user is chosen, it re-enables the confirm button, but it never
        // disables it.
        adapterUser.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                if (adapterUser.getChoseCount() > 0) {
                    tvRight.isClickable = true
                    tvRight.setBackgroundResource(R.drawable.theme_gradient_max)
                }
            }
        })
        rvUser.adapter = adapterUser

        val textLayoutManager = LinearLayoutManager(ActivityStack.instance.lastActivity)
        val textItemAnimator = rvText.itemAnimator as SimpleItemAnimator
        textItemAnimator.supportsChangeAnimations = false
        rvText.layoutManager = textLayoutManager
        val adapterText = MaleGreetTextAdapter(bean.textLists)
        adapterText.setOnItemClickListener { adapter, view, position ->
            onTextItemClick(tvText, adapterText, rvText, rvUser, adapter, view, position)
        }
        rvText.adapter = adapterText

        builder.contentView.findViewById<View>(R.id.layout_text)
            .setOnClickListener {
                onTextLayoutClick(rvText, rvUser, it)
            }

        builder.contentView.findViewById<View>(R.id.layout_change)
            .setOnClickListener {
                onGreetChangeClick(adapterUser, it)
            }

        builder.contentView.findViewById<View>(R.id.iv_close)
            .setOnClickListener {
                onGreetCloseClick(builtDialog, it)
            }

        // Confirm reads the currently displayed text and the adapter's chosen ids at click time,
        // so a text picked from the list or a reloaded user set is what gets sent.
        builder.contentView.findViewById<View>(R.id.tv_right)
            .setOnClickListener {
                onGreetConfirmClick(builtDialog, tvText, adapterUser, it)
            }

        builtDialog.setOnDismissListener {
            onMaleGreetDismissed(it)
        }

        builtDialog.show()
        //hi弹框曝光
        TrackingHelper.saveTrackEvent(10138)
    }

    /**
     * Reached only from the reward dialog's dismissal through `SuperVipPullCoinsCallback`; its own
     * dismissal resumes the chain.
     */
    private fun showSuperVipPullCoinsDialog(bean: SuperVipPullCoinsBean) {
        val builder = DialogBuilder(ActivityStack.instance.lastActivity)
            .setLayout(R.layout.home_dialog_super_vip_pull_coins)
            .setDialogWidth(295)

        val builtDialog = builder.build()
        val view = builder.contentView.findViewById<View>(R.id.view)
        // Shows the coin amount with a plus sign, e.g. a coin value of 50 displays as "+50".
        builder.contentView.findViewById<TextView>(R.id.tv_num).text = "+${bean.coin}"

        view.setOnClickListener {
            onSuperVipPullCoinsClick(builtDialog, it)
        }

        builtDialog.setOnDismissListener {
            onSuperVipPullCoinsDismissed(it)
        }

        builtDialog.show()
    }

    /**
     * Shows the server-supplied reward image; tapping the image closes it, and the close triggers
     * the pull-coins request instead of moving the chain on directly.
     */
    private fun showSuperVipRewardDialog(info: GuildSuperVipRewardInfo) {
        val builder = DialogBuilder(ActivityStack.instance.lastActivity)
            .setLayout(R.layout.home_dialog_normal)
            .setDialogWidth(335)

        val builtDialog = builder.build()

        ImageLoader.`loadImageDefaults$default`(
            builder.contentView.findViewById<ImageView>(R.id.image),
            info.dailogUrl,
            0, 0, 0, false, false, 0, false, false, 0, 0, 4088, null
        )

        builder.contentView.findViewById<View>(R.id.image)
            .setOnClickListener {
                onSuperVipRewardCloseClick(builtDialog, it)
            }

        builtDialog.setOnDismissListener {
            onSuperVipRewardDismissed(it)
        }

        builtDialog.show()
    }

    /**
     * Advances the chain by one step; each branch sets the following step before showing anything,
     * so any dismiss listener that calls back here continues from the right place.
     */
    fun showNextDialog() {
        when (queueType) {
            Queue.TEEN_MODEL -> {
                // The VIP step runs next whether or not the teen dialog is shown; if the flag is
                // off, the method recurses straight into it.
                queueType = Queue.VIP_AWARD
                if (homeDialogData?.guildYoungShowBean?.show == true) {
                    showTeenModelDialog()
                } else {
                    showNextDialog()
                }
            }

            Queue.VIP_AWARD -> {
                // The sex value decides the rest of the chain: 1 takes the greeting and sign-in
                // steps, and any other value takes the neophyte task.
                if (UserHelper.getUserSex() == 1) {//男性
                    queueType = Queue.MALE_GREET
                } else {//女性
                    queueType = Queue.FEMALE_AWARD_TASK
                }
                if (homeDialogData?.guildSuperVipRewardInfo?.show == true) {
                    // The `!!` holds because the `show == true` check above already proved that
                    // this info is non-null.
                    showSuperVipRewardDialog(homeDialogData?.guildSuperVipRewardInfo!!)
                } else {
                    showNextDialog()
                }
            }

            Queue.FEMALE_AWARD_TASK -> {
                // The neophyte task is the last female step; the queue is set to NONE before the
                // fetch, so later `showNextDialog` calls from its dismissal or skip do nothing.
                queueType = Queue.NONE
                fetchFemaleNeophyteTask()
            }

            Queue.MALE_GREET -> {
                queueType = Queue.MALE_SIGN_IN
                // Copies the bean into `maleGreetInfo` before showing it, so the public field
                // reflects the greeting that was offered.
                if (homeDialogData?.greetInfoBean?.isShowEnabled == true) {
                    maleGreetInfo = homeDialogData?.greetInfoBean
                    showMaleGreetDialog(maleGreetInfo)
                } else {
                    showNextDialog()
                }
            }

            Queue.MALE_SIGN_IN -> {
                // Sign-in is the last male step; after it, the queue stays NONE and the `else`
                // branch ignores further calls.
                queueType = Queue.NONE
                if (homeDialogData?.guildSignRewardBean?.show == true) {
                    showSignInDialog()
                } else {
                    showNextDialog()
                }
            }

            else -> {

            }
        }
    }

    private fun onFemaleNeophyteDismissed(dialogInterface: DialogInterface?) {
        showNextDialog()
    }

    /**
     * hi,弹窗重置按钮
     */
    private fun onGreetChangeClick(adapterUser: MaleGreetUserAdapter, view: View?) {
        // Records the change event, then replaces the user list in place; the dialog stays open.
        TrackingHelper.saveTrackEvent(10140)
        fetchGreetUsers(adapterUser)
    }

    /**
     * hi,弹窗关闭按钮
     */
    private fun onGreetCloseClick(dialog: Dialog, view: View?) {
        // Dismissing also triggers `onMaleGreetDismissed`, which continues the chain; the empty
        // message that follows tells the server the greeting was declined.
        dialog.dismiss()
        //hi,弹窗关闭
        TrackingHelper.saveTrackEvent(10139)
        //发送空消息
        sendGreetMessage("", "")
    }

    /**
     * hi,弹窗确定按钮
     */
    private fun onGreetConfirmClick(
        dialog: Dialog,
        tvText: TextView,
        adapterUser: MaleGreetUserAdapter,
        view: View?
    ) {
        // Posts a `FriendGreetFloatChangeEvent` with false to EventBus subscribers before sending
        // the chosen text and user ids.
        dialog.dismiss()
        EventBus.getDefault().post(FriendGreetFloatChangeEvent(false))
        //hi,弹窗确定按钮
        TrackingHelper.saveTrackEvent(10141)
        sendGreetMessage(tvText.text.toString(), adapterUser.getChoseIds())
    }

    /**
     * hi,MaleGreetDialog被去除
     */
    private fun onMaleGreetDismissed(dialogInterface: DialogInterface?) {
        showNextDialog()
    }

    private fun onNeophyteTaskClick(dialog: Dialog, view: View?) {
        dialog.dismiss()
        RouteNavigator.openWebView(AppConfigHelper.getTaskCenterUrl())
    }

    private fun onSuperVipRewardCloseClick(dialog: Dialog, view: View?) {
        dialog.dismiss()
    }

    /**
     * Runs on every close of the reward dialog, so the pull-coins request always follows it;
     * either callback outcome then leads back into the chain.
     */
    private fun onSuperVipRewardDismissed(dialogInterface: DialogInterface?) {
        fetchSuperVipPullCoins()
    }

    private fun onSuperVipPullCoinsClick(dialog: Dialog, view: View?) {
        dialog.dismiss()

    }

    private fun onSuperVipPullCoinsDismissed(dialogInterface: DialogInterface?) {
        showNextDialog()
    }

    private fun onTeenModelOpenClick(dialog: Dialog, view: View?) {
        dialog.dismiss()
        RouteNavigator.openTeenMode()
    }

    private fun onTeenModelCloseClick(dialog: Dialog, view: View?) {
        dialog.dismiss()
    }

    private fun onTeenModelDismissed(dialogInterface: DialogInterface?) {
        showNextDialog()
    }

    private fun onUserItemClick(
        adapterUser: MaleGreetUserAdapter,
        tvRight: TextView,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Toggles the tapped user, then sets the confirm button from the new count: zero chosen
        // users makes it unclickable and grey, while one or more restores the gradient.
        adapterUser.setChoseOrUnChose(position)
        if (adapterUser.getChoseCount() == 0) {
            tvRight.isClickable = false
            tvRight.setBackgroundResource(R.drawable.shape_b0_max)
        } else {
            tvRight.isClickable = true
            tvRight.setBackgroundResource(R.drawable.theme_gradient_max)
        }
    }

    private fun onTextItemClick(
        tvText: TextView,
        adapterText: MaleGreetTextAdapter,
        rvText: RecyclerView,
        rvUser: RecyclerView,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Replaces the shown greeting with the tapped text and switches the panel back from the
        // text list to the user grid.
        tvText.text = adapterText.data[position]
        rvText.hide()
        rvUser.show()
    }

    private fun onTextLayoutClick(rvText: RecyclerView, rvUser: RecyclerView, view: View?) {
        // Switches between the text list and the user grid, so exactly one of them is shown after
        // each tap.
        if (rvText.visibility == View.VISIBLE) {
            rvText.hide()
            rvUser.show()
        } else {
            rvText.show()
            rvUser.hide()
        }
    }

    /**
     * A failed neophyte-task request still calls `showNextDialog`, and with the queue already at
     * NONE this ends the chain.
     */
    private class FemaleNeophyteTaskCallback : ApiCallback<FemaleNeophyteTaskBean>() {
        override fun success(data: FemaleNeophyteTaskBean) {
            HomeDialogManager.handleFemaleNeophyteTask(HomeDialogManager, data)
        }

        override fun failure(code: Int, msg: String) {
            continueQueue(HomeDialogManager)
        }
    }

    private class GreetMessageCallback(
        private val text: String,
        private val ids: String
    ) : ApiCallback<BaseResponseWrapper<Any>>() {
        override fun success(data: BaseResponseWrapper<Any>) {
            // Shows the success toast only for a real greeting; the close path sends empty strings
            // and gets no toast.
            if (text.isNotEmpty() && ids.isNotEmpty()) {
                ToastHelper.instance.show("已成功撩了一下女嘉宾")
            }
        }

        override fun failure(code: Int, msg: String) {

        }
    }

    /**
     * On success it stores the data and then starts the chain; the order matters because every
     * step reads `homeDialogData`.
     */
    private class HomeDialogCallback : ApiCallback<HomeDialogBean>() {
        override fun success(data: HomeDialogBean) {
            HomeDialogManager.setHomeDialogData(data)
            continueQueue(HomeDialogManager)
        }

        override fun failure(code: Int, msg: String) {

        }
    }

    private class MaleGreetUserCallback(
        private val adapter: BaseQuickAdapter<MaleGreetInfoBean.UserListBean, *>
    ) : ApiCallback<MutableList<MaleGreetInfoBean.UserListBean>>() {
        override fun success(data: MutableList<MaleGreetInfoBean.UserListBean>) {
            // Marks every user in the fresh list as chosen, so after the swap the confirm button
            // is enabled through the data observer.
            for (userListBean in data) {
                userListBean.isChose = true
            }
            adapter.setNewInstance(data)
        }

        override fun failure(code: Int, msg: String) {

        }
    }

    /**
     * Both outcomes keep the chain moving: success shows the coins dialog, whose dismissal
     * continues, and failure continues at once.
     */
    private class SuperVipPullCoinsCallback : ApiCallback<SuperVipPullCoinsBean>() {
        override fun success(data: SuperVipPullCoinsBean) {
            handleSuperVipPullCoins(HomeDialogManager, data)
        }

        override fun failure(code: Int, msg: String) {
            continueQueue(HomeDialogManager)
        }
    }
}
